/*
 * Passes an HttpResult through unchanged when its result code is 0 and otherwise throws, so it can
 * serve as an Rx map step.
 */
package com.rennedex.jingkaicar.api;

import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.exception.ApiException;
import com.rennedex.jingkaicar.exception.InvalidTokenException;

import rx.functions.Func1;

public class HttpResultChecker<T> implements Func1 {
    public HttpResult<T> check(HttpResult<T> httpResult) {
        // Code -1 becomes InvalidTokenException; any other non-zero code becomes ApiException
        // carrying the server message.
        if (httpResult.getResultCode() == -1) {
            throw new InvalidTokenException(httpResult.getResultCode(), httpResult.getResultMsg());
        } else if (httpResult.getResultCode() != 0) {
            throw new ApiException(httpResult.getResultCode(), httpResult.getResultMsg());
        }

        return httpResult;
    }

    @Override
    public Object call(Object o) {
        HttpResult<T> h = (HttpResult<T>) o;
        return check(h);
    }
}
