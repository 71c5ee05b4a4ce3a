/*
 * Declares the order search screen's view and presenter. The presenter pages by pageNo and
 * pageSize with a keyword, and the view shows either one order or an empty state.
 */
package com.rennedex.jingkaicar.ui.searchorder;

import com.rennedex.jingkaicar.bean.response.SearchOrdersResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class SearchOrderContract {

    public interface View2 extends BaseView{

        void showLoading();

        void hideLoading();


        void showEmpty();

        /**
         * Receives a single order, not a list.
         */
        void showOrder(SearchOrdersResponse orders);
    }

    public interface Presenter extends BasePresenter<View2> {

        void searchOrders(int pageNo,int pageSize,String keyWord);
    }

}
