package com.rennedex.jingkaicar.ui.accountauth;

import com.rennedex.jingkaicar.bean.AccountDetailResponse;
import com.rennedex.jingkaicar.bean.response.AliAuthInfoResponse;
import com.rennedex.jingkaicar.bean.response.AuthUserResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

/**
 * Contract for account authentication: verifying a user by certificate number and mobile,
 * submitting the account a refund goes to, and loading account and Ali auth details.
 */
public class AccountAuthContract {

  public interface Presenter extends BasePresenter<View2> {
    void verifyUser(String certNo, String mobile);

    void submitAuth(String nickName, String userId, String payType);

    void loadAccountDetails();

    void loadAliAuthInfo();
  }

  public interface View2 extends BaseView {

    void showAuthUser(AuthUserResponse response);

    void showLoading();

    void showError(String message);

    void onSubmitSuccess();

    void hideLoading();

    void setupWindow();

    void showAccountDetail(AccountDetailResponse response);

    void showAliAuthInfo(AliAuthInfoResponse response);
  }
}
