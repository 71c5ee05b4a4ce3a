/*
 * Pairs the order detail screen's callbacks (show one detail, show an error message, show and hide
 * loading) with the presenter call that loads a charging order by id.
 */
package com.rennedex.jingkaicar.ui.chargeorder;

import com.rennedex.jingkaicar.bean.response.ChargeOrderDetailResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class ChargeOrderDetailContract {


    public interface ChargeOrderDetailView extends BaseView{
        void showError(String errorMsg);
        void showDetail(ChargeOrderDetailResponse detail);
        void hideLoading();
        void setupWindow();
    }

    public interface ChargeOrderDetailPresenter extends BasePresenter<ChargeOrderDetailView>{
         void loadDetail(String orderId);
    }
}
