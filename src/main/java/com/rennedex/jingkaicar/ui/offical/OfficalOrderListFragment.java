/*
 * Shows official orders filtered by one state code in a ListView backed by OfficalOderListAdapter.
 * initData reads the state and title arguments, attaches an OrderDetailPresenter and requests the
 * orders. The presenter answers through showOrderDetailList, which replaces the list contents in
 * place. Tapping a row opens OfficialOrderDetailActivity for that order's id, and the SpringView
 * footer is closed once page has reached totalPages.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.GetOfficialOrdersDetailResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.adapter.OfficalOderListAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.List;

public class OfficalOrderListFragment extends  BaseFragment implements AdapterView.OnItemClickListener,OrderDetailContract.View2, SpringView.OnFreshListener {

    @BindView(R.id.id_list)
    ListView mList;
    @BindView(R.id.id_spring)
    SpringView mSpring;
    @BindView(R.id.id_tv_empty)
    TextView mTvEmpty;

    private int totalPages;
    private int page = 0;
    private int state;
    private String title;
    /**
     * This is the same list object the adapter holds, so it is mutated rather than replaced, and
     * notifyDataSetChanged then redraws.
     */
    private List<GetOfficialOrdersDetailResponse> orders;

    private OfficalOderListAdapter adapter;
    private OrderDetailContract.Presenter presenter;


    /**
     * State and title are stored in the arguments bundle so that they survive the system
     * recreating the fragment.
     */
    public static OfficalOrderListFragment newInstance(int state,String title){
        OfficalOrderListFragment fragment = new OfficalOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state",state);
        bundle.putString("title",title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing state argument defaults to 0.
        state = getArguments().getInt("state", 0);
        title = getArguments().getString("title");

        presenter = new OrderDetailPresenter();
        presenter.attachView(this);

        // The empty text is built from the title, for example 订单取消 gives 您没有订单取消.
        mTvEmpty.setText("您没有"+title);
        orders = new ArrayList<>();
        adapter = new OfficalOderListAdapter(getContext(), orders);
        mList.setAdapter(adapter);
        mList.setOnItemClickListener(this);
        orders.clear();
        mSpring.setFooter(new DefaultFooter(getContext()));
        mSpring.setListener(this);
        mSpring.setType(SpringView.Type.FOLLOW);
        mSpring.setGive(SpringView.Give.BOTTOM);
        // page starts at 1 before the first request is made.
        page = 1;
        loadData();
    }

    @Override
    protected void loadData() {
        // Only the state code goes to the presenter; page is not sent.
        presenter.loadOrderDetailById(state);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes orders directly, which matches the adapter because both share the same
        // list, as long as the ListView has no header rows.
        GetOfficialOrdersDetailResponse order = orders.get(position);
        OfficialOrderDetailActivity.start(getContext(),order.getId());
    }

    @Override
    public void showOrderDetail(GetOfficialOrdersDetailResponse order) {

    }

    @Override
    public void showOrderDetailList(List<GetOfficialOrdersDetailResponse> orders) {
        // A null list leaves the current rows untouched, while a non-null one, even an empty one,
        // replaces them.
        if (orders != null) {
            this.orders.clear();
            this.orders.addAll(orders);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // The footer animation is ended only when page has reached totalPages, and no request is
        // made from here.
        if (page >= totalPages) {
            mSpring.onFinishFreshAndLoad();
        }
    }
}
