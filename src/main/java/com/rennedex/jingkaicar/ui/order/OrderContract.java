/*
 * Defines the view and presenter for cancelling an order or a reservation. In
 * OrderCancelPresenterImpl each presenter call brackets its request with showLoading and
 * hideLoading and then reports through the matching view callback.
 */
package com.rennedex.jingkaicar.ui.order;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class OrderContract {
    public interface OrderCancelView extends BaseView {
        /**
         * 显示取消结果
         */
        void onCancelSuccess(String result);
        void onReservationCancelled(String result);
        void showLoading(String message);
        void hideLoading();
    }
    public interface OrderCancelPresenter extends BasePresenter<OrderCancelView> {
        /**
         * 取消订单
         */
        void cancelOrder();
        void cancelReservation();
    }
}
