/*
 * Builds each backend call the same way: a request bean gets the session or caller token plus any
 * arguments, and Gson turns it into a JSON string. That string goes to the matching ApiService
 * method as its single data field. The returned Observable carries the shared scheduler
 * transformer, so the request runs on the io scheduler and its result arrives on the Android main
 * thread. Retrofit's RxJava adapter sends nothing until something subscribes. One ApiManager is
 * created lazily and reused, and its ApiService comes from the shared Retrofit built in
 * RetrofitClient.
 */
package com.rennedex.jingkaicar.api;

import android.util.Log;

import com.google.gson.Gson;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.request.AppCommitAdviceRequest;
import com.rennedex.jingkaicar.bean.request.CheckCurrentOrderStepRequest;
import com.rennedex.jingkaicar.bean.request.GetDotRecoInfoRequest;
import com.rennedex.jingkaicar.bean.request.GetHasCarLongRentDotRequest;
import com.rennedex.jingkaicar.bean.request.QueryBranchDots;
import com.rennedex.jingkaicar.bean.request.QueryOfficialBranchDotRequest;
import com.rennedex.jingkaicar.bean.response.CheckCurrentOrderStepResponse;
import com.rennedex.jingkaicar.bean.response.GetDotRecoInfoResponse;
import com.rennedex.jingkaicar.util.LogUtils;

import java.util.List;

import rx.Observable;

public class ApiManager extends RetrofitClient {

    private static final String TAG = ApiManager.class.getSimpleName();

    /**
     * Set on the first getInstance call and returned by every later call.
     */
    private static ApiManager instance;

    private ApiService apiService;

    /**
     * Constructing the manager triggers the first getRetrofit call if none has happened yet, which
     * builds the OkHttp client and its cache.
     */
    private ApiManager() {
        apiService = getRetrofit().create(ApiService.class);
    }

    public static ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    //获取站点列表
    public Observable<HttpResult<List<BranchDotInfo>>> getBranchList(String type){
        QueryBranchDots queryBranchDots=new QueryBranchDots();
        // The token is read from AccountSession when the call is built, not when the Observable is
        // subscribed.
        queryBranchDots.setToken(AccountSession.getInstance().token);
        queryBranchDots.setType(type);
        String data=new Gson().toJson(queryBranchDots);
        Log.d(TAG, "getBranchList --->> ");
        return apiService.queryBranchDots(data).compose(getSchedulerTransformer());
    }

    //提交建议
    public Observable<HttpResult<String>> submitAdvice(String token, String advice, String phone_No) {
        // submitAdvice and getLongRentDots take the token from the caller instead of from
        // AccountSession.
        AppCommitAdviceRequest request = new AppCommitAdviceRequest();
        request.setToken(token);
        request.setAdvice(advice);
        request.setPhoneNo(phone_No);
        String data = new Gson().toJson(request);
        Log.d(TAG, "data=");
        return apiService.submitAdvice(data).compose(getSchedulerTransformer());
    }

    //获取有长租车的停靠站点列表
    public Observable<HttpResult<List<BranchDotInfo>>> getLongRentDots(String token) {
        GetHasCarLongRentDotRequest request = new GetHasCarLongRentDotRequest();
        request.setToken(token);
        String data = new Gson().toJson(request);
        Log.d(TAG, "data=");
        return apiService.getHasCarLongRentDot(data)
                .compose(getSchedulerTransformer());
    }

    //获取站点的推荐信息列表
    public Observable<HttpResult<List<GetDotRecoInfoResponse>>> getDotRecoInfo(String dotId) {
        GetDotRecoInfoRequest request = new GetDotRecoInfoRequest();
        request.setToken(AccountSession.getInstance().token);
        request.setDotId(dotId);
        String data = new Gson().toJson(request);
        Log.d(TAG, "checkCurrentOrderStep --->> data=");
        return apiService.getDotRecoInfo(data)
                .compose(getSchedulerTransformer());
    }

    /**
     * Only the session token is sent; the reply is a list of CheckCurrentOrderStepResponse
     * entries.
     */
    public Observable<HttpResult<List<CheckCurrentOrderStepResponse>>> getCurrentOrderStep() {
        CheckCurrentOrderStepRequest request = new CheckCurrentOrderStepRequest();
        request.setToken(AccountSession.getInstance().token);
        String data = new Gson().toJson(request);
        // LogUtils.logError receives the whole serialized request, not just a label.
        LogUtils.logError(data);
        Log.d(TAG, "checkCurrentOrderStep --->> data=");
        return apiService.checkCurrentOrderStep(data)
                .compose(getSchedulerTransformer());
    }

    //官方站点
    public Observable<HttpResult<List<BranchDotInfo>>> getOfficialBranchList() {
        QueryOfficialBranchDotRequest request=new QueryOfficialBranchDotRequest();
        request.setToken(AccountSession.getInstance().token);
        String data=new Gson().toJson(request);
        Log.d(TAG, "getBranchList --->> ");
        return apiService.queryOfficialBranchDots(data).compose(getSchedulerTransformer());
    }
}
