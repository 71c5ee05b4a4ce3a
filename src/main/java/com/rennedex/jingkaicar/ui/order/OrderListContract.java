/*
 * Contract for the order list screen: the presenter loads current orders, branch dots and order
 * records, or refreshes them, and the view gets each outcome through its callbacks.
 * showCurrentOrders receives the whole HttpResult, so the view reads the result code itself;
 * branch dots arrive as a plain ArrayList.
 */
package com.rennedex.jingkaicar.ui.order;

import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.GetCurrentOrdersResponse;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.ArrayList;
import java.util.List;

public class OrderListContract {
  public interface Presenter extends BasePresenter<View2> {
    void loadCurrentOrders();

    void loadBranchDots();

    void loadOrderRecords();

    void refreshOrders();
  }

  public interface View2 extends BaseView {
    void showError(String message);

    void hideLoading();

    void showDialog(String message);

    void showWarning(String message);

    void showBranchDots(ArrayList<BranchDotInfo> response);

    void showCurrentOrders(HttpResult<List<GetCurrentOrdersResponse>> response);

    void setupWindow();
  }
}
