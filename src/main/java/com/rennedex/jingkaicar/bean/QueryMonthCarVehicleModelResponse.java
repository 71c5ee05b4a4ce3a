/*
 * Models a three-level response tree of Android Parcelable beans so that the whole tree can be
 * flattened into a Parcel and rebuilt. The root holds dotId, dotName and a list of
 * StrategyBaseVOListBean; each of those holds numeric and text fields plus a list of
 * CarVehicleModelListBean; each of those holds a list of CarVehicleModelStrategyBaseListBean, and
 * each of those wraps at most one StrategyBaseBean. Every class writes its fields in writeToParcel
 * and reads them back in a protected Parcel constructor, which its static CREATOR calls. The read
 * and write sequences of each class must stay in exact step. Outside those constructors, state
 * changes only through plain getters and setters, which do no checks.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. Apart from accessors, its only logic is the parcel round trip at the bottom of
 * the class, which hands each list element to StrategyBaseVOListBean's own writeToParcel and
 * CREATOR.
 */
public class QueryMonthCarVehicleModelResponse implements Parcelable {

    private String dotId;
    private String dotName;
    /**
     * Null until setStrategyBaseVOList or the Parcel constructor assigns it. Nothing here replaces
     * null with an empty list, so code that iterates the result of getStrategyBaseVOList must
     * check for null first.
     */
    private List<StrategyBaseVOListBean> strategyBaseVOList;


    public String getDotId() {
        return dotId;
    }

    public void setDotId(String dotId) {
        this.dotId = dotId;
    }

    public String getDotName() {
        return dotName;
    }

    public void setDotName(String dotName) {
        this.dotName = dotName;
    }

    public List<StrategyBaseVOListBean> getStrategyBaseVOList() {
        return strategyBaseVOList;
    }

    /**
     * Stores the caller's list reference as is, with no copy. Later additions or removals through
     * that reference show up here and in the next writeToParcel.
     */
    public void setStrategyBaseVOList(List<StrategyBaseVOListBean> strategyBaseVOList) {
        this.strategyBaseVOList = strategyBaseVOList;
    }

    /**
     * One entry of the root list. Its amount and distance fields are doubles and are parceled with
     * writeDouble and readDouble. The entry owns a nested list of vehicle models. Fields go into
     * the parcel in alphabetical order of their names, with carVehicleModelList last. A new field
     * must be added at the same position in both the constructor and writeToParcel.
     */
    public static class StrategyBaseVOListBean implements Parcelable {

        private double baseInsuranceFee;
        private double basePrice;
        private String labelKey;
        /**
         * Stored and parceled as a plain int; this class gives its values no meaning and does not
         * restrict their range.
         */
        private int isPrepaidPay;
        /**
         * Parceled as one byte value, written as 1 or 0 and read back as true for any nonzero
         * value.
         */
        private boolean enableOrder;
        private int isSales;
        private String type;
        private String typeName;
        private double kmPrice;
        private String showName;
        private String id;
        private double overstepKmPrice;
        private double nonDeductibleFee;
        private double timelyFeeLong;
        private String timelyFeeUnitName;
        private double maxKm;
        /**
         * Null in an instance built with the no-argument constructor, until a setter runs. After
         * unparceling it is never null, because the Parcel constructor always creates a fresh
         * ArrayList before filling it.
         */
        private List<CarVehicleModelListBean> carVehicleModelList;
        private String timelyFeeUnit;

        /**
         * Leaves every field at its Java default: 0.0 for the doubles, 0 for the ints, false for
         * enableOrder and null for the strings and the list.
         */
        public StrategyBaseVOListBean() {
        }

        /**
         * Must read exactly what writeToParcel writes, in the same order and with the same type
         * for each field. Parcel values carry no field names, so a swapped or missing read shifts
         * every later value. For example, if kmPrice were read before isSales, the double would be
         * decoded from the int's bytes and the rest would be misread.
         */
        protected StrategyBaseVOListBean(Parcel in) {
            baseInsuranceFee = in.readDouble();
            basePrice = in.readDouble();
            // Reverses the 1-or-0 byte written for enableOrder. A stored 1 gives 1 != 0, which is
            // true; a stored 0 gives false.
            enableOrder = in.readByte() != 0;
            id = in.readString();
            isPrepaidPay = in.readInt();
            isSales = in.readInt();
            kmPrice = in.readDouble();
            labelKey = in.readString();
            maxKm = in.readDouble();
            nonDeductibleFee = in.readDouble();
            overstepKmPrice = in.readDouble();
            showName = in.readString();
            timelyFeeLong = in.readDouble();
            timelyFeeUnit = in.readString();
            timelyFeeUnitName = in.readString();
            type = in.readString();
            typeName = in.readString();
            // readList adds elements into the list it is given instead of returning a new one, so
            // a non-null empty list is needed here. Passing the null field would fail on the first
            // add.
            carVehicleModelList = new ArrayList<>();
            // Pairs with writeList in writeToParcel, which stores each element with a type tag
            // and, for Parcelable elements, its class name. The class loader given here is used to
            // find that class and its CREATOR. A null list is written as a count of -1, which adds
            // nothing, so it arrives here as an empty list rather than null.
            in.readList(carVehicleModelList, CarVehicleModelListBean.class.getClassLoader());
        }

