package com.rennedex.jingkaicar.api;

import com.rennedex.jingkaicar.bean.AccountDetailResponse;
import com.rennedex.jingkaicar.bean.AppAccountDetailsResponse;
import com.rennedex.jingkaicar.bean.AppAccountTradeRecordResponse;
import com.rennedex.jingkaicar.bean.Area;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.CarRevertDetailResponse;
import com.rennedex.jingkaicar.bean.CouponsInstance;
import com.rennedex.jingkaicar.bean.ElectricStationInfo;
import com.rennedex.jingkaicar.bean.GetCurrentOrdersResponse;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.LoginResponse;
import com.rennedex.jingkaicar.bean.QueryMonthCarVehicleModelResponse;
import com.rennedex.jingkaicar.bean.UserInfoRespone;
import com.rennedex.jingkaicar.bean.VersionResponse;
import com.rennedex.jingkaicar.bean.response.AdListDetailResponse;
import com.rennedex.jingkaicar.bean.response.AliAuthInfoResponse;
import com.rennedex.jingkaicar.bean.response.AuthUserResponse;
import com.rennedex.jingkaicar.bean.response.BookingInfoDiscountResponse;
import com.rennedex.jingkaicar.bean.response.ChargeOrderDetailResponse;
import com.rennedex.jingkaicar.bean.response.CheckLongRentOrdersResult;
import com.rennedex.jingkaicar.bean.response.ConfirmReturnCarResponse;
import com.rennedex.jingkaicar.bean.response.GetCarInfoByCarIdResponse;
import com.rennedex.jingkaicar.bean.response.GetCurrentCarLiveResponse;
import com.rennedex.jingkaicar.bean.response.GetCurrentOfficialOrdersResponse;
import com.rennedex.jingkaicar.bean.response.GetOfficialOrdersDetailResponse;
import com.rennedex.jingkaicar.bean.response.InvoiceSubmitResponse;
import com.rennedex.jingkaicar.bean.response.OrdersDetailResponse;
import com.rennedex.jingkaicar.bean.response.QueryChargingHandStateResponse;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrderResponse;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersListResponse;
import com.rennedex.jingkaicar.bean.response.QueryChargingOrdersPayInfoResponse;
import com.rennedex.jingkaicar.bean.response.QueryCompanyCityCodeResponse;
import com.rennedex.jingkaicar.bean.response.QueryDotCarInfosResponse;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoByCodeResponse;
import com.rennedex.jingkaicar.bean.response.QueryPileInfoListResponse;
import com.rennedex.jingkaicar.bean.response.RechargeResponse;
import com.rennedex.jingkaicar.bean.response.RegFinishResponse;
import com.rennedex.jingkaicar.bean.response.SearchInvoiceOrdersResponse;
import com.rennedex.jingkaicar.bean.response.SearchOrdersResponse;
import com.rennedex.jingkaicar.bean.response.SearchRechargeListResponse;
import com.rennedex.jingkaicar.bean.response.StartChargingResponse;
import com.rennedex.jingkaicar.bean.response.ToBookingInfoResponse;
import com.rennedex.jingkaicar.bean.response.ToPayFeeResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.b_2;

public interface RentalApi {

    /**
     * 取消官方订单
     */
    @FormUrlEncoded
    @POST("app/official/cancelOfficialOrders.action")
    b_2<HttpResult<String>> cancelOfficialOrders(@Field("data") String param);

    /**
     * 远程开车门
     */
    @FormUrlEncoded
    @POST("app/orders/openDoor.action")
    b_2<HttpResult<String>> openOrderDoor(@Field("data") String param);


    /**
     * 远程关车门
     */
    @FormUrlEncoded
    @POST("app/orders/closeDoor.action")
    b_2<HttpResult<String>> closeOrderDoor(@Field("data") String param);

    /**
     * 官方 远程开车门
     */
    @FormUrlEncoded
    @POST("app/official/openDoor.action")
    b_2<HttpResult<String>> openOfficialDoor(@Field("data") String param);

