/*
 * Settings screen: it colors its toolbar according to a saved preference, sends taps on its
 * buttons to other screens, and handles app upgrades. Tapping upgrade asks VersionPresenter for
 * version info, and the presenter answers through showVersion. When the answer has a download URL,
 * showVersion offers a dialog, downloads the APK into an apk_cache folder on external storage
 * while showing progress, and opens the package installer when it finishes. The presenter is
 * created and attached in initView and detached in onDestroy.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.VersionResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.feedback.FeedbackActivity;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.rennedex.jingkaicar.presenter.VersionContract;
import com.rennedex.jingkaicar.presenter.VersionPresenter;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * 功能描述：设置主界面
 */

public class SettingsActivity extends BaseActivity implements VersionContract.View2 {


    /**
     * Absolute path of external storage, computed once when the class loads; showVersion builds
     * the APK cache folder under it.
     */
    public static final String storageRoot = Environment
            .getExternalStorageDirectory().getAbsolutePath();

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;


    /**
     * 设置
     *
     * @param context 上下文
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        setToolbar(mToolbar);
        // Only the exact value "green" picks the button color; any other stored value uses the
        // second toolbar color.
        if(ToolbarColorPrefs.getToolbarColor().equals("green")){
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        }else{
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }
        setToolbarTitle(getString(R.string.str_settings));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }


    @Override
    public void showVersion(VersionResponse version) {
        // A null response shows a toast; a response with an empty URL does nothing.
        if (version != null) {
            if (!TextUtils.isEmpty(version.getUrl())) {

                // The cache folder is created before the dialog so the download has a place to
                // write.
                final File cacheDir = new File(storageRoot + "/apk_cache/");
                if (!cacheDir.exists()) {
                    cacheDir.mkdirs();
                }
                new AlertDialog.Builder(activityContext)
                        .setTitle(version.getTitle())
                        .setMessage(version.getNote())
                        .setPositiveButton("", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Every download targets the same temp.apk path inside the cache
                                // folder.
                                final File apkFile = new File(cacheDir
                                        .getAbsoluteFile()
                                        + "/temp.apk");
                                //  下载apk
                                final ProgressDialog progressDialog = new ProgressDialog(
                                        activityContext);
                                progressDialog.setTitle("");
                                progressDialog
                                        .setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                progressDialog.setProgress(0);
                                // The progress bar runs from 0 to 100 and shows a percentage.
                                progressDialog.setMax(100);
                                progressDialog.show();

                                // The false passed to setPath means the path names a file, not a
                                // folder.
                                FileDownloader.getImpl().create(version.getUrl())
                                        .setPath(apkFile.getAbsolutePath(), false)
                                        .setListener(new FileDownloadListener() {
                                            @Override
                                            protected void error(BaseDownloadTask task, Throwable e) {
                                                progressDialog.dismiss();
                                                ToastUtil.showText("");
                                            }

                                            @Override
                                            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                // Divides in float before truncating: 512000 of
                                                // 1024000 bytes gives 0.5 * 100 = 50.
                                                progressDialog.setProgress((int) ((float) soFarBytes
                                                        / totalBytes * 100));
                                            }

                                            @Override
                                            protected void completed(BaseDownloadTask task) {
                                                progressDialog.setProgress(100);
                                                progressDialog.dismiss();
                                                // The installer is opened only if the file exists
                                                // after completion.
                                                if (apkFile.exists()) {
                                                    // A VIEW intent on the file URI with the APK MIME
                                                    // type is what the system routes to its package
                                                    // installer.
                                                    Intent intent = new Intent(
                                                            Intent.ACTION_VIEW);

                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                                    intent.setDataAndType(
                                                            Uri.parse("file://"
                                                                    + apkFile.getAbsolutePath()),
                                                            "application/vnd.android.package-archive");
                                                    activityContext.startActivity(intent);
                                                }
                                            }

                                            @Override
                                            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                                                progressDialog.setMessage("");
                                            }

                                            @Override
                                            protected void retry(BaseDownloadTask task, Throwable e, int retryingTimes, int soFarBytes) {

                                            }

                                            @Override
                                            protected void warn(BaseDownloadTask task) {

                                            }

                                            @Override
                                            protected void started(BaseDownloadTask task) {

                                            }

                                            @Override
                                            protected void connected(BaseDownloadTask task, String
                                                    etag, boolean isContinue, int soFarBytes, int totalBytes) {

                                            }

                                            @Override
                                            protected void paused(BaseDownloadTask task, int errorCode, int currentRetryTimes) {

                                            }
                                        }).start();
                            }
                        }).setNegativeButton("", null).show();
            }
        } else {
            ToastUtil.showText("");
        }
    }

    @Override
    protected void initView() {
        presenter = new VersionPresenter();

        presenter.attachView(this);
    }

    @Override
    protected void loadData() {

    }


    /**
     * Created in initView; onClick and onDestroy both use it.
     */
    private VersionPresenter presenter;

    /**
     * One handler serves all six buttons and branches on the view id; the help-center case does
     * nothing.
     */
    @OnClick({R.id.id_btn_invoice, R.id.id_btn_help_center,
            R.id.id_btn_about_us, R.id.id_btn_feedback,
            R.id.id_btn_upgrade,R.id.id_btn_test})
    public void onClick(View view) {
        //通过id的值进行处理
        switch (view.getId()) {
            //更新
            case R.id.id_btn_upgrade:
                // The result comes back later through showVersion.
                presenter.requestVersion(); //获取
                break;
            case R.id.id_btn_help_center:
                break;
            //跳转到发票申请页面
            case R.id.id_btn_invoice:
                FaPiaoListActivity.launch(activityContext);
                break;
            //关于我们
            case R.id.id_btn_about_us:
                AboutUsActivity.start(this);
                break;
            //反馈
            case R.id.id_btn_feedback:
                FeedbackActivity.start(this);
                break;
            //test
            case R.id.id_btn_test:
                TestActivity.start(this);
                break;
        }

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView field and the @OnClick handler to the layout after the base
        // onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Detaching keeps later version results from reaching this destroyed activity.
        presenter.detachView();
        super.onDestroy();
    }


}
