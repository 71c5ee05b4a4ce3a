/*
 * Sends the app's backend requests and returns each reply as an rx Observable. Most public methods
 * fill a request bean, often with the token read from AccountSession at call time, turn it into
 * JSON with Gson, hand the string to the matching RentalApi method, and apply the inherited
 * scheduler transformer to the result. The avatar, registration and invoice uploads instead build
 * a map of multipart RequestBody parts, with a JSON data part carrying the token. One shared
 * instance comes from getInstance, and its RentalApi proxy is created once from the parent's
 * Retrofit. Because the token is read on every call rather than stored here, each request carries
 * whatever token the session holds at that moment.
 */
package com.rennedex.jingkaicar.api;

import com.google.gson.Gson;
import com.rennedex.jingkaicar.account.AccountSession;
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
import com.rennedex.jingkaicar.bean.request.AccountDetailRequest;
import com.rennedex.jingkaicar.bean.request.AdDetailRequest;
import com.rennedex.jingkaicar.bean.request.AppAccountDetailsRequest;
import com.rennedex.jingkaicar.bean.request.AppAccountTradeRecordRequest;
import com.rennedex.jingkaicar.bean.request.ApplyRefundByIdRequest;
import com.rennedex.jingkaicar.bean.request.ApplyRefundCheckRequest;
import com.rennedex.jingkaicar.bean.request.AuthUserRequest;
import com.rennedex.jingkaicar.bean.request.BookCarSubmitRequest;
import com.rennedex.jingkaicar.bean.request.BookingInfoDiscountRequest;
import com.rennedex.jingkaicar.bean.request.CancelOfficialOrdersRequest;
import com.rennedex.jingkaicar.bean.request.CancelOrderRequest;
import com.rennedex.jingkaicar.bean.request.CarRevertDetailRequest;
import com.rennedex.jingkaicar.bean.request.ChangePasswordRequest;
import com.rennedex.jingkaicar.bean.request.ChangePhoneNoRequest;
import com.rennedex.jingkaicar.bean.request.CheckLongRentOrdersRequest;
import com.rennedex.jingkaicar.bean.request.CurrentOrderCloseDoorRequest;
import com.rennedex.jingkaicar.bean.request.ConfirmOpenBillRequest;
import com.rennedex.jingkaicar.bean.request.ConfirmReturnCarRequest;
import com.rennedex.jingkaicar.bean.request.EndChargingRequest;
import com.rennedex.jingkaicar.bean.request.GetCarInfoByCarIdRequest;
import com.rennedex.jingkaicar.bean.request.GetCarInfoByDotRequest;
import com.rennedex.jingkaicar.bean.request.GetCurrentCarLiveRequest;
import com.rennedex.jingkaicar.bean.request.GetCurrentOrdersRequest;
import com.rennedex.jingkaicar.bean.request.GetMemberOfficialOrdersRequest;
import com.rennedex.jingkaicar.bean.request.GetOfficialOrdersDetailRequest;
import com.rennedex.jingkaicar.bean.request.GetOrdersDetailRequest;
import com.rennedex.jingkaicar.bean.request.GwConfirmOrdersRequest;
import com.rennedex.jingkaicar.bean.request.InvoiceSubmitRequest;
import com.rennedex.jingkaicar.bean.request.InvoiceUpdateRequest;
import com.rennedex.jingkaicar.bean.request.LngRentOrderSubmitRequest;
import com.rennedex.jingkaicar.bean.request.LoginRequest;
import com.rennedex.jingkaicar.bean.request.ManualCheckRequest;
import com.rennedex.jingkaicar.bean.request.OnlyTokenRequest;
import com.rennedex.jingkaicar.bean.request.CurrentOrderOpenDoorRequest;
import com.rennedex.jingkaicar.bean.request.OrdersBeginRequest;
import com.rennedex.jingkaicar.bean.request.PayChargingOrdersInfoRequest;
import com.rennedex.jingkaicar.bean.request.PayFinishFeeSubmitRequest;
import com.rennedex.jingkaicar.bean.request.PayOrdersSubmitRequest;
import com.rennedex.jingkaicar.bean.request.PayRenewFeeSubmitReqeust;
import com.rennedex.jingkaicar.bean.request.QueryChargingEndStateRequest;
import com.rennedex.jingkaicar.bean.request.QueryChargingHandStateRequest;
import com.rennedex.jingkaicar.bean.request.QueryChargingInfoRequest;
import com.rennedex.jingkaicar.bean.request.QueryChargingOrderRepuest;
import com.rennedex.jingkaicar.bean.request.QueryChargingOrdersDetailRequest;
import com.rennedex.jingkaicar.bean.request.QueryChargingOrdersListRequest;
import com.rennedex.jingkaicar.bean.request.QueryChargingOrdersPayInfoRequest;
import com.rennedex.jingkaicar.bean.request.QueryCompanyCityCodeRequest;
import com.rennedex.jingkaicar.bean.request.QueryDotCarInfosReqeust;
import com.rennedex.jingkaicar.bean.request.QueryElectricStationRequest;
import com.rennedex.jingkaicar.bean.request.QueryMonthCarVehicleModelRequest;
import com.rennedex.jingkaicar.bean.request.QueryPileInfoByCodeRequest;
import com.rennedex.jingkaicar.bean.request.QueryPileInfoByQRCodeRequest;
import com.rennedex.jingkaicar.bean.request.QueryPileInfoListRequest;
import com.rennedex.jingkaicar.bean.request.QueryPileInfoRequest;
import com.rennedex.jingkaicar.bean.request.RechargeCheckRequest;
import com.rennedex.jingkaicar.bean.request.RechargeRequest;
import com.rennedex.jingkaicar.bean.request.RegFinishRequest;
import com.rennedex.jingkaicar.bean.request.RegisterRequest;
import com.rennedex.jingkaicar.bean.request.RegisterSendCodeRequest;
import com.rennedex.jingkaicar.bean.request.ResetPWDSendCodeRequest;
import com.rennedex.jingkaicar.bean.request.ResetPasswordRequest;
import com.rennedex.jingkaicar.bean.request.ReturnBackCarRequest;
import com.rennedex.jingkaicar.bean.request.ReturnCarChargeRequest;
import com.rennedex.jingkaicar.bean.request.SearchAreaRequest;
import com.rennedex.jingkaicar.bean.request.SearchCouponsForOrderRequest;
import com.rennedex.jingkaicar.bean.request.SearchCouponsReqeust;
import com.rennedex.jingkaicar.bean.request.SearchInvoiceOrdersRequest;
import com.rennedex.jingkaicar.bean.request.SearchOrdersRequest;
import com.rennedex.jingkaicar.bean.request.SearchRechargeListRequest;
import com.rennedex.jingkaicar.bean.request.SearchReturnDotByOrderRequest;
import com.rennedex.jingkaicar.bean.request.SendPhoneCodeRequest;
import com.rennedex.jingkaicar.bean.request.StartChargingRequest;
import com.rennedex.jingkaicar.bean.request.StartUseCarRequest;
import com.rennedex.jingkaicar.bean.request.SubscriberUpdateRequest;
import com.rennedex.jingkaicar.bean.request.ToBookingInfoRequest;
import com.rennedex.jingkaicar.bean.request.ToPayFeeRequest;
import com.rennedex.jingkaicar.bean.request.ToPayFinishFeeRequest;
import com.rennedex.jingkaicar.bean.request.ToPayRenewFeeRequest;
import com.rennedex.jingkaicar.bean.request.UserInfoRequest;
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
import com.rennedex.jingkaicar.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

/**
 * Extends RetrofitClient to reuse its getRetrofit, which builds the proxy below, and its
 * getSchedulerTransformer, which every method here applies to its Observable before returning it.
 */
public class ApiManager2 extends RetrofitClient {