    /**
     * 官方 远程关车门
     */
    @FormUrlEncoded
    @POST("app/official/closeDoor.action")
    b_2<HttpResult<String>> closeOfficialDoor(@Field("data") String param);

    /**
     * 预约用车优惠信息查询接口
     */
    @FormUrlEncoded
    @POST("app/orders/bookingInfoDiscount.action")
    b_2<HttpResult<ArrayList<BookingInfoDiscountResponse>>> getBookingInfoDiscount(@Field("data") String param);

    /**
     * 会员续租支付费用接口
     */
    @FormUrlEncoded
    @POST("app/orders/toPayRenewFee.action")
    b_2<HttpResult<ArrayList<ToPayFeeResponse>>> getRenewPayFee(@Field("data") String param);

    /**
     * 官方 查询网点下车型信息
     */
    @FormUrlEncoded
    @POST("app/official/getCarInfoByDot.action")
    b_2<HttpResult<List<QueryDotCarInfosResponse>>> getCarInfoByDot(@Field("data") String param);


    /**
     * 批量车型网点查询
     */
    @FormUrlEncoded
    @POST("app/orders/queryDotCarInfos.action")
    b_2<HttpResult<List<QueryDotCarInfosResponse>>> queryDotCarInfos(@Field("data") String param);


    /**
     * 订单费用追缴提交接口
     */
    @FormUrlEncoded
    @POST("app/orders/payFinishFeeSubmit.action")
    b_2<ResponseBody> submitFinishFeePayment(@Field("data") String param);


    /**
     * 订单追缴费用查询接口
     */
    @FormUrlEncoded
    @POST("app/orders/toPayFinishFee.action")
    b_2<HttpResult<ArrayList<ToPayFeeResponse>>> getFinishFee(@Field("data") String param);


    /**
     *  还车提交接口
     */
    @FormUrlEncoded
    @POST("app/orders/returnBackCar.action")
    b_2<HttpResult<String>> returnBackCar(@Field("data") String param);


    /**
     * 根据订单查询可还车网点
     */
    @FormUrlEncoded
    @POST("app/orders/searchReturnDotByOrder.action")
    b_2<HttpResult<ArrayList<BranchDotInfo>>> searchReturnDotByOrder(@Field("data") String param);


    /**
     * 续租费用支付接口
     */
    @FormUrlEncoded
    @POST("app/orders/payRenewFeeSubmit.action")
    b_2<ResponseBody> submitRenewFeePayment(@Field("data") String param);


    /**
     * 查询城市
     */
    @FormUrlEncoded
    @POST("app/sys/queryCompanyCityCode.action")
    b_2<HttpResult<ArrayList<QueryCompanyCityCodeResponse>>> queryCompanyCityCode(@Field("data") String param);


    /**
     * 注册（需要发验证码）
     */
    @FormUrlEncoded
    @POST("app/subscriber/register.action")
    b_2<HttpResult<String>> register(@Field("data") String data);

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("app/subscriber/resetPassword.action")
    b_2<HttpResult<String>> resetPassword(@Field("data") String param);


    /**
     * 个人中心更新信息
     */
    @FormUrlEncoded
    @POST("app/subscriber/subscriberUpdate.action")
    b_2<HttpResult<String>> updateSubscriber(@Field("data") String param);

    /**
     * 注册发送验证码
     */
    @FormUrlEncoded
    @POST("app/subscriber/registerSendCode.action")
    b_2<HttpResult<String>> registerSendCode(@Field("data") String param);


    /**
     * 重置密码（发送验证码）
     */
    @FormUrlEncoded
    @POST("app/subscriber/resetPWDSendCode.action")
    b_2<HttpResult<String>> resetPasswordSendCode(@Field("data") String param);


    /**
     * 充值前校验接口
     */
    @FormUrlEncoded
    @POST("app/account/rechargeCheck.action")
    b_2<HttpResult<String>> checkRecharge(@Field("data") String param);


    /**
     * 充值记录查询接口
     */
    @FormUrlEncoded
    @POST("app/account/searchRechargeList.action")
    b_2<HttpResult<ArrayList<SearchRechargeListResponse>>> searchRechargeList(@Field("data") String param);


