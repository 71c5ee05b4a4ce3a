/*
 * Describes one order detail: three TimeObj times with two text times, start and end mileage, fee
 * and refund amounts, several text flags, strategy and timeout fields, links to neighbouring
 * orders and a list of OrdersFeeItem entries. It is Parcelable so Android can pass it between
 * components: writeToParcel writes all 31 fields in declaration order, and CREATOR hands the
 * Parcel to the protected constructor, which reads them back in that same order. The times are
 * written as nested Parcelables and the fee items as a typed list, so TimeObj and OrdersFeeItem
 * must themselves be parcelable for the round trip to work.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OrdersDetail implements Parcelable {

    /**
     * Stored as an int, although other record references here, such as tradeRecordId, are strings;
     * it is written with writeInt and read with readInt.
     */
    private int accountTradeRecord;
    /**
     * beginTime, createTime and endTime may be null; Parcel writes a null marker for them, and
     * readParcelable returns null on the other side.
     */
    private TimeObj beginTime;
    /**
     * The text times are kept apart from the TimeObj fields, and nothing here derives one from the
     * other.
     */
    private String beginTimeStr;
    private TimeObj createTime;
    private double endMileage;
    private TimeObj endTime;
    private String endTimeStr;
    private String id;

    /**
     * 行程是否结束
     */
    private String isOver;

    /**
     * 是否已付款
     */
    private String isPaid;

    /**
     * 是否预付款
     */
    private String isPrePay;

    /**
     * 行程是否进行中
     */
    private String isRunning;

    /**
     * 行程是否超时
     */
    private String isTimeout;

    /**
     * 是否有效
     */
    private int isValid;
    /**
     * nextOrders and preOrders are stored as plain strings with no lookup.
     */
    private String nextOrders;
    private String ordersDetailNo;
    /**
     * May be null or empty; writeTypedList and createTypedArrayList carry both cases, so an empty
     * list comes back empty and a null list comes back null.
     */
    private ArrayList<OrdersFeeItem> ordersFeeItemList;
    private String ordersId;
    private String ordersNo;
    private String preOrders;
    /**
     * Amounts are doubles, so a value such as 0.1 is stored as the nearest binary fraction, and
     * sums may show small rounding errors.
     */
    private double refundActualAmount;
    private double refundVirtualAmount;
    private double startMileage;
    private String strategyId;
    private String strategyTitle;

    /**
     * 超时说明
     */
    private String timeoutRemark;

    /**
     * 超时策略
     */
    private String timeoutStrategyid;
    private double totalFee;
    private String tradeRecordId;
    private String typeId;
    private String typeName;

    /**
     * Lets the object also be built empty and filled through setters, alongside the Parcel
     * constructor.
     */
    public OrdersDetail() {}

    /**
     * Each read must match the type and position of the matching write in writeToParcel; for
     * example, endMileage is the fifth value written, as a double, so it must be the fifth value
     * read, with readDouble, or every later field picks up the wrong bytes.
     */
    protected OrdersDetail(Parcel in) {
        accountTradeRecord = in.readInt();
        // The class loader of TimeObj lets readParcelable find that class when it unflattens the
        // nested object.
        beginTime = in.readParcelable(TimeObj.class.getClassLoader());
        beginTimeStr = in.readString();
        createTime = in.readParcelable(TimeObj.class.getClassLoader());
        endMileage = in.readDouble();
        endTime = in.readParcelable(TimeObj.class.getClassLoader());
        endTimeStr = in.readString();
        id = in.readString();
        // The five flag fields are strings, not booleans, so they pass through writeString and
        // readString unchanged, null included.
        isOver = in.readString();
        isPaid = in.readString();
        isPrePay = in.readString();
        isRunning = in.readString();
        isTimeout = in.readString();
        // isValid is the only flag kept as an int, so it is read with readInt at this position.
        isValid = in.readInt();
        nextOrders = in.readString();
        ordersDetailNo = in.readString();
        // Rebuilds each element through OrdersFeeItem.CREATOR into a new ArrayList.
        ordersFeeItemList = in.createTypedArrayList(OrdersFeeItem.CREATOR);
        ordersId = in.readString();
        ordersNo = in.readString();
        preOrders = in.readString();
        refundActualAmount = in.readDouble();
        refundVirtualAmount = in.readDouble();
        startMileage = in.readDouble();
        strategyId = in.readString();
        strategyTitle = in.readString();
        timeoutRemark = in.readString();
        timeoutStrategyid = in.readString();
        totalFee = in.readDouble();
        tradeRecordId = in.readString();
        typeId = in.readString();
        // Last read, matching the last write, so the data is consumed in full.
        typeName = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild OrdersDetail objects and arrays from a
     * Parcel.
     */
    public static final Creator<OrdersDetail> CREATOR = new Creator<OrdersDetail>() {
        @Override
        public OrdersDetail createFromParcel(Parcel in) {
            return new OrdersDetail(in);
        }

        @Override
        public OrdersDetail[] newArray(int size) {
            return new OrdersDetail[size];
        }
    };

    /**
     * Getters return fields as stored, with no conversion of the string flags or of the TimeObj
     * values.
     */
    public int getAccountTradeRecord() {
        return accountTradeRecord;
    }

    public TimeObj getBeginTime() {
        return beginTime;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public TimeObj getCreateTime() {
        return createTime;
    }

    public double getEndMileage() {
        return endMileage;
    }

    public TimeObj getEndTime() {
        return endTime;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getId() {
        return id;
    }

    public String getIsOver() {
        return isOver;
    }

    public String getIsPaid() {
        return isPaid;
    }

    public String getIsPrePay() {
        return isPrePay;
    }

    public String getIsRunning() {
        return isRunning;
    }

    public String getIsTimeout() {
        return isTimeout;
    }

    public int getIsValid() {
        return isValid;
    }

    public String getNextOrders() {
        return nextOrders;
    }

    public String getOrdersDetailNo() {
        return ordersDetailNo;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object and in
     * anything later written to a Parcel.
     */
    public ArrayList<OrdersFeeItem> getOrdersFeeItemList() {
        return ordersFeeItemList;
    }

    public String getOrdersId() {
        return ordersId;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public String getPreOrders() {
        return preOrders;
    }

    public double getRefundActualAmount() {
        return refundActualAmount;
    }

    public double getRefundVirtualAmount() {
        return refundVirtualAmount;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public String getStrategyTitle() {
        return strategyTitle;
    }

    public String getTimeoutRemark() {
        return timeoutRemark;
    }

    public String getTimeoutStrategyid() {
        return timeoutStrategyid;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public String getTradeRecordId() {
        return tradeRecordId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Setters store values unchanged, accept null and negative numbers, and do not update any
     * related field.
     */
    public void setAccountTradeRecord(int accountTradeRecord) {
        this.accountTradeRecord = accountTradeRecord;
    }

    public void setBeginTime(TimeObj beginTime) {
        this.beginTime = beginTime;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setCreateTime(TimeObj createTime) {
        this.createTime = createTime;
    }

    public void setEndMileage(double endMileage) {
        this.endMileage = endMileage;
    }

    public void setEndTime(TimeObj endTime) {
        this.endTime = endTime;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOver(String isOver) {
        this.isOver = isOver;
    }

    public void setIsPaid(String isPaid) {
        this.isPaid = isPaid;
    }

    public void setIsPrePay(String isPrePay) {
        this.isPrePay = isPrePay;
    }

    public void setIsRunning(String isRunning) {
        this.isRunning = isRunning;
    }

    public void setIsTimeout(String isTimeout) {
        this.isTimeout = isTimeout;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setNextOrders(String nextOrders) {
        this.nextOrders = nextOrders;
    }

    public void setOrdersDetailNo(String ordersDetailNo) {
        this.ordersDetailNo = ordersDetailNo;
    }

    /**
     * Keeps the caller's list by reference instead of copying it.
     */
    public void setOrdersFeeItemList(ArrayList<OrdersFeeItem> ordersFeeItemList) {
        this.ordersFeeItemList = ordersFeeItemList;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public void setPreOrders(String preOrders) {
        this.preOrders = preOrders;
    }

    public void setRefundActualAmount(double refundActualAmount) {
        this.refundActualAmount = refundActualAmount;
    }

    public void setRefundVirtualAmount(double refundVirtualAmount) {
        this.refundVirtualAmount = refundVirtualAmount;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public void setStrategyTitle(String strategyTitle) {
        this.strategyTitle = strategyTitle;
    }

    public void setTimeoutRemark(String timeoutRemark) {
        this.timeoutRemark = timeoutRemark;
    }

    public void setTimeoutStrategyid(String timeoutStrategyid) {
        this.timeoutStrategyid = timeoutStrategyid;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public void setTradeRecordId(String tradeRecordId) {
        this.tradeRecordId = tradeRecordId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * The fee item list prints through ArrayList's toString, which uses each OrdersFeeItem's
     * toString; the TimeObj fields print through their own toString, or as null.
     */
    @Override
    public String toString() {
        return "OrdersDetail{" +
                "accountTradeRecord=" + accountTradeRecord +
                ", beginTime=" + beginTime +
                ", beginTimeStr='" + beginTimeStr + '\'' +
                ", createTime=" + createTime +
                ", endMileage=" + endMileage +
                ", endTime=" + endTime +
                ", endTimeStr='" + endTimeStr + '\'' +
                ", id='" + id + '\'' +
                ", isOver='" + isOver + '\'' +
                ", isPaid='" + isPaid + '\'' +
                ", isPrePay='" + isPrePay + '\'' +
                ", isRunning='" + isRunning + '\'' +
                ", isTimeout='" + isTimeout + '\'' +
                ", isValid=" + isValid +
                ", nextOrders='" + nextOrders + '\'' +
                ", ordersDetailNo='" + ordersDetailNo + '\'' +
                ", ordersFeeItemList=" + ordersFeeItemList +
                ", ordersId='" + ordersId + '\'' +
                ", ordersNo='" + ordersNo + '\'' +
                ", preOrders='" + preOrders + '\'' +
                ", refundActualAmount=" + refundActualAmount +
                ", refundVirtualAmount=" + refundVirtualAmount +
                ", startMileage=" + startMileage +
                ", strategyId='" + strategyId + '\'' +
                ", strategyTitle='" + strategyTitle + '\'' +
                ", timeoutRemark='" + timeoutRemark + '\'' +
                ", timeoutStrategyid='" + timeoutStrategyid + '\'' +
                ", totalFee=" + totalFee +
                ", tradeRecordId='" + tradeRecordId + '\'' +
                ", typeId='" + typeId + '\'' +
                ", typeName='" + typeName + '\'' +
                '}';
    }

    /**
     * Zero means the flattened form contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is passed on to each nested writeParcelable, so the TimeObj values are
     * written under the same flags.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(accountTradeRecord);
        parcel.writeParcelable(beginTime, i);
        parcel.writeString(beginTimeStr);
        parcel.writeParcelable(createTime, i);
        parcel.writeDouble(endMileage);
        parcel.writeParcelable(endTime, i);
        parcel.writeString(endTimeStr);
        parcel.writeString(id);
        parcel.writeString(isOver);
        parcel.writeString(isPaid);
        parcel.writeString(isPrePay);
        parcel.writeString(isRunning);
        parcel.writeString(isTimeout);
        parcel.writeInt(isValid);
        parcel.writeString(nextOrders);
        parcel.writeString(ordersDetailNo);
        // Writes the size followed by each item, or a -1 marker when the list is null, which
        // createTypedArrayList reads back as null.
        parcel.writeTypedList(ordersFeeItemList);
        parcel.writeString(ordersId);
        parcel.writeString(ordersNo);
        parcel.writeString(preOrders);
        parcel.writeDouble(refundActualAmount);
        parcel.writeDouble(refundVirtualAmount);
        parcel.writeDouble(startMileage);
        parcel.writeString(strategyId);
        parcel.writeString(strategyTitle);
        parcel.writeString(timeoutRemark);
        parcel.writeString(timeoutStrategyid);
        parcel.writeDouble(totalFee);
        parcel.writeString(tradeRecordId);
        parcel.writeString(typeId);
        // Must stay last, to line up with typeName being the final read in the Parcel constructor.
        parcel.writeString(typeName);
    }

}
