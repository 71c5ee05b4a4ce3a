package com.rennedex.jingkaicar.presenter;

import com.rennedex.jingkaicar.api.ApiManager;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.response.GetDotRecoInfoResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

import rx.b.b;

public class DotRecoPresenter implements DotRecoContract.Presenter {

    private DotRecoContract.View2 view;

    private rx.f.b subscriptions;


    public DotRecoPresenter() {
    }

    @Override
    public void detachView() {
        if (!subscriptions.isUnsubscribed()){
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void attachView(DotRecoContract.View2 view) {
        this.view = view;
        subscriptions = new rx.f.b();
    }

    @Override
    public void loadDotRecos(String dotId) {

        rx.i s = ApiManager.getInstance().getDotRecoInfo(dotId)
                .c(new HttpResultUnwrapper<List<GetDotRecoInfoResponse>>())
                .d(new RxErrorHandler<List<GetDotRecoInfoResponse>>())
                .a(new b<List<GetDotRecoInfoResponse>>() {
                    @Override
                    public void call(List<GetDotRecoInfoResponse> getDotRecoInfoResponses) {
                        LogUtils.logError(getDotRecoInfoResponses + "");
                        view.showDotRecos(getDotRecoInfoResponses);
                    }
                });
        subscriptions.a(s);


    }
}
