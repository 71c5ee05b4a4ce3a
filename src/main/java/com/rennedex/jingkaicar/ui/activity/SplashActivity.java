/*
 * Splash screen shown full screen while the company city data loads. onCreate attaches a
 * CityCodePresenter and asks it to load, and the presenter answers through showCityCode or
 * showNoCityCode. When data arrives, the default company code is stored in AccountSession and in
 * the "company" shared preferences. The screen then waits until about three seconds have passed
 * since onCreate before opening MainActivity and finishing. Without data it waits three seconds
 * and does the same.
 */
package com.rennedex.jingkaicar.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import com.acyev.cs.R;
import com.rennedex.jingkaicar.bean.response.QueryCompanyCityCodeResponse;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.ui.citycode.CityCodeContract;
import com.rennedex.jingkaicar.ui.citycode.CityCodePresenter;
import com.rennedex.jingkaicar.util.LogUtils;

/**
 * 闪屏页
 */

public class SplashActivity extends Activity implements CityCodeContract.CityCodeContractView {


    /**
     * Created by attachPresenter during onCreate and detached in onDestroy.
     */
    private CityCodeContract.CityCodeContractPresenter presenter;
    /**
     * Recorded at the end of onCreate, after the load request; showCityCode measures the
     * three-second minimum from it.
     */
    private long startTime;

    private void attachPresenter() {
        //绑定到cityCode的presenter
        this.presenter = new CityCodePresenter();
        presenter.attachView(this);
    }



    private void loadCityCode(){
        //让presenter去加载数据
        presenter.loadCityCode();
    }

    @Override
    public void showCityCode(QueryCompanyCityCodeResponse twoTuple) {
        // A null response is ignored.
        if(twoTuple!=null){
            LogUtils.logError(twoTuple+"");
            AccountSession.getInstance().companyCode = twoTuple.getDefaultCompany();
            // Also saves the code under the key "companyCode" in the private "company"
            // preferences.
            MyApp.getInstance().
                    getSharedPreferences("company", Context.MODE_PRIVATE).edit()
                    .putString(
                            "companyCode", AccountSession.getInstance().companyCode
                    ).apply();

                //让splash显示三秒
            if(System.currentTimeMillis()-startTime<3000){
                try {
                    // Sleeps only for the rest of the three seconds: if 1200 ms have passed, it
                    // sleeps 3000 - 1200 = 1800 ms before navigating.
                    Thread.sleep(3000- (System.currentTimeMillis()-startTime));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                MainActivity.start(this);
                finish();
            }else {
                MainActivity.start(this);
                finish();
            }
        }
    }

    @Override
    public void showNoCityCode() {
            try {
                // Waits a full three seconds no matter how long loading took; if the sleep is
                // interrupted, navigation to MainActivity is skipped.
                Thread.sleep(3000);
                //三秒后前往main界面
                MainActivity.start(this);
                finish();

            } catch (InterruptedException e) {
                e.printStackTrace();
            }

    }

    @Override
    public void setupWindow() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
             setContentView(R.layout.activity_splash);
        //设置全屏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //绑定到显示城市码的presenter
        attachPresenter();

        //让presenter去加载citycode
        loadCityCode();

        startTime = System.currentTimeMillis();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter drop its reference to this activity.
        presenter.detachView();
    }
}
