/*
 * Holds one station and its piles: counters named acNum, acFreeNum, dcNum and dcFreeNum, location
 * and coordinate fields, text for price, address, telephone and state, and a list of
 * PileInfoListBean. It is Parcelable, so writeToParcel writes the twenty-three fields in a fixed
 * order and the Parcel constructor reads them back in that same order. Both methods must therefore
 * change together. The pile list goes through Parcel's generic list methods rather than a typed
 * list, which shapes how it is read back. Instances built by hand use the public no-argument
 * constructor and setters.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennedex.jingkaicar.bean.PileInfoListBean;

import java.util.ArrayList;
import java.util.List;

public class QueryPileInfoListResponse implements Parcelable {

    /**
     * The four counters are independent; nothing keeps acFreeNum at or below acNum, or dcFreeNum
     * at or below dcNum.
     */
    private int acFreeNum;
    private int acNum;
    private String city;
    /**
     * coordType is stored as a bare int next to lat and lng, and this class neither interprets it
     * nor converts coordinates.
     */
    private int coordType;
    private int dcFreeNum;
    private int dcNum;
    private int distance;
    private int ishave;
    private double lat;
    private double lng;
    /**
     * price and siteFee are strings, so they must be parsed before any arithmetic; the class never
     * does so.
     */
    private String price;
    private String province;
    private String region;
    private String siteFee;
    private String staAddress;
    private String staCode;
    private String staId;
    private String staName;
    private String staOpstate;
    private String staOpstateStr;
    private String staTelephone;
    private String staType;
    private List<PileInfoListBean> pileInfoList;

    public int getAcFreeNum() {
        return acFreeNum;
    }

    public void setAcFreeNum(int acFreeNum) {
        this.acFreeNum = acFreeNum;
    }

    public int getAcNum() {
        return acNum;
    }

    public void setAcNum(int acNum) {
        this.acNum = acNum;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCoordType() {
        return coordType;
    }

    public void setCoordType(int coordType) {
        this.coordType = coordType;
    }

    public int getDcFreeNum() {
        return dcFreeNum;
    }

    public void setDcFreeNum(int dcFreeNum) {
        this.dcFreeNum = dcFreeNum;
    }

    public int getDcNum() {
        return dcNum;
    }

    public void setDcNum(int dcNum) {
        this.dcNum = dcNum;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getIshave() {
        return ishave;
    }

    public void setIshave(int ishave) {
        this.ishave = ishave;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getSiteFee() {
        return siteFee;
    }

    public void setSiteFee(String siteFee) {
        this.siteFee = siteFee;
    }

    public String getStaAddress() {
        return staAddress;
    }

    public void setStaAddress(String staAddress) {
        this.staAddress = staAddress;
    }

    public String getStaCode() {
        return staCode;
    }

    public void setStaCode(String staCode) {
        this.staCode = staCode;
    }

    public String getStaId() {
        return staId;
    }

    public void setStaId(String staId) {
        this.staId = staId;
    }

    public String getStaName() {
        return staName;
    }

    public void setStaName(String staName) {
        this.staName = staName;
    }

    public String getStaOpstate() {
        return staOpstate;
    }

    public void setStaOpstate(String staOpstate) {
        this.staOpstate = staOpstate;
    }

    public String getStaOpstateStr() {
        return staOpstateStr;
    }

    public void setStaOpstateStr(String staOpstateStr) {
        this.staOpstateStr = staOpstateStr;
    }

    public String getStaTelephone() {
        return staTelephone;
    }

    public void setStaTelephone(String staTelephone) {
        this.staTelephone = staTelephone;
    }

    public String getStaType() {
        return staType;
    }

    public void setStaType(String staType) {
        this.staType = staType;
    }

    public List<PileInfoListBean> getPileInfoList() {
        return pileInfoList;
    }

    public void setPileInfoList(List<PileInfoListBean> pileInfoList) {
        this.pileInfoList = pileInfoList;
    }

    /**
     * Needed alongside the Parcel constructor, because declaring that one removes Java's implicit
     * no-argument constructor.
     */
    public QueryPileInfoListResponse() {
    }

    /**
     * Reads in writeToParcel's order: acFreeNum, acNum, city, five more ints, two doubles, twelve
     * strings and finally the list. A field inserted on one side only shifts every later read.
     */
    protected QueryPileInfoListResponse(Parcel in) {
        acFreeNum = in.readInt();
        acNum = in.readInt();
        city = in.readString();
        coordType = in.readInt();
        dcFreeNum = in.readInt();
        dcNum = in.readInt();
        distance = in.readInt();
        ishave = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        price = in.readString();
        province = in.readString();
        region = in.readString();
        siteFee = in.readString();
        staAddress = in.readString();
        staCode = in.readString();
        staId = in.readString();
        staName = in.readString();
        staOpstate = in.readString();
        staOpstateStr = in.readString();
        staTelephone = in.readString();
        staType = in.readString();
        // The target list is created before readList fills it, so after unparceling pileInfoList
        // is never null, and a list written as null reads back empty.
        pileInfoList = new ArrayList<>();
        // readList restores each element by its recorded type and resolves app classes through
        // PileInfoListBean's class loader. Without a suitable loader, those classes could not be
        // found.
        in.readList(pileInfoList, PileInfoListBean.class.getClassLoader());
    }

    public static final Creator<QueryPileInfoListResponse> CREATOR = new Creator<QueryPileInfoListResponse>() {
        @Override
        public QueryPileInfoListResponse createFromParcel(Parcel in) {
            return new QueryPileInfoListResponse(in);
        }

        @Override
        public QueryPileInfoListResponse[] newArray(int size) {
            return new QueryPileInfoListResponse[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(acFreeNum);
        parcel.writeInt(acNum);
        parcel.writeString(city);
        parcel.writeInt(coordType);
        parcel.writeInt(dcFreeNum);
        parcel.writeInt(dcNum);
        parcel.writeInt(distance);
        parcel.writeInt(ishave);
        parcel.writeDouble(lat);
        parcel.writeDouble(lng);
        parcel.writeString(price);
        parcel.writeString(province);
        parcel.writeString(region);
        parcel.writeString(siteFee);
        parcel.writeString(staAddress);
        parcel.writeString(staCode);
        parcel.writeString(staId);
        parcel.writeString(staName);
        parcel.writeString(staOpstate);
        parcel.writeString(staOpstateStr);
        parcel.writeString(staTelephone);
        parcel.writeString(staType);
        // writeList writes each element through Parcel's generic value writer, so PileInfoListBean
        // must be a type that writer supports, such as a Parcelable; otherwise writing throws at
        // runtime.
        parcel.writeList(pileInfoList);
    }
}
