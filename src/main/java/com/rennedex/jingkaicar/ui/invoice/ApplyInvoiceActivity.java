/*
 * Screen for requesting an invoice: it creates an InvoicePresenter in initView and asks it for the
 * amount that can still be invoiced in loadData, so initView must run first. It shows that amount
 * and checks the form before submitting through presenter.submitInvoice. The activity closes once
 * the presenter reports a non-null result, and onDestroy detaches the presenter.
 */
package com.rennedex.jingkaicar.ui.invoice;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;

public class ApplyInvoiceActivity extends BaseActivity implements InvoiceContract.View2 {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.edit_num)
    EditText editNum;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_user_name)
    EditText editUserName;
    @BindView(R.id.edit_tel)
    EditText editTel;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.btn_submit)
    ImageButton btnSubmit;
    @BindView(R.id.tv_history)
    TextView tvHistory;
    @BindView(R.id.tv_illustrate)
    TextView tvIllustrate;

    private InvoiceContract.Presenter presenter;
    /**
     * Upper limit for the requested amount. It stays 0 until showPrice receives a non-null value,
     * so any positive amount is rejected until the price arrives.
     */
    private Float price = 0f;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setSupportActionBar(layoutToolbar);
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.black_title));
        applyStatusBarColor(getResources().getColor(R.color.black_title));
        setToolbarTitle("发票");
    }

    @Override
    public void showPrice(Float price) {
        // A null price, which the presenter sends when the reply list is null or empty, leaves
        // both the label and the limit unchanged.
        if (price != null) {
            tvPrice.setText(price + "元");
            this.price = price;
        }
    }

    @Override
    public void showSubmitResult(String s) {
        // Only a non-null reply counts as success; a null one leaves the form open with no
        // message.
        if (s != null) {
            ToastUtil.showText("申请成功");
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected void initView() {
        presenter = new InvoicePresenter();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {
        presenter.loadInvoicePrice();
    }

    @OnClick({R.id.btn_submit, R.id.tv_history, R.id.tv_illustrate})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (editNum.getText().toString().isEmpty() || editAddress.getText().toString().isEmpty() || editUserName.getText().toString().isEmpty() ||editTel.getText().toString().isEmpty()||editName.getText().toString().isEmpty()){
                    ToastUtil.showText("填写不能为空");
                    return;
                }
                if(!AppUtil.isValidPhone(editTel.getText().toString())){
                    ToastUtil.showText("请填写正确的手机号");
                    return;
                }
                float num;
                try {
                    // Float.valueOf accepts forms such as "12.5" or "1e2" and throws
                    // NumberFormatException on "abc"; that case is reported as a bad amount
                    // instead of escaping the click handler.
                    num = Float.valueOf(editNum.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtil.showText("请填写正确的开票金额");
                    return;
                }
                // Compared against the cached price: with a price of 100, an entry of 120 is
                // rejected and an entry of 100 is accepted.
                if(num>price){
                    ToastUtil.showText("开票金额不能大于可开金额");
                    return;
                }
                // The amount is sent as the raw text of the field, not as the parsed float.
                presenter.submitInvoice(editTel.getText().toString(),editName.getText().toString(),editAddress.getText().toString(),editNum.getText().toString(),editUserName.getText().toString());
                break;

            case R.id.tv_illustrate:
                InvoiceNoticeActivity.start(activityContext);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy, which cancels the presenter's pending requests.
        presenter.detachView();
    }
}
