/*
 * Robolectric tests drive the long-rent and official-car flows through the app's own screens,
 * starting from the logged-in home screen and the test server's state kept in AppTestBase. Each
 * test gets a new verified user, placed at a fixed point by the setup method. The private helpers
 * chain the screens: longRent() feeds bookLongRentCar(), and officialCars() feeds
 * bookOfficialCar(), which feeds inUse(). Each helper returns the screen or view the next step
 * needs. Assertions read both screen text and the server's JSON objects, such as orders, cars and
 * members, which change as the app's requests are answered. Answers arrive asynchronously, so
 * every check that follows a request polls with waitUntil.
 */
package com.rennedex.jingkaicar.fleet;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.rennedex.jingkaicar.AppTestBase;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.ui.activity.HistoryListActivity;
import com.rennedex.jingkaicar.ui.activity.HistoryOrderActivity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.activity.MyActivity;
import com.rennedex.jingkaicar.ui.activity.WatlletListActivity;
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

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The long-rent and official-car jobs, from the app's start. */
public class FleetJobsTest extends AppTestBase {

    /**
     * Set by officialCars() so the return test can read the wallet balance after the trip is
     * charged. It stays null in tests that never call officialCars().
     */
    private JsonObject member;

    /** A verified user of his own for each test, standing at 京开大厦 (D1). */
    @Before
    public void newUser() {
        ownUser();
        // Later distances are measured from this point, which is why the first official dot shows
        // 0公里.
        standAt(39.7287, 116.3414);
    }

