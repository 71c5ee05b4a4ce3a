/*
 * Holds one pricing strategy record as plain mutable state. Every field has a matching setter and
 * getter that store and return the value without checks, conversion or copying. The createTime and
 * updateTime fields point to two nested types, CreateTimeBean and UpdateTimeBean, which carry the
 * same seven date-time parts. No method reads one field to compute another, so the object holds
 * only what its setters last received. Unset fields keep Java defaults: 0, 0.0, false or null.
 */
package com.rennedex.jingkaicar.bean;

import java.util.List;

public class StrategyBaseBean {

    /**
     * Stored as int while most money fields here are double, so a caller must convert a fractional
     * amount before setBaseInsuranceFee, and the fraction is lost.
     */
    private int baseInsuranceFee;
    private double basePrice;
    /**
     * companyId is an int and companySn is a String; they are set separately and nothing here ties
     * them together.
     */
    private int companyId;
    private String companySn;
    /**
     * Null until setCreateTime is called; getCreateTime hands back the same instance, so edits
     * made through it change this record.
     */
    private CreateTimeBean createTime;
    private String creator;
    /**
     * The one boolean field; following the JavaBean is-prefix for booleans, its getter is
     * isEnableOrder rather than getEnableOrder.
     */
    private boolean enableOrder;
    private double frozenAmount;
    /**
     * Kept as a String with no format or emptiness check.
     */
    private String id;
    private int indexNumber;
    /**
     * These is-prefixed flags are ints, not booleans, and their setters accept any int, so no code
     * here limits them to 0 and 1 or decides which value means yes.
     */
    private int isBase;
    private int isCharging;
    private int isEnableCoupons;
    private int isPrepaidPay;
    private int isSales;
    private int isUsed;
    /**
     * Prices and limits are doubles with no range check; negative or NaN values are stored as
     * given.
     */
    private double kmPrice;
    private String labelKey;
    private double maxConsumption;
    private double maxKm;
    private double minConsumption;
    private String name;
    private double nonDeductibleFee;
    private double overstepKmPrice;
    private double overtimePenalty;
    private String overtimeStyId;
    /**
     * Kept as a String; no code here looks up or validates what it refers to.
     */
    private String parentBase;
    private double returnPremiumCriticalCalue;
    private double returnPremiumRatio;
    private String showName;
    private double timeBeforeGet;
    private double timelyFeeLong;
    /**
     * Unit and unit name are separate strings that nothing keeps consistent; setting one leaves
     * the other unchanged.
     */
    private String timelyFeeUnit;
    private String timelyFeeUnitName;
    private String type;
    private String typeName;
    private UpdateTimeBean updateTime;
    /**
     * The usage window bounds are kept as raw text and never parsed here, so checking their format
     * falls to whoever reads them.
     */
    private String useEndTime;
    private String useStartTime;
    /**
     * Typed as Object, so any value can be stored, and a reader must check its type and cast it
     * before use.
     */
    private Object validEndTime;
    private Object validStartTime;
    /**
     * Wildcard element type: callers can read elements only as Object, and the setter accepts a
     * list of any element type.
     */
    private List<?> strategyBaseDiscountList;

    public int getBaseInsuranceFee() {
        return baseInsuranceFee;
    }

