/*
 * Books a long-rent car at one branch dot by choosing a plan in a spinner and a car model in a
 * list, then confirming. The dot arrives under "info" in the start intent and can be replaced
 * through the dot chooser's result. Each dot change asks the presenter for plans, and the first
 * response feeds the spinner. Picking a plan rebuilds the car list, and confirm sends model, plan
 * and dot to loadOrderDetail, whose reply in showOrderInfo opens the notice page.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.QueryMonthCarVehicleModelResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;

/**
 * 预定车辆页面
 */

public class LongRentOrderActivity extends BaseActivity implements LongRentContract.View2 {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.lv_car)
    RecyclerView lvCar;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_dot_name)
    TextView tvDotName;
    @BindView(R.id.layout_type)
    RelativeLayout layoutType;


    private LongRentContract.Presenter presenter;
    private BranchDotInfo selectedDot;
    private QueryMonthCarVehicleModelResponse strategyResponse;
    private QueryMonthCarVehicleModelResponse.StrategyBaseVOListBean selectedStrategy;
    private CarModelAdapter carAdapter;

    /**
     * Spinner adapter over strategyResponse's plan list. Its count stays 0 until the first
     * response, and getView reads that list by position.
     */
    private BaseAdapter strategyAdapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return strategyResponse != null ? strategyResponse.getStrategyBaseVOList().size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused; a new one is inflated only when none is passed in.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_spinner, parent, false);
            }
            TextView tvTitle = (TextView) convertView.findViewById(R.id.tv_title);
            tvTitle.setText(strategyResponse.getStrategyBaseVOList().get(position).getShowName());
            return convertView;
        }
    };

    public static void start(Context context, BranchDotInfo dotInfo) {
        Intent intent = new Intent(context, LongRentOrderActivity.class);
        // The dot travels as a Serializable extra under "info" and is read back in initView.
        intent.putExtra("info", dotInfo);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_long_yc;
    }

    @Override
    protected void initView() {
        presenter = new LongRentPresenterImpl();
        presenter.attachView(this);
        // initData reads the dot's name directly, so callers have to pass a dot through start.
        selectedDot = (BranchDotInfo) getIntent().getSerializableExtra("info");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("长租");
        tvDotName.setText(selectedDot.getName());
    }

    @Override
    protected void loadData() {
        if(selectedDot != null){
            presenter.loadMonthCars(selectedDot.getId());
        }
    }

    @Override
    public void showMonthCars(ArrayList<QueryMonthCarVehicleModelResponse> monthCars) {
        // Only the first response is used; a null or empty result leaves the spinner as it was.
        if(monthCars != null && !monthCars.isEmpty()){
            this.strategyResponse = monthCars.get(0);
            spinner.setAdapter(strategyAdapter);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The spinner also reports its initial selection. Each plan change replaces
                    // the adapter, which clears any earlier model choice, so confirm needs a new
                    // pick.
                    selectedStrategy = strategyResponse.getStrategyBaseVOList().get(position);
                    //选择了其他方案，重新渲染列表
                    carAdapter = new CarModelAdapter(activityContext,selectedStrategy.getCarVehicleModelList());
                    lvCar.setLayoutManager(new LinearLayoutManager(activityContext));
                    lvCar.setAdapter(carAdapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }

    }


    @Override
    public void showOrderInfo(String orderInfo) {
        if(orderInfo != null){
            // The label is the brand name followed directly by the model name. This reply follows
            // only a request from onViewClicked, which requires carAdapter to have a selection.
            String info = selectedStrategy.getCarVehicleModelList().get(carAdapter.getSelectedPosition()).getBrandName() + selectedStrategy.getCarVehicleModelList().get(carAdapter.getSelectedPosition()).getName();
            String url = selectedStrategy.getCarVehicleModelList().get(carAdapter.getSelectedPosition()).getWebModelPhoto();
             LongRentOrderNoticeActivity.start(activityContext,selectedDot,info,url,strategyResponse.getStrategyBaseVOList().get(spinner.getSelectedItemPosition()).getShowName());
        }
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(resultCode == RESULT_OK){
            // Any RESULT_OK result carrying a dot under "info" replaces the dot and reloads the
            // plans.
            selectedDot = (BranchDotInfo) data.getSerializableExtra("info");
            tvDotName.setText(selectedDot.getName());
            if(selectedDot != null){
                presenter.loadMonthCars(selectedDot.getId());
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_confirm})
    public void onViewClicked() {
        // A negative selected position counts as no car chosen. The model id comes from the first
        // entry of that model's strategy base list and is sent with the selected plan and dot ids.
        if(carAdapter != null && carAdapter.getSelectedPosition() >= 0){
            presenter.loadOrderDetail(
                    selectedStrategy.getCarVehicleModelList().get(carAdapter.getSelectedPosition()).getCarVehicleModelStrategyBaseList().get(0).getCarVehicleModelId(),
                    selectedStrategy.getId(),
                    selectedDot.getId());

        }else{
            ToastUtil.showText("请先选择车辆");
        }
    }

    @OnClick(R.id.layout_type)
    public void changeDot() {
        // The chooser's result comes back through onActivityResult.
        startActivityForResult(new Intent(this, LongRentChoiceDotActivity.class), 100);
    }
}
