/*
 * Sends a password change request and reports the result to the attached view. modifyPassword
 * builds one Rx chain per call and adds its subscription to the shared group. Its callback shows a
 * success message for a non-null result and a failure otherwise. detachView cancels pending
 * requests and drops the view.
 */
package com.rennedex.jingkaicar.ui.password;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * attachView must run before modifyPassword or detachView, because it creates the subscriptions group
 * both of them use.
 */
public class PasswordModifyPresenterImpl implements PasswordModifyContract.PasswordModifyPresenter {
    PasswordModifyContract.PasswordModifyView view;
    CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // After this, the group stays unsubscribed, so anything added to it is cancelled at once
        // until attachView creates a new group.
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        this.view = null;
    }

    @Override
    public void attachView(PasswordModifyContract.PasswordModifyView view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void modifyPassword(String newPwd, String oldPwd) {
        // Arguments go to changePassword in the same order. onErrorReturn replaces an upstream
        // error with the value from RxErrorHandler, so the subscriber's onError is not reached for
        // those errors.
        subscriptions.add(ApiManager2.getInstance().changePassword(newPwd, oldPwd)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    public void handleResult(String result) {
                        // A null result is the only failure signal this callback checks.
                        if (result != null) {
                            view.showMessage("修改成功,请重新登录");
                        } else {
                            view.showFailure();
                        }
                    }

                    @Override
                    public void call(String str) {
                        handleResult(str);
                    }

                }));
    }
}
