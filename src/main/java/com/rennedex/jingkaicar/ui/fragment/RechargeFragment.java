/*
 * Lets the user pick a recharge amount, either from a three-column grid of card types or from a
 * custom field, choose WeChat or Alipay, and start the payment through RechargePresenter. initView
 * attaches the presenter, selects WeChat and requests the card list, which arrives in
 * showRechargeList. onRecharge disables the button and calls presenter.recharge for WeChat or
 * presenter.queryRechargeStatus for Alipay. showRechargeResult hands WeChat payment fields to the
 * host WXPayEntryActivity, while showMessage treats its text as an Alipay order string and runs
 * PayTask off the main thread. Both callbacks hide the progress bar and re-enable the button.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.alipay.sdk.app.PayTask;
import com.rennedex.jingkaicar.bean.PayResult;
import com.rennedex.jingkaicar.bean.response.RechargeResponse;
import com.rennedex.jingkaicar.bean.response.SearchRechargeListResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.adapter.RechargeGridAdapter;
import com.rennedex.jingkaicar.ui.recharge.RechargeContract;
import com.rennedex.jingkaicar.ui.recharge.RechargePresenterImpl;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RechargeFragment extends BaseFragment implements RechargeGridAdapter.OnCustomSelectListener, RechargeContract.RechargeView {

    @BindView(R.id.id_tv_money)
    EditText mTvMoney;
    @BindView(R.id.id_iv_recharge)
    Button mIvRecharge;
    @BindView(R.id.id_progress)
    ProgressBar mProgress;
    @BindView(R.id.id_recycler)
    RecyclerView mRecycler;
    @BindView(R.id.id_ckb_wx)
    ImageView mCkbWx;
    @BindView(R.id.id_ckb_zfb)
    ImageView mCkbZfb;
    @BindView(R.id.id_layout_custom)
    View mLayoutCustom;
    private RechargeGridAdapter adapter;
    /**
     * The same list instance is held by the adapter, so showRechargeList refills it in place
     * rather than replacing it.
     */
    private ArrayList<SearchRechargeListResponse> rechargeList;
    private RechargeContract.RechargePresenter presenter;
    /**
     * Set to WX by initView, then changed only by the two payment-row click handlers.
     */
    private RechargeWay rechargeWay;
    /**
     * Holds the Alipay payment stream so onDestroyView can cancel it.
     */
    Subscription subscription;
    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    /**
     * Called from the adapter listener and from showRechargeList when no card types arrive; it
     * reveals the custom-amount field.
     */
    @Override
    public void onCustomSelected() {
        mLayoutCustom.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rechargeList = new ArrayList<>();
        adapter = new RechargeGridAdapter(getContext(), rechargeList);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(adapter);
        presenter = new RechargePresenterImpl();
        // The view is attached before loadRechargeList so the list reply has somewhere to go.
        presenter.attachView(this);
        adapter.setListener(this);
        // Called directly to make WeChat the default, setting rechargeWay and the check icons
        // together.
        onLayoutWxClick();
        presenter.loadRechargeList();
    }

    @Override
    public void showRechargeResult(RechargeResponse data) {
        // The host activity must be a WXPayEntryActivity; any other host makes this cast throw
        // ClassCastException.
        WXPayEntryActivity impl = ((WXPayEntryActivity) getActivity());
        impl.startWxPay(data.getAppid(), data.getPartnerid(), data.getPrepayid(), data.getPackageX(), data.getNoncestr(), data.getTimestamp()+"", data.getSign());
        // Reverses the disabled state set in onRecharge once the WeChat request has returned.
        mIvRecharge.setEnabled(true);
        mProgress.setVisibility(View.GONE);

    }

    @Override
    public void showMessage(String content) {
        mProgress.setVisibility(View.GONE);
        mIvRecharge.setEnabled(true);
        // The text is used as the Alipay order string. PayTask.pay blocks until the Alipay flow
        // ends, so it runs on the io scheduler and the result is handled on the main thread.
        subscription = Observable.just(content).flatMap(new Func1<String, Observable<String>>() {
            @Override
            public Observable<String> call(String orderInfo) {
                // The true argument asks the SDK to show its own loading UI while paying.
                String result = new PayTask(getActivity()).pay(orderInfo,true);
                return Observable.just(result);
            }
        })
                .subscribeOn(Schedulers.io())//订阅者线程
                .observeOn(AndroidSchedulers.mainThread())//响应者线程
                .subscribe(new Action1<String>(){
                    //响应：接收到了一个数据事件
                    @Override
                    public void call(String s){
                        // An empty result string shows no toast at all.
                        if (!TextUtils.isEmpty(s)){
                            PayResult payResult = new PayResult(s);
                            String resultStatus = payResult.getResultStatus();
                            // 判断resultStatus 为“9000”则代表支付成功
                            if (resultStatus.equals("9000")) {
                                ToastUtil.showText("支付成功");
                                // A successful payment closes the host activity.
                                getActivity().finish();
                            } else {
                                // “6001”代表用户取消支付，其他值判断为支付失败
                                if (resultStatus.equals("6001")) {
                                    ToastUtil.showText("支付取消");
                                } else {
                                    ToastUtil.showText("支付失败");
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void showRechargeList(ArrayList<SearchRechargeListResponse> data) {
        // Clearing and re-adding keeps the adapter's list reference valid before
        // notifyDataSetChanged.
        rechargeList.clear();
        rechargeList.addAll(data);
        adapter.notifyDataSetChanged();
        //没有充值卡类型时显示自定义金额
        if (rechargeList.size() > 0) {
            onCustomDeselected();
        } else {
            onCustomSelected();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recharge;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCustomDeselected() {
        mLayoutCustom.setVisibility(View.GONE);
    }

    @Override
    public void showEmpty() {
        // Only a toast is shown; the grid and the custom-field visibility stay as they were.
        ToastUtil.showText("获取充值卡类型失败");
    }

    @Override
    public void onDestroyView() {
        if (presenter != null) {
            // Detaching and nulling the presenter drops its reference to this view.
            presenter.detachView();
            presenter = null;
        }
        if (subscription != null){
            // Unsubscribing stops the main-thread result handler from toasting or finishing the
            // activity after the view is gone.
            subscription.unsubscribe();
        }
        super.onDestroyView();
    }

    @OnClick(R.id.id_layout_wx)
    void onLayoutWxClick() {
        rechargeWay = RechargeWay.WX;
        mCkbWx.setImageResource(R.drawable.img_checked);
        mCkbZfb.setImageResource(R.drawable.img_unchecked);
    }

    @OnClick(R.id.id_layout_zfb)
    void onLayoutZfbClick() {
        rechargeWay = RechargeWay.ZFB;
        mCkbWx.setImageResource(R.drawable.img_unchecked);
        mCkbZfb.setImageResource(R.drawable.img_checked);
    }

    @OnClick(R.id.id_iv_recharge)
    public void onRecharge() {
        int actualMoney;
        // The adapter's last item is the custom-amount cell. For example, with getItemCount() of
        // 4, position 3 reads the text field, and positions 0 to 2 index rechargeList.
        if (adapter.getSelectedPosition() + 1 == adapter.getItemCount()) {
            String money = mTvMoney.getText().toString();
            // The trim check also rejects input made only of spaces.
            if (TextUtils.isEmpty(money) || money.trim().length() <= 0) {
                ToastUtil.showText("请输入金额");
                return;
            } else {
                // Integer.valueOf throws NumberFormatException for text that is not a plain
                // integer, such as "12.5".
                actualMoney = Integer.valueOf(money);
            }
        } else {
            SearchRechargeListResponse response = rechargeList.get(adapter.getSelectedPosition());
            // The amount sent is the card's actualAmount, not any other price it carries.
            actualMoney = response.getActualAmount();
        }
        // The button stays disabled until showRechargeResult or showMessage re-enables it, which
        // blocks a second submit while one is pending.
        mProgress.setVisibility(View.VISIBLE);
        mIvRecharge.setEnabled(false);
        //支付方式
        String rechargeTypeStr;
        // WX maps to "wxpay"; every other value, including ZFB, maps to "alipay".
        if (rechargeWay == RechargeWay.WX){
            rechargeTypeStr = "wxpay";
        } else {
           rechargeTypeStr= "alipay";
        }

        if (rechargeWay == RechargeWay.WX) { //微信充值
            presenter.recharge(rechargeTypeStr, actualMoney);
        } else { //支付宝充值
            presenter.queryRechargeStatus(rechargeTypeStr, actualMoney);
        }
    }

    /**
     * WX is chosen by the id_layout_wx row and ZFB by the id_layout_zfb row.
     */
    enum RechargeWay {
        WX, ZFB
    }


}
