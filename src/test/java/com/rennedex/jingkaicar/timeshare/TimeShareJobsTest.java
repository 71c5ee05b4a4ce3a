package com.rennedex.jingkaicar.timeshare;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rennedex.jingkaicar.AppTestBase;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.bean.BranchDotInfo;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;
import com.rennedex.jingkaicar.ui.activity.ChoosePathActivity;
import com.rennedex.jingkaicar.ui.activity.FenShiActivity;
import com.rennedex.jingkaicar.ui.activity.HistoryListActivity;
import com.rennedex.jingkaicar.ui.activity.HistoryOrderActivity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.activity.MyActivity;
import com.rennedex.jingkaicar.ui.activity.OrderDetailActivity;
import com.rennedex.jingkaicar.ui.activity.ScranCarActivity;
import com.rennedex.jingkaicar.ui.backcar.CarRevertSuccessActivity;
import com.rennedex.jingkaicar.ui.carlist.CarListActivity;
import com.rennedex.jingkaicar.ui.confirmusecar.ConfirmUseCarActivity;
import com.rennedex.jingkaicar.ui.dotlist.DotListActivity;
import com.rennedex.jingkaicar.ui.fragment.OrderListFragment;
import com.rennedex.jingkaicar.ui.fragment.RevertMapFragment;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.order.CurrentOrderFragment;
import com.rennedex.jingkaicar.ui.order.OrderNoticeActivity;
import com.rennedex.jingkaicar.ui.returncar.ReturnCarMapActivity;
import com.rennedex.jingkaicar.ui.returndotlist.ReturnDotListActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The time-share jobs, from the app's start: find a car, book it, the reservation, doors, return, history. */
public class TimeShareJobsTest extends AppTestBase {

    private static int users;
    private String phone;
    private final Map<String, String> carDots = new HashMap<>();

    /** A verified user of his own for each test (orders are the server's state), standing at 京开大厦 (D1). */
    @Before
    public void newUserAtTheDot() {
        AccountSession.getInstance().logout();
        phone = String.format("1361000%04d", ++users);
        JsonObject user = new JsonObject();
        user.addProperty("id", "UT" + users);
        user.addProperty("phoneNo", phone);
        user.addProperty("password", "abc12345");
        user.addProperty("state", 3);
        user.addProperty("eventState", 0);
        server.state.users.put(phone, user);
        for (JsonElement e : server.state.list("cars")) {
            carDots.put(e.getAsJsonObject().get("carId").getAsString(), e.getAsJsonObject().get("branchId").getAsString());
        }
        LocationClient.setFix(39.7287, 116.3414, "北京市", "北京市", "大兴区");
        Intent intent = new Intent(MyApp.getInstance(), LocationService.class);
        shadowOf(MyApp.getInstance()).setComponentNameAndServiceForBindService(new ComponentName(MyApp.getInstance(), LocationService.class),
                Robolectric.setupService(LocationService.class).onBind(intent));
    }

    /** The cars this test's orders took go back where they stood. */
    @After
    public void carsBack() {
        for (JsonElement e : server.state.list("cars")) {
            JsonObject car = e.getAsJsonObject();
            car.addProperty("branchId", carDots.get(car.get("carId").getAsString()));
            car.remove("engineOn");
            car.remove("door");
            if (car.has("orderId") && order(car.get("orderId").getAsString()) != null) {
                car.remove("orderId");
            }
        }
    }

    /** This test user's order of that id, or null. */
    private JsonObject order(String id) {
        for (JsonObject order : server.state.orders) {
            if (order.get("id").getAsString().equals(id) && phone.equals(order.get("phone").getAsString())) {
                return order;
            }
        }
        return null;
    }

    private JsonObject lastOrder() {
        JsonObject last = null;
        for (JsonObject order : server.state.orders) {
            if (phone.equals(order.get("phone").getAsString())) {
                last = order;
            }
        }
        return last;
    }

