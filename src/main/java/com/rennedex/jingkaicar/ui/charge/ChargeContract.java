/*
 * Declares the contract between the charging screen and its presenter. The presenter starts, polls
 * and stops a charge, and pushes each outcome back through the view callbacks: loading state,
 * errors, re-login and charge progress.
 */
package com.rennedex.jingkaicar.ui.charge;

import com.rennedex.jingkaicar.bean.response.ChargeOrderDetailResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class ChargeContract {

    public interface ChargeView extends BaseView {

        void showChargeInfo(ChargeOrderDetailResponse response);

        void showChargeDetail(ChargeOrderDetailResponse response);

        void showMessage(String message);

        void showLoadError(String message);

        void showLoading();

        void hideLoading();

        void showError(String message);

        void onStopSuccess();

        void showRelogin();

        void showCharging(ChargeOrderDetailResponse response);

        void showChargeStopped(ChargeOrderDetailResponse response);

        void dismissChargeDialog();

        void onChargeFault();
    }

    /**
     * attachView must be called before any of these methods, because the implementation creates
     * its subscription holder there.
     */
    public interface ChargePresenter extends BasePresenter<ChargeView> {

        void startCharge(String orderId);

        void queryChargeDetail();

        void stopCharge();
    }
}
