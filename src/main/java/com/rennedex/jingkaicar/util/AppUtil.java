/*
 * Static helpers shared by screens: phone number checks, number formatting, sorting branch points
 * by car count, a one-per-second countdown stream, handing a route to an installed map app, and
 * loading images with Picasso. All the image helpers decode as RGB_565 and take the application
 * context from MyApp, so the app must be created first. Remote image paths are joined to the host
 * returned by imageUrl.
 */
package com.rennedex.jingkaicar.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.acyev.cs.R;
import com.baidu.mapapi.model.LatLng;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.MyApp;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class AppUtil {

    private static LatLng convertLatLng(LatLng from) {
        // Index 0 of the converted pair is taken as latitude and index 1 as longitude.
        double[] coords = CoordinateConverter.convertBd09ToGcj02(from.latitude, from.longitude);
        return new LatLng(coords[0], coords[1]);
    }

    public static boolean isValidPhone(String phone) {
        // Accepts exactly eleven digits starting with 1, such as 13812345678; spaces, a plus sign
        // or a country code make it fail.
        String regex = "^[1][0-9][0-9]{9}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

    public static String formatDecimal(double d) {
        // Whole values drop the decimal part: 3.0 gives "3", while 3.5 gives "3.5".
        if (d != (int) d) {
            return d + "";
        } else {
            int t = (int) d;
            return t + "";
        }
    }

    //有车的网点排在前面，无车的网点排在后面
    public static List<BranchDotInfo> sortByCarCount(List<BranchDotInfo> origin) {
        // A stable partition that keeps the order inside each group, so [A:0, B:2, C:0, D:1]
        // becomes [B, D, A, C]. The given list itself is rewritten and returned, so callers
        // holding it see the new order.
        List<BranchDotInfo> hasCars = new ArrayList<>();
        List<BranchDotInfo> noCars = new ArrayList<>();
        for (int i = 0; i < origin.size(); i++) {
            if (origin.get(i).getCarCount() > 0) {
                hasCars.add(origin.get(i));
            } else {
                noCars.add(origin.get(i));
            }
        }
        origin.clear();
        origin.addAll(hasCars);
        origin.addAll(noCars);
        hasCars.clear();
        noCars.clear();
        return origin;
    }

    public static Observable<Integer> countdown(int seconds) {
        // A negative start is treated as zero, which emits a single 0 and then completes.
        if (seconds < 0) {
            seconds = 0;
        }
        final int time = seconds;
        // interval emits 0, 1, 2, ... and map turns each into time minus elapsed seconds;
        // take(time + 1) stops after 0, so countdown(3) emits 3, 2, 1, 0 and completes.
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long increaseTime) {
                        return time - increaseTime.intValue();
                    }
                }).take(time + 1);
    }

    public static void startNavigation(Context context, LatLng start, LatLng end) {
        // This package is checked first, so it wins when both apps are installed; its URI uses the
        // points exactly as given.
        if (isAppInstalled(context, "com.baidu.BaiduMap")) {//启动百度地图
            String uri = "baidumap://map/direction?&origin=" + start.latitude + "," + start.longitude
                    + "&destination=" + end.latitude + "," + end.longitude;
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri2 = Uri.parse(uri);
            intent.setData(uri2);
            context.startActivity(intent);
        } else if (isAppInstalled(context, "com.autonavi.minimap")) {//启动高德地图
            // The second app gets its coordinates passed through convertLatLng before they go into
            // the URI.
            LatLng s = convertLatLng(start);
            LatLng e = convertLatLng(end);
            String uri = "androidamap://route?sourceApplication=carshare&slat=" + s.latitude + "&slon=" + s.longitude +
                    "&dlat=" + e.latitude + "&dlon=" + e.longitude + "&dev=0&t=4";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            Uri uri2 = Uri.parse(uri);
            intent.setData(uri2);
            context.startActivity(intent);
        } else {
            ToastUtil.showText("导航请先安装百度地图或高德地图！");
        }
    }

    public static void loadImage(File imagePath, ImageView target) {
        Picasso.with(MyApp.getInstance().getApplicationContext())
                .load(imagePath)
                .config(Bitmap.Config.RGB_565)
                .error(R.drawable.ic_header)
                .into(target);
    }

    public static void loadImageResized(File path, ImageView target, int width, int height) {
        Picasso.with(MyApp.getInstance().getApplicationContext())
                .load(path)
                .config(Bitmap.Config.RGB_565)
                .resize(DisplayUtil.dp2px(width), DisplayUtil.dp2px(height))
                .error(R.drawable.ic_header)
                .into(target);
    }

    /** The address of a path on the image host; the system property rental.imageUrl names another host. */
    private static String imageUrl(String path) {
        return System.getProperty("rental.imageUrl", "https://images.example/files/") + path;
    }

    public static void loadRemoteImage(String path, ImageView target) {
        String url = imageUrl(path);
        // Unlike the other loaders, this one sets no error drawable.
        Picasso.with(MyApp.getInstance().getApplicationContext())
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .into(target);
    }

    public static void loadRemoteImageResized(String path, ImageView target, int width, int height) {
        String url = imageUrl(path);
        Picasso.with(MyApp.getInstance().getApplicationContext())
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .resize(DisplayUtil.dp2px(width), DisplayUtil.dp2px(height))
                .error(R.drawable.ic_header)
                .into(target);
    }

    /**
     * Scans every installed package name for an exact match; a null list counts as not installed.
     */
    private static boolean isAppInstalled(Context context, String uri) {
        PackageManager pm = context.getPackageManager();
        boolean installed = false;
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        List<String> pName = new ArrayList();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                pName.add(pn);
            }
        }
        if (pName.contains(uri)) {
            installed = true;
        } else {
            installed = false;
        }
        return installed;
    }

    public static void loadImageUrl(String url, ImageView target) {

        Picasso.with(MyApp.getInstance().getApplicationContext())
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .error(R.drawable.ic_header)
                .into(target);
    }

    public static void loadCarImage(String path, ImageView target) {
        String url = imageUrl(path);
        // Falls back to img_car rather than ic_header when the load fails.
        Picasso.with(MyApp.getInstance().getApplicationContext())
                .load(url)
                .config(Bitmap.Config.RGB_565)
                .error(R.drawable.img_car)
                .into(target);
    }
}
