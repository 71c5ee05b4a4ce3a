/*
 * Declares the registration screen's callbacks for code verification, loading state, messages and
 * register failure, and a presenter bound to that view that verifies a code and registers an
 * account.
 */
package com.rennedex.jingkaicar.ui.register;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class RegisterContract {
    public interface View2 extends BaseView {
        void onVerifySuccess();
        void onVerifyFailure();

        void showLoading();
        void hideLoading();
        void showMessage(String msg);

        void showRegisterFailure();
    }

    public interface Presenter extends BasePresenter<View2> {
        void verifyCode(String phone, String verifyCode);
        void register(String phone, String verifyCode, String password, String confirmPassword);
    }
}
