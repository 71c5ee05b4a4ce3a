/*
 * Books a car. The screen loads the car's booking info, lists its pricing strategies as a first
 * row of radio buttons, lists each strategy's children in a second row, and shows the fees of the
 * chosen strategy. The presenter fetches booking info and discount quotes and submits orders,
 * answering through onBookingInfoLoaded, onDiscountLoaded and onOrderSubmitted. Every change of
 * strategy, rental count or no-deductible toggle requests a fresh quote built from the shared
 * fields selectedStrategy, count and noDeductible. When a known result code comes back for an
 * order, the screen opens the payment or order notice screen and finishes.
 */
package com.rennedex.jingkaicar.ui.confirmusecar;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.rennedex.jingkaicar.bean.BestDiscount;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.StrategyBaseVO;
import com.rennedex.jingkaicar.bean.response.BookingInfoDiscountResponse;
import com.rennedex.jingkaicar.bean.response.ToBookingInfoResponse;
import com.rennedex.jingkaicar.util.AppUtil;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.order.OrderNoticeActivity;

import java.text.DecimalFormat;

/**
 * 确认用车时间
 */
public class ConfirmUseCarActivity extends BaseActivity implements ConfirmUseCarContract.View2 {


    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.iv_car)
    ImageView ivCar;
    @BindView(R.id.tv_car_name)
    TextView tvCarName;
    @BindView(R.id.tv_car_dl)
    TextView tvCarDl;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.tv_car_km)
    TextView tvCarKm;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_image)
    RelativeLayout layoutImage;
    @BindView(R.id.rg_type)
    RadioGroup rgType;
    @BindView(R.id.rg_second_type)
    RadioGroup rgSecondType;
    @BindView(R.id.tv_fee_detail)
    TextView tvFeeDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_minus)
    Button btnMinus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_add)
    Button btnAdd;
    @BindView(R.id.layout_time)
    RelativeLayout layoutTime;
    @BindView(R.id.tv_deposit)
    TextView tvDeposit;
    @BindView(R.id.tv_day_max_consume)
    TextView tvDayMaxConsume;
    @BindView(R.id.tv_mianpei)
    TextView tvMianpei;
    @BindView(R.id.lyaout_mianpei)
    RelativeLayout lyaoutMianpei;
    @BindView(R.id.tv_baoxian_fee)
    TextView tvBaoxianFee;
    @BindView(R.id.tv_km_fee)
    TextView tvKmFee;
    @BindView(R.id.tv_time_fee)
    TextView tvTimeFee;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.layout_price)
    LinearLayout layoutPrice;
    @BindView(R.id.checkbox)
    CheckBox checkBox;
    @BindView(R.id.item_price)
    RelativeLayout itemPrice;
    @BindView(R.id.tv_huodong)
    TextView tvHuodong;

    /**
     * Shown from showToast and dismissed from setupWindow.
     */
    private LoadingDialog loadingDialog;
    /**
     * A new popup is built on every tap of the fee detail text.
     */
    private PopupWindow feeDetailPopup;

    /**
     * 车辆详细信息
     */
    private ToBookingInfoResponse bookingInfo;
    /**
     * Created and attached in initData, and detached in onDestroy.
     */
    private ConfirmUseCarContract.Presenter presenter;

    /**
     * 预计总费用
     */
    private double totalPrice = 0;

    /**
     * 计时数量
     */
    private int count = 1;

    /**
     * 是否免赔
     */
    private int noDeductible = 0;

    /**
     * 车ID
     */
    private String carId;

    /**
     * 当前选中的策略
     */
    private StrategyBaseVO selectedStrategy;

    /**
     * 屏蔽checkChange事件
     */
    private boolean suppressCheckChange = false;

    /**
     * Always prints two decimals and at least one integer digit, so 12.5 becomes 12.50 and 0.5
     * becomes 0.50.
     */
    DecimalFormat priceFormat = new DecimalFormat("####0.00");

    /**
     * initView reads the carId extra back, so the key here and there must match.
     */
    public static void start(Context context, String carId) {
        Intent intent = new Intent(context, ConfirmUseCarActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    /**
     * Makes the given strategy the selection, fills every fee row from it, and asks for a discount
     * quote using the current noDeductible and count.
     */
    private void showStrategy(StrategyBaseVO strategyBaseVO) {
        LogUtils.logError(strategyBaseVO.toString());
        selectedStrategy = strategyBaseVO;
        // 保险费，也就是基础保险费
        tvBaoxianFee.setText(priceFormat.format(strategyBaseVO.getBaseInsuranceFee()) + "元/订单");
        tvMianpei.setText(priceFormat.format(strategyBaseVO.getNonDeductibleFee()) + "元/订单");

        tvDeposit.setText(strategyBaseVO.getFrozenAmount() + "元");

        tvDayMaxConsume.setText(strategyBaseVO.getMaxConsumption() + "元(24小时内)");

        // 最大公里数过度公里单价
        tvKmFee.setText(strategyBaseVO.getMaxKm() + "公里/天，超出" + priceFormat.format(strategyBaseVO.getOverstepKmPrice()) + "元/公里");
        // With a length of 1 only the unit name follows the price. Otherwise the length, truncated
        // to an int, comes first: base 50 with length 4 reads 50.00元/4 followed by the unit name.
        if (strategyBaseVO.getTimelyFeeLong() == 1) {
            tvTimeFee.setText(priceFormat.format(strategyBaseVO.getBasePrice()) + "元/" + strategyBaseVO.getTimelyFeeUnitName());
        } else {
            tvTimeFee.setText(priceFormat.format(strategyBaseVO.getBasePrice()) + "元/" + (int) strategyBaseVO.getTimelyFeeLong() + strategyBaseVO.getTimelyFeeUnitName());
        }
        // The time field shows count, the number the estimate and the order are asked for.
        tvTime.setText(count + "");

        // 预计费用 = 单位时间费用 * 单位时间长度 + 保险费用
        totalPrice = (strategyBaseVO.getBasePrice() * strategyBaseVO.getTimelyFeeLong() + strategyBaseVO.getBaseInsuranceFee());
        // The price text is filled from this quote when onDiscountLoaded runs.
        presenter.queryDiscount(carId, noDeductible, selectedStrategy.getId(), count);

        // INVISIBLE hides the price of non-prepaid strategies but keeps its space in the layout.
        if (strategyBaseVO.getIsPrepaidPay() == 1) { // 是预估付
            tvPrice.setVisibility(View.VISIBLE);
        } else {
            tvPrice.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 显示第二层的套餐类型
     */
    private void showSecondTypes(StrategyBaseVO rootStrategy) {
        // The root strategy's own fees are shown first, then its children replace whatever the
        // second row held before.
        showStrategy(rootStrategy);
        rgSecondType.removeAllViews();
        for (StrategyBaseVO vo : rootStrategy.getChildrenStrategyBaseVOList()) {
            // Inflated with the group as parent but not attached, so the layout params fit the
            // RadioGroup before addView.
            RadioButton rdConfirm = (RadioButton) getLayoutInflater().inflate(R.layout.radio_button_order_type, rgSecondType, false);
            rdConfirm.setText(vo.getShowName());
            // A locked child gets the lock background and consumes ACTION_DOWN with a toast, so a
            // tap warns the user instead of checking it.
            if (!vo.isEnableOrder()) { // 不能用的点击不起作用
                rdConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_raido_car_type_lock));
                rdConfirm.setClickable(false);
                rdConfirm.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        switch (motionEvent.getAction()) {
                            case MotionEvent.ACTION_DOWN:
                                ToastUtil.showText("该业务现时段不可用");
                                return true;
                        }
                        return false;
                    }
                });
            }
            // The tag carries the strategy so the group listener can read it back from the checked
            // button.
            rdConfirm.setTag(vo);
            rgSecondType.addView(rdConfirm);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("车辆预订");

        // The presenter must exist before queryBookingInfo below, and before any listener can call
        // it.
        presenter = new ConfirmUseCarPresenter();
        presenter.attachView(this);

        loadingDialog = new LoadingDialog(this, "正在加载");
        // A second-level pick clears the first row. The flag stops the first row's listener from
        // resetting count and rebuilding this row during that clearCheck.
        rgSecondType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // This is null when no button is checked, and then only the flag reset below runs.
                RadioButton rb = (RadioButton) findViewById(radioGroup.getCheckedRadioButtonId());
                if (rb != null) {
                    suppressCheckChange = true;
                    rgType.clearCheck();
                    StrategyBaseVO vo = (StrategyBaseVO) rb.getTag();
                    if (vo != null) {
                        selectedStrategy = vo;
                        showStrategy(vo);
                    }

                }
                // The flag is reset on every call, including when nothing was checked.
                suppressCheckChange = false;
            }
        });
        // The reply arrives in onBookingInfoLoaded, which builds both strategy rows.
        presenter.queryBookingInfo(carId, "");
    }

    @Override
    public void setupWindow() {
        // On this screen setupWindow only closes the loading dialog.
        loadingDialog.dismiss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        // Any OK result closes this screen, whatever the request code.
        if (resultCode == RESULT_OK) {
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_use_car;
    }

    @Override
    protected void initView() {
        // onBookingInfoLoaded later overwrites this with the id returned by the server.
        carId = getIntent().getStringExtra("carId");
    }

    @Override
    protected void loadData() {
    }

    @OnClick({R.id.tv_fee_detail, R.id.lyaout_mianpei, R.id.btn_minus, R.id.btn_add})
    public void onClick(View view) {
        // Each of these buttons uses the selected strategy's id or fees, so nothing runs without
        // one.
        if (selectedStrategy == null) {
            ToastUtil.showText("请先选择一个套餐");
            return;
        }
        switch (view.getId()) {

            // 按照是否免赔的checkbox
            case R.id.lyaout_mianpei:
                // noDeductible flips between 0 and 1, the checkbox mirrors it, and a new quote
                // follows either way.
                if (noDeductible == 0) {
                    noDeductible = 1;
                    checkBox.setChecked(true);
                } else {
                    noDeductible = 0;
                    checkBox.setChecked(false);
                }
                presenter.queryDiscount(carId, noDeductible, selectedStrategy.getId(), count);
                break;

            // 点击减少计时长
            case R.id.btn_minus:
                // count never drops below 1, while btn_add has no upper limit.
                if (count == 1) {
                    ToastUtil.showText("不能更小了");
                } else {
                    count -= 1;
                    tvTime.setText(count + "");
                    presenter.queryDiscount(carId, noDeductible, selectedStrategy.getId(), count);
                }
                break;
            case R.id.btn_add:
                count += 1;
                tvTime.setText(count + "");
                presenter.queryDiscount(carId, noDeductible, selectedStrategy.getId(), count);
                break;

            // 费用明细
            case R.id.tv_fee_detail:
                // Inflated without a parent, because the PopupWindow hosts it.
                View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_fee_detail, null);
                feeDetailPopup = new PopupWindow(contentView, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                feeDetailPopup.setFocusable(true);
                feeDetailPopup.setOutsideTouchable(true);
                // 点击外部消失
                ColorDrawable dw = new ColorDrawable(0x00000000);
                // Together with focusable and outside-touchable, a background drawable lets a
                // touch outside the popup dismiss it.
                feeDetailPopup.setBackgroundDrawable(dw);
                TextView typeName = (TextView) contentView.findViewById(R.id.tv_fee_detail_car_type);
                TextView rentType = (TextView) contentView.findViewById(R.id.tv_fee_detail_rent_type);
                TextView rentFee = (TextView) contentView.findViewById(R.id.tv_fee_detail_rent_fee);
                TextView premium = (TextView) contentView.findViewById(R.id.tv_fee_detail_premium);
                TextView bujimianpei = (TextView) contentView.findViewById(R.id.tv_fee_detail_bujimianpei);
                // A selected strategy always comes from bookingInfo's lists, so bookingInfo is
                // already set here.
                typeName.setText("车型：" + bookingInfo.getBrandModel());
                rentType.setText("租赁业务：" + selectedStrategy.getTypeName());

                premium.setText("保险费：" + selectedStrategy.getBaseInsuranceFee() + "元");

                // A length above 1 appears as an integer in the price and in both minimums;
                // otherwise the minimum is 1. With length 4 the text reads 每4, then the unit and
                // price, with a minimum of 4 units. With length 1 it reads 每, then the unit and
                // price, with a minimum of 1.
                StringBuffer sbRentFee = new StringBuffer();
                sbRentFee.append("租赁费用：以").append(selectedStrategy.getTimelyFeeUnitName()).append("为计价单位，")
                        .append("每").append(selectedStrategy.getTimelyFeeLong() > 1 ? (int) selectedStrategy.getTimelyFeeLong() : "")
                        .append(selectedStrategy.getTimelyFeeUnitName() + selectedStrategy.getBasePrice()).append("元，最短租用时长为")
                        .append(selectedStrategy.getTimelyFeeLong() > 1 ? (int) selectedStrategy.getTimelyFeeLong() : 1)
                        .append(selectedStrategy.getTimelyFeeUnitName()).append(",租用时间少于")
                        .append(selectedStrategy.getTimelyFeeLong() > 1 ? (int) selectedStrategy.getTimelyFeeLong() : 1)
                        .append(selectedStrategy.getTimelyFeeUnitName()).append("按照")
                        .append(selectedStrategy.getTimelyFeeLong() > 1 ? (int) selectedStrategy.getTimelyFeeLong() : 1)
                        .append(selectedStrategy.getTimelyFeeUnitName()).append("计算，每日最高行驶里程为")
                        .append(selectedStrategy.getMaxKm()).append("公里（24小时为一日），超出部分里程按照")
                        .append(selectedStrategy.getOverstepKmPrice()).append("元/公里进行计算");

                rentFee.setText(sbRentFee);
                bujimianpei.setText("不计免赔：客户可选项目，" + selectedStrategy.getNonDeductibleFee() + "元/单。" +
                        "用户购买不计免赔服务后，无需承担保险范围以内的费用。");

                // 设置好参数之后再show
                feeDetailPopup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER_HORIZONTAL, 0, 0);
                // The window dims to 70% opacity while the popup is open, and the dismiss listener
                // restores full opacity.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 0.7f;
                getWindow().setAttributes(lp);
                feeDetailPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                        WindowManager.LayoutParams lp = getWindow().getAttributes();
                        lp.alpha = 1f;
                        getWindow().setAttributes(lp);
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before initData has created the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }


    @OnClick(R.id.btn_submit)
    void orderCar() {
        //提交订单
        if(selectedStrategy != null) {
            // Sends the current selection, count and no-deductible flag, with the last two
            // arguments fixed at "" and -1.
            presenter.submitOrder(carId, noDeductible, selectedStrategy.getId(), count,"",-1);
            //保存 carId
            SharedPreferences sp = getSharedPreferences("carId", 0);
            // Stores the car id under the carId key in the carId preferences file; apply writes it
            // in the background.
            sp.edit().putString("carId", carId).apply();
        }

    }
    /**
     * 提交订单返回
     */
    @Override
    public void onOrderSubmitted(HttpResult<String> result) {
        //支付超时时间(分钟)
        double minute = selectedStrategy.getTimeBeforeGet();
        // Code 3 opens payment and code 0 opens the order notice; both show minute truncated (14.9
        // shows 14) and close this screen. Any other code toasts the server message, and a null
        // result does nothing.
        if (result != null) {
            if (result.getResultCode() == 3) {
                Toast.makeText(this, "订单提交后请在" + (int) (minute) + "分钟内完成支付，超时后订单自动取消", Toast.LENGTH_LONG).show();
                WXPayEntryActivity.start(this, false);
                finish();
            } else if (result.getResultCode() == 0) {
                Toast.makeText(this, "免费保留" + (int) (minute) + "分钟取车时间，超时自动开始计费", Toast.LENGTH_LONG).show();
                OrderNoticeActivity.launch(activityContext, false);
                finish();
            } else {
                ToastUtil.showText(result.getResultMsg());
            }
        }
    }

    /**
     * 显示金额优惠列表（常规）
     */
    @Override
    public void onDiscountLoaded(BookingInfoDiscountResponse discount) {
         // A null quote leaves the previous price and promotion text in place.
         if (discount != null) {
            // 预计费用
            tvPrice.setText("预计费用：" + priceFormat.format(discount.getTotalFee()));

            // Only the first best discount is shown, as its description followed by the amount, so
            // an amount of 5 ends in 5.00元. An empty list hides the row.
            if (discount.getBestDiscountList().size() > 0) {
                BestDiscount result = discount.getBestDiscountList().get(0);
                tvHuodong.setVisibility(View.VISIBLE);
                tvHuodong.setText(result.getDescription() + priceFormat.format(result.getDiscountAmount()) + "元");
            } else {
                tvHuodong.setText("");
                tvHuodong.setVisibility(View.GONE);
            }
        }
   }


    /**
     * 车辆预定信息
     */
    @Override
    public void onBookingInfoLoaded(ToBookingInfoResponse bookingInfo) {
        // A null reply leaves the screen unchanged.
        if (bookingInfo != null) {
            this.bookingInfo = bookingInfo;
            AppUtil.loadRemoteImage(this.bookingInfo.getCarImg(), ivCar);
            // This server id replaces the intent's id, and all later quotes and orders use it.
            carId = this.bookingInfo.getCarId();
            tvCarName.setText(this.bookingInfo.getBrandModel());
            tvCarDl.setText("电量：" + this.bookingInfo.getSoc() + "%");
            tvCarNo.setText(this.bookingInfo.getVehiclePlateId());
            tvCarKm.setText("续航:" + this.bookingInfo.getKm() + "KM");
            tvAddress.setText(this.bookingInfo.getDotAddress());

            // Cleared first so that a repeated reply does not duplicate the first row.
            rgType.removeAllViews();
            for (StrategyBaseVO vo : this.bookingInfo.getStrategyBaseVOList()) {
                RadioButton rdConfirm = (RadioButton) getLayoutInflater().inflate(R.layout.radio_cartype_common, rgType, false);
                rdConfirm.setText(vo.getShowName());
                rdConfirm.setTag(vo);
                if (!vo.isEnableOrder()) { // 不能用的点击不起作用
                    rdConfirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.img_raido_car_type_lock));
                    rdConfirm.setClickable(false);
                    rdConfirm.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            switch (motionEvent.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    ToastUtil.showText("该业务现时段不可用");
                                    return true;
                            }
                            return false;
                        }
                    });
                }
                rgType.addView(rdConfirm);
            }

            // Registered after the buttons are added, so only checks made after this, including
            // the default check below, reach it.
            rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Skipped while a second-level pick is clearing this group.
                    if (!suppressCheckChange) {
                        // A new first-level choice restarts count at 1 before showSecondTypes
                        // displays it and requests a quote.
                        count = 1;// 默认租用数量为1
                        // Only ids above 0 are handled; clearCheck reports -1.
                        if (radioGroup.getCheckedRadioButtonId() > 0) {
                            RadioButton rb = (RadioButton) rgType.findViewById(radioGroup.getCheckedRadioButtonId());
                            if (rb != null) {
                                StrategyBaseVO vo = (StrategyBaseVO) rb.getTag();
                                if (vo != null) {
                                    selectedStrategy = vo;
                                    showSecondTypes(vo);


                                }
                                // The time stepper appears only for prepaid strategies whose
                                // length is at most 1. For example, length 4 hides it and count
                                // stays 1.
                                if(vo.getIsPrepaidPay() != 0) {
                                    if(vo.getTimelyFeeLong() > 1) {
                                        layoutTime.setVisibility(View.GONE);
                                    }
                                    else {
                                        layoutTime.setVisibility(View.VISIBLE);
                                    }
                                }
                                else {
                                    layoutTime.setVisibility(View.GONE);
                                }

                            }
                        }
                    }
                }
            });
            // Checking the first button fires the listener above, even if that button is locked,
            // because setChecked bypasses touch handling.
            if (rgType.getChildCount() > 0) {
                RadioButton rb = (RadioButton) rgType.getChildAt(0);
                rb.setChecked(true);
            }
        }
    }

    @Override
    public void showToast(String message) {
        // This shows the loading dialog that setupWindow later dismisses; the message is not used.
        loadingDialog.show();
    }

    @Override
    public void showError(String errorMsg) {
        // The main screen opens before the toast, and this screen is not finished here.
        MainActivity.start(this);
        ToastUtil.showText(errorMsg);
    }
}
