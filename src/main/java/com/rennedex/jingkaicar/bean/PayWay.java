/*
 * One payment option offered to the user, made of a display name, an int logo and an int type,
 * with three fixed type codes defined below.
 */
package com.rennedex.jingkaicar.bean;

public class PayWay {
    //账户余额
    public static final int TYPE_ACCOUNT = 1;
    //支付宝
    public static final int TYPE_ZFB = 3;
    //微信
    public static final int TYPE_WX = 5;
    private String name;
    private int logo;
    private int type;

    /**
     * No check ties type to the TYPE_ constants, so any int is stored as given.
     */
    public PayWay(String name, int logo, int type) {
        this.name = name;
        this.logo = logo;
        this.type = type;
    }

    public int getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