    /**
     * 更新发票信息
     */
    @FormUrlEncoded
    @POST("app/subscriber/invoiceUpdate.action")
    b_2<HttpResult<String>> updateInvoice(@Field("data") String param);


    /**
     * 订单支付提交接口
     */
    @FormUrlEncoded
    @POST("app/orders/payOrdersSubmit.action")
    b_2<HttpResult<RechargeResponse>> payOrders(@Field("data") String param);


    /**
     * 修改用户密码
     */
    @FormUrlEncoded
    @POST("app/subscriber/changePassword.action")
    b_2<HttpResult<String>> changePassword(@Field("data") String param);


    /**
     * 查询开发票订单信息
     */
    @FormUrlEncoded
    @POST("app/orders/searchInvoiceOrders.action")
    b_2<HttpResult<ArrayList<SearchInvoiceOrdersResponse>>> searchInvoiceOrders(@Field("data") String param);

    /**
     * Loads the marketing ad list. The reply is an ArrayList of AdListDetailResponse in
     * HttpResult, so callers should check its size before reading an element.
     */
    @FormUrlEncoded
    @POST("app/marketing/searchADList.action")
    b_2<HttpResult<ArrayList<AdListDetailResponse>>> searchAdList(@Field("data") String param);


    /**
     * 完成注册（上传资料）
     */
    @Multipart
    @POST("app/subscriber/regFinish.action")
    b_2<HttpResult<ArrayList<RegFinishResponse>>> finishRegistration(@PartMap Map<String, RequestBody> param);


    /**
     * 查询历史官方订单
     */
    @FormUrlEncoded
    @POST("app/official/getMemberOfficialOrders.action")
    b_2<HttpResult<List<GetOfficialOrdersDetailResponse>>> getMemberOfficialOrders(@Field("data") String param);

    /**
     * 查询用户当前官方订单
     */
    @FormUrlEncoded
    @POST("app/official/getCurrentOfficialOrders.action")
    b_2<HttpResult<List<GetCurrentOfficialOrdersResponse>>> getCurrentOfficialOrders(@Field("data") String param);

    /**
     * Although it sits under the charging path, this is the return-car callback. Its reply has the
     * same element type as queryChargingHandState. Changing QueryChargingHandStateResponse affects
     * both calls.
     */
    @FormUrlEncoded
    @POST("app/charging/returnCarCallBack.action")
    b_2<HttpResult<ArrayList<QueryChargingHandStateResponse>>> returnCarCallBack(@Field("data") String param);

    /**
     * 获取附近可选还车网点
     */
    @FormUrlEncoded
    @POST("app/orders/getNearbyReturnDot.action")
    b_2<HttpResult<List<BranchDotInfo>>> getNearbyReturnDot(@Field("data") String param);

    /**
     * 获取授权用户信息
     */
    @FormUrlEncoded
    @POST("app/account/getAuthUser.action")
    b_2<HttpResult<List<AuthUserResponse>>> getAuthUser(@Field("data") String param);

    /**
     * 申请退款
     */
    @FormUrlEncoded
    @POST("app/account/applyRefundById.action")
    b_2<HttpResult<Object>> applyRefundById(@Field("data") String param);

    /**
     * 阿里 获取认证信息
     */
    @FormUrlEncoded
    @POST("app/account/getAliAuthInfo.action")
    b_2<HttpResult<List<AliAuthInfoResponse>>> getAliAuthInfo(@Field("data") String param);

    /**
     * Refund check at applyRefundCheck. Its payload is a String in HttpResult, while
     * applyRefundById declares Object. The two replies can't be read the same way.
     */
    @FormUrlEncoded
    @POST("app/account/applyRefundCheck.action")
    b_2<HttpResult<String>> checkApplyRefund(@Field("data") String param);

    /**
     * 查询城市、县城对应区域代码
     */
    @FormUrlEncoded
    @POST("app/sys/searchArea.action")
    b_2<HttpResult<ArrayList<Area>>> searchArea(@Field("data") String param);

    /**
     * 查询电桩信息
     */
    @FormUrlEncoded
    @POST("app/charging/queryPileInfo.action")
    b_2<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>> queryPileInfo(@Field("data") String param);

