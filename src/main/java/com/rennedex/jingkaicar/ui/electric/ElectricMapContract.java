/*
 * Declares the map screen's contract: the presenter fetches charging stations for a latitude,
 * longitude and page number, and the view receives them as a list of pile-info responses.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.rennedex.jingkaicar.bean.response.QueryPileInfoListResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class ElectricMapContract {
    public interface MapView2 extends BaseView {

        void showStations(List<QueryPileInfoListResponse> list);
    }

    public interface MapPresenter extends BasePresenter<MapView2> {

        void loadStations(double lat, double lon, int currentPage);
    }
}
