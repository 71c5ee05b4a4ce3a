/*
 * Holds one strategy price entry with its display and unit text, and implements Serializable so
 * Java object serialization can write it. Every accessor just stores or returns a field, and
 * toString lists all eight fields.
 */
package com.rennedex.jingkaicar.bean;

import java.io.Serializable;

public class StrtgInfo implements Serializable {
    /**
     * Fixed serial version: a stream written earlier still reads back after compatible field
     * changes, while changing this number makes old streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1353393770506238872L;
    private String color;
    private String id;
    private double kmPrice;
    private double price;
    private String strtgType;
    private String strtgTypeName;
    private String unitStr;
    private String unitType;

    public String getColor() {
        return color;
    }

    public String getId() {
        return id;
    }

    public double getKmPrice() {
        return kmPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getStrtgType() {
        return strtgType;
    }

    public String getStrtgTypeName() {
        return strtgTypeName;
    }

    public String getUnitStr() {
        return unitStr;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKmPrice(double kmPrice) {
        this.kmPrice = kmPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStrtgType(String strtgType) {
        this.strtgType = strtgType;
    }

    public void setStrtgTypeName(String strtgTypeName) {
        this.strtgTypeName = strtgTypeName;
    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    @Override
    public String toString() {
        // Quotes the six string fields, so a null one prints as 'null', while kmPrice and price
        // print unquoted, for example kmPrice=1.5.
        return "StrtgInfo{" +
                "color='" + color + '\'' +
                ", id='" + id + '\'' +
                ", kmPrice=" + kmPrice +
                ", price=" + price +
                ", strtgType='" + strtgType + '\'' +
                ", strtgTypeName='" + strtgTypeName + '\'' +
                ", unitStr='" + unitStr + '\'' +
                ", unitType='" + unitType + '\'' +
                '}';
    }
}
