/*
 * Shows the signed-in user's profile and sends taps on its entries to other screens. initData
 * creates a UserInfoPresenter and attaches this fragment to it. Each onResume asks the presenter
 * for user info, which arrives in onUserInfoLoaded. That method copies the first record into the
 * shared AccountSession singleton, then fills the avatar, name, status and phone views. A record
 * whose state is 5 logs the session out and opens the login screen. Every bound click goes through
 * one onClick that switches on the view id.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.UserInfoRespone;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.activity.CouponListActivity;
import com.rennedex.jingkaicar.ui.activity.HistoryListActivity;
import com.rennedex.jingkaicar.ui.activity.SettingsActivity;
import com.rennedex.jingkaicar.ui.activity.WatlletListActivity;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.userinfo.UserInfoActivity;
import com.rennedex.jingkaicar.ui.userinfo.UserInfoContract;
import com.rennedex.jingkaicar.ui.userinfo.UserInfoPresenter;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.widget.RoundImageView;

import java.util.List;

public class MyFragment extends BaseFragment implements UserInfoContract.UserInfoView {
    /**
     * These fields are package-private rather than private because MyFragment_ViewBinding assigns
     * them directly from the same package, and they are null again after its unbind().
     */
    @BindView(R.id.iv_avatar)
    RoundImageView ivAvatar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.layout_qb)
    RelativeLayout layoutQb;
    @BindView(R.id.layout_youhui)
    RelativeLayout layoutYouhui;
    @BindView(R.id.layout_lishi)
    RelativeLayout layoutLishi;
    @BindView(R.id.layout_jilu)
    RelativeLayout layoutJilu;
    @BindView(R.id.layout_setting)
    RelativeLayout layoutSetting;
    @BindView(R.id.layout_message)
    RelativeLayout layoutMessage;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.layout_kefu)
    RelativeLayout layoutKefu;

    /**
     * Created in initData and used by every onResume; it is null before initData has run.
     */
    private UserInfoContract.Presenter presenter;


    @Override
    protected int getLayoutId() {
        // MyFragment_ViewBinding looks up its ids in this layout, so each bound id must exist in
        // it.
        return R.layout.layout_my_fragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // onResume calls presenter.loadUserInfo(), so the presenter has to exist by the time the
        // fragment resumes.
        this.presenter = new UserInfoPresenter();
        // Registers this fragment as the UserInfoView the presenter reports to.
        presenter.attachView(this);
    }


    /**
     * Required by UserInfoContract.UserInfoView; this screen does nothing with update results.
     */
    @Override
    public void onUpdateResult(HttpResult<String> result) {

    }

    /**
     * A null or empty list changes nothing, and only the first element is used.
     */
    @Override
    public void onUserInfoLoaded(List<UserInfoRespone> userInfoRespons) {
        if (userInfoRespons != null && userInfoRespons.size() > 0) {
            UserInfoRespone userInfo = userInfoRespons.get(0);
            // The session is updated before the state check and before the status text is read
            // below, so both see the newly loaded state.
            AccountSession.getInstance().verifyState = userInfo.getState();
            AccountSession.getInstance().avatar = userInfo.getAvatar();
            AccountSession.getInstance().accountName = userInfo.getPhoneNo();
            AccountSession.getInstance().name = userInfo.getName();
            // Nothing returns after the login screen is launched, so the views below are still
            // filled from this record.
            if (AccountSession.getInstance().verifyState == 5) {
                ToastUtil.showText("用户已锁定");
                AccountSession.getInstance().logout();
                LoginActivity.launch(getContext());
            }
            // With a null or empty avatar URL the image view keeps whatever it already showed.
            if (!TextUtils.isEmpty(userInfoRespons.get(0).getAvatar())) {
                AppUtil.loadRemoteImage(userInfoRespons.get(0).getAvatar(), ivAvatar);
            }
            tvName.setText(userInfo.getName());
            // The text comes from AccountSession, not from userInfo, so it reflects the
            // verifyState stored at the start of this method.
            tvStatus.setText(AccountSession.getInstance().getVerifyStateText());
            tvUserPhone.setText(userInfo.getPhoneNo());

        }
    }


    /**
     * Each id listed here gets a forwarding listener in MyFragment_ViewBinding, so a new tappable
     * view needs its id here and a case below.
     */
    @OnClick({R.id.iv_avatar, R.id.layout_qb, R.id.layout_youhui, R.id.layout_lishi, R.id.layout_jilu, R.id.layout_setting, R.id.layout_message,R.id.btn_call,R.id.layout_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_avatar:
                UserInfoActivity.start(getContext());
                break;
            case R.id.layout_qb:
                WatlletListActivity.start(getContext());
                break;
            case R.id.layout_youhui:
                CouponListActivity.start(getContext());
                break;
            case R.id.layout_lishi:
                HistoryListActivity.start(getContext());
                break;
            case R.id.layout_jilu:
                break;
            case R.id.layout_setting:
                SettingsActivity.start(getContext());
                break;
            case R.id.layout_message:
                break;
            case R.id.btn_call:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number comes from the phone_num string resource and gets the tel: scheme
                // prepended.
                intent.setData(Uri.parse("tel:" + getResources().getString(R.string.phone_num)));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume, not only on first display, keeps the header and session in
        // step with the server whenever the user comes back to this tab.
        presenter.loadUserInfo();
    }
}
