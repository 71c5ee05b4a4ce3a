/*
 * Groups one car record and one order record into a single mutable object graph, reached through
 * getCar and getCurrentOrders. Every class here only stores and returns values. Setters assign the
 * argument as given, getters return the same reference, and nothing is validated, copied or
 * derived, so calls may come in any order. Nested static classes hold the sub-objects, including
 * seven timestamp types with the same field layout that cannot be assigned to one another. Unset
 * reference fields read as null, and unset int, long and double fields read as zero.
 */
package com.rennedex.jingkaicar.bean.response;

import java.util.List;

/**
 * Top-level holder with no constructor logic, so both members stay null until their setters run;
 * check for null before chaining calls such as getCar().getVin().
 */
public class ConfirmReturnCarResponse {

    /**
     * Held by reference, so changes made through the bean returned by getCar also show up here.
     */
    private CarBean car;
    private CurrentOrdersBean currentOrders;

    public CarBean getCar() {
        return car;
    }

    /**
     * Returns the stored order bean itself, or null if setCurrentOrders was never called or was
     * given null.
     */
    public CurrentOrdersBean getCurrentOrders() {
        return currentOrders;
    }

    /**
     * Replaces the whole car bean in one step; null is accepted and clears it.
     */
    public void setCar(CarBean car) {
        this.car = car;
    }

    /**
     * Stores the caller's instance, so later edits the caller makes to that order are visible
     * through this response.
     */
    public void setCurrentOrders(CurrentOrdersBean currentOrders) {
        this.currentOrders = currentOrders;
    }

    /**
     * Flat record of one order, holding ids and names for car, model, sites, member, company
     * official, approver and strategy, plus mileage, fee and timestamp values. No field is linked
     * to another by code: setting carId leaves carPlateNumber unchanged, and setting state leaves
     * stateName as it was.
     */
    public static class CurrentOrdersBean {

        private String approvalPersonId;
        private String approvalPersonName;
        private String approvalRemark;
        private String approvalResult;
        /**
         * Declared as Object, so its runtime type is whatever was stored; test with instanceof
         * before casting, because a wrong cast throws ClassCastException.
         */
        private Object approvalTime;
        private String beginSiteId;
        private String beginSiteName;
        private String carId;
        private String carModelId;
        private String carModelName;
        private String carModelPhoto;
        private String carPlateNumber;
        /**
         * Primitive int, so an order whose companyId was never set reads as 0 and looks the same
         * as a real 0.
         */
        private int companyId;
        private String companyOfficialId;
        private String companyOfficialName;
        private String companySn;
        /**
         * The three mileage doubles are stored separately; nothing here computes usedMileage from
         * endMileage and startMileage, so whoever fills the bean must set each one.
         */
        private double endMileage;
        private String endSiteId;
        private String endSiteName;
        /**
         * Null until set, so a chained getEndTime().getTime() throws NullPointerException when no
         * end time was stored.
         */
        private EndTimeBean endTime;
        private String id;
        /**
         * Same loose Object typing as approvalTime, so every reader must check the runtime type
         * before use.
         */
        private Object latestPayTime;
        private String memberId;
        private String memberName;
        private String memberPhoneNo;
        /**
         * Fees are binary doubles, so sums carry rounding error: 0.1 + 0.2 evaluates to
         * 0.30000000000000004. Round before display, and compare with a tolerance rather than ==.
         */
        private double mileageFee;
        private String ordersNo;
        /**
         * OrdersTimeBean, StartTimeBean and EndTimeBean have the same fields, but Java treats them
         * as unrelated types, so an OrdersTimeBean cannot be passed to setStartTime.
         */
        private OrdersTimeBean ordersTime;
        private String reason;
        private double startMileage;
        private StartTimeBean startTime;
        /**
         * Stored apart from stateName; when changing either one, set the other in the same step if
         * both are shown.
         */
        private String state;
        private String stateName;
        private String strategyId;
        private String strategyName;
        private double timeFee;
        /**
         * These three strings are stored as given; nothing derives them from the timestamp beans,
         * so they keep their last value even after startTime or ordersTime change.
         */
        private String timeStrUntilApproval;
        private String timeStrUntilBooking;
        private String timeStrUntilstart;
        /**
         * No code here adds timeFee and mileageFee into totalFee; each of the three changes only
         * through its own setter.
         */
        private double totalFee;
        private double usedMileage;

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

