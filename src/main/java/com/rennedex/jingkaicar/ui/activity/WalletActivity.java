/*
 * A wallet screen showing balances, order totals and a paged list of trade records, with entry
 * points to recharge and refund. loadData asks the presenter for account details and page 1 of
 * records. Results arrive in showAccountDetails and showTradeRecords, and the latter appends to
 * tradeList. Pulling up the SpringView calls onLoadmore for the next page until totalPages is
 * reached, and showEmpty rolls back a page that came back empty. Refund and recharge first make a
 * presenter request, whose callback opens the refund or payment screen.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.rennedex.jingkaicar.bean.AppAccountDetailsResponse;
import com.rennedex.jingkaicar.bean.AppAccountTradeRecordResponse;
import com.rennedex.jingkaicar.bean.TradeInfo;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.adapter.TradeListAdapter;
import com.rennedex.jingkaicar.ui.wallet.WalletRecordContract;
import com.rennedex.jingkaicar.ui.wallet.WalletRecordPresenter;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WalletActivity extends BaseActivity implements View.OnClickListener, WalletRecordContract.View2,
        SpringView.OnFreshListener {
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_list)
    ListView mList;
    @BindView(R.id.id_tv_balance)
    TextView mTvBalance;
    @BindView(R.id.id_tv_frozen)
    TextView mTvFrozen;
    @BindView(R.id.id_spring)
    SpringView mSpring;
    @BindView(R.id.id_tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.id_tv_consume_amount)
    TextView tvConsumeAmount;
    @BindView(R.id.id_tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.id_progress)
    ProgressBar mProgress;
    @BindView(R.id.id_tv_right)
    TextView tvTuiKuan;

    private WalletRecordContract.Presenter presenter;
    private TradeListAdapter adapter;
    private List<TradeInfo> tradeList;
    /**
     * The last page requested, counting from 1, and 0 before loadData. onLoadmore raises it before
     * each request, and showEmpty lowers it if that page fails.
     */
    private int pageIndex = 0;
    /**
     * True while a load-more request is pending; tells showEmpty whether pageIndex must be rolled
     * back.
     */
    private boolean loadingMore;
    private int totalPages;
    private int totalRows;
    private int pageSize;
    /**
     * Two decimals with at least one integer digit, e.g. 5 gives "5.00" and 0.5 gives "0.50".
     */
    DecimalFormat moneyFormat = new DecimalFormat("#######0.00");

    public static void start(Context context) {
        Intent starter = new Intent(context, WalletActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (ToolbarColorPrefs.getToolbarColor().equals("green")){
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        }else {
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }



        setToolbar(mToolbar);
        setToolbarTitle("我的钱包");
        // The empty text shows whenever the list has no rows.
        mList.setEmptyView(mTvEmpty);

        mSpring.setFooter(new DefaultFooter(this));
        mSpring.setListener(this);
        adapter = new TradeListAdapter(this, tradeList);
        mList.setAdapter(adapter);


        // Only onLoadmore does work among the SpringView listener methods; onRefresh is empty.
        mSpring.setType(SpringView.Type.FOLLOW);
        mSpring.setGive(SpringView.Give.BOTTOM);


        tvTuiKuan.setText("退款");
        tvTuiKuan.setVisibility(View.VISIBLE);
        tvTuiKuan.setOnClickListener(this);
    }

    @Override
    public void showAccountDetails(AppAccountDetailsResponse response) {
        mTvBalance.setText("￥ " + moneyFormat.format(response.getUsableVirtualAmount()));
        mTvFrozen.setText("￥ " + moneyFormat.format(response.getFrozenAmount()));
        tvOrderCount.setText("有效订单总数：" + response.getOrdersTotal());
        tvConsumeAmount.setText("订单消费总额：" + moneyFormat.format(response.getOrdersTotalActualAmount()) + "元");
    }

    @Override
    public void showTradeRecords(AppAccountTradeRecordResponse response) {
        // Any reply to a records request ends the load-more state, and the page counts are
        // refreshed from each reply.
        loadingMore = false;
        pageSize = response.getPageSize();
        totalPages = response.getTotalPages();
        totalRows = response.getTotalRows();
        // Rows are appended, never replaced, so page n lands after pages 1 to n-1; only loadData
        // clears the list.
        if (response.getResults() != null && response.getResults().size() > 0) {
            tradeList.addAll(response.getResults());
            adapter.notifyDataSetChanged();
        } else {
            refreshList();
        }
        // Load-more stays enabled only while pages remain, e.g. after page 3 of 3 it is turned
        // off.
        mSpring.setEnable(pageIndex < totalPages);
    }

    @Override
    public void showError(String msg) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initView() {
        tradeList = new ArrayList<>();
        presenter = new WalletRecordPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {
        // Restarts at page 1 with an empty list; every records request passes -1 as the second
        // argument.
        pageIndex = 1;
        tradeList.clear();
        presenter.loadAccountDetails();
        presenter.loadTradeRecords(pageIndex, -1);
    }

    @Override
    public void setupWindow() {
        // Posted to the SpringView so the finish call runs after its pending view work.
        mSpring.post(new Runnable() {
            @Override
            public void run() {
                mSpring.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void showEmpty() {
        // A failed next page is asked for again by the next load-more.
        if (loadingMore) {
            loadingMore = false;
            // e.g. page 3 was requested and failed: pageIndex returns to 2, so the next onLoadmore
            // asks for page 3 again.
            pageIndex--;
        }
        adapter.notifyDataSetChanged();
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_tv_right:   //退款
                // The refund screen opens only from onSummarySuccess, after this request.
                presenter.loadTradeSummary();
                break;

        }
    }

    @Override
    public void onSummarySuccess() {
        TuiKuanActivity.start2(this);
    }

    @Override
    public void onPaymentStatus() {
        WXPayEntryActivity.start(this);
    }

    @Override
    public void onRefresh() {

    }

    @OnClick(R.id.id_iv_recharge)
    public void recharge() {
        // Recharge also goes through the presenter first; onPaymentStatus then opens the payment
        // screen.
        presenter.loadPaymentStatus();
    }

    // Loads the next page, or ends the load-more state on the last page
    @Override
    public void onLoadmore() {
        // totalPages comes from the last reply, so before any reply it is 0 and load-more simply
        // finishes.
        if (pageIndex < totalPages) {
            loadingMore = true;
            presenter.loadTradeRecords(++pageIndex, -1);
        } else {
            mSpring.onFinishFreshAndLoad();
        }
    }
}
