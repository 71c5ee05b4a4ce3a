/*
 * Declares the backend endpoints for Retrofit. Each method POSTs a form-encoded body with one
 * field named data, which holds a JSON string, to a path resolved against the base URL. Gson
 * converts the reply into an HttpResult wrapping the listed type.
 */
package com.rennedex.jingkaicar.api;

import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.bean.response.CheckCurrentOrderStepResponse;
import com.rennedex.jingkaicar.bean.response.GetDotRecoInfoResponse;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    /**
     * The paths have no leading slash, so Retrofit appends them to the base URL's path instead of
     * replacing that path.
     */
    @FormUrlEncoded
    @POST("app/orders/queryBranchDots.action")
    Observable<HttpResult<List<BranchDotInfo>>> queryBranchDots(@Field("data") String data);

    //获取有长租车的停靠站点列表
    @FormUrlEncoded
    @POST("app/orders/getHasCarLongRentDot.action")
    Observable<HttpResult<List<BranchDotInfo>>> getHasCarLongRentDot(@Field("data") String data);

    //提交建议
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=UTF-8")
    @FormUrlEncoded
    @POST("app/subscriber/v1/subCommitAdvice.action")
    Observable<HttpResult<String>> submitAdvice(@Field("data") String data);

    @FormUrlEncoded
    @POST("app/orders/checkCurrentOrderStep.action")
    Observable<HttpResult<List<CheckCurrentOrderStepResponse>>> checkCurrentOrderStep(@Field("data") String data);

    //获取站点的推荐信息列表
    @FormUrlEncoded
    @POST("app/orders/getDotRecoInfo.action")
    Observable<HttpResult<List<GetDotRecoInfoResponse>>> getDotRecoInfo(@Field("data") String data);

    //官方站点
    @FormUrlEncoded
    @POST("app/official/queryOfficialBranchDot.action")
    Observable<HttpResult<List<BranchDotInfo>>> queryOfficialBranchDots(@Field("data") String data);


}
