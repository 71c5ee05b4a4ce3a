/*
 * Contract for the user info screen: the presenter loads the profile and submits profile edits.
 * The view shows the profile, reports failure through showError and runs setupWindow after a
 * successful update.
 */
package com.rennedex.jingkaicar.ui.userinfo2;

import com.rennedex.jingkaicar.bean.UserInfoRespone;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class UserInfoContract {
    public interface View2 extends BaseView {
        void showUserInfo(UserInfoRespone userInfoRespone);
        void showError(String error);
        void setupWindow();
    }

    public interface Presenter extends BasePresenter<View2> {
        void updateUserInfo(String nick_name, String companyName, String company_code, String licence, String work_photo, String card_info, String car_photo,String verifystate);
        void loadUserInfo();
    }
}
