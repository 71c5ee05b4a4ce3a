/*
 * Holds one response record made of flat car, position, distance and order values plus two nested
 * beans, DotBean and OrdersBean, and carries the whole tree through Android Parcels. writeToParcel
 * writes every field in a fixed sequence and passes each nested bean to writeParcelable, which
 * calls that bean's own writeToParcel. DotBean in turn writes its CreateTimeBean and
 * UpdateTimeBean, and OrdersBean writes its OrdersTimeBean. Each CREATOR rebuilds its class
 * through the protected Parcel constructor, which must read the same types in the same sequence.
 * Beyond that, every class is plain state behind getters and setters.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 获取即将进行的公务用车订单 response
 */
public class GetCurrentOfficialOrdersResponse implements Parcelable {

    /**
     * Written first by writeToParcel and read first by the Parcel constructor. A field added to
     * this class needs a write and a read at the same position in both lists, or every later value
     * is taken from the wrong bytes.
     */
    private String carId;
    /**
     * Doubles go through writeDouble and readDouble as raw values with no per-field tag, so
     * changing this field's type means changing both calls together.
     */
    private double usingKm;
    /**
     * Strings may be null: writeString records the null and readString gives it back, so unset
     * text stays null after unparceling.
     */
    private String blueToothName;
    private String carImg;
    private double closeDoorDistance;
    /**
     * Written through writeParcelable, so a null dot survives the round trip and is restored as
     * null rather than as an empty DotBean.
     */
    private DotBean dot;
    private double km;
    private double latitude;
    private String levelName;
    private double longitude;
    private double openDoorDistance;
    /**
     * approvalPersonId : string
     * approvalPersonName : string
     * approvalRemark : string
     * approvalResult : string
     * beginSiteId : string
     * carId : string
     * carModelId : string
     * carModelName : string
     * carModelPhoto : string
     * carPlateNumber : string
     * companyId : 0
     * companyOfficialId : string
     * companyOfficialName : string
     * companySn : string
     * endMileage : 0
     * endSiteId : string
     * id : string
     * memberId : string
     * memberName : string
     * memberPhoneNo : string
     * mileageFee : 0
     * ordersNo : string
     * ordersTime : {"day":0,"hours":0,"minutes":0,"month":0,"seconds":0,"time":0,"year":0}
     * reason : string
     * startMileage : 0
     * state : string
     * stateName : string
     * strategyId : string
     * strategyName : string
     * timeFee : 0
     * timeStrUntilApproval : string
     * timeStrUntilBooking : string
     * timeStrUntilstart : string
     * totalFee : 0
     * usedMileage : 0
     */

    private OrdersBean orders;
    /**
     * Held apart from OrdersBean.id; nothing in this class compares or syncs the two values.
     */
    private String ordersId;
    /**
     * A plain String, distinct from the structured OrdersTimeBean inside orders; the two are set
     * independently and nothing here keeps them in step.
     */
    private String ordersTime;
    private String plateNumber;
    private double returnCarDistance;
    private double soc;
    /**
     * The only int among the top-level values: it uses four bytes through writeInt and readInt,
     * while the doubles around it use eight.
     */
    private int timeRemaining;
    private String vehicleModelName;

    /**
     * Leaves every String and nested bean null and every number 0 until the setters fill them;
     * writeToParcel accepts that state as it is.
     */
    public GetCurrentOfficialOrdersResponse() {
    }

    /**
     * Rebuilds an instance by reading in exactly the order writeToParcel wrote. Parcel reads are
     * positional, so swapping two lines makes one field take another's bytes; for example, reading
     * latitude before km would put the km value into latitude and the latitude value into km.
     */
    protected GetCurrentOfficialOrdersResponse(Parcel in) {
        carId = in.readString();
        usingKm = in.readDouble();
        blueToothName = in.readString();
        carImg = in.readString();
        closeDoorDistance = in.readDouble();
        // The DotBean class loader lets readParcelable resolve the class name stored in the Parcel
        // to DotBean's CREATOR; that call consumes all of DotBean's fields, including its two time
        // beans, before km is read.
        dot = in.readParcelable(DotBean.class.getClassLoader());
        km = in.readDouble();
        latitude = in.readDouble();
        levelName = in.readString();
        longitude = in.readDouble();
        openDoorDistance = in.readDouble();
        // Reads the OrdersBean that writeToParcel placed between openDoorDistance and ordersId.
        // Its constructor consumes all of its own fields and its OrdersTimeBean before control
        // returns here.
        orders = in.readParcelable(OrdersBean.class.getClassLoader());
        ordersId = in.readString();
        ordersTime = in.readString();
        plateNumber = in.readString();
        returnCarDistance = in.readDouble();
        soc = in.readDouble();
        // Must stay readInt to match writeInt. Reading eight bytes here instead of four would
        // shift vehicleModelName onto the wrong data.
        timeRemaining = in.readInt();
        vehicleModelName = in.readString();
    }

