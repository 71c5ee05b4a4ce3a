package com.rennedex.jingkaicar.ui.backcar;

import com.rennedex.jingkaicar.bean.CarRevertDetailResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

/**
 * The details of the order just returned: pick-up and return time and place, distance, time and fee.
 */
public class CarRevertDetailContract {

    public interface CarRevertDetailView extends BaseView {
        void showReturnCarDetails(List<CarRevertDetailResponse> responses);
    }

    public interface CarRevertDetailPresenter extends BasePresenter<CarRevertDetailView> {
        void loadReturnCarDetails();
    }
}
