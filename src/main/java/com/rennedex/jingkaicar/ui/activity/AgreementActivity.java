/*
 * Shows agreement text from a web page in a WebView, chosen by an integer "type" extra. The
 * toolbar title follows the type, and the WebView is destroyed together with the activity.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;

public class AgreementActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;

    private WebView webView;

    private int type;

    /**
     * Type 0 shows the user agreement and type 1 the entrustment agreement. Any other value leaves
     * the WebView without a page.
     */
    public static void start(Context context,int type) {
        Intent intent = new Intent(context, AgreementActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This screen always uses the button color, unlike the screens that read the stored
        // toolbar color.
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("用户协议");
        // A missing extra defaults to 0, so the user agreement is shown.
        type = getIntent().getIntExtra("type", 0);
        webView = (WebView) findViewById(R.id.wv_agreement);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Each case sets its own title over the one set above. A type other than 0 or 1 keeps that
        // default title and loads nothing.
        switch(type) {
            case 0:
                setToolbarTitle("用户协议");
                webView.loadUrl("http://app.rental.example/agreement/index.html");
                break;

            case 1:
                setToolbarTitle("委托协议书");
                webView.loadUrl("http://app.rental.example/upload/invoice/index.html");
                break;
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient(){

        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // webView is assigned only in initData, so this check covers a destroy that happens before
        // that ran.
        if(webView != null) {
            webView.destroy();
        }
    }

}
