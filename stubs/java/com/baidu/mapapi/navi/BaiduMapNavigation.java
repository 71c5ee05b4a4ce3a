// Stand-in for the Baidu map SDK BaiduMapNavigation: the stand-in never opens a navigation session
// (the app hands navigation to an installed map app), so there is none to close.
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {
    public static void finish(Context context) {
    }
}
