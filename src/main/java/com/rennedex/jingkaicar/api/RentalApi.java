/*
 * Declares the client-side contract for the rental service's HTTP endpoints: rental orders and car
 * returns, the official-order flow, subscriber registration and accounts, payments and invoices,
 * and vehicle charging. Retrofit turns each abstract method into a POST to the relative path in
 * its annotation, so the signature alone decides how the request body is encoded and how the reply
 * is parsed. Nearly every method sends one form field named data carrying a string the caller has
 * already built, while the three multipart methods send a map of named parts instead. Replies
 * arrive as RxJava Observables, most wrapping the payload type in HttpResult, and four exposing
 * the raw ResponseBody.
 */
package com.rennedex.jingkaicar.api;

import com.rennedex.jingkaicar.bean.AccountDetailResponse;
import com.rennedex.jingkaicar.bean.AppAccountDetailsResponse;
import com.rennedex.jingkaicar.bean.AppAccountTradeRecordResponse;
import com.rennedex.jingkaicar.bean.Area;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.CarRevertDetailResponse;
import com.rennedex.jingkaicar.bean.CouponsInstance;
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

import rx.Observable;

/**
 * Implemented at run time by a Retrofit proxy, not by hand, and holds no state of its own. Each
 * call returns a new Observable, and with Retrofit's RxJava adapter the request goes out on
 * subscription, so subscribing twice sends the request twice. Renaming a path, the field name
 * data, or a declared response type changes the wire contract with the server directly.
 * getAccountDetail and getAppAccountDetails post to the same accountDetail path and differ only in
 * the bean the reply is parsed into. The ResponseBody-typed methods leave reading and closing the
 * body to the subscriber, as OkHttp requires.
 */
public interface RentalApi {

    /**
     * 取消官方订单
     */
    @FormUrlEncoded
    @POST("app/official/cancelOfficialOrders.action")
    Observable<HttpResult<String>> cancelOfficialOrders(@Field("data") String param);

    /**
     * 远程开车门
     */
    @FormUrlEncoded
    @POST("app/orders/openDoor.action")
    Observable<HttpResult<String>> openOrderDoor(@Field("data") String param);


    /**
     * 远程关车门
     */
    @FormUrlEncoded
    @POST("app/orders/closeDoor.action")
    Observable<HttpResult<String>> closeOrderDoor(@Field("data") String param);

    /**
     * 官方 远程开车门
     */
    @FormUrlEncoded
    @POST("app/official/openDoor.action")
    Observable<HttpResult<String>> openOfficialDoor(@Field("data") String param);

    /**
     * 官方 远程关车门
     */
    @FormUrlEncoded
    @POST("app/official/closeDoor.action")
    Observable<HttpResult<String>> closeOfficialDoor(@Field("data") String param);

    /**
     * 预约用车优惠信息查询接口
     */
    @FormUrlEncoded
    @POST("app/orders/bookingInfoDiscount.action")
    Observable<HttpResult<ArrayList<BookingInfoDiscountResponse>>> getBookingInfoDiscount(@Field("data") String param);

    /**
     * 会员续租支付费用接口
     */
    @FormUrlEncoded
    @POST("app/orders/toPayRenewFee.action")
    Observable<HttpResult<ArrayList<ToPayFeeResponse>>> getRenewPayFee(@Field("data") String param);

    /**
     * 官方 查询网点下车型信息
     */
    @FormUrlEncoded
    @POST("app/official/getCarInfoByDot.action")
    Observable<HttpResult<List<QueryDotCarInfosResponse>>> getCarInfoByDot(@Field("data") String param);


    /**
     * 批量车型网点查询
     */
    @FormUrlEncoded
    @POST("app/orders/queryDotCarInfos.action")
    Observable<HttpResult<List<QueryDotCarInfosResponse>>> queryDotCarInfos(@Field("data") String param);


    /**
     * 订单费用追缴提交接口
     */
    @FormUrlEncoded
    @POST("app/orders/payFinishFeeSubmit.action")
    Observable<ResponseBody> submitFinishFeePayment(@Field("data") String param);


