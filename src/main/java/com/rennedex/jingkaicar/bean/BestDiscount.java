/*
 * Parcelable record of a discount offer with ten fields, each with a getter and setter, sent
 * between Android components by writing them to a Parcel and reading them back in the same order.
 * The public no-argument constructor leaves every field at its default, so callers fill it through
 * the setters.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BestDiscount implements Parcelable{
	private int conditionValue;
	private String description;
	/**
	 * A double, while discountAmount and conditionValue are ints; how these combine into a price
	 * is not decided in this class.
	 */
	private double discount;
	private int discountAmount;
	private String festivalId;
	private String festivalName;
	private String id;
	private String strategyBaseId;
	/**
	 * Start and end times are kept as unparsed strings, and nothing here checks that the start
	 * comes before the end.
	 */
	private String useEndTime;
	private String useStartTime;

	public BestDiscount(){

	}
	/**
	 * Reads an int, a String, a double and an int, then six Strings; this sequence must stay
	 * identical to writeToParcel, or later values shift into the wrong fields.
	 */
	protected BestDiscount(Parcel in) {
		conditionValue = in.readInt();
		description = in.readString();
		discount = in.readDouble();
		discountAmount = in.readInt();
		festivalId = in.readString();
		festivalName = in.readString();
		id = in.readString();
		strategyBaseId = in.readString();
		useEndTime = in.readString();
		useStartTime = in.readString();
	}


	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	public int getConditionValue() {
		return conditionValue;
	}

	public String getDescription() {
		return description;
	}

	public double getDiscount() {
		return discount;
	}

	public int getDiscountAmount() {
		return discountAmount;
	}

	public String getFestivalId() {
		return festivalId;
	}

	public String getFestivalName() {
		return festivalName;
	}

	public String getId() {
		return id;
	}

	public String getStrategyBaseId() {
		return strategyBaseId;
	}

	public String getUseEndTime() {
		return useEndTime;
	}

	public String getUseStartTime() {
		return useStartTime;
	}

	public void setConditionValue(int conditionValue) {
		this.conditionValue = conditionValue;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public void setDiscountAmount(int discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setFestivalId(String festivalId) {
		this.festivalId = festivalId;
	}

	public void setFestivalName(String festivalName) {
		this.festivalName = festivalName;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setStrategyBaseId(String strategyBaseId) {
		this.strategyBaseId = strategyBaseId;
	}

	public void setUseEndTime(String useEndTime) {
		this.useEndTime = useEndTime;
	}

	public void setUseStartTime(String useStartTime) {
		this.useStartTime = useStartTime;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(conditionValue);
		dest.writeString(description);
		dest.writeDouble(discount);
		dest.writeInt(discountAmount);
		dest.writeString(festivalId);
		dest.writeString(festivalName);
		dest.writeString(id);
		dest.writeString(strategyBaseId);
		dest.writeString(useEndTime);
		dest.writeString(useStartTime);
	}

	public static final Creator<BestDiscount> CREATOR = new Creator<BestDiscount>() {
		@Override
		public BestDiscount createFromParcel(Parcel in) {
			return new BestDiscount(in);
		}

		@Override
		public BestDiscount[] newArray(int size) {
			return new BestDiscount[size];
		}
	};
}
