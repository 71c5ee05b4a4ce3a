/*
 * Shows a car's long-rent booking screen. It asks the presenter for booking info and turns each
 * returned package into a radio button. Whenever the package, the day count or the no-deductible
 * toggle changes, it asks the presenter for a discounted total, which arrives in onDiscountLoaded.
 * The presenter is created and attached in initView, detached in onDestroy, and answers through
 * the View2 callbacks. selectedStrategy, duration, noDeductible and deliveryMode are shared state
 * that the click handlers, the package listener and orderCar read to build their requests.
 * Submitting leads to a payment screen or to the order notice screen, depending on the result
 * code.
 */
package com.rennedex.jingkaicar.ui.longrent;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.rennedex.jingkaicar.bean.BestDiscount;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.StrategyBaseVO;
import com.rennedex.jingkaicar.bean.response.BookingInfoDiscountResponse;
import com.rennedex.jingkaicar.bean.response.ToBookingInfoResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.confirmusecar.ConfirmUseCarContract;
import com.rennedex.jingkaicar.ui.confirmusecar.ConfirmUseCarPresenter;
import com.rennedex.jingkaicar.ui.order.OrderNoticeActivity;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.text.DecimalFormat;

public class LongRentConfirmUseCarActivity extends BaseActivity implements ConfirmUseCarContract.View2 {


    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_car_km)
    TextView tvCarKm;
    @BindView(R.id.tv_time_fee)
    TextView tvTimeFee;
    @BindView(R.id.tv_km_fee)
    TextView tvKmFee;
    @BindView(R.id.tv_baoxian_fee)
    TextView tvBaoxianFee;
    @BindView(R.id.tv_mianpei)
    TextView tvMianpei;
    @BindView(R.id.lyaout_mianpei)
    RelativeLayout lyaoutMianpei;
    @BindView(R.id.tv_huodong)
    TextView tvHuodong;
    @BindView(R.id.layout_price)
    LinearLayout layoutPrice;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.item_price)
    RelativeLayout itemPrice;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.layout_image)
    RelativeLayout layoutImage;
    @BindView(R.id.tv_car_dl)
    TextView tvCarDl;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rb_zq)
    RadioButton rbZq;
    @BindView(R.id.rb_sm)
    RadioButton rbSm;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.edit_address)
    EditText editAddress;
    @BindView(R.id.rg_diver)
    RadioGroup rgDiver;
    @BindView(R.id.layout_car_info)
    LinearLayout layoutCarInfo;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.layout_time)
    RelativeLayout layoutTime;


    /**
     * 车辆id
     */
    private String carId;
    /**
     * The package whose radio button is checked. It stays null until a package is picked, and
     * while it is null onClick only warns and orderCar does nothing.
     */
    private StrategyBaseVO selectedStrategy;


    private LoadingDialog loadingDialog;
    private ConfirmUseCarContract.Presenter presenter;

    private double totalPrice = 0;
    /**
     * Number of fee units ordered. It starts at 1, and the minus button never takes it below 1.
     */
    private int duration = 1;
    /**
     * No-deductible flag sent with every discount query and with the order: 0 is off and 1 is on,
     * and it is flipped by the lyaout_mianpei row.
     */
    private int noDeductible = 0;
    /**
     * Stays -1 until a delivery option is checked. It is then 0 for rb_zq, which shows the shop
     * address, and 1 for the other option, which needs a typed address.
     */
    private int deliveryMode = -1;

    /**
     * Always prints two decimals and at least one integer digit, so 99 prints as 99.00 and 0.5 as
     * 0.50.
     */
    DecimalFormat priceFormat = new DecimalFormat("####0.00");


    /**
     * Callers must pass the car id here, because initView reads it back from the "carId" extra.
     */
    public static void start(Context context, String carId) {

        Intent intent = new Intent(context, LongRentConfirmUseCarActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_use_car_lr;

    }

    @Override
    protected void initView() {
        // Can be replaced later by the car id that comes back in the booking info.
        carId = getIntent().getStringExtra("carId");

        // Attached before any query is made, so the callbacks have a view to reach; onDestroy
        // detaches it.
        presenter = new ConfirmUseCarPresenter();
        presenter.attachView(this);

    }

    @Override
    protected void loadData() {
        presenter.queryBookingInfo(carId, "yue");


    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // 设置状态栏颜色
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("车辆预订");

        // 加载框
        loadingDialog = new LoadingDialog(this);

        presenter.queryBookingInfo(carId, "yue");

        // Only one of the address field and the shop address is visible, matching deliveryMode;
        // orderCar reads the edit text only when deliveryMode is 1.
        rgDiver.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_zq) {
                deliveryMode = 0;
                editAddress.setVisibility(View.GONE);
                tvAddress.setVisibility(View.VISIBLE);
            } else {
                deliveryMode = 1;
                editAddress.setVisibility(View.VISIBLE);
                tvAddress.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void showToast(String info) {
        loadingDialog.show();
    }

    @Override
    public void showError(String error) {

        MainActivity.start(this);
        ToastUtil.showText(error);
    }

    @Override
    public void setupWindow() {
        loadingDialog.dismiss();
    }


    @Override
    public void onBookingInfoLoaded(ToBookingInfoResponse response) {
        // A null response leaves the screen as it was.
        if (response != null) {

            // 显示车辆图片
            AppUtil.loadRemoteImage(response.getCarImg(), ivCar);
            // 显示车辆信息
            carId = response.getCarId();
            tvCarName.setText(response.getBrandModel());
            tvCarDl.setText("电量：" + response.getSoc() + "%");
            tvCarNo.setText(response.getVehiclePlateId());
            tvCarKm.setText("续航:" + response.getKm() + "KM");

            // 显示取车地点及提车方式
            tvAddress.setText(response.getDotAddress());

            // 选择套餐类型
            rgType.removeAllViews();
            // The group is emptied just above so that a repeated load does not stack a second set
            // of buttons. Each button carries its package as its tag, which the listener and the
            // default pick read back.
            for (StrategyBaseVO vo : response.getStrategyBaseVOList()) {
                // 创建一个RadioButton
                RadioButton button = (RadioButton) getLayoutInflater()
                        .inflate(R.layout.radio_cartype_common, rgType, false);
                button.setText(vo.getShowName());
                button.setTag(vo);

                // A locked package only loses click handling. A check made from code still
                // selects it, so the default below skips locked packages.
                if (vo.isEnableOrder() == false) {
                    button.setClickable(false);
                    button.setBackgroundResource(R.drawable.bg_img_radio_lock);
                    button.setTextColor(getResources().getColor(R.color.title_black));
                }
                rgType.addView(button);
            }

            // Registered before the default check below, so checking the first enabled button runs
            // this listener and loads its fees.
            rgType.setOnCheckedChangeListener((radioGroup, checkId) -> {

                // A negative id means the group was cleared, so there is no package to show.
                if (radioGroup.getCheckedRadioButtonId() > 0) {
                    // 准备费用信息
                    RadioButton button = (RadioButton) rgType.findViewById(radioGroup.getCheckedRadioButtonId());
                    if (button != null) {
                        StrategyBaseVO vo = (StrategyBaseVO) button.getTag();
                        if (vo != null) {
                            // Duration goes back to 1 when the package is not prepaid or is priced
                            // per block longer than one unit, because the day counter is hidden
                            // for those packages. For example, moving from a prepaid one-unit
                            // package at 3 to a 30-unit package sends 1.
                            if (vo.getIsPrepaidPay() == 0 || vo.getTimelyFeeLong() > 1) {
                                duration = 1;
                                tvTime.setText(duration + "");
                            }
                            selectedStrategy = vo;
                            showStrategy(selectedStrategy);
                        }
                        // The day counter shows only for a prepaid package whose fee unit length
                        // is at most 1.
                        if (vo.getIsPrepaidPay() != 0) {
                            if (vo.getTimelyFeeLong() > 1) {
                                layoutTime.setVisibility(View.GONE);
                            } else {
                                layoutTime.setVisibility(View.VISIBLE);
                            }
                        } else {
                            layoutTime.setVisibility(View.GONE);
                        }

                    }
                }
            });

            // 选择默认
            if (rgType.getChildCount() > 0) {
                // Checks the first package whose isEnableOrder is true, and that check runs the
                // listener above. If every package is locked, nothing is checked.
                for (int i = 0; i < rgType.getChildCount(); i++) {
                    RadioButton child = (RadioButton) rgType.getChildAt(i);
                    if (((StrategyBaseVO) child.getTag()).isEnableOrder()) {
                        child.setChecked(true);
                        break;
                    }
                }
            }

        }
    }

    @Override
    public void onDiscountLoaded(BookingInfoDiscountResponse response) {
        if (response != null) {

            // The shown total is taken from the discount response, not from totalPrice.
            tvPrice.setText("预计费用：" + response.getTotalFee());


            // Only the first best-discount entry is shown, and an empty list clears the text.
            if (response.getBestDiscountList().size() > 0) {
                // 显示优惠费用
                BestDiscount bestDiscount = response.getBestDiscountList().get(0);
                tvHuodong.setText(bestDiscount.getDescription() + bestDiscount.getDiscountAmount() + "元");
            } else {
                tvHuodong.setText("");
            }
        }
    }

    @Override
    public void onOrderSubmitted(HttpResult<String> result) {
        // The car id is saved to the "carId" preferences even when the result is null or a
        // failure.
        getSharedPreferences("carId", Context.MODE_PRIVATE).edit().putString("carId", carId).apply();
        if (result != null) {
            // Code 3 opens the payment screen and 0 opens the order notice, and both close this
            // screen. Any other code shows the server message and keeps the screen open.
            if (result.getResultCode() == 3) {
                WXPayEntryActivity.start(this, true);
                finish();
            } else if (result.getResultCode() == 0) {
                OrderNoticeActivity.launch(activityContext, true);
                finish();
            } else {
                ToastUtil.showText(result.getResultMsg());
            }
        }
    }


    /**
     * Fills the fee rows for a package, then asks for the discounted total using the current
     * duration and no-deductible flag.
     */
    private void showStrategy(StrategyBaseVO vo) {
        selectedStrategy = vo;
        tvBaoxianFee.setText(vo.getBaseInsuranceFee() + "元/订单");

        tvMianpei.setText(vo.getNonDeductibleFee() + "元");
        tvKmFee.setText(vo.getMaxKm() + "公里/天，超出" + vo.getOverstepKmPrice() + "元/公里");

        // 根据时间单位显示计费标准
        if (vo.getTimelyFeeLong() == 1.0) {
            tvTimeFee.setText(priceFormat.format(vo.getBasePrice()) + "元/" + vo.getTimelyFeeUnitName());
        } else {
            tvTimeFee.setText(priceFormat.format(vo.getBasePrice()) + "元/" + (int) vo.getTimelyFeeLong() + vo.getTimelyFeeUnitName());
        }

        // For example, base price 99, unit length 30 and insurance 50 give 99 × 30 + 50 = 3020.
        totalPrice = vo.getBasePrice() * vo.getTimelyFeeLong() + vo.getBaseInsuranceFee();
        presenter.queryDiscount(carId, noDeductible, selectedStrategy.getId(), duration);

        // Only an isPrepaidPay of exactly 1 shows the price row; INVISIBLE keeps its space in the
        // layout.
        if (vo.getIsPrepaidPay() == 1) {
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // 返回结果成功时，关闭页面
        if (resultCode == RESULT_OK) {
            OrderNoticeActivity.launch(activityContext, true);
            finish();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(value = {R.id.lyaout_mianpei, R.id.btn_add, R.id.btn_minus})
    public void onClick(View v) {
        //选择套餐
        if (selectedStrategy != null) {
            // Each branch re-queries the discount with the changed state, so the shown total
            // follows the change.
            switch (v.getId()) {
                // 加一
                case R.id.btn_add:
                    // No upper bound is placed on duration.
                    duration++;
                    tvTime.setText(duration + "");
                    presenter.queryDiscount(carId, noDeductible, selectedStrategy.getId(), duration);
                    break;

                // 减一
                case R.id.btn_minus:
                    if (duration == 1) {
                        ToastUtil.showText("不能更小了");
                    } else {

                        duration--;
                        tvTime.setText(duration + "");
                        presenter.queryDiscount(carId, noDeductible, selectedStrategy.getId(), duration);

                    }
                    break;

                // 免赔
                case R.id.lyaout_mianpei:
                    // The checkbox is set from here so that it mirrors noDeductible.
                    if (noDeductible == 0) {
                        noDeductible = 1;
                        checkBox.setChecked(true);
                    } else {
                        noDeductible = 0;
                        checkBox.setChecked(false);
                    }
                    presenter.queryDiscount(carId, noDeductible, selectedStrategy.getId(), duration);
                    break;
            }
        } else {
            ToastUtil.showText("请先选择一个套餐");
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView();

        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_submit)
    void orderCar() {

        // With no package selected the tap is ignored and no message is shown.
        if (selectedStrategy != null) {
            if (deliveryMode == 1 && editAddress.getText().toString().isEmpty()) {
                ToastUtil.showText("请输入上门地址");
            } else {

                // The address is sent only for delivery mode 1, otherwise an empty string. A
                // deliveryMode still at -1 is sent as it is.
                presenter.submitOrder(carId, noDeductible, selectedStrategy.getId(), duration, deliveryMode == 1 ? editAddress.getText().toString() : "",deliveryMode);

            }
        }
    }


}
