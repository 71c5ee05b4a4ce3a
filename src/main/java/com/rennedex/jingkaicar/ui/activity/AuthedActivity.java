/*
 * Shows the user's identity verification details. The caller passes a UserInfoRespone as the
 * "info" extra. initView fills in the name, number, address and the verification state text, then
 * loads up to four document images, each at a fixed size and only when its URL is non-empty. The
 * toolbar color follows the stored choice, and the commit button just closes the screen.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.UserInfoRespone;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;

public class AuthedActivity extends BaseActivity {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_no)
    TextView tvIdNo;
    @BindView(R.id.iv_sfz)
    ImageView ivSfz;
    @BindView(R.id.iv_jsz)
    ImageView ivJsz;
    @BindView(R.id.iv_icon_state)
    TextView ivIcon;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_sfz_back)
    ImageView ivSfzBack;
    @BindView(R.id.iv_hand_take)
    ImageView ivHandTake;

    /**
     * info travels in the intent extras, so putExtra only accepts it if UserInfoRespone is
     * Serializable or Parcelable.
     */
    public static void start(Context ctx, UserInfoRespone info) {
        Intent intent = new Intent(ctx, AuthedActivity.class);
        intent.putExtra("info", info);
        ctx.startActivity(intent);
    }


    @Override
    protected void loadData() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only "green" selects the button color; every other value uses the second toolbar color
        // for both bars.
        if (ToolbarColorPrefs.getToolbarColor().equals("green")) {
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        } else {
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }
        setToolbar(layoutToolbar);
        setToolbarTitle("身份认证");
    }

    @Override
    protected void initView() {
        // info is read back under the key set in start. When it is null, every view keeps its
        // layout default.
        UserInfoRespone info = (UserInfoRespone) getIntent().getExtras().get("info");
        if (info != null) {
            tvName.setText("姓名：" + info.getName());
            tvIdNo.setText("身份证号：" + info.getDrivingLicenseNo());
            // City, county and street are joined with no separator; for example, "A", "B" and "C"
            // become "常用住址：ABC".
            tvAddress.setText("常用住址：" + info.getCityName() + info.getCountyName() + info.getAddress());
            // The state text comes from the shared AccountSession, not from info.
            ivIcon.setText(AccountSession.getInstance().getVerifyStateText());
            // TextUtils.isEmpty treats null and "" alike, so either one skips that image. Both
            // ID-card sides use 126 by 83, while the licence and hand-held photos use 183 by 102.
            if (!TextUtils.isEmpty(info.getIdCardImg()))
                AppUtil.loadRemoteImageResized(info.getIdCardImg(), ivSfz, 126, 83);
            if (!TextUtils.isEmpty(info.getDrivingLicenseImg()))
                AppUtil.loadRemoteImageResized(info.getDrivingLicenseImg(), ivJsz, 183, 102);
            if (!TextUtils.isEmpty(info.getIdCardBackImg()))
                AppUtil.loadRemoteImageResized(info.getIdCardBackImg(), ivSfzBack, 126, 83);
            if (!TextUtils.isEmpty(info.getHandheldIdCardImg()))
                AppUtil.loadRemoteImageResized(info.getHandheldIdCardImg(), ivHandTake, 183, 102);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authed;
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Logs the licence image's measured height and width each time the screen stops.
        LogUtils.logInfo("  " + ivJsz.getHeight() + "   " + ivJsz.getWidth());
    }
}
