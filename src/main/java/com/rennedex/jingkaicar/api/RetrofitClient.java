/*
 * Holds the networking setup shared by the API classes: one lazily built Retrofit instance, backed
 * by an OkHttp client with a disk cache and an interceptor, plus one scheduler transformer. Every
 * request passes through the interceptor first. The interceptor fails fast when no network is
 * available, adds fixed headers, and logs the URL and the decoded form fields before forwarding
 * the request. Subclasses such as ApiManager call getRetrofit to create service interfaces and
 * apply getSchedulerTransformer to their Observables.
 */
package com.rennedex.jingkaicar.api;

import android.content.Context;

import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.exception.NoNetworkException;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.NetworkUtil;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RetrofitClient {

    private static Retrofit retrofit;

    /**
     * A single raw, stateless transformer is shared; getSchedulerTransformer returns it under
     * whatever type the caller asks for.
     */
    private static final Observable.Transformer schedulerTransformer = new Observable.Transformer() {
        @Override
        public Object call(final Object observable) {
            return ((Observable) observable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    };

    private static Interceptor loggingInterceptor = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {

            // The check runs before anything is sent, so with no network the call ends in
            // NoNetworkException instead of waiting for a timeout.
            if (!NetworkUtil.isNetworkAvailable(MyApp.getInstance().getApplicationContext())) {

                throw new NoNetworkException();

            } else {

                // Headers go on a rebuilt copy; the copy is what gets logged and sent onward.
                Request request = chain.request().newBuilder()
                        .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                        .addHeader("Connection", "keep-alive")
                        .addHeader("Require-From", "Android")
                        .build();

                LogUtils.logError(request.url() + "");

                if ("POST".equals(chain.request().method())) {

                    StringBuilder sb = new StringBuilder();

                    if (request.body() instanceof FormBody) {

                        FormBody body = (FormBody) request.body();

                        for (int i = 0; i < body.size(); i++) {
                            sb.append(body.encodedName(i)).append("=").append(body.encodedValue(i)).append(",");
                        }

                        // Drops the trailing comma, so fields a and b log as a=1,b=2.
                        if (sb.length() > 0) {
                            sb.delete(sb.length() - 1, sb.length());
                        }

                        // Values are URL-decoded so the JSON in the data field is readable in the
                        // log.
                        LogUtils.logError(URLDecoder.decode(sb + "", "utf-8"));
                    }
                }


                return chain.proceed(request);

            }
        }
    };


    static Retrofit getRetrofit() {
        // Built once, on first use, from MyApp's application context, so MyApp must already be
        // created.
        if (retrofit == null) {
            Context context = MyApp.getInstance().getApplicationContext();

            File httpCacheDirectory = new File(context.getCacheDir().getAbsolutePath(), "HttpCache");
            // 20 * 1024 * 1024 = 20,971,520 bytes of response cache, kept in an HttpCache folder
            // under the app cache directory.
            Cache cache = new Cache(httpCacheDirectory, 20 * 1024 * 1024);

            OkHttpClient.Builder builder = new OkHttpClient.Builder().readTimeout(60, TimeUnit.SECONDS).connectTimeout(15, TimeUnit.SECONDS).addInterceptor(loggingInterceptor).cache(cache);

            // The base URL can be overridden with the rental.baseUrl system property; Retrofit
            // requires the value to end with a slash.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("rental.baseUrl", "https://api.rental.example/app/"))
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(builder.build())
                    .build();
        }
        return retrofit;
    }

    <T> Observable.Transformer<T, T> getSchedulerTransformer() {
        return schedulerTransformer;
    }

}
