/*
 * Rejects non-zero result codes with exceptions in the same way as HttpResultChecker. On success
 * it returns only the result value, so an Rx map step yields the payload instead of the wrapper.
 */
package com.rennedex.jingkaicar.api;

import com.rennedex.jingkaicar.bean.HttpResult;
import com.rennedex.jingkaicar.exception.ApiException;
import com.rennedex.jingkaicar.exception.InvalidTokenException;

import rx.functions.Func1;

public class HttpResultUnwrapper<T> implements Func1 {

    public T unwrap(HttpResult<T> httpResult) {
        if (httpResult.getResultCode() == -1) {
            throw new InvalidTokenException(httpResult.getResultCode(), httpResult.getResultMsg());
        } else if (httpResult.getResultCode() != 0) {
            throw new ApiException(httpResult.getResultCode(), httpResult.getResultMsg());
        }

        // A null value is replaced by an empty String, cast unchecked to T.
        return httpResult.getResultValue() == null ? (T) "" : httpResult.getResultValue();
    }

    @Override
    public Object call(Object o) {
        HttpResult<T> h = (HttpResult<T>) o;
        return unwrap(h);
    }
}
