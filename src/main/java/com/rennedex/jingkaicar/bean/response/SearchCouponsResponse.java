/*
 * Holds one coupon record in fifteen String fields, which setters fill and getters read, and makes
 * it Parcelable so Android can pass it between components. The Parcel constructor reads the fields
 * back in exactly the order writeToParcel writes them. CREATOR connects that constructor to the
 * platform, for single objects and for arrays. Amounts, discount values and all start and end
 * times stay as strings, so callers must do any parsing, comparison or arithmetic.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class SearchCouponsResponse implements Parcelable {
    /**
     * The fields are declared in the same order that the Parcel constructor and writeToParcel use.
     * When adding a field, put it at the same position in all three places.
     */
    private String minusAmount;
    private String validStartTime;
    private String useEndTime;
    private String fullAmount;
    private String useStartTime;
    private String subscriberId;
    private String name;
    private String carModelIntro;
    private String discountLimit;
    private String type;
    private String discount;
    private String id;
    private String validEndTime;
    private String intro;
    private String carModel;


    public String getCarModel() {
        return carModel;
    }

    public String getCarModelIntro() {
        return carModelIntro;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscountLimit() {
        return discountLimit;
    }

    public String getFullAmount() {
        return fullAmount;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getMinusAmount() {
        return minusAmount;
    }

    public String getName() {
        return name;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public String getType() {
        return type;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarModelIntro(String carModelIntro) {
        this.carModelIntro = carModelIntro;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscountLimit(String discountLimit) {
        this.discountLimit = discountLimit;
    }

    public void setFullAmount(String fullAmount) {
        this.fullAmount = fullAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMinusAmount(String minusAmount) {
        this.minusAmount = minusAmount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    /**
     * Leaves every field null until setters run, so any getter can return null on an object built
     * this way.
     */
    public SearchCouponsResponse() {
    }

    /**
     * A Parcel carries no field names, so each readString takes the next value by position. If
     * this order drifts from writeToParcel, values land in the wrong fields: for example, swapping
     * the first two reads would put the validStartTime value into minusAmount.
     */
    protected SearchCouponsResponse(Parcel in) {
        minusAmount = in.readString();
        validStartTime = in.readString();
        useEndTime = in.readString();
        fullAmount = in.readString();
        useStartTime = in.readString();
        subscriberId = in.readString();
        name = in.readString();
        carModelIntro = in.readString();
        discountLimit = in.readString();
        type = in.readString();
        discount = in.readString();
        id = in.readString();
        validEndTime = in.readString();
        intro = in.readString();
        carModel = in.readString();
    }

    @Override
    public String toString() {
        // String concatenation turns a null field into the text null, so an unset name prints as
        // name='null', the same as a field that holds that literal word.
        return "SearchCouponsResponse{" +
                "minusAmount='" + minusAmount + '\'' +
                ", validStartTime='" + validStartTime + '\'' +
                ", useEndTime='" + useEndTime + '\'' +
                ", fullAmount='" + fullAmount + '\'' +
                ", useStartTime='" + useStartTime + '\'' +
                ", subscriberId='" + subscriberId + '\'' +
                ", name='" + name + '\'' +
                ", carModelIntro='" + carModelIntro + '\'' +
                ", discountLimit='" + discountLimit + '\'' +
                ", type='" + type + '\'' +
                ", discount='" + discount + '\'' +
                ", id='" + id + '\'' +
                ", validEndTime='" + validEndTime + '\'' +
                ", intro='" + intro + '\'' +
                ", carModel='" + carModel + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same fifteen strings in the same order the Parcel constructor reads them;
        // flags is not consulted.
        dest.writeString(minusAmount);
        dest.writeString(validStartTime);
        dest.writeString(useEndTime);
        dest.writeString(fullAmount);
        dest.writeString(useStartTime);
        dest.writeString(subscriberId);
        dest.writeString(name);
        dest.writeString(carModelIntro);
        dest.writeString(discountLimit);
        dest.writeString(type);
        dest.writeString(discount);
        dest.writeString(id);
        dest.writeString(validEndTime);
        dest.writeString(intro);
        dest.writeString(carModel);
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no file descriptors, which fits because every field
        // is a String.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so its name
     * and modifiers cannot change.
     */
    public static final Creator<SearchCouponsResponse> CREATOR = new Creator<SearchCouponsResponse>() {
        @Override
        public SearchCouponsResponse createFromParcel(Parcel in) {
            return new SearchCouponsResponse(in);
        }

        @Override
        public SearchCouponsResponse[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null.
            return new SearchCouponsResponse[size];
        }
    };
}