    /**
     * 查询充电站列表
     */
    @FormUrlEncoded
    @POST("app/charging/queryStationList.action")
    b_2<HttpResult<ArrayList<ElectricStationInfo>>> queryStationList(@Field("data") String param);

    /**
     * 查询电桩列表
     */
    @FormUrlEncoded
    @POST("app/charging/queryPileInfoList.action")
    b_2<HttpResult<ArrayList<QueryPileInfoListResponse>>> queryPileInfoList(@Field("data") String param);

    /**
     * Pile lookup by pile code. It shares QueryPileInfoByCodeResponse with queryPileInfo and
     * queryChargingInfoByQrCode. Only the endpoint and the content of "data" differ.
     */
    @FormUrlEncoded
    @POST("app/charging/queryPileInfoByCode.action")
    b_2<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>> queryPileInfoByCode(@Field("data") String param);

    /**
     * Looks up charging info from a scanned QR code string. The reply uses
     * QueryPileInfoByCodeResponse, the same type as queryPileInfoByCode and queryPileInfo. All
     * three break together if that bean changes.
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingInfoByQRCode.action")
    b_2<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>> queryChargingInfoByQrCode(@Field("data") String param);

    /**
     * 查询充电订单列表
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingOrdersList.action")
    b_2<HttpResult<List<QueryChargingOrdersListResponse>>> queryChargingOrdersList(@Field("data") String param);

    /**
     * Fetches charging orders through queryChargingOrder. The reply is declared as a list even
     * when one order is expected, so callers take the element they need from the list.
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingOrder.action")
    b_2<HttpResult<List<QueryChargingOrderResponse>>> queryChargingOrder(@Field("data") String param);

    /**
     * 开始充电
     */
    @FormUrlEncoded
    @POST("app/charging/startCharging.action")
    b_2<HttpResult<ArrayList<StartChargingResponse>>> startCharging(@Field("data") String param);


    /**
     * Charging start used in the return-car flow. It returns the same StartChargingResponse list
     * as startCharging, so both replies can be handled by one parser.
     */
    @FormUrlEncoded
    @POST("app/charging/startChargingForReturnCar.action")
    b_2<HttpResult<ArrayList<StartChargingResponse>>> startChargingForReturnCar(@Field("data") String param);



    /**
     * Polls the charging hand state. The reply type is shared with returnCarCallBack.
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingHandState.action")
    b_2<HttpResult<ArrayList<QueryChargingHandStateResponse>>> queryChargingHandState(@Field("data") String param);


    /**
     * 查询充电信息
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingInfo.action")
    b_2<HttpResult<ArrayList<ChargeOrderDetailResponse>>> queryChargingInfo(@Field("data") String param);

    /**
     * 结束充电
     */
    @FormUrlEncoded
    @POST("app/charging/endCharging.action")
    b_2<HttpResult<String>> endCharging(@Field("data") String param);


    /**
     * endCharging only yields a string in HttpResult. This query returns the
     * ChargeOrderDetailResponse list, the same element type as queryChargingInfo and
     * queryChargingOrdersDetail. A change to that bean has to suit all three endpoints.
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingEndState.action")
    b_2<HttpResult<ArrayList<ChargeOrderDetailResponse>>> queryChargingEndState(@Field("data") String param);

    /**
     * 查询充电订单详情
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingOrdersDetail.action")
    b_2<HttpResult<ArrayList<ChargeOrderDetailResponse>>> queryChargingOrdersDetail(@Field("data") String param);

    /**
     * 获取充电订单支付信息
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingOrdersPayInfo.action")
    b_2<HttpResult<ArrayList<QueryChargingOrdersPayInfoResponse>>> queryChargingOrdersPayInfo(@Field("data") String param);

    /**
     * 充电订单支付
     */
    @FormUrlEncoded
    @POST("app/charging/payChargingOrdersInfo.action")
    b_2<ResponseBody> payChargingOrdersInfo(@Field("data") String param);

