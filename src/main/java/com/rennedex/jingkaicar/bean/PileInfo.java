/*
 * A plain data holder for one charging pile. It keeps codes, names, state and type as raw strings
 * alongside their display strings, plus electrical figures and a list of strategy entries. It has
 * only a no-argument constructor and unchecked getters and setters, so every field stays at its
 * Java default, 0 or null, until it is set. Unlike PileInfoListBean it is not Parcelable and
 * cannot be passed in a Parcel.
 */
package com.rennedex.jingkaicar.bean;

import java.util.List;

public class PileInfo {

    private int galvanic;
    private int ishave;
    private int isopen;
    private String pileCode;
    private String pileId;
    private String pileName;
    private String pileState;
    private String pileStateStr;
    private String pileType;
    private String pileTypeStr;
    /**
     * power is an int here, while PileInfoListBean keeps it as a double, so copying a value such
     * as 7.5 from there into this field drops the fraction.
     */
    private int power;
    private String voltage;
    /**
     * The element type StratgyBean is a different class from PileInfoListBean.StrategyBean, so the
     * two lists cannot be assigned to each other.
     */
    private List<StratgyBean> strategy;

    public PileInfo() {

    }

    public int getGalvanic() {
        return galvanic;
    }

    public int getIshave() {
        return ishave;
    }

    public int getIsopen() {
        return isopen;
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

    public String getPileState() {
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

    public int getPower() {
        return power;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that changes it changes this object;
     * the value is null until setStrategy is called.
     */
    public List<StratgyBean> getStrategy() {
        return strategy;
    }

    public String getVoltage() {
        return voltage;
    }

    public void setGalvanic(int galvanic) {
        this.galvanic = galvanic;
    }

    public void setIshave(int ishave) {
        this.ishave = ishave;
    }

    public void setIsopen(int isopen) {
        this.isopen = isopen;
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

    public void setPileState(String pileState) {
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

    public void setPower(int power) {
        this.power = power;
    }

    public void setStrategy(List<StratgyBean> strategy) {
        this.strategy = strategy;
    }

    public void setVoltage(String voltage) {
        this.voltage = voltage;
    }

}
