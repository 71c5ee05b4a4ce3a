/*
 * Groups the view and presenter interfaces of the certification screen. The view reports errors,
 * messages and loading state, and the presenter adds nothing beyond the base presenter.
 */
package com.rennedex.jingkaicar.ui.certification;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class CertificationContract {
    public interface View2 extends BaseView {
        void showError(String errorMsg);

        void showMessage(String message);

        void setupWindow();
        /**
         * 隐藏loading对话框
         */
        public void hideLoading();
    }

    public interface Presenter extends BasePresenter {
    }

}
