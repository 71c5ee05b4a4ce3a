/*
 * Holds one order's approval, site, car, member, mileage, fee and timing values, which are set and
 * read only through plain setters and getters. Nothing in the class computes, checks or combines
 * values. It implements neither Parcelable nor Serializable, so unlike the car-info responses it
 * cannot be put into an Intent or Bundle extra as is. Its implicit no-arg constructor leaves every
 * reference null and every number zero.
 */
package com.rennedex.jingkaicar.bean.response;

import com.rennedex.jingkaicar.bean.TimeObj;

public class GetOfficialOrdersDetailResponse {

    /**
     * approvalPersonId : 审批人Id
     * approvalPersonName : 审批人姓名
     * approvalRemark : 审批备注
     * approvalResult : 审批结果
     * beginSiteId : 案发地点id
     * beginSiteName : 案发地点名称
     * carId : 车辆id
     * carModelId : 车辆型号id
     * carModelName : 车辆型号名称
     * carModelPhoto : 车辆型号照片（首图）
     * carPlateNumber : 车牌号
     * companyId : 公司id
     * companyOfficialId : 公务id
     * companyOfficialName : 公务名称
     * companySn : 所属公司名称
     * endMileage : 结束里程
     * endSiteId : 结束地点Id
     * endTime : 结束时间
     * id : 实体id(主键)
     * memberId : 会员Id
     * memberName : 会员姓名
     * memberPhoneNo : 会员电话
     * mileageFee : 里程费
     * ordersNo : 订单号
     * ordersTime : 下单时间
     * reason : 理由
     * startMileage : 开始里程
     * startTime : 开始时间
     * state : 状态
     * stateName : 订单状态名称
     * strategyId : 策略Id
     * strategyName : 策略名称
     * timeFee : 时长费
     * timeStrUntilApproval : 审批完成时间
     * timeStrUntilBooking : 预约时间
     * timeStrUntilstart : 还有多久开始
     * totalFee : 总金额
     * usedMileage : 已用里程
     */

    private String approvalPersonId;
    private String approvalPersonName;
    private String approvalRemark;
    private String approvalResult;
    private String beginSiteId;
    private String beginSiteName;
    private String carId;
    private String carModelId;
    private String carModelName;
    private String carModelPhoto;
    private String carPlateNumber;
    /**
     * companyId is the only int identifier. Every other id field, including id, memberId and
     * carId, is a String, so comparing companyId with them needs an explicit conversion.
     */
    private int companyId;
    private String companyOfficialId;
    private String companyOfficialName;
    private String companySn;
    /**
     * startMileage, endMileage and usedMileage are stored separately, and nothing here derives
     * usedMileage from the other two. For example, a start of 100.0 and an end of 130.5 leave
     * usedMileage at 0.0 until setUsedMileage(30.5) is called.
     */
    private double endMileage;
    private String endSiteId;
    /**
     * endTime, ordersTime and startTime are TimeObj references. The setters keep the object passed
     * in, and the getters return that same object, so changing it elsewhere also changes this
     * order.
     */
    private TimeObj endTime;
    private String id;
    private String memberId;
    private String memberName;
    /**
     * This is kept as a String, so leading zeros or a plus sign survive where a numeric type would
     * drop them.
     */
    private String memberPhoneNo;
    private double mileageFee;
    private String ordersNo;
    private TimeObj ordersTime;
    private String reason;
    private double startMileage;
    private TimeObj startTime;
    /**
     * state and stateName are two independent Strings, so setting one does not update the other.
     */
    private String state;
    private String stateName;
    private String strategyId;
    private String strategyName;
    private double timeFee;
    /**
     * The three timeStr fields are plain Strings, separate from the TimeObj fields, and this class
     * never derives one from the other.
     */
    private String timeStrUntilApproval;
    private String timeStrUntilBooking;
    /**
     * The lowercase s in timeStrUntilstart is repeated in its getter and setter. Any mapping by
     * name must use that exact spelling.
     */
    private String timeStrUntilstart;
    /**
     * totalFee is stored as supplied and is not recomputed from mileageFee and timeFee. With a
     * mileageFee of 12.0 and a timeFee of 8.0, it stays 0.0 until setTotalFee is called.
     */
    private double totalFee;
    private double usedMileage;

