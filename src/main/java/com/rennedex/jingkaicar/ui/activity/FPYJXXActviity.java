/*
 * Lets the user edit an invoice title, postal code and mailing address, prefilled from intent
 * extras, and submit them through InvoicePresenterImpl. The confirm button validates locally and
 * only calls commitInvoice when all three fields hold non-blank text. When the view callback
 * setupWindow fires, it shows a success toast and closes the screen. The presenter is attached in
 * initView and detached in onDestroy, so view callbacks stop once the activity is torn down.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.fpyjxx.InvoiceContract;
import com.rennedex.jingkaicar.ui.fpyjxx.InvoicePresenterImpl;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;

public class FPYJXXActviity extends BaseActivity implements InvoiceContract.InvoiceView {
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_et_fp_head)
    EditText mEtFpHead;
    @BindView(R.id.id_et_zip_code)
    EditText mEtZipCode;
    @BindView(R.id.id_et_address)
    EditText mEtAddress;

    /**
     * Created in initView and set back to null in onDestroy after it is detached.
     */
    InvoicePresenterImpl presenter;

    /**
     * Any of the three values may be null; initData shows a null value as an empty field.
     */
    public static void launch(Context context, String title, String code, String address) {
        Intent intent = new Intent(context, FPYJXXActviity.class);
        intent.putExtra("title", title);
        intent.putExtra("code", code);
        intent.putExtra("address", address);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (mToolbar != null) {
            // The stored toolbar colour name "green" selects color_button, and any other value
            // selects color_toobar2, for both the status bar and the toolbar.
            if (ToolbarColorPrefs.getToolbarColor().equals("green")) {
                //设置状态栏颜色
                applyStatusBarColor(getResources().getColor(R.color.color_button));
                mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
            } else {
                //设置状态栏颜色
                applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
                mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
            }
            setToolbar(mToolbar);
            setToolbarTitle(getResources().getString(R.string.str_user_info_fpyjxx));
        }

        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String code = intent.getStringExtra("code");
        String address = intent.getStringExtra("address");

        mEtFpHead.setText(title == null ? "" : title);
        mEtZipCode.setText(code == null ? "" : code);
        mEtAddress.setText(address == null ? "" : address);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fpyjxx;
    }

    @Override
    protected void initView() {
        presenter = new InvoicePresenterImpl();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showPayDialog(String totalAmount) {

    }

    @Override
    public void setupWindow() {
        // Invoked through InvoiceContract.InvoiceView; closing here means a success returns the
        // user to the previous screen.
        ToastUtil.showText("修改成功");
        finish();
    }

    @OnClick(R.id.id_btn_confirm)
    void onConfirm() {
        // Checks run in the order title, postal code, address, and only the first blank one gets a
        // toast. Whitespace-only text counts as blank, so "  " is rejected, but the untrimmed text
        // is what gets submitted.
        String title = mEtFpHead.getText().toString();
        String code = mEtZipCode.getText().toString();
        String address = mEtAddress.getText().toString();

        if (title.trim().length() == 0) {
            ToastUtil.showText("发票抬头不能为空");
        } else if (code.trim().length() == 0) {
            ToastUtil.showText("邮编不能为空");
        } else if (address.trim().length() == 0) {
            ToastUtil.showText("邮寄地址不能为空");
        } else {
            // The presenter takes the postal code first, then the title, then the address, which
            // is not the order the fields are read in.
            presenter.commitInvoice(code, title, address);
        }
    }


    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from holding this destroyed view,
        // and the null check makes a second pass harmless.
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }
}
