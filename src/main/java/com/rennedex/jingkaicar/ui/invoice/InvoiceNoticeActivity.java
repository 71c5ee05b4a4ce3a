/*
 * Static screen of invoice notes with a call entry: tapping the call layout asks for confirmation
 * and then dials the number held in the phone_num string resource. It has no presenter, so
 * initView and loadData are empty. ApplyInvoiceActivity opens it through start.
 */
package com.rennedex.jingkaicar.ui.invoice;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;

public class InvoiceNoticeActivity extends BaseActivity {


    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;

    public static void start(Context context) {
        Intent starter = new Intent(context, InvoiceNoticeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        setSupportActionBar(layoutToolbar);
        setToolbarTitle("发票说明");
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.black_title));
        applyStatusBarColor(getResources().getColor(R.color.black_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_notice;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }


    @OnClick(R.id.layout_call)
    public void onClick() {
        // The same phone_num resource is shown as the message and used in the tel URI, so the user
        // confirms the exact number that will be dialed. The cancel button has a null listener, so
        // tapping it only dismisses the dialog.
        new AlertDialog.Builder(activityContext)
                .setTitle("是否拨打")
                .setMessage(R.string.phone_num).setNegativeButton("取消", null)
                .setPositiveButton("拨打", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The literal action equals Intent.ACTION_CALL, which places the call
                        // directly instead of opening the dialer and requires the CALL_PHONE
                        // permission.
                        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + getString(R.string.phone_num)));
                        startActivity(intent);
                    }
                }).show();
    }
}
