/*
 * Holds one order record from an order search: identifiers, member details, billing amounts,
 * mileage and charge readings, state text and five TimeObj timestamps, each exposed through a
 * plain getter and setter. Instances are rebuilt from a Parcel by the CREATOR, which hands the
 * Parcel to the protected constructor. That constructor reads the fields back in exactly the
 * sequence writeToParcel wrote them. A Parcel stores values without names, so the read list and
 * the write list form one shared contract. Adding, removing or reordering a field in only one of
 * them shifts every value after it. toString renders all 45 fields into a single line.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Implementing Parcelable also requires the public static CREATOR field below, which the Android
 * framework finds by that exact name when it unparcels an instance.
 */
public class SearchOrdersResult implements Parcelable{
    /**
     * Numeric fields start at 0 or 0.0 when the no-arg constructor runs and no setter is called,
     * so a stored zero cannot be told apart from a value that was never set.
     */
    private int car;
    private double ordersBill;
    private double actualPayAmount;
    private String beginSiteId;
    private String beginTimeStr;
    private String billId;
    private String carId;
    private int companyId;
    private String companySn;
    private double discountAmount;
    private double endMileage;
    private String endSiteId;
    private String endTimeStr;
    private String firstDetailNo;
    private String firstOrderStrategyId;
    private String id;
    /**
     * These three values are kept as int rather than boolean, and nothing in this class gives
     * meaning to any particular number; they travel through writeInt and readInt unchanged.
     */
    private int isBill;
    private int isOpenBill;

    private int isWarning;
    private String memberId;
    private String memberName;
    private String memberPhoneNo;
    private String microWebModelPhoto;
    private int ordersDuration;
    private String ordersEndOperater;
    private String ordersNo;// 订单号
    private String ordersTimeStr;
    private String plateNumber; // 车牌号
    private double realtimeCarMileage; // 车辆行驶公里数
    private double realtimeKm; // 实时公里数
    private double realtimeSoc;//实时电量
    private String runningDetailNo;
    private String source;
    /**
     * Nothing in this class relates startMileage, endMileage, realtimeCarMileage, realtimeKm and
     * usingKm to one another; each is stored exactly as set or as read from the Parcel.
     */
    private double startMileage; // 車辆开始公里数
    private String state; // 订单状态
    private String stateName;
    private String stateStr;
    private double totalFee;
    private double usingKm; // 车辆已行驶公里数
    private String vehicleModelName;
    /**
     * The five TimeObj references are the last entries in the Parcel, after every number and
     * string. Any of them may be null: writeParcelable records a null marker, and readParcelable
     * then returns null.
     */
    private TimeObj createDate;
    private TimeObj beginTime;
    private TimeObj endTime;
    private TimeObj ordersTime;
    private TimeObj ts;

    /**
     * createFromParcel delegates all field reading to the protected constructor. newArray lets the
     * framework allocate a typed array of the requested size, with every slot null, when a list or
     * array of these objects is unparcelled.
     */
    public static final Parcelable.Creator<SearchOrdersResult> CREATOR = new Parcelable.Creator<SearchOrdersResult>() {

        @Override
        public SearchOrdersResult createFromParcel(Parcel source) {
            return new SearchOrdersResult(source);
        }

        @Override
        public SearchOrdersResult[] newArray(int size) {
            return new SearchOrdersResult[size];
        }
    };

    /**
     * Leaves every reference field null and every number zero, so callers must fill the object
     * through the setters.
     */
    public SearchOrdersResult() {
    }

