// Stand-in for the Baidu location SDK LocationClientOption: how a LocationClient locates. The stand-in
// device delivers its fix the same way whatever is set here, so the setters keep nothing.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setIsNeedAddress(boolean needAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }
}
