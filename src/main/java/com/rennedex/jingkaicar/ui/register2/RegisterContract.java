/*
 * Declares the callbacks between the register screen and its presenter. The presenter offers login
 * and register, and the view receives success, failure, message and loading updates.
 */
package com.rennedex.jingkaicar.ui.register2;

import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class RegisterContract {

    public interface View2 extends BaseView {

        void onLoginSuccess();

        void onLoginFailed();

        void onRegisterFailed();

        void showMessage(String message);
        void showLoading();
        void hideLoading();

    }

    public interface Presenter extends BasePresenter<View2> {

        void login(String phone, String password);


        /**
         * The password, repassword and code are handed to the presenter unchanged.
         */
        void register(String phone, String password,String repassword,String code);


    }

}
