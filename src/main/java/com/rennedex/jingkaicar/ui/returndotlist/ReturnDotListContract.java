/*
 * Pairs the return-outlet presenter, which loads outlets for an official flag, with the view that
 * receives the loaded list.
 */
package com.rennedex.jingkaicar.ui.returndotlist;

import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.ArrayList;

public class ReturnDotListContract {
    public interface Presenter extends BasePresenter<View2> {
        void loadDots(String isOfficial);
    }
    public interface View2 extends BaseView {
        void showDots(ArrayList<BranchDotInfo> dots);
    }
}
