/*
 * Declares the car-list screen's view and presenter pair: the presenter takes a branch id, loads
 * that branch's cars, and drives the view through loading, list, empty and error states.
 */
package com.rennedex.jingkaicar.ui.offical.carlist;

import com.rennedex.jingkaicar.bean.response.QueryDotCarInfosResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

/**
 *功能：车辆列表
 */
public class CarListContract  {
    interface CarListView extends BaseView{
        void setupWindow();
        void showCarList(List<QueryDotCarInfosResponse> list);
        //隐藏动画
        void hideLoading();

        void showEmpty();
        void showError();
    }

    interface CarListPresenter extends BasePresenter<CarListView>{
        /**
         * Starts one fetch for the given branch id and reports the outcome through the attached
         * view's callbacks.
         */
        void loadCarList(String branchId);
    }
}