    /**
     * 订单追缴费用查询接口
     */
    @FormUrlEncoded
    @POST("app/orders/toPayFinishFee.action")
    Observable<HttpResult<ArrayList<ToPayFeeResponse>>> getFinishFee(@Field("data") String param);


    /**
     *  还车提交接口
     */
    @FormUrlEncoded
    @POST("app/orders/returnBackCar.action")
    Observable<HttpResult<String>> returnBackCar(@Field("data") String param);


    /**
     * 根据订单查询可还车网点
     */
    @FormUrlEncoded
    @POST("app/orders/searchReturnDotByOrder.action")
    Observable<HttpResult<ArrayList<BranchDotInfo>>> searchReturnDotByOrder(@Field("data") String param);


    /**
     * 续租费用支付接口
     */
    @FormUrlEncoded
    @POST("app/orders/payRenewFeeSubmit.action")
    Observable<ResponseBody> submitRenewFeePayment(@Field("data") String param);


    /**
     * 查询城市
     */
    @FormUrlEncoded
    @POST("app/sys/queryCompanyCityCode.action")
    Observable<HttpResult<ArrayList<QueryCompanyCityCodeResponse>>> queryCompanyCityCode(@Field("data") String param);


    /**
     * 注册（需要发验证码）
     */
    @FormUrlEncoded
    @POST("app/subscriber/register.action")
    Observable<HttpResult<String>> register(@Field("data") String data);

    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST("app/subscriber/resetPassword.action")
    Observable<HttpResult<String>> resetPassword(@Field("data") String param);


    /**
     * 个人中心更新信息
     */
    @FormUrlEncoded
    @POST("app/subscriber/subscriberUpdate.action")
    Observable<HttpResult<String>> updateSubscriber(@Field("data") String param);

    /**
     * 注册发送验证码
     */
    @FormUrlEncoded
    @POST("app/subscriber/registerSendCode.action")
    Observable<HttpResult<String>> registerSendCode(@Field("data") String param);


    /**
     * 重置密码（发送验证码）
     */
    @FormUrlEncoded
    @POST("app/subscriber/resetPWDSendCode.action")
    Observable<HttpResult<String>> resetPasswordSendCode(@Field("data") String param);


    /**
     * 充值前校验接口
     */
    @FormUrlEncoded
    @POST("app/account/rechargeCheck.action")
    Observable<HttpResult<String>> checkRecharge(@Field("data") String param);


    /**
     * 充值记录查询接口
     */
    @FormUrlEncoded
    @POST("app/account/searchRechargeList.action")
    Observable<HttpResult<ArrayList<SearchRechargeListResponse>>> searchRechargeList(@Field("data") String param);


    /**
     * 更新发票信息
     */
    @FormUrlEncoded
    @POST("app/subscriber/invoiceUpdate.action")
    Observable<HttpResult<String>> updateInvoice(@Field("data") String param);


    /**
     * 订单支付提交接口
     */
    @FormUrlEncoded
    @POST("app/orders/payOrdersSubmit.action")
    Observable<HttpResult<RechargeResponse>> payOrders(@Field("data") String param);


    /**
     * 修改用户密码
     */
    @FormUrlEncoded
    @POST("app/subscriber/changePassword.action")
    Observable<HttpResult<String>> changePassword(@Field("data") String param);


    /**
     * 查询开发票订单信息
     */
    @FormUrlEncoded
    @POST("app/orders/searchInvoiceOrders.action")
    Observable<HttpResult<ArrayList<SearchInvoiceOrdersResponse>>> searchInvoiceOrders(@Field("data") String param);

    /**
     * Posts the caller's data string to the marketing group's searchADList path. The reply is
     * parsed into an HttpResult holding an ArrayList of AdListDetailResponse. This is the only
     * method here that calls the marketing path group. Like the other form methods, the whole
     * request travels in that one data field, so any filter values must already be serialized into
     * the string before the call.
     */
    @FormUrlEncoded
    @POST("app/marketing/searchADList.action")
    Observable<HttpResult<ArrayList<AdListDetailResponse>>> searchAdList(@Field("data") String param);


