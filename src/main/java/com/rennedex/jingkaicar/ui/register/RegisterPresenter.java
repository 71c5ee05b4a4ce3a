/*
 * Runs the registration screen's two network calls, code verification and account creation, and
 * reports each outcome to the attached view. attachView must come first, because it creates the
 * subscription set and stores the view that both calls use. detachView unsubscribes pending calls
 * and nulls both fields, so a call made after detaching fails on the null view.
 */
package com.rennedex.jingkaicar.ui.register;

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
    public void attachView(RegisterContract.View2 view) {
        subscriptions = new CompositeSubscription();
        this.view = view;
    }

    @Override
    public void detachView() {
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed()) subscriptions.unsubscribe();
            subscriptions = null;
        }
        this.view = null;
    }

    @Override
    public void verifyCode(String phone, String verifyCode) {
        view.showLoading();
        subscriptions.add(ApiManager2.getInstance().sendRegisterCode(phone, verifyCode)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        view.hideLoading();
                        // The loading indicator is hidden first on both paths. A null string means
                        // failure, and any non-null string, even an empty one, means success.
                        if (s == null) {
                            view.onVerifyFailure();
                        } else {
                            view.onVerifySuccess();
                        }
                    }
                }));
    }

    @Override
    public void register(String phone, String verifyCode, String password, String confirmPassword) {
        view.showLoading();
        subscriptions.add(ApiManager2.getInstance().register(phone, verifyCode, password, confirmPassword)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        view.hideLoading();
                        // Same rule as in verifyCode: a non-null result shows the success message,
                        // and null shows the register failure.
                        if (s != null) {
                            view.showMessage("注册成功");
                        } else {
                            view.showRegisterFailure();
                        }
                    }
                }));
    }
}
