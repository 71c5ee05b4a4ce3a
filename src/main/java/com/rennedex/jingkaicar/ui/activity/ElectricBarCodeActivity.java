/*
 * Hosts a screen that either scans a QR code through a camera fragment or shows a search fragment,
 * with a radio group choosing which one fills the content area. A non-empty scan result takes one
 * of two paths, chosen by whether the launching intent carried a "charge" extra. With the extra,
 * the raw text goes back to the caller as this activity's result and the activity closes. Without
 * it, the code opens PileDetailActivity through startByQrCode and this screen stays open.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.electric.PileDetailActivity;
import com.rennedex.jingkaicar.ui.fragment.SearchElectricPileFragment;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

public class ElectricBarCodeActivity extends BaseActivity{

    /**
     * Built once in initData from chargeParam, so the radio listener swaps in the same instance
     * each time instead of creating a new one.
     */
    SearchElectricPileFragment searchFragment;

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.rg_group)
    RadioGroup rgGroup;

    public static void launch(Context activityContext) {
        activityContext.startActivity(new Intent(activityContext, ElectricBarCodeActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // 设置状态栏颜色
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("扫码充电");

        // launch() adds no extras, so this is null on that path, and its null-ness later decides
        // what a scan does; it must be read before the search fragment is built, which receives
        // it.
        chargeParam = getIntent().getStringExtra("charge");
        searchFragment = SearchElectricPileFragment.newInstance(chargeParam);

        // Declared final so the anonymous listener below can capture it, which lets switching back
        // to the scan tab reuse this same camera fragment.
        final CaptureFragment captureFragment = new CaptureFragment();
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);
        captureFragment.setAnalyzeCallback(scanCallback);
        // The scanner is the initial content, matching the scan tab before the user touches the
        // radio group.
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, captureFragment).commit();

        rgGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any checked id other than rb_scran shows the search fragment, so the group is
                // treated as having exactly two choices.
                if (checkedId == R.id.rb_scran) {
                    getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, captureFragment).commit();
                } else {
                    getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, searchFragment).commit();
                }
            }
        });
    }

    private String chargeParam;

    /**
     * Created as a field initializer, before initData runs, so it reads chargeParam at scan time
     * rather than capturing it when it is built.
     */
    CodeUtils.AnalyzeCallback scanCallback = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeFailed() {
            ToastUtil.showText("请选择正确的二维码进行扫描");
        }

        @Override
        public void onAnalyzeSuccess(Bitmap mBitmap, String data) {
            LogUtils.logError(data);
            // A null or empty decode is ignored without feedback; only onAnalyzeFailed shows a
            // toast.
            if (!TextUtils.isEmpty(data)) {
                if (chargeParam!=null){
                    Intent intent=new Intent();
                    intent.putExtra("data",data);
                    // Result code 1 carries the scanned string under the key "data".
                    setResult(1,intent);
                    finish();
                }else{
                    PileDetailActivity.startByQrCode(activityContext, data, "0");
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electric_code;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {

    }

}
