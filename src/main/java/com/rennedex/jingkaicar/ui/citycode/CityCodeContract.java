/*
 * Pairs the presenter and view interfaces for loading a company's city code: CityCodePresenter's
 * loadCityCode drives the view through setupWindow, then showCityCode or showNoCityCode, then
 * hideLoading.
 */
package com.rennedex.jingkaicar.ui.citycode;

import com.rennedex.jingkaicar.bean.response.QueryCompanyCityCodeResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class CityCodeContract {

    public interface CityCodeContractPresenter extends BasePresenter<CityCodeContractView>{

        public void loadCityCode();
    }

    public interface CityCodeContractView extends BaseView{

         void showCityCode(QueryCompanyCityCodeResponse res);

        public void showNoCityCode();

        public void setupWindow();

        public void hideLoading();

    }
}
