/*
 * Pairs the return-car view with its presenter: requestReturnCar takes a dot id, and the outcome
 * comes back through the view's onReturnCarResult.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.ConfirmReturnCarResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class ReturnCarContract {

    public interface View2 extends BaseView {

        //获取立即还车结果
        void onReturnCarResult(HttpResult<List<ConfirmReturnCarResponse>> result);
    }

    public interface Presenter extends BasePresenter<View2> {

        //请求还车
        void requestReturnCar(String id);
    }
}
