/*
 * Collects invoice request details for one order and submits them through the invoice presenter.
 * The order number and fee arrive as intent extras from start, and the user-info presenter
 * prefills the recipient and title fields. A radio group switches between a company request, which
 * also needs a tax number and a mandate image, and a personal one. The mandate image comes from
 * the camera or album through a popup, permission requests and PhotoPicker, and onActivityResult
 * stores it, compressed to screen size, in mandateFile for the submit button to send. Both
 * presenters are attached in initView and detached in onDestroy.
 */
package com.rennedex.jingkaicar.ui.fpyjxx;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.UserInfoRespone;
import com.rennedex.jingkaicar.bean.response.SearchInvoiceOrdersResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.AgreementActivity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.userinfo.UserInfoContract;
import com.rennedex.jingkaicar.ui.userinfo.UserInfoPresenter;
import com.rennedex.jingkaicar.ui.invoice2.InvoiceContract;
import com.rennedex.jingkaicar.ui.invoice2.InvoicePresenter;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.DisplayUtil;
import com.rennedex.jingkaicar.util.ImageFileUtils;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.PermissionUtils;
import com.rennedex.jingkaicar.util.PhotoPicker;
import com.rennedex.jingkaicar.util.PopupHelper;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FapiaoCommitActivity extends BaseActivity implements InvoiceContract.View2, UserInfoContract.UserInfoView {
    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.edit_company_name)
    EditText editCompanyName;
    @BindView(R.id.edit_company_num)
    EditText editCompanyNum;
    @BindView(R.id.edit_recipients)
    EditText editRecipients;
    @BindView(R.id.edit_phone_num)
    EditText editPhoneNum;
    @BindView(R.id.edit_detail_address)
    EditText editDetailAddress;
    @BindView(R.id.rb_company)
    RadioButton rbCompany;
    @BindView(R.id.rb_people)
    RadioButton rbPeople;
    @BindView(R.id.rg_choose_way)
    RadioGroup rgChooseWay;
    @BindView(R.id.rl_people_info)
    RelativeLayout rlPeopleInfo;
    @BindView(R.id.rl_upload_mandate)
    RelativeLayout rlUploadMandate;
    @BindView(R.id.iv_mandate)
    ImageView ivMandate;
    @BindView(R.id.tv_mandate)
    TextView tvMandate;
    @BindView(R.id.id_tv_right)
    TextView tvRight;
    /**
     * orderNo and fee are read from the intent in initData; a missing fee extra gives 0.
     */
    private String orderNo;
    private double fee;
    private InvoiceContract.Presenter invoicePresenter;
    /**
     * Set only by onUserInfoLoaded from a non-empty list; while it is null the submit button does
     * nothing.
     */
    private UserInfoRespone userInfo;
    /**
     * Holds the dialog from the latest showLoading call so that hideLoading can dismiss it.
     */
    private LoadingDialog shareDialog;
    private PhotoPicker photoPicker;
    private PopupWindow popupWindow;

    /**
     * Mandate image sent with a company request. onActivityResult replaces it with its compressed
     * copy, and it must be non-null before a company submit.
     */
    private File mandateFile = null;
    private UserInfoContract.Presenter userInfoPresenter;

    /**
     * Stores the order number and fee under the keys orderNo and fee, which initData reads back;
     * fee is a double, so it must be read with getDoubleExtra.
     */
    public static void start(Context context, String orderNo, double fee) {
        Intent intent = new Intent(context, FapiaoCommitActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("fee", fee);
        context.startActivity(intent);
    }

    /**
     * 检测存储权限
     */
    private void requestStorageAccess(View listener) {
        // Asks for the storage permissions. Once they are held, the callback starts the album pick
        // through startCameraOrPick.
        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                startCameraOrPick();
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * 检测相机权限和存储权限
     */
    private void requestCameraAccess(View listener) {
        // Asks for the camera and storage permissions. Once they are held, the callback calls
        // openAlbum and so launches the camera.
        PermissionUtils.requestPermissions(this, new PermissionUtils.PermissionCallback() {
            @Override
            public void onGranted() {
                openAlbum();
            }
        }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Builds a new popup on each call and keeps it in popupWindow so onActivityResult can dismiss
     * it once a picture comes back. The photo icon goes through the camera permission path and the
     * album icon through the storage path.
     */
    private void showPhotoPopup() {
        View popUpView = LayoutInflater.from(this).inflate(R.layout.pop_my_info, null);
        popupWindow = new PopupWindow(popUpView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        PopupHelper.showPopup(popupWindow, this, popUpView);
        ImageView takePhotoIv = (ImageView) popUpView.findViewById(R.id.iv_take_photo);
        ImageView choosePictureTv = (ImageView) popUpView.findViewById(R.id.choose_from_album);

        takePhotoIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCameraAccess(v);
            }
        });
        choosePictureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestStorageAccess(v);
            }
        });
    }

    /**
     * Picks from the album with the API chosen by MyApp.kitKatOrLater. photoPicker is only created
     * at the end of initData, so this must not run before that.
     */
    final void startCameraOrPick() {
        if (MyApp.kitKatOrLater) {
            photoPicker.pickFromAlbum();
        } else {
            photoPicker.pickFromAlbumLegacy();
        }
    }

    /**
     * Starts a camera capture through PhotoPicker; it is called only from the camera-permission
     * callback.
     */
    final void openAlbum() {
        photoPicker.takePhoto(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Only the exact value green selects color_button for the status bar and toolbar; any
        // other value falls to color_toobar2.
        String toolbarColor = ToolbarColorPrefs.getToolbarColor();
        if (toolbarColor.equals("green")) {
            applyStatusBarColor(getResources().getColor(R.color.color_button));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        } else {
            applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
            mToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        }
        setSupportActionBar(mToolbar);
        setToolbarTitle("索取发票");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("委托书格式");
        orderNo = getIntent().getStringExtra("orderNo");
        fee = getIntent().getDoubleExtra("fee", 0);

        // userInfoPresenter is created in initView, so that must have run first; the result
        // arrives in onUserInfoLoaded.
        userInfoPresenter.loadUserInfo();
        // The button is checked before the listener is attached, so this initial selection does
        // not run the visibility switch below. The starting visibility of the company rows is
        // whatever the layout sets.
        rbCompany.setChecked(true);
        rgChooseWay.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Company mode shows the company-info and mandate-upload rows, and any other
                // choice hides them. This matches the personal branch of onViewClicked, which
                // needs neither.
                if (checkedId == R.id.rb_company) {
                    rlPeopleInfo.setVisibility(View.VISIBLE);
                    rlUploadMandate.setVisibility(View.VISIBLE);
                } else {
                    rlPeopleInfo.setVisibility(View.GONE);
                    rlUploadMandate.setVisibility(View.GONE);
                }
            }
        });

        // Used by startCameraOrPick and openAlbum when the popup buttons are pressed.
        photoPicker = new PhotoPicker(this);

    }

    public void onUpdateResult(HttpResult<String> result) {
        
    }

    @Override
    public void showOrders(ArrayList<SearchInvoiceOrdersResponse> list) {

    }

    @Override
    public void onUserInfoLoaded(List<UserInfoRespone> list) {
        // Only the first entry is used. A null or empty list leaves the fields as they are and
        // userInfo null, which keeps the submit button inert.
        if (list != null && !list.isEmpty()) {
            userInfo = list.get(0);
            editCompanyName.setText(userInfo.getBillTitle());
            editRecipients.setText(userInfo.getName());
            editDetailAddress.setText(userInfo.getPostAddress());
            editPhoneNum.setText(userInfo.getPhoneNo());
        }
    }


    @Override
    public void showLoading(String msg) {
        // Each call replaces the reference with a new dialog, so hideLoading dismisses only the
        // newest one.
        shareDialog = new LoadingDialog(this, msg);
        shareDialog.show();
    }

    @Override
    public void showSuccess(String msg) {
        // After a successful submit the user is sent on to MainActivity.
        ToastUtil.showText(msg);
        MainActivity.start(this);
    }

    @Override
    public void showError(String msg) {
        // The presenter's message is ignored in favour of a fixed failure text.
        ToastUtil.showText("发票索取失败！");
    }

    @Override
    public void setupWindow() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fapiao_commit;
    }

    @Override
    protected void initView() {
        // Both presenters must be created and attached here, before initData calls loadUserInfo
        // and before any submit uses invoicePresenter.
        invoicePresenter = new InvoicePresenter();
        invoicePresenter.attachView(this);
        userInfoPresenter = new UserInfoPresenter();
        userInfoPresenter.attachView(this);

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void hideLoading() {
        shareDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returning result closes the photo popup, whatever its request code.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        //选择图库中的相片
        if (requestCode == 50) {
            // Request code 50 is an album pick resolved through PhotoPicker.resolvePath. A
            // cancelled pick or an empty path keeps the previous mandateFile.
            if (resultCode == Activity.RESULT_OK && data != null) {
                String mediaPath = PhotoPicker.resolvePath(activityContext, data.getData());
                if (!TextUtils.isEmpty(mediaPath)) {
                    mandateFile = new File(mediaPath);
                }
            }
        } else if (requestCode == 10) {
            //相机
            if (resultCode == Activity.RESULT_OK) {
                // The camera result is read from a fixed file in PhotoPicker.photoDir; the intent
                // data is not used.
                File file = new File(PhotoPicker.photoDir, "faceImage.jpeg");
                mandateFile = file;
            }
        } else if (requestCode == 10003 && data != null) {
            // Code 10003 resolves the returned URI through ImageFileUtils rather than PhotoPicker.
            // It checks only that data is present, not resultCode.
            String imagePath = ImageFileUtils.getPathFromUri(this, data.getData());

            if (!TextUtils.isEmpty(imagePath)) {
                mandateFile = new File(imagePath);
            }
        }

        // This runs whenever mandateFile is set, even when this result changed nothing. In that
        // case the image chosen earlier is compressed again, and mandateFile then points at the
        // new copy.
        if (mandateFile != null) {
            tvMandate.setVisibility(View.GONE);
            ivMandate.setVisibility(View.VISIBLE);

            //压缩到屏幕那么大
            String screenShot = ImageFileUtils.compressAndSaveBitmap(mandateFile.getAbsolutePath(), DisplayUtil.getScreenWidth(this), DisplayUtil.getScreenHeight(this));
            // mandateFile now names the compressed copy, which is the file the submit sends.
            mandateFile = new File(screenShot);

            AppUtil.loadImage(mandateFile, ivMandate);
        }
    }


    @Override
    protected void onDestroy() {
        // Both presenters drop their references to this activity here, as the counterpart of the
        // attach calls in initView.
        invoicePresenter.detachView();
        userInfoPresenter.detachView();
        super.onDestroy();
    }

    @OnClick(R.id.id_btn_commit)
    public void onViewClicked() {
        // With no loaded user info, the tap is ignored and no message is shown. The checks run in
        // order (recipient, address, phone, then the mode-specific fields), and only the first
        // failure is shown. Because of equals(""), text made only of spaces passes.
        if (userInfo != null) {
            if (editRecipients.getText().toString().equals("")) {
                ToastUtil.showText("请输入收件人姓名！");
            } else if (editDetailAddress.getText().toString().equals("")) {
                ToastUtil.showText("请输入收件人地址！");
            } else if (editPhoneNum.getText().toString().equals("")) {
                ToastUtil.showText("请输入收件人手机号！");
            } else {
                // Company mode also needs a title, a taxpayer number and a mandate image, and
                // sends all of them with mandateFile as the attachment.
                if (rbCompany.isChecked()) {
                    if (editCompanyName.getText().toString().equals("")) {
                        ToastUtil.showText("请输入公司抬头！");
                    } else if (editCompanyNum.getText().toString().equals("")) {
                        ToastUtil.showText("请输入公司纳税人识别号！");
                    } else if (mandateFile == null) {
                        ToastUtil.showText("请上传委托授权书！");
                    } else {
                        invoicePresenter.submitInvoice(orderNo,
                                editRecipients.getText().toString(),
                                editDetailAddress.getText().toString(),
                                editPhoneNum.getText().toString(),
                                editCompanyNum.getText().toString(),
                                editCompanyName.getText().toString(),
                                fee, mandateFile);
                    }
                } else {
                    // Personal mode sends no tax number, the fixed title 个人 in place of a company
                    // name, and no file, so any mandate image picked earlier is not sent.
                    invoicePresenter.submitInvoice(orderNo,
                            editRecipients.getText().toString(),
                            editDetailAddress.getText().toString(),
                            editPhoneNum.getText().toString(),
                            null,
                            "个人", fee, null);
                }
            }
        }
    }

    @OnClick({R.id.rl_upload_mandate, R.id.id_tv_right})
    public void onViewClicked(View view) {
        // The mandate row opens the photo popup, and the right toolbar text opens
        // AgreementActivity with argument 1.
        switch (view.getId()) {
            case R.id.rl_upload_mandate:
                showPhotoPopup();
                break;
            case R.id.id_tv_right:
                AgreementActivity.start(this, 1);
                break;
        }
    }
}
