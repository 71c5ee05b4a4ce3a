/*
 * Shows one charging pile's details and fee schedule, and starts and monitors a charging session.
 * initView must run before initData, which uses the presenter and launch extras that initView
 * sets; pile data then returns through showPileInfo or showPileInfoList. The confirm button asks
 * the presenter to start charging, and a successful reply makes onStartChargingResult poll the
 * charging state every five seconds until onChargingState reports 0 or the activity is destroyed.
 * strategies is shared with feeAdapter, so the fee list is refreshed in place.
 */
package com.rennedex.jingkaicar.ui.electric;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoByCodeResponse;
import com.rennedex.jingkaicar.bean.response.StartChargingResponse;
import com.rennedex.jingkaicar.common.BaseActivity;
import com.rennedex.jingkaicar.util.LoadingDialog;
import com.rennedex.jingkaicar.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PileDetailActivity extends BaseActivity implements PileCodeContract.View2 {

    @BindView(R.id.layout_toolbar)
    Toolbar layoutToolbar;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_id_no)
    TextView tvIdNo;
    @BindView(R.id.tv_id_type)
    TextView tvIdType;
    @BindView(R.id.tv_jiekou)
    TextView tvJiekou;
    @BindView(R.id.tv_car_no)
    TextView tvCarNo;
    @BindView(R.id.iv_status)
    TextView ivStatus;
    @BindView(R.id.iv_type)
    ImageView ivType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_ele_in)
    TextView tvEleIn;
    @BindView(R.id.tv_only_to_in)
    TextView tvOnlyToIn;
    @BindView(R.id.ll_paking_fee)
    LinearLayout llPakingFee;
    @BindView(R.id.rv_station_fee)
    RecyclerView rvStationFee;

    private PileCodeContract.Presenter presenter;
    private String pileCode;
    /**
     * Value of the "ishave" extra, 0 when absent; sent with pileCode to queryPileByCodeAndPort.
     */
    private int selfOperated;
    private LoadingDialog loadingDialog;
    private ElectricTimeFeeAdapter feeAdapter;
    /**
     * Backing list of feeAdapter; only cleared and refilled, never reassigned after initData, so
     * the adapter keeps seeing it.
     */
    private List<QueryPileInfoByCodeResponse.StrategyBean> strategies;
    /**
     * Last pile rendered; null until data arrives, and onClick does nothing while it is null.
     */
    private QueryPileInfoByCodeResponse pileInfo;
    private String pileQrCode;
    /**
     * QR lookup mode from the "type" extra: "0" queries by station, "1" by pile code, any other
     * value requests nothing.
     */
    private String queryType;
    /**
     * Polling subscription; non-null and still subscribed means a poll is running.
     */
    private Subscription timerSubscription;

    /**
     * Launch by pile code; initData checks this code before any QR code.
     */
    public static void startByCode(Context context, String code, int ishave) {
        Intent intent = new Intent(context, PileDetailActivity.class);
        intent.putExtra("code", code);
        intent.putExtra("ishave", ishave);
        context.startActivity(intent);
    }

    /**
     * Launch by scanned QR content; type picks the lookup as described for queryType.
     */
    public static void startByQrCode(Context context, String pileQrCode, String type) {
        Intent intent = new Intent(context, PileDetailActivity.class);
        intent.putExtra("pileQRCode", pileQrCode);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Takes the orders id from the first StartChargingResponse in the start result and asks the
     * presenter for its state; the raw value is cast to ArrayList to match the
     * ArrayList<StartChargingResponse> result, and aLong is unused, so every tick sends the same
     * query.
     */
    private void queryChargingOrder(HttpResult result, Long aLong) {
        presenter.queryChargingState(((StartChargingResponse) ((ArrayList) result.getResultValue()).get(0)).getOrdersId());
    }

    // Entry point for the polling timer callback.
    static void onTimerTick(PileDetailActivity activity, HttpResult result, Long aLong) {
        activity.queryChargingOrder(result, aLong);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pile_detail;
    }

    @Override
    protected void initView() {
        // attachView has to precede any presenter call; onDestroy detaches it.
        presenter = new PileCodePresenter();
        presenter.attachView(this);

        pileCode = getIntent().getStringExtra("code");
        // 0 when the extra is missing, e.g. on a QR launch.
        selfOperated = getIntent().getIntExtra("ishave", 0);

        pileQrCode = getIntent().getStringExtra("pileQRCode");
        queryType = getIntent().getStringExtra("type");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        applyStatusBarColor(getResources().getColor(R.color.color_button));
        layoutToolbar.setBackgroundColor(getResources().getColor(R.color.color_button));
        setToolbar(layoutToolbar);
        setToolbarTitle("终端详情");
        strategies = new ArrayList<>();
        feeAdapter = new ElectricTimeFeeAdapter(this, strategies);

        rvStationFee.setLayoutManager(new LinearLayoutManager(this));
        rvStationFee.setAdapter(feeAdapter);

        // With neither extra set nothing is requested and the views keep their layout defaults.
        if (pileCode != null) {
            presenter.queryPileByCodeAndPort(pileCode, selfOperated);
        } else if (pileQrCode != null) {
            switch (queryType) {
                case "0":
                    presenter.queryPileByStation(pileQrCode);
                    break;
                case "1":
                    presenter.queryPileByCode(pileQrCode);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onStartChargingResult(HttpResult<ArrayList<StartChargingResponse>> result) {
        // A null value or any non-zero code counts as failure: the server message is shown and a
        // running poll is stopped, so a failed later start also ends polling left from an earlier
        // one.
        if (result.getResultValue() == null || result.getResultCode() != 0) {
            ToastUtil.showText(result.getResultMsg());
            if (timerSubscription != null) {
                timerSubscription.unsubscribe();
                timerSubscription = null;
            }
            return;
        }
        // A poll already running is kept rather than doubled, so a second success starts no second
        // timer.
        if (timerSubscription != null && !timerSubscription.isUnsubscribed()) {
            return;
        }
        // interval(0, 5, SECONDS) fires at once and then every 5 s (0 s, 5 s, 10 s...); observeOn
        // delivers each tick on the main thread so the subscriber can touch views and the
        // presenter, and PileDetailUpdater.create ties this activity and the result to those
        // ticks.
        timerSubscription = Observable.interval(0L, 5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PileDetailUpdater.create(this, result));
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void showPileInfo(List<QueryPileInfoByCodeResponse> result) {
        // A null or empty list only shows a toast and leaves any earlier pile on screen.
        if (result == null || result.size() <= 0) {
            ToastUtil.showText("未查询到数据");
            return;
        }
        pileInfo = result.get(0);
        strategies.clear();
        // The pile's strategies are copied into the shared list, then notifyDataSetChanged redraws
        // the fee rows.
        strategies.addAll(pileInfo.getStrategy());
        feeAdapter.notifyDataSetChanged();
        // e.g. type text X and voltage 750 show as X枪 ( 750V ).
        tvJiekou.setText(pileInfo.getPileTypeStr() + "枪 ( " + pileInfo.getVoltage() + "V " + ")");
        tvNo.setText(pileInfo.getPileName());
        tvCarNo.setText(pileInfo.getParkNo());
        tvIdNo.setText(pileInfo.getPileCode());
        // getIsOpenUp 1 shows the parking-fee row and fee list and hides the two electricity
        // texts; any other value does the reverse.
        if (pileInfo.getIsOpenUp() == 1) {
            tvEleIn.setVisibility(View.GONE);
            tvOnlyToIn.setVisibility(View.GONE);
            llPakingFee.setVisibility(View.VISIBLE);
            rvStationFee.setVisibility(View.VISIBLE);
        } else {
            tvEleIn.setVisibility(View.VISIBLE);
            tvOnlyToIn.setVisibility(View.VISIBLE);
            llPakingFee.setVisibility(View.GONE);
            rvStationFee.setVisibility(View.GONE);
        }
        // e.g. getIshave 1 with power 60 gives 自营桩60KW; any other value uses the 非自营桩 prefix.
        if (pileInfo.getIshave() == 1) {
            tvIdType.setText("自营桩" + pileInfo.getPower() + "KW");
        } else {
            tvIdType.setText("非自营桩" + pileInfo.getPower() + "KW");
        }

        tvPrice.setText(pileInfo.getSiteFee());
        // Only pile type "1" gets the fast icon; every other value gets the slow icon.
        if (pileInfo.getPileType().equals("1")) {
            ivType.setImageResource(R.drawable.icon_pile_fast);
        } else {
            ivType.setImageResource(R.drawable.icon_pile_slow);
        }
        ivStatus.setText(pileInfo.getPileStateStr());
        // These ifs test disjoint state codes, so at most one background applies; a state outside
        // 0–5 and 255 keeps the background from the layout or an earlier render.
        if (pileInfo.getPileState().equals("0") || pileInfo.getPileState().equals("255")) {
            ivStatus.setBackgroundResource(R.drawable.bg_electric_off);
        }
        if (pileInfo.getPileState().equals("2") || pileInfo.getPileState().equals("4")) {
            ivStatus.setBackgroundResource(R.drawable.bg_electric_completed);
        }
        if (pileInfo.getPileState().equals("1")) {
            ivStatus.setBackgroundResource(R.drawable.bg_electirc_free);
        }
        if (pileInfo.getPileState().equals("3") || pileInfo.getPileState().equals("5")) {
            ivStatus.setBackgroundResource(R.drawable.bg_electric_orderd);
        }
        // onClick checks this same flag again before starting charging.
        if (pileInfo.getIsopen() == 1) {
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            btnConfirm.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError(String msg) {
        // Any presenter error closes the screen after the toast.
        ToastUtil.showText(msg);
        finish();
    }

    @Override
    public void showPileInfoList(List<QueryPileInfoByCodeResponse> result) {
        // Same rendering as showPileInfo; the two callbacks share no helper, so keep them in step
        // when editing either.
        if (result == null || result.size() <= 0) {
            ToastUtil.showText("未查询到数据");
            return;
        }
        pileInfo = result.get(0);
        strategies.clear();
        strategies.addAll(pileInfo.getStrategy());
        feeAdapter.notifyDataSetChanged();
        tvJiekou.setText(pileInfo.getPileTypeStr() + "枪 ( " + pileInfo.getVoltage() + "V " + ")");
        tvNo.setText(pileInfo.getPileName());
        tvCarNo.setText(pileInfo.getParkNo());
        tvIdNo.setText(pileInfo.getPileCode());
        if (pileInfo.getIsOpenUp() == 1) {
            tvEleIn.setVisibility(View.GONE);
            tvOnlyToIn.setVisibility(View.GONE);
            llPakingFee.setVisibility(View.VISIBLE);
            rvStationFee.setVisibility(View.VISIBLE);
        } else {
            tvEleIn.setVisibility(View.VISIBLE);
            tvOnlyToIn.setVisibility(View.VISIBLE);
            llPakingFee.setVisibility(View.GONE);
            rvStationFee.setVisibility(View.GONE);
        }
        if (pileInfo.getIshave() == 1) {
            tvIdType.setText("自营桩" + pileInfo.getPower() + "KW");
        } else {
            tvIdType.setText("非自营桩" + pileInfo.getPower() + "KW");
        }

        tvPrice.setText(pileInfo.getSiteFee());
        if (pileInfo.getPileType().equals("1")) {
            ivType.setImageResource(R.drawable.icon_pile_fast);
        } else {
            ivType.setImageResource(R.drawable.icon_pile_slow);
        }
        ivStatus.setText(pileInfo.getPileStateStr());
        if (pileInfo.getPileState().equals("0") || pileInfo.getPileState().equals("255")) {
            ivStatus.setBackgroundResource(R.drawable.bg_electric_off);
        }
        if (pileInfo.getPileState().equals("2") || pileInfo.getPileState().equals("4")) {
            ivStatus.setBackgroundResource(R.drawable.bg_electric_completed);
        }
        if (pileInfo.getPileState().equals("1")) {
            ivStatus.setBackgroundResource(R.drawable.bg_electirc_free);
        }
        if (pileInfo.getPileState().equals("3") || pileInfo.getPileState().equals("5")) {
            ivStatus.setBackgroundResource(R.drawable.bg_electric_orderd);
        }
        if (pileInfo.getIsopen() == 1) {
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            btnConfirm.setVisibility(View.GONE);
        }

    }

    @Override
    public void showMessage(String msg) {
        // The dialog is built once with the first message; later calls show it again with that
        // first text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, msg);
        }
        loadingDialog.show();
    }

    @Override
    public void setupWindow() {
        // Does nothing when showMessage has never created the dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onChargingState(int status) {
        // Status 0 stops the timer before calling ElectricStationActivity.start. Statuses -1 and 1
        // only show a toast and leave the timer running.
        if (status == 0) {
            // The field is not nulled here, so a later successful start finds it unsubscribed and
            // begins a new poll.
            if (timerSubscription != null) {
                timerSubscription.unsubscribe();
            }
            ElectricStationActivity.start(this);
        } else if (status == -1) {
            ToastUtil.showText("开启充电桩失败，请再次尝试");
        } else if (status == 1) {
            ToastUtil.showText("请检查电桩是否空闲");
        }
    }

    @OnClick(R.id.btn_confirm)
    public void onClick() {
        // Taps before pile data has loaded are ignored.
        if (pileInfo == null) {
            return;
        }
        if (pileInfo.getIsopen() == 1) {
            presenter.startCharging(pileInfo.getPileId());
        } else {
            ToastUtil.showText("无法开启充电");
        }

    }

    @Override
    protected void onDestroy() {
        // Polling stops before the presenter detaches, so no later tick reaches a detached
        // presenter.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
            timerSubscription = null;
        }
        presenter.detachView();
        super.onDestroy();
    }


}