    public double getBasePrice() {
        return basePrice;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompanySn() {
        return companySn;
    }

    public CreateTimeBean getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public double getFrozenAmount() {
        return frozenAmount;
    }

    public String getId() {
        return id;
    }

    public int getIndexNumber() {
        return indexNumber;
    }

    public int getIsBase() {
        return isBase;
    }

    public int getIsCharging() {
        return isCharging;
    }

    public int getIsEnableCoupons() {
        return isEnableCoupons;
    }

    public int getIsPrepaidPay() {
        return isPrepaidPay;
    }

    public int getIsSales() {
        return isSales;
    }

    public int getIsUsed() {
        return isUsed;
    }

    public double getKmPrice() {
        return kmPrice;
    }

    public String getLabelKey() {
        return labelKey;
    }

    public double getMaxConsumption() {
        return maxConsumption;
    }

    public double getMaxKm() {
        return maxKm;
    }

    public double getMinConsumption() {
        return minConsumption;
    }

    public String getName() {
        return name;
    }

    public double getNonDeductibleFee() {
        return nonDeductibleFee;
    }

    public double getOverstepKmPrice() {
        return overstepKmPrice;
    }

    public double getOvertimePenalty() {
        return overtimePenalty;
    }

    public String getOvertimeStyId() {
        return overtimeStyId;
    }

    public String getParentBase() {
        return parentBase;
    }

    public double getReturnPremiumCriticalCalue() {
        return returnPremiumCriticalCalue;
    }

    public double getReturnPremiumRatio() {
        return returnPremiumRatio;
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

    public UpdateTimeBean getUpdateTime() {
        return updateTime;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public Object getValidEndTime() {
        return validEndTime;
    }

    public Object getValidStartTime() {
        return validStartTime;
    }

    /**
     * Returns the stored list reference itself, so changes the caller makes to it are seen by this
     * record.
     */
    public List<?> getStrategyBaseDiscountList() {
        return strategyBaseDiscountList;
    }

    public boolean isEnableOrder() {
        return enableOrder;
    }

    public void setBaseInsuranceFee(int baseInsuranceFee) {
        this.baseInsuranceFee = baseInsuranceFee;
    }

    public void setBasePrice(double basePrice) {
        this.basePrice = basePrice;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setCompanySn(String companySn) {
        this.companySn = companySn;
    }

    public void setCreateTime(CreateTimeBean createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setEnableOrder(boolean enableOrder) {
        this.enableOrder = enableOrder;
    }

    public void setFrozenAmount(double frozenAmount) {
        this.frozenAmount = frozenAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIndexNumber(int indexNumber) {
        this.indexNumber = indexNumber;
    }

    /**
     * Like the other flag setters, stores the int unchanged; for example, after setIsBase(2),
     * getIsBase returns 2.
     */
    public void setIsBase(int isBase) {
        this.isBase = isBase;
    }

    public void setIsCharging(int isCharging) {
        this.isCharging = isCharging;
    }

    public void setIsEnableCoupons(int isEnableCoupons) {
        this.isEnableCoupons = isEnableCoupons;
    }

    public void setIsPrepaidPay(int isPrepaidPay) {
        this.isPrepaidPay = isPrepaidPay;
    }

    public void setIsSales(int isSales) {
        this.isSales = isSales;
    }

    public void setIsUsed(int isUsed) {
        this.isUsed = isUsed;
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

    public void setMinConsumption(double minConsumption) {
        this.minConsumption = minConsumption;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNonDeductibleFee(double nonDeductibleFee) {
        this.nonDeductibleFee = nonDeductibleFee;
    }

    public void setOverstepKmPrice(double overstepKmPrice) {
        this.overstepKmPrice = overstepKmPrice;
    }

    public void setOvertimePenalty(double overtimePenalty) {
        this.overtimePenalty = overtimePenalty;
    }

    public void setOvertimeStyId(String overtimeStyId) {
        this.overtimeStyId = overtimeStyId;
    }

    public void setParentBase(String parentBase) {
        this.parentBase = parentBase;
    }

    public void setReturnPremiumCriticalCalue(double returnPremiumCriticalCalue) {
        this.returnPremiumCriticalCalue = returnPremiumCriticalCalue;
    }

    public void setReturnPremiumRatio(double returnPremiumRatio) {
        this.returnPremiumRatio = returnPremiumRatio;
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

    public void setUpdateTime(UpdateTimeBean updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }

    public void setValidEndTime(Object validEndTime) {
        this.validEndTime = validEndTime;
    }

    public void setValidStartTime(Object validStartTime) {
        this.validStartTime = validStartTime;
    }

    /**
     * Keeps the caller's list reference, not a copy; null is accepted and is later returned by the
     * getter.
     */
    public void setStrategyBaseDiscountList(List<?> strategyBaseDiscountList) {
        this.strategyBaseDiscountList = strategyBaseDiscountList;
    }

    /**
     * Date-time parts of the record's creation, held as separate fields. Nothing here derives the
     * parts from time or time from the parts, so they agree only if whoever fills them keeps them
     * in step.
     */
    public static class CreateTimeBean {

        /**
         * All calendar and clock parts are ints with no range check, so a month of 13 or minutes
         * of 99 are stored as given.
         */
        private int day;
        private int hours;
        private int minutes;
        private int month;
        private int seconds;
        /**
         * The only long field, so unlike the six int parts it can hold values beyond the int
         * range.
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
         * Sets only time; day, month, year and the clock fields keep their previous values.
         */
        public void setTime(long time) {
            this.time = time;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }

    /**
     * Same seven fields and accessors as CreateTimeBean but a separate type, so an instance of one
     * cannot be used where the other is expected.
     */
    public static class UpdateTimeBean {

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
         * Like CreateTimeBean.setTime, updates time alone and leaves the other six parts
         * untouched.
         */
        public void setTime(long time) {
            this.time = time;
        }

        public void setYear(int year) {
            this.year = year;
        }
    }
}
