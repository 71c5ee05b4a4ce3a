/*
 * Parcelable area record with an address, an index, a code and a parent code, passed between
 * Android components by writing and reading the four fields in a fixed order.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Area implements Parcelable {
	private String address;
	private int areaIndex;
	private String code;
	private String parentCode;

	public Area() {

	}

	/**
	 * Must read in exactly the order writeToParcel writes (String, int, String, String); swapping
	 * two lines shifts every later value into the wrong field.
	 */
	protected Area(Parcel in) {
		address = in.readString();
		areaIndex = in.readInt();
		code = in.readString();
		parentCode = in.readString();
	}

	public Area(String address, int areaIndex, String code, String parentCode) {
		this.address = address;
		this.areaIndex = areaIndex;
		this.code = code;
		this.parentCode = parentCode;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getAddress() {
		return address;
	}

	public int getAreaIndex() {
		return areaIndex;
	}

	public String getCode() {
		return code;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAreaIndex(int areaIndex) {
		this.areaIndex = areaIndex;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	@Override
	public String toString() {
		// Only the address is returned, so wherever an Area is turned into text, the index and
		// codes do not appear; the result is null when no address is set.
		return address;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(address);
		dest.writeInt(areaIndex);
		dest.writeString(code);
		dest.writeString(parentCode);
	}

	public static final Creator<Area> CREATOR = new Creator<Area>() {
		@Override
		public Area createFromParcel(Parcel in) {
			return new Area(in);
		}

		@Override
		public Area[] newArray(int size) {
			return new Area[size];
		}
	};
}
