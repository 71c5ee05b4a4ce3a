/*
 * Loads charging stations near a point, page by page, for an ElectricMapContract map view. The
 * request combines the given coordinates with the city, district and province from the app's
 * current location. attachView creates the CompositeSubscription, so it must come before
 * loadStations and detachView.
 */
package com.rennedex.jingkaicar.ui.electric;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoListResponse;
import com.rennedex.jingkaicar.common.MyApp;

import java.util.ArrayList;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class StationPresenter implements ElectricMapContract.MapPresenter {
    ElectricMapContract.MapView2 view;
    CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        if (!subscriptions.isUnsubscribed()) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void loadStations(double latitude, double longitude, int pageNum) {
        // MyApp's location must be non-null here. Its fields are read when loadStations is called,
        // before subscribing, so a failure there is thrown to the caller instead of reaching
        // either action. RxErrorHandler turns request errors into an emitted value, which reaches
        // showStations.
        subscriptions.add(ApiManager2.getInstance().queryElectricStations(latitude, longitude, MyApp.getInstance().location.getCity(),
                MyApp.getInstance().location.getDistrict(), MyApp.getInstance().location.getProvince(), pageNum)
                .map(new HttpResultUnwrapper<>())
                .onErrorReturn(new RxErrorHandler<>())
                .subscribe(new Action1<ArrayList<QueryPileInfoListResponse>>() {
                    @Override
                    public void call(ArrayList<QueryPileInfoListResponse> electricStationInfos) {
                        view.showStations(electricStationInfos);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // errors are ignored
                    }
                }));
    }

    @Override
    public void attachView(ElectricMapContract.MapView2 view) {
        this.view = view;
        subscriptions = new CompositeSubscription();
    }
}