    /**
     * Android looks up this field by the name CREATOR when unparceling, so it must keep that name
     * and stay public static final. The bare name Creator resolves to Parcelable.Creator because
     * the class implements Parcelable.
     */
    public static final Creator<GetCurrentOfficialOrdersResponse> CREATOR = new Creator<GetCurrentOfficialOrdersResponse>() {
        @Override
        public GetCurrentOfficialOrdersResponse createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes this object's whole share of
            // the Parcel, both nested beans included.
            return new GetCurrentOfficialOrdersResponse(in);
        }

        @Override
        public GetCurrentOfficialOrdersResponse[] newArray(int size) {
            // Allocates an array whose slots are all null; elements are filled only by separate
            // createFromParcel calls.
            return new GetCurrentOfficialOrdersResponse[size];
        }
    };

    public String getBlueToothName() {
        return blueToothName;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarImg() {
        return carImg;
    }

    public double getCloseDoorDistance() {
        return closeDoorDistance;
    }

    /**
     * Returns the held DotBean itself, not a copy, so changes made through the returned object
     * also change this response.
     */
    public DotBean getDot() {
        return dot;
    }

    public double getKm() {
        return km;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLevelName() {
        return levelName;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getOpenDoorDistance() {
        return openDoorDistance;
    }

    /**
     * Returns the live OrdersBean reference; its nested OrdersTimeBean is reached through it and
     * is shared in the same way.
     */
    public OrdersBean getOrders() {
        return orders;
    }

    public String getOrdersId() {
        return ordersId;
    }

    /**
     * Returns the top-level String value, not the OrdersTimeBean held by
     * getOrders().getOrdersTime().
     */
    public String getOrdersTime() {
        return ordersTime;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public double getReturnCarDistance() {
        return returnCarDistance;
    }

    public double getSoc() {
        return soc;
    }

    public int getTimeRemaining() {
        return timeRemaining;
    }

    public double getUsingKm() {
        return usingKm;
    }

    public String getVehicleModelName() {
        return vehicleModelName;
    }

    public void setBlueToothName(String blueToothName) {
        this.blueToothName = blueToothName;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarImg(String carImg) {
        this.carImg = carImg;
    }

    public void setCloseDoorDistance(double closeDoorDistance) {
        this.closeDoorDistance = closeDoorDistance;
    }

    /**
     * Accepts null. writeToParcel then writes a null marker for dot, and the reader restores null
     * in the same slot.
     */
    public void setDot(DotBean dot) {
        this.dot = dot;
    }

    public void setKm(double km) {
        this.km = km;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setOpenDoorDistance(double openDoorDistance) {
        this.openDoorDistance = openDoorDistance;
    }

    /**
     * Replaces the whole nested record. The previous OrdersBean is no longer referenced by this
     * response, but other holders of it keep their own reference.
     */
    public void setOrders(OrdersBean orders) {
        this.orders = orders;
    }

    public void setOrdersId(String ordersId) {
        this.ordersId = ordersId;
    }

    public void setOrdersTime(String ordersTime) {
        this.ordersTime = ordersTime;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setReturnCarDistance(double returnCarDistance) {
        this.returnCarDistance = returnCarDistance;
    }

    public void setSoc(double soc) {
        this.soc = soc;
    }

    public void setTimeRemaining(int timeRemaining) {
        this.timeRemaining = timeRemaining;
    }

    public void setUsingKm(double usingKm) {
        this.usingKm = usingKm;
    }

    public void setVehicleModelName(String vehicleModelName) {
        this.vehicleModelName = vehicleModelName;
    }

    @Override
    public String toString() {
        // Builds the text field by field. dot is expanded through DotBean.toString, while
        // OrdersBean has no toString override, so orders prints as its class name and hash code,
        // and a null nested bean prints as "null".
        return "GetCurrentOfficialOrdersResponse{" +
                "carId='" + carId + '\'' +
                ", usingKm=" + usingKm +
                ", blueToothName='" + blueToothName + '\'' +
                ", carImg='" + carImg + '\'' +
                ", closeDoorDistance=" + closeDoorDistance +
                ", dot=" + dot +
                ", km=" + km +
                ", latitude=" + latitude +
                ", levelName='" + levelName + '\'' +
                ", longitude=" + longitude +
                ", openDoorDistance=" + openDoorDistance +
                ", orders=" + orders +
                ", ordersId='" + ordersId + '\'' +
                ", ordersTime='" + ordersTime + '\'' +
                ", plateNumber='" + plateNumber + '\'' +
                ", returnCarDistance=" + returnCarDistance +
                ", soc=" + soc +
                ", timeRemaining=" + timeRemaining +
                ", vehicleModelName='" + vehicleModelName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor; every nested bean returns 0 as well.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes fields in the exact sequence the Parcel constructor reads them. The same flags
        // are passed unchanged to both nested beans.
        dest.writeString(carId);
        dest.writeDouble(usingKm);
        dest.writeString(blueToothName);
        dest.writeString(carImg);
        dest.writeDouble(closeDoorDistance);
        // writeParcelable stores DotBean's class name and then calls DotBean.writeToParcel, so all
        // of DotBean's values sit between closeDoorDistance and km in the stream.
        dest.writeParcelable(dot, flags);
        dest.writeDouble(km);
        dest.writeDouble(latitude);
        dest.writeString(levelName);
        dest.writeDouble(longitude);
        dest.writeDouble(openDoorDistance);
        // Places the whole OrdersBean, including its OrdersTimeBean, between openDoorDistance and
        // ordersId; the constructor expects it at that point.
        dest.writeParcelable(orders, flags);
        dest.writeString(ordersId);
        dest.writeString(ordersTime);
        dest.writeString(plateNumber);
        dest.writeDouble(returnCarDistance);
        dest.writeDouble(soc);
        // The one writeInt among the top-level values; it must stay paired with readInt in the
        // constructor.
        dest.writeInt(timeRemaining);
        dest.writeString(vehicleModelName);
    }

    /**
     * Nested record for the dot value, following the same pairing rule: its Parcel constructor and
     * writeToParcel list the same 27 fields in the same order. Two of those fields are time beans.
     */
    public static class DotBean implements Parcelable {
        /**
         * 地址
         */
        private String address;
        private String areaId;
        private String areaName;
        /**
         * 下属车辆数量
         */
        private int carCount;
        private String code;
        /**
         * An int, while companyOfficialId and companySn beside it are Strings; each keeps its own
         * writeInt/readInt or writeString/readString pairing.
         */
        private int companyId;
        private String companyOfficialId;
        private String companySn;
        /**
         * Has the same seven-value layout as updateTime but is a different class. Because
         * writeParcelable records the class name, a CreateTimeBean written here cannot be read
         * back as an UpdateTimeBean.
         */
        private CreateTimeBean createTime;
        private String creatorId;
        /**
         * 距离当前位置距离
         */
        private int distance;
        private int freeCarCount;
        private String id;
        /**
         * An int flag with no range check; any int value is stored and parceled exactly as given,
         * and isOfficial below behaves the same way.
         */
        private int isActive;
        private int isOfficial;
        /**
         * lat and lng are the only doubles in DotBean and are written back to back, eight bytes
         * each.
         */
        private double lat;
        private double lng;
        /**
         * 网点名称
         */
        private String name;
        /**
         * 不可用车辆数
         */
        private int notWorkingCount;
        /**
         * 离线车辆数
         */
        private int offlineCarCount;
        /**
         * 快充可用车辆数
         */
        private int quickCount;
        /**
         * 剩余停车位
         */
        private int remainderParkingPlace;
        /**
         * A String kept beside returnbackDotName; nothing here checks that the two agree or that
         * either one is set.
         */
        private String returnbackDot;
        private String returnbackDotName;
        /**
         * 慢充可用车辆数
         */
        private int slowCount;
        /**
         * 总停车位
         */
        private int totalParkingPlace;
        /**
         * The last value in DotBean's Parcel layout; readParcelable restores null if it was null
         * when written.
         */
        private UpdateTimeBean updateTime;


        /**
         * The place where CREATOR is declared in the class does not matter for unparceling; only
         * its name and its public static final modifiers do.
         */
        public static final Parcelable.Creator<DotBean> CREATOR = new Parcelable.Creator<DotBean>() {
            @Override
            public DotBean createFromParcel(Parcel source) {
                return new DotBean(source);
            }

            @Override
            public DotBean[] newArray(int size) {
                return new DotBean[size];
            }
        };

        /**
         * Leaves the counts at 0 and the nested time beans null until set.
         */
        public DotBean() {
        }

        /**
         * Reads in the order writeToParcel writes. createTime comes mid-stream, so
         * CreateTimeBean's seven values lie between companySn and creatorId in the Parcel.
         */
        protected DotBean(Parcel in) {
            this.address = in.readString();
            this.areaId = in.readString();
            this.areaName = in.readString();
            this.carCount = in.readInt();
            this.code = in.readString();
            this.companyId = in.readInt();
            this.companyOfficialId = in.readString();
            this.companySn = in.readString();
            // The CreateTimeBean class loader lets readParcelable resolve that bean's CREATOR from
            // the stored class name.
            this.createTime = in.readParcelable(CreateTimeBean.class.getClassLoader());
            this.creatorId = in.readString();
            this.distance = in.readInt();
            this.freeCarCount = in.readInt();
            this.id = in.readString();
            this.isActive = in.readInt();
            this.isOfficial = in.readInt();
            // lat and lng must stay readDouble; reading either one as an int would take only four
            // of its eight bytes and misplace name and every field after it.
            this.lat = in.readDouble();
            this.lng = in.readDouble();
            this.name = in.readString();
            this.notWorkingCount = in.readInt();
            this.offlineCarCount = in.readInt();
            this.quickCount = in.readInt();
            this.remainderParkingPlace = in.readInt();
            this.returnbackDot = in.readString();
            this.returnbackDotName = in.readString();
            this.slowCount = in.readInt();
            this.totalParkingPlace = in.readInt();
            // Read last, matching the final writeParcelable; an extra read after this point would
            // consume bytes that belong to the enclosing object.
            this.updateTime = in.readParcelable(UpdateTimeBean.class.getClassLoader());
        }

        public String getAddress() {
            return address;
        }

        public String getAreaId() {
            return areaId;
        }

        public String getAreaName() {
            return areaName;
        }

        public int getCarCount() {
            return carCount;
        }

        public String getCode() {
            return code;
        }

        public int getCompanyId() {
            return companyId;
        }

        public String getCompanyOfficialId() {
            return companyOfficialId;
        }

        public String getCompanySn() {
            return companySn;
        }

        /**
         * Returns the live CreateTimeBean, so setters called on it change this DotBean's creation
         * time.
         */
        public CreateTimeBean getCreateTime() {
            return createTime;
        }

        public String getCreatorId() {
            return creatorId;
        }

        /**
         * An int, so fractional distances cannot be held here; a caller passing 12.7 through
         * setDistance would first have to convert it, and a cast would keep 12.
         */
        public int getDistance() {
            return distance;
        }

        public int getFreeCarCount() {
            return freeCarCount;
        }

        public String getId() {
            return id;
        }

        public int getIsActive() {
            return isActive;
        }

        public int getIsOfficial() {
            return isOfficial;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        public String getName() {
            return name;
        }

        public int getNotWorkingCount() {
            return notWorkingCount;
        }

        public int getOfflineCarCount() {
            return offlineCarCount;
        }

        public int getQuickCount() {
            return quickCount;
        }

        public int getRemainderParkingPlace() {
            return remainderParkingPlace;
        }

        public String getReturnbackDot() {
            return returnbackDot;
        }

        public String getReturnbackDotName() {
            return returnbackDotName;
        }

        public int getSlowCount() {
            return slowCount;
        }

        public int getTotalParkingPlace() {
            return totalParkingPlace;
        }

        public UpdateTimeBean getUpdateTime() {
            return updateTime;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public void setCarCount(int carCount) {
            this.carCount = carCount;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public void setCompanyOfficialId(String companyOfficialId) {
            this.companyOfficialId = companyOfficialId;
        }

        public void setCompanySn(String companySn) {
            this.companySn = companySn;
        }

        public void setCreateTime(CreateTimeBean createTime) {
            this.createTime = createTime;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public void setFreeCarCount(int freeCarCount) {
            this.freeCarCount = freeCarCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The parameter name differs from the field only by case, so the assignment without this
         * still targets the isActive field.
         */
        public void setIsActive(int IsActive) {
            isActive = IsActive;
        }

        /**
         * Same case-only naming as setIsActive; the bare name on the left resolves to the field
         * isOfficial.
         */
        public void setIsOfficial(int IsOfficial) {
            isOfficial = IsOfficial;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNotWorkingCount(int notWorkingCount) {
            this.notWorkingCount = notWorkingCount;
        }

        public void setOfflineCarCount(int offlineCarCount) {
            this.offlineCarCount = offlineCarCount;
        }

        public void setQuickCount(int quickCount) {
            this.quickCount = quickCount;
        }

        public void setRemainderParkingPlace(int remainderParkingPlace) {
            this.remainderParkingPlace = remainderParkingPlace;
        }

        public void setReturnbackDot(String returnbackDot) {
            this.returnbackDot = returnbackDot;
        }

        public void setReturnbackDotName(String returnbackDotName) {
            this.returnbackDotName = returnbackDotName;
        }

        public void setSlowCount(int slowCount) {
            this.slowCount = slowCount;
        }

        public void setTotalParkingPlace(int totalParkingPlace) {
            this.totalParkingPlace = totalParkingPlace;
        }

        /**
         * Accepts null; writeToParcel then writes a null marker as the final entry of this
         * DotBean.
         */
        public void setUpdateTime(UpdateTimeBean updateTime) {
            this.updateTime = updateTime;
        }

        @Override
        public int describeContents() {
            // No file descriptors among these fields, so 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the same 27 values the Parcel constructor reads, in the same order; flags go
            // unchanged to both time beans.
            dest.writeString(this.address);
            dest.writeString(this.areaId);
            dest.writeString(this.areaName);
            dest.writeInt(this.carCount);
            dest.writeString(this.code);
            dest.writeInt(this.companyId);
            dest.writeString(this.companyOfficialId);
            dest.writeString(this.companySn);
            // Stores the CreateTimeBean class name and then its seven values inline, before
            // creatorId.
            dest.writeParcelable(this.createTime, flags);
            dest.writeString(this.creatorId);
            dest.writeInt(this.distance);
            dest.writeInt(this.freeCarCount);
            dest.writeString(this.id);
            dest.writeInt(this.isActive);
            dest.writeInt(this.isOfficial);
            dest.writeDouble(this.lat);
            dest.writeDouble(this.lng);
            dest.writeString(this.name);
            dest.writeInt(this.notWorkingCount);
            dest.writeInt(this.offlineCarCount);
            dest.writeInt(this.quickCount);
            dest.writeInt(this.remainderParkingPlace);
            dest.writeString(this.returnbackDot);
            dest.writeString(this.returnbackDotName);
            dest.writeInt(this.slowCount);
            dest.writeInt(this.totalParkingPlace);
            // Written last to match the constructor's final readParcelable.
            dest.writeParcelable(this.updateTime, flags);
        }


        @Override
        public String toString() {
            // createTime and updateTime appear as default Object text (class name and hash code),
            // since neither time bean overrides toString.
            return "DotBean{" +
                    "address='" + address + '\'' +
                    ", areaId='" + areaId + '\'' +
                    ", areaName='" + areaName + '\'' +
                    ", carCount=" + carCount +
                    ", code='" + code + '\'' +
                    ", companyId=" + companyId +
                    ", companyOfficialId='" + companyOfficialId + '\'' +
                    ", companySn='" + companySn + '\'' +
                    ", createTime=" + createTime +
                    ", creatorId='" + creatorId + '\'' +
                    ", distance=" + distance +
                    ", freeCarCount=" + freeCarCount +
                    ", id='" + id + '\'' +
                    ", isActive=" + isActive +
                    ", isOfficial=" + isOfficial +
                    ", lat=" + lat +
                    ", lng=" + lng +
                    ", name='" + name + '\'' +
                    ", notWorkingCount=" + notWorkingCount +
                    ", offlineCarCount=" + offlineCarCount +
                    ", quickCount=" + quickCount +
                    ", remainderParkingPlace=" + remainderParkingPlace +
                    ", returnbackDot='" + returnbackDot + '\'' +
                    ", returnbackDotName='" + returnbackDotName + '\'' +
                    ", slowCount=" + slowCount +
                    ", totalParkingPlace=" + totalParkingPlace +
                    ", updateTime=" + updateTime +
                    '}';
        }

        /**
         * Holds seven date-time parts, six ints and one long. No code here ties time to the other
         * six, so each setter changes a single value on its own.
         */
        public static class CreateTimeBean implements Parcelable {
            /**
             * day : 0
             * hours : 0
             * minutes : 0
             * month : 0
             * seconds : 0
             * time : 0
             * year : 0
             */

            private int day;
            private int hours;
            private int minutes;
            private int month;
            private int seconds;
            /**
             * The only long in the bean; writeLong keeps values beyond int range, for example
             * 1,500,000,000,000, which fits in a long but not in an int.
             */
            private long time;
            private int year;


            /**
             * Needed by readParcelable in DotBean to rebuild this class from its stored name.
             */
            public static final Parcelable.Creator<CreateTimeBean> CREATOR = new Parcelable.Creator<CreateTimeBean>() {
                @Override
                public CreateTimeBean createFromParcel(Parcel source) {
                    return new CreateTimeBean(source);
                }

                @Override
                public CreateTimeBean[] newArray(int size) {
                    return new CreateTimeBean[size];
                }
            };

            public CreateTimeBean() {
            }

            /**
             * Reads six ints and one long in the written order; time is sixth, between seconds and
             * year.
             */
            protected CreateTimeBean(Parcel in) {
                this.day = in.readInt();
                this.hours = in.readInt();
                this.minutes = in.readInt();
                this.month = in.readInt();
                this.seconds = in.readInt();
                // readLong must pair with writeLong; reading an int here would take four of the
                // eight bytes and leave year reading the rest.
                this.time = in.readLong();
                this.year = in.readInt();
            }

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
             * Stores any long as given; nothing recomputes day, month, year or the other parts
             * from it.
             */
            public void setTime(long time) {
                this.time = time;
            }

            public void setYear(int year) {
                this.year = year;
            }

            @Override
            public int describeContents() {
                // No file descriptors, so 0.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order must match the constructor: day, hours, minutes, month, seconds,
                // time, year.
                dest.writeInt(this.day);
                dest.writeInt(this.hours);
                dest.writeInt(this.minutes);
                dest.writeInt(this.month);
                dest.writeInt(this.seconds);
                dest.writeLong(this.time);
                dest.writeInt(this.year);
            }
        }

        /**
         * Has the same fields and Parcel layout as CreateTimeBean but is a separate class;
         * changing one class's layout does not change the other's.
         */
        public static class UpdateTimeBean implements Parcelable {
            /**
             * day : 0
             * hours : 0
             * minutes : 0
             * month : 0
             * seconds : 0
             * time : 0
             * year : 0
             */

            private int day;
            private int hours;
            private int minutes;
            private int month;
            private int seconds;
            /**
             * The only long here, paired with writeLong and readLong like CreateTimeBean.time.
             */
            private long time;
            private int year;


            /**
             * Lets DotBean's readParcelable rebuild this class from the name written ahead of its
             * values.
             */
            public static final Parcelable.Creator<UpdateTimeBean> CREATOR = new Parcelable.Creator<UpdateTimeBean>() {
                @Override
                public UpdateTimeBean createFromParcel(Parcel source) {
                    return new UpdateTimeBean(source);
                }

                @Override
                public UpdateTimeBean[] newArray(int size) {
                    return new UpdateTimeBean[size];
                }
            };

            public UpdateTimeBean() {
            }

            /**
             * Reads day, hours, minutes, month, seconds, time, year, which is exactly the sequence
             * writeToParcel below uses.
             */
            protected UpdateTimeBean(Parcel in) {
                this.day = in.readInt();
                this.hours = in.readInt();
                this.minutes = in.readInt();
                this.month = in.readInt();
                this.seconds = in.readInt();
                // Eight bytes read as a long; year follows directly after.
                this.time = in.readLong();
                this.year = in.readInt();
            }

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
                // Returns the long value as stored; no conversion is applied.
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

            public void setTime(long time) {
                this.time = time;
            }

            public void setYear(int year) {
                this.year = year;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Must keep the same sequence as the Parcel constructor above, with time written
                // as a long in sixth place.
                dest.writeInt(this.day);
                dest.writeInt(this.hours);
                dest.writeInt(this.minutes);
                dest.writeInt(this.month);
                dest.writeInt(this.seconds);
                dest.writeLong(this.time);
                dest.writeInt(this.year);
            }
        }
    }

    /**
     * Nested order record with 35 fields, one of them the OrdersTimeBean. It has no toString
     * override, so the outer toString prints it as its class name and hash code.
     */
    public static class OrdersBean implements Parcelable {
        private String approvalPersonId;
        private String approvalPersonName;
        private String approvalRemark;
        private String approvalResult;
        private String beginSiteId;
        /**
         * Separate from the top-level carId; nothing here keeps the two equal.
         */
        private String carId;
        private String carModelId;
        private String carModelName;
        private String carModelPhoto;
        private String carPlateNumber;
        /**
         * An int company id beside String fields companyOfficialId and companySn, each using the
         * matching Parcel call for its type.
         */
        private int companyId;
        private String companyOfficialId;
        private String companyOfficialName;
        private String companySn;
        /**
         * A double, unlike the int startMileage; each keeps its own writeDouble or writeInt
         * pairing, so changing either type means editing both sides.
         */
        private double endMileage;
        private String endSiteId;
        private String id;
        private String memberId;
        private String memberName;
        private String memberPhoneNo;
        /**
         * An int, while timeFee and totalFee are doubles, so a fractional mileage fee cannot be
         * held here.
         */
        private int mileageFee;
        private String ordersNo;
        /**
         * day : 0
         * hours : 0
         * minutes : 0
         * month : 0
         * seconds : 0
         * time : 0
         * year : 0
         */

        private OrdersTimeBean ordersTime;
        private String reason;
        /**
         * An int, while endMileage and usedMileage are doubles; no code here derives one of these
         * values from the others.
         */
        private int startMileage;
        private String state;
        private String stateName;
        private String strategyId;
        private String strategyName;
        private double timeFee;
        private String timeStrUntilApproval;
        private String timeStrUntilBooking;
        /**
         * Spelled with a lowercase s, and its getter and setter keep that spelling; a rename must
         * change all three and both Parcel lines.
         */
        private String timeStrUntilstart;
        private double totalFee;
        /**
         * The last value written and read for OrdersBean.
         */
        private double usedMileage;


        /**
         * Used by readParcelable in the outer constructor to rebuild this class from its stored
         * name.
         */
        public static final Parcelable.Creator<OrdersBean> CREATOR = new Parcelable.Creator<OrdersBean>() {
            @Override
            public OrdersBean createFromParcel(Parcel source) {
                return new OrdersBean(source);
            }

            @Override
            public OrdersBean[] newArray(int size) {
                return new OrdersBean[size];
            }
        };

        public OrdersBean() {
        }

        /**
         * Reads 35 values in writeToParcel's order. ordersTime is read mid-stream, so
         * OrdersTimeBean's seven values lie between ordersNo and reason in the Parcel.
         */
        protected OrdersBean(Parcel in) {
            this.approvalPersonId = in.readString();
            this.approvalPersonName = in.readString();
            this.approvalRemark = in.readString();
            this.approvalResult = in.readString();
            this.beginSiteId = in.readString();
            this.carId = in.readString();
            this.carModelId = in.readString();
            this.carModelName = in.readString();
            this.carModelPhoto = in.readString();
            this.carPlateNumber = in.readString();
            // readInt to match writeInt; companyId is the first non-String value in this layout.
            this.companyId = in.readInt();
            this.companyOfficialId = in.readString();
            this.companyOfficialName = in.readString();
            this.companySn = in.readString();
            // The first double in the layout; reading it with any other call would shift every
            // later field.
            this.endMileage = in.readDouble();
            this.endSiteId = in.readString();
            this.id = in.readString();
            this.memberId = in.readString();
            this.memberName = in.readString();
            this.memberPhoneNo = in.readString();
            // Read as an int to match the writeInt for mileageFee.
            this.mileageFee = in.readInt();
            this.ordersNo = in.readString();
            // The OrdersTimeBean class loader lets readParcelable find that class's CREATOR; a
            // null ordersTime is restored as null.
            this.ordersTime = in.readParcelable(OrdersTimeBean.class.getClassLoader());
            this.reason = in.readString();
            // readInt, matching startMileage's int type and its writeInt.
            this.startMileage = in.readInt();
            this.state = in.readString();
            this.stateName = in.readString();
            this.strategyId = in.readString();
            this.strategyName = in.readString();
            this.timeFee = in.readDouble();
            this.timeStrUntilApproval = in.readString();
            this.timeStrUntilBooking = in.readString();
            this.timeStrUntilstart = in.readString();
            // totalFee is read as a double on its own; nothing here checks that it equals timeFee
            // plus mileageFee.
            this.totalFee = in.readDouble();
            this.usedMileage = in.readDouble();
        }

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

        public int getMileageFee() {
            return mileageFee;
        }

        public String getOrdersNo() {
            return ordersNo;
        }

        /**
         * Returns the live OrdersTimeBean, so edits through it change this order.
         */
        public OrdersTimeBean getOrdersTime() {
            return ordersTime;
        }

        public String getReason() {
            return reason;
        }

        public int getStartMileage() {
            return startMileage;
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

        /**
         * Takes an int only; a fee of 12.5 cannot be stored without conversion, and a cast would
         * keep 12.
         */
        public void setMileageFee(int mileageFee) {
            this.mileageFee = mileageFee;
        }

        public void setOrdersNo(String ordersNo) {
            this.ordersNo = ordersNo;
        }

        /**
         * Accepts null, which writeParcelable encodes and readParcelable restores as null.
         */
        public void setOrdersTime(OrdersTimeBean ordersTime) {
            this.ordersTime = ordersTime;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * An int setter, unlike setEndMileage, which takes a double.
         */
        public void setStartMileage(int startMileage) {
            this.startMileage = startMileage;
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

        @Override
        public int describeContents() {
            // No file descriptors, so 0.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the same 35 values the Parcel constructor reads, in the same order; flags are
            // passed on to OrdersTimeBean.
            dest.writeString(this.approvalPersonId);
            dest.writeString(this.approvalPersonName);
            dest.writeString(this.approvalRemark);
            dest.writeString(this.approvalResult);
            dest.writeString(this.beginSiteId);
            dest.writeString(this.carId);
            dest.writeString(this.carModelId);
            dest.writeString(this.carModelName);
            dest.writeString(this.carModelPhoto);
            dest.writeString(this.carPlateNumber);
            dest.writeInt(this.companyId);
            dest.writeString(this.companyOfficialId);
            dest.writeString(this.companyOfficialName);
            dest.writeString(this.companySn);
            dest.writeDouble(this.endMileage);
            dest.writeString(this.endSiteId);
            dest.writeString(this.id);
            dest.writeString(this.memberId);
            dest.writeString(this.memberName);
            dest.writeString(this.memberPhoneNo);
            // writeInt to pair with the constructor's readInt for mileageFee.
            dest.writeInt(this.mileageFee);
            dest.writeString(this.ordersNo);
            // Stores the class name and then OrdersTimeBean's seven values, between ordersNo and
            // reason.
            dest.writeParcelable(this.ordersTime, flags);
            dest.writeString(this.reason);
            // writeInt, since startMileage is an int.
            dest.writeInt(this.startMileage);
            dest.writeString(this.state);
            dest.writeString(this.stateName);
            dest.writeString(this.strategyId);
            dest.writeString(this.strategyName);
            dest.writeDouble(this.timeFee);
            dest.writeString(this.timeStrUntilApproval);
            dest.writeString(this.timeStrUntilBooking);
            dest.writeString(this.timeStrUntilstart);
            dest.writeDouble(this.totalFee);
            // The final write for OrdersBean; the outer writeToParcel continues with ordersId
            // after this.
            dest.writeDouble(this.usedMileage);
        }

        /**
         * Has the same seven-value layout as the two time beans in DotBean, with its CREATOR
         * declared at the end of the class.
         */
        public static class OrdersTimeBean implements Parcelable {
            private int day;
            private int hours;
            private int minutes;
            private int month;
            private int seconds;
            /**
             * The only long here; writeLong and readLong must stay paired for it.
             */
            private long time;
            private int year;

            public OrdersTimeBean() {
            }

            /**
             * Reads day, hours, minutes, month, seconds, time, year in the same order
             * writeToParcel uses.
             */
            protected OrdersTimeBean(Parcel in) {
                this.day = in.readInt();
                this.hours = in.readInt();
                this.minutes = in.readInt();
                this.month = in.readInt();
                this.seconds = in.readInt();
                // Eight bytes read as a long, followed by year as an int.
                this.time = in.readLong();
                this.year = in.readInt();
            }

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

            public void setTime(long time) {
                this.time = time;
            }

            public void setYear(int year) {
                this.year = year;
            }

            @Override
            public int describeContents() {
                // No file descriptors, so 0.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Keeps the constructor's read order, with time written as a long in sixth place.
                dest.writeInt(this.day);
                dest.writeInt(this.hours);
                dest.writeInt(this.minutes);
                dest.writeInt(this.month);
                dest.writeInt(this.seconds);
                dest.writeLong(this.time);
                dest.writeInt(this.year);
            }

            /**
             * Placed after the methods; only the name CREATOR and its public static final
             * modifiers matter for unparceling, and the bare name Creator resolves to
             * Parcelable.Creator.
             */
            public static final Creator<OrdersTimeBean> CREATOR = new Creator<OrdersTimeBean>() {
                @Override
                public OrdersTimeBean createFromParcel(Parcel in) {
                    // Delegates to the protected constructor, which consumes exactly this bean's
                    // seven values.
                    return new OrdersTimeBean(in);
                }

                @Override
                public OrdersTimeBean[] newArray(int size) {
                    // Returns an array of null slots for the framework to fill.
                    return new OrdersTimeBean[size];
                }
            };
        }
    }
}
