package com.rennedex.jingkaicar.ui.returncar;

import com.rennedex.jingkaicar.bean.response.GetCurrentCarLiveResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

/**
 * The car's live state, asked for before a return: whether the car may be returned now.
 */
public class CarLiveContract {

    public interface CarLiveView extends BaseView {
        void showLoading(String message);

        void hideLoading();

        //车辆实时状态
        void onCarLiveLoaded(GetCurrentCarLiveResponse carLive);
    }

    public interface CarLivePresenter extends BasePresenter<CarLiveView> {
        void loadCarLive(String carId);
    }
}
