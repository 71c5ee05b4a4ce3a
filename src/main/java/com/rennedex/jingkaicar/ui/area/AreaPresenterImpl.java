/*
 * Loads administrative areas one level at a time through ApiManager2.getAreas: root code "0"
 * yields provinces, a province code yields its cities, and a city code its districts. Each request
 * unwraps the response, maps errors through RxErrorHandler, puts a prompt entry with code -999 at
 * the front and hands the list to the view. attachView must come before any load because it
 * creates the CompositeSubscription that loads add to. detachView cancels pending requests and
 * drops the view.
 */
package com.rennedex.jingkaicar.ui.area;

import com.rennedex.jingkaicar.api.ApiManager2;
import com.rennedex.jingkaicar.api.HttpResultUnwrapper;
import com.rennedex.jingkaicar.api.RxErrorHandler;
import com.rennedex.jingkaicar.bean.Area;

import java.util.ArrayList;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class AreaPresenterImpl implements AreaContract.AreaPresenter {

    private AreaContract.AreaView view;
    /**
     * Holds every in-flight request so detachView can cancel them together; it is null before
     * attach and after detach.
     */
    private CompositeSubscription subscriptions;

    @Override
    public void detachView() {
        // A detach without an attach, or a repeated detach, does nothing here, since subscriptions
        // is null then.
        if (subscriptions != null) {
            if (!subscriptions.isUnsubscribed()) {
                subscriptions.unsubscribe();
            }
            subscriptions = null;
        }
        view = null;
    }

    @Override
    public void attachView(AreaContract.AreaView view) {
        this.view = view;
        // A fresh CompositeSubscription is needed for each attach, because an unsubscribed one
        // cancels anything added to it later.
        subscriptions = new CompositeSubscription();
    }

    @Override
    public void loadCities(String provinceCode) {
        subscriptions.add(ApiManager2.getInstance().getAreas(provinceCode)
                .map(new HttpResultUnwrapper<ArrayList<Area>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<Area>>())
                .subscribe(new Action1<ArrayList<Area>>() {
                     @Override
                     public void call(ArrayList<Area> cities) {
                        // A null list shows nothing. Otherwise the prompt entry goes to index 0,
                        // so, for example, 5 cities arrive at the view as 6 items with the real
                        // ones at indices 1 to 5.
                        if (cities != null) {
                            Area area=new Area();
                            area.setAreaIndex(-999);
                            area.setAddress("地级市/市");
                            area.setCode("-999");
                            area.setParentCode("-999");
                            cities.add(0,area);
                            view.showCities(cities);
                        }
                    }
                }));
    }

    @Override
    public void loadDistricts(String cityCode) {
        subscriptions.add(ApiManager2.getInstance().getAreas(cityCode)
                .map(new HttpResultUnwrapper<ArrayList<Area>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<Area>>())
                .subscribe(new Action1<ArrayList<Area>>() {
                    @Override
                    public void call(ArrayList<Area> districts) {
                        // Same prompt insertion as in loadCities, using the district label.
                        if (districts != null) {
                            Area area=new Area();
                            area.setAddress("县级市");
                            area.setAreaIndex(-999);
                            area.setCode("-999");
                            area.setParentCode("-999");
                            districts.add(0,area);
                            view.showDistricts(districts);
                        }
                    }
                }));
    }

    @Override
    public void loadProvinces() {
        // "0" is the code that requests the top level of areas, the provinces.
        subscriptions.add(ApiManager2.getInstance().getAreas("0")
                .map(new HttpResultUnwrapper<ArrayList<Area>>())
                .onErrorReturn(new RxErrorHandler<ArrayList<Area>>())
                .subscribe(new Action1<ArrayList<Area>>() {
                    @Override
                    public void call(ArrayList<Area> provinces) {
                        if (provinces != null) {
                            Area area=new Area();
                            area.setAddress("省份");
                            area.setAreaIndex(-999);
                            area.setCode("-999");
                            area.setParentCode("-999");
                            provinces.add(0,area);
                            view.showProvinces(provinces);
                        }
                    }
                }));
    }
}
