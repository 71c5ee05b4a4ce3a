/*
 * Sends login requests and passes the result to the bound view. bindView, also reached through
 * attachView, creates a fresh subscription set and stores the view. login adds its request to that
 * set, and detachView unsubscribes all pending requests.
 */
package com.rennedex.jingkaicar.ui.login;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.LoginResponse;
import com.rennedex.jingkaicar.common.BaseView;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class LoginPresenter implements LoginContract.Presenter {
    private LoginContract.View2 view;
    private CompositeSubscription subscriptions;

    public void bindView(LoginContract.View2 view){
        this.subscriptions=new CompositeSubscription();
        this.view=view;
    }

    public void login(String phone, String password,String companyCode){
        // The unwrapped response is a list, and RxErrorHandler turns failures into a fallback
        // value. The view is called with the first element only when the list is non-null and
        // non-empty, so an empty result ends silently.
        subscriptions.add(ApiManager2.getInstance().login(phone,password,companyCode)
                .map(new HttpResultUnwrapper<List<LoginResponse>>())
                .onErrorReturn(new RxErrorHandler<List<LoginResponse>>())
                .subscribe(new Action1<List<LoginResponse>>() {
                    @Override
                    public void call(List<LoginResponse> loginResponses) {
                        LogUtils.logError(loginResponses+"");
                        if(loginResponses!=null && !loginResponses.isEmpty()) view.onLoginSuccess(loginResponses.get(0));
                    }
                }));
    }

    @Override
    public void attachView(BaseView view) {
        bindView((LoginContract.View2)view);
    }

    @Override
    public void detachView() {
        if(!subscriptions.isUnsubscribed()) subscriptions.unsubscribe();
    }
}
