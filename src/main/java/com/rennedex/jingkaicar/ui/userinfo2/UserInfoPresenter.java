/*
 * Loads and updates the user profile through ApiManager2. attachView sets the view and creates a
 * fresh CompositeSubscription, which each request joins. detachView cancels pending requests and
 * clears both, so loadUserInfo and updateUserInfo must be called only while a view is attached.
 */
package com.rennedex.jingkaicar.ui.userinfo2;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.UserInfoRespone;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class UserInfoPresenter implements UserInfoContract.Presenter {
    private UserInfoContract.View2 view;
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // The null check lets detachView run twice, or before attachView, without error.
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed())
                subscriptions.unsubscribe();
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(UserInfoContract.View2 view) {
        subscriptions = new CompositeSubscription();
        this.view = view;
    }
    @Override
    public void updateUserInfo(String nick_name, String companyName, String company_code, String licence, String work_photo, String card_info, String car_photo,String verifystate) {
        // The eight strings are passed through unchanged, in the contract's order.
        Subscription subscription = ApiManager2.getInstance().updateSubscriber(nick_name, companyName, company_code, licence, work_photo, card_info, car_photo,verifystate)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The view is checked because the reply may arrive after detachView has
                        // cleared it. A null payload reports failure with an empty message, while
                        // any non-null payload, even empty text, counts as success.
                        if (view != null) {
                            if (null == s) {
                                view.showError("");
                            } else {
                                view.setupWindow();
                            }
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    @Override
    public void loadUserInfo() {
        Subscription subscription = ApiManager2.getInstance().getUserInfo()
                .map(new HttpResultUnwrapper<List<UserInfoRespone>>())
                .onErrorReturn(new RxErrorHandler<List<UserInfoRespone>>())
                .subscribe(new Action1<List<UserInfoRespone>>() {
                    @Override
                    public void call(List<UserInfoRespone> userInfoRespones) {
                        // Only the first profile in the reply is shown; a null or empty list
                        // leaves the view as it was.
                        if (userInfoRespones != null && !userInfoRespones.isEmpty()) {
                            view.showUserInfo(userInfoRespones.get(0));
                        }
                    }
                });
        subscriptions.add(subscription);
    }
}