    private static JsonObject car(String id) {
        for (JsonElement e : server.state.list("cars")) {
            if (e.getAsJsonObject().get("carId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    /** Logs in from the start: the home screen. */
    private MainActivity loggedIn() {
        launch();
        shadowOf(next(MainActivity.class)).clickMenuItem(android.R.id.home);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_code, "abc12345");
        click(login, R.id.btn_login);
        return next(MainActivity.class);
    }

    /** The home screen's time-share button. */
    private FenShiActivity fenShi() {
        click(loggedIn(), R.id.btn_fs);
        return next(FenShiActivity.class);
    }

    private static BaiduMap map(Activity activity) {
        return ((TextureMapView) activity.findViewById(R.id.mapview)).getMap();
    }

    private static Marker marker(BaiduMap map, String dotId) {
        for (Overlay overlay : map.getOverlays()) {
            if (overlay.getExtraInfo() != null && dotId.equals(((BranchDotInfo) overlay.getExtraInfo().getSerializable("info")).getId())) {
                return (Marker) overlay;
            }
        }
        return null;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view of the activity's fragment of that class (the time-share screen holds several with the same ids). */
    private static View in(FragmentActivity activity, Class<? extends Fragment> fragment) {
        View[] view = new View[1];
        waitUntil(fragment.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isInstance(f) && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The activity of that class the app asked for, not started. */
    private static Intent asked(Class<? extends Activity> activity) {
        Intent[] found = new Intent[1];
        waitUntil(activity.getSimpleName() + " to be asked for", () -> {
            Intent intent;
            while ((intent = shadowOf(MyApp.getInstance()).getNextStartedActivity()) != null) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static void toast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void confirmDialog(String text) {
        waitUntil("the dialog " + text, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && visibleText(dialog.getWindow().getDecorView()).contains(text);
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** The map's recommended car (the fullest battery at the nearest dot), booked with its first package. */
    private OrderNoticeActivity book(FenShiActivity fenShi) {
        waitUntil("the recommended car", () -> fenShi.findViewById(R.id.layout_com_car).getVisibility() == View.VISIBLE);
        click(fenShi, R.id.btn_confirm);
        ConfirmUseCarActivity confirm = next(ConfirmUseCarActivity.class);
        waitUntil("the estimate", () -> text(confirm, R.id.tv_price).startsWith("预计费用"));
        click(confirm, R.id.btn_submit);
        return next(OrderNoticeActivity.class);
    }

    /** Booked, then picked up: the time-share screen again, on the current order. */
    private FenShiActivity inUse() {
        OrderNoticeActivity notice = book(fenShi());
        waitUntil("the reserved car", () -> text(notice, R.id.tv_car_name).equals("北汽EU5"));
        click(notice, R.id.btn_quche);
        FenShiActivity fenShi = next(FenShiActivity.class);
        View order = in(fenShi, CurrentOrderFragment.class);
        waitUntil("the current order", () -> text(order, R.id.tv_car_no).equals("京A12345"));
        return fenShi;
    }

    @Test
    public void mapShowsTheDotsTheRecommendedCarAndEachDotsCars() {
        FenShiActivity fenShi = fenShi();
        BaiduMap map = map(fenShi);
        // the nearest dot with cars is chosen: its window and its recommended car (C1 has the fuller battery)
        waitUntil("the recommended car", () -> text(fenShi, R.id.tv_car_no).equals("京A12345"));
        String window = visibleText(map.getInfoWindow().getView());
        assertTrue(window, window.contains("京开大厦") && window.contains("2 可租"));
        assertTrue(text(fenShi, R.id.tv_price).startsWith("0.5元/分钟+1.0元/公里"));
        map.getInfoWindow().getView().performClick();
        CarListActivity cars = next(CarListActivity.class);
        RecyclerView list = cars.findViewById(R.id.id_recycler);
        waitUntil("the dot's cars", () -> list.getAdapter().getItemCount() == 2);
        // the list view of the dots
        shadowOf(fenShi).clickMenuItem(R.id.menu_switch);
        RecyclerView dots = next(DotListActivity.class).findViewById(R.id.id_recycler);
        waitUntil("the dots", () -> dots.getAdapter().getItemCount() == 5);
    }

    @Test
    public void aDotWithNoCarsSaysSo() {
        BaiduMap map = map(fenShi());
        waitUntil("the dots", () -> marker(map, "D4") != null);
        map.clickMarker(marker(map, "D4"));
        toast("暂无车辆");
    }

    @Test
    public void bookingTheRecommendedCarReservesIt() {
        FenShiActivity fenShi = fenShi();
        waitUntil("the recommended car", () -> fenShi.findViewById(R.id.layout_com_car).getVisibility() == View.VISIBLE);
        click(fenShi, R.id.btn_confirm);
        ConfirmUseCarActivity confirm = next(ConfirmUseCarActivity.class);
        waitUntil("the estimate", () -> text(confirm, R.id.tv_price).equals("预计费用：5.50"));
        click(confirm, R.id.btn_minus);
        toast("不能更小了");
        click(confirm, R.id.lyaout_mianpei);
        waitUntil("the estimate without deductible", () -> text(confirm, R.id.tv_price).equals("预计费用：15.50"));
        click(confirm, R.id.btn_submit);
        next(OrderNoticeActivity.class);
        toast("免费保留15分钟取车时间，超时自动开始计费");
        JsonObject order = lastOrder();
        assertEquals("C1", order.get("carId").getAsString());
        assertEquals("1", order.get("state").getAsString());
        assertEquals(order.get("id").getAsString(), car("C1").get("orderId").getAsString());
        assertTrue(order.get("noDeductible").getAsBoolean());
    }

    @Test
    public void scanningACarsCodeOpensItsBooking() {
        shadowOf(fenShi()).clickMenuItem(R.id.barcode);
        ScranCarActivity scan = next(ScranCarActivity.class);
        ((CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.layout_content)).onScanned("京A34567");
        ConfirmUseCarActivity confirm = next(ConfirmUseCarActivity.class);
        waitUntil("the estimate", () -> text(confirm, R.id.tv_price).equals("预计费用：5.50"));
        assertTrue(text(confirm, R.id.tv_address).contains("黄村东大街"));
        click(confirm, R.id.btn_submit);
        next(OrderNoticeActivity.class);
        assertEquals("C3", lastOrder().get("carId").getAsString());
    }

    @Test
    public void aCarWithNoPackageAsksToChooseOne() {
        shadowOf(fenShi()).clickMenuItem(R.id.barcode);
        ScranCarActivity scan = next(ScranCarActivity.class);
        ((CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.layout_content)).onScanned("京A89012");
        ConfirmUseCarActivity confirm = next(ConfirmUseCarActivity.class);
        waitUntil("the car", () -> text(confirm, R.id.tv_car_no).equals("京A89012"));
        click(confirm, R.id.btn_add);
        toast("请先选择一个套餐");
        click(confirm, R.id.btn_submit);
        assertEquals(null, lastOrder());
    }

    @Test
    public void theReservationCountsDownAndPickingUpStartsTheOrder() {
        OrderNoticeActivity notice = book(fenShi());
        waitUntil("the countdown", () -> text(notice, R.id.tv_notice).startsWith("车辆已预订，请在14分"));
        click(notice, R.id.btn_quche);
        next(FenShiActivity.class);
        assertEquals("3", lastOrder().get("state").getAsString());
    }

    @Test
    public void aReservationCancelledOnConfirmationFreesTheCar() {
        OrderNoticeActivity notice = book(fenShi());
        waitUntil("the countdown", () -> text(notice, R.id.tv_notice).startsWith("车辆已预订"));
        click(notice, R.id.btn_cancel);
        confirmDialog("确认取消订单？");
        toast("取消成功");
        next(FenShiActivity.class);
        assertEquals("0", lastOrder().get("state").getAsString());
        assertFalse(car("C1").has("orderId"));
    }

    @Test
    public void theCurrentOrderOpensAndClosesTheDoorsAndKeepsTheCarsBluetoothName() {
        View order = in(inUse(), CurrentOrderFragment.class);
        assertEquals("a4:c1:38:00:00:01", MyApp.getInstance().getSharedPreferences("device", 0).getString("deviceAddress", ""));
        assertTrue(text(order, R.id.tv_notice).startsWith("订单进行中,已使用0分钟"));
        assertEquals("5.00元", text(order, R.id.tv_price));
        click(order, R.id.btn_open);
        confirmDialog("车门已开");
        assertEquals("open", car("C1").get("door").getAsString());
        click(order, R.id.btn_close);
        confirmDialog("车门已关");
        assertEquals("closed", car("C1").get("door").getAsString());
    }

    @Test
    public void returnDotsShowTheNearestWithRoomAndNavigateThere() {
        FenShiActivity fenShi = inUse();
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(MyApp.getInstance().getPackageManager()).installPackage(baiduMap);
        click(fenShi, R.id.rb_wd);
        View returnMap = in(fenShi, RevertMapFragment.class);
        waitUntil("the chosen dot", () -> text(returnMap, R.id.tv_notice).startsWith("您已选择京开大厦网点还车"));
        assertTrue(text(returnMap, R.id.tv_notice).endsWith("空余车位3可用"));
        click(returnMap, R.id.btn_guide);
        Intent navigation = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertTrue(navigation.getDataString().startsWith("baidumap://map/direction"));
        shadowOf(fenShi).clickMenuItem(R.id.menu_switch);
        RecyclerView dots = next(ReturnDotListActivity.class).findViewById(R.id.id_recycler);
        waitUntil("the return dots", () -> dots.getAdapter() != null && dots.getAdapter().getItemCount() == 4);
    }

    @Test
    public void returningTheCarEndsTheOrderWithItsFeeAndGoesOnToPay() {
        FenShiActivity fenShi = inUse();
        JsonObject order = lastOrder();
        // picked up two minutes ago
        order.addProperty("startAt", order.get("startAt").getAsLong() - 120_000);
        click(in(fenShi, CurrentOrderFragment.class), R.id.btn_revert);
        ReturnCarMapActivity returnMap = next(ReturnCarMapActivity.class);
        assertTrue(text(returnMap, R.id.tv_notice).startsWith("您已选择京开大厦网点还车"));
        // the user walks the car over to 西红门站 instead
        map(returnMap).clickMarker(marker(map(returnMap), "D2"));
        click(returnMap, R.id.btn_return_car);
        confirmDialog("确定要还车吗?");
        CarRevertSuccessActivity done = next(CarRevertSuccessActivity.class);
        RecyclerView details = done.findViewById(R.id.id_recycler);
        // 3 minutes at 0.5, 6.8 km at 1.0, insurance 5
        waitUntil("the fee", () -> visibleText(details).contains("13.30元"));
        assertEquals("4", order.get("state").getAsString());
        assertEquals(13.3, order.get("totalFee").getAsDouble(), 0.001);
        assertEquals("D2", car("C1").get("branchId").getAsString());
        // back on the time-share screen, the order is to be paid
        click(done, R.id.id_btn_confirm);
        Robolectric.buildActivity(FenShiActivity.class).setup();
        assertEquals(order.get("id").getAsString(), asked(WXPayEntryActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void aCarWithItsEngineOnCannotBeReturned() {
        FenShiActivity fenShi = inUse();
        car("C1").addProperty("engineOn", true);
        click(in(fenShi, CurrentOrderFragment.class), R.id.btn_revert);
        toast("车辆未熄火，不能还车，如果已经熄火，请稍后再试");
        assertEquals("3", lastOrder().get("state").getAsString());
    }

    @Test
    public void historyPagesThroughTheOrdersAndOpensAnOrdersDetail() {
        // eleven rides ended before (a page holds ten)
        for (int i = 0; i < 11; i++) {
            JsonObject ride = new JsonObject();
            for (String[] field : new String[][]{{"id", "H" + users + "-" + i}, {"ordersNo", "NOH" + i}, {"kind", "timeshare"},
                    {"phone", phone}, {"carId", "C2"}, {"strategyId", "TS1"}, {"beginSiteId", "D1"}, {"endSiteId", "D2"}, {"state", "4"},
                    {"stateName", "订单结束"}}) {
                ride.addProperty(field[0], field[1]);
            }
            ride.addProperty("longRent", false);
            ride.addProperty("prepaid", false);
            ride.addProperty("bookedAt", 1_700_000_000_000L + i * 86_400_000L);
            ride.addProperty("startAt", 1_700_000_000_000L + i * 86_400_000L);
            ride.addProperty("endAt", 1_700_000_600_000L + i * 86_400_000L);
            ride.addProperty("usedMileage", 6.8);
            ride.addProperty("totalFee", 11.8);
            server.state.orders.add(ride);
        }
        shadowOf(loggedIn()).clickMenuItem(android.R.id.home);
        click(next(MyActivity.class), R.id.layout_lishi);
        click(next(HistoryListActivity.class), R.id.lyaout_fenshi);
        HistoryOrderActivity history = next(HistoryOrderActivity.class);
        ListView all = history.findViewById(R.id.id_list);
        waitUntil("the first page", () -> all.getAdapter() != null && all.getAdapter().getCount() == 10);
        OrderListFragment list = null;
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.getView().findViewById(R.id.id_list) == all) {
                list = (OrderListFragment) f;
            }
        }
        list.onLoadmore();
        waitUntil("the second page", () -> all.getAdapter().getCount() == 11);
        all.performItemClick(null, 0, 0);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail, R.id.tv_order_id).equals("NOH10"));
        assertEquals("订单结束", text(detail, R.id.tv_order_status));
        assertEquals("11.80元", text(detail, R.id.tv_order_price));
        assertEquals("分时租赁", text(detail, R.id.tv_order_type));
    }

    @Test
    public void choosingADestinationReturnsThePlaceToTheCaller() {
        ChoosePathActivity choose = Robolectric.buildActivity(ChoosePathActivity.class,
                new Intent(MyApp.getInstance(), ChoosePathActivity.class)).setup().get();
        type(choose, R.id.id_et_search, "北京");
        ListView list = choose.findViewById(R.id.id_list);
        waitUntil("the suggestions", () -> list.getAdapter().getCount() > 0);
        assertEquals("北京站", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        assertEquals(777, shadowOf(choose).getResultCode());
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals("北京站", result.getStringExtra("name"));
        assertEquals(39.910537, ((LatLng) result.getParcelableExtra("latLng")).latitude, 1e-6);
    }
}
