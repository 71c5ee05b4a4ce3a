/*
 * Pairs the login presenter type with a view that receives the first LoginResponse of a successful
 * login.
 */
package com.rennedex.jingkaicar.ui.login;

import com.rennedex.jingkaicar.bean.LoginResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class LoginContract {
    public interface Presenter extends BasePresenter {

    }

    public interface View2 extends BaseView {
        void onLoginSuccess(LoginResponse result);
    }
}
