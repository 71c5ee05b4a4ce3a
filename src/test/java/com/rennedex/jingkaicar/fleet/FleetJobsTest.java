package com.rennedex.jingkaicar.fleet;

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
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rennedex.jingkaicar.AppTestBase;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;
import com.rennedex.jingkaicar.ui.activity.HistoryListActivity;
import com.rennedex.jingkaicar.ui.activity.HistoryOrderActivity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.activity.MyActivity;
import com.rennedex.jingkaicar.ui.activity.ScranCarActivity;
import com.rennedex.jingkaicar.ui.activity.WatlletListActivity;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentCarListActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentChoiceDotActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentConfirmUseCarActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentMapFragment;
import com.rennedex.jingkaicar.ui.longrent.LongRentOrderActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentOrderDetailActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentOrderNoticeActivity;
import com.rennedex.jingkaicar.ui.offical.OfficalHistoryOrdersFragment;
import com.rennedex.jingkaicar.ui.offical.OfficalWalletActivity;
import com.rennedex.jingkaicar.ui.offical.OfficialCarActivity;
import com.rennedex.jingkaicar.ui.offical.OfficialConfirmUseCarActivity;
import com.rennedex.jingkaicar.ui.offical.OfficialCurrentOrderFragment;
import com.rennedex.jingkaicar.ui.offical.OfficialDotListFragment;
import com.rennedex.jingkaicar.ui.offical.OfficialOrderDetailActivity;
import com.rennedex.jingkaicar.ui.offical.OfficialOrderNoticeActivity;
import com.rennedex.jingkaicar.ui.offical.OfficialStartRevertCarActivity;
import com.rennedex.jingkaicar.ui.offical.carlist.OfCarListActivity;
import com.rennedex.jingkaicar.ui.returncar.ReturnCarMapActivity;
import com.rennedex.jingkaicar.ui.selectstore.SelectStoreFragment;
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

/** The long-rent and official-car jobs, from the app's start. */
public class FleetJobsTest extends AppTestBase {

    private static int users;
    private String phone;
    private JsonObject member;
    private final Map<String, String> carDots = new HashMap<>();

    /** A verified user of his own for each test, standing at 京开大厦 (D1). */
    @Before
    public void newUser() {
        AccountSession.getInstance().logout();
        phone = String.format("1371000%04d", ++users);
        addUser(phone);
        for (JsonElement e : server.state.list("cars")) {
            carDots.put(e.getAsJsonObject().get("carId").getAsString(), e.getAsJsonObject().get("branchId").getAsString());
        }
        LocationClient.setFix(39.7287, 116.3414, "北京市", "北京市", "大兴区");
        Intent intent = new Intent(MyApp.getInstance(), LocationService.class);
        shadowOf(MyApp.getInstance()).setComponentNameAndServiceForBindService(new ComponentName(MyApp.getInstance(), LocationService.class),
                Robolectric.setupService(LocationService.class).onBind(intent));
    }

    /** The cars this test's orders took go back where they stood, free. */
    @After
    public void carsBack() {
        for (JsonElement e : server.state.list("cars")) {
            JsonObject car = e.getAsJsonObject();
            car.addProperty("branchId", carDots.get(car.get("carId").getAsString()));
            car.remove("orderId");
            car.remove("door");
        }
    }

