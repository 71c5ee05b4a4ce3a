/*
 * Contract for checking order status: the presenter fetches current order steps and long-rent
 * orders. The view receives each raw HttpResult, so checking result codes and empty lists is left
 * to the view.
 */
package com.rennedex.jingkaicar.ui.order;

import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.CheckCurrentOrderStepResponse;
import com.rennedex.jingkaicar.bean.response.CheckLongRentOrdersResult;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class OrderStatusContract {

  public interface Presenter extends BasePresenter<View2> {
    void loadCurrentOrders();

    void loadLongRentOrders();
  }

  public interface View2 extends BaseView {

    void onCurrentOrderSteps(HttpResult<List<CheckCurrentOrderStepResponse>> response);

    void onLongRentOrders(HttpResult<List<CheckLongRentOrdersResult>> response);

  }
}