    /**
     * The reads must mirror writeToParcel one for one, including each value's type. For example,
     * car is read with readInt, then ordersBill and actualPayAmount with readDouble. Swapping two
     * reads of the same type would silently exchange their values. Turning one readInt into a
     * readDouble would consume the wrong number of bytes and misalign every later read.
     */
    protected SearchOrdersResult(Parcel in) {
        this.car = in.readInt();
        this.ordersBill = in.readDouble();
        this.actualPayAmount = in.readDouble();
        // readString returns null where writeString was given null, so string fields keep their
        // null state across the round trip.
        this.beginSiteId = in.readString();
        this.beginTimeStr = in.readString();
        this.billId = in.readString();
        this.carId = in.readString();
        this.companyId = in.readInt();
        this.companySn = in.readString();
        this.discountAmount = in.readDouble();
        this.endMileage = in.readDouble();
        this.endSiteId = in.readString();
        this.endTimeStr = in.readString();
        this.firstDetailNo = in.readString();
        this.firstOrderStrategyId = in.readString();
        this.id = in.readString();
        this.isBill = in.readInt();
        this.isOpenBill = in.readInt();
        this.isWarning = in.readInt();
        this.memberId = in.readString();
        this.memberName = in.readString();
        this.memberPhoneNo = in.readString();
        this.microWebModelPhoto = in.readString();
        this.ordersDuration = in.readInt();
        this.ordersEndOperater = in.readString();
        this.ordersNo = in.readString();
        this.ordersTimeStr = in.readString();
        this.plateNumber = in.readString();
        this.realtimeCarMileage = in.readDouble();
        this.realtimeKm = in.readDouble();
        this.realtimeSoc = in.readDouble();
        this.runningDetailNo = in.readString();
        this.source = in.readString();
        this.startMileage = in.readDouble();
        this.state = in.readString();
        this.stateName = in.readString();
        this.stateStr = in.readString();
        this.totalFee = in.readDouble();
        this.usingKm = in.readDouble();
        this.vehicleModelName = in.readString();
        // Passing TimeObj's own class loader lets readParcelable resolve the class name stored in
        // the Parcel and locate TimeObj's CREATOR. The same loader is used for all five timestamp
        // reads.
        this.createDate = in.readParcelable(TimeObj.class.getClassLoader());
        this.beginTime = in.readParcelable(TimeObj.class.getClassLoader());
        this.endTime = in.readParcelable(TimeObj.class.getClassLoader());
        this.ordersTime = in.readParcelable(TimeObj.class.getClassLoader());
        this.ts = in.readParcelable(TimeObj.class.getClassLoader());
    }

    /**
     * Getters return the stored values directly. A TimeObj obtained from one is the same object
     * this record holds, so mutating it changes this record as well.
     */
    public double getActualPayAmount() {
        return actualPayAmount;
    }

    public String getBeginSiteId() {
        return beginSiteId;
    }

