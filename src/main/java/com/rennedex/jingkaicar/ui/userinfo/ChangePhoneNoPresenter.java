/*
 * Three separate requests share one subscription set made in attachView. sendOldCode and
 * sendNewCode ask for codes, and submit sends the new number with both codes. Each outcome reaches
 * the view through its own callback, so the view sets the order of the steps; nothing here holds
 * submit back until the codes have been sent.
 */
package com.rennedex.jingkaicar.ui.userinfo;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.common.BaseView;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Sends the codes for the current and the new number and submits the change. Each result reaches
 * the view as the unwrapped string, or null after RxErrorHandler has shown the error.
 */
public class ChangePhoneNoPresenter implements ChangePhoneContract.Presenter {
    private ChangePhoneContract.ChangePhoneView view;
    private CompositeSubscription subscriptions;

    @Override
    public void attachView(BaseView view) {
        // attachView takes a plain BaseView and casts it, so passing anything other than a
        // ChangePhoneView throws ClassCastException here.
        this.view = (ChangePhoneContract.ChangePhoneView) view;
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void detachView() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        // Cancelling first keeps running requests from reaching their callbacks once the view is
        // cleared.
        view = null;
    }

    public void sendOldCode() {
        subscriptions.add(ApiManager2.getInstance().sendOldPhoneCode()
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        view.onOldCodeSent(result);
                    }
                }));
    }

    /**
     * The new number goes only to the code request here; submit receives it again as its own
     * argument.
     */
    public void sendNewCode(String phoneNo) {
        subscriptions.add(ApiManager2.getInstance().sendNewPhoneCode(phoneNo)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        view.onNewCodeSent(result);
                    }
                }));
    }

    public void submit(String newPhone, String oldCode, String newCode) {
        subscriptions.add(ApiManager2.getInstance().changePhoneNo(newPhone, oldCode, newCode)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        view.onEditSuccess(result);
                    }
                }));
    }
}
