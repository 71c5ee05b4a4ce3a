/*
 * Runs the time-share flow from end to end under Robolectric: finding a car on the map, booking
 * it, the reservation countdown, pick-up, doors, return and history. It works against a stubbed
 * server whose orders and cars the tests read and change through lastOrder(), car() and
 * server.state. Each test starts with a fresh user placed at dot D1, and the helpers build on one
 * another: fenShi() opens the time-share screen, book() books its recommended car, and inUse()
 * books and picks up so that the current-order panel is showing. As the assertions check, an
 * order's state is 1 once booked, 3 once picked up, 4 after return and 0 after cancelling.
 */
package com.rennedex.jingkaicar.timeshare;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.JsonObject;
import com.rennedex.jingkaicar.AppTestBase;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.ChoosePathActivity;
import com.rennedex.jingkaicar.ui.activity.FenShiActivity;
import com.rennedex.jingkaicar.ui.activity.HistoryListActivity;
import com.rennedex.jingkaicar.ui.activity.HistoryOrderActivity;
import com.rennedex.jingkaicar.ui.activity.MyActivity;
import com.rennedex.jingkaicar.ui.activity.OrderDetailActivity;
import com.rennedex.jingkaicar.ui.backcar.CarRevertSuccessActivity;
import com.rennedex.jingkaicar.ui.carlist.CarListActivity;
import com.rennedex.jingkaicar.ui.confirmusecar.ConfirmUseCarActivity;
import com.rennedex.jingkaicar.ui.dotlist.DotListActivity;
import com.rennedex.jingkaicar.ui.fragment.OrderListFragment;
import com.rennedex.jingkaicar.ui.fragment.RevertMapFragment;
import com.rennedex.jingkaicar.ui.order.CurrentOrderFragment;
import com.rennedex.jingkaicar.ui.order.OrderNoticeActivity;
import com.rennedex.jingkaicar.ui.returncar.ReturnCarMapActivity;
import com.rennedex.jingkaicar.ui.returndotlist.ReturnDotListActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The time-share jobs, from the app's start: find a car, book it, the reservation, doors, return, history. */
public class TimeShareJobsTest extends AppTestBase {

    /** A verified user of his own for each test (orders are the server's state), standing at 京开大厦 (D1). */
    @Before
    public void newUserAtTheDot() {
        // These coordinates are those of 京开大厦, so D1 is the nearest dot and the map recommends a
        // car from it.
        ownUser();
        standAt(39.7287, 116.3414);
    }

    /** The home screen's time-share button. */
    private FenShiActivity fenShi() {
        click(loggedIn(phone), R.id.btn_fs);
        return next(FenShiActivity.class);
    }

    /** The map's recommended car (the fullest battery at the nearest dot), booked with its first package. */
    private OrderNoticeActivity book(FenShiActivity fenShi) {
        // The recommended-car panel only becomes visible once the map's data has loaded, so the
        // test waits for it before confirming.
        waitUntil("the recommended car", () -> fenShi.findViewById(R.id.layout_com_car).getVisibility() == View.VISIBLE);
        click(fenShi, R.id.btn_confirm);
        ConfirmUseCarActivity confirm = next(ConfirmUseCarActivity.class);
        waitUntil("the estimate", () -> textOf(confirm, R.id.tv_price).startsWith("预计费用"));
        click(confirm, R.id.btn_submit);
        return next(OrderNoticeActivity.class);
    }

    /** Booked, then picked up: the time-share screen again, on the current order. */
    private FenShiActivity inUse() {
        OrderNoticeActivity notice = book(fenShi());
        // Waits for the reservation to load before the car is picked up.
        waitUntil("the reserved car", () -> textOf(notice, R.id.tv_car_name).equals("北汽EU5"));
        click(notice, R.id.btn_quche);
        FenShiActivity fenShi = next(FenShiActivity.class);
        // in() gives the view of the CurrentOrderFragment inside the screen; plate 京A12345 belongs
        // to C1, the car that was booked.
        View order = in(fenShi, CurrentOrderFragment.class);
        waitUntil("the current order", () -> textOf(order, R.id.tv_car_no).equals("京A12345"));
        return fenShi;
    }

