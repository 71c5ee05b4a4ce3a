/*
 * Declares the recharge screen's view and presenter pair. The presenter loads the recharge list,
 * starts a recharge with a payment id and queries its status. The view receives the list, a
 * recharge result, an empty state or a text message.
 */
package com.rennedex.jingkaicar.ui.recharge;

import com.rennedex.jingkaicar.bean.response.RechargeResponse;
import com.rennedex.jingkaicar.bean.response.SearchRechargeListResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.ArrayList;

public class RechargeContract {
    public interface RechargeView extends BaseView {
        // 显示充值列表
        void showRechargeList(ArrayList<SearchRechargeListResponse> responses);

        // 查询完成
        void showRechargeResult(RechargeResponse response);

        // 显示查询结果为空
        void showEmpty();

        /**
         * Receives plain text, such as the status string that
         * RechargePresenterImpl.queryRechargeStatus unwraps.
         */
        void showMessage(String message);
    }

    public interface RechargePresenter extends BasePresenter<RechargeView> {

        // 充值
        void recharge(String preID, int paymentId);

        // 获取充值列表
        void loadRechargeList();

        // 查询充值结果
        void queryRechargeStatus(String arrivedFee, int payId);
    }
}
