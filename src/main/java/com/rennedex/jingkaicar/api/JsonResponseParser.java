/*
 * Parses an OkHttp response body into the type given as a subclass's type argument. The type is
 * resolved once per instance at construction; call and parse then read the whole body as a string
 * and hand it to Gson with that type.
 */
package com.rennedex.jingkaicar.api;

import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import rx.functions.Func1;

public abstract class JsonResponseParser<T> implements Func1 {

    Type entityType = resolveEntityType(this.getClass());

    /**
     * Needs a subclass with a concrete argument: new JsonResponseParser<List<String>>() {}
     * resolves List<String>, while a raw subclass throws at construction.
     */
    static Type resolveEntityType(Class<?> parserType) {
        Type superType = parserType.getGenericSuperclass();

        if (superType instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterizedType = (ParameterizedType) superType;
        return $Gson$Types.canonicalize(parameterizedType.getActualTypeArguments()[0]);
    }

    @Override
    public Object call(Object o) {
        ResponseBody body = (ResponseBody) o;
        return parse(body);
    }

    public T parse(ResponseBody body) {
        try {
            // Reading the body consumes it, and an IOException is rethrown unchecked because
            // Func1.call cannot throw checked exceptions.
            String json = body.string();
            return new Gson().fromJson(json, entityType);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