    /**
     * Holds the single shared object; it stays null until the first getInstance call creates it.
     */
    private static ApiManager2 instance;

    /**
     * Creates the object on the first call and returns that same object on every later call, so
     * all callers share one RentalApi proxy.
     */
    public static ApiManager2 getInstance() {
        if (instance == null) {
            instance = new ApiManager2();
        }
        return instance;
    }

    /**
     * Private so that getInstance is the only way to get an object; the service field initializer
     * below runs as part of this constructor.
     */
    private ApiManager2() {
    }

    private static final String TAG = ApiManager2.class.getSimpleName();
    /**
     * Retrofit proxy for the RentalApi interface, created when the constructor runs. Every request
     * method in this class calls through it, and since it is set in a field initializer it is
     * ready before any of them can run.
     */
    private RentalApi service = getRetrofit().create(RentalApi.class);

    /**
     * 获取当前官方订单
     * @return
     */
    public Observable<HttpResult<List<GetCurrentOfficialOrdersResponse>>> getCurrentOfficialOrdersBegin() {
        // OrdersBeginRequest is also built by beginOrder and beginOrderSecond with only the token
        // set. The request bodies are the same, and the endpoint alone decides whether orders are
        // listed, started or checked.
        OrdersBeginRequest req = new OrdersBeginRequest();
        // The token is read from the session on each call, not cached. If the session holds null,
        // a default Gson leaves the field out of the JSON rather than writing null.
        req.setToken(AccountSession.getInstance().token);
        // The request is serialized twice, once for the log and once for the body, each time with
        // a new Gson. Both come from the same unchanged object, so the logged text matches what is
        // sent.
        LogUtils.logError(new Gson().toJson(req));
        return service.getCurrentOfficialOrders(new Gson().toJson(req))
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询充电订单
     * @return
     */
    public Observable<HttpResult<List<QueryChargingOrderResponse>>> queryChargingOrders() {
        // Only the session token is sent. The reply is typed as a list of
        // QueryChargingOrderResponse wrapped in HttpResult.
        QueryChargingOrderRepuest repuest = new QueryChargingOrderRepuest();
        repuest.setToken(AccountSession.getInstance().token);
        return service.queryChargingOrder(new Gson().toJson(repuest))
                .compose(getSchedulerTransformer());
    }

    /**
     * 检查是否有长租订单
     * @return
     */
    public Observable<HttpResult<List<CheckLongRentOrdersResult>>> checkLongRentOrders() {
        // Token-only request. The reply is wrapped as a list of CheckLongRentOrdersResult, which
        // the caller inspects.
        CheckLongRentOrdersRequest request = new CheckLongRentOrdersRequest();
        request.setToken(AccountSession.getInstance().token);
        return service.checkLongRentOrders(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }


    /**
     * 获取网点列表
     * @return
     */
    public Observable<HttpResult<List<BranchDotInfo>>> getBranchDots() {
        // OnlyTokenRequest takes the token through its constructor instead of a setter.
        // getAliAuthInfo builds the same request type but posts it to a different endpoint.
        OnlyTokenRequest request = new OnlyTokenRequest
                (AccountSession.getInstance().token);
        return service.getNearbyReturnDot(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取支付宝授权信息
     * @return
     */
    public Observable<HttpResult<List<AliAuthInfoResponse>>> getAliAuthInfo() {
        // Same token-only body as getBranchDots. The endpoint decides that the reply is Alipay
        // authorization data, typed as AliAuthInfoResponse.
        OnlyTokenRequest request = new OnlyTokenRequest
                (AccountSession.getInstance().token);
        return service.getAliAuthInfo(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询充电站
     * @param userLat
     * @param userLng
     * @param province
     * @param city
     * @param county
     * @param stationType
     * @return
     */
    public Observable<HttpResult<ArrayList<QueryPileInfoListResponse>>> queryElectricStations(double userLat, double userLng, String province, String city, String county, int stationType) {
        // Both coordinates arrive as doubles, but the request stores them as strings, so they are
        // converted just below.
        QueryElectricStationRequest request = new QueryElectricStationRequest();
        // String concatenation uses Double.toString: 120.5 becomes "120.5", while a magnitude
        // below 0.001, such as 0.0001, becomes "1.0E-4" in scientific form.
        request.setUserLng(userLng + "");
        request.setUserLat(userLat + "");
        request.setToken(AccountSession.getInstance().token);
        request.setCity("湖州市");
        request.setProvince("浙江省");
        // stationType goes through as an int with no range check, so any value the caller passes
        // reaches the server unchanged.
        request.setStationType(stationType);
        request.setCounty("安吉县");
        String json = new Gson().toJson(request);
        return service.queryStationList(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取广告列表
     * @param type
     * @return
     */
    public Observable<HttpResult<ArrayList<AdListDetailResponse>>> getAdList(int type) {
        // Ads are chosen by the session's company code, not by the user token, so this request
        // carries no token at all.
        AdDetailRequest adDetailRequest = new AdDetailRequest();
        adDetailRequest.setCode(AccountSession.getInstance().companyCode);
        // The type argument is copied unchanged, with no check, into the ad request.
        adDetailRequest.setType(type);
        LogUtils.logError(new Gson().toJson(adDetailRequest));
        return service.searchAdList(new Gson().toJson(adDetailRequest))
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询充值详细记录
     * @return
     */
    public Observable<HttpResult<List<AppAccountTradeRecordResponse>>> getAccountTradeRecords(int page, int type) {
        // Paging is by page number. The caller keeps track of which page to request next and
        // passes it in on each call.
        AppAccountTradeRecordRequest request = new AppAccountTradeRecordRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setCurrentPage(page);
        // The type argument fills the request's isOfficial field as an int. searchReturnDot sends
        // a field of the same name as a String.
        request.setIsOfficial(type);
        String json = new Gson().toJson(request);
        return service.searchAccountTradeRecord(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询订单列表
     * @return
     */
    public Observable<HttpResult<List<SearchOrdersResponse>>> searchOrders(int page, int state, String type) {
        // Each call builds a fresh request, so the page, state and type from an earlier call never
        // carry over.
        SearchOrdersRequest request = new SearchOrdersRequest();
        request.setToken(AccountSession.getInstance().token);
        // state is an int passed through as is. Together with page and type it selects which
        // orders the server returns.
        request.setState(state);
        // Concatenation turns type into the field's text. A null type becomes the four-letter
        // string "null", not a missing field, so null and absent are not the same here.
        request.setType("" + type);
        request.setCurrentPage(page);
        String json = new Gson().toJson(request);
        // Logs the exact JSON string that is then sent as the body.
        LogUtils.logError(json);
        return service.searchOrders(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 修改用户头像
     * @param file
     * @return
     */
    public Observable<HttpResult<String>> uploadAvatar(File file) {
        // Builds a multipart form: a text part named data holding the token as JSON, plus one
        // image part for the file.
        Map<String, RequestBody> params = new HashMap<>();
        String json = "";
        // The data JSON is built with org.json instead of a request bean. The object holds only
        // the token.
        JSONObject jsonObject = new JSONObject();
        try {
            // With a null token, JSONObject.put removes the key instead of throwing, so data
            // becomes an empty JSON object.
            jsonObject.put("token", AccountSession.getInstance().token);
            json = jsonObject.toString();
            params.put("data", RequestBody.create(MediaType.parse("text/plain"), json));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // file must not be null, because getName is called on it when the map key is built on the
        // next line.
        RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), file);
        // The key carries a filename inside the part name. When the key is written inside a quoted
        // name in the Content-Disposition header, as Retrofit part maps do, a file called
        // photo.jpg yields name="avatarImg"; filename="photo.jpg".
        params.put("avatarImg\"; filename=\"" + file.getName(), imageBody);
        return service.uploadAvatar(params)
                .compose(getSchedulerTransformer());
    }

    /**
     * 发送手机验证码
     * @param phoneNo
     * @return
     */
    public Observable<HttpResult<String>> sendNewPhoneCode(String phoneNo) {
        // Sends the new number with the type literal "new". sendOldPhoneCode posts the same
        // request type to the same endpoint with type "old" and no phone number.
        SendPhoneCodeRequest request = new SendPhoneCodeRequest();
        request.setPhoneNo(phoneNo);
        request.setToken(AccountSession.getInstance().token);
        request.setType("new");
        String json = new Gson().toJson(request);
        return service.sendPhoneCode(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取可用优惠券列表
     * @param ordersId
     * @param total
     * @return
     */
    public Observable<HttpResult<ArrayList<CouponsInstance>>> searchCouponsForOrder(String ordersId, double total) {
        // The order id and the truncated total go to the coupon lookup, so the server can offer
        // coupons that fit this order and amount.
        SearchCouponsForOrderRequest request = new SearchCouponsForOrderRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setOrdersDetailId(ordersId);
        request.setOrdersDetailId(ordersId);
        // Casting to int drops the fraction toward zero: a total of 12.9 is sent as 12, and -0.5
        // is sent as 0.
        request.setTotalFee((int) total);
        String json = new Gson().toJson(request);
        return service.searchCouponsForOrder(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 充值接口
     * @param payType
     * @param total
     * @return
     */
    public Observable<ResponseBody> recharge(String payType, int total) {
        // payType is a String in this request, while payOrders, payRenewFee and payFinishFee pass
        // an int payType to their own beans.
        RechargeRequest request = new RechargeRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setPayType(payType);
        // total is an int and is sent unchanged, with no check for zero or negative amounts.
        request.setTotal(total);
        String json = new Gson().toJson(request);
        // Returns the raw ResponseBody, not an HttpResult, so the caller must read and parse the
        // body itself. payRenewFee, payFinishFee and payChargingOrders do the same.
        return service.recharge(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 预定车辆费用预估
     * @param carId
     * @param isNonDeductible
     * @param strategyBaseId
     * @param unitCount
     * @return
     */
    public Observable<HttpResult<ArrayList<BookingInfoDiscountResponse>>> getBookingInfoDiscount(String carId, int isNonDeductible, String strategyBaseId, int unitCount) {
        // The four pricing inputs come from the caller. bookCar sends these same four fields plus
        // delivery data, so passing equal values to both keeps the estimate and the booking on the
        // same terms.
        BookingInfoDiscountRequest request = new BookingInfoDiscountRequest();
        request.setCarId(carId);
        request.setToken(AccountSession.getInstance().token);
        request.setIsNonDeductible(isNonDeductible);
        request.setStrategyBaseId(strategyBaseId);
        request.setUnitCount(unitCount);
        String json = new Gson().toJson(request);
        return service.getBookingInfoDiscount(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 提交订单，deliverAddress 为配送地址，deliver 大于 0 时才设置配送标志
     * @param carId
     * @param isNonDeductible
     * @param strategyBaseId
     * @param unitCount
     * @param deliverAddress
     * @param deliver
     * @return
     */
    public Observable<HttpResult<String>> bookCar(String carId, int isNonDeductible, String strategyBaseId, int unitCount, String deliverAddress, int deliver) {
        // Builds the submit request with the same four pricing fields that getBookingInfoDiscount
        // sends for the estimate.
        BookCarSubmitRequest request = new BookCarSubmitRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setCarId(carId);
        request.setIsNonDeductible(isNonDeductible);
        request.setStrategyBaseId(strategyBaseId);
        request.setUnitCount(unitCount);
        // deliverAddress is copied even when deliver is zero or negative, so an address can be
        // sent without the delivery flag.
        request.setDeliverAddress(deliverAddress);
        // The delivery flag is set only for positive values: deliver 1 sets isDeliver to 1, while
        // 0 or -1 leaves the field as the bean already had it.
        if (deliver > 0) {
            request.setIsDeliver(deliver);
        }
        String json = new Gson().toJson(request);
        return service.submitBookCar(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取预订信息
     * @param carId
     * @param type
     * @return
     */
    public Observable<HttpResult<ArrayList<ToBookingInfoResponse>>> getToBookingInfo(String carId, String type) {
        // The token, car id and a String type form the request. The reply is a list of
        // ToBookingInfoResponse.
        ToBookingInfoRequest request = new ToBookingInfoRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setCarId(carId);
        // type is a String here and is forwarded unchanged; getDotCarInfos also takes a String
        // type.
        request.setType(type);
        String json = new Gson().toJson(request);
        return service.toBookingInfo(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 支付订单
     * @param couponsInstanceId
     * @param orderToken
     * @param payType
     * @return
     */
    public Observable<HttpResult<RechargeResponse>> payOrders(String couponsInstanceId, String orderToken, int payType) {
        // Pays an order identified by orderToken. The session token is a separate field, so both
        // must be present in the request.
        PayOrdersSubmitRequest request = new PayOrdersSubmitRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setCouponsInstanceId(couponsInstanceId);
        // payType is an int in this request, while recharge sends a String payType. Each matches
        // its own bean's setter.
        request.setPayType(payType);
        request.setOrderToken(orderToken);
        String json = new Gson().toJson(request);
        return service.payOrders(json)
                .compose(getSchedulerTransformer());
    }


    /**
     * 注册认证
     * @param name
     * @param drivingLic
     * @param driver
     * @param driveFileimg
     * @param idCardImgback
     * @param idCardImgHandheld
     * @param city
     * @param countyCode
     * @param provinceCode
     * @param address
     * @return
     */
    public Observable<HttpResult<ArrayList<RegFinishResponse>>> regFinish(String name, String drivingLic, File driver, File driveFileimg, File idCardImgback, File idCardImgHandheld, String city, String countyCode, String provinceCode, String address) {
        // The JSON request bean carries only the token. The user's details go alongside it as
        // separate text parts in the same multipart map.
        RegFinishRequest request = new RegFinishRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        Map<String, RequestBody> maps = new HashMap<>();
        // Each string value is wrapped as its own text/plain part, and the map key set later names
        // the form field.
        RequestBody addressRequestBody = RequestBody.create(MediaType.parse("text/plain"), address);
        RequestBody info = RequestBody.create(MediaType.parse("text/plain"), json);
        RequestBody request_body_name = RequestBody.create(MediaType.parse("text/plain"), name);
        RequestBody request_body_drivingLicenseNo = RequestBody.create(MediaType.parse("text/plain"), drivingLic);
        RequestBody request_body_city = RequestBody.create(MediaType.parse("text/plain"), city);
        RequestBody request_body_county = RequestBody.create(MediaType.parse("text/plain"), countyCode);
        RequestBody request_body_province = RequestBody.create(MediaType.parse("text/plain"), provinceCode);
        // Each of the four photos is optional. A null file is skipped, so any subset, including
        // none, can be sent.
        if (driver != null) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), driver);
            // The key embeds the filename in the same way as uploadAvatar, so this photo goes out
            // under the part name upload.
            maps.put("upload\"; filename=\"" + driver.getName(), imageBody);
        }
        if (driveFileimg != null) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), driveFileimg);
            maps.put("drivingUpload\"; filename=\"" + driveFileimg.getName(), imageBody);
        }
        if (idCardImgback != null) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), idCardImgback);
            maps.put("idCardBackImg\"; filename=\"" + idCardImgback.getName(), imageBody);
        }
        if (idCardImgHandheld != null) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), idCardImgHandheld);
            maps.put("handheldIdCardImg\"; filename=\"" + idCardImgHandheld.getName(), imageBody);
        }
        // Text parts are put after the images. Because the map is a HashMap, the order of these
        // put calls does not set the order of its entries.
        maps.put("data", info);
        maps.put("subscriber_name", request_body_name);
        maps.put("subscriber_drivingLicenseNo", request_body_drivingLicenseNo);
        maps.put("subscriber_address", addressRequestBody);
        maps.put("subscriber_city", request_body_city);
        maps.put("subscriber_county", request_body_county);
        maps.put("subscriber_province", request_body_province);
        // Logs the map's toString, which lists the keys and RequestBody objects, not the file
        // bytes or the text values.
        LogUtils.logError(maps.toString());
        return service.finishRegistration(maps)
                .compose(getSchedulerTransformer());
    }

    /**
     * 修改用户手机号
     * @param newPhone
     * @param oldYanzheng
     * @param newYanzheng
     * @return
     */
    public Observable<HttpResult<String>> changePhoneNo(String newPhone, String oldYanzheng, String newYanzheng) {
        // Both verification codes and the new number go in one request, so the server receives the
        // old-number code and the new-number code together.
        ChangePhoneNoRequest request = new ChangePhoneNoRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setNewPhone(newPhone);
        // The method takes the old code before the new one, but sets them in the opposite order.
        // Callers must pass oldYanzheng second and newYanzheng third.
        request.setNewyanzheng(newYanzheng);
        request.setOldyanzheng(oldYanzheng);
        String json = new Gson().toJson(request);
        return service.revisePhoneNo(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 支付续费
     * @param couponsInstanceId
     * @param orderToken
     * @param ordersDetailId
     * @param payType
     * @return
     */
    public Observable<ResponseBody> payRenewFee(String couponsInstanceId, String orderToken, String ordersDetailId, int payType) {
        // Renewal payment needs both the orderToken and the ordersDetailId, unlike payOrders and
        // payFinishFee, which send no detail id.
        PayRenewFeeSubmitReqeust request = new PayRenewFeeSubmitReqeust();
        request.setToken(AccountSession.getInstance().token);
        request.setOrderToken(orderToken);
        request.setPayType(payType);
        request.setCouponsInstanceId(couponsInstanceId);
        request.setOrdersDetailId(ordersDetailId);
        String json = new Gson().toJson(request);
        // Like recharge, this returns a raw ResponseBody for the caller to parse.
        return service.submitRenewFeePayment(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 手动检查更新
     * @param version
     * @param imei
     * @param name
     * @param appid
     * @return
     */
    public Observable<HttpResult<List<VersionResponse>>> checkVersion(String version, String imei, String name, String appid) {
        // The app id, device IMEI, version and name all come from the caller. Only the token is
        // read from the session.
        ManualCheckRequest request = new ManualCheckRequest();
        request.setAppid(appid);
        request.setImei(imei);
        request.setVersion(version);
        request.setName(name);
        request.setToken(AccountSession.getInstance().token);

        // Serialized once for the log and again for the body, from the same object, so the two
        // strings match.
        LogUtils.logError(new Gson().toJson(request));
        return service.manualCheck(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 开票申请
     * @param phoneNumber
     * @param token
     * @param billTitel
     * @param postAddress
     * @param openBillFee
     * @param receivePerson
     * @return
     */
    public Observable<HttpResult<String>> confirmOpenBill(String phoneNumber, String token, String billTitel, String postAddress, String openBillFee, String receivePerson) {
        // Unlike most methods here, the token is a parameter rather than the session's, so the
        // caller decides which token identifies the user.
        ConfirmOpenBillRequest request = new ConfirmOpenBillRequest();
        request.setToken(token);
        request.setBillTitel(billTitel);
        request.setPhoneNumber(phoneNumber);
        request.setPostAddress(postAddress);
        request.setReceivePerson(receivePerson);
        // The fee is a String, passed on with no parsing or format check.
        request.setOpenBillFee(openBillFee);
        return service.confirmOpenBill(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 申请发票
     * @param orderNo
     * @param name
     * @param address
     * @param phone
     * @param taxNo
     * @param title
     * @param totalFee
     * @param uplaodImage
     * @return
     */
    public Observable<HttpResult<ArrayList<InvoiceSubmitResponse>>> submitInvoice(String orderNo, String name, String address, String phone, String taxNo, String title, double totalFee, File uplaodImage) {
        // orderNo fills setOrderNos. The value is passed through as given, so the caller must
        // already have it in the form the server expects.
        InvoiceSubmitRequest request = new InvoiceSubmitRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setOrderNos(orderNo);
        request.setTaxNo(taxNo);
        request.setName(name);
        request.setAddress(address);
        request.setPhone(phone);
        request.setTitle(title);
        // totalFee stays a double here, unlike searchCouponsForOrder, which truncates its total to
        // an int.
        request.setTotalFee(totalFee);
        String json = new Gson().toJson(request);

        RequestBody info = RequestBody.create(MediaType.parse("text/plain"), json);
        Map<String, RequestBody> maps = new HashMap<>();
        // The photo is optional. With null, only the data part is sent.
        if (uplaodImage != null) {
            RequestBody imageBody = RequestBody.create(MediaType.parse("image/*"), uplaodImage);
            maps.put("upload\"; filename=\"" + uplaodImage.getName(), imageBody);
        }
        // The whole invoice description rides in this one JSON text part, while the image, if any,
        // travels as a separate part.
        maps.put("data", info);
        LogUtils.logError(maps.toString());
        return service.submitInvoice(maps)
                .compose(getSchedulerTransformer());
    }

    /**
     * 修改用户基本资料
     * @param address
     * @param city
     * @param county
     * @param email
     * @param emergencyContact
     * @param emergencyContactAddress
     * @param emergencyContactPhone
     * @param province
     * @return
     */
    public Observable<HttpResult<String>> updateSubscriber(String address, String city, String county, String email, String emergencyContact, String emergencyContactAddress, String emergencyContactPhone, String province) {
        // Every field is copied from its argument without checks. Null strings are left out of the
        // JSON by the default Gson, so those fields are absent rather than cleared.
        SubscriberUpdateRequest request = new SubscriberUpdateRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setAddress(address);
        request.setCity(city);
        request.setCounty(county);
        request.setEmail(email);
        request.setProvince(province);
        request.setEmergencyContact(emergencyContact);
        request.setEmergencyContactPhone(emergencyContactPhone);
        request.setEmergencyContactAddress(emergencyContactAddress);
        String json = new Gson().toJson(request);
        return service.updateSubscriber(json)
                .compose(getSchedulerTransformer());
    }


    /**
     * 修改发票基本资料
     * @param billPostCode
     * @param billTitle
     * @param postAddress
     * @return
     */
    public Observable<HttpResult<String>> updateInvoice(String billPostCode, String billTitle, String postAddress) {
        // Three invoice fields plus the session token, sent as plain JSON with no multipart parts.
        InvoiceUpdateRequest request = new InvoiceUpdateRequest();
        request.setBillPostCode(billPostCode);
        request.setBillTitle(billTitle);
        request.setPostAddress(postAddress);
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.updateInvoice(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询充电订单列表
     * @param currentPage
     * @return
     */
    public Observable<HttpResult<List<QueryChargingOrdersListResponse>>> queryChargingOrdersList(int currentPage) {
        // The page number comes from the caller. The other two fields are filled from fixed
        // sources below.
        QueryChargingOrdersListRequest request = new QueryChargingOrdersListRequest();
        request.setCurrentPage(currentPage);
        // State is fixed at 0, so callers cannot choose a different state filter through this
        // method.
        request.setState(0);
        request.setToken(AccountSession.getInstance().token);
        return service.queryChargingOrdersList(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取还车详情
     * @param token
     * @return
     */
    public Observable<HttpResult<List<CarRevertDetailResponse>>> getCarRevertDetail(String token) {
        // The token comes from the argument, not the session. getCarRevertDetailFloats builds this
        // same request type for the open-bill fee endpoint.
        CarRevertDetailRequest request = new CarRevertDetailRequest();
        request.setToken(token);
        return service.returnCarShowOrdersInfo(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询充电桩信息
     * @param pileId
     * @param ishave
     * @return
     */
    public Observable<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>> queryPileInfo(String pileId, int ishave) {
        // Looks a pile up by its id, as opposed to queryPileInfoByCode and queryPileByQRCode,
        // which use a pile code or a QR code.
        QueryPileInfoRequest request = new QueryPileInfoRequest();
        request.setPileId(pileId);
        request.setToken(AccountSession.getInstance().token);
        // ishave is an int here, whereas queryPileInfoList takes its ishave as a String.
        request.setIshave(ishave);
        String json = new Gson().toJson(request);
        return service.queryPileInfo(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取应支付的续费金额
     * @param couponsInstanceId
     * @param ordersId
     * @return
     */
    public Observable<HttpResult<ArrayList<ToPayFeeResponse>>> getToPayRenewFee(String couponsInstanceId, String ordersId) {
        // The coupon and order detail id let the server compute the renewal amount. payRenewFee
        // later pays it using the same two values plus an orderToken.
        ToPayRenewFeeRequest request = new ToPayRenewFeeRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setCouponsInstanceId(couponsInstanceId);
        // ordersId fills the ordersDetailId field, the same field that searchCouponsForOrder and
        // payRenewFee fill.
        request.setOrdersDetailId(ordersId);
        String json = new Gson().toJson(request);
        return service.getRenewPayFee(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 支付尾款
     * @param couponsInstanceId
     * @param orderToken
     * @param payType
     * @return
     */
    public Observable<ResponseBody> payFinishFee(String couponsInstanceId, String orderToken, int payType) {
        // Final-fee payment uses the same three fields as payOrders but goes to its own endpoint
        // and returns a raw ResponseBody.
        PayFinishFeeSubmitRequest request = new PayFinishFeeSubmitRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setCouponsInstanceId(couponsInstanceId);
        request.setPayType(payType);
        request.setOrderToken(orderToken);
        String json = new Gson().toJson(request);
        return service.submitFinishFeePayment(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 登录
     * @param phoneNo
     * @param password
     * @param companyCode
     * @return
     */
    public Observable<HttpResult<List<LoginResponse>>> login(String phoneNo, String password, String companyCode) {
        // No session token is set: the login request holds only the phone number, password and
        // company code.
        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setPhone_no(phoneNo);
        loginRequest.setPassword(password);
        loginRequest.setCompanyCode(companyCode);
        String json = new Gson().toJson(loginRequest);
        return service.appLogin(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 注册
     * @param code
     * @param companyCode
     * @param password
     * @param phoneNo
     * @return
     */
    public Observable<HttpResult<String>> register(String code, String companyCode, String password, String phoneNo) {
        // No token either. The account is identified by phone number, company code and the
        // verification code from sendRegisterCode.
        RegisterRequest registerRequest = new RegisterRequest();
        registerRequest.setCode(code);
        registerRequest.setCompanyCode(companyCode);
        registerRequest.setPhoneNo(phoneNo);
        registerRequest.setPassword(password);
        String json = new Gson().toJson(registerRequest);
        return service.register(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询官方订单
     * @param state
     * @return
     */
    public Observable<HttpResult<List<GetOfficialOrdersDetailResponse>>> getMemberOfficialOrders(int state) {
        // The state field is a String in this request, so the int argument is converted below.
        GetMemberOfficialOrdersRequest req = new GetMemberOfficialOrdersRequest();
        req.setToken(AccountSession.getInstance().token);
        // A negative state means no filter: -1 is sent as an empty string, while 2 is sent as "2".
        // Zero counts as a real state and is sent as "0".
        if (state < 0) {
            req.setState("");
        } else {
            req.setState(state + "");
        }
        return service.getMemberOfficialOrders(new Gson().toJson(req))
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取订单详情
     * @param ordersId
     * @return
     */
    public Observable<HttpResult<List<OrdersDetailResponse>>> getOrdersDetail(String ordersId) {
        // Fetches the details of one order by id. getOfficialOrdersDetail does the same for
        // official orders on a different endpoint.
        GetOrdersDetailRequest getOrdersDetailRequest = new GetOrdersDetailRequest();
        getOrdersDetailRequest.setOrdersId(ordersId);
        getOrdersDetailRequest.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(getOrdersDetailRequest);
        // Logs the body JSON just before sending it.
        LogUtils.logError(json);
        return service.getOrdersDetail(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 支付充电订单
     * @param ordersId
     * @param payType
     * @return
     */
    public Observable<ResponseBody> payChargingOrders(String ordersId, int payType) {
        // Pays a charging order by id. Like the other payment calls, it returns a raw
        // ResponseBody.
        PayChargingOrdersInfoRequest req = new PayChargingOrdersInfoRequest();
        req.setToken(AccountSession.getInstance().token);
        req.setPayType(payType);
        req.setOrdersId(ordersId);
        String json = new Gson().toJson(req);
        return service.payChargingOrdersInfo(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询网点车辆信息
     * @param dotId
     * @param type
     * @return
     */
    public Observable<HttpResult<List<QueryDotCarInfosResponse>>> getDotCarInfos(String dotId, String type) {
        // Cars at one dot, filtered by a String type. getCarInfoByDot sends only the dot id and
        // returns the same response type.
        QueryDotCarInfosReqeust repuest = new QueryDotCarInfosReqeust();
        repuest.setToken(AccountSession.getInstance().token);
        repuest.setDotId(dotId);
        repuest.setType(type);
        String json = new Gson().toJson(repuest);
        return service.queryDotCarInfos(json)
                .compose(getSchedulerTransformer());
    }


    /**
     * 重置密码
     * @param code
     * @param companyCode
     * @param password
     * @param phoneNo
     * @return
     */
    public Observable<HttpResult<String>> resetPassword(String code, String companyCode, String password, String phoneNo) {
        // No token, like register. The reset is tied to the phone number, company code and the
        // code from sendResetPasswordCode.
        ResetPasswordRequest resetPasswordRequest = new ResetPasswordRequest();
        resetPasswordRequest.setCode(code);
        resetPasswordRequest.setCompanyCode(companyCode);
        resetPasswordRequest.setPhoneNo(phoneNo);
        resetPasswordRequest.setPassword(password);
        String json = new Gson().toJson(resetPasswordRequest);
        return service.resetPassword(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 向原手机号发送验证码
     * @return
     */
    public Observable<HttpResult<String>> sendOldPhoneCode() {
        // No phone number is set; the request holds only the token and the type literal "old".
        SendPhoneCodeRequest request = new SendPhoneCodeRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setType("old");
        String json = new Gson().toJson(request);
        return service.sendPhoneCode(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取实时数据
     * @param carCode
     * @return
     */
    public Observable<HttpResult<List<GetCurrentCarLiveResponse>>> getCurrentCarLive(String carCode) {
        // The carCode argument is stored through setCarId.
        GetCurrentCarLiveRequest getCurrentCarLiveRequest = new GetCurrentCarLiveRequest();
        getCurrentCarLiveRequest.setCarId(carCode);
        getCurrentCarLiveRequest.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(getCurrentCarLiveRequest);
        LogUtils.logError(json);
        return service.getCarLiveData(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 发送注册验证码
     * @param companyCode
     * @param phoneNo
     * @return
     */
    public Observable<HttpResult<String>> sendRegisterCode(String companyCode, String phoneNo) {
        // Unlike register and resetPassword, this attaches the session token. Before login that
        // token may be null, and Gson then leaves it out of the JSON.
        RegisterSendCodeRequest registerSendCodeRequest = new RegisterSendCodeRequest();
        registerSendCodeRequest.setCompanyCode(companyCode);
        registerSendCodeRequest.setPhoneNo(phoneNo);
        registerSendCodeRequest.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(registerSendCodeRequest);
        return service.registerSendCode(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 提交长租订单
     * @param dotId
     * @param strategyId
     * @param vehicleModelId
     * @return
     */
    public Observable<HttpResult<String>> submitRentOrder(String dotId, String strategyId, String vehicleModelId) {
        // A long-rent order is defined by dot, strategy and vehicle model. cancelPendingOrder is
        // the matching cancel call and sends only a token.
        LngRentOrderSubmitRequest request = new LngRentOrderSubmitRequest();
        request.setDotId(dotId);
        request.setToken(AccountSession.getInstance().token);
        request.setStrategyId(strategyId);
        request.setVehicleModelId(vehicleModelId);
        return service.submitLongRentOrder(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }


    /**
     * 查询用户信息
     * @return
     */
    public Observable<HttpResult<List<UserInfoRespone>>> getUserInfo() {
        // Token-only request for the subscriber's profile. The JSON is logged before sending.
        UserInfoRequest userInfoRequest = new UserInfoRequest();
        userInfoRequest.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(userInfoRequest);
        LogUtils.logError(json);
        return service.getSubscriberDetail(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取官方订单的详细信息
     * @param ordersId
     * @return
     */
    public Observable<HttpResult<List<GetOfficialOrdersDetailResponse>>> getOfficialOrdersDetail(String ordersId) {
        // Same shape as getOrdersDetail, but for the official-order endpoint, with a typed
        // GetOfficialOrdersDetailResponse list.
        GetOfficialOrdersDetailRequest request = new GetOfficialOrdersDetailRequest();
        request.setOrdersId(ordersId);
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.getOfficialOrdersDetail(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 发送重置密码的验证码
     * @param companyCode
     * @param phoneNo
     * @return
     */
    public Observable<HttpResult<String>> sendResetPasswordCode(String companyCode, String phoneNo) {
        // No token here: only the company code and phone number are sent.
        ResetPWDSendCodeRequest request = new ResetPWDSendCodeRequest();
        request.setCompanyCode(companyCode);
        request.setPhoneNo(phoneNo);
        String json = new Gson().toJson(request);
        return service.resetPasswordSendCode(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 去官方租车——提交订单-----包月租车
     * @param carId
     * @param dotId
     * @param reason
     * @return
     */
    public Observable<HttpResult<String>> confirmGwOrders(String carId, String dotId, String reason) {
        // Submits a monthly official order for a car at a dot. The reason text is forwarded
        // without checks.
        GwConfirmOrdersRequest req = new GwConfirmOrdersRequest();
        req.setDotId(dotId);
        req.setToken(AccountSession.getInstance().token);
        req.setCarId(carId);
        req.setReason(reason);
        return service.confirmOfficialOrders(new Gson().toJson(req))
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询应用账户明细接口
     * @return
     */
    public Observable<HttpResult<List<AccountDetailResponse>>> getAccountDetails() {
        // Token-only request for account details, answered as a list of AccountDetailResponse.
        AccountDetailRequest accountDetailRequest = new AccountDetailRequest();
        accountDetailRequest.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(accountDetailRequest);
        return service.getAccountDetail(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取开票的默认金额
     * @return
     */
    public Observable<HttpResult<List<Float>>> getCarRevertDetailFloats(String token) {
        // Reuses CarRevertDetailRequest with a caller-given token but posts it to the open-bill
        // fee endpoint. The reply data is a list of Float values.
        CarRevertDetailRequest request = new CarRevertDetailRequest();
        request.setToken(token);
        return service.getOpenBillFee(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }


    /**
     * 修改密码
     * @param password
     * @param oldPassword
     * @return
     */
    public Observable<HttpResult<String>> changePassword(String password, String oldPassword) {
        // The first argument is the new password and the second the old one; swapping them at the
        // call site would reverse the change.
        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setNewPassword(password);
        request.setOldPassword(oldPassword);
        String json = new Gson().toJson(request);
        return service.changePassword(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 申请退押金
     * @param userId
     * @param payType
     * @param nickname
     * @return
     */
    public Observable<HttpResult<Object>> applyRefundById(String userId, String payType, String nickname) {
        // Sends the refund request with the payout details. applyRefundCheck is a separate
        // token-only call to the check endpoint.
        ApplyRefundByIdRequest request = new ApplyRefundByIdRequest();
        request.setToken(AccountSession.getInstance().token);
        // Two fields use snake_case setters, nick_name and user_id, while payType stays camel
        // case; the JSON keys follow the bean's field names.
        request.setNick_name(nickname);
        request.setUser_id(userId);
        request.setPayType(payType);
        // The reply is HttpResult of Object, so Gson maps the data to generic maps, lists, numbers
        // or strings instead of a typed bean.
        return service.applyRefundById(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询缴费明细
     * @return
     */
    public Observable<HttpResult<List<AppAccountDetailsResponse>>> getAppAccountDetails() {
        // Token-only request for payment details, answered as AppAccountDetailsResponse items.
        AppAccountDetailsRequest request = new AppAccountDetailsRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.getAppAccountDetails(json)
                .compose(getSchedulerTransformer());
    }


    /**
     * 获取预估的订单金额
     * @param couponsInstanceId
     * @return
     */
    public Observable<HttpResult<ArrayList<ToPayFeeResponse>>> getToPayFee(String couponsInstanceId) {
        // The estimate depends on the chosen coupon id. The caller passes the coupon it intends to
        // use with payOrders.
        ToPayFeeRequest request = new ToPayFeeRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setCouponsInstanceId(couponsInstanceId);
        String json = new Gson().toJson(request);
        LogUtils.logError(json);
        return service.toPayFee(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询充电桩
     * @param ishave
     * @param stationId
     * @return
     */
    public Observable<HttpResult<ArrayList<QueryPileInfoListResponse>>> queryPileInfoList(String ishave, String stationId) {
        // Lists the piles of one station. ishave is a String in this request, unlike the int in
        // queryPileInfo.
        QueryPileInfoListRequest request = new QueryPileInfoListRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setIshave(ishave);
        // stationId fills the staId field.
        request.setStaId(stationId);
        String json = new Gson().toJson(request);
        return service.queryPileInfoList(json)
                .compose(getSchedulerTransformer());
    }

    //region 优惠券相关

    /**
     * 查询优惠券列表
     * @return
     */
    public Observable<HttpResult<List<CouponsInstance>>> getCoupons() {
        // Token-only request for the user's coupons. searchCouponsForOrder narrows the list to one
        // order and amount.
        SearchCouponsReqeust reqeust = new SearchCouponsReqeust();
        reqeust.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(reqeust);
        return service.searchCoupons(json)
                .compose(getSchedulerTransformer());
    }


    /**
     * 获取优惠券的预估尾款
     * @param couponsInstanceId
     * @return
     */
    public Observable<HttpResult<ArrayList<ToPayFeeResponse>>> toPayFinishFee(String couponsInstanceId) {
        // Estimates the final fee for a coupon. payFinishFee then pays with that coupon id and an
        // orderToken.
        ToPayFinishFeeRequest request = new ToPayFinishFeeRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setCouponsInstanceId(couponsInstanceId);
        String json = new Gson().toJson(request);
        LogUtils.logError(json);
        return service.getFinishFee(json)
                .compose(getSchedulerTransformer());
    }

    //endregion

    //region 租车消费

    /**
     * 获取车辆信息
     * @param carCode
     * @param dotId
     * @return
     */
    public Observable<HttpResult<List<GetCarInfoByCarIdResponse>>> getCarInfoByCarId(String carCode, String dotId) {
        // The carCode argument goes into setCarId, together with the dot id and the session token.
        GetCarInfoByCarIdRequest getCarInfoByCarIdRequest = new GetCarInfoByCarIdRequest();
        getCarInfoByCarIdRequest.setDotId(dotId);
        getCarInfoByCarIdRequest.setCarId(carCode);
        getCarInfoByCarIdRequest.setToken(AccountSession.getInstance().token);
        // Serialized once for the log and again for the body, from the same object.
        LogUtils.logError(new Gson().toJson(getCarInfoByCarIdRequest));
        return service.getCarInfoByCarId(new Gson().toJson(getCarInfoByCarIdRequest))
                .compose(getSchedulerTransformer());
    }

    /**
     * 启程
     * @return
     */
    public Observable<HttpResult<String>> startUseCar() {
        // Token-only request: the current order is identified by the token alone, with no order or
        // car id sent.
        StartUseCarRequest startUseCarRequest = new StartUseCarRequest();
        startUseCarRequest.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(startUseCarRequest);
        return service.startUseCar(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 分社/网点还车
     * @param returnBackCarId
     * @return
     */
    public Observable<HttpResult<String>> returnBackCar(String returnBackCarId) {
        // Returns the car to a dot chosen by the caller. confirmReturnCar sends the same field to
        // the official return endpoint.
        ReturnBackCarRequest returnBackCarRequest = new ReturnBackCarRequest();
        returnBackCarRequest.setToken(AccountSession.getInstance().token);
        // The argument fills returnBackDotId.
        returnBackCarRequest.setReturnBackDotId(returnBackCarId);
        String json = new Gson().toJson(returnBackCarRequest);
        LogUtils.logError(json);
        return service.returnBackCar(json)
                .compose(getSchedulerTransformer());
    }

    //endregion

    /**
     * 用户授权
     * @param code
     * @param payType
     * @return
     */
    public Observable<HttpResult<List<AuthUserResponse>>> authUser(String code, String payType) {
        // The code and payType go with the session token, and the reply is a list of
        // AuthUserResponse.
        AuthUserRequest request = new AuthUserRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setCode(code);
        request.setPayType(payType);
        return service.getAuthUser(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 取消订单
     * @return
     */
    public Observable<HttpResult<String>> cancelOrder() {
        // Token-only. cancelPendingOrder sends this same request type to the long-rent cancel
        // endpoint, so only the endpoint separates the two cancels.
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(cancelOrderRequest);
        return service.cancelOrder(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 还车-网点
     * @param isOfficial
     * @return
     */
    public Observable<HttpResult<ArrayList<BranchDotInfo>>> searchReturnDot(String isOfficial) {
        // isOfficial is a String here, while getAccountTradeRecords sends an int under the same
        // field name.
        SearchReturnDotByOrderRequest request = new SearchReturnDotByOrderRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setIsOfficial(isOfficial);
        String json = new Gson().toJson(request);
        return service.searchReturnDotByOrder(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 取消长租订单
     * @return
     */
    public Observable<HttpResult<String>> cancelPendingOrder() {
        // Same CancelOrderRequest as cancelOrder; the long-rent endpoint is what differs.
        CancelOrderRequest cancelOrderRequest = new CancelOrderRequest();
        cancelOrderRequest.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(cancelOrderRequest);
        return service.cancelLongRentOrders(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取区域
     * @param areaCode
     * @return
     */
    public Observable<HttpResult<ArrayList<Area>>> getAreas(String areaCode) {
        // No token: only the parent code is sent, so this call does not read AccountSession.
        // Passing a child's code returns the next level down.
        SearchAreaRequest request = new SearchAreaRequest();
        request.setParentCode(areaCode);
        String json = new Gson().toJson(request);
        return service.searchArea(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 取消官方订单
     * @return
     */
    public Observable<HttpResult<String>> cancelOfficialOrders() {
        // Official orders have their own cancel request type, though like cancelOrder it carries
        // only the token.
        CancelOfficialOrdersRequest cancelOrderRequest = new CancelOfficialOrdersRequest();
        cancelOrderRequest.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(cancelOrderRequest);
        return service.cancelOfficialOrders(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询桩信息
     * @param pileCode
     * @return
     */
    public Observable<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>> queryPileInfoByCode(String pileCode) {
        // Looks a pile up by its printed code. queryPileByQRCode takes the scanned QR text
        // instead.
        QueryPileInfoByCodeRequest request = new QueryPileInfoByCodeRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setPileCode(pileCode);
        String json = new Gson().toJson(request);
        // Appending an empty string leaves a non-null JSON string unchanged.
        LogUtils.logError(json + "");
        return service.queryPileInfoByCode(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 开车门
     * @return
     */
    public Observable<HttpResult<String>> openCarDoor() {
        // Same request type as openCarDoorRemote; the two differ only in endpoint.
        CurrentOrderOpenDoorRequest request = new CurrentOrderOpenDoorRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.openOrderDoor(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询充电桩信息---二维码版
     * @param qrCode
     * @return
     */
    public Observable<HttpResult<ArrayList<QueryPileInfoByCodeResponse>>> queryPileByQRCode(String qrCode) {
        // The scanned QR text is forwarded unchanged. The reply uses the same response type as
        // queryPileInfoByCode.
        QueryPileInfoByQRCodeRequest request = new QueryPileInfoByQRCodeRequest();
        request.setPileQRCode(qrCode);
        request.setToken(AccountSession.getInstance().token);
        return service.queryChargingInfoByQrCode(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 关车门
     * @return
     */
    public Observable<HttpResult<String>> closeCarDoor() {
        // Same request type as closeCarDoorRemote, posted to the order's close-door endpoint.
        CurrentOrderCloseDoorRequest request = new CurrentOrderCloseDoorRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.closeOrderDoor(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 开始充电/车辆公共接口
     * @param pileId
     * @return
     */
    public Observable<HttpResult<ArrayList<StartChargingResponse>>> startCharging(String pileId) {
        // Starts charging at the given pile. returnCarCharge takes the same pile id but posts it
        // to the return-car charging endpoint.
        StartChargingRequest request = new StartChargingRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setPileId(pileId);
        String json = new Gson().toJson(request);
        // Logs the body JSON before the call is made.
        LogUtils.logError(json + "");
        return service.startCharging(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 开车门——车联网
     * @return
     */
    public Observable<HttpResult<String>> openCarDoorRemote() {
        // Builds the same door request as openCarDoor but posts it to the official-door endpoint.
        CurrentOrderOpenDoorRequest request = new CurrentOrderOpenDoorRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.openOfficialDoor(json)
                .compose(getSchedulerTransformer());
    }


    /**
     * 查询充电枪状态
     * @param ordersId
     * @return
     */
    public Observable<HttpResult<ArrayList<QueryChargingHandStateResponse>>> queryChargingHandState(String ordersId) {
        // Polls the gun state for one charging order. The caller repeats this call itself if it
        // needs updates.
        QueryChargingHandStateRequest request = new QueryChargingHandStateRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setOrdersId(ordersId);
        String json = new Gson().toJson(request);
        return service.queryChargingHandState(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 关车门——车联网
     * @return
     */
    public Observable<HttpResult<String>> closeCarDoorRemote() {
        // Official-door counterpart of closeCarDoor, with the same token-only request.
        CurrentOrderCloseDoorRequest request = new CurrentOrderCloseDoorRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.closeOfficialDoor(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询还车订单详情
     * @param ordersId
     * @return
     */
    public Observable<HttpResult<ArrayList<QueryChargingHandStateResponse>>> queryChargingHandStateDetail(String ordersId) {
        // Builds the same request as queryChargingHandState but posts it to the return-car
        // callback endpoint, and logs the JSON first.
        QueryChargingHandStateRequest request = new QueryChargingHandStateRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setOrdersId(ordersId);
        String json = new Gson().toJson(request);
        LogUtils.logError(json);
        return service.returnCarCallBack(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 获取公司代码
     * @return
     */
    public Observable<HttpResult<ArrayList<QueryCompanyCityCodeResponse>>> queryCompanyCityCodes() {
        // No token, and the version code is a fixed literal, so every call asks for the same set
        // of company city codes.
        QueryCompanyCityCodeRequest request = new QueryCompanyCityCodeRequest();
        request.setVersionCode("anji");
        // Logs the request's toString rather than its JSON, so the log shows whatever the bean's
        // toString produces.
        LogUtils.logError("" + request);
        return service.queryCompanyCityCode(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询充电结束
     * @param ordersId
     * @return
     */
    public Observable<HttpResult<ArrayList<ChargeOrderDetailResponse>>> queryChargingEndState(String ordersId) {
        // Asks whether charging for one order has ended. The reply shares
        // ChargeOrderDetailResponse with queryChargingOrdersDetail and queryChargingInfo.
        QueryChargingEndStateRequest request = new QueryChargingEndStateRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setOrdersId(ordersId);
        String json = new Gson().toJson(request);
        return service.queryChargingEndState(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询 充值方案
     * @return
     */
    public Observable<HttpResult<ArrayList<SearchRechargeListResponse>>> searchRechargeList() {
        // Token-only request for the available recharge plans, answered as
        // SearchRechargeListResponse items.
        SearchRechargeListRequest request = new SearchRechargeListRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.searchRechargeList(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询充电详单
     * @param ordersId
     * @return
     */
    public Observable<HttpResult<ArrayList<ChargeOrderDetailResponse>>> queryChargingOrdersDetail(String ordersId) {
        // Fetches the charging details of one order by id.
        QueryChargingOrdersDetailRequest request = new QueryChargingOrdersDetailRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setOrdersId(ordersId);
        String json = new Gson().toJson(request);
        return service.queryChargingOrdersDetail(json)
                .compose(getSchedulerTransformer());
    }


    /**
     * 获取当前订单
     * @return
     */
    public Observable<HttpResult<List<GetCurrentOrdersResponse>>> getCurrentOrders() {
        // Token-only request for the user's current orders. The JSON is logged before sending.
        GetCurrentOrdersRequest currentOrdersRequest = new GetCurrentOrdersRequest();
        currentOrdersRequest.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(currentOrdersRequest);
        LogUtils.logError(json);
        return service.getCurrentOrders(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询用户充电费用明细
     * @param ordersId
     * @return
     */
    public Observable<HttpResult<ArrayList<QueryChargingOrdersPayInfoResponse>>> queryChargingOrdersPayInfo(String ordersId) {
        // Fetches the fee breakdown of one charging order by id.
        QueryChargingOrdersPayInfoRequest request = new QueryChargingOrdersPayInfoRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setOrdersId(ordersId);
        String json = new Gson().toJson(request);
        return service.queryChargingOrdersPayInfo(json)
                .compose(getSchedulerTransformer());
    }


    /**
     * Token-only request for the orders that can be invoiced. Its results feed submitInvoice,
     * whose orderNo field names the orders chosen.
     */
    public Observable<HttpResult<ArrayList<SearchInvoiceOrdersResponse>>> searchInvoiceOrders() {
        SearchInvoiceOrdersRequest request = new SearchInvoiceOrdersRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.searchInvoiceOrders(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询包月租车品牌
     * @param dotId
     * @return
     */
    public Observable<HttpResult<ArrayList<QueryMonthCarVehicleModelResponse>>> queryMonthCarVehicleModel(String dotId) {
        // Lists the monthly-rental vehicle models offered at one dot.
        QueryMonthCarVehicleModelRequest request = new QueryMonthCarVehicleModelRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setDotId(dotId);
        String json = new Gson().toJson(request);
        return service.queryMonthCarVehicleModel(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 申请退押金--二次校验
     * @return
     */
    public Observable<HttpResult<String>> applyRefundCheck() {
        // Token-only check call. applyRefundById is the separate call that carries the refund
        // details.
        ApplyRefundCheckRequest req = new ApplyRefundCheckRequest();
        req.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(req);
        return service.checkApplyRefund(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询网点车辆
     * @param dotId
     * @return
     */
    public Observable<HttpResult<List<QueryDotCarInfosResponse>>> getCarInfoByDot(String dotId) {
        // Sends only the dot id and the token. The reply type is the same as getDotCarInfos, which
        // also filters by type.
        GetCarInfoByDotRequest getCarInfoByCarIdRequest = new GetCarInfoByDotRequest();
        getCarInfoByCarIdRequest.setDotId(dotId);
        getCarInfoByCarIdRequest.setToken(AccountSession.getInstance().token);
        return service.getCarInfoByDot(new Gson().toJson(getCarInfoByCarIdRequest))
                .compose(getSchedulerTransformer());
    }

    /**
     * 充值检查
     * @return
     */
    public Observable<HttpResult<String>> checkRecharge() {
        // Token-only check, separate from recharge, which carries the pay type and amount.
        RechargeCheckRequest request = new RechargeCheckRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.checkRecharge(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 还车------------包月官方
     * @param returnBackCarId
     * @return
     */
    public Observable<HttpResult<List<ConfirmReturnCarResponse>>> confirmReturnCar(String returnBackCarId) {
        // Same returnBackDotId field as returnBackCar, but sent to the official return endpoint
        // and answered with a typed ConfirmReturnCarResponse list.
        ConfirmReturnCarRequest request = new ConfirmReturnCarRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setReturnBackDotId(returnBackCarId);
        return service.confirmOfficialReturnCar(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 查询充电信息
     * @return
     */
    public Observable<HttpResult<ArrayList<ChargeOrderDetailResponse>>> queryChargingInfo() {
        // Token-only: the current charging session is found by the token, with no order id sent.
        QueryChargingInfoRequest request = new QueryChargingInfoRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.queryChargingInfo(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 还车充电
     * @param pileId
     * @return
     */
    public Observable<HttpResult<ArrayList<StartChargingResponse>>> returnCarCharge(String pileId) {
        // Same pile-id input as startCharging, but with its own request type and the return-car
        // endpoint; both reply with StartChargingResponse lists.
        ReturnCarChargeRequest request = new ReturnCarChargeRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setPileId(pileId);
        return service.startChargingForReturnCar(new Gson().toJson(request))
                .compose(getSchedulerTransformer());
    }

    /**
     * 终止充电
     * @return
     */
    public Observable<HttpResult<String>> endCharging() {
        // Token-only: no order or pile id is sent to stop charging.
        EndChargingRequest request = new EndChargingRequest();
        request.setToken(AccountSession.getInstance().token);
        String json = new Gson().toJson(request);
        return service.endCharging(json)
                .compose(getSchedulerTransformer());
    }

    /**
     * 订单启程
     * @return
     */
    public Observable<HttpResult<String>> beginOrder() {
        // Same token-only OrdersBeginRequest as getCurrentOfficialOrdersBegin, posted to the
        // begin-official-orders endpoint.
        OrdersBeginRequest req = new OrdersBeginRequest();
        req.setToken(AccountSession.getInstance().token);
        return service.beginOfficialOrders(new Gson().toJson(req))
                .compose(getSchedulerTransformer());
    }

    /**
     * 二次验证包月
     * @return
     */
    public Observable<HttpResult<String>> beginOrderSecond() {
        // Same request as beginOrder; only the endpoint, the official subscriber check, differs.
        OrdersBeginRequest req = new OrdersBeginRequest();
        req.setToken(AccountSession.getInstance().token);
        return service.checkOfficialSubscriber(new Gson().toJson(req))
                .compose(getSchedulerTransformer());
    }
}
