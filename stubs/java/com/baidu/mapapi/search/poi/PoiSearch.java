// Stand-in for the Baidu map SDK PoiSearch: the app only releases it; it holds no search of its own.
package com.baidu.mapapi.search.poi;

public class PoiSearch {
    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void destroy() {
    }
}