    /**
     * Getters return fields directly with no null checks, so unset String and TimeObj fields come
     * back as null.
     */
    public String getApprovalPersonId() {
        return approvalPersonId;
    }

    public String getApprovalPersonName() {
        return approvalPersonName;
    }

    public String getApprovalRemark() {
        return approvalRemark;
    }

    public String getApprovalResult() {
        return approvalResult;
    }

    public String getBeginSiteId() {
        return beginSiteId;
    }

    public String getBeginSiteName() {
        return beginSiteName;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarModelId() {
        return carModelId;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public String getCarModelPhoto() {
        return carModelPhoto;
    }

    public String getCarPlateNumber() {
        return carPlateNumber;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanyOfficialId() {
        return companyOfficialId;
    }

    public String getCompanyOfficialName() {
        return companyOfficialName;
    }

    public String getCompanySn() {
        return companySn;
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

    public String getId() {
        return id;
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

    public double getMileageFee() {
        return mileageFee;
    }

    public String getOrdersNo() {
        return ordersNo;
    }

    public TimeObj getOrdersTime() {
        return ordersTime;
    }

    public String getReason() {
        return reason;
    }

    public double getStartMileage() {
        return startMileage;
    }

    public TimeObj getStartTime() {
        return startTime;
    }

    public String getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public String getStrategyId() {
        return strategyId;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public double getTimeFee() {
        return timeFee;
    }

    public String getTimeStrUntilApproval() {
        return timeStrUntilApproval;
    }

    public String getTimeStrUntilBooking() {
        return timeStrUntilBooking;
    }

    public String getTimeStrUntilstart() {
        return timeStrUntilstart;
    }

    public double getTotalFee() {
        return totalFee;
    }

    public double getUsedMileage() {
        return usedMileage;
    }

    /**
     * Setters store values as given with no checks, so negative fees or mileages are accepted.
     */
    public void setApprovalPersonId(String approvalPersonId) {
        this.approvalPersonId = approvalPersonId;
    }

    public void setApprovalPersonName(String approvalPersonName) {
        this.approvalPersonName = approvalPersonName;
    }

    public void setApprovalRemark(String approvalRemark) {
        this.approvalRemark = approvalRemark;
    }

    public void setApprovalResult(String approvalResult) {
        this.approvalResult = approvalResult;
    }

    public void setBeginSiteId(String beginSiteId) {
        this.beginSiteId = beginSiteId;
    }

    public void setBeginSiteName(String beginSiteName) {
        this.beginSiteName = beginSiteName;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarModelId(String carModelId) {
        this.carModelId = carModelId;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public void setCarModelPhoto(String carModelPhoto) {
        this.carModelPhoto = carModelPhoto;
    }

    public void setCarPlateNumber(String carPlateNumber) {
        this.carPlateNumber = carPlateNumber;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanyOfficialId(String companyOfficialId) {
        this.companyOfficialId = companyOfficialId;
    }

    public void setCompanyOfficialName(String companyOfficialName) {
        this.companyOfficialName = companyOfficialName;
    }

    public void setCompanySn(String companySn) {
        this.companySn = companySn;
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

    public void setId(String id) {
        this.id = id;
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

    public void setMileageFee(double mileageFee) {
        this.mileageFee = mileageFee;
    }

    public void setOrdersNo(String ordersNo) {
        this.ordersNo = ordersNo;
    }

    public void setOrdersTime(TimeObj ordersTime) {
        this.ordersTime = ordersTime;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStartMileage(double startMileage) {
        this.startMileage = startMileage;
    }

    public void setStartTime(TimeObj startTime) {
        this.startTime = startTime;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public void setStrategyId(String strategyId) {
        this.strategyId = strategyId;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public void setTimeFee(double timeFee) {
        this.timeFee = timeFee;
    }

    public void setTimeStrUntilApproval(String timeStrUntilApproval) {
        this.timeStrUntilApproval = timeStrUntilApproval;
    }

    public void setTimeStrUntilBooking(String timeStrUntilBooking) {
        this.timeStrUntilBooking = timeStrUntilBooking;
    }

    public void setTimeStrUntilstart(String timeStrUntilstart) {
        this.timeStrUntilstart = timeStrUntilstart;
    }

    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public void setUsedMileage(double usedMileage) {
        this.usedMileage = usedMileage;
    }
}
