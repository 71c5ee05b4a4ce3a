/*
 * Defines the contract for the official-orders screen: the presenter loads a branch's details and
 * the current bookings and triggers remote door open and close, while the view shows these results
 * and a loading indicator with a message.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.GetCurrentOfficialOrdersResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.ArrayList;
import java.util.List;

public class OfficialOrdersContract {

    public interface Presenter extends BasePresenter<View2> {
        /**
         * 获取网点详情
         */
        void loadBranchDetail(String dotId);

        /**
         * 获取当前预约
         */
        void loadCurrentOrders();

        /**
         * 车辆远程开门
         */
        void openDoor();

        /**
         * 车辆远程关门
         */
        void closeDoor();
    }

    public interface View2 extends BaseView {
        void hideLoading();

        /**
         * Receives the whole HttpResult rather than just its value, so the view must inspect
         * success itself.
         */
        void showCurrentOrders(HttpResult<List<GetCurrentOfficialOrdersResponse>> listHttpResult);

        void showBranchDetail(ArrayList<BranchDotInfo> branchDotInfo);

        void showLoading(String s);

        void showDoorOpened(String s);

        void showDoorClosed(String s);
    }
}
