/*
 * Pairs the callbacks the car list screen must offer with the presenter call that fetches cars for
 * a branch and rent type; the presenter drives the view through setupWindow, one result callback
 * and hideLoading.
 */
package com.rennedex.jingkaicar.ui.carlist;

import com.rennedex.jingkaicar.bean.response.QueryDotCarInfosResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class CarListContract {

    public interface CarListView extends BaseView{
        void showError();
        void showEmpty();
        void showCarList(List<QueryDotCarInfosResponse> list);
        void setupWindow();
        void hideLoading();
    }
    public interface CarListPresenter extends BasePresenter<CarListView>{
         void loadCars(String branchId,String rentType);
    }
}
