/*
 * Shows the fee breakdown for an order or a charging session and lets the user pay it by balance,
 * WeChat or Alipay. newInstance stores an order id and a payment source; initView reads the
 * source, builds the pay-way list and one of two detail adapters, then asks the payment presenter
 * for fee data. The presenter's callbacks (showPayFee, showChargingOrder, showCoupons,
 * showRechargeResult, showMessage) fill the shared fields toPayFee, chargeInfo, couponList and
 * couponId, which onPay and doPay later read. Picking a coupon goes through CouponSelectActivity
 * and re-queries the fee before the user pays again. Several callbacks cast the host activity to
 * WXPayEntryActivity, so the fragment must be hosted there.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.alipay.sdk.app.PayTask;
import com.rennedex.jingkaicar.bean.AppAccountDetailsResponse;
import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.bean.OrdersFeeItem;
import com.rennedex.jingkaicar.bean.PayResult;
import com.rennedex.jingkaicar.bean.PayWay;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersPayInfoResponse;
import com.rennedex.jingkaicar.bean.response.RechargeResponse;
import com.rennedex.jingkaicar.bean.response.ToPayFeeResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.activity.CouponSelectActivity;
import com.rennedex.jingkaicar.ui.adapter.ChargePayDetailAdapter;
import com.rennedex.jingkaicar.ui.adapter.OrderPayDetailAdapter;
import com.rennedex.jingkaicar.ui.adapter.PayWaySingleSelectAdapter;
import com.rennedex.jingkaicar.ui.order.OrderCancelPresenterImpl;
import com.rennedex.jingkaicar.ui.order.OrderContract;
import com.rennedex.jingkaicar.ui.payment.PaymentContract;
import com.rennedex.jingkaicar.ui.payment.PaymentPresenterImpl;
import com.rennedex.jingkaicar.ui.wallet.WalletDetailsContract;
import com.rennedex.jingkaicar.ui.wallet.WalletDetailsPresenter;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Besides being the presenters' view, the fragment is the OrderPayDetailAdapter's PayDataProvider,
 * so the adapter reads totals and coupon state from toPayFee through the getters below.
 */
public class OrderPayFragment extends BaseFragment implements OrderPayDetailAdapter.OnCouponClickListener, OrderPayDetailAdapter.PayDataProvider, PaymentContract.PaymentView, OrderContract.OrderCancelView, WalletDetailsContract.View2 {

