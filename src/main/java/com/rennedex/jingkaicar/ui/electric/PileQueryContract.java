/*
 * Pairs a presenter that loads piles near a longitude and latitude, both passed as strings, with a
 * view that shows the resulting list.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.rennedex.jingkaicar.bean.response.QueryPileInfoListResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class PileQueryContract {

    public interface View2 extends BaseView {
        void showPileList(List<QueryPileInfoListResponse> body);
    }

    public interface Presenter extends BasePresenter<View2> {
        void loadPileList(String longitude, String latitude);
    }
}
