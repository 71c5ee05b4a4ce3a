/*
 * Pairs the view and presenter interfaces for the charging-orders screen: the presenter loads an
 * order list for an int status and the current order, and hands each result to the matching view
 * callback.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrderResponse;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersListResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class ChargingOrderContract {
    public interface ChargingOrderView extends BaseView {

        void showOrders(List<QueryChargingOrdersListResponse> responses);

        void showCurrentOrder(HttpResult<List<QueryChargingOrderResponse>> listHttpResult);
    }

    public interface ChargingOrderPresenter extends BasePresenter<ChargingOrderView> {

        void loadOrders(int i);

        void loadCurrentOrder();
    }
}
