/*
 * Home screen fragment that shows an image carousel built from an ad list and five shortcut
 * buttons. initView creates the presenter, attaches this fragment as its view and calls loadData.
 * The ad list comes back through showAdList, which turns each ad into its image path and fills the
 * banner. The banner pages automatically only between onResume and onPause, and the presenter is
 * detached in onDestroy. Button clicks all go to onViewClicked, which sends logged-out users to
 * login before anything else.
 */
package com.rennedex.jingkaicar.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.acyev.cs.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.response.AdListDetailResponse;
import com.rennedex.jingkaicar.common.BaseFragment;
import com.rennedex.jingkaicar.ui.adlist.AdListContract;
import com.rennedex.jingkaicar.ui.adlist.AdListPresenter;
import com.rennedex.jingkaicar.ui.activity.FenShiActivity;
import com.rennedex.jingkaicar.ui.electric.ElectricStationActivity;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentActivity;
import com.rennedex.jingkaicar.ui.offical.OfficialCarActivity;
import com.rennedex.jingkaicar.util.ToastUtil;
import com.rennedex.jingkaicar.util.ToolbarColorPrefs;
import com.rennedex.jingkaicar.widget.banner.RemoteImageHolderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AdListContract.View2 so the presenter has a showAdList callback to hand results to.
 */
public class MainFragment extends BaseFragment implements AdListContract.View2 {


    @BindView(R.id.convenientBanner)
    ConvenientBanner mBanner;
    @BindView(R.id.btn_jy)
    ImageButton btnJy;
    @BindView(R.id.btn_gw)
    ImageButton btnGw;
    @BindView(R.id.btn_fs)
    ImageButton btnFs;
    @BindView(R.id.btn_longrent)
    ImageButton btnLongrent;
    @BindView(R.id.btn_bd)
    ImageButton btnBd;

    List<Integer> bannerImages;

    private AdListContract.Presenter presenter;

    /**
     * Holds the last non-null list passed to showAdList; a null call leaves it unchanged.
     */
    private ArrayList<AdListDetailResponse> adList;


    /**
     * Each page holder comes from RemoteImageHolderView, and list holds image path values. The
     * indicator array lists the unfocused drawable first and the focused one second, centred
     * horizontally.
     */
    private void initBanner(List list) {
        mBanner.setPages(new CBViewHolderCreator() {
                      @Override
                      public Object createHolder() {
                          return new RemoteImageHolderView();
                      }
                  }, list)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);


    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // The presenter must be created and attached before loadData runs, because loadData calls
        // presenter.loadAdList and would hit a null presenter otherwise.
        presenter = new AdListPresenter();
        presenter.attachView(this);

        bannerImages = new ArrayList<>();
        bannerImages.add(R.drawable.banner1);
        bannerImages.add(R.drawable.banner2);
        bannerImages.add(R.drawable.banner3);


        loadData();

    }

    @Override
    public void showAdList(ArrayList<AdListDetailResponse> adList) {
        // A null list leaves the banner untouched. An empty list still calls initBanner, with no
        // paths.
        if (adList != null) {
            this.adList = adList;
            ArrayList pathList = new ArrayList<>();
            for (int i = 0; i < adList.size(); i++) {
                // Paths keep the ad order: with three ads, page 0 shows ad 0's image1 path, page 1
                // ad 1's, and so on.
                pathList.add(adList.get(i).getImage1Path());
            }
            initBanner(pathList);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main;
    }


    @Override
    protected void loadData() {
        // Asks the presenter for ads; showAdList is the callback this fragment offers for the
        // result.
        presenter.loadAdList(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the view reference handed over in initView.
        presenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onResume so auto-paging only runs while the fragment is in the foreground.
        mBanner.stopTurning();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts automatic paging with an 8000 ms interval on every resume.
        mBanner.startTurning(8000);


    }

    @OnClick({R.id.btn_jy, R.id.btn_gw, R.id.btn_fs, R.id.btn_longrent, R.id.btn_bd})
    public void onViewClicked(View view) {

        // Logged-out users get the login screen for every button and the switch never runs. For
        // example, tapping the dial button while logged out opens login, not the dialer.
        if (!AccountSession.getInstance().loggedIn) {
            LoginActivity.launch(getContext());
            return;
        }
        switch (view.getId()) {
            case R.id.btn_jy:
                // ACTION_DIAL opens the dialer prefilled with the number from the phone_num string
                // resource; it does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + getResources().getString(R.string.phone_num));
                intent.setData(data);
                startActivity(intent);
                break;
            case R.id.btn_gw:
                // Only accounts with the submitted flag set can open the official car screen;
                // others get a toast.
                if (AccountSession.getInstance().submitted) {
                    OfficialCarActivity.start(getContext());
                    // The toolbar colour is chosen per destination: black for the official car
                    // screen, green for the other three screens.
                    ToolbarColorPrefs.setToolbarBlack();
                } else {

                    ToastUtil.showText("该账户不是公务用户");
                }
                break;
            case R.id.btn_fs:
                FenShiActivity.start(getContext());
                ToolbarColorPrefs.setToolbarGreen();
                break;
            case R.id.btn_longrent:

                LongRentActivity.start(getContext());
                ToolbarColorPrefs.setToolbarGreen();
                break;
            case R.id.btn_bd:

                ElectricStationActivity.start(getContext());
                ToolbarColorPrefs.setToolbarGreen();
                break;
        }
    }
}