    @Test
    public void mapShowsTheDotsTheRecommendedCarAndEachDotsCars() throws Exception {
        // Gives C1 a model photo, which the recommended-car panel then shows.
        car("C1").addProperty("modelPhoto", "model/ec3.png");
        FenShiActivity fenShi = fenShi();
        BaiduMap map = map(fenShi);
        // the nearest dot with cars is chosen: its window and its recommended car (C1 has the fuller battery)
        waitUntil("the recommended car", () -> textOf(fenShi, R.id.tv_car_no).equals("京A12345"));
        String window = visibleText(map.getInfoWindow().getView());
        assertTrue(window, window.contains("京开大厦") && window.contains("2 可租"));
        assertTrue(textOf(fenShi, R.id.tv_price).startsWith("0.5元/分钟+1.0元/公里"));
        showsPicture(fenShi.findViewById(R.id.iv_car), "model/ec3.png");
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
        // D4's marker is looked up once the dots have loaded; tapping a dot with no cars shows a
        // toast instead of opening a list.
        waitUntil("the dots", () -> marker(map, "D4") != null);
        map.clickMarker(marker(map, "D4"));
        sawToast("暂无车辆");
    }

    @Test
    public void bookingTheRecommendedCarReservesIt() {
        FenShiActivity fenShi = fenShi();
        waitUntil("the recommended car", () -> fenShi.findViewById(R.id.layout_com_car).getVisibility() == View.VISIBLE);
        click(fenShi, R.id.btn_confirm);
        ConfirmUseCarActivity confirm = next(ConfirmUseCarActivity.class);
        // One unit with the deductible costs 5.50, and choosing no-deductible adds 10.00 to make
        // 15.50.
        waitUntil("the estimate", () -> textOf(confirm, R.id.tv_price).equals("预计费用：5.50"));
        // At the smallest unit count, the minus button only shows a toast.
        click(confirm, R.id.btn_minus);
        sawToast("不能更小了");
        click(confirm, R.id.lyaout_mianpei);
        waitUntil("the estimate without deductible", () -> textOf(confirm, R.id.tv_price).equals("预计费用：15.50"));
        click(confirm, R.id.btn_submit);
        next(OrderNoticeActivity.class);
        // The booking holds the car for 15 free minutes; the order is in state 1, and C1 carries
        // the order's id while the booking lasts.
        sawToast("免费保留15分钟取车时间，超时自动开始计费");
        JsonObject order = lastOrder();
        assertEquals("C1", order.get("carId").getAsString());
        assertEquals("1", order.get("state").getAsString());
        assertEquals(order.get("id").getAsString(), car("C1").get("orderId").getAsString());
        assertTrue(order.get("noDeductible").getAsBoolean());
    }

    @Test
    public void scanningACarsCodeOpensItsBooking() {
        // Plate 京A34567 is C3's, at a dot on 黄村东大街, and scanning it goes straight to that car's
        // booking.
        scanCode(fenShi(), "京A34567");
        ConfirmUseCarActivity confirm = next(ConfirmUseCarActivity.class);
        waitUntil("the estimate", () -> textOf(confirm, R.id.tv_price).equals("预计费用：5.50"));
        assertTrue(textOf(confirm, R.id.tv_address).contains("黄村东大街"));
        click(confirm, R.id.btn_submit);
        next(OrderNoticeActivity.class);
        assertEquals("C3", lastOrder().get("carId").getAsString());
    }

    @Test
    public void aCarWithNoPackageAsksToChooseOne() {
        // 京A89012 has no package, so adding units asks for one and submitting creates no order.
        scanCode(fenShi(), "京A89012");
        ConfirmUseCarActivity confirm = next(ConfirmUseCarActivity.class);
        waitUntil("the car", () -> textOf(confirm, R.id.tv_car_no).equals("京A89012"));
        click(confirm, R.id.btn_add);
        sawToast("请先选择一个套餐");
        click(confirm, R.id.btn_submit);
        assertEquals(null, lastOrder());
    }

    @Test
    public void theReservationCountsDownAndPickingUpStartsTheOrder() {
        OrderNoticeActivity notice = book(fenShi());
        // The 15-minute hold has already begun when the notice shows, so the countdown starts at
        // 14 minutes.
        waitUntil("the countdown", () -> textOf(notice, R.id.tv_notice).startsWith("车辆已预订，请在14分"));
        click(notice, R.id.btn_quche);
        next(FenShiActivity.class);
        assertEquals("3", lastOrder().get("state").getAsString());
    }

