/*
 * Defines the contract for an order-detail screen: the presenter loads details by numeric id,
 * answered with a full list, or by order number, answered with a single entry.
 */
package com.rennedex.jingkaicar.ui.offical;

import com.rennedex.jingkaicar.bean.response.GetOfficialOrdersDetailResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

import java.util.List;

public class OrderDetailContract {

    public interface Presenter extends BasePresenter<View2> {
        void loadOrderDetailById(int orderId);

        void loadOrderDetailByNumber(String orderNumber);
    }

    public interface View2 extends BaseView {
        void showOrderDetail(GetOfficialOrdersDetailResponse officialOrdersDetailResponse);

        void showOrderDetailList(List<GetOfficialOrdersDetailResponse> response);
    }
}
