/*
 * Holds ten values for one ad list entry (six strings and four ints) and can carry them across
 * Android component boundaries as a Parcelable. The Parcel constructor and writeToParcel must read
 * and write the fields in the same order, because a Parcel carries no field names. The only
 * constructor reads from a Parcel, so code outside this package and its subclasses obtains
 * instances through CREATOR. The getters and setters read or replace single fields without checks,
 * so any value, including null strings, is stored as given.
 */
package com.rennedex.jingkaicar.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

public class AdListDetailResponse implements Parcelable {

    private String code;
    private String id;
    private String image1Path;
    private int isUseableClick;
    private int rankIndex;
    private int state;
    private String thumbnail;
    private String title;
    private int type;
    private String url;

    /**
     * Reads follow writeToParcel exactly: three strings, three ints, two strings, an int, then a
     * string; moving one read shifts every later value into the wrong field.
     */
    protected AdListDetailResponse(Parcel in) {
        code = in.readString();
        id = in.readString();
        image1Path = in.readString();
        isUseableClick = in.readInt();
        rankIndex = in.readInt();
        state = in.readInt();
        thumbnail = in.readString();
        title = in.readString();
        type = in.readInt();
        url = in.readString();
    }

    /**
     * Parcelable requires a public static field named CREATOR; the framework looks it up by that
     * name to rebuild objects from a Parcel.
     */
    public static final Creator<AdListDetailResponse> CREATOR = new Creator<AdListDetailResponse>() {
        @Override
        public AdListDetailResponse createFromParcel(Parcel in) {
            return new AdListDetailResponse(in);
        }

        @Override
        public AdListDetailResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size; the framework fills it in
            // afterwards.
            return new AdListDetailResponse[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getId() {
        return id;
    }

    public String getImage1Path() {
        return image1Path;
    }

    /**
     * Returns the raw int as stored; this class gives no meaning to particular values.
     */
    public int getIsUseableClick() {
        return isUseableClick;
    }

    public int getRankIndex() {
        return rankIndex;
    }

    public int getState() {
        return state;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage1Path(String image1Path) {
        this.image1Path = image1Path;
    }

    public void setIsUseableClick(int isUseableClick) {
        this.isUseableClick = isUseableClick;
    }

    public void setRankIndex(int rankIndex) {
        this.rankIndex = rankIndex;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // String fields are quoted and ints are not, so a null string prints as 'null' inside
        // quotes.
        return "AdListDetailResponse{" +
                "code='" + code + '\'' +
                ", id='" + id + '\'' +
                ", image1Path='" + image1Path + '\'' +
                ", isUseableClick=" + isUseableClick +
                ", rankIndex=" + rankIndex +
                ", state=" + state +
                ", thumbnail='" + thumbnail + '\'' +
                ", title='" + title + '\'' +
                ", type=" + type +
                ", url='" + url + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(id);
        dest.writeString(image1Path);
        dest.writeInt(isUseableClick);
        dest.writeInt(rankIndex);
        dest.writeInt(state);
        dest.writeString(thumbnail);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(url);
    }
}
