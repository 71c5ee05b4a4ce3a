/*
 * Reads and writes values in named SharedPreferences files, mostly the "loginInfo" file that holds
 * phone, password and token. putValue picks the typed call from the runtime type of the value, and
 * getValue picks it from the type of the default. Every write goes through SpCompat, which uses
 * apply when the editor has it and commit otherwise.
 */
package com.rennedex.jingkaicar.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SpUtil {

    public static String getPhone(Context context) {
        return context.getSharedPreferences("loginInfo", Context.MODE_PRIVATE).getString("phone", "");
    }

    public static void setPhone(Context context, String phone) {
        putValue(context, "loginInfo", "phone", phone);
    }

    public static void putValue(Context context, String spName, String key, Object value) {
        SharedPreferences.Editor edit = context.getSharedPreferences(spName, Context.MODE_PRIVATE).edit();
        // The runtime type picks the setter, and any other object is stored as its toString; a
        // null value reaches toString and throws NullPointerException.
        if (value instanceof String) {
            edit.putString(key, (String) value);
        } else if (value instanceof Integer) {
            edit.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            edit.putBoolean(key, (boolean) value);
        } else if (value instanceof Float) {
            edit.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            edit.putLong(key, (long) value);
        } else {
            edit.putString(key, value.toString());
        }
        SpCompat.applyOrCommit(edit);
    }

    public static Object getValue(Context context, String spName, String key, Object defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
        // The type of the default picks the getter, so it must match how the key was stored; any
        // other default type, or null, returns null.
        if (defaultValue instanceof String) {
            return sp.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (int) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (long) defaultValue);
        }
        return null;
    }

    public static String getPassword(Context context) {
        return context.getSharedPreferences("loginInfo", Context.MODE_PRIVATE).getString("password", "");
    }

    public static void setPassword(Context context, String password) {
        putValue(context, "loginInfo", "password", password);
    }

    public static String getToken(Context context) {
        // The empty-string default sends getValue down the String branch, so the cast holds and a
        // missing token gives "".
        return (String) getValue(context, "loginInfo", "key_token", "");
    }

    public static void setToken(Context context, String token) {
        putValue(context, "loginInfo", "key_token", token);
    }

    private static class SpCompat {
        /**
         * Looked up once when SpCompat loads; it stays null when the editor has no apply method.
         */
        private static final Method applyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) {
                return null;
            }
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        private static void applyOrCommit(SharedPreferences.Editor editor) {
            // apply writes to disk in the background and returns at once; when apply is missing or
            // invoking it throws, the synchronous commit runs instead.
            try {
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (InvocationTargetException | IllegalAccessException e) {
                e.printStackTrace();
            }
            editor.commit();
        }
    }
}
