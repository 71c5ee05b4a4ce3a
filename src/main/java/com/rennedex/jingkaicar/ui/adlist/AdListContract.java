/*
 * Pairs the ad-list screen's view, which receives one page of ad details, with its presenter,
 * which fetches a page by number and pushes it back.
 */
package com.rennedex.jingkaicar.ui.adlist;

import com.rennedex.jingkaicar.bean.response.AdListDetailResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.ArrayList;

/**
 * 类描述：广告列表契约类
 */
public class AdListContract {
    public interface View2 extends BaseView {
        void showAdList(ArrayList<AdListDetailResponse> list);
    }

    public interface Presenter extends BasePresenter<View2> {
        void loadAdList(int page);
    }
}
