// Stand-in for the Baidu map SDK SuggestionSearch: matches the keyword against a small gazetteer held
// here (name contains the keyword, in the requested city) and answers the listener on the main looper.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers from the fifteen places in PLACES instead of from Baidu's online service, so a keyword
 * that is not in that table finds nothing.
 */
public class SuggestionSearch {
    private static final int MAX_RESULTS = 10;

    /** name, city, district, latitude, longitude */
    private static final Object[][] PLACES = {
            {"天安门广场", "北京市", "东城区", 39.909187, 116.403963},
            {"王府井大街", "北京市", "东城区", 39.915119, 116.417854},
            {"北京站", "北京市", "东城区", 39.910537, 116.433619},
            {"北京西站", "北京市", "丰台区", 39.902179, 116.328569},
            {"北京南站", "北京市", "丰台区", 39.871234, 116.385521},
            {"国贸大厦", "北京市", "朝阳区", 39.914972, 116.467033},
            {"三里屯太古里", "北京市", "朝阳区", 39.941356, 116.461374},
            {"中关村广场", "北京市", "海淀区", 39.989568, 116.322952},
            {"北京大学", "北京市", "海淀区", 39.998877, 116.316833},
            {"颐和园", "北京市", "海淀区", 40.006309, 116.281574},
            {"奥林匹克公园", "北京市", "朝阳区", 40.008766, 116.398186},
            {"首都国际机场T3航站楼", "北京市", "顺义区", 40.057871, 116.617551},
            {"亦庄经济技术开发区", "北京市", "大兴区", 39.801449, 116.512703},
            {"上海火车站", "上海市", "静安区", 31.256181, 121.462497},
            {"人民广场", "上海市", "黄浦区", 31.238068, 121.481056},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.keyword == null || option.keyword.trim().isEmpty()) {
            return false;
        }
        final SuggestionResult result = new SuggestionResult(match(option.keyword.trim(), option.city));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetSuggestionResult(result);
                }
            }
        });
        return true;
    }

    /** Stops answering: a result still on its way reaches no listener. */
    public void destroy() {
        listener = null;
    }

    private static List<SuggestionResult.SuggestionInfo> match(String keyword, String city) {
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (Object[] place : PLACES) {
            String name = (String) place[0];
            String placeCity = (String) place[1];
            // Cities match by prefix in either direction, so a requested city of 北京 or 北京市朝阳区
            // takes the 北京市 places, and a null or empty city takes every place.
            boolean inCity = city == null || city.isEmpty() || placeCity.startsWith(city) || city.startsWith(placeCity);
            if (inCity && name.contains(keyword) && found.size() < MAX_RESULTS) {
                found.add(new SuggestionResult.SuggestionInfo(name, placeCity, (String) place[2],
                        new LatLng((Double) place[3], (Double) place[4])));
            }
        }
        return found;
    }
}
