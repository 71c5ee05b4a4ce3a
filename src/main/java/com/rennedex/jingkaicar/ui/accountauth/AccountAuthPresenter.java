/*
 * Drives the account authentication screen: each method starts one ApiManager2 request, adds its
 * subscription to a shared CompositeSubscription, and reports the outcome to the attached view.
 * attachView must run before any load, because it creates that CompositeSubscription. After
 * detachView both the subscriptions and the view are null, so a further load throws
 * NullPointerException until the presenter is attached again. Request errors pass through
 * RxErrorHandler via onErrorReturn, so they reach the same callback as a value rather than an
 * error action. Three of the four callbacks log the whole response as JSON before handling it.
 */
package com.rennedex.jingkaicar.ui.accountauth;

import com.google.gson.Gson;
import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.AccountDetailResponse;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.AliAuthInfoResponse;
import com.rennedex.jingkaicar.bean.response.AuthUserResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AccountAuthPresenter implements AccountAuthContract.Presenter {

  /**
   * Set by attachView and nulled by detachView; the callbacks use it without a null check.
   */
  private AccountAuthContract.View2 view;

  /**
   * Holds every request started since attachView so detachView can cancel them together.
   */
  private CompositeSubscription subscriptions;

  @Override
  public void detachView() {
    // The null check lets detach run twice, or before attachView, without failing; both fields are
    // cleared so no view is held after detaching.
    if (subscriptions != null) {
      if (!subscriptions.isUnsubscribed()) {
        subscriptions.unsubscribe();
      }
      subscriptions = null;
    }

    view = null;
  }

  @Override
  public void attachView(AccountAuthContract.View2 view) {
    this.view = view;
    subscriptions = new CompositeSubscription();

  }

  @Override
  public void verifyUser(String certNo, String mobile) {
    // A null response produces no view call. On result code 0, only the first user in the list is
    // shown. Otherwise the server message, or a fixed fallback text when that is null, goes to
    // showError.
    subscriptions.add(ApiManager2.getInstance().authUser(certNo, mobile)
            .onErrorReturn(new RxErrorHandler<>())
            .subscribe(new Action1<HttpResult<List<AuthUserResponse>>>() {
              @Override
              public void call(HttpResult<List<AuthUserResponse>> response) {
                LogUtils.logError(new Gson().toJson(response));
                if (response != null) {
                  if (response.getResultCode() == 0 && response.getResultValue().size() > 0) {
                    view.showAuthUser(response.getResultValue().get(0));
                  } else {
                    view.showError(response.getResultMsg() != null ? response.getResultMsg() : "请求失败");
                  }
                }
              }
            }));
  }

  @Override
  public void submitAuth(String nickName, String userId, String payType) {
    // The arguments reach applyRefundById in the order userId, payType, nickName, not in this
    // method's order. On a nonzero code the server message goes to showError with no fallback
    // text, unlike verifyUser.
    subscriptions.add(ApiManager2.getInstance().applyRefundById(userId, payType, nickName)
            .onErrorReturn(new RxErrorHandler<>())
            .subscribe(new Action1<HttpResult<Object>>() {
              @Override
              public void call(HttpResult<Object> response) {
                LogUtils.logError(new Gson().toJson(response));
                if (response != null) {
                  if (response.getResultCode() == 0) {
                    view.onSubmitSuccess();
                  } else {
                    view.showError(response.getResultMsg());
                  }
                }
              }
            }));
  }

  @Override
  public void loadAccountDetails() {
    // Called before subscribing so the indicator covers the whole request.
    view.showLoading();
    subscriptions.add(ApiManager2.getInstance().getAccountDetails()
            .map(new HttpResultUnwrapper<>())
            .onErrorReturn(new RxErrorHandler<>())
            .subscribe(new Action1<List<AccountDetailResponse>>() {
              @Override
              public void call(List<AccountDetailResponse> response) {
                // A null or empty unwrapped list sets up the window instead of showing details;
                // hideLoading runs in both cases.
                if (response != null && !response.isEmpty()) {
                  view.showAccountDetail(response.get(0));
                } else {
                  view.setupWindow();
                }
                view.hideLoading();
              }
            }));
  }

  @Override
  public void loadAliAuthInfo() {
    subscriptions.add(ApiManager2.getInstance().getAliAuthInfo()
            .onErrorReturn(new RxErrorHandler<>())
            .subscribe(new Action1<HttpResult<List<AliAuthInfoResponse>>>() {
              @Override
              public void call(HttpResult<List<AliAuthInfoResponse>> response) {
                LogUtils.logError(new Gson().toJson(response));
                if (response != null) {
                  // On code 0 with a non-empty list, only the first entry of the result list is shown.
                  if (response.getResultCode() == 0 && response.getResultValue().size() > 0) {
                    view.showAliAuthInfo(response.getResultValue().get(0));
                  } else {
                    view.showError(response.getResultMsg());
                  }
                }
              }
            }));
  }
}