    /**
     * 完成注册（上传资料）
     */
    @Multipart
    @POST("app/subscriber/regFinish.action")
    Observable<HttpResult<ArrayList<RegFinishResponse>>> finishRegistration(@PartMap Map<String, RequestBody> param);


    /**
     * 查询历史官方订单
     */
    @FormUrlEncoded
    @POST("app/official/getMemberOfficialOrders.action")
    Observable<HttpResult<List<GetOfficialOrdersDetailResponse>>> getMemberOfficialOrders(@Field("data") String param);

    /**
     * 查询用户当前官方订单
     */
    @FormUrlEncoded
    @POST("app/official/getCurrentOfficialOrders.action")
    Observable<HttpResult<List<GetCurrentOfficialOrdersResponse>>> getCurrentOfficialOrders(@Field("data") String param);

    /**
     * Although its path sits in the charging group, this method is named for the car-return
     * callback. Its reply is parsed into the same QueryChargingHandStateResponse list type that
     * queryChargingHandState returns. Code that reads either result can therefore share one
     * handler, and changing that bean's shape affects both endpoints at once.
     */
    @FormUrlEncoded
    @POST("app/charging/returnCarCallBack.action")
    Observable<HttpResult<ArrayList<QueryChargingHandStateResponse>>> returnCarCallBack(@Field("data") String param);

    /**
     * 获取附近可选还车网点
     */
    @FormUrlEncoded
    @POST("app/orders/getNearbyReturnDot.action")
    Observable<HttpResult<List<BranchDotInfo>>> getNearbyReturnDot(@Field("data") String param);

    /**
     * 获取授权用户信息
     */
    @FormUrlEncoded
    @POST("app/account/getAuthUser.action")
    Observable<HttpResult<List<AuthUserResponse>>> getAuthUser(@Field("data") String param);

    /**
     * 申请退款
     */
    @FormUrlEncoded
    @POST("app/account/applyRefundById.action")
    Observable<HttpResult<Object>> applyRefundById(@Field("data") String param);

    /**
     * 阿里 获取认证信息
     */
    @FormUrlEncoded
    @POST("app/account/getAliAuthInfo.action")
    Observable<HttpResult<List<AliAuthInfoResponse>>> getAliAuthInfo(@Field("data") String param);

    /**
     * Posts to the account group's applyRefundCheck path, and the reply payload is typed as a
     * plain String. By contrast, applyRefundById declares Object, so its payload is left untyped.
     * Both take the same single data form field. No call order between the two is enforced here,
     * so any required sequence rests with the callers.
     */
    @FormUrlEncoded
    @POST("app/account/applyRefundCheck.action")
    Observable<HttpResult<String>> checkApplyRefund(@Field("data") String param);

    /**
     * 查询城市、县城对应区域代码
     */
    @FormUrlEncoded
    @POST("app/sys/searchArea.action")
    Observable<HttpResult<ArrayList<Area>>> searchArea(@Field("data") String param);

    /**
     * 查询电桩信息
     */
    @FormUrlEncoded
    @POST("app/charging/queryPileInfo.action")
    Observable<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>> queryPileInfo(@Field("data") String param);

    /**
     * 查询充电站列表
     */
    @FormUrlEncoded
    @POST("app/charging/queryStationList.action")
    Observable<HttpResult<ArrayList<QueryPileInfoListResponse>>> queryStationList(@Field("data") String param);

    /**
     * 查询电桩列表
     */
    @FormUrlEncoded
    @POST("app/charging/queryPileInfoList.action")
    Observable<HttpResult<ArrayList<QueryPileInfoListResponse>>> queryPileInfoList(@Field("data") String param);

    /**
     * Looks up pile information by code. The reply uses QueryPileInfoByCodeResponse, the same
     * element type as queryPileInfo and queryChargingInfoByQrCode. Those three endpoints therefore
     * share one parsed shape, and a field added to that bean must suit all three replies.
     */
    @FormUrlEncoded
    @POST("app/charging/queryPileInfoByCode.action")
    Observable<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>> queryPileInfoByCode(@Field("data") String param);

