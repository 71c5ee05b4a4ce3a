/*
 * Fetches a branch's dots, computes each dot's distance from the location held by MyApp, sorts
 * them, and hands the list to the view followed by onLoadDone. The view arrives through the
 * constructor or attachView, and detachView cancels the pending request.
 */
package com.rennedex.jingkaicar.presenter;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennedex.jingkaicar.api.ApiManager;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.Collections;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class BranchDotPresenter implements BranchDotContract.Presenter {
    private BranchDotContract.View2 view;
    private Subscription subscription;


    public BranchDotPresenter(BranchDotContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {

        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

    }

    @Override
    public void attachView(BranchDotContract.View2 view) {
        this.view = view;
    }

    @Override
    public void loadBranchDots(String branchId) {

        // The user's position is captured once, when the load starts, so a later location change
        // does not alter the distances for this request.
        final LatLng myPoint = new LatLng(MyApp.getInstance().location.getLatitude(), MyApp.getInstance().location.getLongitude());

        // Each call replaces this field, so detachView cancels only the most recent load.
        subscription = ApiManager.getInstance().getBranchList(branchId)
                .map(new HttpResultUnwrapper<List<BranchDotInfo>>())
                .onErrorReturn(new RxErrorHandler<List<BranchDotInfo>>())
                .map(new Func1<List<BranchDotInfo>, List<BranchDotInfo>>() {
                    @Override
                    public List<BranchDotInfo> call(List<BranchDotInfo> branchDotInfos) {
                        LogUtils.logError(branchDotInfos + "");
                        // A null or empty list skips the distance and sort steps and reaches the
                        // view unchanged.
                        if (branchDotInfos != null && branchDotInfos.size() > 0) {
                            for (int i = 0; i < branchDotInfos.size(); i++) {

                                LatLng point = new LatLng(branchDotInfos.get(i).getLat(), branchDotInfos.get(i).getLng());
                                double distance = DistanceUtil.getDistance(myPoint, point);
                                branchDotInfos.get(i).setDistance(distance);
                            }

                            // Uses BranchDotInfo's natural ordering and runs only after every
                            // distance has been set.
                            Collections.sort(branchDotInfos);

                        }
                        return branchDotInfos;
                    }
                }).subscribe(new Action1<List<BranchDotInfo>>() {
                    @Override
                    public void call(List<BranchDotInfo> branchDotInfos) {
                        view.showBranchDots(branchDotInfos);
                        view.onLoadDone();
                    }
                });
    }
}
