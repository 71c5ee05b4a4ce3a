/*
 * Shows the signed-in user's profile and lets them edit the address, email, emergency contact and
 * a province, city and county chosen from three linked spinners. initView must run before loadData
 * and any presenter callback, because it creates both presenters and the lists that the spinner
 * adapters wrap. loadData asks the user-info presenter for the profile, and showUserInfo fills the
 * fields. showUserInfo also stores the saved region codes and starts the province load. Each
 * level's show callback refills its list and then applies its pending code once, and a province or
 * city selection loads the next level down. onReserve checks the three selections and sends every
 * editable value to updateUserInfo, and setupWindow shows a toast and closes the screen.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.Area;
import com.rennedex.jingkaicar.bean.UserInfoRespone;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.area.AreaContract;
import com.rennedex.jingkaicar.ui.area.AreaPresenterImpl;
import com.rennedex.jingkaicar.ui.certification.CertificationActivity;
import com.rennedex.jingkaicar.ui.userinfo2.UserInfoContract;
import com.rennedex.jingkaicar.ui.userinfo2.UserInfoPresenter;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;

/**
 * description ：个人信息修改
 */

public class ModifyUserInfoActivity extends BaseActivity implements AreaContract.AreaView,UserInfoContract.View2 {

    private static final String TAG = ModifyUserInfoActivity.class.getCanonicalName();

    @BindView(R.id.layout_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.id_tv_name)
    TextView mTvName;
    @BindView(R.id.id_tv_phone)
    TextView mTvPhone;
    @BindView(R.id.id_tv_status)
    TextView mTvStatus;
    @BindView(R.id.id_tv_licence)
    TextView mTvLicence;
    @BindView(R.id.id_tv_address)
    EditText mTvAddress;
    @BindView(R.id.id_tv_mailbox)
    TextView mTvMailbox;
    @BindView(R.id.id_sp_province)
    Spinner mProvinceSpinner;
    @BindView(R.id.id_sp_city)
    Spinner mCitySpinner;
    @BindView(R.id.id_sp_county)
    Spinner mCountrySpinner;
    @BindView(R.id.btn_status)
    ImageButton btnStatus;
    @BindView(R.id.id_tv_emergencyContact)
    EditText mTvEmergencyContact;
    @BindView(R.id.id_tv_emergencyContactPhone)
    EditText mTvEmergencyContactPhone;
    @BindView(R.id.id_tv_emergencyContactAddress)
    EditText mTvEmergencyContactAddress;

    /**
     * Region codes from the loaded profile, waiting until each level's list arrives; each is set
     * to "" once applied, so later reloads caused by the user's own picks fall back to the first
     * entry.
     */
    private String pendingProvinceCode, pendingCityCode, pendingCountyCode;
    /**
     * Each adapter wraps the list field of the same level directly, so the lists are changed in
     * place and must not be replaced after initSpinners.
     */
    private ArrayAdapter<Area> provinceAdapter,cityAdapter,countyAdapter;
    private ArrayList<Area> provinceList,cityList,countyList;

    private AreaContract.AreaPresenter regionPresenter;
    private UserInfoContract.Presenter userInfoPresenter;


    /**
     * Launches the screen with no extras; everything shown is fetched by the presenters.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyUserInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * Scans the adapter from the start and selects the first item whose code equals the given one,
     * else position 0; every item is cast to Area. For example, with codes [A, B, C], "B" selects
     * 1, while "Z", "" or null selects 0.
     */
    public static void selectSpinnerItem(Spinner spinner, String code) {
        if (!TextUtils.isEmpty(code)) {
            SpinnerAdapter adapter = spinner.getAdapter();
            int n = adapter.getCount();

            boolean foundMatch = false;
            for (int i = 0; i < n; i++) {
                Area region = (Area) adapter.getItem(i);
                if (code.equals(region.getCode())) {
                    spinner.setSelection(i, true);
                    foundMatch = true;
                    break;
                }
            }

            if (!foundMatch) {
                spinner.setSelection(0, true);
            }
        } else {
            spinner.setSelection(0, true);
        }
    }

