/*
 * Declares the presenter and view for pile lookup and charging. The presenter queries piles by
 * code, by code and port, or by station, starts charging and asks for the charging state. The view
 * receives pile lists, errors, progress text and result codes.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoByCodeResponse;
import com.rennedex.jingkaicar.bean.response.StartChargingResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.ArrayList;
import java.util.List;

public class PileCodeContract {
    public interface Presenter extends BasePresenter<View2> {
        void queryPileByCode(String code);
        void queryPileByCodeAndPort(String code,int port);
        void queryPileByStation(String station);
        void startCharging(String pileId);
        void queryChargingState(String orderId);
    }

    public interface View2 extends BaseView {
        void showPileInfo(List<QueryPileInfoByCodeResponse> value);

        void showPileInfoList(List<QueryPileInfoByCodeResponse> value);

        void showMessage(String opening);

        /**
         * Receives the whole start-charging response, including its result code, and not an
         * unwrapped list.
         */
        void onStartChargingResult(HttpResult<ArrayList<StartChargingResponse>> result);

        void showError(String resultMsg);

        void setupWindow();

        void onChargingState(int resultCode);
    }
}