        public Object getApprovalTime() {
            return approvalTime;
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

        /**
         * Returns 0 both for an order with company 0 and for one whose companyId was never set.
         */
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

        /**
         * Returns the stored double unchanged; no unit conversion or rounding happens on the way
         * out.
         */
        public double getEndMileage() {
            return endMileage;
        }

        public String getEndSiteId() {
            return endSiteId;
        }

        public String getEndSiteName() {
            return endSiteName;
        }

        /**
         * Hands back the live nested bean, so calling setters on it changes this order's end time.
         */
        public EndTimeBean getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public Object getLatestPayTime() {
            return latestPayTime;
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

        /**
         * Like every fee getter here, this returns exactly what setMileageFee stored, including
         * negative values, because nothing checks the range.
         */
        public double getMileageFee() {
            return mileageFee;
        }

        public String getOrdersNo() {
            return ordersNo;
        }

        public OrdersTimeBean getOrdersTime() {
            return ordersTime;
        }

        public String getReason() {
            return reason;
        }

        public double getStartMileage() {
            return startMileage;
        }

        public StartTimeBean getStartTime() {
            return startTime;
        }

        /**
         * Returns the raw state string; getStateName is not consulted and may hold text from an
         * earlier state.
         */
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

        /**
         * The lower-case s is part of the accessor name and matches setTimeStrUntilstart. Renaming
         * only one of the pair splits the property for any JavaBeans-style tool that pairs getters
         * and setters by name.
         */
        public String getTimeStrUntilstart() {
            return timeStrUntilstart;
        }

        /**
         * Returns the stored total as is; it is not recomputed from timeFee and mileageFee on each
         * call.
         */
        public double getTotalFee() {
            return totalFee;
        }

        public double getUsedMileage() {
            return usedMileage;
        }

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

        /**
         * Accepts any object, including null, without a type check, so the type a reader gets back
         * depends only on the last caller.
         */
        public void setApprovalTime(Object approvalTime) {
            this.approvalTime = approvalTime;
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

        /**
         * Stores the value with no check against startMileage; an end below the start is accepted.
         */
        public void setEndMileage(double endMileage) {
            this.endMileage = endMileage;
        }

        public void setEndSiteId(String endSiteId) {
            this.endSiteId = endSiteId;
        }

        public void setEndSiteName(String endSiteName) {
            this.endSiteName = endSiteName;
        }

        /**
         * Keeps the caller's instance rather than a copy, so later edits through that reference
         * change this order.
         */
        public void setEndTime(EndTimeBean endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLatestPayTime(Object latestPayTime) {
            this.latestPayTime = latestPayTime;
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

        /**
         * Stores the fee as given; totalFee is not updated when this changes.
         */
        public void setMileageFee(double mileageFee) {
            this.mileageFee = mileageFee;
        }

        public void setOrdersNo(String ordersNo) {
            this.ordersNo = ordersNo;
        }

        public void setOrdersTime(OrdersTimeBean ordersTime) {
            this.ordersTime = ordersTime;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setStartMileage(double startMileage) {
            this.startMileage = startMileage;
        }

        public void setStartTime(StartTimeBean startTime) {
            this.startTime = startTime;
        }

        /**
         * Only this field changes; stateName keeps its old text until setStateName is called.
         */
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

        /**
         * Overwrites the stored total directly, so it can disagree with timeFee plus mileageFee if
         * those are set differently.
         */
        public void setTotalFee(double totalFee) {
            this.totalFee = totalFee;
        }

        public void setUsedMileage(double usedMileage) {
            this.usedMileage = usedMileage;
        }

        /**
         * Timestamp split into year, month, day, hours, minutes and seconds, plus one long time
         * value. Nothing ties the long to the parts, so setting time leaves year, month and the
         * others unchanged, and the reverse also holds.
         */
        public static class EndTimeBean {

            private int day;
            private int hours;
            private int minutes;
            /**
             * Stored with no range check; 0, 13 or a negative month are all accepted as given.
             */
            private int month;
            private int seconds;
            /**
             * Declared as long because int tops out at 2147483647, while long reaches
             * 9223372036854775807.
             */
            private long time;
            private int year;

            public int getDay() {
                return day;
            }

            public int getHours() {
                return hours;
            }

            public int getMinutes() {
                return minutes;
            }

            public int getMonth() {
                return month;
            }

            public int getSeconds() {
                return seconds;
            }

            /**
             * Returns the long exactly as stored; it is not rebuilt from the split fields.
             */
            public long getTime() {
                return time;
            }

            public int getYear() {
                return year;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setHours(int hours) {
                this.hours = hours;
            }

            public void setMinutes(int minutes) {
                this.minutes = minutes;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            /**
             * Sets only the long value; the six int parts keep whatever they held before.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }

        /**
         * Same seven fields as EndTimeBean but a separate type, so moving values between the two
         * means copying field by field.
         */
        public static class OrdersTimeBean {

            private int day;
            private int hours;
            private int minutes;
            private int month;
            private int seconds;
            /**
             * Long for the same reason as in EndTimeBean: larger values would not fit in an int.
             */
            private long time;
            private int year;

            public int getDay() {
                return day;
            }

            public int getHours() {
                return hours;
            }

            public int getMinutes() {
                return minutes;
            }

            public int getMonth() {
                return month;
            }

            public int getSeconds() {
                return seconds;
            }

            /**
             * Returns 0 when setTime was never called, since a long field defaults to zero.
             */
            public long getTime() {
                return time;
            }

            public int getYear() {
                return year;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setHours(int hours) {
                this.hours = hours;
            }

            public void setMinutes(int minutes) {
                this.minutes = minutes;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            /**
             * Independent of the int parts; setting a new time does not refresh year, month or
             * day.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }

        /**
         * Third copy of the timestamp layout, used for the order's start time; it is not
         * interchangeable with OrdersTimeBean or EndTimeBean.
         */
        public static class StartTimeBean {

            private int day;
            private int hours;
            private int minutes;
            private int month;
            private int seconds;
            /**
             * Long value kept separate from the six int parts, with no sync between them.
             */
            private long time;
            private int year;

            public int getDay() {
                return day;
            }

            public int getHours() {
                return hours;
            }

            public int getMinutes() {
                return minutes;
            }

            public int getMonth() {
                return month;
            }

            public int getSeconds() {
                return seconds;
            }

            /**
             * Returns the stored long; a never-set time reads as 0.
             */
            public long getTime() {
                return time;
            }

            public int getYear() {
                return year;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setHours(int hours) {
                this.hours = hours;
            }

            public void setMinutes(int minutes) {
                this.minutes = minutes;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            /**
             * Only the long changes here; the other six fields must be set on their own if they
             * are meant to match.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }
    }

    /**
     * Record of one vehicle, with nested beans for buy time, model, creation date and a ts
     * timestamp. Several values come as code and name pairs that this class stores separately and
     * never keeps in step.
     */
    public static class CarBean {

        /**
         * bizState, bizStateCode and bizStateName are three independent strings; setting one
         * leaves the other two unchanged.
         */
        private String bizState;
        private String bizStateCode;
        private String bizStateName;
        private String blueToothName;
        private String buyPlace;
        private BuyTimeBean buyTime;
        /**
         * Nested model bean, null until set; it carries its own companyId and companySn, which are
         * not tied to the ones on this car.
         */
        private CarVehicleModelBean carVehicleModel;
        private String color;
        private int companyId;
        private String companySn;
        /**
         * Typed CreateDateBeanX, not the model's CreateDateBean; the fields are the same, but the
         * two nested types are distinct and one cannot be used in place of the other.
         */
        private CreateDateBeanX createDate;
        private String creatorId;
        private String dotName;
        private String dotTel;
        private String drivingLicenseNumber;
        private String engineNumber;
        private String id;
        /**
         * isAd is an int and isAdDesc a String, and no code maps one to the other, so a caller
         * changing isAd must also set isAdDesc if the text is shown.
         */
        private int isAd;
        private String isAdDesc;
        private String modelId;
        private String modelName;
        private String nickName;
        private String operationCity;
        /**
         * Three int readings with no bounds checks; a value that was never set reads as 0 and
         * looks the same as a real zero reading.
         */
        private int realtimeCarMileage;
        private int realtimeKm;
        private int realtimeSoc;
        /**
         * The car-level ts uses TsBeanX, while the model's ts uses TsBean; the fields match, but
         * the types differ.
         */
        private TsBeanX ts;
        private String vehiclePlateId;
        private String vin;

        public String getBizState() {
            return bizState;
        }

        public String getBizStateCode() {
            return bizStateCode;
        }

        public String getBizStateName() {
            return bizStateName;
        }

        public String getBlueToothName() {
            return blueToothName;
        }

        public String getBuyPlace() {
            return buyPlace;
        }

        public BuyTimeBean getBuyTime() {
            return buyTime;
        }

        /**
         * Returns the model instance itself. Two cars given the same instance through
         * setCarVehicleModel will see each other's edits to it.
         */
        public CarVehicleModelBean getCarVehicleModel() {
            return carVehicleModel;
        }

        public String getColor() {
            return color;
        }

        /**
         * Reads this car's own companyId; it is not taken from carVehicleModel, whose getCompanyId
         * may return a different number.
         */
        public int getCompanyId() {
            return companyId;
        }

        public String getCompanySn() {
            return companySn;
        }

        public CreateDateBeanX getCreateDate() {
            return createDate;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public String getDotName() {
            return dotName;
        }

        public String getDotTel() {
            return dotTel;
        }

        public String getDrivingLicenseNumber() {
            return drivingLicenseNumber;
        }

        public String getEngineNumber() {
            return engineNumber;
        }

        public String getId() {
            return id;
        }

        public int getIsAd() {
            return isAd;
        }

        public String getIsAdDesc() {
            return isAdDesc;
        }

        public String getModelId() {
            return modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getOperationCity() {
            return operationCity;
        }

        /**
         * Returns the stored int as is; nothing here relates it to realtimeKm.
         */
        public int getRealtimeCarMileage() {
            return realtimeCarMileage;
        }

        public int getRealtimeKm() {
            return realtimeKm;
        }

        public int getRealtimeSoc() {
            return realtimeSoc;
        }

        /**
         * Returns the live TsBeanX, or null if setTs was never called.
         */
        public TsBeanX getTs() {
            return ts;
        }

        public String getVehiclePlateId() {
            return vehiclePlateId;
        }

        public String getVin() {
            return vin;
        }

        public void setBizState(String bizState) {
            this.bizState = bizState;
        }

        public void setBizStateCode(String bizStateCode) {
            this.bizStateCode = bizStateCode;
        }

        public void setBizStateName(String bizStateName) {
            this.bizStateName = bizStateName;
        }

        public void setBlueToothName(String blueToothName) {
            this.blueToothName = blueToothName;
        }

        public void setBuyPlace(String buyPlace) {
            this.buyPlace = buyPlace;
        }

        public void setBuyTime(BuyTimeBean buyTime) {
            this.buyTime = buyTime;
        }

        /**
         * Accepts null, which makes later chained calls through getCarVehicleModel throw
         * NullPointerException.
         */
        public void setCarVehicleModel(CarVehicleModelBean carVehicleModel) {
            this.carVehicleModel = carVehicleModel;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanySn(String companySn) {
            this.companySn = companySn;
        }

        public void setCreateDate(CreateDateBeanX createDate) {
            this.createDate = createDate;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDotName(String dotName) {
            this.dotName = dotName;
        }

        public void setDotTel(String dotTel) {
            this.dotTel = dotTel;
        }

        public void setDrivingLicenseNumber(String drivingLicenseNumber) {
            this.drivingLicenseNumber = drivingLicenseNumber;
        }

        public void setEngineNumber(String engineNumber) {
            this.engineNumber = engineNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Changes only the int; isAdDesc keeps its previous text.
         */
        public void setIsAd(int isAd) {
            this.isAd = isAd;
        }

        public void setIsAdDesc(String isAdDesc) {
            this.isAdDesc = isAdDesc;
        }

        public void setModelId(String modelId) {
            this.modelId = modelId;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public void setOperationCity(String operationCity) {
            this.operationCity = operationCity;
        }

        public void setRealtimeCarMileage(int realtimeCarMileage) {
            this.realtimeCarMileage = realtimeCarMileage;
        }

        public void setRealtimeKm(int realtimeKm) {
            this.realtimeKm = realtimeKm;
        }

        /**
         * Stores any int, including values outside 0 to 100, because there is no range check.
         */
        public void setRealtimeSoc(int realtimeSoc) {
            this.realtimeSoc = realtimeSoc;
        }

        public void setTs(TsBeanX ts) {
            this.ts = ts;
        }

        public void setVehiclePlateId(String vehiclePlateId) {
            this.vehiclePlateId = vehiclePlateId;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        /**
         * Purchase timestamp with the same seven-field layout as the other time beans, as its own
         * type.
         */
        public static class BuyTimeBean {

            private int day;
            private int hours;
            private int minutes;
            private int month;
            private int seconds;
            private long time;
            private int year;

            public int getDay() {
                return day;
            }

            public int getHours() {
                return hours;
            }

            public int getMinutes() {
                return minutes;
            }

            public int getMonth() {
                return month;
            }

            public int getSeconds() {
                return seconds;
            }

            /**
             * Returns the long as stored; year, month and the other parts are not consulted.
             */
            public long getTime() {
                return time;
            }

            public int getYear() {
                return year;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setHours(int hours) {
                this.hours = hours;
            }

            public void setMinutes(int minutes) {
                this.minutes = minutes;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            /**
             * Sets only the long; the split fields stay as they were.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }

        /**
         * Describes a vehicle model: brand, engine, gearbox, level, capacities, photo strings for
         * several platforms, nine mileage ints, a standardMileage and two timestamps. Like the
         * other beans, it stores values only and derives nothing.
         */
        public static class CarVehicleModelBean {

            /**
             * The field name starts with upper-case IOS, so its accessors are getIOSModelPhoto and
             * setIOSModelPhoto. The setter parameter has the same name and hides the field, which
             * is why the assignment needs this.
             */
            private String IOSModelPhoto;
            private String androidModelPhoto;
            private String brand;
            private String brandName;
            /**
             * Wildcard list: elements can be read only as Object, and only null can be added
             * through this reference. Since the getter returns the list itself, calling clear or
             * remove on it changes this bean.
             */
            private List<?> carVehicleModelStrategyBaseList;
            private int casesNum;
            private int companyId;
            private String companySn;
            private CreateDateBean createDate;
            private String creatorId;
            private String engineType;
            private String engineTypeName;
            private int entertainmentSystem;
            private String gearboxType;
            private String gearboxTypeName;
            /**
             * hasgps and hasgpsDesc form another int and text pair that no code keeps consistent.
             */
            private int hasgps;
            private String hasgpsDesc;
            private String id;
            private String level;
            private String levelName;
            private int luggageNum;
            private String microWebModelPhoto;
            /**
             * mileage20 through mileage100 are nine separate ints rather than an array, so code
             * that wants all of them must call each getter in turn.
             */
            private int mileage100;
            private int mileage20;
            private int mileage30;
            private int mileage40;
            private int mileage50;
            private int mileage60;
            private int mileage70;
            private int mileage80;
            private int mileage90;
            private String name;
            /**
             * Typed Object like approvalTime, so readers must check its runtime type before
             * casting.
             */
            private Object officialStrategyBase;
            private int seatingNum;
            /**
             * Independent of the mileage fields; no code here derives one from the others.
             */
            private int standardMileage;
            private TsBean ts;
            private String webModelPhoto;

            public String getAndroidModelPhoto() {
                return androidModelPhoto;
            }

            public String getBrand() {
                return brand;
            }

            public String getBrandName() {
                return brandName;
            }

            /**
             * Returns the stored list reference, or null if it was never set, not an empty list.
             */
            public List<?> getCarVehicleModelStrategyBaseList() {
                return carVehicleModelStrategyBaseList;
            }

            public int getCasesNum() {
                return casesNum;
            }

            public int getCompanyId() {
                return companyId;
            }

            public String getCompanySn() {
                return companySn;
            }

            public CreateDateBean getCreateDate() {
                return createDate;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public String getEngineType() {
                return engineType;
            }

            public String getEngineTypeName() {
                return engineTypeName;
            }

            public int getEntertainmentSystem() {
                return entertainmentSystem;
            }

            public String getGearboxType() {
                return gearboxType;
            }

            public String getGearboxTypeName() {
                return gearboxTypeName;
            }

            public int getHasgps() {
                return hasgps;
            }

            public String getHasgpsDesc() {
                return hasgpsDesc;
            }

            public String getIOSModelPhoto() {
                return IOSModelPhoto;
            }

            public String getId() {
                return id;
            }

            public String getLevel() {
                return level;
            }

            public String getLevelName() {
                return levelName;
            }

            public int getLuggageNum() {
                return luggageNum;
            }

            public String getMicroWebModelPhoto() {
                return microWebModelPhoto;
            }

            /**
             * Returns the value stored by setMileage100, or 0 when it was never set.
             */
            public int getMileage100() {
                return mileage100;
            }

            public int getMileage20() {
                return mileage20;
            }

            public int getMileage30() {
                return mileage30;
            }

            public int getMileage40() {
                return mileage40;
            }

            public int getMileage50() {
                return mileage50;
            }

            public int getMileage60() {
                return mileage60;
            }

            public int getMileage70() {
                return mileage70;
            }

            public int getMileage80() {
                return mileage80;
            }

            public int getMileage90() {
                return mileage90;
            }

            public String getName() {
                return name;
            }

            /**
             * Returns whatever object was stored, with no cast or conversion.
             */
            public Object getOfficialStrategyBase() {
                return officialStrategyBase;
            }

            public int getSeatingNum() {
                return seatingNum;
            }

            public int getStandardMileage() {
                return standardMileage;
            }

            public TsBean getTs() {
                return ts;
            }

            public String getWebModelPhoto() {
                return webModelPhoto;
            }

            public void setAndroidModelPhoto(String androidModelPhoto) {
                this.androidModelPhoto = androidModelPhoto;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            /**
             * Keeps the caller's list, not a copy, so later changes to that list are visible here.
             */
            public void setCarVehicleModelStrategyBaseList(List<?> carVehicleModelStrategyBaseList) {
                this.carVehicleModelStrategyBaseList = carVehicleModelStrategyBaseList;
            }

            public void setCasesNum(int casesNum) {
                this.casesNum = casesNum;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public void setCompanySn(String companySn) {
                this.companySn = companySn;
            }

            public void setCreateDate(CreateDateBean createDate) {
                this.createDate = createDate;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public void setEngineType(String engineType) {
                this.engineType = engineType;
            }

            public void setEngineTypeName(String engineTypeName) {
                this.engineTypeName = engineTypeName;
            }

            public void setEntertainmentSystem(int entertainmentSystem) {
                this.entertainmentSystem = entertainmentSystem;
            }

            public void setGearboxType(String gearboxType) {
                this.gearboxType = gearboxType;
            }

            public void setGearboxTypeName(String gearboxTypeName) {
                this.gearboxTypeName = gearboxTypeName;
            }

            public void setHasgps(int hasgps) {
                this.hasgps = hasgps;
            }

            public void setHasgpsDesc(String hasgpsDesc) {
                this.hasgpsDesc = hasgpsDesc;
            }

            public void setIOSModelPhoto(String IOSModelPhoto) {
                this.IOSModelPhoto = IOSModelPhoto;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public void setLuggageNum(int luggageNum) {
                this.luggageNum = luggageNum;
            }

            public void setMicroWebModelPhoto(String microWebModelPhoto) {
                this.microWebModelPhoto = microWebModelPhoto;
            }

            /**
             * Stores the int with no range check; negative values are kept as given.
             */
            public void setMileage100(int mileage100) {
                this.mileage100 = mileage100;
            }

            public void setMileage20(int mileage20) {
                this.mileage20 = mileage20;
            }

            public void setMileage30(int mileage30) {
                this.mileage30 = mileage30;
            }

            public void setMileage40(int mileage40) {
                this.mileage40 = mileage40;
            }

            public void setMileage50(int mileage50) {
                this.mileage50 = mileage50;
            }

            public void setMileage60(int mileage60) {
                this.mileage60 = mileage60;
            }

            public void setMileage70(int mileage70) {
                this.mileage70 = mileage70;
            }

            public void setMileage80(int mileage80) {
                this.mileage80 = mileage80;
            }

            public void setMileage90(int mileage90) {
                this.mileage90 = mileage90;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Accepts any object or null and keeps it unchanged.
             */
            public void setOfficialStrategyBase(Object officialStrategyBase) {
                this.officialStrategyBase = officialStrategyBase;
            }

            public void setSeatingNum(int seatingNum) {
                this.seatingNum = seatingNum;
            }

            public void setStandardMileage(int standardMileage) {
                this.standardMileage = standardMileage;
            }

            public void setTs(TsBean ts) {
                this.ts = ts;
            }

            public void setWebModelPhoto(String webModelPhoto) {
                this.webModelPhoto = webModelPhoto;
            }

            /**
             * Creation timestamp for the model, with the shared seven-field layout but its own
             * nested type.
             */
            public static class CreateDateBean {

                private int day;
                private int hours;
                private int minutes;
                private int month;
                private int seconds;
                private long time;
                private int year;

                public int getDay() {
                    return day;
                }

                public int getHours() {
                    return hours;
                }

                public int getMinutes() {
                    return minutes;
                }

                public int getMonth() {
                    return month;
                }

                public int getSeconds() {
                    return seconds;
                }

                /**
                 * Returns the long time only; the int parts are read through their own getters.
                 */
                public long getTime() {
                    return time;
                }

                public int getYear() {
                    return year;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                public void setHours(int hours) {
                    this.hours = hours;
                }

                public void setMinutes(int minutes) {
                    this.minutes = minutes;
                }

                public void setMonth(int month) {
                    this.month = month;
                }

                public void setSeconds(int seconds) {
                    this.seconds = seconds;
                }

                /**
                 * Updates only the long value, so the int parts can now describe a different
                 * moment.
                 */
                public void setTime(long time) {
                    this.time = time;
                }

                public void setYear(int year) {
                    this.year = year;
                }
            }

            /**
             * Model-level ts timestamp, distinct from the car's TsBeanX even though both have the
             * same fields.
             */
            public static class TsBean {

                private int day;
                private int hours;
                private int minutes;
                private int month;
                private int seconds;
                private long time;
                private int year;

                public int getDay() {
                    return day;
                }

                public int getHours() {
                    return hours;
                }

                public int getMinutes() {
                    return minutes;
                }

                public int getMonth() {
                    return month;
                }

                public int getSeconds() {
                    return seconds;
                }

                /**
                 * Returns 0 if setTime was never called.
                 */
                public long getTime() {
                    return time;
                }

                public int getYear() {
                    return year;
                }

                public void setDay(int day) {
                    this.day = day;
                }

                public void setHours(int hours) {
                    this.hours = hours;
                }

                public void setMinutes(int minutes) {
                    this.minutes = minutes;
                }

                public void setMonth(int month) {
                    this.month = month;
                }

                public void setSeconds(int seconds) {
                    this.seconds = seconds;
                }

                /**
                 * Sets only the long; day, month and year stay as they were.
                 */
                public void setTime(long time) {
                    this.time = time;
                }

                public void setYear(int year) {
                    this.year = year;
                }
            }
        }

        /**
         * Car creation timestamp; same fields as the model's CreateDateBean but a separate type,
         * so values are copied field by field when moving between them.
         */
        public static class CreateDateBeanX {

            private int day;
            private int hours;
            private int minutes;
            private int month;
            private int seconds;
            private long time;
            private int year;

            public int getDay() {
                return day;
            }

            public int getHours() {
                return hours;
            }

            public int getMinutes() {
                return minutes;
            }

            public int getMonth() {
                return month;
            }

            public int getSeconds() {
                return seconds;
            }

            /**
             * Returns the stored long; nothing recomputes it from the split fields.
             */
            public long getTime() {
                return time;
            }

            public int getYear() {
                return year;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setHours(int hours) {
                this.hours = hours;
            }

            public void setMinutes(int minutes) {
                this.minutes = minutes;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            /**
             * Changes only the long; the six int fields are left as they were.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }

        /**
         * Car-level ts timestamp, the last of the seven same-shaped time types in this file.
         */
        public static class TsBeanX {

            private int day;
            private int hours;
            private int minutes;
            private int month;
            private int seconds;
            private long time;
            private int year;

            public int getDay() {
                return day;
            }

            public int getHours() {
                return hours;
            }

            public int getMinutes() {
                return minutes;
            }

            public int getMonth() {
                return month;
            }

            public int getSeconds() {
                return seconds;
            }

            /**
             * Returns the long as stored, or 0 when it was never set.
             */
            public long getTime() {
                return time;
            }

            public int getYear() {
                return year;
            }

            public void setDay(int day) {
                this.day = day;
            }

            public void setHours(int hours) {
                this.hours = hours;
            }

            public void setMinutes(int minutes) {
                this.minutes = minutes;
            }

            public void setMonth(int month) {
                this.month = month;
            }

            public void setSeconds(int seconds) {
                this.seconds = seconds;
            }

            /**
             * Sets only the long value; the six int parts must be updated separately if they are
             * meant to match.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setYear(int year) {
                this.year = year;
            }
        }
    }
}