    /**
     * The QR-code variant of the pile lookup. It posts the caller's data string to
     * queryChargingInfoByQRCode, and the reply is parsed into the same ArrayList of
     * QueryPileInfoByCodeResponse as queryPileInfoByCode. Note that the Java method name spells
     * the segment as QrCode, while the path keeps QRCode; the path string is what the server sees.
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingInfoByQRCode.action")
    Observable<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>> queryChargingInfoByQrCode(@Field("data") String param);

    /**
     * 查询充电订单列表
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingOrdersList.action")
    Observable<HttpResult<List<QueryChargingOrdersListResponse>>> queryChargingOrdersList(@Field("data") String param);

    /**
     * Fetches a single charging order through the queryChargingOrder path. Its reply type is List
     * of QueryChargingOrderResponse, which differs from the QueryChargingOrdersListResponse used
     * by queryChargingOrdersList. The two beans should not be swapped when a caller moves between
     * the list view and the single-order view.
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingOrder.action")
    Observable<HttpResult<List<QueryChargingOrderResponse>>> queryChargingOrder(@Field("data") String param);

    /**
     * 开始充电
     */
    @FormUrlEncoded
    @POST("app/charging/startCharging.action")
    Observable<HttpResult<ArrayList<StartChargingResponse>>> startCharging(@Field("data") String param);


    /**
     * Starts a charge through a separate server path tied to car return. The reply uses the same
     * ArrayList of StartChargingResponse as startCharging, so callers can handle either start
     * request the same way. Which endpoint is used is decided only by the caller choosing this
     * method over startCharging.
     */
    @FormUrlEncoded
    @POST("app/charging/startChargingForReturnCar.action")
    Observable<HttpResult<ArrayList<StartChargingResponse>>> startChargingForReturnCar(@Field("data") String param);



    /**
     * Queries the charging connector state. The reply is parsed into an ArrayList of
     * QueryChargingHandStateResponse, the same type returnCarCallBack returns. Each subscription
     * sends one request, so a caller that polls this state must resubscribe or repeat the call;
     * this interface does not repeat it.
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingHandState.action")
    Observable<HttpResult<ArrayList<QueryChargingHandStateResponse>>> queryChargingHandState(@Field("data") String param);


    /**
     * 查询充电信息
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingInfo.action")
    Observable<HttpResult<ArrayList<ChargeOrderDetailResponse>>> queryChargingInfo(@Field("data") String param);

    /**
     * 结束充电
     */
    @FormUrlEncoded
    @POST("app/charging/endCharging.action")
    Observable<HttpResult<String>> endCharging(@Field("data") String param);


    /**
     * Queries the end state of a charging session, typically after endCharging, whose own reply is
     * only a String. The result reuses ChargeOrderDetailResponse, which queryChargingInfo and
     * queryChargingOrdersDetail also return. That shared bean must fit all three replies.
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingEndState.action")
    Observable<HttpResult<ArrayList<ChargeOrderDetailResponse>>> queryChargingEndState(@Field("data") String param);

    /**
     * 查询充电订单详情
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingOrdersDetail.action")
    Observable<HttpResult<ArrayList<ChargeOrderDetailResponse>>> queryChargingOrdersDetail(@Field("data") String param);

    /**
     * 获取充电订单支付信息
     */
    @FormUrlEncoded
    @POST("app/charging/queryChargingOrdersPayInfo.action")
    Observable<HttpResult<ArrayList<QueryChargingOrdersPayInfoResponse>>> queryChargingOrdersPayInfo(@Field("data") String param);

    /**
     * 充电订单支付
     */
    @FormUrlEncoded
    @POST("app/charging/payChargingOrdersInfo.action")
    Observable<ResponseBody> payChargingOrdersInfo(@Field("data") String param);

    /**
     * 长租车型列表查询
     */
    @FormUrlEncoded
    @POST("app/orders/queryMonthCarVehicleModel.action")
    Observable<HttpResult<ArrayList<QueryMonthCarVehicleModelResponse>>> queryMonthCarVehicleModel(@Field("data") String param);


