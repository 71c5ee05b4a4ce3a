/*
 * Shows the result of an invoice request: name, phone, postal address, and a line giving the trip
 * count and total amount. The data comes from the Parcelable extra "KEY_DATA" and the int extra
 * "count", read in initView and shown in initData. The only action, the commit button, closes the
 * screen.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.InvoiceSubmitResponse;
import com.rennedex.jingkaicar.common.BaseActivity;

import java.text.DecimalFormat;

public class FapiaoSuccessActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_tv_name)
    TextView mTvName;
    @BindView(R.id.id_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.id_tv_address)
    TextView mTvAddress;
    @BindView(R.id.id_tv_total)
    TextView mTvAmount;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.id_btn_commit)
    Button idBtnCommit;

    /**
     * Read from the intent in initView; when absent, every text view keeps its layout default.
     */
    InvoiceSubmitResponse invoice;
    /**
     * Defaults to 0 when the launching intent has no "count" extra.
     */
    int count;

    /**
     * Always shows two decimals, so "45" displays as 45.00 and 12.5 as 12.50.
     */
    DecimalFormat amountFormat = new DecimalFormat("#######0.00");

    @Override
    protected void initData(Bundle savedInstanceState) {

        setToolbar(mToolbar);
        setToolbarTitle("索取成功");
        //设置状态栏颜色
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));

        // Depends on initView having filled invoice and count before this runs.
        if (invoice != null) {
            mTvName.setText(invoice.getName());
            mTvAddress.setText(invoice.getPostAddress());
            mTvPhone.setText(invoice.getPhoneNo());
            // A non-empty fee must parse as a double or Double.valueOf throws; for example, a
            // count of 3 with fee "45" shows "3个行程,共45.00元".
            if (! TextUtils.isEmpty(invoice.getTotalFee())){
                mTvAmount.setText(count + "个行程,共" + amountFormat.format(Double.valueOf(invoice.getTotalFee())) + "元");
            }else{
                // A null or empty fee still shows the trip count, with the amount fixed at 0.00.
                mTvAmount.setText(count+"个行程,共0.00元");
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fapiao_success;
    }

    @Override
    protected void initView() {
        invoice = getIntent().getParcelableExtra("KEY_DATA");
        count = getIntent().getIntExtra("count", 0);
    }

    @Override
    protected void loadData() {

    }


    @OnClick(R.id.id_btn_commit)
    public void onViewClicked() {
        finish();
    }
}