        /**
         * Android finds this field by the exact name CREATOR when rebuilding the object, for
         * example from readList and createTypedArrayList elsewhere in this file. Renaming or
         * removing it breaks unparceling. newArray only allocates an array of the given size with
         * null slots.
         */
        public static final Creator<StrategyBaseVOListBean> CREATOR = new Creator<StrategyBaseVOListBean>() {
            @Override
            public StrategyBaseVOListBean createFromParcel(Parcel in) {
                return new StrategyBaseVOListBean(in);
            }

            @Override
            public StrategyBaseVOListBean[] newArray(int size) {
                return new StrategyBaseVOListBean[size];
            }
        };

        /**
         * Read and written as a double in the parcel; unlike the int field of the same name in
         * StrategyBaseBean, it can hold a fractional value.
         */
        public double getTimelyFeeLong() {
            return timelyFeeLong;
        }

        public void setTimelyFeeLong(double timelyFeeLong) {
            this.timelyFeeLong = timelyFeeLong;
        }

        public String getTimelyFeeUnit() {
            return timelyFeeUnit;
        }

        public void setTimelyFeeUnit(String timelyFeeUnit) {
            this.timelyFeeUnit = timelyFeeUnit;
        }

        public String getTimelyFeeUnitName() {
            return timelyFeeUnitName;
        }

        public void setTimelyFeeUnitName(String timelyFeeUnitName) {
            this.timelyFeeUnitName = timelyFeeUnitName;
        }

        public double getBaseInsuranceFee() {
            return baseInsuranceFee;
        }

        public void setBaseInsuranceFee(double baseInsuranceFee) {
            this.baseInsuranceFee = baseInsuranceFee;
        }

        public double getBasePrice() {
            return basePrice;
        }

        public void setBasePrice(double basePrice) {
            this.basePrice = basePrice;
        }

        public String getLabelKey() {
            return labelKey;
        }

        public void setLabelKey(String labelKey) {
            this.labelKey = labelKey;
        }

        public int getIsPrepaidPay() {
            return isPrepaidPay;
        }

        public void setIsPrepaidPay(int isPrepaidPay) {
            this.isPrepaidPay = isPrepaidPay;
        }

        public boolean isEnableOrder() {
            return enableOrder;
        }

        public void setEnableOrder(boolean enableOrder) {
            this.enableOrder = enableOrder;
        }

        public int getIsSales() {
            return isSales;
        }

