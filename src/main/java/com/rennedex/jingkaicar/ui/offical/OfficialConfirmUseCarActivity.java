/*
 * Shows one car's name, plate, charge, range, image and dot address, and books the car when the
 * confirm button is tapped. The details come either from the extras or, for the id-only start,
 * from presenter.loadCarInfo through showCarInfo. The booking goes through presenter.updateCarInfo
 * and comes back in showUpdateResult, which opens the order notice on success.
 */
package com.rennedex.jingkaicar.ui.offical;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.GetCarInfoByCarIdResponse;
import com.rennedex.jingkaicar.bean.response.QueryDotCarInfosResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.List;

/**
 * Booking confirmation for one car. One start passes the car and dot objects; the other passes
 * only a car id (a scanned car), and the details are then loaded through the presenter.
 */
public class OfficialConfirmUseCarActivity extends BaseActivity implements CarInfoContract.View2 {
    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.layout_image)
    RelativeLayout layoutImage;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_car_dl)
    TextView tvCarDl;
    @BindView(R.id.tv_car_km)
    TextView tvCarKm;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private QueryDotCarInfosResponse carInfo;
    private BranchDotInfo branchDotInfo;
    private CarInfoContract.Presenter presenter;
    private String carId;

    public static void start(Context context, QueryDotCarInfosResponse info, BranchDotInfo branchDotInfo) {
        Intent starter = new Intent(context, OfficialConfirmUseCarActivity.class);
        // The dot travels under the key "info" and the car under "carInfo". initView reads them
        // back as Serializable and Parcelable, so the two types must implement those interfaces.
        starter.putExtra("info", branchDotInfo);
        starter.putExtra("carInfo", info);
        context.startActivity(starter);
    }

    public static void start(Context context, String carId) {
        Intent starter = new Intent(context, OfficialConfirmUseCarActivity.class);
        // Only carId is set, so carInfo and branchDotInfo stay null in initView and the screen
        // fills in after loading.
        starter.putExtra("carId", carId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_confirmcar;
    }

    @Override
    protected void initView() {
        // An extra that the chosen start did not set comes back null, and later code checks each
        // field for null to tell the two starts apart.
        branchDotInfo = (BranchDotInfo) getIntent().getSerializableExtra("info");
        carInfo = (QueryDotCarInfosResponse) getIntent().getParcelableExtra("carInfo");
        carId = getIntent().getStringExtra("carId");
        presenter = new CarInfoPresenter();
        presenter.attachView(this);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_toobar2));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_toobar2));
        setToolbar(layoutToolbar);
        setToolbarTitle("车辆预订");
        if (carInfo != null) {
            tvCarName.setText(carInfo.getBrandModel());
            tvCarNo.setText(carInfo.getVehiclePlateId());
            // Charge is shown as a percentage and range in kilometres, the same format that
            // showCarInfo uses.
            tvCarDl.setText("电量：" + carInfo.getSoc() + "%");
            tvCarKm.setText("续航:" + carInfo.getKm() + "KM");
            AppUtil.loadRemoteImage(carInfo.getCarImg(), ivCar);
        }
        if (branchDotInfo != null) {
            tvAddress.setText(branchDotInfo.getAddress());
        }
        // Details for an id-only start are fetched here; until showCarInfo arrives, the text views
        // keep what the layout set.
        if (carId != null) {
            presenter.loadCarInfo(null, carId);
        }


    }

    @Override
    public void showUpdateResult(HttpResult<String> result) {
        if (result != null) {
            // Result code 0 means the booking succeeded. Any other code shows the server message
            // as a toast, and a null result does nothing.
            if (result.getResultCode() == 0) {
                OfficialOrderNoticeActivity.start(activityContext);
            } else {
                ToastUtil.showText(result.getResultMsg());
            }
        }
    }

    @Override
    public void showCarInfo(List<GetCarInfoByCarIdResponse> result) {
        // Only the first element is used; an empty list is skipped.
        if (result != null && !result.isEmpty()) {
            tvCarName.setText(result.get(0).getBrandModel());
            tvCarNo.setText(result.get(0).getVehiclePlateId());
            tvCarDl.setText("电量：" + result.get(0).getSoc() + "%");
            tvCarKm.setText("续航:" + result.get(0).getKm() + "KM");
            AppUtil.loadRemoteImage(result.get(0).getCarImg(), ivCar);
            // The address here comes from the car response rather than from a dot object, which
            // this start does not have.
            tvAddress.setText(result.get(0).getDotAddress());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        // A scanned car comes with its id only and no dot: the server takes the car's own dot.
        String useCarId = carInfo != null ? carInfo.getCarId() : carId;
        presenter.updateCarInfo(useCarId, branchDotInfo != null ? branchDotInfo.getId() : null, "");
        // The chosen id is written to the "ofCarId" preferences as soon as the request is sent,
        // before its result arrives and whatever that result is.
        getSharedPreferences("ofCarId", Context.MODE_PRIVATE).edit().putString("ofCarId", useCarId).apply();
    }
}
