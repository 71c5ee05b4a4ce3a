/*
 * Pairs the store presenter, which loads stores for a location, with the view that shows them and
 * reacts to loading, empty and failed states. Both interfaces are package-private, so only classes
 * in this package can implement them.
 */
package com.rennedex.jingkaicar.ui.selectstore;

import com.baidu.location.BDLocation;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class SelectStoreContract {
    interface Presenter extends BasePresenter<View2> {
        void loadStores(BDLocation location);
    }
    interface View2 extends BaseView {
        void showStores(List<BranchDotInfo> stores);

        void onLoadFailed();
        void showLoading();
        void hideLoading();
        void onEmpty();
    }
}