        public void setIsSales(int isSales) {
            this.isSales = isSales;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public double getKmPrice() {
            return kmPrice;
        }

        public void setKmPrice(double kmPrice) {
            this.kmPrice = kmPrice;
        }

        public String getShowName() {
            return showName;
        }

        public void setShowName(String showName) {
            this.showName = showName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public double getOverstepKmPrice() {
            return overstepKmPrice;
        }

        public void setOverstepKmPrice(double overstepKmPrice) {
            this.overstepKmPrice = overstepKmPrice;
        }

        public double getNonDeductibleFee() {
            return nonDeductibleFee;
        }

        public void setNonDeductibleFee(double nonDeductibleFee) {
            this.nonDeductibleFee = nonDeductibleFee;
        }

        public double getMaxKm() {
            return maxKm;
        }

        public void setMaxKm(double maxKm) {
            this.maxKm = maxKm;
        }

        /**
         * Returns the live list, not a copy. Callers that change it also change what writeToParcel
         * will send.
         */
        public List<CarVehicleModelListBean> getCarVehicleModelList() {
            return carVehicleModelList;
        }

        /**
         * Keeps the given reference. Passing null is allowed; writeToParcel then writes a null
         * list, which the Parcel constructor turns back into an empty list.
         */
        public void setCarVehicleModelList(List<CarVehicleModelListBean> carVehicleModelList) {
            this.carVehicleModelList = carVehicleModelList;
        }

        /**
         * One vehicle model inside a StrategyBaseVOListBean. Its only constructor takes a Parcel,
         * so instances come from CREATOR or from code that can reach the protected constructor.
         * Fields are parceled in alphabetical order of their names, where the capitalised
         * IOSModelPhoto sorts first, and the nested strategy list goes last.
         */
        public static class CarVehicleModelListBean implements Parcelable {

            /**
             * Name begins with capitals, so the accessor pair is getIOSModelPhoto and
             * setIOSModelPhoto. It is the first value in this class's parcel layout.
             */
            private String IOSModelPhoto;
            private String androidModelPhoto;
            private String brand;
            private String brandName;
            /**
             * Created as a fresh ArrayList by the Parcel constructor and filled from readList, so
             * it is never null right after unparceling. A setter can still put null here.
             */
            private List<CarVehicleModelStrategyBaseListBean> carVehicleModelStrategyBaseList;
            private int casesNum;
            private int companyId;
            private String companySn;
            private String creatorId;
            private String engineType;
            private String engineTypeName;
            private int entertainmentSystem;
            private String gearboxType;
            private String gearboxTypeName;
            private int hasgps;
            private String hasgpsDesc;
            private String id;
            private String level;
            private String levelName;
            private int luggageNum;
            private String microWebModelPhoto;
            /**
             * The nine mileage ints are parceled in text sort order of their names, not numeric
             * order. mileage100 comes before mileage20 because the character 1 sorts before 2, so
             * both the constructor and writeToParcel handle mileage100 first.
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
            private int officialStrategyBase;
            private int seatingNum;
            private int standardMileage;
            private String webModelPhoto;

            /**
             * Read sequence for this class; it must match writeToParcel value for value. The
             * sequence holds 34 scalar fields, strings and ints mixed, then the list. Inserting a
             * string read between two int reads without the matching write would shift every later
             * field, including the nested list.
             */
            protected CarVehicleModelListBean(Parcel in) {
                IOSModelPhoto = in.readString();
                androidModelPhoto = in.readString();
                brand = in.readString();
                brandName = in.readString();
                casesNum = in.readInt();
                companyId = in.readInt();
                companySn = in.readString();
                creatorId = in.readString();
                engineType = in.readString();
                engineTypeName = in.readString();
                entertainmentSystem = in.readInt();
                gearboxType = in.readString();
                gearboxTypeName = in.readString();
                hasgps = in.readInt();
                hasgpsDesc = in.readString();
                id = in.readString();
                level = in.readString();
                levelName = in.readString();
                luggageNum = in.readInt();
                microWebModelPhoto = in.readString();
                // Read first among the mileage values, matching the write of mileage100 ahead of
                // mileage20 in writeToParcel. Moving it into numeric order on one side only would
                // swap mileage100 with mileage20 through mileage90.
                mileage100 = in.readInt();
                mileage20 = in.readInt();
                mileage30 = in.readInt();
                mileage40 = in.readInt();
                mileage50 = in.readInt();
                mileage60 = in.readInt();
                mileage70 = in.readInt();
                mileage80 = in.readInt();
                mileage90 = in.readInt();
                name = in.readString();
                officialStrategyBase = in.readInt();
                seatingNum = in.readInt();
                standardMileage = in.readInt();
                webModelPhoto = in.readString();
                // readList appends into this list, so it must exist before the call. Because the
                // list is freshly created, the result holds only what was read, and a null list
                // that was written arrives empty.
                carVehicleModelStrategyBaseList = new ArrayList<>();
                // Element classes are resolved from the class names that writeList stored, using
                // this nested class's class loader.
                in.readList(carVehicleModelStrategyBaseList,
                        CarVehicleModelStrategyBaseListBean.class.getClassLoader());
            }

            /**
             * Looked up by name during unparceling of the enclosing StrategyBaseVOListBean's list,
             * so it must stay named CREATOR and stay public static.
             */
            public static final Creator<CarVehicleModelListBean> CREATOR = new Creator<CarVehicleModelListBean>() {
                @Override
                public CarVehicleModelListBean createFromParcel(Parcel in) {
                    return new CarVehicleModelListBean(in);
                }

                @Override
                public CarVehicleModelListBean[] newArray(int size) {
                    return new CarVehicleModelListBean[size];
                }
            };

            public String getAndroidModelPhoto() {
                return androidModelPhoto;
            }

            public void setAndroidModelPhoto(String androidModelPhoto) {
                this.androidModelPhoto = androidModelPhoto;
            }

            public String getBrand() {
                return brand;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            /**
             * Returns the live list that writeToParcel will serialise, with no defensive copy.
             */
            public List<CarVehicleModelStrategyBaseListBean> getCarVehicleModelStrategyBaseList() {
                return carVehicleModelStrategyBaseList;
            }

            public void setCarVehicleModelStrategyBaseList(List<CarVehicleModelStrategyBaseListBean> carVehicleModelStrategyBaseList) {
                this.carVehicleModelStrategyBaseList = carVehicleModelStrategyBaseList;
            }

            public int getCasesNum() {
                return casesNum;
            }

            public void setCasesNum(int casesNum) {
                this.casesNum = casesNum;
            }

            public int getCompanyId() {
                return companyId;
            }

            public void setCompanyId(int companyId) {
                this.companyId = companyId;
            }

            public String getCompanySn() {
                return companySn;
            }

            public void setCompanySn(String companySn) {
                this.companySn = companySn;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getEngineType() {
                return engineType;
            }

            public void setEngineType(String engineType) {
                this.engineType = engineType;
            }

            public String getEngineTypeName() {
                return engineTypeName;
            }

            public void setEngineTypeName(String engineTypeName) {
                this.engineTypeName = engineTypeName;
            }

            public int getEntertainmentSystem() {
                return entertainmentSystem;
            }

            public void setEntertainmentSystem(int entertainmentSystem) {
                this.entertainmentSystem = entertainmentSystem;
            }

            public String getGearboxType() {
                return gearboxType;
            }

            public void setGearboxType(String gearboxType) {
                this.gearboxType = gearboxType;
            }

            public String getGearboxTypeName() {
                return gearboxTypeName;
            }

            public void setGearboxTypeName(String gearboxTypeName) {
                this.gearboxTypeName = gearboxTypeName;
            }

            public int getHasgps() {
                return hasgps;
            }

            public void setHasgps(int hasgps) {
                this.hasgps = hasgps;
            }

            public String getHasgpsDesc() {
                return hasgpsDesc;
            }

            public void setHasgpsDesc(String hasgpsDesc) {
                this.hasgpsDesc = hasgpsDesc;
            }

            public String getIOSModelPhoto() {
                return IOSModelPhoto;
            }

            public void setIOSModelPhoto(String IOSModelPhoto) {
                this.IOSModelPhoto = IOSModelPhoto;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getLuggageNum() {
                return luggageNum;
            }

            public void setLuggageNum(int luggageNum) {
                this.luggageNum = luggageNum;
            }

            public String getMicroWebModelPhoto() {
                return microWebModelPhoto;
            }

            public void setMicroWebModelPhoto(String microWebModelPhoto) {
                this.microWebModelPhoto = microWebModelPhoto;
            }

            public int getMileage100() {
                return mileage100;
            }

            public void setMileage100(int mileage100) {
                this.mileage100 = mileage100;
            }

            public int getMileage20() {
                return mileage20;
            }

            public void setMileage20(int mileage20) {
                this.mileage20 = mileage20;
            }

            public int getMileage30() {
                return mileage30;
            }

            public void setMileage30(int mileage30) {
                this.mileage30 = mileage30;
            }

            public int getMileage40() {
                return mileage40;
            }

            public void setMileage40(int mileage40) {
                this.mileage40 = mileage40;
            }

            public int getMileage50() {
                return mileage50;
            }

            public void setMileage50(int mileage50) {
                this.mileage50 = mileage50;
            }

            public int getMileage60() {
                return mileage60;
            }

            public void setMileage60(int mileage60) {
                this.mileage60 = mileage60;
            }

            public int getMileage70() {
                return mileage70;
            }

            public void setMileage70(int mileage70) {
                this.mileage70 = mileage70;
            }

            public int getMileage80() {
                return mileage80;
            }

            public void setMileage80(int mileage80) {
                this.mileage80 = mileage80;
            }

            public int getMileage90() {
                return mileage90;
            }

            public void setMileage90(int mileage90) {
                this.mileage90 = mileage90;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getOfficialStrategyBase() {
                return officialStrategyBase;
            }

            public void setOfficialStrategyBase(int officialStrategyBase) {
                this.officialStrategyBase = officialStrategyBase;
            }

            public int getSeatingNum() {
                return seatingNum;
            }

            public void setSeatingNum(int seatingNum) {
                this.seatingNum = seatingNum;
            }

            public int getStandardMileage() {
                return standardMileage;
            }

            public void setStandardMileage(int standardMileage) {
                this.standardMileage = standardMileage;
            }

            public String getWebModelPhoto() {
                return webModelPhoto;
            }

            public void setWebModelPhoto(String webModelPhoto) {
                this.webModelPhoto = webModelPhoto;
            }

            /**
             * Links a vehicle model id to a strategy base id and a type string, and can carry the
             * full StrategyBaseBean as a nested Parcelable. Only strategyBase is parceled as an
             * object; the other four fields are strings.
             */
            public static class CarVehicleModelStrategyBaseListBean implements Parcelable {

                private String carVehicleModelId;
                private String id;
                /**
                 * May be null. writeParcelable and readParcelable handle null by writing and
                 * reading a null class name, so a null value survives the round trip as null.
                 */
                private StrategyBaseBean strategyBase;
                private String strategyBaseId;
                private String type;

                /**
                 * Leaves all five fields null.
                 */
                public CarVehicleModelStrategyBaseListBean() {
                }

                /**
                 * Reads the string, string, Parcelable, string, string sequence written by
                 * writeToParcel. The nested object sits in the middle, so it must be read in full
                 * before strategyBaseId.
                 */
                protected CarVehicleModelStrategyBaseListBean(Parcel in) {
                    carVehicleModelId = in.readString();
                    id = in.readString();
                    // readParcelable first reads the class name stored by writeParcelable, then
                    // uses StrategyBaseBean's class loader to find that class's CREATOR and build
                    // it. The cast to StrategyBaseBean is implied by the field type.
                    strategyBase = in.readParcelable(StrategyBaseBean.class.getClassLoader());
                    strategyBaseId = in.readString();
                    type = in.readString();
                }

                /**
                 * Looked up by name when readList in CarVehicleModelListBean rebuilds elements of
                 * carVehicleModelStrategyBaseList.
                 */
                public static final Creator<CarVehicleModelStrategyBaseListBean> CREATOR = new Creator<CarVehicleModelStrategyBaseListBean>() {
                    @Override
                    public CarVehicleModelStrategyBaseListBean createFromParcel(Parcel in) {
                        return new CarVehicleModelStrategyBaseListBean(in);
                    }

                    @Override
                    public CarVehicleModelStrategyBaseListBean[] newArray(int size) {
                        return new CarVehicleModelStrategyBaseListBean[size];
                    }
                };

                public String getCarVehicleModelId() {
                    return carVehicleModelId;
                }

                public void setCarVehicleModelId(String carVehicleModelId) {
                    this.carVehicleModelId = carVehicleModelId;
                }

                public String getId() {
                    return id;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public StrategyBaseBean getStrategyBase() {
                    return strategyBase;
                }

                public void setStrategyBase(StrategyBaseBean strategyBase) {
                    this.strategyBase = strategyBase;
                }

                public String getStrategyBaseId() {
                    return strategyBaseId;
                }

                public void setStrategyBaseId(String strategyBaseId) {
                    this.strategyBaseId = strategyBaseId;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                /**
                 * Returns 0 because none of the parceled values is a file descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Unlike the other writeToParcel methods in this file, this one passes its flags
                 * on, handing them to the nested StrategyBaseBean through writeParcelable.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(carVehicleModelId);
                    dest.writeString(id);
                    // Writes the runtime class name of strategyBase and then its own writeToParcel
                    // output. The constructor's readParcelable depends on that class name being
                    // present.
                    dest.writeParcelable(strategyBase, flags);
                    dest.writeString(strategyBaseId);
                    dest.writeString(type);
                }

                /**
                 * Full strategy record nested in CarVehicleModelStrategyBaseListBean. Most of its
                 * amount and distance fields are ints here, while the same names in
                 * StrategyBaseVOListBean are doubles. Only returnPremiumCriticalCalue and
                 * returnPremiumRatio are doubles. All 36 fields are parceled in alphabetical order
                 * of their names.
                 */
                public static class StrategyBaseBean implements Parcelable {

                    /**
                     * Holds whole numbers only. Copying a double such as 12.5 from
                     * StrategyBaseVOListBean's baseInsuranceFee into setBaseInsuranceFee needs an
                     * int cast, which gives 12.
                     */
                    private int baseInsuranceFee;
                    private int basePrice;
                    private int companyId;
                    private String companySn;
                    private String creator;
                    /**
                     * Parceled as a single 1-or-0 byte, like the field of the same name in
                     * StrategyBaseVOListBean.
                     */
                    private boolean enableOrder;
                    private int frozenAmount;
                    private String id;
                    private int indexNumber;
                    private int isBase;
                    private int isEnableCoupons;
                    private int isPrepaidPay;
                    private int isSales;
                    private int isUsed;
                    private int kmPrice;
                    private String labelKey;
                    private int maxConsumption;
                    private int maxKm;
                    private int minConsumption;
                    private String name;
                    private int nonDeductibleFee;
                    private int overstepKmPrice;
                    private int overtimePenalty;
                    private String overtimeStyId;
                    private String parentBase;
                    private double returnPremiumCriticalCalue;
                    private double returnPremiumRatio;
                    private String showName;
                    private int timeBeforeGet;
                    private int timelyFeeLong;
                    private String timelyFeeUnit;
                    private String timelyFeeUnitName;
                    private String type;
                    private String typeName;
                    /**
                     * useEndTime and useStartTime are kept as raw strings; this class neither
                     * parses nor checks them.
                     */
                    private String useEndTime;
                    private String useStartTime;

                    /**
                     * Leaves every int at 0, both doubles at 0.0, enableOrder false and every
                     * string null.
                     */
                    public StrategyBaseBean() {
                    }

                    /**
                     * Reads all 36 fields in the order writeToParcel writes them. A change to a
                     * field's type, for example int to double, must be made in both the read and
                     * the write, because a double takes more parcel space than an int and would
                     * shift everything after it.
                     */
                    protected StrategyBaseBean(Parcel in) {
                        baseInsuranceFee = in.readInt();
                        basePrice = in.readInt();
                        companyId = in.readInt();
                        companySn = in.readString();
                        creator = in.readString();
                        // Any nonzero stored byte gives true; writeToParcel only ever stores 1 or
                        // 0.
                        enableOrder = in.readByte() != 0;
                        frozenAmount = in.readInt();
                        id = in.readString();
                        indexNumber = in.readInt();
                        isBase = in.readInt();
                        isEnableCoupons = in.readInt();
                        isPrepaidPay = in.readInt();
                        isSales = in.readInt();
                        isUsed = in.readInt();
                        kmPrice = in.readInt();
                        labelKey = in.readString();
                        maxConsumption = in.readInt();
                        maxKm = in.readInt();
                        minConsumption = in.readInt();
                        name = in.readString();
                        nonDeductibleFee = in.readInt();
                        overstepKmPrice = in.readInt();
                        overtimePenalty = in.readInt();
                        overtimeStyId = in.readString();
                        parentBase = in.readString();
                        // The only double reads in this class. They sit between the parentBase and
                        // showName string reads, mirroring writeToParcel's writeDouble calls at
                        // the same position.
                        returnPremiumCriticalCalue = in.readDouble();
                        returnPremiumRatio = in.readDouble();
                        showName = in.readString();
                        timeBeforeGet = in.readInt();
                        timelyFeeLong = in.readInt();
                        timelyFeeUnit = in.readString();
                        timelyFeeUnitName = in.readString();
                        type = in.readString();
                        // Behaves the same as the other assignments; the explicit this changes
                        // nothing.
                        this.typeName = in.readString();
                        useEndTime = in.readString();
                        useStartTime = in.readString();
                    }

                    /**
                     * Used by readParcelable in CarVehicleModelStrategyBaseListBean to build the
                     * nested strategyBase, and must keep this exact name.
                     */
                    public static final Creator<StrategyBaseBean> CREATOR = new Creator<StrategyBaseBean>() {
                        @Override
                        public StrategyBaseBean createFromParcel(Parcel in) {
                            return new StrategyBaseBean(in);
                        }

                        @Override
                        public StrategyBaseBean[] newArray(int size) {
                            return new StrategyBaseBean[size];
                        }
                    };

                    public int getBaseInsuranceFee() {
                        return baseInsuranceFee;
                    }

                    public void setBaseInsuranceFee(int baseInsuranceFee) {
                        this.baseInsuranceFee = baseInsuranceFee;
                    }

                    public int getBasePrice() {
                        return basePrice;
                    }

                    public void setBasePrice(int basePrice) {
                        this.basePrice = basePrice;
                    }

                    public int getCompanyId() {
                        return companyId;
                    }

                    public void setCompanyId(int companyId) {
                        this.companyId = companyId;
                    }

                    public String getCompanySn() {
                        return companySn;
                    }

                    public void setCompanySn(String companySn) {
                        this.companySn = companySn;
                    }

                    public String getCreator() {
                        return creator;
                    }

                    public void setCreator(String creator) {
                        this.creator = creator;
                    }

                    public boolean isEnableOrder() {
                        return enableOrder;
                    }

                    public void setEnableOrder(boolean enableOrder) {
                        this.enableOrder = enableOrder;
                    }

                    public int getFrozenAmount() {
                        return frozenAmount;
                    }

                    public void setFrozenAmount(int frozenAmount) {
                        this.frozenAmount = frozenAmount;
                    }

                    public String getId() {
                        return id;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public int getIndexNumber() {
                        return indexNumber;
                    }

                    public void setIndexNumber(int indexNumber) {
                        this.indexNumber = indexNumber;
                    }

                    public int getIsBase() {
                        return isBase;
                    }

                    public void setIsBase(int isBase) {
                        this.isBase = isBase;
                    }

                    public int getIsEnableCoupons() {
                        return isEnableCoupons;
                    }

                    public void setIsEnableCoupons(int isEnableCoupons) {
                        this.isEnableCoupons = isEnableCoupons;
                    }

                    public int getIsPrepaidPay() {
                        return isPrepaidPay;
                    }

                    public void setIsPrepaidPay(int isPrepaidPay) {
                        this.isPrepaidPay = isPrepaidPay;
                    }

                    public int getIsSales() {
                        return isSales;
                    }

                    public void setIsSales(int isSales) {
                        this.isSales = isSales;
                    }

                    public int getIsUsed() {
                        return isUsed;
                    }

                    public void setIsUsed(int isUsed) {
                        this.isUsed = isUsed;
                    }

                    public int getKmPrice() {
                        return kmPrice;
                    }

                    public void setKmPrice(int kmPrice) {
                        this.kmPrice = kmPrice;
                    }

                    public String getLabelKey() {
                        return labelKey;
                    }

                    public void setLabelKey(String labelKey) {
                        this.labelKey = labelKey;
                    }

                    public int getMaxConsumption() {
                        return maxConsumption;
                    }

                    public void setMaxConsumption(int maxConsumption) {
                        this.maxConsumption = maxConsumption;
                    }

                    public int getMaxKm() {
                        return maxKm;
                    }

                    public void setMaxKm(int maxKm) {
                        this.maxKm = maxKm;
                    }

                    public int getMinConsumption() {
                        return minConsumption;
                    }

                    public void setMinConsumption(int minConsumption) {
                        this.minConsumption = minConsumption;
                    }

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getNonDeductibleFee() {
                        return nonDeductibleFee;
                    }

                    public void setNonDeductibleFee(int nonDeductibleFee) {
                        this.nonDeductibleFee = nonDeductibleFee;
                    }

                    public int getOverstepKmPrice() {
                        return overstepKmPrice;
                    }

                    public void setOverstepKmPrice(int overstepKmPrice) {
                        this.overstepKmPrice = overstepKmPrice;
                    }

                    public int getOvertimePenalty() {
                        return overtimePenalty;
                    }

                    public void setOvertimePenalty(int overtimePenalty) {
                        this.overtimePenalty = overtimePenalty;
                    }

                    public String getOvertimeStyId() {
                        return overtimeStyId;
                    }

                    public void setOvertimeStyId(String overtimeStyId) {
                        this.overtimeStyId = overtimeStyId;
                    }

                    public String getParentBase() {
                        return parentBase;
                    }

                    public void setParentBase(String parentBase) {
                        this.parentBase = parentBase;
                    }

                    public double getReturnPremiumCriticalCalue() {
                        return returnPremiumCriticalCalue;
                    }

                    public void setReturnPremiumCriticalCalue(double returnPremiumCriticalCalue) {
                        this.returnPremiumCriticalCalue = returnPremiumCriticalCalue;
                    }

                    public double getReturnPremiumRatio() {
                        return returnPremiumRatio;
                    }

                    public void setReturnPremiumRatio(double returnPremiumRatio) {
                        this.returnPremiumRatio = returnPremiumRatio;
                    }

                    public String getShowName() {
                        return showName;
                    }

                    public void setShowName(String showName) {
                        this.showName = showName;
                    }

                    public int getTimeBeforeGet() {
                        return timeBeforeGet;
                    }

                    public void setTimeBeforeGet(int timeBeforeGet) {
                        this.timeBeforeGet = timeBeforeGet;
                    }

                    public int getTimelyFeeLong() {
                        return timelyFeeLong;
                    }

                    public void setTimelyFeeLong(int timelyFeeLong) {
                        this.timelyFeeLong = timelyFeeLong;
                    }

                    public String getTimelyFeeUnit() {
                        return timelyFeeUnit;
                    }

                    public void setTimelyFeeUnit(String timelyFeeUnit) {
                        this.timelyFeeUnit = timelyFeeUnit;
                    }

                    public String getTimelyFeeUnitName() {
                        return timelyFeeUnitName;
                    }

                    public void setTimelyFeeUnitName(String timelyFeeUnitName) {
                        this.timelyFeeUnitName = timelyFeeUnitName;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public String getTypeName() {
                        return typeName;
                    }

                    public void setTypeName(String typeName) {
                        this.typeName = typeName;
                    }

                    public String getUseEndTime() {
                        return useEndTime;
                    }

                    public void setUseEndTime(String useEndTime) {
                        this.useEndTime = useEndTime;
                    }

                    public String getUseStartTime() {
                        return useStartTime;
                    }

                    public void setUseStartTime(String useStartTime) {
                        this.useStartTime = useStartTime;
                    }

                    /**
                     * Returns 0; no file descriptors are written.
                     */
                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * Write order here defines the parcel layout that the Parcel constructor
                     * reads. The flags argument is accepted but not used, since every value is a
                     * primitive or a string.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeInt(baseInsuranceFee);
                        dest.writeInt(basePrice);
                        dest.writeInt(companyId);
                        dest.writeString(companySn);
                        dest.writeString(creator);
                        // Turns the boolean into 1 or 0. The constructor reads any nonzero byte
                        // back as true.
                        dest.writeByte((byte) (enableOrder ? 1 : 0));
                        dest.writeInt(frozenAmount);
                        dest.writeString(id);
                        dest.writeInt(indexNumber);
                        dest.writeInt(isBase);
                        dest.writeInt(isEnableCoupons);
                        dest.writeInt(isPrepaidPay);
                        dest.writeInt(isSales);
                        dest.writeInt(isUsed);
                        dest.writeInt(kmPrice);
                        dest.writeString(labelKey);
                        dest.writeInt(maxConsumption);
                        dest.writeInt(maxKm);
                        dest.writeInt(minConsumption);
                        dest.writeString(name);
                        dest.writeInt(nonDeductibleFee);
                        dest.writeInt(overstepKmPrice);
                        dest.writeInt(overtimePenalty);
                        dest.writeString(overtimeStyId);
                        dest.writeString(parentBase);
                        // These two writeDouble calls must stay between parentBase and showName,
                        // to match the constructor's readDouble positions.
                        dest.writeDouble(returnPremiumCriticalCalue);
                        dest.writeDouble(returnPremiumRatio);
                        dest.writeString(showName);
                        dest.writeInt(timeBeforeGet);
                        dest.writeInt(timelyFeeLong);
                        dest.writeString(timelyFeeUnit);
                        dest.writeString(timelyFeeUnitName);
                        dest.writeString(type);
                        dest.writeString(typeName);
                        dest.writeString(useEndTime);
                        dest.writeString(useStartTime);
                    }
                }
            }

            /**
             * Returns 0, since the class and its nested list hold no file descriptors.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Defines the layout read by the CarVehicleModelListBean Parcel constructor: 34 scalar
             * values in alphabetical order of their names, then the nested list. The flags
             * argument is not used here.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(IOSModelPhoto);
                dest.writeString(androidModelPhoto);
                dest.writeString(brand);
                dest.writeString(brandName);
                dest.writeInt(casesNum);
                dest.writeInt(companyId);
                dest.writeString(companySn);
                dest.writeString(creatorId);
                dest.writeString(engineType);
                dest.writeString(engineTypeName);
                dest.writeInt(entertainmentSystem);
                dest.writeString(gearboxType);
                dest.writeString(gearboxTypeName);
                dest.writeInt(hasgps);
                dest.writeString(hasgpsDesc);
                dest.writeString(id);
                dest.writeString(level);
                dest.writeString(levelName);
                dest.writeInt(luggageNum);
                dest.writeString(microWebModelPhoto);
                // mileage100 precedes mileage20 here, matching the read order in the constructor;
                // the two sides must be changed together.
                dest.writeInt(mileage100);
                dest.writeInt(mileage20);
                dest.writeInt(mileage30);
                dest.writeInt(mileage40);
                dest.writeInt(mileage50);
                dest.writeInt(mileage60);
                dest.writeInt(mileage70);
                dest.writeInt(mileage80);
                dest.writeInt(mileage90);
                dest.writeString(name);
                dest.writeInt(officialStrategyBase);
                dest.writeInt(seatingNum);
                dest.writeInt(standardMileage);
                dest.writeString(webModelPhoto);
                // writeList stores a count and then each element with a type tag and class name.
                // The constructor's readList relies on that tag and name to rebuild
                // CarVehicleModelStrategyBaseListBean items. A null list becomes a count of -1 and
                // is read back as an empty list.
                dest.writeList(carVehicleModelStrategyBaseList);
            }
        }

        /**
         * Returns 0; no file descriptors are written at this level or below.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Layout read by the StrategyBaseVOListBean Parcel constructor: doubles, a flag byte, ints
         * and strings in alphabetical order of their names, ending with the vehicle model list.
         * The flags argument is not forwarded.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeDouble(baseInsuranceFee);
            dest.writeDouble(basePrice);
            // enableOrder true writes 1 and false writes 0, the byte that the constructor compares
            // with 0.
            dest.writeByte((byte) (enableOrder ? 1 : 0));
            dest.writeString(id);
            dest.writeInt(isPrepaidPay);
            dest.writeInt(isSales);
            dest.writeDouble(kmPrice);
            dest.writeString(labelKey);
            dest.writeDouble(maxKm);
            dest.writeDouble(nonDeductibleFee);
            dest.writeDouble(overstepKmPrice);
            dest.writeString(showName);
            dest.writeDouble(timelyFeeLong);
            dest.writeString(timelyFeeUnit);
            dest.writeString(timelyFeeUnitName);
            dest.writeString(type);
            dest.writeString(typeName);
            // Serialised with writeList, not writeTypedList, so each element also stores its class
            // name. It must stay the last write, because the constructor reads the list after
            // typeName.
            dest.writeList(carVehicleModelList);
        }
    }

    /**
     * Used for ordinary construction. It leaves dotId, dotName and strategyBaseVOList null until
     * setters run.
     */
    public QueryMonthCarVehicleModelResponse() {
    }


    /**
     * Reads dotId, then dotName, then the typed list, in the same order that writeToParcel writes
     * them.
     */
    protected QueryMonthCarVehicleModelResponse(Parcel in) {
        dotId = in.readString();
        dotName = in.readString();
        // createTypedArrayList builds each element with StrategyBaseVOListBean.CREATOR and reads
        // no class names, so the element type is fixed by this call. A list written as null comes
        // back as null, not as an empty list, unlike the nested lists that use readList.
        strategyBaseVOList = in.createTypedArrayList(StrategyBaseVOListBean.CREATOR);
    }

    /**
     * Entry point for rebuilding the whole tree from a Parcel. Each nested level is then rebuilt
     * through its own CREATOR.
     */
    public static final Creator<QueryMonthCarVehicleModelResponse> CREATOR = new Creator<QueryMonthCarVehicleModelResponse>() {
        @Override
        public QueryMonthCarVehicleModelResponse createFromParcel(Parcel in) {
            return new QueryMonthCarVehicleModelResponse(in);
        }

        @Override
        public QueryMonthCarVehicleModelResponse[] newArray(int size) {
            return new QueryMonthCarVehicleModelResponse[size];
        }
    };

    /**
     * Returns 0; the tree contains no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the root's two strings and then the list in typed form. The flags argument is not
     * passed on; writeTypedList makes each element write itself.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(dotId);
        dest.writeString(dotName);
        // writeTypedList stores a count and each element's own fields, with no class names. It
        // pairs only with createTypedArrayList and StrategyBaseVOListBean.CREATOR in the Parcel
        // constructor. Switching either side to writeList or readList would break the layout.
        dest.writeTypedList(strategyBaseVOList);
    }
}
