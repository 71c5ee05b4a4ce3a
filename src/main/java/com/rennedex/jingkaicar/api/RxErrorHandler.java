/*
 * Turns a Throwable from an Rx chain into user feedback. It prints the stack trace, shows a toast
 * chosen by the exception type, and always returns null, so it can stand in as an error-to-value
 * mapping.
 */
package com.rennedex.jingkaicar.api;

import android.content.Intent;

import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.exception.ApiException;
import com.rennedex.jingkaicar.exception.InvalidTokenException;
import com.rennedex.jingkaicar.exception.NoNetworkException;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.util.LogUtils;
import com.rennedex.jingkaicar.util.ToastUtil;

import rx.functions.Func1;

public class RxErrorHandler<T> implements Func1 {
    public T handleError(Throwable e) {
        e.printStackTrace();

        // The type checks run in this order, so an exception matching more than one type takes the
        // first matching branch.
        if (e instanceof ApiException) {
            LogUtils.logError(e.toString());
            ToastUtil.showText(((ApiException) e).getErrorMessage());
        } else if (e instanceof InvalidTokenException) {
            // On an expired login the session is cleared before LoginActivity opens.
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the
            // application context rather than from an Activity.
            ToastUtil.showText("登陆失效，请您重新登录");
            AccountSession.getInstance().logout();
            Intent intent = new Intent(MyApp.getInstance().getApplicationContext(), LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            MyApp.getInstance().getApplicationContext().startActivity(intent);
        } else if (e instanceof NoNetworkException) {
            ToastUtil.showText("网络不可用");
        } else {
            LogUtils.logError(e + "   ");
            ToastUtil.showText("网络连接错误，请稍后重试");
        }
        return null;
    }

    @Override
    public Object call(Object o) {
        return handleError((Throwable) o);
    }
}
