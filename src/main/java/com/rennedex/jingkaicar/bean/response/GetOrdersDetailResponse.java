/*
 * Holds the full detail of one order as a plain bean. The fees and discount are doubles, mileage
 * is a float, the times and names are preformatted strings, and the floor and isAd are ints.
 * Values go in only through the setters and come out through the getters, so a new instance holds
 * 0 in every numeric field and null in every string until it is set. No method computes from
 * another field: currentFee, timeFee, mileFee and discountAmount sit side by side and are never
 * summed or netted here. toString turns the stored values into one line for logging.
 */
package com.rennedex.jingkaicar.bean.response;

/**
 * des:订单详情
 */
public class GetOrdersDetailResponse {

    /**
     * This is stored exactly as it is given. Nothing here subtracts it from currentFee, so any net
     * amount must be worked out by the caller.
     */
    private double discountAmount;//订单优惠金额
    /**
     * This is a float, unlike the double fee fields, so only about seven significant digits
     * survive. For example, 123456.78 is held as 123456.78125.
     */
    private float mileage;//里程数
    /**
     * This is already formatted text. No numeric duration is stored beside it, so durations can't
     * be compared or added up from this bean.
     */
    private String useTimeStr;//时长
    private String returnBackCarDotName;//还车网点名称
    /**
     * currentFee, timeFee and mileFee are independent doubles. The class does not enforce that the
     * first equals the sum of the others or any other relation between them.
     */
    private double currentFee;//当前车费
    private String createTimeStr;//预约时间
    private String plateNumber;//车牌号
    /**
     * This is an int, so an order whose floor was never set reads as 0, not as missing.
     */
    private int casesNum;//几楼
    private String getCarDotName;//取车网点名称
    private double timeFee;//时间费用
    private String endTimeStr;//还车时间
    private String beginTimeStr;//取车时间
    private String levelName;//车系名称
    private String ordersNo;//订单编号
    /**
     * This is free text with no fixed format. It is stored and returned unchanged, and toString
     * prints it in single quotes.
     */
    private String countFeeDesc;
    private double mileFee;//里程费用
    private String vehicleModelName;//车型名称
    private String stratygeTypeName;//时段
    private String stateName;//订单状态
    private String carColor;
    /**
     * This is an int rather than a boolean, so the setter keeps any integer it is given. When
     * unset it reads 0.
     */
    private int isAd;


    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getCarColor() {
        return carColor;
    }

    public int getCasesNum() {
        return casesNum;
    }

    public String getCountFeeDesc() {
        return countFeeDesc;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public double getCurrentFee() {
        return currentFee;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public String getGetCarDotName() {
        return getCarDotName;
    }

    public int getIsAd() {
        return isAd;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getMileFee() {
        return mileFee;
    }

    public float getMileage() {
        return mileage;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getReturnBackCarDotName() {
        return returnBackCarDotName;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStratygeTypeName() {
        return stratygeTypeName;
    }

    public double getTimeFee() {
        return timeFee;
    }

    public String getUseTimeStr() {
        return useTimeStr;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;
    }

    public void setCasesNum(int casesNum) {
        this.casesNum = casesNum;
    }

    public void setCountFeeDesc(String countFeeDesc) {
        this.countFeeDesc = countFeeDesc;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setCurrentFee(double currentFee) {
        this.currentFee = currentFee;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public void setGetCarDotName(String getCarDotName) {
        this.getCarDotName = getCarDotName;
    }

    public void setIsAd(int isAd) {
        this.isAd = isAd;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setMileFee(double mileFee) {
        this.mileFee = mileFee;
    }

    public void setMileage(float mileage) {
        this.mileage = mileage;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setReturnBackCarDotName(String returnBackCarDotName) {
        this.returnBackCarDotName = returnBackCarDotName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStratygeTypeName(String stratygeTypeName) {
        this.stratygeTypeName = stratygeTypeName;
    }

    public void setTimeFee(double timeFee) {
        this.timeFee = timeFee;
    }

    public void setUseTimeStr(String useTimeStr) {
        this.useTimeStr = useTimeStr;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are printed bare, so a null string
        // shows as 'null' and an unset fee as 0.0. For example, with only ordersNo set to "A1",
        // the output contains ordersNo='A1', discountAmount=0.0, mileage=0.0 and casesNum=0.
        return "GetOrdersDetailResponse{" +
                "discountAmount=" + discountAmount +
                ", mileage=" + mileage +
                ", useTimeStr='" + useTimeStr + '\'' +
                ", returnBackCarDotName='" + returnBackCarDotName + '\'' +
                ", currentFee=" + currentFee +
                ", createTimeStr='" + createTimeStr + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", casesNum=" + casesNum +
                ", getCarDotName='" + getCarDotName + '\'' +
                ", timeFee=" + timeFee +
                ", endTimeStr='" + endTimeStr + '\'' +
                ", beginTimeStr='" + beginTimeStr + '\'' +
                ", levelName='" + levelName + '\'' +
                ", ordersNo='" + ordersNo + '\'' +
                ", countFeeDesc='" + countFeeDesc + '\'' +
                ", mileFee=" + mileFee +
                ", vehicleModelName='" + vehicleModelName + '\'' +
                ", stratygeTypeName='" + stratygeTypeName + '\'' +
                ", stateName='" + stateName + '\'' +
                '}';
    }
}
