/*
 * attachView must run before uploadAvatar, since it creates the subscription set the upload joins.
 * detachView cancels pending uploads and drops the view.
 */
package com.rennedex.jingkaicar.ui.userinfo;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;

import java.io.File;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * Uploads the picked image as the avatar; the address the server keeps it under goes to the view,
 * or null after an error RxErrorHandler has shown.
 */
public class AvatarPresenter implements AvatarContract.Presenter {
    private AvatarContract.AvatarView view;
    private CompositeSubscription subscriptions;

    @Override
    public void attachView(AvatarContract.AvatarView view) {
        subscriptions = new CompositeSubscription();
        this.view = view;
    }

    @Override
    public void detachView() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        view = null;
    }

    @Override
    public void uploadAvatar(File image) {
        // Each call adds its own request, so two quick uploads run side by side and each answer
        // reaches showAvatar.
        subscriptions.add(ApiManager2.getInstance().uploadAvatar(image)
                .map(new HttpResultUnwrapper<String>())
                .onErrorReturn(new RxErrorHandler<String>())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String avatar) {
                        // Drops a result that arrives after detachView, when no screen is left to
                        // update.
                        if (view != null) {
                            view.showAvatar(avatar);
                        }
                    }
                }));
    }
}
