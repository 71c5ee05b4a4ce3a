package com.rennedex.jingkaicar.ui.returndotlist;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.BranchDotInfo;

import java.util.ArrayList;

import rx.functions.Action1;

public class ReturnDotListPresenter implements ReturnDotListContract.Presenter {

    private ReturnDotListContract.View2 view;
    /**
     * Created in attach, so loadDots may only run after attach.
     */
    private rx.f.b  subscriptions;


    @Override
    public void detach() {
        // Once unsubscribed, pending requests deliver nothing; the view reference is cleared as
        // well.
        if(subscriptions != null && !subscriptions.isUnsubscribed()){
            subscriptions.unsubscribe();
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attach(ReturnDotListContract.View2 view) {
        this.view = view;
        subscriptions = new rx.f.b();
    }

    @Override
    public void loadDots(String isOfficial) {
        subscriptions.a(ApiManager2.getInstance()
                .searchReturnDot(isOfficial)
                .c(new HttpResultUnwrapper<ArrayList<BranchDotInfo>>())
                .d(new RxErrorHandler<ArrayList<BranchDotInfo>>())
                .a(new Action1<ArrayList<BranchDotInfo>>() {
                    @Override
                    public void call(ArrayList<BranchDotInfo> dots) {
                        // A null list is passed through; the fragment's showDots checks for it.
                        view.showDots(dots);
                    }
                }));
    }
}
