/*
 * Sends the screen's two requests through ApiManager2 and reports to an attached View2 on the main
 * thread. attachView has to run first, because it creates the CompositeSubscription that both
 * requests are added to. detachView cancels them and drops the view. Each response is unwrapped to
 * a String, and a null String is treated as failure.
 */
package com.rennedex.jingkaicar.ui.register2;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class RegisterPresenter implements RegisterContract.Presenter {
    private RegisterContract.View2 view;
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed()) {
                subscriptions.unsubscribe();
            }
            // Cleared so that the next attachView builds a new group, because an unsubscribed
            // group would cancel anything later added to it.
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(RegisterContract.View2 view) {
        this.subscriptions = new CompositeSubscription();
        this.view = view;
    }

    /**
     * 登录
     *
     */
    @Override
    public void login(String phone, String code) {
        // Sends phone and code to the sendResetPasswordCode endpoint. The returned String is only
        // tested for null and is never read.
        view.showLoading();
        subscriptions.add(ApiManager2.getInstance()
                .sendResetPasswordCode(phone, code)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String userInfo) {

                        view.hideLoading();
                        // Only null means failure. Any non-null String, even an empty one, calls
                        // onLoginSuccess.
                        if (userInfo == null) {
                            view.onLoginFailed();
                        } else {
                            view.onLoginSuccess();
                        }

                    }
                })
        );
    }




    @Override
    public void register(String phone, String password, String repassword,  String code) {
        view.showLoading();
        // Sends all four values to the resetPassword endpoint.
        subscriptions.add(ApiManager2.getInstance()
                .resetPassword(phone, password,repassword,code)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String firstPassword) {
                        view.hideLoading();
                        // Failure occurs only when the unwrapped value is null. Success shows a
                        // fixed message and calls no other view method.
                        if (firstPassword == null) {
                            view.onRegisterFailed();
                        } else {
                            view.showMessage("注册成功");
                        }

                    }
                })
        );

    }
}