    /**
     * Builds the three spinners over their lists and chains them: a province selection loads
     * cities for that code, and a city selection loads districts. A county selection reads its
     * item but triggers nothing further.
     */
    private void initSpinners() {
        provinceAdapter = new ArrayAdapter<Area>(this, R.layout.item_spinner_shengshiqu, provinceList);
        provinceAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mProvinceSpinner.setAdapter(provinceAdapter);

        cityAdapter = new ArrayAdapter<Area>(this, R.layout.item_spinner_shengshiqu, cityList);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCitySpinner.setAdapter(cityAdapter);

        mCountrySpinner.setVisibility(View.VISIBLE);
        countyAdapter = new ArrayAdapter<Area>(this, R.layout.item_spinner_shengshiqu, countyList);
        countyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mCountrySpinner.setAdapter(countyAdapter);

        mProvinceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes provinceList safely because that list is the adapter's own
                // backing data.
                Area area = provinceList.get(position);
                regionPresenter.loadCities(area.getCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Area area = cityList.get(position);
                regionPresenter.loadDistricts(area.getCode());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mCountrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Area area = countyList.get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Sets up the toolbar colours and title; the certification button is made visible only when
     * verifyState is 4 or 1, otherwise its layout visibility stays as it is.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {

        setToolbar(mToolbar);
        setToolbarTitle(getString(R.string.str_modify_user_info));
        applyStatusBarColor(getResources().getColor(R.color.main_title));
        mToolbar.setBackgroundColor(getResources().getColor(R.color.main_title));
        if (AccountSession.getInstance().verifyState == 4 || AccountSession.getInstance().verifyState == 1) {
            btnStatus.setVisibility(View.VISIBLE);
        }
        btnStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CertificationActivity.start(activityContext);
            }
        });
    }

    /**
     * A null profile is ignored and leaves the fields and spinners empty. The region codes are
     * stored before loadProvinces so that the later callbacks can select them.
     */
    @Override
    public void showUserInfo(UserInfoRespone userInfoRespone) {
        if(userInfoRespone!=null){
            mTvPhone.setText(userInfoRespone.getPhoneNo());
            mTvAddress.setText(userInfoRespone.getAddress());
            mTvMailbox.setText(userInfoRespone.getEmail());
            mTvName.setText(userInfoRespone.getName());
            mTvStatus.setText(userInfoRespone.getStateDesc());
            mTvLicence.setText(userInfoRespone.getDrivingLicenseNo());
            mTvEmergencyContact.setText(userInfoRespone.getEmergencyContact());
            mTvEmergencyContactPhone.setText(userInfoRespone.getEmergencyContactPhone());
            mTvEmergencyContactAddress.setText(userInfoRespone.getEmergencyContactAddress());
            //初始化地区下拉栏
            this.pendingProvinceCode = userInfoRespone.getProvince();
            this.pendingCityCode = userInfoRespone.getCity();
            this.pendingCountyCode = userInfoRespone.getCounty();
            regionPresenter.loadProvinces();
        }
    }

    /**
     * cityList is cleared even when regions is null or empty, so a stale city list never remains.
     * Districts are requested here for the first city only when no saved city code is pending;
     * otherwise district loading is left to the city spinner's listener when the saved city is
     * selected.
     */
    @Override
    public void showCities(ArrayList<Area> regions) {
        cityList.clear();
        if (regions != null && regions.size() > 0) {
            cityList.addAll(regions);
            if (TextUtils.isEmpty(pendingCityCode))
                regionPresenter.loadDistricts(regions.get(0).getCode());
        }
        cityAdapter.notifyDataSetChanged();
        // Posting runs the selection after the data change has been handed to the spinner, and
        // clearing the code afterwards makes the next city load from a user's province change
        // select position 0.
        mCitySpinner.post(new Runnable() { // Apply the pending selection after the data change
            @Override
            public void run() {
                selectSpinnerItem(mCitySpinner, pendingCityCode);
                pendingCityCode = "";
            }
        });
    }

    /**
     * Errors from either presenter are not shown to the user.
     */
    @Override
    public void showError(String errorMsg) {

    }

    /**
     * Same pattern as showCities: refill in place, notify, then apply and consume the saved
     * province code on the next frame; selecting a province fires the listener that loads its
     * cities.
     */
    @Override
    public void showProvinces(ArrayList<Area> regions) {
        provinceList.clear();
        if (regions != null && regions.size() > 0)
            provinceList.addAll(regions);
        provinceAdapter.notifyDataSetChanged();
        mProvinceSpinner.post(new Runnable() { // Apply the pending selection after the data change
            @Override
            public void run() {
                selectSpinnerItem(mProvinceSpinner, pendingProvinceCode);
                pendingProvinceCode = "";
            }
        });
    }

    /**
     * Last level of the chain; it applies the saved county code once and loads nothing further.
     */
    @Override
    public void showDistricts(ArrayList<Area> regions) {
        countyList.clear();
        if (regions != null && regions.size() > 0)
            countyList.addAll(regions);
        countyAdapter.notifyDataSetChanged();
        mCountrySpinner.post(new Runnable() { // Apply the pending selection after the data change
            @Override
            public void run() {
                selectSpinnerItem(mCountrySpinner, pendingCountyCode);
                pendingCountyCode = "";
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_user_info;
    }

    /**
     * The lists are created before initSpinners because the adapters keep references to these
     * exact lists.
     */
    @Override
    protected void initView() {
        userInfoPresenter = new UserInfoPresenter();
        userInfoPresenter.attachView(this);

        regionPresenter = new AreaPresenterImpl();
        regionPresenter.attachView(this);

        provinceList = new ArrayList<Area>();
        cityList = new ArrayList<>();;
        countyList = new ArrayList<>();;
        initSpinners();

    }

    @Override
    protected void loadData() {
        userInfoPresenter.loadUserInfo();
    }

    @Override
    public void setupWindow() {
        ToastUtil.showText("修改成功");
        finish();
    }

    /**
     * Both presenters are detached and nulled before super so that they no longer hold this
     * activity.
     */
    @Override
    protected void onDestroy() {
        if (userInfoPresenter != null) {
            userInfoPresenter.detachView();
            userInfoPresenter = null;
        }
        if (regionPresenter != null) {
            regionPresenter.detachView();
            regionPresenter = null;
        }
        super.onDestroy();
    }

    /**
     * All three spinners need a selected item, and a selected code of "-999" at any level is
     * rejected with the same toast. Note the argument order: address, city, county, email,
     * contact, contact address, contact phone, province.
     */
    @OnClick(R.id.id_btn_confirm)
    void onReserve() {
        String email = mTvMailbox.getText().toString();
        String address = mTvAddress.getText().toString();
        String phoneEmergencyContactTel = mTvEmergencyContactPhone.getText().toString();

        if (mProvinceSpinner.getSelectedItem() == null || mCitySpinner.getSelectedItem() == null || mCountrySpinner.getSelectedItem() == null) {
            ToastUtil.showText("地址不能为空");
            return;
        }
        String ProvinceSpinnerCode = ((Area) mProvinceSpinner.getSelectedItem()).getCode();
        String CitySpinnerCode = ((Area) mCitySpinner.getSelectedItem()).getCode();
        String CountrySpinnerCode = ((Area) mCountrySpinner.getSelectedItem()).getCode();
        if ("-999".equals(ProvinceSpinnerCode) || "-999".equals(CitySpinnerCode) || "-999".equals(CountrySpinnerCode)) {
            ToastUtil.showText("地址不能为空");
            return;
        }

        userInfoPresenter.updateUserInfo(address,CitySpinnerCode,CountrySpinnerCode,email,mTvEmergencyContact.getText().toString(),mTvEmergencyContactAddress.getText().toString(),phoneEmergencyContactTel,ProvinceSpinnerCode);
    }
}
