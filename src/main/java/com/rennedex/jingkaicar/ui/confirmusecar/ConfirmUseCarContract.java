/*
 * Declares the view and presenter roles for the confirm-use-car screen. The presenter runs three
 * requests, for booking info, discount and order submission, and returns each result through a
 * matching callback on View2, alongside toast, error and setupWindow calls.
 */
package com.rennedex.jingkaicar.ui.confirmusecar;

import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.BookingInfoDiscountResponse;
import com.rennedex.jingkaicar.bean.response.ToBookingInfoResponse;
import com.rennedex.jingkaicar.common.BasePresenter;
import com.rennedex.jingkaicar.common.BaseView;

public class ConfirmUseCarContract {

    /**
     * Callbacks the presenter invokes with request results; a null argument to a loaded callback
     * means there was no usable data.
     */
    public interface View2 extends BaseView{

        void showToast(String message);

        void showError(String message);

        void setupWindow();

        //用车预定信息
        void onBookingInfoLoaded(ToBookingInfoResponse response);

        //优惠信息
        void onDiscountLoaded(BookingInfoDiscountResponse response);

        //下单结果
        void onOrderSubmitted(HttpResult<String> response);
    }


    /**
     * queryBookingInfo, queryDiscount and submitOrder each add a request that answers through its
     * matching View2 callback.
     */
    public interface Presenter extends BasePresenter<ConfirmUseCarContract.View2> {

        //用车预定信息
        void queryBookingInfo(String vehicleId, String vehicleDotId);
        //优惠信息
        void queryDiscount(String vehicleId, int bookingType, String rightsId, int useDate);
        //下单
        void submitOrder(String vehicleId, int bookingType, String vehicleDotId, int bookingRentPricePlanId, String coupon, int usePremiumFlag);
    }
}