    @Test
    public void aReservationCancelledOnConfirmationFreesTheCar() {
        OrderNoticeActivity notice = book(fenShi());
        waitUntil("the countdown", () -> textOf(notice, R.id.tv_notice).startsWith("车辆已预订"));
        click(notice, R.id.btn_cancel);
        // Cancelling needs a confirmation. Afterwards the order is in state 0 and C1 has lost its
        // orderId, so it can be booked again.
        confirmDialog("确认取消订单？");
        sawToast("取消成功");
        next(FenShiActivity.class);
        assertEquals("0", lastOrder().get("state").getAsString());
        assertFalse(car("C1").has("orderId"));
    }

    @Test
    public void theCurrentOrderOpensAndClosesTheDoorsAndKeepsTheCarsBluetoothName() {
        View order = in(inUse(), CurrentOrderFragment.class);
        // Picking up stores the car's Bluetooth address under deviceAddress in the device
        // preferences.
        assertEquals("a4:c1:38:00:00:01", MyApp.getInstance().getSharedPreferences("device", 0).getString("deviceAddress", ""));
        assertTrue(textOf(order, R.id.tv_notice).startsWith("订单进行中,已使用0分钟"));
        // At 0 minutes the running fee shows 5.00元, the same as the insurance charged in the
        // return fee further down.
        assertEquals("5.00元", textOf(order, R.id.tv_price));
        // Each door button is confirmed by a dialog, and the car's door field on the server
        // follows it.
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
        installBaiduMap();
        click(fenShi, R.id.rb_wd);
        View returnMap = in(fenShi, RevertMapFragment.class);
        // The return map picks the nearest dot with free spaces, which is 京开大厦 with 3 spaces left.
        waitUntil("the chosen dot", () -> textOf(returnMap, R.id.tv_notice).startsWith("您已选择京开大厦网点还车"));
        assertTrue(textOf(returnMap, R.id.tv_notice).endsWith("空余车位3可用"));
        click(returnMap, R.id.btn_guide);
        Intent navigation = shadowOf(MyApp.getInstance()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertTrue(navigation.getDataString().startsWith("baidumap://map/direction"));
        shadowOf(fenShi).clickMenuItem(R.id.menu_switch);
        RecyclerView dots = next(ReturnDotListActivity.class).findViewById(R.id.id_recycler);
        // The dots load asynchronously, so the adapter stays null until they arrive.
        waitUntil("the return dots", () -> dots.getAdapter() != null && dots.getAdapter().getItemCount() == 4);
        // Laying the list out at 1000 by 4000 makes all four rows exist as children, so their text
        // can be read.
        dots.measure(0, 0);
        dots.layout(0, 0, 1000, 4000);
        // Collects each row as its name, distance and a semicolon; the car is 6.8 km from 西红门站,
        // and the distance shows as 6公里 with the fraction dropped.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < dots.getChildCount(); i++) {
            rows.append(textOf(dots.getChildAt(i), R.id.id_tv_name)).append(' ')
                    .append(textOf(dots.getChildAt(i), R.id.id_tv_distance)).append(';');
        }
        // 西红门站 is 6.8 km from the car at 京开大厦
        assertTrue(rows.toString(), rows.toString().contains("京开大厦 0公里;") && rows.toString().contains("西红门站 6公里;"));
    }

    @Test
    public void returningTheCarEndsTheOrderWithItsFeeAndGoesOnToPay() {
        FenShiActivity fenShi = inUse();
        JsonObject order = lastOrder();
        // picked up two minutes ago
        order.addProperty("startAt", order.get("startAt").getAsLong() - 120_000);
        click(in(fenShi, CurrentOrderFragment.class), R.id.btn_revert);
        ReturnCarMapActivity returnMap = next(ReturnCarMapActivity.class);
        // The return map starts on 京开大厦, where the car was picked up, before D2 is chosen.
        assertTrue(textOf(returnMap, R.id.tv_notice).startsWith("您已选择京开大厦网点还车"));
        // the user walks the car over to 西红门站 instead
        map(returnMap).clickMarker(marker(map(returnMap), "D2"));
        click(returnMap, R.id.btn_return_car);
        confirmDialog("确定要还车吗?");
        CarRevertSuccessActivity done = next(CarRevertSuccessActivity.class);
        RecyclerView details = done.findViewById(R.id.id_recycler);
        // 3 minutes at 0.5, 6.8 km at 1.0, insurance 5
        waitUntil("the fee", () -> visibleText(details).contains("13.30元"));
        // The order ends in state 4 with its fee stored, and C1 now belongs to D2, the dot it was
        // returned to.
        assertEquals("4", order.get("state").getAsString());
        assertEquals(13.3, order.get("totalFee").getAsDouble(), 0.001);
        assertEquals("D2", car("C1").get("branchId").getAsString());
        // back on the time-share screen, the order is to be paid
        click(done, R.id.id_btn_confirm);
        // A newly built time-share screen finds the unpaid order and starts the pay screen with
        // that order's id.
        Robolectric.buildActivity(FenShiActivity.class).setup();
        assertEquals(order.get("id").getAsString(), asked(WXPayEntryActivity.class).getStringExtra("orderId"));
    }

