package com.rennedex.jingkaicar.ui.userinfo;

import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.UserInfoRespone;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

/**
 * The user's detail as the profile, main, certification and invoice screens read it: the whole
 * list the server returns, and the raw answer of the account check.
 */
public class UserInfoContract {
    public interface UserInfoView extends BaseView {
        void onUserInfoLoaded(List<UserInfoRespone> data);

        void onUpdateResult(HttpResult<String> result);
    }

    public interface Presenter extends BasePresenter<UserInfoView> {
        void loadUserInfo();

        void requestAccountCheck();
    }
}