    /**
     * 长租车型列表查询
     */
    @FormUrlEncoded
    @POST("app/orders/queryMonthCarVehicleModel.action")
    b_2<HttpResult<ArrayList<QueryMonthCarVehicleModelResponse>>> queryMonthCarVehicleModel(@Field("data") String param);


    /**
     * Submits a long-rent order, with only a string in HttpResult. checkLongRentOrders is a
     * separate endpoint with its own result type.
     */
    @FormUrlEncoded
    @POST("app/orders/longRentOrderSubmit.action")
    b_2<HttpResult<String>> submitLongRentOrder(@Field("data") String param);


    /**
     * 长租订单校验接口
     *
     * @param data 请求所需参数
     */
    @FormUrlEncoded
    @POST("app/orders/checkLongRentOrders.action")
    b_2<HttpResult<List<CheckLongRentOrdersResult>>> checkLongRentOrders(@Field("data") String data);

    /**
     * 查看官方 线上预约单是预约成功 或 失败
     */
    @FormUrlEncoded
    @POST("app/official/confirmOrders.action")
    b_2<HttpResult<String>> confirmOfficialOrders(@Field("data") String param);


    /**
     * 官方 确认还车
     */
    @FormUrlEncoded
    @POST("app/official/confirmReturnCar.action")
    b_2<HttpResult<List<ConfirmReturnCarResponse>>> confirmOfficialReturnCar(@Field("data") String param);


    /**
     * 官方 订单开始
     */
    @FormUrlEncoded
    @POST("app/official/ordersBegin.action")
    b_2<HttpResult<String>> beginOfficialOrders(@Field("data") String param);

    /**
     * 官方 校验用户
     */
    @FormUrlEncoded
    @POST("app/official/checkOfficialSubscriber.action")
    b_2<HttpResult<String>> checkOfficialSubscriber(@Field("data") String param);


    /**
     * 官方 CarId 查询CarInfo数据
     */
    @FormUrlEncoded
    @POST("app/official/getCarInfoByCarId.action")
    b_2<HttpResult<List<GetCarInfoByCarIdResponse>>> getCarInfoByCarId(@Field("data") String param);

    /**
     * 修改手机号时发送验证码
     */
    @FormUrlEncoded
    @POST("app/subscriber/sendPhoneCode.action")
    b_2<HttpResult<String>> sendPhoneCode(@Field("data") String param);

    /**
     * app修改头像
     */
    @Multipart
    @POST("app/subscriber/appUploadAvatar.action")
    b_2<HttpResult<String>> uploadAvatar(@PartMap Map<String, RequestBody> param);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("app/subscriber/revisePhoneNo.action")
    b_2<HttpResult<String>> revisePhoneNo(@Field("data") String param);

    /**
     *  提交发票
     */
    @Multipart
    @POST("app/orders/invoiceSubmit.action")
    b_2<HttpResult<ArrayList<InvoiceSubmitResponse>>> submitInvoice(@PartMap Map<String, RequestBody> param);

    /**
     *  登录
     */
    @FormUrlEncoded
    @POST("app/sys/appLogin.action")
    b_2<HttpResult<List<LoginResponse>>> appLogin(@Field("data") String param);

    /**
     *  用户个人信息
     */
    @FormUrlEncoded
    @POST("app/subscriber/subscriberDetail.action")
    b_2<HttpResult<List<UserInfoRespone>>> getSubscriberDetail(@Field("data") String param);

    /**
     *  用户当前账户详情
     */
    @FormUrlEncoded
    @POST("app/account/accountDetail.action")
    b_2<HttpResult<List<AccountDetailResponse>>> getAccountDetail(@Field("data") String param);

    /**
     *  当前订单
     */
    @FormUrlEncoded
    @POST("app/orders/toCurrentOrder.action")
    b_2<HttpResult<List<GetCurrentOrdersResponse>>> getCurrentOrders(@Field("data") String param);

    /**
     * app 用户账户详情
     */
    @FormUrlEncoded
    @POST("app/account/accountDetail.action ")
    b_2<HttpResult<List<AppAccountDetailsResponse>>> getAppAccountDetails(@Field("data") String param);

