/*
 * Shows the charging orders page by page in a ListView inside a SpringView that loads more when
 * pulled up. initView creates the presenter, attaches this fragment as its view and requests page
 * 1; the presenter answers through showOrders, which fills the list that the adapter reads.
 * currentPage and totalPages drive paging: onLoadmore requests the next page until the last one,
 * then adds an end footer and disables the SpringView. onDestroyView detaches the presenter.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrderResponse;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersListResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.activity.ChargeCompleteActivity;
import com.rennedex.jingkaicar.util.LogUtils;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class ElectricOrderListFragment extends BaseFragment
        implements ChargingOrderContract.ChargingOrderView, SpringView.OnFreshListener {

    ChargingOrderContract.ChargingOrderPresenter presenter;
    /**
     * Page being shown, starting at 1; onLoadmore advances it and showOrders checks it.
     */
    int currentPage = 1;
    /**
     * Taken from the first element of each response; stays 0 until a response arrives.
     */
    private int totalPages;


    @BindView(R.id.lv_list)
    ListView lvList;
    @BindView(R.id.id_spring)
    SpringView mSpring;
    private ElectricOrderListAdapter adapter;
    /**
     * Handed to the adapter in initView; showOrders edits this list and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<QueryChargingOrdersListResponse.DataBean> orders;

    @Override protected int getLayoutId() {
        return R.layout.fragment_elec_order_list;
    }

    @Override protected void initView(Bundle state) {
        presenter = new ChargingOrderPresenterImpl();
        presenter.attachView(this);
        orders = new ArrayList<>();
        adapter = new ElectricOrderListAdapter(getContext(), orders);
        lvList.setAdapter(adapter);
        presenter.loadOrders(1);

        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap at or past orders.size() is on the footer view added in onLoadmore, which
                // has no order behind it.
                if (position >= orders.size()) {
                    return;
                }
                ChargeCompleteActivity.start(getContext(),
                        orders.get(position).getOrdersId());
            }
        });
        //设置Footer
        mSpring.setFooter(new DefaultFooter(getContext()));

        //设置事件
        mSpring.setListener(this);

        //设置样式
        mSpring.setType(SpringView.Type.FOLLOW);

        //设置回弹后的位置
        mSpring.setGive(SpringView.Give.BOTTOM);
        presenter.loadOrders(currentPage);
    }

    @Override protected void initData() {

    }

    @Override
    public void showCurrentOrder(HttpResult<List<QueryChargingOrderResponse>> currentOrder) {

    }

    @Override
    public void showOrders(List<QueryChargingOrdersListResponse> orders) {
        LogUtils.logError(orders == null ? "null" : orders.size() + "");
        // Ends the load animation before the data check, so it also stops when the response is
        // null or empty.
        mSpring.onFinishFreshAndLoad();
        if (orders != null && !orders.isEmpty()) {
            QueryChargingOrdersListResponse ordersListResponse = orders.get(0);
            // Only the first response element is read, both for the page count and for the rows.
            totalPages = ordersListResponse.getTotalPages();
            // The first page replaces the rows shown; each later page is added below them.
            if (currentPage == 1) {
                this.orders.clear();
            }
            this.orders.addAll(ordersListResponse.getData());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // With totalPages 3, pulls at pages 1 and 2 request pages 2 and 3; at page 3 the else
        // branch runs. If no response has arrived yet, totalPages is 0 and the first pull goes
        // straight to the else branch.
        if (currentPage < totalPages) {
            currentPage++;
            presenter.loadOrders(currentPage);
        }else {
            mSpring.onFinishFreshAndLoad();
            View view = LayoutInflater.from(getContext()).inflate(R.layout.load_more_foot_view, null);
            lvList.addFooterView(view);
            // The footer is added just before the SpringView is disabled.
            mSpring.setEnable(false);
        }
    }
}
