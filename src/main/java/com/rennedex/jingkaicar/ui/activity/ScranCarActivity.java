/*
 * Vehicle scan screen: it hosts a QR-code capture fragment and, when a code is decoded, opens the
 * use-car confirmation screen that matches the mode passed to start. The mode travels as the
 * "flag" extra, is read in initView, and is checked in captureListener. initData builds the
 * fragment with the custom camera layout, hooks up the callback and places it in layout_content.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.confirmusecar.ConfirmUseCarActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentConfirmUseCarActivity;
import com.rennedex.jingkaicar.ui.offical.OfficialConfirmUseCarActivity;
import com.rennedex.jingkaicar.util.LogUtils;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * 功能描述：扫描车辆
 */

public class ScranCarActivity extends BaseActivity {


    /**
     * 扫码
     *
     * @param context 上下文
     * @param mode    根据模式跳转到不同的确认开锁界面，0为普通用车，  1为长租   2为公务用车
     */
    public static void start(Context context, int mode) {
        Intent intent = new Intent(context, ScranCarActivity.class);
        // The mode is carried under the "flag" key, which initView reads back.
        intent.putExtra("flag", mode);
        context.startActivity(intent);
    }

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;



    @BindView(R.id.layout_content)
    FrameLayout layoutContent;


    /**
     * 模式信息
     */
    private int mode;


    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));

        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));

        setToolbar(layoutToolbar);

        setToolbarTitle("");

//添加自定义视图
        CaptureFragment captureFragment = new CaptureFragment();
        // 为二维码扫描界面设置定制化界面
        CodeUtils.setFragmentArgs(captureFragment, R.layout.my_camera);

        // captureListener receives the decode results from this fragment.
        captureFragment.setAnalyzeCallback(captureListener);
        // replace swaps whatever is in layout_content for the camera fragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.layout_content, captureFragment).commit();
    }




    @Override
    protected int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, the plain use-car mode.
        mode = getIntent().getIntExtra("flag", 0);

    }

    @Override
    protected void loadData() {

    }

    /**
     * 处理二维码扫描结果
     */
    CodeUtils.AnalyzeCallback captureListener = new CodeUtils.AnalyzeCallback() {
        @Override
        public void onAnalyzeSuccess(Bitmap bitmap, String result) {

            LogUtils.logError(result);
            // Empty results are ignored and the scanner stays open.
            if (!TextUtils.isEmpty(result)) {
                // Mode 0 opens ConfirmUseCarActivity and 1 opens LongRentConfirmUseCarActivity;
                // any other value, such as 2, opens OfficialConfirmUseCarActivity. The decoded
                // text is passed on unchanged.
                if (mode == 0) {
                    ConfirmUseCarActivity.start(ScranCarActivity.this, result);
                } else if (mode == 1) {
                    LongRentConfirmUseCarActivity.start(ScranCarActivity.this, result);
                } else {
                    OfficialConfirmUseCarActivity.start(ScranCarActivity.this,result);
                }
            }
        }

        @Override
        public void onAnalyzeFailed() {

        }
    };

}
