/*
 * Defines the contract for a car-info screen: the presenter loads a car's details for an order and
 * posts a confirm action, and the view receives the detail list or the raw update result.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.GetCarInfoByCarIdResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class CarInfoContract {
    public interface Presenter extends BasePresenter<View2> {
        void loadCarInfo(String carId, String orderId);

        void updateCarInfo(String orderId, String action, String carId);
    }

    public interface View2 extends BaseView {
        void showCarInfo(List<GetCarInfoByCarIdResponse> response);

        void showUpdateResult(HttpResult<String> result);
    }
}