    /**
     * Without a real window nothing lays the list out, and a RecyclerView only creates child rows
     * on layout, so every poll measures it and lays it out in a 1000x2000 box. The wait ends only
     * when both the adapter's count and the attached children equal count, so getChildAt(i) is
     * valid afterwards. Rows that don't fit the box keep the child count low, and the wait fails.
     */
    private static void waitForItems(RecyclerView list, int count) {
        waitUntil(count + " rows", () -> {
            // A measure spec of 0 is UNSPECIFIED, so the list measures to its content.
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
    }

    // ---- long rent ----

    /** The long-rent screen: its map picks the nearest dot with long-rent cars, 西红门站. */
    private LongRentActivity longRent() {
        click(loggedIn(phone), R.id.btn_longrent);
        LongRentActivity longRent = next(LongRentActivity.class);
        View map = in(longRent, LongRentMapFragment.class);
        // The dot is chosen only after the dots load, so the helper waits on the label's text
        // rather than reading it at once.
        waitUntil("the chosen dot", () -> textOf(map, R.id.tv_dot_name).equals("您已选择西红门站网点"));
        return longRent;
    }

    @Test
    public void theMapPicksTheNearestLongRentDotAndTheMenuListsTheStores() {
        LongRentActivity longRent = longRent();
        // The menu item swaps the map for the store list fragment.
        shadowOf(longRent).clickMenuItem(R.id.menu_switch);
        RecyclerView stores = in(longRent, SelectStoreFragment.class).findViewById(R.id.id_recycler);
        waitForItems(stores, 1);
        assertEquals("西红门站", textOf(stores.getChildAt(0), R.id.id_tv_name));
        assertEquals("北京市大兴区西红门路8号", textOf(stores.getChildAt(0), R.id.id_tv_address));
    }

    @Test
    public void withNoLongRentCarFreeNoDotIsChosen() {
        // An orderId on each long-rent car marks it as taken, so no dot has a free long-rent car
        // left.
        car("C4").addProperty("orderId", "X");
        car("C5").addProperty("orderId", "X");
        click(loggedIn(phone), R.id.btn_longrent);
        LongRentActivity longRent = next(LongRentActivity.class);
        // The fragment itself is needed, not its view as in() returns, because the test reads its
        // dotsLoaded field; get(0) relies on the map being the first fragment added.
        LongRentMapFragment map = (LongRentMapFragment) longRent.getSupportFragmentManager().getFragments().get(0);
        // The test waits for the load rather than for a chosen dot, since none will be chosen.
        waitUntil("the dots", () -> map.dotsLoaded);
        click(map.getView(), R.id.btn_confirm);
        sawToast("请选择网点");
    }

    @Test
    public void reservingAModelAndCancellingIt() {
        LongRentActivity longRent = longRent();
        View map = in(longRent, LongRentMapFragment.class);
        // With rb_yc checked, confirm opens the model reservation page; without it, as in
        // bookLongRentCar(), it opens the dot's car list.
        click(map, R.id.rb_yc);
        click(map, R.id.btn_confirm);
        LongRentOrderActivity order = next(LongRentOrderActivity.class);
        RecyclerView models = order.findViewById(R.id.lv_car);
        waitForItems(models, 2);
        // Confirming before a model is picked is refused with a toast, so nothing is booked yet.
        click(order, R.id.btn_confirm);
        sawToast("请先选择车辆");
        // This picks the second of the two models, so the reservation records model M2 and
        // strategy S1.
        models.getChildAt(1).performClick();
        click(order, R.id.btn_confirm);
        LongRentOrderNoticeActivity notice = next(LongRentOrderNoticeActivity.class);
        assertEquals("北汽北汽EX5", textOf(notice, R.id.tv_car_name));
        assertEquals("月租", textOf(notice, R.id.tv_car_time));
        JsonObject reservation = lastOrder();
        assertEquals("M2", reservation.get("vehicleModelId").getAsString());
        assertEquals("S1", reservation.get("strategyId").getAsString());
        // The reservation holds car C5 by writing its order id onto the car; cancelling must
        // remove it.
        assertEquals(reservation.get("id").getAsString(), car("C5").get("orderId").getAsString());
        click(notice, R.id.btn_cancel);
        sawToast("取消成功");
        next(LongRentActivity.class);
        // The reservation is the same object the server updates, so the state it reads after the
        // cancel is the new one. Long-rent cancel gives 2, while the official cancel below gives
        // "5".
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
        // The user stands at 京开大厦, so that dot is the first, nearest row.
        dots.getChildAt(0).performClick();
        // The picker finishes with a result, but Robolectric does not pass results between
        // activities by itself. The test therefore hands the picker's result code and intent to
        // the order page, which then shows the chosen dot.
        assertTrue(choice.isFinishing());
        shadowOf(order).receiveResult(new Intent(order, LongRentChoiceDotActivity.class),
                shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        assertEquals("京开大厦", textOf(order, R.id.tv_dot_name));
    }

    /** From the map's dot, its first long-rent car, delivered to the door. */
    private JsonObject bookLongRentCar() {
        // Confirming without rb_yc opens the car list of the map's chosen dot, 西红门站.
        View map = in(longRent(), LongRentMapFragment.class);
        click(map, R.id.btn_confirm);
        RecyclerView list = next(LongRentCarListActivity.class).findViewById(R.id.id_recycler);
        waitForItems(list, 2);
        list.getChildAt(0).performClick();
        LongRentConfirmUseCarActivity confirm = next(LongRentConfirmUseCarActivity.class);
        // the screen asks for the car twice as it opens, and each answer puts its packages back on the first: settled
        waitUntil("the car", () -> !textOf(confirm, R.id.tv_car_no).isEmpty());
        // The plate is kept so the order's carId can be traced back to the car shown on this
        // screen.
        String plate = textOf(confirm, R.id.tv_car_no);
        // the quarter's package: 8400 for one quarter
        ((RadioGroup) confirm.findViewById(R.id.rg_type)).getChildAt(1).performClick();
        waitUntil("the quarter's estimate", () -> textOf(confirm, R.id.tv_price).equals("预计费用：8400.0"));
        // Choosing door delivery makes the address required, so the first submit is refused with a
        // toast.
        click(confirm, R.id.rb_sm);
        click(confirm, R.id.btn_submit);
        sawToast("请输入上门地址");
        type(confirm, R.id.edit_address, "北京市大兴区兴华大街2号");
        click(confirm, R.id.btn_submit);
        // a long-rent package is paid before the car is handed over
        next(WXPayEntryActivity.class);
        // lastOrder() is the order this submit just created.
        JsonObject order = lastOrder();
        assertEquals(plate, car(order.get("carId").getAsString()).get("plateNo").getAsString());
        assertEquals("北京市大兴区兴华大街2号", order.get("deliverAddress").getAsString());
        return order;
    }

    @Test
    public void bookingALongRentCarWithDelivery() {
        JsonObject order = bookLongRentCar();
        assertTrue(order.get("longRent").getAsBoolean());
        // The fee is the quarter's package price shown in the estimate.
        assertEquals(8400, order.get("totalFee").getAsDouble(), 0.001);
    }

    @Test
    public void theLongRentHistoryOpensAnOrdersDetail() {
        JsonObject order = bookLongRentCar();
        // Restarts the app from its start screen; the order stays in the server state.
        launch();
        shadowOf(next(MainActivity.class)).clickMenuItem(android.R.id.home);
        click(next(MyActivity.class), R.id.layout_lishi);
        click(next(HistoryListActivity.class), R.id.lyaout_long);
        // The history list should hold exactly the one long-rent order booked above.
        ListView all = next(HistoryOrderActivity.class).findViewById(R.id.id_list);
        waitUntil("the orders", () -> all.getAdapter() != null && all.getAdapter().getCount() == 1);
        all.performItemClick(null, 0, 0);
        LongRentOrderDetailActivity detail = next(LongRentOrderDetailActivity.class);
        waitUntil("the detail", () -> textOf(detail, R.id.tv_order_id).equals(order.get("ordersNo").getAsString()));
        assertEquals("西红门站", textOf(detail, R.id.tv_dot_name));
        assertEquals("北京市大兴区兴华大街2号", textOf(detail, R.id.tv_dot_address));
        // The payment screen was only opened and never completed, so the order is still unpaid.
        assertEquals("未支付", textOf(detail, R.id.tv_pay_status));
    }

    // ---- official cars ----

    /** Makes this test's user a member of the company's official account, with 500 in its wallet. */
    private JsonObject official() {
        // The member record is matched by the user's phone and starts with 500 in officialAmount.
        // The same object is returned, so tests see the balance after the server charges it.
        JsonObject member = new JsonObject();
        member.addProperty("phoneNo", phone);
        member.addProperty("companyOfficialName", "京开出行公务部");
        member.addProperty("officialAmount", 500);
        server.state.list("officialMembers").add(member);
        return member;
    }

    private OfficialCarActivity officialCars() {
        // The member must be added before logging in, so that the login's official check finds it.
        member = official();
        MainActivity main = loggedIn(phone);
        // The click waits for AccountSession to report the check done, so it sees the finished
        // check.
        waitUntil("the official check", () -> AccountSession.getInstance().submitted);
        click(main, R.id.btn_gw);
        return next(OfficialCarActivity.class);
    }

    /** The first car of the first official dot (京开大厦: C6), booked. */
    private OfficialOrderNoticeActivity bookOfficialCar() {
        RecyclerView dots = in(officialCars(), OfficialDotListFragment.class).findViewById(R.id.id_recycler);
        // The fixed map point gives two official dots; the first, 京开大厦, holds one car.
        waitForItems(dots, 2);
        dots.getChildAt(0).performClick();
        RecyclerView cars = next(OfCarListActivity.class).findViewById(R.id.id_recycler);
        waitForItems(cars, 1);
        cars.getChildAt(0).performClick();
        OfficialConfirmUseCarActivity confirm = next(OfficialConfirmUseCarActivity.class);
        assertEquals("京A67890", textOf(confirm, R.id.tv_car_no));
        click(confirm, R.id.btn_confirm);
        OfficialOrderNoticeActivity notice = next(OfficialOrderNoticeActivity.class);
        // The hold was just made, so the countdown still reads 14 minutes and something.
        waitUntil("the countdown", () -> textOf(notice, R.id.tv_notice).startsWith("车辆已预订，请在14分"));
        return notice;
    }

    /** Booked and picked up: the official screen on its current order. */
    private View inUse() {
        // Picking the car up returns to the official screen, which now shows the current order
        // fragment.
        click(bookOfficialCar(), R.id.btn_quche);
        OfficialCarActivity cars = next(OfficialCarActivity.class);
        View order = in(cars, OfficialCurrentOrderFragment.class);
        waitUntil("the current order", () -> textOf(order, R.id.tv_car_no).equals("京A67890"));
        return order;
    }

    @Test
    public void anAccountThatIsNoOfficialUserIsRefused() {
        MainActivity main = loggedIn(phone);
        click(main, R.id.btn_gw);
        sawToast("该账户不是公务用户");
    }

    @Test
    public void theOfficialDotsShowTheirCarsAndNavigate() {
        // A map app is installed so the navigation button has an app to start.
        installBaiduMap();
        RecyclerView dots = in(officialCars(), OfficialDotListFragment.class).findViewById(R.id.id_recycler);
        waitForItems(dots, 2);
        View first = dots.getChildAt(0);
        assertEquals("京开大厦", textOf(first, R.id.id_tv_name));
        // The user stands at this dot, so its distance is 0.
        assertEquals("0公里", textOf(first, R.id.id_tv_distance));
        assertEquals("1", textOf(first, R.id.car_count));
        assertEquals("黄村站", textOf(dots.getChildAt(1), R.id.id_tv_name));
        click(first, R.id.btn_navigation);
        // Navigation starts another app with a direction URI, not a screen of this app.
        assertTrue(shadowOf(MyApp.getInstance()).getNextStartedActivity().getDataString().startsWith("baidumap://map/direction"));
    }

    @Test
    public void bookingAnOfficialCarHoldsIt() {
        bookOfficialCar();
        JsonObject order = lastOrder();
        // A booked official order has state "1", and the car carries its id.
        assertEquals("1", order.get("state").getAsString());
        assertEquals(order.get("id").getAsString(), car("C6").get("orderId").getAsString());
    }

    @Test
    public void scanningAnOfficialCarBooksIt() {
        // The scanned code is the plate of C7, which is booked instead of the dot list's C6.
        scanCode(officialCars(), "京A78901");
        OfficialConfirmUseCarActivity confirm = next(OfficialConfirmUseCarActivity.class);
        waitUntil("the car", () -> textOf(confirm, R.id.tv_car_no).equals("京A78901"));
        assertTrue(textOf(confirm, R.id.tv_address).contains("黄村东大街"));
        click(confirm, R.id.btn_confirm);
        next(OfficialOrderNoticeActivity.class);
        assertEquals("C7", lastOrder().get("carId").getAsString());
    }

    @Test
    public void aBookingCancelledOnConfirmationFreesTheCar() {
        click(bookOfficialCar(), R.id.btn_cancel);
        // The cancel only takes effect once the confirmation dialog is accepted.
        confirmDialog("确认取消订单？");
        next(OfficialCarActivity.class);
        // State "5" marks an official order cancelled before pickup.
        assertEquals("5", lastOrder().get("state").getAsString());
        assertFalse(car("C6").has("orderId"));
    }

    @Test
    public void theCurrentOrderOpensAndClosesTheDoorsAndShowsItsDetail() {
        View order = inUse();
        // Pickup moves the order to state "2".
        assertEquals("2", lastOrder().get("state").getAsString());
        click(order, R.id.btn_open);
        confirmDialog("车门已开");
        // Each door command sets the car's door field on the server.
        assertEquals("open", car("C6").get("door").getAsString());
        click(order, R.id.btn_close);
        confirmDialog("车门已关");
        assertEquals("closed", car("C6").get("door").getAsString());
        click(order, R.id.tv_detail);
        OfficialOrderDetailActivity detail = next(OfficialOrderDetailActivity.class);
        waitUntil("the detail", () -> textOf(detail, R.id.tv_order_status).equals("使用中"));
        assertEquals("京开大厦", textOf(detail, R.id.tv_dot_name));
    }

    @Test
    public void returningTheCarEndsTheOrderAndChargesTheOfficialWallet() {
        View order = inUse();
        JsonObject current = lastOrder();
        // picked up two minutes ago
        current.addProperty("startAt", current.get("startAt").getAsLong() - 120_000);
        click(order, R.id.btn_revert);
        ReturnCarMapActivity returnMap = next(ReturnCarMapActivity.class);
        waitUntil("the return dot", () -> textOf(returnMap, R.id.tv_notice).startsWith("您已选择京开大厦网点还车"));
        // the user drives over to 西红门站 instead
        map(returnMap).clickMarker(marker(map(returnMap), "D2"));
        click(returnMap, R.id.btn_return_car);
        OfficialStartRevertCarActivity revert = next(OfficialStartRevertCarActivity.class);
        assertEquals("西红门站", textOf(revert, R.id.tv_dot_name));
        click(revert, R.id.btn_quche);
        confirmDialog("确定要还车吗?");
        sawToast("还车成功");
        // State "4" ends the order, and the end site is the dot chosen on the map, not the one
        // first offered.
        assertEquals("4", current.get("state").getAsString());
        assertEquals("D2", current.get("endSiteId").getAsString());
        // 3 minutes at 0.5, 6.8 km at 1.0
        assertEquals(8.3, current.get("totalFee").getAsDouble(), 0.001);
        // The fee comes out of the member's official wallet: 500 − 8.3 = 491.7.
        assertEquals(491.7, member.get("officialAmount").getAsDouble(), 0.001);
        assertFalse(car("C6").has("orderId"));
        // the official wallet shows the trip
        shadowOf(next(MainActivity.class)).clickMenuItem(android.R.id.home);
        click(next(MyActivity.class), R.id.layout_qb);
        click(next(WatlletListActivity.class), R.id.lyaout_official);
        OfficalWalletActivity wallet = next(OfficalWalletActivity.class);
        // The wallet shows the balance with two decimals.
        waitUntil("the balance", () -> textOf(wallet, R.id.id_tv_balance).equals("￥ 491.70"));
        assertEquals("有效订单总数：1", textOf(wallet, R.id.id_tv_order_count));
        assertEquals("订单消费总额：8.30元", textOf(wallet, R.id.id_tv_consume_amount));
        ListView records = wallet.findViewById(R.id.id_list);
        waitUntil("the records", () -> records.getAdapter().getCount() == 1);
        // The row is built straight from the adapter, because the unlaid-out list need not have
        // child views.
        assertTrue(visibleText(records.getAdapter().getView(0, null, records)).contains("-8.30"));
    }

    @Test
    public void theHistoryListsTheOfficialOrdersAndOpensOne() {
        OfficialOrderNoticeActivity notice = bookOfficialCar();
        click(notice, R.id.btn_cancel);
        confirmDialog("确认取消订单？");
        // the screen asks for a current order as it opens, and the answer (none) puts it back on the dot list tab: settled
        OfficialCarActivity cars = next(OfficialCarActivity.class);
        // rb_dd switches the official screen to its history tab.
        click(cars, R.id.rb_dd);
        ListView all = in(cars, OfficalHistoryOrdersFragment.class).findViewById(R.id.id_list);
        waitUntil("the orders", () -> all.getAdapter() != null && all.getAdapter().getCount() == 1);
        all.performItemClick(null, 0, 0);
        OfficialOrderDetailActivity detail = next(OfficialOrderDetailActivity.class);
        // The cancelled booking shows as 订单取消 in its detail.
        waitUntil("the detail", () -> textOf(detail, R.id.tv_order_status).equals("订单取消"));
        assertEquals(lastOrder().get("ordersNo").getAsString(), textOf(detail, R.id.tv_order_id));
    }
}
