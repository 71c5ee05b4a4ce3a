/*
 * Declares the view and presenter pair for the payment screen. The presenter side lists fee
 * queries, coupon lookup and payment requests, keyed by order id, number plate, coupon code and a
 * numeric payment id. The view side lists the callbacks a presenter uses to report loading state,
 * results, empty results, errors and messages. Both extend BaseView and BasePresenter, so a
 * presenter is bound to a PaymentView through those base types.
 */
package com.rennedex.jingkaicar.ui.payment;

import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersPayInfoResponse;
import com.rennedex.jingkaicar.bean.response.RechargeResponse;
import com.rennedex.jingkaicar.bean.response.ToPayFeeResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.ArrayList;

public class PaymentContract {
    public interface PaymentView extends BaseView {
        // 显示正在查询，用户等待
        void showLoading();

        void hideLoading();

        // 显示错误提示信息
        void showError(String msg);

        void showSuccess(String msg);

        // 显示待支付
        void showPayFee(ToPayFeeResponse response);

        void showRechargeResult(RechargeResponse response);

        /**
         * May receive an empty list; PaymentPresenterImpl calls showEmptyCoupons only when no list
         * arrives at all.
         */
        void showCoupons(ArrayList<CouponsInstance> coupons);

        void showMessage(String msg);

        // 显示查询结果为空
        void showEmptyPayFee();

        void showEmptyCoupons();

        void showChargingOrder(QueryChargingOrdersPayInfoResponse response);
    }

    public interface PaymentPresenter extends BasePresenter<PaymentView> {
        // 查询待支付
        void queryToPayFee(String orderID);

        void queryCoupons(String orderId, double money);

        void submitPayment(String orderId, int paymentId);

        void queryPayFeeByPlate(String orderId, String numberPlate);

        /**
         * paymentId selects how the result is reported; PaymentPresenterImpl acts only on 1, 3 and
         * 5.
         */
        void payByChannel(String orderId, String numberPlate, int paymentId);

        void payOrder(String orderId, String numberPlate, String couponCode, int paymentId);

        void queryPayFeeDetail(String orderId);

        void queryRechargeStatus(String orderId, String rechargeId, int paymentId);

        void queryChargingOrder(String orderId);
    }
}