    /**
     * Submits a long-rent order from the caller's data string, and the reply payload is typed only
     * as a String. The neighbouring checkLongRentOrders returns a typed list of
     * CheckLongRentOrdersResult instead, and cancelLongRentOrders cancels such orders. No ordering
     * between checking and submitting is enforced by this interface.
     */
    @FormUrlEncoded
    @POST("app/orders/longRentOrderSubmit.action")
    Observable<HttpResult<String>> submitLongRentOrder(@Field("data") String param);


    /**
     * 长租订单校验接口
     *
     * @param data 请求所需参数
     */
    @FormUrlEncoded
    @POST("app/orders/checkLongRentOrders.action")
    Observable<HttpResult<List<CheckLongRentOrdersResult>>> checkLongRentOrders(@Field("data") String data);

    /**
     * 查看官方 线上预约单是预约成功 或 失败
     */
    @FormUrlEncoded
    @POST("app/official/confirmOrders.action")
    Observable<HttpResult<String>> confirmOfficialOrders(@Field("data") String param);


    /**
     * 官方 确认还车
     */
    @FormUrlEncoded
    @POST("app/official/confirmReturnCar.action")
    Observable<HttpResult<List<ConfirmReturnCarResponse>>> confirmOfficialReturnCar(@Field("data") String param);


    /**
     * 官方 订单开始
     */
    @FormUrlEncoded
    @POST("app/official/ordersBegin.action")
    Observable<HttpResult<String>> beginOfficialOrders(@Field("data") String param);

    /**
     * 官方 校验用户
     */
    @FormUrlEncoded
    @POST("app/official/checkOfficialSubscriber.action")
    Observable<HttpResult<String>> checkOfficialSubscriber(@Field("data") String param);


    /**
     * 官方 CarId 查询CarInfo数据
     */
    @FormUrlEncoded
    @POST("app/official/getCarInfoByCarId.action")
    Observable<HttpResult<List<GetCarInfoByCarIdResponse>>> getCarInfoByCarId(@Field("data") String param);

    /**
     * 修改手机号时发送验证码
     */
    @FormUrlEncoded
    @POST("app/subscriber/sendPhoneCode.action")
    Observable<HttpResult<String>> sendPhoneCode(@Field("data") String param);

    /**
     * app修改头像
     */
    @Multipart
    @POST("app/subscriber/appUploadAvatar.action")
    Observable<HttpResult<String>> uploadAvatar(@PartMap Map<String, RequestBody> param);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("app/subscriber/revisePhoneNo.action")
    Observable<HttpResult<String>> revisePhoneNo(@Field("data") String param);

    /**
     *  提交发票
     */
    @Multipart
    @POST("app/orders/invoiceSubmit.action")
    Observable<HttpResult<ArrayList<InvoiceSubmitResponse>>> submitInvoice(@PartMap Map<String, RequestBody> param);

    /**
     *  登录
     */
    @FormUrlEncoded
    @POST("app/sys/appLogin.action")
    Observable<HttpResult<List<LoginResponse>>> appLogin(@Field("data") String param);

    /**
     *  用户个人信息
     */
    @FormUrlEncoded
    @POST("app/subscriber/subscriberDetail.action")
    Observable<HttpResult<List<UserInfoRespone>>> getSubscriberDetail(@Field("data") String param);

    /**
     *  用户当前账户详情
     */
    @FormUrlEncoded
    @POST("app/account/accountDetail.action")
    Observable<HttpResult<List<AccountDetailResponse>>> getAccountDetail(@Field("data") String param);

    /**
     *  当前订单
     */
    @FormUrlEncoded
    @POST("app/orders/toCurrentOrder.action")
    Observable<HttpResult<List<GetCurrentOrdersResponse>>> getCurrentOrders(@Field("data") String param);

    /**
     * app 用户账户详情
     */
    @FormUrlEncoded
    @POST("app/account/accountDetail.action")
    Observable<HttpResult<List<AppAccountDetailsResponse>>> getAppAccountDetails(@Field("data") String param);

