/*
 * Declares the contract between the long-rent screen and its presenter. The presenter loads a
 * dot's monthly cars or submits an order for a car and time range. The view receives the car list
 * or the order's result string.
 */
package com.rennedex.jingkaicar.ui.longrent;

import com.rennedex.jingkaicar.bean.QueryMonthCarVehicleModelResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.ArrayList;

public class LongRentContract {
    public interface Presenter extends BasePresenter<View2>{
        void loadMonthCars(String dotId);
        void loadOrderDetail(String carId,String startTime,String endTime);
    }
    public interface View2 extends BaseView{
        void showMonthCars(ArrayList<QueryMonthCarVehicleModelResponse> cars);
        void showOrderInfo(String result);
    }
}
