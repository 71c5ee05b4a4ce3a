/*
 * Gives every screen a shared lifecycle. onCreate fixes the window to portrait, inflates the
 * subclass layout, binds views and registers the activity with ActivityCollector, then calls
 * initView and initData in that order. Each onResume calls loadData, so subclasses reload their
 * content every time the screen comes back to the front. onPause dismisses any open
 * progressDialog. The toolbar helpers expect setToolbar to run before setToolbarTitle, and the
 * layout to hold a TextView with id tv_title.
 */
package com.rennedex.jingkaicar.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorInt;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.acyev.cs.R;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.util.ActivityCollector;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {

    protected ProgressDialog progressDialog;
    protected Context activityContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and orientation are set before super.onCreate so they are in place when the
        // window is first built.
        setupWindow();
        super.onCreate(savedInstanceState);
        activityContext = this;
        // A window feature must be requested before setContentView adds content, which is why this
        // call sits just above it.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutId());
        // Binding needs the views that setContentView created, and initView runs after it so bound
        // fields are already filled.
        ButterKnife.bind(this);
        ActivityCollector.getInstance().addActivity(this);
        initView();
        initData(savedInstanceState);
        // If the session has no company code, it falls back to the value saved under companyCode
        // in the "company" preferences, or to an empty string.
        if (TextUtils.isEmpty(AccountSession.getInstance().companyCode)) {
            AccountSession.getInstance().companyCode =
                    MyApp.getInstance().getSharedPreferences("company", Context.MODE_PRIVATE).getString("companyCode", "");
        }
    }

    protected void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    protected void setToolbarTitle(String title) {
        setToolbarTitle(title, getResources().getColor(R.color.white));
    }

    /**
     * getSupportActionBar is non-null only after setToolbar has run, so calling this first fails;
     * the built-in title is hidden and tv_title is shown instead.
     */
    protected void setToolbarTitle(String title, @ColorInt int color) {
        TextView tvToolbarTitle = (TextView) findViewById(R.id.tv_title);
        tvToolbarTitle.setTextColor(color);
        tvToolbarTitle.setText(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    private void setupWindow() {
        // On API 19 and 20 the status bar is made translucent; above 21 that flag is cleared and
        // the app draws the bar background itself; on API 21 itself neither branch runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        if (Build.VERSION.SDK_INT > 21) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Has no effect below API 21, where setStatusBarColor does not exist.
     */
    protected void applyStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(color);
        }
    }

    @Override
    protected void onDestroy() {
        BaiduMapNavigation.finish(activityContext);
        // The activity is removed by its class, not by instance.
        ActivityCollector.getInstance().removeActivity(getClass());
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen, and the item is still passed on to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
        MobclickAgent.onResume(this);
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void loadData();
}