    @Test
    public void aCarWithItsEngineOnCannotBeReturned() {
        FenShiActivity fenShi = inUse();
        // The engine flag is set on the server's car after pick-up, so the return is refused and
        // the order stays in use, in state 3.
        car("C1").addProperty("engineOn", true);
        click(in(fenShi, CurrentOrderFragment.class), R.id.btn_revert);
        sawToast("车辆未熄火，不能还车，如果已经熄火，请稍后再试");
        assertEquals("3", lastOrder().get("state").getAsString());
    }

    @Test
    public void historyPagesThroughTheOrdersAndOpensAnOrdersDetail() {
        // eleven rides ended before (a page holds ten)
        for (int i = 0; i < 11; i++) {
            JsonObject ride = new JsonObject();
            for (String[] field : new String[][]{{"id", "H" + phone + "-" + i}, {"ordersNo", "NOH" + i}, {"kind", "timeshare"},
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
        shadowOf(loggedIn(phone)).clickMenuItem(android.R.id.home);
        click(next(MyActivity.class), R.id.layout_lishi);
        click(next(HistoryListActivity.class), R.id.lyaout_fenshi);
        HistoryOrderActivity history = next(HistoryOrderActivity.class);
        ListView all = history.findViewById(R.id.id_list);
        waitUntil("the first page", () -> all.getAdapter() != null && all.getAdapter().getCount() == 10);
        OrderListFragment list = null;
        // The fragment whose view holds `all` is found among the screen's fragments, so that its
        // next page can be loaded.
        for (Fragment f : history.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.getView().findViewById(R.id.id_list) == all) {
                list = (OrderListFragment) f;
            }
        }
        list.onLoadmore();
        waitUntil("the second page", () -> all.getAdapter().getCount() == 11);
        // After the second page, row 0 is NOH10, the ride booked last, so the list runs newest
        // first.
        all.performItemClick(null, 0, 0);
        OrderDetailActivity detail = next(OrderDetailActivity.class);
        waitUntil("the detail", () -> textOf(detail, R.id.tv_order_id).equals("NOH10"));
        assertEquals("订单结束", textOf(detail, R.id.tv_order_status));
        // totalFee 11.8 shows as 11.80元, and the kind timeshare shows as 分时租赁.
        assertEquals("11.80元", textOf(detail, R.id.tv_order_price));
        assertEquals("分时租赁", textOf(detail, R.id.tv_order_type));
    }

    @Test
    public void choosingADestinationReturnsThePlaceToTheCaller() {
        // The screen is built directly from an intent of its own, the same way a caller would
        // start it for a result.
        ChoosePathActivity choose = Robolectric.buildActivity(ChoosePathActivity.class,
                new Intent(MyApp.getInstance(), ChoosePathActivity.class)).setup().get();
        type(choose, R.id.id_et_search, "北京");
        ListView list = choose.findViewById(R.id.id_list);
        waitUntil("the suggestions", () -> list.getAdapter().getCount() > 0);
        assertEquals("北京站", list.getAdapter().getItem(0));
        list.performItemClick(null, 0, 0);
        // Picking a suggestion ends the screen with result code 777, with the place's name and
        // LatLng as extras.
        assertEquals(777, shadowOf(choose).getResultCode());
        Intent result = shadowOf(choose).getResultIntent();
        assertEquals("北京站", result.getStringExtra("name"));
        assertEquals(39.910537, ((LatLng) result.getParcelableExtra("latLng")).latitude, 1e-6);
    }
}