    private static void addUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("id", "UF" + phone);
        user.addProperty("phoneNo", phone);
        user.addProperty("password", "abc12345");
        user.addProperty("state", 3);
        user.addProperty("eventState", 0);
        server.state.users.put(phone, user);
    }

    private static JsonObject car(String id) {
        for (JsonElement e : server.state.list("cars")) {
            if (e.getAsJsonObject().get("carId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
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

    /** Logs in from the start and comes back to the home screen. */
    private MainActivity home() {
        launch();
        shadowOf(next(MainActivity.class)).clickMenuItem(android.R.id.home);
        LoginActivity login = next(LoginActivity.class);
        type(login, R.id.edit_phone, phone);
        type(login, R.id.edit_code, "abc12345");
        click(login, R.id.btn_login);
        return next(MainActivity.class);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view of the activity's fragment of that class. */
    private static View in(FragmentActivity activity, Class<? extends Fragment> fragment) {
        View[] view = new View[1];
        waitUntil(fragment.getSimpleName(), () -> {
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (fragment.isInstance(f) && f.getView() != null && !f.isHidden()) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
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
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static void waitForItems(RecyclerView list, int count) {
        waitUntil(count + " rows", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
    }

    // ---- long rent ----

    /** The long-rent screen: its map picks the nearest dot with long-rent cars, 西红门站. */
    private LongRentActivity longRent() {
        click(home(), R.id.btn_longrent);
        LongRentActivity longRent = next(LongRentActivity.class);
        View map = in(longRent, LongRentMapFragment.class);
        waitUntil("the chosen dot", () -> text(map, R.id.tv_dot_name).equals("您已选择西红门站网点"));
        return longRent;
    }

    @Test
    public void theMapPicksTheNearestLongRentDotAndTheMenuListsTheStores() {
        LongRentActivity longRent = longRent();
        shadowOf(longRent).clickMenuItem(R.id.menu_switch);
        RecyclerView stores = in(longRent, SelectStoreFragment.class).findViewById(R.id.id_recycler);
        waitForItems(stores, 1);
        assertEquals("西红门站", text(stores.getChildAt(0), R.id.id_tv_name));
        assertEquals("北京市大兴区西红门路8号", text(stores.getChildAt(0), R.id.id_tv_address));
    }

    @Test
    public void withNoLongRentCarFreeNoDotIsChosen() {
        car("C4").addProperty("orderId", "X");
        car("C5").addProperty("orderId", "X");
        click(home(), R.id.btn_longrent);
        LongRentActivity longRent = next(LongRentActivity.class);
        LongRentMapFragment map = (LongRentMapFragment) longRent.getSupportFragmentManager().getFragments().get(0);
        waitUntil("the dots", () -> map.dotsLoaded);
        click(map.getView(), R.id.btn_confirm);
        toast("请选择网点");
    }

    @Test
    public void reservingAModelAndCancellingIt() {
        LongRentActivity longRent = longRent();
        View map = in(longRent, LongRentMapFragment.class);
        click(map, R.id.rb_yc);
        click(map, R.id.btn_confirm);
        LongRentOrderActivity order = next(LongRentOrderActivity.class);
        RecyclerView models = order.findViewById(R.id.lv_car);
        waitForItems(models, 2);
        click(order, R.id.btn_confirm);
        toast("请先选择车辆");
        models.getChildAt(1).performClick();
        click(order, R.id.btn_confirm);
        LongRentOrderNoticeActivity notice = next(LongRentOrderNoticeActivity.class);
        assertEquals("北汽北汽EX5", text(notice, R.id.tv_car_name));
        assertEquals("月租", text(notice, R.id.tv_car_time));
        JsonObject reservation = lastOrder();
        assertEquals("M2", reservation.get("vehicleModelId").getAsString());
        assertEquals("S1", reservation.get("strategyId").getAsString());
        assertEquals(reservation.get("id").getAsString(), car("C5").get("orderId").getAsString());
        click(notice, R.id.btn_cancel);
        toast("取消成功");
        next(LongRentActivity.class);
        assertEquals(2, reservation.get("state").getAsInt());
        assertFalse(car("C5").has("orderId"));
    }

    @Test
    public void theOrderPageChangesItsDot() {
        LongRentActivity longRent = longRent();
        View map = in(longRent, LongRentMapFragment.class);
        click(map, R.id.rb_yc);
        click(map, R.id.btn_confirm);
        LongRentOrderActivity order = next(LongRentOrderActivity.class);
        click(order, R.id.tv_dot_name);
        LongRentChoiceDotActivity choice = next(LongRentChoiceDotActivity.class);
        RecyclerView dots = choice.findViewById(R.id.id_recycler);
        // the four dots, nearest first, and the list's footer
        waitForItems(dots, 5);
        dots.getChildAt(0).performClick();
        assertTrue(choice.isFinishing());
        shadowOf(order).receiveResult(new Intent(order, LongRentChoiceDotActivity.class),
                shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        assertEquals("京开大厦", text(order, R.id.tv_dot_name));
    }

    /** From the map's dot, its first long-rent car, delivered to the door. */
    private JsonObject bookLongRentCar() {
        View map = in(longRent(), LongRentMapFragment.class);
        click(map, R.id.btn_confirm);
        RecyclerView list = next(LongRentCarListActivity.class).findViewById(R.id.id_recycler);
        waitForItems(list, 2);
        list.getChildAt(0).performClick();
        LongRentConfirmUseCarActivity confirm = next(LongRentConfirmUseCarActivity.class);
        waitUntil("the car", () -> text(confirm, R.id.tv_car_no).startsWith("京A"));
        String plate = text(confirm, R.id.tv_car_no);
        click(confirm, R.id.rb_sm);
        click(confirm, R.id.btn_submit);
        toast("请输入上门地址");
        type(confirm, R.id.edit_address, "北京市大兴区兴华大街2号");
        click(confirm, R.id.btn_submit);
        // a long-rent package is paid before the car is handed over
        next(WXPayEntryActivity.class);
        JsonObject order = lastOrder();
        assertEquals(plate, car(order.get("carId").getAsString()).get("plateNo").getAsString());
        assertEquals("北京市大兴区兴华大街2号", order.get("deliverAddress").getAsString());
        return order;
    }

    @Test
    public void bookingALongRentCarWithDelivery() {
        assertTrue(bookLongRentCar().get("longRent").getAsBoolean());
    }

    @Test
    public void theLongRentHistoryOpensAnOrdersDetail() {
        JsonObject order = bookLongRentCar();
        launch();
        shadowOf(next(MainActivity.class)).clickMenuItem(android.R.id.home);
        click(next(MyActivity.class), R.id.layout_lishi);
        click(next(HistoryListActivity.class), R.id.lyaout_long);
        ListView all = next(HistoryOrderActivity.class).findViewById(R.id.id_list);
        waitUntil("the orders", () -> all.getAdapter() != null && all.getAdapter().getCount() == 1);
        all.performItemClick(null, 0, 0);
        LongRentOrderDetailActivity detail = next(LongRentOrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail, R.id.tv_order_id).equals(order.get("ordersNo").getAsString()));
        assertEquals("西红门站", text(detail, R.id.tv_dot_name));
        assertEquals("北京市大兴区兴华大街2号", text(detail, R.id.tv_dot_address));
        assertEquals("未支付", text(detail, R.id.tv_pay_status));
    }

    // ---- official cars ----

    /** Makes this test's user a member of the company's official account, with 500 in its wallet. */
    private JsonObject official() {
        JsonObject member = new JsonObject();
        member.addProperty("phoneNo", phone);
        member.addProperty("companyOfficialName", "京开出行公务部");
        member.addProperty("officialAmount", 500);
        server.state.list("officialMembers").add(member);
        return member;
    }

    private OfficialCarActivity officialCars() {
        member = official();
        MainActivity main = home();
        waitUntil("the official check", () -> AccountSession.getInstance().submitted);
        click(main, R.id.btn_gw);
        return next(OfficialCarActivity.class);
    }

    /** The first car of the first official dot (京开大厦: C6), booked. */
    private OfficialOrderNoticeActivity bookOfficialCar() {
        RecyclerView dots = in(officialCars(), OfficialDotListFragment.class).findViewById(R.id.id_recycler);
        waitForItems(dots, 2);
        dots.getChildAt(0).performClick();
        RecyclerView cars = next(OfCarListActivity.class).findViewById(R.id.id_recycler);
        waitForItems(cars, 1);
        cars.getChildAt(0).performClick();
        OfficialConfirmUseCarActivity confirm = next(OfficialConfirmUseCarActivity.class);
        assertEquals("京A67890", text(confirm, R.id.tv_car_no));
        click(confirm, R.id.btn_confirm);
        OfficialOrderNoticeActivity notice = next(OfficialOrderNoticeActivity.class);
        waitUntil("the countdown", () -> text(notice, R.id.tv_notice).startsWith("车辆已预订，请在14分"));
        return notice;
    }

    /** Booked and picked up: the official screen on its current order. */
    private View inUse() {
        click(bookOfficialCar(), R.id.btn_quche);
        OfficialCarActivity cars = next(OfficialCarActivity.class);
        View order = in(cars, OfficialCurrentOrderFragment.class);
        waitUntil("the current order", () -> text(order, R.id.tv_car_no).equals("京A67890"));
        return order;
    }

    @Test
    public void anAccountThatIsNoOfficialUserIsRefused() {
        MainActivity main = home();
        waitUntil("the official check", () -> !AccountSession.getInstance().submitted);
        click(main, R.id.btn_gw);
        toast("该账户不是公务用户");
    }

    @Test
    public void theOfficialDotsShowTheirCarsAndNavigate() {
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(MyApp.getInstance().getPackageManager()).installPackage(baiduMap);
        RecyclerView dots = in(officialCars(), OfficialDotListFragment.class).findViewById(R.id.id_recycler);
        waitForItems(dots, 2);
        View first = dots.getChildAt(0);
        assertEquals("京开大厦", text(first, R.id.id_tv_name));
        assertEquals("0公里", text(first, R.id.id_tv_distance));
        assertEquals("1", text(first, R.id.car_count));
        assertEquals("黄村站", text(dots.getChildAt(1), R.id.id_tv_name));
        click(first, R.id.btn_navigation);
        assertTrue(shadowOf(MyApp.getInstance()).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction"));
    }

    @Test
    public void bookingAnOfficialCarHoldsIt() {
        bookOfficialCar();
        JsonObject order = lastOrder();
        assertEquals("1", order.get("state").getAsString());
        assertEquals(order.get("id").getAsString(), car("C6").get("orderId").getAsString());
    }

    @Test
    public void scanningAnOfficialCarBooksIt() {
        shadowOf(officialCars()).clickMenuItem(R.id.barcode);
        ScranCarActivity scan = next(ScranCarActivity.class);
        ((CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.layout_content)).onScanned("京A78901");
        OfficialConfirmUseCarActivity confirm = next(OfficialConfirmUseCarActivity.class);
        waitUntil("the car", () -> text(confirm, R.id.tv_car_no).equals("京A78901"));
        assertTrue(text(confirm, R.id.tv_address).contains("黄村东大街"));
        click(confirm, R.id.btn_confirm);
        next(OfficialOrderNoticeActivity.class);
        assertEquals("C7", lastOrder().get("carId").getAsString());
    }

    @Test
    public void aBookingCancelledOnConfirmationFreesTheCar() {
        click(bookOfficialCar(), R.id.btn_cancel);
        confirmDialog("确认取消订单？");
        next(OfficialCarActivity.class);
        assertEquals("5", lastOrder().get("state").getAsString());
        assertFalse(car("C6").has("orderId"));
    }

    @Test
    public void theCurrentOrderOpensAndClosesTheDoorsAndShowsItsDetail() {
        View order = inUse();
        assertEquals("2", lastOrder().get("state").getAsString());
        click(order, R.id.btn_open);
        confirmDialog("车门已开");
        assertEquals("open", car("C6").get("door").getAsString());
        click(order, R.id.btn_close);
        confirmDialog("车门已关");
        assertEquals("closed", car("C6").get("door").getAsString());
        click(order, R.id.tv_detail);
        OfficialOrderDetailActivity detail = next(OfficialOrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail, R.id.tv_order_status).equals("使用中"));
        assertEquals("京开大厦", text(detail, R.id.tv_dot_name));
    }

    @Test
    public void returningTheCarEndsTheOrderAndChargesTheOfficialWallet() {
        View order = inUse();
        JsonObject current = lastOrder();
        // picked up two minutes ago
        current.addProperty("startAt", current.get("startAt").getAsLong() - 120_000);
        click(order, R.id.btn_revert);
        ReturnCarMapActivity returnMap = next(ReturnCarMapActivity.class);
        waitUntil("the return dot", () -> text(returnMap, R.id.tv_notice).startsWith("您已选择京开大厦网点还车"));
        click(returnMap, R.id.btn_return_car);
        OfficialStartRevertCarActivity revert = next(OfficialStartRevertCarActivity.class);
        click(revert, R.id.btn_quche);
        confirmDialog("确定要还车吗?");
        toast("还车成功");
        assertEquals("4", current.get("state").getAsString());
        // 3 minutes at 0.5, back at the dot it left
        assertEquals(1.5, current.get("totalFee").getAsDouble(), 0.001);
        assertEquals(498.5, member.get("officialAmount").getAsDouble(), 0.001);
        assertFalse(car("C6").has("orderId"));
    }

    @Test
    public void theHistoryListsTheOfficialOrdersAndOpensOne() {
        click(bookOfficialCar(), R.id.btn_cancel);
        confirmDialog("确认取消订单？");
        OfficialCarActivity cars = next(OfficialCarActivity.class);
        click(cars, R.id.rb_dd);
        ListView all = in(cars, OfficalHistoryOrdersFragment.class).findViewById(R.id.id_list);
        waitUntil("the orders", () -> all.getAdapter() != null && all.getAdapter().getCount() == 1);
        all.performItemClick(null, 0, 0);
        OfficialOrderDetailActivity detail = next(OfficialOrderDetailActivity.class);
        waitUntil("the detail", () -> text(detail, R.id.tv_order_status).equals("订单取消"));
        assertEquals(lastOrder().get("ordersNo").getAsString(), text(detail, R.id.tv_order_id));
    }

    @Test
    public void theOfficialWalletShowsItsBalanceAndRecords() {
        JsonObject member = official();
        JsonObject trade = new JsonObject();
        trade.addProperty("type", "公务用车");
        trade.addProperty("typeValue", 2);
        trade.addProperty("tradeTime", "2024-05-01 10:00:00");
        trade.addProperty("virtualAmount", 12.5);
        trade.addProperty("remainingVirtualAmount", 487.5);
        JsonArray trades = new JsonArray();
        trades.add(trade);
        member.addProperty("officialAmount", 487.5);
        member.add("trades", trades);
        shadowOf(home()).clickMenuItem(android.R.id.home);
        click(next(MyActivity.class), R.id.layout_qb);
        click(next(WatlletListActivity.class), R.id.lyaout_official);
        OfficalWalletActivity wallet = next(OfficalWalletActivity.class);
        waitUntil("the balance", () -> text(wallet, R.id.id_tv_balance).equals("￥ 487.50"));
        ListView records = wallet.findViewById(R.id.id_list);
        waitUntil("the records", () -> records.getAdapter().getCount() == 1);
        assertTrue(visibleText(records.getAdapter().getView(0, null, records)).contains("-12.50"));
    }
}
