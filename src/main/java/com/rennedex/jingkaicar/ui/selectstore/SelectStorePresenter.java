/*
 * Fetches the long-rent stores with the session token, computes each store's straight-line
 * distance from a given location and reports the outcome to the attached view. Only one request is
 * live at a time: a new loadStores cancels the previous one, and detachView cancels the current
 * one. The distance step runs on an I/O thread and the view callbacks on the main thread. Each
 * request that completes or errors ends with hideLoading after showLoading.
 */
package com.rennedex.jingkaicar.ui.selectstore;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.api.ApiManager;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.HttpResult;

import java.math.BigDecimal;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SelectStorePresenter implements SelectStoreContract.Presenter{
    private Subscription subscription;
    private SelectStoreContract.View2 view;

    @Override
    public void detachView() {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        view = null;
    }

    @Override
    public void attachView(SelectStoreContract.View2 view) {
        this.view = view;

    }
    @Override
    public void loadStores(final BDLocation location) {
        // Calls the view directly, so attachView must have run and detachView must not have.
        view.showLoading();
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The first observeOn moves the distance step onto an I/O thread, and the second brings
        // the result back to the main thread for the view.
        subscription = ApiManager.getInstance()
                .getLongRentDots(AccountSession.getInstance().token)
                .observeOn(Schedulers.io())
                .map(new Func1<HttpResult<List<BranchDotInfo>> ,HttpResult<List<BranchDotInfo>>>() {
                    @Override
                    public HttpResult<List<BranchDotInfo>> call(HttpResult<List<BranchDotInfo>> httpResult) {
                        // The location must be non-null here, because it is read for every
                        // response, even an empty one.
                        LatLng startPoint = new LatLng( location.getLatitude(), location.getLongitude() );
                        if ( httpResult != null && httpResult.getResultValue() != null && httpResult.getResultValue().size()>0 ){
                            for ( int i = 0; i < httpResult.getResultValue().size(); i++ ) {
                                BranchDotInfo store = httpResult.getResultValue().get( i );
                                // The distance is rounded half-up to two decimals, so 1234.5678
                                // becomes 1234.57, and is written back into the store for the
                                // adapter to display.
                                double distance = DistanceUtil.getDistance( startPoint, new LatLng( store.getLat(), store.getLng() ) );
                                store.setDistance( new BigDecimal(distance).setScale( 2, BigDecimal.ROUND_HALF_UP ).doubleValue() );
                            }
                        }
                        return httpResult;
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<HttpResult<List<BranchDotInfo>>>() {
                    @Override
                    public void call(HttpResult<List<BranchDotInfo>> result) {
                        // A result code of 0 is success; any other code counts as failure.
                        if ( result != null&& result.getResultCode() == 0 ) {
                            if (result.getResultValue() != null && result.getResultValue().size() > 0) {
                                view.showStores(result.getResultValue());
                            } else {
                                view.onEmpty();
                            }
                        } else {
                            view.onLoadFailed();
                        }
                        // Runs after success, empty and failure alike, so the spinner stops in
                        // each of these cases.
                        view.hideLoading();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        view.onLoadFailed();
                        view.hideLoading();
                    }
                });
    }
}