    @BindView(R.id.id_tv_totalFee)
    TextView mTvTotalFee;
    @BindView(R.id.id_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.id_list)
    RecyclerView mList;
    @BindView(R.id.layout_detail)
    RelativeLayout layoutDetail;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.iv_icon)
    ImageView ivArrow;

    /**
     * The four source keys choose which presenter query and which pay call are used; a value
     * matching none of them hits no switch case, so nothing is requested.
     */
    public static final String KEY_PAY_SRC_BACK = "KEY_PAY_SRC_BACK";//支付来源
    public static final String KEY_PAY_SRC_CONTINUE = "KEY_PAY_SRC_CONTINUE";//支付来源
    public static final String KEY_PAY_SRC_ORDER = "KEY_PAY_SRC_ORDER";//支付来源
    public static final String PAY_SRC_CHARGE = "PAY_SRC_CHARGE";//支付来源(充电)

    private String paySrc;
    private int payType;//支付方式 （1、余额。5、微信。3、支付宝）
    /**
     * Holds a coupon id or the literal "nonuse", which onPay treats as no coupon chosen; it stays
     * null until showPayFee or a coupon selection sets it.
     */
    private String couponId;//优惠券ID
    LoadingDialog loadingDialog;

    private double totalFee;
    private ToPayFeeResponse toPayFee;
    private ArrayList<CouponsInstance> couponList;
    private ArrayList<OrdersFeeItem> feeItems;
    private PaymentContract.PaymentPresenter payPresenter;
    private OrderContract.OrderCancelPresenter orderPresenter;
    private QueryChargingOrdersPayInfoResponse chargeInfo;
    private PayWaySingleSelectAdapter payWayAdapter;
    private OrderPayDetailAdapter detailAdapter;
    private ChargePayDetailAdapter chargeAdapter;
    private WalletDetailsContract.Presenter accountPresenter;
    private LoadingDialog payingDialog;

    /**
     * Both values are read back from the arguments in initView and requestOrderInfo; paySrc must
     * be non-null because initView calls equals on it.
     */
    public static OrderPayFragment newInstance(String orderId, String paySrc) {
        OrderPayFragment fragment = new OrderPayFragment();
        Bundle args = new Bundle();
        args.putString("KEY_ORDER_ID", orderId);
        args.putString("KEY_PAY_SRC", paySrc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * On first load each source is queried with an empty coupon id; later calls pass the current
     * couponId. The charging source is only queried on first load.
     */
    private void requestOrderInfo(boolean initialize) {
        if (initialize) {
            switch (paySrc) {
                case KEY_PAY_SRC_ORDER:
                    payPresenter.queryToPayFee("");
                    break;
                case KEY_PAY_SRC_BACK:
                    payPresenter.queryPayFeeDetail("");
                    break;
                case KEY_PAY_SRC_CONTINUE:
                    // Before any fee is loaded, the continue source can only identify the order by
                    // the id passed to newInstance.
                    String ordersId = getArguments().getString("KEY_ORDER_ID");
                    payPresenter.queryPayFeeByPlate("", ordersId);
                    break;
                case PAY_SRC_CHARGE:
                    payPresenter.queryChargingOrder(getArguments().getString("KEY_ORDER_ID"));
                    break;
            }
        } else {
            switch (paySrc) {
                case KEY_PAY_SRC_ORDER:
                    payPresenter.queryToPayFee(couponId);
                    break;
                case KEY_PAY_SRC_BACK:
                    payPresenter.queryPayFeeDetail(couponId);
                    break;
                case KEY_PAY_SRC_CONTINUE:
                    // After loading, the detail id from the loaded fee replaces the argument id,
                    // so toPayFee must already be set by showPayFee.
                    payPresenter.queryPayFeeByPlate(couponId, toPayFee.getOrdersDetailId());
                    break;
            }
        }
    }

    private void refreshFeeDetail() {
        // Requests the coupons valid for this order detail and total fee, then redraws the fee
        // list with the items currently held.
        payPresenter.queryCoupons(toPayFee.getOrdersDetailId(), toPayFee.getTotalFee());
        detailAdapter.notifyDataSetChanged();
    }

    private boolean isPayInfoEmpty() {
        // chargeInfo is created in initViews, so only its loaded order id tells whether loading failed
        return PAY_SRC_CHARGE.equals(paySrc) ? chargeInfo.getOrdersId() == null : toPayFee == null;
    }

    /**
     * Always two decimals with at least one integer digit, e.g. 5 becomes "5.00" and 0.456 becomes
     * "0.46".
     */
    DecimalFormat decimalFormat = new DecimalFormat("#0.00");

    @Override
    protected void initView(Bundle savedInstanceState) {
        // All three presenters are attached before any request below, so their callbacks can reach
        // this view.
        payPresenter = new PaymentPresenterImpl();
        payPresenter.attachView(this);
        orderPresenter = new OrderCancelPresenterImpl();
        orderPresenter.attachView(this);
        accountPresenter = new WalletDetailsPresenter();
        accountPresenter.attachView(this);
        couponList = new ArrayList<>();
        // Created empty so ChargePayDetailAdapter can keep a reference to this same instance;
        // showChargingOrder fills it in place.
        chargeInfo = new QueryChargingOrdersPayInfoResponse();
        // Shown by doPay and dismissed on errors or when a WeChat or Alipay payment is launched;
        // payingDialog is separate and driven by the presenter's showLoading/hideLoading.
        loadingDialog = new LoadingDialog(getContext(), "正在支付...");
        paySrc = getArguments().getString("KEY_PAY_SRC");
        feeItems = new ArrayList<>();
        // Only the order source shows the cancel button and only the back source hides it;
        // continue and charging keep the layout's default visibility.
        if (paySrc.equals(KEY_PAY_SRC_ORDER)) {
            tvCancel.setVisibility(View.VISIBLE);
        } else if (paySrc.equals(KEY_PAY_SRC_BACK)) {
            tvCancel.setVisibility(View.GONE);
        }

        payWayAdapter = new PayWaySingleSelectAdapter(getContext());
        // The third argument is the pay type doPay sends (1, 5 or 3); position 0, balance, is
        // selected by default.
        payWayAdapter.addItem(new PayWay(getString(R.string.pay_way_jc), R.drawable.ic_logo_jc, 1));
        payWayAdapter.addItem(new PayWay(getString(R.string.pay_way_wx), R.drawable.ic_logo_wx, 5));
        payWayAdapter.addItem(new PayWay(getString(R.string.pay_way_zfb), R.drawable.ic_logo_zfb, 3));
        payWayAdapter.setCurrentSelect(0);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mRecycler.setAdapter(payWayAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mList.setLayoutManager(manager);
        // Only one detail adapter is created, so detailAdapter is null for the charging source and
        // chargeAdapter null otherwise; showPayFee and showCoupons are only usable for order
        // sources, showChargingOrder only for charging.
        if (paySrc.equals(PAY_SRC_CHARGE)) {
            chargeAdapter = new ChargePayDetailAdapter(getContext(), chargeInfo);
            mList.setAdapter(chargeAdapter);
        } else {
            detailAdapter = new OrderPayDetailAdapter(getContext(), this, feeItems);
            detailAdapter.setCouponClickListener(this);
            mList.setAdapter(detailAdapter);
        }
        requestOrderInfo(true);

        // The balance is loaded independently of the fee; its callback only relabels the balance
        // option.
        accountPresenter.loadAccountDetails();
    }

    //操作账户余额

    @Override
    public void showAccountDetails(AppAccountDetailsResponse accountDetails) {
        // The balance option is found by type 1 rather than by position, and renamed with the
        // formatted amount, e.g. an actual amount of 12.5 yields "余额支付(12.50)".
        if (accountDetails != null) {
            String balanceStr = "余额支付(" + decimalFormat.format(accountDetails.getActualAmount()) + ")";//保留2位小数
            for (int i = 0; i < payWayAdapter.getItemCount(); i++) {
                int payType = payWayAdapter.getItemData(i).getType();
                if (payType == 1) {
                    payWayAdapter.getDataList().get(i).setName(balanceStr);
                    payWayAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Override
    public void showChargingOrder(QueryChargingOrdersPayInfoResponse info) {
        // The response goes through copyOnce on the existing chargeInfo instead of replacing the
        // field, because chargeAdapter holds that instance.
        chargeInfo.copyOnce(info);
        // The charging total is concatenated as-is, without decimalFormat, unlike the order
        // sources.
        mTvTotalFee.setText(chargeInfo.getTotalFee() + "");
        chargeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showRechargeResult(RechargeResponse rechargeResponse) {
        //微信支付开始
        loadingDialog.dismiss();
        // WeChat path: the paying dialog is closed and the prepay fields are handed to the host's
        // startWxPay, with the timestamp turned into a string.
        WXPayEntryActivity wxPayEntryActivity = (WXPayEntryActivity) getActivity();
        wxPayEntryActivity.startWxPay(
                rechargeResponse.getAppid(),
                rechargeResponse.getPartnerid(),
                rechargeResponse.getPrepayid(),
                rechargeResponse.getPackageX(),//注意代码使用了关键字
                rechargeResponse.getNoncestr(),
                rechargeResponse.getTimestamp() + "",
                rechargeResponse.getSign()
        );
    }

    @Override
    public void showPayFee(ToPayFeeResponse response) {
        // toPayFee is assigned first because isCouponUsed on the next line reads it; the server's
        // preselected coupon is kept only when coupons are enabled for this order, otherwise
        // couponId becomes "nonuse".
        toPayFee = response;
        CouponsInstance couponsInstance = response.getCouponsInstance();
        if (couponsInstance != null && isCouponUsed()) {
            couponId = couponsInstance.getId();
        } else {
            couponId = "nonuse";
        }
        totalFee = response.getTotalFee();
        if (toPayFee.getPayAmount() == 0) {
            mTvTotalFee.setText("0.00");
        } else {
            mTvTotalFee.setText(decimalFormat.format(toPayFee.getPayAmount()));
        }
        // Clearing and refilling keeps the same list instance that detailAdapter was built with.
        feeItems.clear();
        feeItems.addAll(toPayFee.getOrdersFeeItemList());
        detailAdapter.notifyDataSetChanged();
        refreshFeeDetail();//刷新一次费用明细（请求优惠券列表）
    }

    @Override
    public void showEmptyPayFee() {

    }

    @Override
    public void showError(String error) {
        // Closing the paying dialog lets the user press pay again after a failed request.
        ToastUtil.showText(error);
        loadingDialog.dismiss();
    }

    @Override
    public void showEmptyCoupons() {
        ToastUtil.showText("获取优惠券信息失败");
    }

    @Override
    public void showCoupons(ArrayList<CouponsInstance> couponsInstances) {
        // Replaces the list reference; onCouponClicked sends this list to CouponSelectActivity and
        // onActivityResult indexes into it, so returned positions refer to it.
        this.couponList = couponsInstances;
        detailAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_pay;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showSuccess(String success) {
        ((WXPayEntryActivity) getContext()).onPaySuccess();
    }

    @Override
    public void onCancelSuccess(String success) {
        // Reached after orderPresenter.cancelOrder succeeds; the whole activity is closed.
        ToastUtil.showText("取消成功");
        getActivity().finish();
    }

    @Override
    public void onReservationCancelled(String success) {

    }

    @Override
    public void showLoading(String msg) {
        // A new dialog is built on each call and stored, so hideLoading dismisses the one created
        // last.
        payingDialog = new LoadingDialog(getContext(), msg);
        payingDialog.show();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (payingDialog != null) {
            payingDialog.dismiss();
        }
    }

    /**
     * Kept so onDestroyView can unsubscribe and stop the Alipay result from reaching a destroyed
     * view.
     */
    Subscription subscription;

    @Override
    public void showMessage(String msg) {
        //隐藏支付中提示，用msg调起支付宝支付
        loadingDialog.dismiss();
        // msg is the Alipay order string; PayTask.pay blocks until the user finishes, so it runs
        // on the io scheduler and its result string is handled on the main thread.
        subscription = Observable
                .just(msg)
                .flatMap(new Func1<String, Observable<String>>() {
                    @Override
                    public Observable<String> call(final String msg) {
                        return Observable.just(new PayTask(getActivity()).pay(msg, true));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // An empty result shows nothing; otherwise status "9000" is reported as
                        // success and forwarded to the host, "6001" as cancelled, and any other
                        // status as failure.
                        if (!TextUtils.isEmpty(result)) {
                            // 获取支付的结果
                            PayResult payResult = new PayResult(result);
                            if (payResult.getResultStatus().equals("9000")) {
                                ToastUtil.showText("支付成功");
                                ((WXPayEntryActivity) getActivity()).onPaySuccess();
                            } else if (payResult.getResultStatus().equals("6001")) {
                                ToastUtil.showText("支付取消");
                            } else {
                                ToastUtil.showText("支付失败");
                            }
                        }
                    }
                });
    }

    @OnClick(R.id.tv_cancel)
    public void cancelOrder() {
        LogUtils.logError(paySrc + "");
        switch (paySrc) {
            case KEY_PAY_SRC_ORDER:
                orderPresenter.cancelOrder();
                break;
            case KEY_PAY_SRC_BACK:
            case KEY_PAY_SRC_CONTINUE:
                getActivity().finish();
                break;
        }
    }


    /**
     * Each provider getter returns null, 0 or false until showPayFee has loaded toPayFee, so the
     * adapter can bind before the fee arrives.
     */
    @Override
    public CouponsInstance getSelectedCoupon() {
        return toPayFee != null ? toPayFee.getCouponsInstance() : null;
    }

    @Override
    public double getTotalFee() {
        return toPayFee != null ? toPayFee.getTotalFee() : 0.00;
    }

    @Override
    public double getPayAmount() {
        return toPayFee != null ? toPayFee.getPayAmount() : 0.00;
    }

    @Override
    public boolean isCouponUsed() {
        // Reports whether coupons are enabled for the order, not whether a coupon is currently
        // chosen.
        return toPayFee != null ? toPayFee.isCouponsIsEnable() : false;
    }

    @Override
    public double getSavedAmount() {
        return toPayFee != null ? toPayFee.getDiscountAmount() : 0.00;
    }

    @Override
    public void onCouponClicked() {
        if (couponList == null || couponList.size() <= 0) {
            ToastUtil.showText("无可用优惠券");
            return;
        }
        Intent intent = new Intent(getContext(), CouponSelectActivity.class);
        intent.putParcelableArrayListExtra("data", couponList);
        startActivityForResult(intent, 888);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 999 with a position of 0 or more takes that coupon's id from couponList; 998
        // resets to "nonuse"; any other result leaves couponId unchanged.
        if (requestCode == 888) {//重新计算订单费用详情
            if (resultCode == 999) {
                if (data != null) {
                    int couponPosition = data.getIntExtra("position", -1);
                    if (couponPosition >= 0) {
                        couponId = couponList.get(couponPosition).getId();//获取优惠券编号
                    }
                }
            } else if (resultCode == 998) {//取消使用优惠券
                resetCoupon();
            }
        }
        //重新获取费用详情列表
        requestOrderInfo(false);
    }

    /**
     * Sets the no-coupon marker and re-queries the fee with it.
     */
    private void resetCoupon() {
        couponId = "nonuse";
        requestOrderInfo(false);
    }


    @Override
    public void onDestroyView() {
        // The Alipay subscription is cancelled before the presenters detach, so no result callback
        // arrives after the view is gone.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        orderPresenter.detachView();
        payPresenter.detachView();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // payPresenter is also nulled here, after the onDestroyView detach.
        if (payPresenter != null) {
            payPresenter.detachView();
            payPresenter = null;
        }
        super.onDetach();
    }

    @OnClick({R.id.id_btn_pay})
    void onPay() {
        // Stops when the fee or charging order never loaded, since doPay reads token, amounts and
        // ids from them.
        if (isPayInfoEmpty()) {
            ToastUtil.showText("订单信息获取失败");
            return;
        }
        LogUtils.logError(paySrc + "" + "        " + couponId);
        // The order source first asks for confirmation, because payment makes the order no longer
        // cancellable.
        if (paySrc.equals(KEY_PAY_SRC_ORDER)) {
            new AlertDialog.Builder(getContext())
                    .setMessage("支付后订单不可取消，是否立即支付？")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("支付", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // If this fee was computed without a coupon while coupons exist and
                            // are enabled, a second dialog offers them; choosing one only
                            // re-queries the fee, so the user must press pay again.
                            if (couponList != null && couponId.equals("nonuse")) {//这次计费未选择优惠券
                                if (couponList.size() > 0 && isCouponUsed()) {//可用优惠券不为空，且订单可先使用优惠券
                                    new AlertDialog.Builder(getContext())
                                            .setMessage("您有可使用的优惠券，是否使用？")
                                            .setPositiveButton("否", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    doPay();
                                                }
                                            })
                                            .setNegativeButton("是", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    Intent intent = new Intent(getContext(), CouponSelectActivity.class);
                                                    intent.putParcelableArrayListExtra("data", couponList);
                                                    startActivityForResult(intent, 888);
                                                }
                                            })
                                            .show();
                                    return;
                                }
                            }
                            doPay();
                        }
                    })
                    .show();
        } else {
            // Other sources use the same coupon prompt without confirmation; a null couponId, as
            // for charging where showPayFee never runs, or a null couponList pays directly.
            if (couponId != null && couponList != null) {
                if (couponId.equals("nonuse")) {//这次计费未选择优惠券
                    if (couponList.size() > 0 && isCouponUsed()) {
                        new AlertDialog.Builder(getContext())
                                .setMessage("您有可使用的优惠券，是否使用？")
                                .setPositiveButton("否", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        doPay();
                                    }
                                })
                                .setNegativeButton("是", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent intent = new Intent(getContext(), CouponSelectActivity.class);
                                        intent.putParcelableArrayListExtra("data", couponList);
                                        startActivityForResult(intent, 888);
                                    }
                                })
                                .show();
                    } else {
                        doPay();
                    }
                } else {
                    doPay();
                }
            } else {
                doPay();
            }
        }
    }

    private void doPay() {
        // The selected pay way decides the checks: balance needs enough money, other channels need
        // a positive amount, e.g. a 0 payable amount with WeChat shows "请选择余额支付" and stops.
        loadingDialog.show();
        int currentSelect = payWayAdapter.getCurrentSelect();//0、余额。1、微信。2、支付宝
        PayWay payWay = payWayAdapter.getItemData(currentSelect);
        int type = payWay.getType();
        if (type == 1) {//余额支付
            if (!hasEnoughBalance()) {//余额不足
                ToastUtil.showText("余额不足，请选择其他方式支付");
                loadingDialog.dismiss();
                return;
            }
            payType = 1;
        } else {
            if (!hasPayAmount()) {//总金额0元
                ToastUtil.showText("请选择余额支付");
                loadingDialog.dismiss();
                return;
            }
            if (payWay.getType() == 5) {//微信支付
                payType = 5;
            } else if (payWay.getType() == 3) {//支付宝支付
                payType = 3;
            }
        }
        // Each source uses a different presenter call; the order sources pass the token from the
        // loaded fee, and the charging source passes only its order id. A WeChat launch comes back
        // through showRechargeResult, an Alipay one through showMessage.
        switch (paySrc) {
            case KEY_PAY_SRC_ORDER:
                payPresenter.queryRechargeStatus(couponId, toPayFee.getToken(), payType);
                break;
            case KEY_PAY_SRC_BACK:
                payPresenter.payByChannel(couponId, toPayFee.getToken(), payType);
                break;
            case KEY_PAY_SRC_CONTINUE:
                payPresenter.payOrder(couponId, toPayFee.getToken(), toPayFee.getOrdersDetailId(), payType);
                break;
            case PAY_SRC_CHARGE:
                payPresenter.submitPayment(chargeInfo.getOrdersId(), payType);
                break;
        }
    }

    private boolean hasEnoughBalance() {
        // The charging source skips the balance check and always passes it.
        if (PAY_SRC_CHARGE.equals(paySrc))
            return true;
        return toPayFee.isEnoughMoney();
    }

    private boolean hasPayAmount() {
        // Charging uses its total fee; order sources use the payable amount after discounts.
        if (PAY_SRC_CHARGE.equals(paySrc)) {//充电
            return chargeInfo.getTotalFee() > 0;
        }
        return toPayFee.getPayAmount() > 0;
    }

    @OnClick(R.id.layout_detail)
    public void onViewClicked() {
        // Tapping the detail header toggles the fee breakdown list between shown and gone.
        if (mList.getVisibility() == View.GONE) {
            mList.setVisibility(View.VISIBLE);
        } else {
            mList.setVisibility(View.GONE);
        }
    }


}
