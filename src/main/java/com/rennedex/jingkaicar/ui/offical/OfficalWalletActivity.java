/*
 * Shows the official account wallet: balance, frozen amount, order totals and a paged list of
 * trade records. initView creates the record list and attaches a WalletRecordPresenter. initData
 * styles the toolbar and wires up the ListView, adapter and SpringView. loadData resets to page 1
 * and asks for the account details and the first page of records. The presenter calls back into
 * showAccountDetails and showTradeRecords, and pulling up at the bottom requests the next page
 * until totalPages is reached.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.rennedex.jingkaicar.bean.AppAccountDetailsResponse;
import com.rennedex.jingkaicar.bean.AppAccountTradeRecordResponse;
import com.rennedex.jingkaicar.bean.TradeInfo;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.activity.TuiKuanActivity;
import com.rennedex.jingkaicar.ui.adapter.TradeListAdapter;
import com.rennedex.jingkaicar.ui.wallet.WalletRecordContract;
import com.rennedex.jingkaicar.ui.wallet.WalletRecordPresenter;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OfficalWalletActivity extends BaseActivity implements WalletRecordContract.View2, SpringView.OnFreshListener {


    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_tv_right)
    TextView tvTuiKuan;
    @BindView(R.id.id_tv_balance)
    TextView mTvBalance;
    @BindView(R.id.id_tv_frozen)
    TextView mTvFrozen;
    @BindView(R.id.id_progress)
    ProgressBar mProgress;
    @BindView(R.id.id_tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.id_list)
    ListView mList;
    @BindView(R.id.id_spring)
    SpringView mSpring;

    @BindView(R.id.id_tv_order_count)
    TextView tvOrderCount;
    @BindView(R.id.id_tv_consume_amount)
    TextView tvConsumeAmount;

    /**
     * These paging figures are copied from each trade record response, and only totalPages affects
     * behaviour.
     */
    private int pageSize;
    private int totalPages;
    private int totalRows;

    /**
     * Holds the last page requested, counted from 1 once loadData has run.
     */
    private int page = 0;
    /**
     * This is the adapter's backing list, so every change goes through it followed by
     * notifyDataSetChanged.
     */
    private List<TradeInfo> trades;


    private TradeListAdapter adapter;
    private WalletRecordContract.Presenter presenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, OfficalWalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_wallet;
    }

    @Override
    protected void initView() {
        // trades has to exist before the adapter in initData wraps it.
        trades = new ArrayList<>();
        presenter = new WalletRecordPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if(ToolbarColorPrefs.getToolbarColor().equals("green")){
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        }else{
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }

        setSupportActionBar(mToolbar);
        setToolbarTitle("我的钱包");

        // The refund link in the toolbar is hidden on this screen.
        tvTuiKuan.setVisibility(View.GONE);
        // The empty text view is shown whenever the adapter has no rows.
        mList.setEmptyView(mTvEmpty);
        mSpring.setFooter(new DefaultFooter(this));
        mSpring.setListener(this);
        adapter = new TradeListAdapter(this,trades);
        mList.setAdapter(adapter);
        // Only the bottom edge responds, which matches the empty onRefresh and the paging in
        // onLoadmore.
        mSpring.setType(SpringView.Type.FOLLOW);
        mSpring.setGive(SpringView.Give.BOTTOM);
    }

    @Override
    protected void loadData() {
        // Resetting page and clearing trades first means a repeated load starts again from page 1
        // rather than appending to old rows.
        page=1;
        trades.clear();
        presenter.loadAccountDetails();
        // Requests page 1. The second argument is passed unchanged on every call.
        presenter.loadTradeRecords(page,1);
    }

    @Override
    public void setupWindow() {
        // Posted to the view's queue so that the loading footer is finished on the UI thread.
        mSpring.post(new Runnable() {
            @Override
            public void run() {
                mSpring.onFinishFreshAndLoad();
            }
        });
    }

    @Override
    public void showEmpty() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Formats with at least one integer digit and exactly two decimals. For example, 12.5 becomes
     * 12.50, and 0.125 becomes 0.12 under DecimalFormat's default half-even rounding.
     */
    DecimalFormat amountFormat = new DecimalFormat("#######0.00");

    @Override
    public void showAccountDetails(AppAccountDetailsResponse account) {
        LogUtils.logError("" + account);
        // Balance and frozen amount get a currency prefix and the two-decimal format above.
        mTvBalance.setText("￥ " + amountFormat.format(account.getOfficialAmount()));
        mTvFrozen.setText("￥ " + amountFormat.format(account.getFrozenAmount()));
        tvOrderCount.setText("有效订单总数：" + account.getOrdersTotal());
        tvConsumeAmount.setText("订单消费总额："+amountFormat.format(account.getOrdersTotalActualAmount())+"元");
    }

    @Override
    public void showTradeRecords(AppAccountTradeRecordResponse response) {
        // Each response overwrites the paging totals, so the newest page decides whether more can
        // be loaded.
        pageSize = response.getPageSize();
        totalPages = response.getTotalPages();
        totalRows = response.getTotalRows();

        // A null or empty page leaves trades unchanged and just redraws. Otherwise the results are
        // appended, so pages accumulate in request order.
        if (response.getResults() == null || response.getResults().size() == 0) {
            refreshList();
        } else {
            trades.addAll(response.getResults());
            adapter.notifyDataSetChanged();
        }

        // Pull-up is turned off once page reaches totalPages. For example, page 3 of 3 disables
        // it, while page 2 of 3 leaves it on.
        mSpring.setEnable(page < totalPages);
    }

    public void refreshList() {

        adapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadmore() {
        // page is incremented before it is passed, so page 2 follows page 1. At the last page the
        // footer is simply closed.
        if (page < totalPages) {
            presenter.loadTradeRecords(++page,1);
        } else {
            mSpring.onFinishFreshAndLoad();
        }
    }

    @Override
    public void showError(String msg) {

    }

    /**
     * Opens the refund screen when the presenter reports that the summary succeeded.
     */
    @Override
    public void onSummarySuccess() {
        TuiKuanActivity.start2(this);
    }

    @Override
    public void onPaymentStatus() {
        // Opens WXPayEntryActivity when the presenter reports a payment status.
        WXPayEntryActivity.start(this);
    }
}