    /**
     * Two forms of each time appear side by side: a TimeObj and a separate string such as
     * beginTimeStr. The class never converts one into the other, so they can disagree if only one
     * is set.
     */
    public TimeObj getBeginTime() {
        return beginTime;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getBillId() {
        return billId;
    }

    public int getCar() {
        return car;
    }

    public String getCarId() {
        return carId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanySn() {
        return companySn;
    }

    public TimeObj getCreateDate() {
        return createDate;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getEndMileage() {
        return endMileage;
    }

    public String getEndSiteId() {
        return endSiteId;
    }

    public TimeObj getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getFirstDetailNo() {
        return firstDetailNo;
    }

    public String getFirstOrderStrategyId() {
        return firstOrderStrategyId;
    }

    public String getId() {
        return id;
    }

    public int getIsBill() {
        return isBill;
    }

    public int getIsOpenBill() {
        return isOpenBill;
    }

    public int getIsWarning() {
        return isWarning;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhoneNo() {
        return memberPhoneNo;
    }

    public String getMicroWebModelPhoto() {
        return microWebModelPhoto;
    }

    public double getOrdersBill() {
        return ordersBill;
    }

    public int getOrdersDuration() {
        return ordersDuration;
    }

    public String getOrdersEndOperater() {
        return ordersEndOperater;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public TimeObj getOrdersTime() {
        return ordersTime;
    }

    public String getOrdersTimeStr() {
        return ordersTimeStr;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public double getRealtimeCarMileage() {
        return realtimeCarMileage;
    }

    public double getRealtimeKm() {
        return realtimeKm;
    }

    public double getRealtimeSoc() {
        return realtimeSoc;
    }

    public String getRunningDetailNo() {
        return runningDetailNo;
    }

    public String getSource() {
        return source;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStateStr() {
        return stateStr;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public TimeObj getTs() {
        return ts;
    }

    public double getUsingKm() {
        return usingKm;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }


    /**
     * Setters store their argument with no null, range or sign check. A negative amount, a
     * negative mileage or a null reference is kept as given and later written to the Parcel
     * unchanged.
     */
    public void setActualPayAmount(double actualPayAmount) {
        this.actualPayAmount = actualPayAmount;
    }

    public void setBeginSiteId(String beginSiteId) {
        this.beginSiteId = beginSiteId;
    }

    /**
     * Replacing beginTime here does not touch beginTimeStr; both must be set to keep them
     * consistent.
     */
    public void setBeginTime(TimeObj beginTime) {
        this.beginTime = beginTime;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public void setCar(int car) {
        this.car = car;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanySn(String companySn) {
        this.companySn = companySn;
    }

    public void setCreateDate(TimeObj createDate) {
        this.createDate = createDate;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEndMileage(double endMileage) {
        this.endMileage = endMileage;
    }

    public void setEndSiteId(String endSiteId) {
        this.endSiteId = endSiteId;
    }

    public void setEndTime(TimeObj endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setFirstDetailNo(String firstDetailNo) {
        this.firstDetailNo = firstDetailNo;
    }

    public void setFirstOrderStrategyId(String firstOrderStrategyId) {
        this.firstOrderStrategyId = firstOrderStrategyId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBill(int isBill) {
        this.isBill = isBill;
    }

    public void setIsOpenBill(int isOpenBill) {
        this.isOpenBill = isOpenBill;
    }

    public void setIsWarning(int isWarning) {
        this.isWarning = isWarning;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setMemberPhoneNo(String memberPhoneNo) {
        this.memberPhoneNo = memberPhoneNo;
    }

    public void setMicroWebModelPhoto(String microWebModelPhoto) {
        this.microWebModelPhoto = microWebModelPhoto;
    }

    public void setOrdersBill(double ordersBill) {
        this.ordersBill = ordersBill;
    }

    public void setOrdersDuration(int ordersDuration) {
        this.ordersDuration = ordersDuration;
    }

    public void setOrdersEndOperater(String ordersEndOperater) {
        this.ordersEndOperater = ordersEndOperater;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public void setOrdersTime(TimeObj ordersTime) {
        this.ordersTime = ordersTime;
    }

    public void setOrdersTimeStr(String ordersTimeStr) {
        this.ordersTimeStr = ordersTimeStr;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setRealtimeCarMileage(double realtimeCarMileage) {
        this.realtimeCarMileage = realtimeCarMileage;
    }

    public void setRealtimeKm(double realtimeKm) {
        this.realtimeKm = realtimeKm;
    }

    public void setRealtimeSoc(double realtimeSoc) {
        this.realtimeSoc = realtimeSoc;
    }

    public void setRunningDetailNo(String runningDetailNo) {
        this.runningDetailNo = runningDetailNo;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }

    /**
     * state, stateName and stateStr are three independent strings; setting one leaves the other
     * two as they were.
     */
    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStateStr(String stateStr) {
        this.stateStr = stateStr;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public void setTs(TimeObj ts) {
        this.ts = ts;
    }

    public void setUsingKm(double usingKm) {
        this.usingKm = usingKm;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    /**
     * Returning 0 declares that none of the flattened contents are file descriptors needing
     * special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 45 fields in declaration order: 7 ints, 13 doubles, 20 strings, then the 5
     * TimeObj values. The constructor above reads in the same order, so an edit to either method
     * needs the matching edit in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written one primitive or string at a time, with no length prefix or version
        // tag, so an old reader and a new writer cannot detect a layout mismatch.
        dest.writeInt(this.car);
        dest.writeDouble(this.ordersBill);
        dest.writeDouble(this.actualPayAmount);
        dest.writeString(this.beginSiteId);
        dest.writeString(this.beginTimeStr);
        dest.writeString(this.billId);
        dest.writeString(this.carId);
        dest.writeInt(this.companyId);
        dest.writeString(this.companySn);
        dest.writeDouble(this.discountAmount);
        dest.writeDouble(this.endMileage);
        dest.writeString(this.endSiteId);
        dest.writeString(this.endTimeStr);
        dest.writeString(this.firstDetailNo);
        dest.writeString(this.firstOrderStrategyId);
        dest.writeString(this.id);
        dest.writeInt(this.isBill);
        dest.writeInt(this.isOpenBill);
        dest.writeInt(this.isWarning);
        dest.writeString(this.memberId);
        dest.writeString(this.memberName);
        dest.writeString(this.memberPhoneNo);
        dest.writeString(this.microWebModelPhoto);
        dest.writeInt(this.ordersDuration);
        dest.writeString(this.ordersEndOperater);
        dest.writeString(this.ordersNo);
        dest.writeString(this.ordersTimeStr);
        dest.writeString(this.plateNumber);
        dest.writeDouble(this.realtimeCarMileage);
        dest.writeDouble(this.realtimeKm);
        dest.writeDouble(this.realtimeSoc);
        dest.writeString(this.runningDetailNo);
        dest.writeString(this.source);
        dest.writeDouble(this.startMileage);
        dest.writeString(this.state);
        dest.writeString(this.stateName);
        dest.writeString(this.stateStr);
        dest.writeDouble(this.totalFee);
        dest.writeDouble(this.usingKm);
        dest.writeString(this.vehicleModelName);
        // writeParcelable first stores the TimeObj class name and then the object's own contents,
        // passing flags through so each nested write sees the same flags as this one. A null
        // reference is stored as a null marker instead.
        dest.writeParcelable(this.createDate, flags);
        dest.writeParcelable(this.beginTime, flags);
        dest.writeParcelable(this.endTime, flags);
        dest.writeParcelable(this.ordersTime, flags);
        dest.writeParcelable(this.ts, flags);
    }

    /**
     * Puts every field on one line in declaration order, in the same sequence as the parcel
     * layout.
     */
    @Override
    public String toString() {
        // Numbers appear without quotes and strings inside single quotes. A null string therefore
        // prints as 'null', while a null TimeObj prints as null without quotes and a non-null one
        // through its own toString. For example, car 2 with ordersNo unset gives
        // SearchOrdersResult{car=2, …, ordersNo='null', …}. The output also includes memberName
        // and memberPhoneNo.
        return "SearchOrdersResult{" +
                "car=" + car +
                ", ordersBill=" + ordersBill +
                ", actualPayAmount=" + actualPayAmount +
                ", beginSiteId='" + beginSiteId + '\'' +
                ", beginTimeStr='" + beginTimeStr + '\'' +
                ", billId='" + billId + '\'' +
                ", carId='" + carId + '\'' +
                ", companyId=" + companyId +
                ", companySn='" + companySn + '\'' +
                ", discountAmount=" + discountAmount +
                ", endMileage=" + endMileage +
                ", endSiteId='" + endSiteId + '\'' +
                ", endTimeStr='" + endTimeStr + '\'' +
                ", firstDetailNo='" + firstDetailNo + '\'' +
                ", firstOrderStrategyId='" + firstOrderStrategyId + '\'' +
                ", id='" + id + '\'' +
                ", isBill=" + isBill +
                ", isOpenBill=" + isOpenBill +
                ", isWarning=" + isWarning +
                ", memberId='" + memberId + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberPhoneNo='" + memberPhoneNo + '\'' +
                ", microWebModelPhoto='" + microWebModelPhoto + '\'' +
                ", ordersDuration=" + ordersDuration +
                ", ordersEndOperater='" + ordersEndOperater + '\'' +
                ", ordersNo='" + ordersNo + '\'' +
                ", ordersTimeStr='" + ordersTimeStr + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", realtimeCarMileage=" + realtimeCarMileage +
                ", realtimeKm=" + realtimeKm +
                ", realtimeSoc=" + realtimeSoc +
                ", runningDetailNo='" + runningDetailNo + '\'' +
                ", source='" + source + '\'' +
                ", startMileage=" + startMileage +
                ", state='" + state + '\'' +
                ", stateName='" + stateName + '\'' +
                ", stateStr='" + stateStr + '\'' +
                ", totalFee=" + totalFee +
                ", usingKm=" + usingKm +
                ", vehicleModelName='" + vehicleModelName + '\'' +
                ", createDate=" + createDate +
                ", beginTime=" + beginTime +
                ", endTime=" + endTime +
                ", ordersTime=" + ordersTime +
                ", ts=" + ts +
                '}';
    }


}
