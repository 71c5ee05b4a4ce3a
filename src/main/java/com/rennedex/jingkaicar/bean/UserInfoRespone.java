/*
 * Holds one user's profile (names, contact and emergency-contact details, region codes and names,
 * image references, card and licence numbers, and two int states) and lets Android pass it between
 * components as a Parcelable. Callers fill it through the setters and read it through the getters.
 * To send it, Android calls writeToParcel, which flattens the 27 fields in a fixed order.
 * CREATOR.createFromParcel rebuilds it through the protected Parcel constructor, which reads them
 * back in that same order. The two sides share no state, only that field order.
 */
package com.rennedex.jingkaicar.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfoRespone implements Parcelable {

    /**
     * The order the fields are declared in does not decide the Parcel layout. That layout comes
     * only from the sequence of writes in writeToParcel and of reads in the Parcel constructor.
     */
    private String address;
    private String avatar;
    private String billPostCode;
    private String billTitle;
    private String city;
    private String county;
    private String cityName;
    private String countyName;
    private String drivingLicenseImg;
    private String drivingLicenseNo;
    private String email;
    private String emergencyContact;
    private String emergencyContactAddress;
    private String emergencyContactPhone;
    /**
     * eventState and state are the only int fields. They go through writeInt/readInt, and they
     * hold 0 on an instance that was never given a value. The other 25 fields are Strings that
     * stay null until set.
     */
    private int eventState;
    private String handheldIdCardImg;
    private String id;
    private String idCardImg;
    private String name;
    private String phoneNo;
    private String postAddress;
    private String province;
    private String provinceName;
    private int state;
    private String stateDesc;
    private String webchatName;
    private String idCardBackImg;

    /**
     * The getters and setters read and assign the field directly, with no checks. A null passed to
     * a setter is stored as-is and returned unchanged by the matching getter.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBillPostCode() {
        return billPostCode;
    }

    public void setBillPostCode(String billPostCode) {
        this.billPostCode = billPostCode;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    public String getDrivingLicenseImg() {
        return drivingLicenseImg;
    }

    public void setDrivingLicenseImg(String drivingLicenseImg) {
        this.drivingLicenseImg = drivingLicenseImg;
    }

    public String getDrivingLicenseNo() {
        return drivingLicenseNo;
    }

    public void setDrivingLicenseNo(String drivingLicenseNo) {
        this.drivingLicenseNo = drivingLicenseNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmergencyContact() {
        return emergencyContact;
    }

    public void setEmergencyContact(String emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public String getEmergencyContactAddress() {
        return emergencyContactAddress;
    }

    public void setEmergencyContactAddress(String emergencyContactAddress) {
        this.emergencyContactAddress = emergencyContactAddress;
    }

    public String getEmergencyContactPhone() {
        return emergencyContactPhone;
    }

    public void setEmergencyContactPhone(String emergencyContactPhone) {
        this.emergencyContactPhone = emergencyContactPhone;
    }

    public int getEventState() {
        return eventState;
    }

    public void setEventState(int eventState) {
        this.eventState = eventState;
    }

    public String getHandheldIdCardImg() {
        return handheldIdCardImg;
    }

    public void setHandheldIdCardImg(String handheldIdCardImg) {
        this.handheldIdCardImg = handheldIdCardImg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdCardImg() {
        return idCardImg;
    }

    public void setIdCardImg(String idCardImg) {
        this.idCardImg = idCardImg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getPostAddress() {
        return postAddress;
    }

    public void setPostAddress(String postAddress) {
        this.postAddress = postAddress;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getStateDesc() {
        return stateDesc;
    }

    public void setStateDesc(String stateDesc) {
        this.stateDesc = stateDesc;
    }

    public String getWebchatName() {
        return webchatName;
    }

    public void setWebchatName(String webchatName) {
        this.webchatName = webchatName;
    }

    public String getIdCardBackImg() {
        return idCardBackImg;
    }

    public void setIdCardBackImg(String idCardBackImg) {
        this.idCardBackImg = idCardBackImg;
    }

    /**
     * Builds a debug string naming all 27 fields. Null strings appear as 'null' inside the quotes.
     * Here idCardBackImg follows handheldIdCardImg, which differs from the Parcel order, but the
     * order only affects this text.
     */
    @Override
    public String toString() {
        return "UserInfoRespone{" +
                "address='" + address + '\'' +
                ", avatar='" + avatar + '\'' +
                ", billPostCode='" + billPostCode + '\'' +
                ", billTitle='" + billTitle + '\'' +
                ", city='" + city + '\'' +
                ", county='" + county + '\'' +
                ", cityName='" + cityName + '\'' +
                ", countyName='" + countyName + '\'' +
                ", drivingLicenseImg='" + drivingLicenseImg + '\'' +
                ", drivingLicenseNo='" + drivingLicenseNo + '\'' +
                ", email='" + email + '\'' +
                ", emergencyContact='" + emergencyContact + '\'' +
                ", emergencyContactAddress='" + emergencyContactAddress + '\'' +
                ", emergencyContactPhone='" + emergencyContactPhone + '\'' +
                ", eventState=" + eventState +
                ", handheldIdCardImg='" + handheldIdCardImg + '\'' +
                ", idCardBackImg='" + idCardBackImg + '\'' +
                ", id='" + id + '\'' +
                ", idCardImg='" + idCardImg + '\'' +
                ", name='" + name + '\'' +
                ", phoneNo='" + phoneNo + '\'' +
                ", postAddress='" + postAddress + '\'' +
                ", province='" + province + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", state=" + state +
                ", stateDesc='" + stateDesc + '\'' +
                ", webchatName='" + webchatName + '\'' +
                '}';
    }

    /**
     * Creates an empty instance with all Strings null and both ints 0, ready to be filled through
     * the setters.
     */
    public UserInfoRespone() {
    }

    /**
     * Called only through CREATOR. A Parcel carries values by position with no field names, so
     * each read must line up with the write at the same position in writeToParcel. If the two
     * sides were out of step, for example by reading eventState before emergencyContactPhone, an
     * int slot would be read as a string and every later field would shift.
     */
    protected UserInfoRespone(Parcel in) {
        this.address = in.readString();
        this.avatar = in.readString();
        this.billPostCode = in.readString();
        this.billTitle = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        this.cityName = in.readString();
        this.countyName = in.readString();
        this.drivingLicenseImg = in.readString();
        this.drivingLicenseNo = in.readString();
        this.email = in.readString();
        this.emergencyContact = in.readString();
        this.emergencyContactAddress = in.readString();
        this.emergencyContactPhone = in.readString();
        // This readInt lines up with writeInt(eventState) on the writing side. It is the 15th
        // value, after 14 strings.
        this.eventState = in.readInt();
        this.handheldIdCardImg = in.readString();
        this.id = in.readString();
        this.idCardImg = in.readString();
        this.name = in.readString();
        this.phoneNo = in.readString();
        this.postAddress = in.readString();
        this.province = in.readString();
        this.provinceName = in.readString();
        // The second and last int, read as the 24th value to match writeInt(state).
        this.state = in.readInt();
        this.stateDesc = in.readString();
        this.webchatName = in.readString();
        // idCardBackImg is last on both sides. A new field has to be added at the same position in
        // both methods, or the reads after it go wrong.
        this.idCardBackImg = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.address);
        dest.writeString(this.avatar);
        dest.writeString(this.billPostCode);
        dest.writeString(this.billTitle);
        dest.writeString(this.city);
        dest.writeString(this.county);
        dest.writeString(this.cityName);
        dest.writeString(this.countyName);
        dest.writeString(this.drivingLicenseImg);
        dest.writeString(this.drivingLicenseNo);
        dest.writeString(this.email);
        dest.writeString(this.emergencyContact);
        dest.writeString(this.emergencyContactAddress);
        dest.writeString(this.emergencyContactPhone);
        dest.writeInt(this.eventState);
        dest.writeString(this.handheldIdCardImg);
        dest.writeString(this.id);
        dest.writeString(this.idCardImg);
        dest.writeString(this.name);
        dest.writeString(this.phoneNo);
        dest.writeString(this.postAddress);
        dest.writeString(this.province);
        dest.writeString(this.provinceName);
        dest.writeInt(this.state);
        dest.writeString(this.stateDesc);
        dest.writeString(this.webchatName);
        dest.writeString(this.idCardBackImg);
    }

    /**
     * Returns 0 because the object holds only strings and ints, with no file descriptors that need
     * special handling.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when it turns a Parcel back into
     * an object, so it must keep that name. Creator here is the nested Parcelable.Creator type.
     */
    public static final Creator<UserInfoRespone> CREATOR = new Creator<UserInfoRespone>() {
        @Override
        public UserInfoRespone createFromParcel(Parcel source) {
            // Hands the Parcel to the protected constructor, which does the reads in order.
            return new UserInfoRespone(source);
        }

        @Override
        public UserInfoRespone[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null. Android fills them
            // itself.
            return new UserInfoRespone[size];
        }
    };
}
