/*
 * Pairs the view and presenter interfaces for branch dots: the presenter loads dots for a branch
 * id, and the view receives the list and then onLoadDone.
 */
package com.rennedex.jingkaicar.presenter;

import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class BranchDotContract {
    public interface View2 extends BaseView {

        void showBranchDots(List<BranchDotInfo> branchDotInfoList);
        void onLoadDone();


    }
    public interface Presenter extends BasePresenter<View2> {

        void loadBranchDots(String branchId);
    }
}
