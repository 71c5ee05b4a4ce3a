/*
 * Pairs a view that shows province, city and district lists with a presenter that loads each
 * level. Provinces come first, then cities by province code, then districts by city code.
 */
package com.rennedex.jingkaicar.ui.area;

import com.rennedex.jingkaicar.bean.Area;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.ArrayList;

public class AreaContract {

    public interface AreaView extends BaseView {

        void showProvinces(ArrayList<Area> provinces);

        void showDistricts(ArrayList<Area> districts);

        void showCities(ArrayList<Area> cities);
    }

    public interface AreaPresenter extends BasePresenter<AreaView> {

        void loadCities(String provinceCode);

        void loadDistricts(String cityCode);

        void loadProvinces();
    }
}
