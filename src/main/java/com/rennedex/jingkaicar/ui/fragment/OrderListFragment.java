/*
 * Shows one page after another of orders in a single state, supplied by a SearchOrderPresenter.
 * newInstance packs the state, a title and a long-rent flag into arguments. initData reads them
 * back, attaches an adapter to the orders list and requests page 1. Each showOrder appends its
 * results, records totalPages and switches between the list and the empty message. Pulling at the
 * bottom calls onLoadmore, which asks for the next page until the last one is reached, then adds
 * an end footer and disables pulling. Tapping a row opens one of two detail screens, chosen by the
 * flag.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.SearchOrdersResult;
import com.rennedex.jingkaicar.bean.response.SearchOrdersResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.activity.OrderDetailActivity;
import com.rennedex.jingkaicar.ui.adapter.OderListAdapter;
import com.rennedex.jingkaicar.ui.longrent.LongRentOrderDetailActivity;
import com.rennedex.jingkaicar.ui.searchorder.SearchOrderContract;
import com.rennedex.jingkaicar.ui.searchorder.SearchOrderPresenter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment implements AdapterView.OnItemClickListener, SearchOrderContract.View2, SpringView.OnFreshListener {

    /**
     * Order-state filter sent with every search request; read from the arguments.
     */
    private int state;
    private SearchOrderContract.Presenter presenter;
    @BindView(R.id.id_list)
    ListView mList;
    @BindView(R.id.id_spring)
    SpringView mSpring;
    @BindView(R.id.id_tv_empty)
    TextView mTvEmpty;

    /**
     * Number of the last page requested.
     */
    private int currentPage = 0;
    /**
     * The same list instance is handed to the adapter, so appending to it and then calling
     * notifyDataSetChanged updates the screen; replacing it with a new list would leave the
     * adapter showing the old one.
     */
    private List<SearchOrdersResult> orders;
    private OderListAdapter adapter;


    private String title;
    private boolean isLongRent;

    /**
     * Taken from the latest non-null response; it stays 0 until then, so an early onLoadmore finds
     * 1 < 0 false and goes straight to the end footer.
     */
    private int totalPages;

    /**
     * These argument keys must match the ones initData reads; initData calls getArguments()
     * without a null check, so the fragment has to be built through here.
     */
    public static OrderListFragment newInstance(int state, String title, boolean isLongRent) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        bundle.putBoolean("isLong", isLongRent);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Exactly one of the empty text and the list is visible at a time.
     */
    private void setEmptyVisible(boolean isVisible) {
        mTvEmpty.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        mList.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showEmpty() {
        setEmptyVisible(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        state = getArguments().getInt("state", 0);
        title = getArguments().getString("title");
        isLongRent = getArguments().getBoolean("isLong");
        presenter = new SearchOrderPresenter();
        presenter.attachView(this);
        // The empty message is the fixed prefix followed by the title passed to newInstance.
        mTvEmpty.setText("您没有" + title);
        orders = new ArrayList<>();

        adapter = new OderListAdapter(getContext(), orders);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(this);

        orders.clear();
        mSpring.setFooter(new DefaultFooter(getContext()));
        mSpring.setListener(this);
        mSpring.setType(SpringView.Type.FOLLOW);
        // Only the bottom edge responds to pulling, which drives onLoadmore.
        mSpring.setGive(SpringView.Give.BOTTOM);

        // Pages are 1-based. The first request is page 1, and onLoadmore() pre-increments, so the next
        // request is page 2.
        currentPage = 1;

        // The last argument is "yue" for long-rent lists and "shi" otherwise, matching onLoadmore.
        presenter.searchOrders(currentPage, state, isLongRent ? "yue" : "shi");

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showOrder(SearchOrdersResponse data) {
        // Loading is ended first, so an empty or missing response still stops the footer
        // animation.
        mSpring.onFinishFreshAndLoad();
        if (data != null)
            totalPages = data.getTotalPages();
        // Example: if page 2 comes back empty while 10 orders are already shown, orders is not
        // empty, so the list stays visible; an empty first page shows the message instead.
        if (data != null && data.getResults() != null && data.getResults().size() > 0) {
            setEmptyVisible(false);
            orders.addAll(data.getResults());
        } else {
            setEmptyVisible(orders.isEmpty());
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes orders directly, since the adapter is backed by that same list.
        SearchOrdersResult result = orders.get(position);
        if (isLongRent) {
            LongRentOrderDetailActivity.start(result.getId(), getContext());
        } else {
            OrderDetailActivity.start(result.getId(), getContext());
        }
    }


    @Override
    public void onRefresh() {

    }

    // Loads the next page, or shows the end-of-list footer once all pages are loaded
    @Override
    public void onLoadmore() {
        // Example: with totalPages 3, pulls request page 2 and then page 3; at currentPage 3 the
        // else branch runs.
        if (currentPage < totalPages) {
            presenter.searchOrders(++currentPage, state, isLongRent ? "yue" : "shi");
        } else {
            mSpring.onFinishFreshAndLoad();
            View footView = LayoutInflater.from(getContext()).inflate(R.layout.load_more_foot_view, null);
            // The footer is added as not selectable, and the SpringView is disabled, so no further
            // onLoadmore calls follow.
            mList.addFooterView(footView, null, false);
            mSpring.setEnable(false);
        }
    }
}
