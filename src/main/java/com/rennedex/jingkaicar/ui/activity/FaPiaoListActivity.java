/*
 * Shows invoice-eligible orders in a multi-select list and keeps a running total and count of the
 * selected ones. The presenter's showOrders refills the shared list in place and recomputes the
 * summary, and each selection change from FaPiaoListAdapter recomputes it too. A check-all row
 * toggles its checkbox and selects or clears every row in the adapter. On commit, the selected
 * order numbers are joined with commas and passed to FapiaoCommitActivity together with the total
 * read back from the screen.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.SearchInvoiceOrdersResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.adapter.FaPiaoListAdapter;
import com.rennedex.jingkaicar.ui.fpyjxx.FapiaoCommitActivity;
import com.rennedex.jingkaicar.ui.invoice2.InvoiceContract;
import com.rennedex.jingkaicar.ui.invoice2.InvoicePresenter;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;

public class FaPiaoListActivity extends BaseActivity implements FaPiaoListAdapter.OnSelectionChangedListener, InvoiceContract.View2 {
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.id_tv_total)
    TextView mTvTotal;
    @BindView(R.id.fapiao_total_num)
    TextView fapiaoTotalNum;
    @BindView(R.id.id_tv_check_all)
    TextView mTvCheckAll;
    @BindView(R.id.id_iv_check_all)
    CheckBox mIvCheckAll;

    /**
     * The same list instance is handed to the adapter, so it is refilled in place with clear and
     * addAll and never reassigned; adapter positions index straight into it.
     */
    private ArrayList<SearchInvoiceOrdersResponse> invoices;

    private InvoiceContract.Presenter presenter;
    private FaPiaoListAdapter adapter;
    private LoadingDialog loadingDialog;
    /**
     * US symbols force '.' as the decimal separator, so the text put into mTvTotal can be parsed
     * back by Double.parseDouble in onCommit; for example, fees 12.5 and 3 give "15.50 ".
     */
    DecimalFormat amountFormat = new DecimalFormat("#######0.00", new DecimalFormatSymbols(Locale.US));

    public static void launch(Context context) {
        context.startActivity(new Intent(context, FaPiaoListActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (ToolbarColorPrefs.getToolbarColor().equals("green")) {
            // 设置状态栏颜色
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        } else {
            // 设置状态栏颜色
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }
        setToolbar(mToolbar);
        setToolbarTitle("索取发票");

        // Must exist before the adapter is built, because the adapter keeps this reference.
        invoices = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FaPiaoListAdapter(this, invoices);
        adapter.setOnSelectionChangedListener(this);
        mRecycler.setAdapter(adapter);
    }

    @Override
    public void showOrders(ArrayList<SearchInvoiceOrdersResponse> orders) {
        invoices.clear();
        // A null or empty response leaves the list empty rather than failing.
        if (orders != null && orders.size() > 0) {
            invoices.addAll(orders);
        }
        adapter.notifyDataSetChanged();
        // Recomputing after a reload updates the total and count shown on screen; on an empty list
        // both show zero.
        onSelectionChanged();
    }

    @Override
    public void showLoading(String msg) {
        // Each call builds a new dialog and overwrites this field, and hideLoading dismisses
        // whichever dialog the field holds.
        loadingDialog = new LoadingDialog(this, msg);
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showSuccess(String msg) {

    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void setupWindow() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.acitivity_fapiao_list;
    }

    @Override
    protected void initView() {
        presenter = new InvoicePresenter();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {
        // Uses the presenter created in initView, so that method must have run first.
        presenter.loadOrders();
    }

    /**
     * Copies the checkbox state into the adapter: checked selects every row, unchecked clears the
     * selection.
     */
    void applyCheckAll() {
        if (mIvCheckAll.isChecked()) {

            adapter.selectAll();
        } else {
            adapter.clearSelection();
        }
    }

    @OnClick(R.id.id_layout_check_all)
    void onCheckAll() {
        // The whole row is the click target, so the checkbox is toggled in code before its new
        // state is applied.
        mIvCheckAll.setChecked(!mIvCheckAll.isChecked());
        applyCheckAll();
    }

    @OnClick(R.id.id_btn_commit)
    void onCommit() {
        // These are positions into invoices, not order numbers.
        HashSet<Integer> checkedPositions = adapter.getCheckedPositions();
        if (checkedPositions.size() <= 0) {
            ToastUtil.showText("请选择订单");
        } else {
            StringBuilder builder = new StringBuilder();
            // HashSet iteration order is not defined, so the order numbers appear in no particular
            // sequence.
            for (Integer i : checkedPositions) {
                builder.append(invoices.get(i).getOrdersNo()).append(",");
            }
            // 截掉最后一个逗号
            String ids = builder.toString();
            // Every selected entry appends a comma, so a non-empty selection always ends with one;
            // for example, "A12,B7," becomes "A12,B7".
            ids = ids.lastIndexOf(",") == (ids.length() - 1) ? ids.substring(0, ids.length() - 1) : ids;

            // The amount is parsed from the displayed text, and parseDouble ignores the trailing
            // space that onSelectionChanged adds.
            FapiaoCommitActivity.start(this, ids, Double.parseDouble(mTvTotal.getText().toString()));
        }
    }

    @Override
    public void onSelectionChanged() {
        // Sums getTotalFee over the selected positions; for example, positions {0, 2} with fees
        // 10.0 and 5.25 show "15.25 " and a count of 2.
        HashSet<Integer> positions = adapter.getCheckedPositions();
        double total = 0.0;
        for (Integer position : positions) {
            total += invoices.get(position).getTotalFee();
        }
        mTvTotal.setText(amountFormat.format(total) + " ");
        fapiaoTotalNum.setText(positions.size() + "");
    }
}
