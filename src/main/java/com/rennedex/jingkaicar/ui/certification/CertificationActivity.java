/*
 * Collects a user's name, ID number, address and four photos, and submits them for identity
 * certification through CertificationPresenter. Tapping one of the four photo views records which
 * slot it fills in photoType and opens a camera/album popup. That popup passes through a
 * permission check to PhotoPicker, and onActivityResult compresses the returned image into the
 * matching file field. The province, city and county spinners cascade: each selection asks
 * AreaPresenterImpl for the next level, and the show* callbacks refill the shared lists. When
 * verifyState is 4, saved user info is loaded first and its area codes are reselected once as the
 * cascade arrives.
 */
package com.rennedex.jingkaicar.ui.certification;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.Area;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.UserInfoRespone;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.activity.RegisterSucessActivity;
import com.rennedex.jingkaicar.ui.area.AreaContract;
import com.rennedex.jingkaicar.ui.area.AreaPresenterImpl;
import com.rennedex.jingkaicar.ui.userinfo.UserInfoContract;
import com.rennedex.jingkaicar.ui.userinfo.UserInfoPresenter;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.DisplayUtil;
import com.rennedex.jingkaicar.util.IdCardValidator;
import com.rennedex.jingkaicar.util.ImageFileUtils;
import com.rennedex.jingkaicar.util.PermissionUtils;
import com.rennedex.jingkaicar.util.PhotoPicker;
import com.rennedex.jingkaicar.util.PopupHelper;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.rennedex.jingkaicar.util.LoadingDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CertificationActivity extends BaseActivity implements View.OnClickListener,
    AreaContract.AreaView, CertificationContract.View2, UserInfoContract.UserInfoView {

  @BindView(R.id.layout_toolbar) Toolbar layoutToolbar;
  @BindView(R.id.tv_title) TextView tvTitle;
  @BindView(R.id.edit_name) EditText editName;//姓名
  @BindView(R.id.edit_cardnum) EditText editCardnum;//驾驶证
  @BindView(R.id.edit_address) EditText etAddress;
  @BindView(R.id.btn_add_sfz) ImageButton btnAddSfz;//点击照相
  @BindView(R.id.iv_sfz) ImageView ivSfz;//显示身份证图片
  @BindView(R.id.iv_sfz_back) ImageView ivSfzBack;//显示身份证背面图片
  @BindView(R.id.btn_add_jsz) ImageButton btnAddJsz;//点击拍照按钮
  @BindView(R.id.iv_jsz) ImageView ivJsz;//显示驾驶证的照片
  @BindView(R.id.btn_commit) Button btnCommit;//提交
  @BindView(R.id.iv_hand_take) ImageView ivHandTake;//手持图片
  @BindView(R.id.id_sp_province) Spinner mProvinceSpinner;
  @BindView(R.id.id_sp_city) Spinner mCitySpinner;
  @BindView(R.id.id_sp_county) Spinner mCountrySpinner;
  /**
   * Compressed photo files for the ID front and the driving licence; each stays null until
   * onActivityResult fills its slot.
   */
  private File idCardFrontFile;
  private File drivingLicenseFile;
  private CertificationPresenter certificationPresenter;
  private UserInfoContract.Presenter userInfoPresenter;
  private PhotoPicker photoPicker;
  private AreaContract.AreaPresenter areaPresenter;
  /**
   * Request codes compared against requestCode in onActivityResult, each with its own way of
   * finding the image file.
   */
  private static final int CODE_3 = 10003;
  private static final int CODE_1 = 10;
  private static final int CODE_2 = 50;
  private com.bigkoo.pickerview.OptionsPickerView pickerView;
  private File handheldFile;
  private File idCardBackFile;
  /**
   * Each adapter wraps the matching list below directly, so the show* callbacks refresh a spinner
   * by clearing and refilling its list and then calling notifyDataSetChanged.
   */
  private ArrayAdapter<Area> provinceAdapter;
  private ArrayAdapter<Area> cityAdapter;
  private ArrayAdapter<Area> countyAdapter;
  private ArrayList<Area> provinces;
  private ArrayList<Area> cities;
  private ArrayList<Area> counties;
  private PopupWindow photoPopup;
  /**
   * Slot index 0 to 3 (ID front, ID back, driving licence, handheld) set by showPhotoPopup and
   * read when the next picture result arrives.
   */
  private int photoType;
  /**
   * Area codes taken from loaded user info and waiting to be preselected; each is used by the next
   * matching show* callback and then reset to "".
   */
  private String provinceCode;
  private String cityCode;
  private String countyCode;

  /**
   * Launches this screen from any Context without extras.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, CertificationActivity.class));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_certification;
  }

  /**
   * Presenters are attached here and detached in onDestroy; the three lists must exist before
   * initSpinners hands them to the adapters.
   */
  @Override
  protected void initView() {
    photoPicker = new PhotoPicker(this);
    certificationPresenter = new CertificationPresenter();
    certificationPresenter.attachView(this);
    userInfoPresenter = new UserInfoPresenter();
    userInfoPresenter.attachView(this);
    areaPresenter = new AreaPresenterImpl();
    areaPresenter.attachView(this);
    provinces = new ArrayList<>();
    cities = new ArrayList<>();
    counties = new ArrayList<>();
  }

  @Override
  protected void loadData() {

  }

  /**
   * Creates the "submitting" loading dialog that hideLoading later dismisses, so hideLoading
   * relies on this having run first.
   */
  @Override
  public void setupWindow() {
    progressDialog = new LoadingDialog(activityContext, "正在提交");
  }

  @Override
  public void hideLoading() {
    progressDialog.dismiss();
  }

  /**
   * Turns a camera or album result into a compressed file and stores it in the slot chosen by
   * photoType; a result that yields no file leaves every slot unchanged.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The popup is closed on any result, even a cancelled one, so it never stays open over the
    // updated screen.
    if (photoPopup != null && photoPopup.isShowing()) {
      photoPopup.dismiss();
    }
    File photo = null;
    if (requestCode == CODE_2) {
      if (resultCode == RESULT_OK && data != null) {
        String path = PhotoPicker.resolvePath(activityContext, data.getData());
        if (!TextUtils.isEmpty(path)) {
          photo = new File(path);//选取图库的照片
        }
      }
    } else if (requestCode == CODE_1) {
      if (resultCode == RESULT_OK) {
        photo = new File(PhotoPicker.photoDir, "faceImage.jpeg");//拍照的最终照片为faceImage
      }
    } else if (requestCode == CODE_3) {
      // Unlike the other two branches, this one does not check resultCode and reads the URI
      // whenever data is present.
      if (data != null) {
        String path = ImageFileUtils.getPathFromUri(this, data.getData());
        if (!TextUtils.isEmpty(path)) {
          photo = new File(path);
        }
      }
    }

    // The image is recompressed to at most the screen size, and the compressed copy, not the
    // original, is what gets stored and uploaded.
    if (photo != null) {
      String picturePath = photo.getAbsolutePath();
      String compressPicturePath =
          ImageFileUtils.compressAndSaveBitmap(picturePath, DisplayUtil.getScreenWidth(this),
              DisplayUtil.getScreenHeight(this));
      photo = new File(compressPicturePath);
      // For example, tapping iv_sfz_back sets photoType to 1, so the result goes to idCardBackFile
      // and is shown 126x83 in ivSfzBack; ID card slots use 126x83 and the other two use 183x102.
      switch (photoType) {
        case 0:
          this.idCardFrontFile = photo;
          AppUtil.loadImageResized(idCardFrontFile, ivSfz, 126, 83);
          break;
        case 1:
          this.idCardBackFile = photo;
          AppUtil.loadImageResized(idCardBackFile, ivSfzBack, 126, 83);
          break;
        case 2:
          this.drivingLicenseFile = photo;
          AppUtil.loadImageResized(drivingLicenseFile, ivJsz, 183, 102);
          break;
        case 3:
          this.handheldFile = photo;
          AppUtil.loadImageResized(handheldFile, ivHandTake, 183, 102);
          break;
      }
    }
  }

  /**
   * The take-photo path needs camera and storage permission; once granted, openAlbum calls
   * photoPicker.takePhoto.
   */
  private void checkCameraPermission(View v) {//检查拍照权限
    PermissionUtils.requestPermissions(this, () -> openAlbum(),
        Manifest.permission.CAMERA,//拍照权限
        Manifest.permission.READ_EXTERNAL_STORAGE,//读写权限
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  /**
   * The album path needs only storage permission; once granted, onPermissionGranted picks the
   * album variant for the OS level.
   */
  private void checkStoragePermission(View v) {//检查读写内存卡权限
    PermissionUtils.requestPermissions(this, () -> onPermissionGranted(),
        Manifest.permission.READ_EXTERNAL_STORAGE,//读写权限
        Manifest.permission.WRITE_EXTERNAL_STORAGE);
  }

  final void openAlbum() {
    photoPicker.takePhoto(this);
  }

  /**
   * The four photo views open the picker for their slot after hiding the keyboard; btn_commit
   * validates the form in order and stops at the first failing check with a toast.
   */
  @Override
  @OnClick({R.id.btn_add_sfz, R.id.iv_sfz, R.id.iv_sfz_back, R.id.btn_add_jsz, R.id.iv_hand_take,
      R.id.iv_jsz, R.id.btn_commit})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.iv_sfz_back:
        hideSoftInput();
        showPhotoPopup(1);
        break;
      case R.id.iv_sfz:
        hideSoftInput();
        showPhotoPopup(0);
        break;
      case R.id.iv_hand_take:
        hideSoftInput();
        showPhotoPopup(3);
        break;
      case R.id.iv_jsz:
        hideSoftInput();
        showPhotoPopup(2);
        break;
      case R.id.btn_commit:
        if (TextUtils.isEmpty(editName.getText().toString())
            || TextUtils.isEmpty(editCardnum.getText().toString())) {
          ToastUtil.showText("姓名和身份证不能为空");
          return;
        }
        // validate returns a String, and anything other than "YES" counts as an invalid number.
        if (!IdCardValidator.validate(editCardnum.getText().toString()).equals("YES")) {
          ToastUtil.showText("身份证号格式不正确");
          return;
        }

        String addressLocation = etAddress.getText().toString();

        if (mProvinceSpinner.getSelectedItem() == null
            || mCitySpinner.getSelectedItem() == null
            || mCountrySpinner.getSelectedItem() == null) {
          ToastUtil.showText("地址不能为空");
          return;
        }

        // The null check above makes these casts safe to dereference; every spinner item is an
        // Area.
        final String province = ((Area) mProvinceSpinner.getSelectedItem()).getCode();
        final String city = ((Area) mCitySpinner.getSelectedItem()).getCode();
        final String country = ((Area) mCountrySpinner.getSelectedItem()).getCode();

        // A selected code of "-999", or an address that is only whitespace, is rejected with the
        // same message as an empty spinner.
        if ("-999".equals(province)
            || "-999".equals(city)
            || "-999".equals(country)
            || addressLocation.trim().length()==0) {
          ToastUtil.showText("地址不能为空");
          return;
        }

        // In state 4 the photos are optional and any null file is passed as is; in every other
        // state all four photos are required before submitting.
        if (AccountSession.getInstance().verifyState == 4) {
          certificationPresenter.submitCertification(editName.getText().toString(),
              editCardnum.getText().toString(), idCardFrontFile, drivingLicenseFile, idCardBackFile,
              handheldFile, city, country, province, addressLocation);
        } else {
          if (idCardFrontFile == null
              || drivingLicenseFile == null
              || idCardBackFile == null
              || handheldFile == null) {
            ToastUtil.showText("照片不能为空");
            return;
          }
          //提交后台
          certificationPresenter.submitCertification(editName.getText().toString(),
              editCardnum.getText().toString(), idCardFrontFile, drivingLicenseFile, idCardBackFile,
              handheldFile, city, country, province, addressLocation);
        }
        break;
      default:
        break;
    }
  }

  //弹出相册或拍照的popupwindow
  private void showPhotoPopup(int type) {
    // The slot is recorded before the popup appears, because the result that arrives later carries
    // no slot of its own.
    photoType = type;
    View popupWindowView =
        LayoutInflater.from(CertificationActivity.this).inflate(R.layout.pop_my_info, null);
    photoPopup = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    PopupHelper.showPopup(photoPopup, this, popupWindowView);
    // A new PopupWindow is built each time and kept in photoPopup so onActivityResult can close
    // it.
    ImageView iv_take_photo = (ImageView) popupWindowView.findViewById(R.id.iv_take_photo);//拍照
    ImageView iv_choose_from_album = (ImageView) popupWindowView.findViewById(R.id.choose_from_album);//相册
    iv_take_photo.setOnClickListener(v -> checkCameraPermission(v));
    iv_choose_from_album.setOnClickListener(v -> checkStoragePermission(v));
  }

  /**
   * The keyboard is closed against the windows of both text fields before a popup opens.
   */
  private void hideSoftInput() {
    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(editName.getWindowToken(), 0);
    imm.hideSoftInputFromWindow(editCardnum.getWindowToken(), 0);
  }

  @Override
  public void onUpdateResult(HttpResult<String> response) {

  }

  /**
   * Only the first record is used: its remote images, text fields and area codes fill the form.
   * Loading provinces afterwards starts the cascade that reselects those codes. A null or empty
   * list leaves the form and spinners untouched.
   */
  @Override
  public void onUserInfoLoaded(List<UserInfoRespone> data) {
    if (data != null) {
      if (data.size() > 0) {
        UserInfoRespone userInfoRespone = data.get(0);
        if (!TextUtils.isEmpty(userInfoRespone.getIdCardImg())) {
          AppUtil.loadRemoteImageResized(userInfoRespone.getIdCardImg(), ivSfz, 126, 83);
        }

        if (!TextUtils.isEmpty(userInfoRespone.getIdCardBackImg())) {
          AppUtil.loadRemoteImageResized(userInfoRespone.getIdCardBackImg(), ivSfzBack, 126, 83);
        }

        if (!TextUtils.isEmpty(userInfoRespone.getHandheldIdCardImg())) {
          AppUtil.loadRemoteImageResized(userInfoRespone.getHandheldIdCardImg(), ivHandTake, 183,
              102);
        }

        if (!TextUtils.isEmpty(userInfoRespone.getDrivingLicenseImg())) {
          AppUtil.loadRemoteImageResized(userInfoRespone.getDrivingLicenseImg(), ivJsz, 183, 102);
        }

        editName.setText(userInfoRespone.getName());
        editCardnum.setText(userInfoRespone.getDrivingLicenseNo());
        etAddress.setText(userInfoRespone.getAddress());

        provinceCode = userInfoRespone.getProvince();
        cityCode = userInfoRespone.getCity();
        countyCode = userInfoRespone.getCounty();

        areaPresenter.loadProvinces();

      }
    }
  }

  @Override
  public void showError(String message) {
  }

  /**
   * Refills the province list, then reselects the pending province code; selecting a province
   * triggers its listener, which loads that province's cities.
   */
  @Override
  public void showProvinces(ArrayList<Area> data) {
    provinces.clear();
    if (data != null && data.size() > 0) {
      provinces.addAll(data);
    }
    provinceAdapter.notifyDataSetChanged();

    // Posted so the selection runs after the spinner has applied the adapter change; clearing the
    // code afterwards makes later reloads fall back to position 0.
    mProvinceSpinner.post(new Runnable() {
      @Override
      public void run() {
        selectSpinnerItemByCode(mProvinceSpinner, provinceCode);
        provinceCode = "";
      }
    });
  }

  /**
   * Success callback after submitting: in state 4 it shows the message and opens MainActivity,
   * otherwise it opens RegisterSucessActivity.
   */
  @Override
  public void showMessage(String message) {
    if (AccountSession.getInstance().verifyState == 4){
    ToastUtil.showText(message);
    MainActivity.start(this);
    }else{
      startActivity(new Intent(activityContext, RegisterSucessActivity.class));
    }

  }

  /**
   * Must run before any show* callback, because those call notifyDataSetChanged on the adapters
   * created here. Each listener indexes the list behind its own adapter by position.
   */
  private void initSpinners() {
    provinceAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_shengshiqu, provinces);
    provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mProvinceSpinner.setAdapter(provinceAdapter);

    cityAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_shengshiqu, cities);
    cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mCitySpinner.setAdapter(cityAdapter);

    mCountrySpinner.setVisibility(View.VISIBLE);
    countyAdapter = new ArrayAdapter<>(this, R.layout.item_spinner_shengshiqu, counties);
    countyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    mCountrySpinner.setAdapter(countyAdapter);

    // Each province selection replaces the city level, which in turn leads to the county level
    // through showCities or the city listener.
    mProvinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Area province = provinces.get(position);
        areaPresenter.loadCities(province.getCode());
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
    mCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Area province = cities.get(position);
        areaPresenter.loadDistricts(province.getCode());
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    mCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        Area province = counties.get(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

  }

  /**
   * Refills the county list and then selects the pending county code, or position 0 if none
   * matches.
   */
  @Override
  public void showDistricts(ArrayList<Area> data) {
    counties.clear();
    if (data != null && data.size() > 0) {
      counties.addAll(data);
    }
    countyAdapter.notifyDataSetChanged();
    mCountrySpinner.post(new Runnable() {
      @Override
      public void run() {
        selectSpinnerItemByCode(mCountrySpinner, countyCode);
        countyCode = "";
      }
    });
  }

  /**
   * Refills the city list. With no pending city code, districts for the first city are requested
   * right away; otherwise they are requested only through the city spinner's listener once the
   * posted selection runs.
   */
  @Override
  public void showCities(ArrayList<Area> data) {
    cities.clear();
    if (data != null && data.size() > 0) {
      cities.addAll(data);
      if (TextUtils.isEmpty(cityCode)) {
        areaPresenter.loadDistricts(data.get(0).getCode());
      }
    }

    cityAdapter.notifyDataSetChanged();

    mCitySpinner.post(new Runnable() {
      @Override
      public void run() {
        selectSpinnerItemByCode(mCitySpinner, cityCode);
        cityCode = "";
      }
    });
  }

  /**
   * 根据Code选中
   */
  public static void selectSpinnerItemByCode(Spinner spinner, String code) {
    // Scans the adapter in order and selects the first Area whose code equals the given code. An
    // empty code, or no match, selects position 0; for example, codes [x, y, z] with "y" select
    // position 1.
    if (!TextUtils.isEmpty(code)) {
      boolean isFind = false;
      SpinnerAdapter adapter = spinner.getAdapter();
      for (int i = 0, n = adapter.getCount(); i < n; i++) {
        Area data = (Area) adapter.getItem(i);
        if (code.equals(data.getCode())) {
          spinner.setSelection(i, true);
          isFind = true;
          break;
        }
      }
      if (!isFind) {
        spinner.setSelection(0, true);
      }
    } else {
      spinner.setSelection(0, true);
    }
  }

  /**
   * Presenters are detached before super.onDestroy so late responses no longer reach this view.
   */
  @Override protected void onDestroy() {
    certificationPresenter.detachView();
    userInfoPresenter.detachView();
    areaPresenter.detachView();
    super.onDestroy();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      // When pickerView.isShowing() returns true, back calls dismiss() and is consumed instead of closing the
      // activity.
      if (pickerView != null && pickerView.isShowing()) {
        pickerView.dismiss();
        return true;
      }
    }

    return super.onKeyDown(keyCode, event);
  }

  /**
   * Spinners are prepared first, then the toolbar colour follows the stored preference ("green" or
   * otherwise). Data loading starts last: user info in state 4, which then loads provinces, or
   * provinces directly in any other state.
   */
  @Override
  protected void initData(Bundle savedInstanceState) {
    initSpinners();
    if (ToolbarColorPrefs.getToolbarColor().equals("green")) {
      applyStatusBarColor(getResources().getColor(R.color.color_button));
      layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
    } else {
      applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
      layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
    }
    setToolbar(layoutToolbar);
    setToolbarTitle("身份认证");
    if (AccountSession.getInstance().verifyState == 4) {
      userInfoPresenter.loadUserInfo();
    } else {
      areaPresenter.loadProvinces();
    }

  }

  /**
   * Called after storage permission is granted; kitKatOrLater selects between the two album
   * pickers.
   */
  final void onPermissionGranted() {
    if (MyApp.kitKatOrLater) {
      photoPicker.pickFromAlbum();
    } else {
      photoPicker.pickFromAlbumLegacy();
    }
  }
}
