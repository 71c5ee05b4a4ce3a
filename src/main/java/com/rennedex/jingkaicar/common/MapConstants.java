package com.rennedex.jingkaicar.common;

import com.baidu.mapapi.model.LatLng;

/**
 * Map settings shared by the map screens.
 */
public class MapConstants {

    /** Where a map looks when there is no location fix yet: the company's home district. */
    public static final LatLng DEFAULT_CENTER = new LatLng(39.7285, 116.3412);
}