    /**
     * 用户账户交易记录
     */
    @FormUrlEncoded
    @POST("app/account/searchAccountTradeRecord.action")
    Observable<HttpResult<List<AppAccountTradeRecordResponse>>> searchAccountTradeRecord(@Field("data") String param);


    /**
     * app 查询用户的优惠券或代金券信息
     */
    @FormUrlEncoded
    @POST("app/account/searchCoupons.action")
    Observable<HttpResult<List<CouponsInstance>>> searchCoupons(@Field("data") String param);

    /**
     * 历史订单
     */
    @FormUrlEncoded
    @POST("app/orders/searchOrders.action")
    Observable<HttpResult<List<SearchOrdersResponse>>> searchOrders(@Field("data") String param);

    /**
     * app 开始用车
     */
    @FormUrlEncoded
    @POST("app/orders/startUseCar.action")
    Observable<HttpResult<String>> startUseCar(@Field("data") String param);
    /**
     * app 查询订单可用的优惠券或代金券信息
     */
    @FormUrlEncoded
    @POST("app/orders/searchCouponsForOrder.action")
    Observable<HttpResult<ArrayList<CouponsInstance>>> searchCouponsForOrder(@Field("data") String param);

    /**
     * 还车时查询订单信息
     */
    @FormUrlEncoded
    @POST("app/orders/returnCarShowOrdersInfo.action")
    Observable<HttpResult<List<CarRevertDetailResponse>>>returnCarShowOrdersInfo(@Field("data") String param);

    /**
     * 查询订单详情
     */
    @FormUrlEncoded
    @POST("app/orders/ordersDetail.action")
    Observable<HttpResult<List<OrdersDetailResponse>>> getOrdersDetail(@Field("data") String param);

    /**
     * 车辆实况
     */
    @FormUrlEncoded
    @POST("app/orders/getCarLiveDate.action")
    Observable<HttpResult<List<GetCurrentCarLiveResponse>>> getCarLiveData(@Field("data") String param);

    /**
     * 查询官方订单详情
     */
    @FormUrlEncoded
    @POST("app/official/getOfficialOrdersDetail.action")
    Observable<HttpResult<List<GetOfficialOrdersDetailResponse>>> getOfficialOrdersDetail(@Field("data") String param);


    /**
     * 查询开票费用
     */
    @FormUrlEncoded
    @POST("app/orders/getOpenBillFee.action")
    Observable<HttpResult<List<Float>>> getOpenBillFee(@Field("data") String param);

    /**
     * 确认开票
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @FormUrlEncoded
    @POST("app/orders/confirmOpenBill.action")
    Observable<HttpResult<String>> confirmOpenBill(@Field("data") String param);

    /**
     * 检查APP当前的版本，是否需要更新
     */
    @FormUrlEncoded
    @POST("app/sys/manualCheck.action")
    Observable<HttpResult<List<VersionResponse>>> manualCheck(@Field("data") String param);

    /**
     * 充值接口
     */
    @FormUrlEncoded
    @POST("app/account/recharge.action")
    Observable<ResponseBody> recharge(@Field("data") String param);

    /**
     * 预约用车信息查询
     */
    @FormUrlEncoded
    @POST("app/orders/toBookingInfo.action")
    Observable<HttpResult<ArrayList<ToBookingInfoResponse>>> toBookingInfo(@Field("data") String param);

    /**
     * 提交预约订单接口
     */
    @FormUrlEncoded
    @POST("app/orders/bookCarSubmit.action")
    Observable<HttpResult<String>> submitBookCar(@Field("data") String param);

    /**
     * 支付费用查询接口
     */
    @FormUrlEncoded
    @POST("app/orders/toPayFee.action")
    Observable<HttpResult<ArrayList<ToPayFeeResponse>>> toPayFee(@Field("data") String param);

    /**
     * 取消订单
     */
    @FormUrlEncoded
    @POST("app/orders/cancelOrder.action")
    Observable<HttpResult<String>> cancelOrder(@Field("data") String param);


    /**
     * 取消长租订单
     */
    @FormUrlEncoded
    @POST("app/orders/cancelLongRentOrders.action")
    Observable<HttpResult<String>> cancelLongRentOrders(@Field("data") String param);
}
