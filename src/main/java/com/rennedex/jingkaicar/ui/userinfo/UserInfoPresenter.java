/*
 * Two requests share the subscription set made in attachView. detachView cancels them, drops the
 * set and clears the view, so each callback checks for the view before calling it. loadUserInfo
 * unwraps the server's envelope, while requestAccountCheck passes the whole HttpResult on.
 */
package com.rennedex.jingkaicar.ui.userinfo;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.UserInfoRespone;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class UserInfoPresenter implements UserInfoContract.Presenter {
    private UserInfoContract.UserInfoView view;
    private CompositeSubscription subscriptions;

    @Override
    public void attachView(UserInfoContract.UserInfoView view) {
        subscriptions = new CompositeSubscription();
        this.view = view;
    }

    @Override
    public void detachView() {
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed())
                subscriptions.unsubscribe();
            // With the set gone, attachView must run again before any further request.
            subscriptions = null;
        }
        view = null;
    }

    /**
     * The whole list reaches the view; null after an error RxErrorHandler has shown.
     */
    @Override
    public void loadUserInfo() {
        subscriptions.add(ApiManager2.getInstance().getUserInfo()
                .map(new HttpResultUnwrapper<List<UserInfoRespone>>())
                .onErrorReturn(new RxErrorHandler<List<UserInfoRespone>>())
                .subscribe(new Action1<List<UserInfoRespone>>() {
                    @Override
                    public void call(List<UserInfoRespone> userInfoRespones) {
                        // Skipped when detachView cleared the view while the answer was on its
                        // way.
                        if (view != null) {
                            view.onUserInfoLoaded(userInfoRespones);
                        }
                    }
                }));
    }

    /**
     * Asks whether the account is an official (公务) user; the answer's code goes to the view
     * unchecked, so a refusal is not shown as an error.
     */
    @Override
    public void requestAccountCheck() {
        // Only an error from the call itself passes through RxErrorHandler; a refusal carrying a
        // code arrives as an ordinary HttpResult.
        subscriptions.add(ApiManager2.getInstance().beginOrderSecond()
                .onErrorReturn(new RxErrorHandler<HttpResult<String>>())
                .subscribe(new Action1<HttpResult<String>>() {
                    @Override
                    public void call(HttpResult<String> result) {
                        if (view != null) {
                            view.onUpdateResult(result);
                        }
                    }
                }));
    }
}
