/*
 * Shows the signed-in user's profile and the entry points for editing it. initData fills the
 * labels from cached AccountSession values and creates the two presenters. loadData then asks for
 * fresh data, and onUserInfoLoaded stores the first record in userInfo, copies part of it back
 * into AccountSession and refreshes the labels. Tapping the avatar opens a popup whose icons
 * request permissions and then start a camera or album pick; onActivityResult locates the chosen
 * image, compresses it and uploads it through AvatarPresenter. Other rows open related screens,
 * and two of them need userInfo to be loaded first.
 */
package com.rennedex.jingkaicar.ui.userinfo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.UserInfoRespone;
import com.rennedex.jingkaicar.util.ActivityCollector;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.DisplayUtil;
import com.rennedex.jingkaicar.util.ImageFileUtils;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.PermissionUtils;
import com.rennedex.jingkaicar.util.PhotoPicker;
import com.rennedex.jingkaicar.util.PopupHelper;
import com.rennedex.jingkaicar.util.SpUtil;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.AuthedActivity;
import com.rennedex.jingkaicar.ui.activity.FPYJXXActviity;
import com.rennedex.jingkaicar.ui.activity.ModifyUserInfoActivity;
import com.rennedex.jingkaicar.ui.activity.MyActivity;
import com.rennedex.jingkaicar.ui.activity.PasswordModifyActivity;
import com.rennedex.jingkaicar.ui.certification.CertificationActivity;
import com.rennedex.jingkaicar.ui.login.LoginActivity;

import java.io.File;
import java.util.List;

