/*
 * Lists nearby stores and reloads them whenever the location changes or the user pulls to refresh.
 * initView attaches a presenter and binds a location service through the application context. Once
 * connected, each location fix is saved and passed to the presenter, which computes distances and
 * calls back with the stores or with an empty or failed state. The adapter shares the stores list,
 * which showStores refills in place. onDestroyView unbinds the service if binding succeeded and
 * detaches the presenter.
 */
package com.rennedex.jingkaicar.ui.selectstore;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;

import com.acyev.cs.R;
import com.baidu.location.BDLocation;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;

import java.util.ArrayList;
import java.util.List;

public class SelectStoreFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, LocationService.LocationCallback, SelectStoreContract.View2 {
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.id_ly_swipe)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.id_recycler)
    RecyclerView mRecycler;


    /**
     * Set once the service connects and null before that.
     */
    LocationService locationService;
    ServiceConnection serviceConnection;
    /**
     * The most recent fix; refreshes reuse it until the next fix arrives.
     */
    private BDLocation location;
    /**
     * Holds the bindService result; onDestroyView unbinds only when this is true.
     */
    boolean bound;

    private List<BranchDotInfo> stores;
    private SelectStoreContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_store;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        stores = new ArrayList<>();
        presenter = new SelectStorePresenter();
        presenter.attachView(this);

        // Once connected, this fragment takes the location fixes; each one reloads the stores.
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                locationService = ((LocationService.LocationBinder) binder).getService();
                // The callback is set before startLocation, so fixes reported once location starts
                // are delivered to this fragment.
                locationService.setLocationCallback(SelectStoreFragment.this);
                locationService.startLocation();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {

            }
        };
        Intent intent = new Intent(MyApp.getInstance().getApplicationContext(), LocationService.class);
        // Bound through the application context, so the unbind in onDestroyView must use that same
        // context. BIND_AUTO_CREATE creates the service if it is not already running.
        bound = MyApp.getInstance().getApplicationContext().bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);


        mRecycler.setLayoutManager(new LinearLayoutManager( getContext() ) );
        mRecycler.setAdapter( new SelectStoreAdapter( getContext(),stores) );
    }

    @Override
    public void onRefresh() {
        // Passes the last stored location, which is null until the first fix arrives.
        presenter.loadStores(location);
    }

    @Override
    protected void initListener() {
        // Shows the spinner at start-up while the first fix and load are pending, and hideLoading
        // stops it.
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void showLoading() {
        mSwipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if ( bound ) {
            // Unbinding a connection that was never registered throws, hence the bound check.
            MyApp.getInstance().getApplicationContext().unbindService( serviceConnection );
        }

        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onLocationChanged(BDLocation location) {
        this.location = location;
        // Every fix triggers a fresh load, and the presenter cancels any request still running.
        onRefresh();
    }

    @Override
    public void showStores(List<BranchDotInfo> stores) {
        // A null list is ignored and the current rows stay.
        if(stores != null){
            this.stores.clear();
            this.stores.addAll( stores );
            mRecycler.getAdapter().notifyDataSetChanged();
        }
    }

}
