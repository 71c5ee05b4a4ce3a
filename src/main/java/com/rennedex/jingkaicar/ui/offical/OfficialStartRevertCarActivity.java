/*
 * Lets the user return the current official car at a chosen dot. initView unpacks the order and
 * dot that start placed in the intent and attaches the return presenter, and initData shows the
 * dot name and car image. Confirming the return opens a loading dialog and asks the presenter to
 * return the car at the dot's id. onReturnCarResult then dismisses the dialog and either goes to
 * MainActivity on success or closes the page with the server message.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.ConfirmReturnCarResponse;
import com.rennedex.jingkaicar.bean.response.GetCurrentOfficialOrdersResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.LoadingDialog;

import java.util.List;

public class OfficialStartRevertCarActivity extends BaseActivity implements ReturnCarContract.View2 {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.id_iv_car)
    ImageView idIvCar;
    @BindView(R.id.tv_dot_name)
    TextView tvDotName;
    @BindView(R.id.tv_cancel)
    Button tvCancel;
    @BindView(R.id.btn_quche)
    Button btnQuche;
    /**
     * Both values come from the intent in initView and are used afterwards without null checks.
     */
    private GetCurrentOfficialOrdersResponse currentOrder;
    private BranchDotInfo dotInfo;
    /**
     * Attached in initView and detached in onDestroy.
     */
    private ReturnCarContract.Presenter presenter;

    /**
     * Both extras must be present. initView() reads them, and the page shows and returns to the chosen dot.
     */
    public static void start(Context context, GetCurrentOfficialOrdersResponse currentOrder, BranchDotInfo dotInfo) {
        Intent intent = new Intent(context, OfficialStartRevertCarActivity.class);
        intent.putExtra("response", currentOrder);
        intent.putExtra("dotInfo", dotInfo);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        setSupportActionBar(layoutToolbar);
        setToolbarTitle("立即还车");

        // Needs initView to have run first; otherwise dotInfo and currentOrder are still null and
        // this throws.
        tvDotName.setText(dotInfo.getName());
        AppUtil.loadRemoteImage(currentOrder.getCarImg(), idIvCar);
    }

    //立即还车结果
    @Override
    public void onReturnCarResult(HttpResult<List<ConfirmReturnCarResponse>> result) {
        LogUtils.logInfo(result + "");
        // progressDialog is created only in the confirm handler, so this callback expects a
        // request started from there.
        progressDialog.dismiss();
        if (result != null) {
            // A result code of 0 means success: the page opens MainActivity and wipes the "device"
            // preferences.
            if (result.getResultCode() == 0) {
                ToastUtil.showText("还车成功");
                MainActivity.start(this);
                SharedPreferences device = MyApp.getInstance().getSharedPreferences("device", 0);
                // clear removes every key in the "device" file, and apply writes the change in the
                // background.
                device.edit().clear().apply();
            } else {
                // On a nonzero code the page closes and shows the server's message.
                finish();
                ToastUtil.showText(result.getResultMsg());
            }
        } else {
            // The presenter's error path sends null, so a failed request ends here with the
            // generic failure toast.
            ToastUtil.showText("还车失败");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_revert_offical;
    }

    @Override
    protected void initView() {
        // getExtras returns null when the intent carries no extras, so opening this page without
        // start throws here.
        currentOrder = getIntent().getExtras().getParcelable("response");
        // The types must match start: the order is read as a Parcelable and the dot as a
        // Serializable.
        dotInfo = (BranchDotInfo) getIntent().getExtras().getSerializable("dotInfo");
        presenter = new ReturnCarPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching unsubscribes any pending return request, so its reply never reaches a
        // destroyed page.
        presenter.detachView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.tv_cancel, R.id.btn_quche})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.btn_quche:
                new AlertDialog.Builder(activityContext)
                        .setMessage("确定要还车吗?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // A new dialog is created for each confirmation and dismissed in
                                // onReturnCarResult.
                                progressDialog = new LoadingDialog(activityContext, "正在还车..");
                                progressDialog.show();
                                // The car is returned at the chosen dot's id, and the reply
                                // arrives in onReturnCarResult.
                                presenter.requestReturnCar(dotInfo.getId());
                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();
                break;
        }
    }

}
