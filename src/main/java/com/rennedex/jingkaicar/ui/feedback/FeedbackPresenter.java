/*
 * Submits feedback through ApiManager with the current AccountSession token and reports the
 * outcome to the attached view on the main thread. attachView only stores the view; detachView
 * cancels any request still running and drops the view.
 */
package com.rennedex.jingkaicar.ui.feedback;

import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.api.ApiManager;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.HttpResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    private FeedbackContract.View2 view;
    /**
     * Holds only the latest request. A second submit cancels the previous one before replacing
     * it.
     */
    private Subscription subscriptions;

    @Override
    public void detachView() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        subscriptions = null;
        view = null;
    }

    @Override
    public void attachView(FeedbackContract.View2 view) {
        this.view = view;
    }

    @Override
    public void submitFeedback(String msg, String phone) {
        view.setupWindow();
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
        // RxErrorHandler turns errors into an emitted value. The callback then maps a null body to
        // showCommitError(null), resultCode 0 to showCommitSuccess and any other code to
        // showCommitError with the server message. It calls hideLoading in all three cases.
        subscriptions = ApiManager.getInstance().submitAdvice(AccountSession.getInstance().token,msg,phone)
                .onErrorReturn(new RxErrorHandler<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<String>>() {
                    @Override
                    public void call(HttpResult<String> body) {
                        if (body == null) {
                            // Passing null lets the view choose its own fallback text;
                            // FeedbackActivity shows its failed-commit resource.
                            view.showCommitError(null);
                        } else if (body.getResultCode() == 0) {
                            view.showCommitSuccess(body.getResultMsg());
                        } else { // code != 0
                            view.showCommitError(body.getResultMsg());
                        }
                        view.hideLoading();
                    }
                });
    }
}
