/*
 * Carries a set of strategy fields as a Parcelable so Android can pass the object between
 * components. writeToParcel and the Parcel constructor move the fields in one fixed order. A field
 * added, removed or reordered in one must change at the same position in the other, or every later
 * read lands on the wrong value. Child strategies are a list of this same type and go through the
 * same code recursively, so a whole tree travels in one parcel. The only declared constructor
 * takes a Parcel, so instances come from CREATOR or from code that already holds a parcel.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class StrategyBaseVO implements Parcelable {

    ///是否可下单
    private boolean enableOrder;
    ///是否先付
    private int isPrepaidPay;

    /**
     * Declared in the order they are written and read, from baseInsuranceFee to typeName. In the
     * parcel, enableOrder and isPrepaidPay follow this group even though they are declared above
     * it, and the child list comes last.
     */
    private int baseInsuranceFee;
    private double frozenAmount;
    private double maxConsumption;
    private double basePrice;
    private String id;
    private double kmPrice;
    private String labelKey;
    private double maxKm;
    private double nonDeductibleFee;
    private double overstepKmPrice;
    private String showName;
    private double timeBeforeGet;
    private double timelyFeeLong;
    private String timelyFeeUnit;
    private String timelyFeeUnitName;
    private String type;
    private String typeName;
    /**
     * Nested strategies of this same type; the list may be null, and each child can hold its own
     * children.
     */
    private List<StrategyBaseVO> childrenStrategyBaseVOList;

    /**
     * Reads fields in exactly the sequence writeToParcel writes them. A Parcel stores no field
     * names, so each read takes the next value in the stream, and a mismatch shifts every later
     * value.
     */
    protected StrategyBaseVO(Parcel in) {
        baseInsuranceFee = in.readInt();
        frozenAmount = in.readDouble();
        maxConsumption = in.readDouble();
        basePrice = in.readDouble();
        id = in.readString();
        kmPrice = in.readDouble();
        labelKey = in.readString();
        maxKm = in.readDouble();
        nonDeductibleFee = in.readDouble();
        overstepKmPrice = in.readDouble();
        showName = in.readString();
        timeBeforeGet = in.readDouble();
        timelyFeeLong = in.readDouble();
        timelyFeeUnit = in.readString();
        timelyFeeUnitName = in.readString();
        type = in.readString();
        typeName = in.readString();
        // enableOrder travels as one byte: writeToParcel stores 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        enableOrder = (in.readByte() != 0);
        isPrepaidPay = in.readInt();
        // Rebuilds the child list with this class's own CREATOR, calling this constructor again
        // for each child. A null list written by writeTypedList comes back as null, and a non-null
        // one comes back as a new ArrayList.
        childrenStrategyBaseVOList = in.createTypedArrayList(CREATOR);
    }

    /**
     * Factory the Android framework uses to rebuild instances and arrays from a parcel; the
     * constructor also uses it to rebuild children.
     */
    public static final Creator<StrategyBaseVO> CREATOR = new Creator<StrategyBaseVO>() {
        @Override
        public StrategyBaseVO createFromParcel(Parcel in) {
            return new StrategyBaseVO(in);
        }

        @Override
        public StrategyBaseVO[] newArray(int size) {
            return new StrategyBaseVO[size];
        }
    };

    public int getBaseInsuranceFee() {
        return baseInsuranceFee;
    }

    public double getFrozenAmount() {
        return frozenAmount;
    }

    public double getMaxConsumption() {
        return maxConsumption;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public String getId() {
        return id;
    }

    public double getKmPrice() {
        return kmPrice;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public double getMaxKm() {
        return maxKm;
    }

    public double getNonDeductibleFee() {
        return nonDeductibleFee;
    }

    public double getOverstepKmPrice() {
        return overstepKmPrice;
    }

    public String getShowName() {
        return showName;
    }

    public double getTimeBeforeGet() {
        return timeBeforeGet;
    }

    public double getTimelyFeeLong() {
        return timelyFeeLong;
    }

    public String getTimelyFeeUnit() {
        return timelyFeeUnit;
    }

    public String getTimelyFeeUnitName() {
        return timelyFeeUnitName;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Returns the stored reference without a copy, so changes the caller makes reach this object.
     */
    public List<StrategyBaseVO> getChildrenStrategyBaseVOList() {
        return childrenStrategyBaseVOList;
    }

    public boolean isEnableOrder() {
        return enableOrder;
    }

    public int getIsPrepaidPay() {
        return isPrepaidPay;
    }

    public void setBaseInsuranceFee(int baseInsuranceFee) {
        this.baseInsuranceFee = baseInsuranceFee;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPrepaidPay(int isPrepaidPay) {
        this.isPrepaidPay = isPrepaidPay;
    }

    public void setKmPrice(double kmPrice) {
        this.kmPrice = kmPrice;
    }

    public void setLabelKey(String labelKey) {
        this.labelKey = labelKey;
    }

    public void setMaxConsumption(double maxConsumption) {
        this.maxConsumption = maxConsumption;
    }

    public void setMaxKm(double maxKm) {
        this.maxKm = maxKm;
    }

    public void setNonDeductibleFee(double nonDeductibleFee) {
        this.nonDeductibleFee = nonDeductibleFee;
    }

    public void setOverstepKmPrice(double overstepKmPrice) {
        this.overstepKmPrice = overstepKmPrice;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setTimeBeforeGet(double timeBeforeGet) {
        this.timeBeforeGet = timeBeforeGet;
    }

    public void setTimelyFeeLong(double timelyFeeLong) {
        this.timelyFeeLong = timelyFeeLong;
    }

    public void setTimelyFeeUnit(String timelyFeeUnit) {
        this.timelyFeeUnit = timelyFeeUnit;
    }

    public void setTimelyFeeUnitName(String timelyFeeUnitName) {
        this.timelyFeeUnitName = timelyFeeUnitName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setChildrenStrategyBaseVOList(List<StrategyBaseVO> childrenStrategyBaseVOList) {
        this.childrenStrategyBaseVOList = childrenStrategyBaseVOList;
    }

    public void setEnableOrder(boolean enableOrder) {
        this.enableOrder = enableOrder;
    }

    @Override
    public String toString() {
        return "StrategyBaseVO{" +
                "baseInsuranceFee=" + baseInsuranceFee +
                ", frozenAmount=" + frozenAmount +
                ", maxConsumption=" + maxConsumption +
                ", basePrice=" + basePrice +
                ", id='" + id + '\'' +
                ", kmPrice=" + kmPrice +
                ", labelKey='" + labelKey + '\'' +
                ", maxKm=" + maxKm +
                ", nonDeductibleFee=" + nonDeductibleFee +
                ", overstepKmPrice=" + overstepKmPrice +
                ", showName='" + showName + '\'' +
                ", timeBeforeGet=" + timeBeforeGet +
                ", timelyFeeLong=" + timelyFeeLong +
                ", timelyFeeUnit='" + timelyFeeUnit + '\'' +
                ", timelyFeeUnitName='" + timelyFeeUnitName + '\'' +
                ", type='" + type + '\'' +
                ", typeName='" + typeName + '\'' +
                ", enableOrder=" + enableOrder +
                ", isPrepaidPay=" + isPrepaidPay +
                ", childrenStrategyBaseVOList=" + childrenStrategyBaseVOList +
                '}';
    }


    /**
     * Returning 0 marks that the parcel holds no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(baseInsuranceFee);
        parcel.writeDouble(frozenAmount);
        parcel.writeDouble(maxConsumption);
        parcel.writeDouble(basePrice);
        parcel.writeString(id);
        parcel.writeDouble(kmPrice);
        parcel.writeString(labelKey);
        parcel.writeDouble(maxKm);
        parcel.writeDouble(nonDeductibleFee);
        parcel.writeDouble(overstepKmPrice);
        parcel.writeString(showName);
        parcel.writeDouble(timeBeforeGet);
        parcel.writeDouble(timelyFeeLong);
        parcel.writeString(timelyFeeUnit);
        parcel.writeString(timelyFeeUnitName);
        parcel.writeString(type);
        parcel.writeString(typeName);
        parcel.writeByte((byte) (enableOrder ? 1 : 0));
        parcel.writeInt(isPrepaidPay);
        // Writes the list length and then each child through its own writeToParcel, or -1 when the
        // list is null; the constructor reads this back with createTypedArrayList.
        parcel.writeTypedList(childrenStrategyBaseVOList);
    }
}
