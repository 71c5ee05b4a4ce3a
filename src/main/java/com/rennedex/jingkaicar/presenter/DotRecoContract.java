/*
 * Declares the view and presenter pair for dot recommendations: the presenter loads them by dot
 * id, and the view receives the resulting list.
 */
package com.rennedex.jingkaicar.presenter;

import com.rennedex.jingkaicar.bean.response.GetDotRecoInfoResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class DotRecoContract {
    public interface View2 extends BaseView {
        void showDotRecos(List<GetDotRecoInfoResponse> dotRecoInfoResponses);
    }
    public interface Presenter extends BasePresenter<View2> {
        void loadDotRecos(String dotId);
    }
}