    /**
     * 用户账户交易记录
     */
    @FormUrlEncoded
    @POST("app/account/searchAccountTradeRecord.action")
    b_2<HttpResult<List<AppAccountTradeRecordResponse>>> searchAccountTradeRecord(@Field("data") String param);


    /**
     * app 查询用户的优惠券或代金券信息
     */
    @FormUrlEncoded
    @POST("app/account/searchCoupons.action")
    b_2<HttpResult<List<CouponsInstance>>> searchCoupons(@Field("data") String param);

    /**
     * 历史订单
     */
    @FormUrlEncoded
    @POST("app/orders/searchOrders.action")
    b_2<HttpResult<List<SearchOrdersResponse>>> searchOrders(@Field("data") String param);

    /**
     * app 开始用车
     */
    @FormUrlEncoded
    @POST("app/orders/startUseCar.action")
    b_2<HttpResult<String>> startUseCar(@Field("data") String param);
    /**
     * app 查询订单可用的优惠券或代金券信息
     */
    @FormUrlEncoded
    @POST("app/orders/searchCouponsForOrder.action")
    b_2<HttpResult<ArrayList<CouponsInstance>>> searchCouponsForOrder(@Field("data") String param);

    /**
     * 还车时查询订单信息
     */
    @FormUrlEncoded
    @POST("app/orders/returnCarShowOrdersInfo.action")
    b_2<HttpResult<List<CarRevertDetailResponse>>>returnCarShowOrdersInfo(@Field("data") String param);

    /**
     * 查询订单详情
     */
    @FormUrlEncoded
    @POST("app/orders/ordersDetail.action")
    b_2<HttpResult<List<OrdersDetailResponse>>> getOrdersDetail(@Field("data") String param);

    /**
     * 车辆实况
     */
    @FormUrlEncoded
    @POST("app/orders/getCarLiveDate.action")
    b_2<HttpResult<List<GetCurrentCarLiveResponse>>> getCarLiveData(@Field("data") String param);

    /**
     * 查询官方订单详情
     */
    @FormUrlEncoded
    @POST("app/official/getOfficialOrdersDetail.action")
    b_2<HttpResult<List<GetOfficialOrdersDetailResponse>>> getOfficialOrdersDetail(@Field("data") String param);


    /**
     * 查询开票费用
     */
    @FormUrlEncoded
    @POST("app/orders/getOpenBillFee.action")
    b_2<HttpResult<List<Float>>> getOpenBillFee(@Field("data") String param);

    /**
     * 确认开票
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @FormUrlEncoded
    @POST("app/orders/confirmOpenBill.action")
    b_2<HttpResult<String>> confirmOpenBill(@Field("data") String param);

    /**
     * 检查APP当前的版本，是否需要更新
     */
    @FormUrlEncoded
    @POST("app/sys/manualCheck.action")
    b_2<HttpResult<List<VersionResponse>>> manualCheck(@Field("data") String param);

    /**
     * 充值接口
     */
    @FormUrlEncoded
    @POST("app/account/recharge.action")
    b_2<ResponseBody> recharge(@Field("data") String param);

    /**
     * 预约用车信息查询
     */
    @FormUrlEncoded
    @POST("app/orders/toBookingInfo.action")
    b_2<HttpResult<ArrayList<ToBookingInfoResponse>>> toBookingInfo(@Field("data") String param);

    /**
     * 提交预约订单接口
     */
    @FormUrlEncoded
    @POST("app/orders/bookCarSubmit.action")
    b_2<HttpResult<String>> submitBookCar(@Field("data") String param);

    /**
     * 支付费用查询接口
     */
    @FormUrlEncoded
    @POST("app/orders/toPayFee.action")
    b_2<HttpResult<ArrayList<ToPayFeeResponse>>> toPayFee(@Field("data") String param);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("app/orders/cancelOrder.action")
    b_2<HttpResult<String>> cancelOrder(@Field("data") String param);


    /**
     * 取消长租订单
     */
    @FormUrlEncoded
    @POST("app/orders/cancelLongRentOrders.action")
    b_2<HttpResult<String>> cancelLongRentOrders(@Field("data") String param);
}
