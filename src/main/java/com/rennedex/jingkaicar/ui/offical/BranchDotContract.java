/*
 * Declares the MVP contract for the branch-dot list: the presenter fetches dots on request and
 * hands the list to a view that can also hide its loading state.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class BranchDotContract {

    public interface Presenter extends BasePresenter<View2> {
        /**
         * 获取网点列表
         */
        void loadBranchDots();
    }

    public interface View2 extends BaseView {
        void showBranchDots(List<BranchDotInfo> results);

        void hideLoading();
    }
}