public class UserInfoActivity extends BaseActivity implements View.OnClickListener, UserInfoContract.UserInfoView,
        AvatarContract.AvatarView {
    @BindView(R.id.id_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_tv_name)
    TextView mTvName;
    @BindView(R.id.id_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.id_tv_auth)
    TextView mTvAuth;
    @BindView(R.id.id_iv_head)
    ImageView mIvHead;
    /**
     * Created in initView and used by the popup actions to start the camera or album pick.
     */
    PhotoPicker photoPicker;
    @BindView(R.id.btn_exit)
    Button btnExit;
    /**
     * Dismissed by the back key when it is showing.
     */
    private com.bigkoo.pickerview.OptionsPickerView pickerDialog;
    private UserInfoContract.Presenter presenter;
    /**
     * First record from the latest load. It stays null until onUserInfoLoaded receives a non-empty
     * list.
     */
    UserInfoRespone userInfo;
    private AvatarPresenter avatarPresenter;
    /**
     * Replaced each time setupWindow runs. onKeyDown and onActivityResult dismiss whichever popup
     * is current.
     */
    private PopupWindow avatarPopup;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserInfoActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    protected void initView() {
        photoPicker = new PhotoPicker(this);
    }

    @Override
    protected void loadData() {
        // presenter is assigned only in initData, so this call depends on initData having run
        // first.
        presenter.loadUserInfo();
    }

    /**
     * Inflates a fresh popup on every call and shows it through PopupHelper. Both icons report to
     * this activity's onClick.
     */
    private void setupWindow() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_my_info, null);
        avatarPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams
                .WRAP_CONTENT);
        PopupHelper.showPopup(avatarPopup, this, contentView);
        ImageView iv_take_photo = (ImageView) contentView.findViewById(R.id.iv_take_photo);
        ImageView choose_from_album = (ImageView) contentView.findViewById(R.id.choose_from_album);
        iv_take_photo.setOnClickListener(this);
        choose_from_album.setOnClickListener(this);
    }

    @OnClick(R.id.btn_exit)
    public void onViewClicked() {
        // Sign-out runs in this order: end the session, close this screen and MyActivity, blank
        // the stored password, phone and token, then open the login screen.
        AccountSession.getInstance().logout();
        ActivityCollector.getInstance().finishActivity(UserInfoActivity.class);
        ActivityCollector.getInstance().finishActivity(MyActivity.class);
        SpUtil.setPassword(this, "");
        SpUtil.setPhone(this, "");
        SpUtil.setToken(this, "");
        LoginActivity.launch(activityContext);
    }

    @OnClick(R.id.id_rl_head)
    void onHead() {
        setupWindow();
    }

    @OnClick(R.id.id_rl_auth)
    void onAuth() {
        if (userInfo == null) {
            ToastUtil.showText("请先登录");
        } else {
            // States 2 and 3 open AuthedActivity with the loaded record, and any other state
            // starts certification.
            if (userInfo.getState() == 3 || userInfo.getState() == 2) {
                AuthedActivity.start(activityContext, userInfo);
            } else {
                CertificationActivity.start(activityContext);
            }
        }
    }

    @OnClick(R.id.id_rl_phone)
    void onPhone() {
        ChangePhoneNoActivity.start(activityContext);
    }

    @OnClick(R.id.layout_modify_password)
    void onModifyPwd() {
        PasswordModifyActivity.start(this);
    }

    @OnClick(R.id.layout_fpyjxx)
    void onFpyjxx() {
        // Needs the loaded record so it can pass the bill title, post code and postal address to
        // FPYJXXActviity.
        if (userInfo == null) {
            ToastUtil.showText("用户信息未加载成功");
        } else {
            FPYJXXActviity.launch(this, userInfo.getBillTitle(), userInfo.getBillPostCode(), userInfo
                    .getPostAddress());
        }
    }

    @OnClick(R.id.id_btn_user_name)
    void onModifyUserInfo() {
        ModifyUserInfoActivity.start(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Any color other than "green" uses color_toobar2.
        if (ToolbarColorPrefs.getToolbarColor().equals("green")) {
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        } else {
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }
        this.setToolbar(mToolbar);
        this.setToolbarTitle(getResources().getString(R.string.str_user_info_title));
        // Both presenters are created and attached here. loadData and the avatar upload rely on
        // them.
        presenter = new UserInfoPresenter();
        presenter.attachView(this);
        avatarPresenter = new AvatarPresenter();
        avatarPresenter.attachView(this);
        // Cached AccountSession values are shown at once. onUserInfoLoaded later overwrites them
        // with server data.
        mTvPhone.setText(AccountSession.getInstance().accountName);
        mTvName.setText(AccountSession.getInstance().name);
        mTvAuth.setText(AccountSession.getInstance().getVerifyStateText());
        // A blank cached avatar leaves the layout's default image in place.
        if (!TextUtils.isEmpty(AccountSession.getInstance().avatar)) {
            AppUtil.loadRemoteImage(AccountSession.getInstance().avatar, mIvHead);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Closing the popup does not consume the key, so back continues to the default
            // handling unless the picker dialog is also open.
            if (avatarPopup != null && avatarPopup.isShowing()) {
                avatarPopup.dismiss();
            }
            // Only this picker-dialog case returns true and keeps the key from reaching the
            // default handling.
            if (pickerDialog != null && pickerDialog.isShowing()) {
                pickerDialog.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.logError(requestCode + "       " + resultCode);
        // Any visible avatar popup is closed whatever the result, including a cancel.
        if (avatarPopup != null) {
            if (avatarPopup.isShowing()) {
                avatarPopup.dismiss();
            }
        }
        if (resultCode == Activity.RESULT_OK) {
            File realImage = null;
            // Request codes 20 and 50 both resolve the returned URI to a file path. Only 50 skips
            // an empty path.
            if (requestCode == 20) {
                if (data != null) {
                    String photoPath = PhotoPicker.resolvePath(getApplicationContext(), data.getData());
                    realImage = new File(photoPath);
                }
            } else if (requestCode == 50) {
                if (data != null) {
                    String photoPath = PhotoPicker.resolvePath(activityContext, data.getData());
                    if (!TextUtils.isEmpty(photoPath)) {
                        realImage = new File(photoPath);
                    }
                }
            } else if (requestCode == 40) {
                // Codes 40 and 30 both read tmp_faceImage.jpeg from PhotoPicker.photoDir, and 30
                // does so only when data is present. Code 10 reads faceImage.jpeg without looking
                // at data.
                realImage = new File(PhotoPicker.photoDir, "tmp_faceImage.jpeg");
            } else if (requestCode == 10) {
                realImage = new File(PhotoPicker.photoDir, "faceImage.jpeg");
            } else if (requestCode == 30) {
                if (data != null) {
                    realImage = new File(PhotoPicker.photoDir, "tmp_faceImage.jpeg");

                    LogUtils.logError(realImage.length() + "");
                }
            } else if (requestCode == 10003) {
                // Code 10003 resolves the URI through ImageFileUtils instead of PhotoPicker.
                String path = ImageFileUtils.getPathFromUri(this, data.getData());
                if (!TextUtils.isEmpty(path)) {
                    realImage = new File(path);
                }
            }
            // Nothing is uploaded unless a file was resolved and exists on disk, so a cancel or an
            // unmatched request code stops here.
            if (realImage != null && realImage.exists()) {
                // The image is compressed to fit 50 dp square, the same size onUserInfoLoaded and
                // showAvatar draw the avatar at.
                String bitmapPath = ImageFileUtils.compressAndSaveBitmap(realImage.getAbsolutePath(), DisplayUtil
                        .dp2px(50), DisplayUtil.dp2px(50));
                File compressed = new File(bitmapPath);
                avatarPresenter.uploadAvatar(compressed);
            }
        }
    }

    @Override
    public void onUpdateResult(HttpResult<String> url) {
    }

    @Override
    public void onUserInfoLoaded(List<UserInfoRespone> data) {
        // A null or empty list leaves the cached labels from initData untouched, and only the
        // first record is used.
        if (data != null) {
            if (data.size() > 0) {
                userInfo = data.get(0);
                // These values are written back into AccountSession. verifyState is set before
                // mTvAuth is refreshed from getVerifyStateText.
                AccountSession.getInstance().emergencyContact = userInfo.getEmergencyContact();
                AccountSession.getInstance().emergencyContactPhone = userInfo.getEmergencyContactPhone();
                AccountSession.getInstance().verifyState = userInfo.getState();
                AccountSession.getInstance().avatar = userInfo.getAvatar();
                mTvAuth.setText(AccountSession.getInstance().getVerifyStateText());
                mTvPhone.setText(userInfo.getPhoneNo());
                mTvName.setText(userInfo.getName());
                // Unlike initData, this path loads the server avatar resized to 50 dp square.
                if (!TextUtils.isEmpty(userInfo.getAvatar())) {
                    AppUtil.loadRemoteImageResized(userInfo.getAvatar(), mIvHead, DisplayUtil.dp2px(50), DisplayUtil
                            .dp2px(50));
                }
            }
        }
    }

    @Override
    public void showAvatar(String avatar) {
        // A null avatar keeps the current image.
        if (avatar != null) {
            AppUtil.loadRemoteImageResized(avatar, mIvHead, DisplayUtil.dp2px(50), DisplayUtil.dp2px(50));
        }
    }

    @Override
    protected void onDestroy() {
        // Both presenters detach before super.onDestroy.
        presenter.detachView();
        avatarPresenter.detachView();
        super.onDestroy();
    }

    final void pickPhoto() {
        photoPicker.takePhoto(this);
    }

    final void togglePhotoMode() {
        // MyApp.kitKatOrLater chooses between PhotoPicker's current and legacy album pickers.
        if (MyApp.kitKatOrLater) {
            photoPicker.pickFromAlbum();
        } else {
            photoPicker.pickFromAlbumLegacy();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The camera path asks for camera and both storage permissions, while the album path
            // asks for storage only. Each pick runs as the callback passed to PermissionUtils.
            case R.id.iv_take_photo:
                // requestPermissions
                PermissionUtils.requestPermissions(this, () -> pickPhoto(), Manifest
                        .permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.choose_from_album:
                PermissionUtils.requestPermissions(this, () -> togglePhotoMode(),
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            default:
        }
    }

}
