/*
 * Describes one charging pile in a list and carries it between Android components as a Parcel.
 * Scalars and strings are written and read in one fixed order, with isOpenUp placed after
 * pileStateStr rather than in declaration order, and the strategy list goes last. The nested
 * StrategyBean holds a start time, an end time and two fees, and travels inside that list through
 * Java serialization. The class also implements the raw Comparable type.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Comparable is used without a type argument, so compareTo takes Object and the compiler checks no
 * argument type.
 */
public class PileInfoListBean implements Parcelable,Comparable {

    private int connection;
    private int galvanic;
    private int ishave;
    /**
     * Declared fourth but parcelled tenth, right after pileStateStr; both parcel methods keep that
     * position.
     */
    private int isOpenUp;
    private String parkNo;
    private String pileCode;
    private String pileId;
    private String pileName;
    /**
     * pileState is an int here, while PileInfo stores it as a String.
     */
    private int pileState;
    private String pileStateStr;
    private String pileType;
    private String pileTypeStr;
    private double power;
    private String voltage;
    private List<StrategyBean> strategy;

    public PileInfoListBean() {
    }

    /**
     * The read order mirrors writeToParcel field for field, so any change to one method must be
     * made in the other at the same position.
     */
    protected PileInfoListBean(Parcel in) {
        connection = in.readInt();
        galvanic = in.readInt();
        ishave = in.readInt();
        parkNo = in.readString();
        pileCode = in.readString();
        pileId = in.readString();
        pileName = in.readString();
        pileState = in.readInt();
        pileStateStr = in.readString();
        isOpenUp = in.readInt();
        pileType = in.readString();
        pileTypeStr = in.readString();
        power = in.readDouble();
        voltage = in.readString();
        // A fresh list is needed because readList appends into an existing list instead of
        // returning one, so passing the null field would fail.
        strategy=new ArrayList<>();
        // The class loader lets each StrategyBean element be deserialized with app classes
        // visible.
        in.readList(strategy, StrategyBean.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild single items and arrays from a Parcel.
     */
    public static final Creator<PileInfoListBean> CREATOR = new Creator<PileInfoListBean>() {
        @Override
        public PileInfoListBean createFromParcel(Parcel in) {
            return new PileInfoListBean(in);
        }

        @Override
        public PileInfoListBean[] newArray(int size) {
            return new PileInfoListBean[size];
        }
    };

    public int getConnection() {
        return connection;
    }

    public int getGalvanic() {
        return galvanic;
    }

    public int getIsOpenUp() {
        return isOpenUp;
    }

    public int getIshave() {
        return ishave;
    }

    public String getParkNo() {
        return parkNo;
    }

    public String getPileCode() {
        return pileCode;
    }

    public String getPileId() {
        return pileId;
    }

    public String getPileName() {
        return pileName;
    }

    public int getPileState() {
        return pileState;
    }

    public String getPileStateStr() {
        return pileStateStr;
    }

    public String getPileType() {
        return pileType;
    }

    public String getPileTypeStr() {
        return pileTypeStr;
    }

    public double getPower() {
        return power;
    }

    /**
     * Returns the live list, so a caller that changes it changes this bean.
     */
    public List<StrategyBean> getStrategy() {
        return strategy;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setConnection(int connection) {
        this.connection = connection;
    }

    public void setGalvanic(int galvanic) {
        this.galvanic = galvanic;
    }

    public void setIsOpenUp(int isOpenUp) {
        this.isOpenUp = isOpenUp;
    }

    public void setIshave(int ishave) {
        this.ishave = ishave;
    }

    public void setParkNo(String parkNo) {
        this.parkNo = parkNo;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public void setPileId(String pileId) {
        this.pileId = pileId;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    public void setPileState(int pileState) {
        this.pileState = pileState;
    }

    public void setPileStateStr(String pileStateStr) {
        this.pileStateStr = pileStateStr;
    }

    public void setPileType(String pileType) {
        this.pileType = pileType;
    }

    public void setPileTypeStr(String pileTypeStr) {
        this.pileTypeStr = pileTypeStr;
    }

    public void setPower(double power) {
        this.power = power;
    }

    public void setStrategy(List<StrategyBean> strategy) {
        this.strategy = strategy;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }


    @Override
    public String toString() {
        // strategy is printed through List.toString, and StrategyBean defines no toString, so each
        // entry shows as its class name and hash code.
        return "PileInfoListBean{" +
                "connection=" + connection +
                ", galvanic=" + galvanic +
                ", ishave=" + ishave +
                ", isOpenUp=" + isOpenUp +
                ", parkNo='" + parkNo + '\'' +
                ", pileCode='" + pileCode + '\'' +
                ", pileId='" + pileId + '\'' +
                ", pileName='" + pileName + '\'' +
                ", pileState=" + pileState +
                ", pileStateStr='" + pileStateStr + '\'' +
                ", pileType='" + pileType + '\'' +
                ", pileTypeStr='" + pileTypeStr + '\'' +
                ", power=" + power +
                ", voltage='" + voltage + '\'' +
                ", strategy=" + strategy +
                '}';
    }

    @Override
    public int compareTo(Object o) {
        return 0;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are inside the parcelled data.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(connection);
        dest.writeInt(galvanic);
        dest.writeInt(ishave);
        dest.writeString(parkNo);
        dest.writeString(pileCode);
        dest.writeString(pileId);
        dest.writeString(pileName);
        dest.writeInt(pileState);
        dest.writeString(pileStateStr);
        dest.writeInt(isOpenUp);
        dest.writeString(pileType);
        dest.writeString(pileTypeStr);
        dest.writeDouble(power);
        dest.writeString(voltage);
        // writeList writes the list size and then each element through writeValue. StrategyBean
        // elements are written as Serializable, which is why the nested class implements
        // java.io.Serializable.
        dest.writeList(strategy);
    }

    /**
     * A time band with two fees, kept Serializable so it can travel inside the parcelled list.
     * startTime and endTime are plain strings, and nothing checks their format or their order.
     */
    public static class StrategyBean implements java.io.Serializable {

        private String endTime;
        /**
         * serviceFee and toFee are doubles, so adding them can show binary rounding, for example
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double serviceFee;
        private String startTime;
        private double toFee;

        public String getEndTime() {
            return endTime;
        }

        public double getServiceFee() {
            return serviceFee;
        }

        public String getStartTime() {
            return startTime;
        }

        public double getToFee() {
            return toFee;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setServiceFee(double serviceFee) {
            this.serviceFee = serviceFee;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setToFee(double toFee) {
            this.toFee = toFee;
        }
    }
}
