/*
 * Contract for the order detail screen: the presenter loads one order by id, and the view gets
 * status text, a setupWindow call when the reply arrives, and the detail.
 */
package com.rennedex.jingkaicar.ui.orderdetail;

import com.rennedex.jingkaicar.bean.response.OrdersDetailResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class OrderDetailContract {
    public interface View2 extends BaseView {
        void showOrderDetail(OrdersDetailResponse response);
        void showError(String error);
        void setupWindow();
    }

    public interface Presenter extends BasePresenter<View2> {
        void loadOrderDetail(String id);
    }
}
