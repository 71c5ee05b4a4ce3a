/*
 * Runs the EV charging screens from the home screen's charging button: the station map and list,
 * pile details, scanning or typing a pile code, and a charge's start, stop, payment and history.
 * Before each test there is a fresh user, an empty server charges array, zero-delay pile answers
 * and a location fix; after each test the delay is set back to one second. The helpers chain
 * together: stations opens the map, scan adds the scanner and a pile code, and charge adds the
 * start and waits for the server and screen. endedCharge skips the screens and calls the server
 * API directly, backdating startedAt so energy and fees grow with the given minutes. Most checks
 * poll with waitUntil, because pile answers and server replies arrive later on the main looper.
 */
package com.rennedex.jingkaicar.charging;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.baidu.location.LocationClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennedex.jingkaicar.AppTestBase;
import com.rennedex.jingkaicar.ui.activity.ChargeCompleteActivity;
import com.rennedex.jingkaicar.ui.activity.ElectricBarCodeActivity;
import com.rennedex.jingkaicar.ui.activity.HistoryListActivity;
import com.rennedex.jingkaicar.ui.activity.PowerStationActivity;
import com.rennedex.jingkaicar.ui.electric.ChangingInfoFragment;
import com.rennedex.jingkaicar.ui.electric.ElectricDotInfoActivity;
import com.rennedex.jingkaicar.ui.electric.ElectricDotListActivity;
import com.rennedex.jingkaicar.ui.electric.ElectricOrderListActivity;
import com.rennedex.jingkaicar.ui.electric.ElectricStationActivity;
import com.rennedex.jingkaicar.ui.electric.PileDetailActivity;
import com.uuzuche.lib_zxing.activity.CaptureFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The EV charging jobs, from the app's start: stations, piles, starting, watching and stopping a charge, paying it, history. */
public class ChargingJobsTest extends AppTestBase {

    /** A verified user of his own for each test, standing at 京开大厦 (D1); the piles are free, and answer at once. */
    @Before
    public void newUser() {
        ownUser();
        // The shared charges array is emptied in place, one removal at a time. This way lastCharge
        // and the waits that expect exactly one charge start from zero.
        JsonArray charges = server.state.seed.getAsJsonArray("charges");
        while (charges.size() > 0) {
            charges.remove(0);
        }
        pileAnswers(0);
        standAt(39.7285, 116.3412);
    }

    @After
    public void pilesAnswerAsSeeded() {
        // Sets the answer delay back to one second after every test, so that a test's delay of 0
        // or 600 seconds does not carry over into the next test.
        pileAnswers(1);
    }

    private static void pileAnswers(double seconds) {
        // Writes into the seed's charging object, which the pile-answer timing of the tests
        // depends on. A value of 0 makes piles answer at once.
        server.state.seed.getAsJsonObject("charging").addProperty("pileAnswerSeconds", seconds);
    }

    /** Logs in and taps the home screen's charging button. */
    private ElectricStationActivity stations() {
        // loggedIn returns the home activity, and its charging button is where every flow in this
        // class starts.
        click(loggedIn(phone), R.id.btn_bd);
        return next(ElectricStationActivity.class);
    }

    /** The pile screen of a scanned code. */
    private PileDetailActivity scan(String code) {
        // Opens the scanner from the station screen's menu and hands the code straight to the
        // capture fragment's onScanned, as if the camera had read it.
        shadowOf(stations()).clickMenuItem(R.id.barcode);
        ElectricBarCodeActivity scanner = next(ElectricBarCodeActivity.class);
        ((CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.layout_content)).onScanned(code);
        return next(PileDetailActivity.class);
    }

    /** Starts charging on the scanned pile: the station screen opens on the charge's figures. */
    private ElectricStationActivity charge(String code) {
        PileDetailActivity pile = scan(code);
        // Waits on the server twice. First, the pile detail must load its number. Then exactly one
        // charge must exist and be in state 2. Only after that is the station screen expected, and
        // its figures may arrive later still.
        waitUntil("the pile", () -> !textOf(pile, R.id.tv_id_no).isEmpty());
        click(pile, R.id.btn_confirm);
        waitUntil("the pile to answer", () -> server.state.seed.getAsJsonArray("charges").size() == 1 && lastCharge().get("state").getAsInt() == 2);
        ElectricStationActivity station = next(ElectricStationActivity.class);
        // findViewById can return null until the charging tab's view exists, hence the null check
        // before the text is read.
        waitUntil("the charge's figures", () -> station.findViewById(R.id.tv_id_no) != null && !textOf(station, R.id.tv_id_no).isEmpty());
        return station;
    }

    /** The newest charge, as the server keeps it. */
    private static JsonObject lastCharge() {
        JsonArray charges = server.state.seed.getAsJsonArray("charges");
        // The caller must make sure at least one charge exists; on an empty array the index is -1
        // and get throws.
        return charges.get(charges.size() - 1).getAsJsonObject();
    }

    private static void waitForRows(ListView list, int count) {
        // Once a footer is added, the ListView's adapter is a wrapper whose count includes it, so
        // the count here means rows plus any footers.
        waitUntil(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getCount() == count);
    }

    /** A charge on P21 (120 kW, 1.80 a kWh) that ran for the given minutes and ended; paid from the balance if asked. */
    private String endedCharge(int minutes, boolean paid) throws Exception {
        // Follows the app's own call order on the server: start on P21, one state query, backdate
        // startedAt, end, then one end-state query. For minutes = 30, startedAt moves back
        // 1,800,000 ms. When paid is asked for, the balance is first set to 100 and the order is
        // paid with payType 1.
        String id = call("charging/startCharging", ",\"pileId\":\"P21\"").getAsJsonArray("resultValue").get(0)
                .getAsJsonObject().get("ordersId").getAsString();
        call("charging/queryChargingHandState", ",\"ordersId\":\"" + id + "\"");
        // The product is computed as a long through 60_000L, so large minute counts cannot
        // overflow int.
        lastCharge().addProperty("startedAt", lastCharge().get("startedAt").getAsLong() - minutes * 60_000L);
        call("charging/endCharging", "");
        call("charging/queryChargingEndState", ",\"ordersId\":\"" + id + "\"");
        if (paid) {
            server.state.users.get(phone).addProperty("balance", 100);
            call("charging/payChargingOrdersInfo", ",\"ordersId\":\"" + id + "\",\"payType\":1");
        }
        return id;
    }

    @Test
    public void mapShowsTheNearestFreeStationAndItsInfoWindowOpensIt() {
        ElectricStationActivity station = stations();
        // The info panel only becomes visible once a nearest station with free piles has been
        // chosen. Its text and the free/total count are compared with the seed's two piles at that
        // station.
        waitUntil("the nearest free station", () -> station.findViewById(R.id.layout_info).getVisibility() == View.VISIBLE);
        assertEquals("京开大厦充电站，共有2个电桩，2可用", textOf(station, R.id.tv_info));
        assertEquals("闲2共2", textOf(station, R.id.tv_num));
        ((View) station.findViewById(R.id.tv_dot_name).getParent()).performClick();
        ElectricDotInfoActivity info = next(ElectricDotInfoActivity.class);
        assertEquals("北京市大兴区京开路1号", textOf(info, R.id.id_tv_address));
        assertEquals("1.50元/度（停车费5元）", textOf(info, R.id.tv_price));
    }

    @Test
    public void withoutALocationFixTheMapSaysSo() {
        // With the fix cleared, opening the station map must end in the location-failure toast.
        LocationClient.clearFix();
        stations();
        sawToast("获取位置信息失败，请确定网络连接正常");
    }

    @Test
    public void stationListShowsAllOwnAndPublicStationsOnItsTabs() {
        shadowOf(stations()).clickMenuItem(R.id.menu_switch);
        ElectricDotListActivity list = next(ElectricDotListActivity.class);
        // The tab strip's first child holds one view per tab. The tabs are clicked from last to
        // first, and each must list only its own stations: tab 0 both stations, tab 1 the own
        // station, tab 2 the public one.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) list.findViewById(R.id.id_TabLayout)).getChildAt(0);
        String[] expected = {"京开大厦充电站;黄村公共充电站;", "京开大厦充电站;", "黄村公共充电站;"};
        for (int tab = 2; tab >= 0; tab--) {
            tabs.getChildAt(tab).performClick();
            // t copies the loop variable because the lambda needs a value that is effectively
            // final.
            int t = tab;
            waitUntil("the stations of tab " + tab, () -> expected[t].equals(names(list, t)));
        }
    }

    @Test
    public void stationScreenListsItsPilesFreeFirstSortsAndRefreshesThem() throws Exception {
        ElectricStationActivity station = stations();
        waitUntil("the nearest free station", () -> station.findViewById(R.id.tv_dot_name) != null);
        ((View) station.findViewById(R.id.tv_dot_name).getParent()).performClick();
        ElectricDotInfoActivity info = next(ElectricDotInfoActivity.class);
        ListView piles = info.findViewById(R.id.lv_list);
        // The default order puts 1000101 first. Choosing the slow filter must put 1000102 first,
        // and this is checked without waiting.
        waitUntil("the piles", () -> "1000101;1000102;".equals(pileCodes(piles)));
        click(info, R.id.rb_slow);
        assertEquals("1000102;1000101;", pileCodes(piles));
        // the fast pile gets taken; a pull on the list shows it so, and the free one first
        call("charging/startCharging", ",\"pileId\":\"P11\"");
        // Pulling down by 600 px must leave the widget refreshing. That only proves the gesture
        // was taken as a pull.
        pull(info.findViewById(R.id.sw_electric_list), 600);
        SwipeRefreshLayout swipe = info.findViewById(R.id.sw_electric_list);
        assertTrue(swipe.isRefreshing());
        // the spinner's settling animation, at whose end the widget tells its listener, doesn't run here: told as it would
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        waitUntil("the taken pile", () -> "1000102;1000101;".equals(pileCodes(piles))
                && "充电中".equals(((TextView) piles.getAdapter().getView(1, null, piles).findViewById(R.id.iv_status)).getText().toString()));
        // Tapping row 0, the free slow pile, opens its detail, and its number and type label must
        // match.
        piles.performItemClick(piles.getAdapter().getView(0, null, piles), 0, 0);
        PileDetailActivity pile = next(PileDetailActivity.class);
        waitUntil("the pile", () -> "1000102".equals(textOf(pile, R.id.tv_id_no)));
        assertEquals("自营桩7.0KW", textOf(pile, R.id.tv_id_type));
    }

    private static String pileCodes(ListView piles) {
        // Builds a "code;code;" string by creating a fresh row view for each adapter position, so
        // no layout pass is needed. With no adapter yet the string is empty.
        StringBuilder codes = new StringBuilder();
        for (int i = 0; piles.getAdapter() != null && i < piles.getAdapter().getCount(); i++) {
            codes.append(((TextView) piles.getAdapter().getView(i, null, piles).findViewById(R.id.tv_id_no)).getText()).append(';');
        }
        return codes.toString();
    }

    /** A finger drawn down (dy > 0) or up over the view. */
    private static void pull(View view, int dy) {
        // All events share one downTime. For dy = 600, DOWN is at y = 100, the MOVEs are at 250,
        // 400, 550 and 700, and UP is at 700. An upward pull starts at y = 900, so for dy = -600
        // it ends at 300.
        long t = SystemClock.uptimeMillis();
        float x = 100, y = dy > 0 ? 100 : 900;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 4f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y + dy, 0));
        // Runs the main looper one second ahead so that any animation or load the gesture posted
        // happens before the caller checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void scannedPileStartsChargingWhenThePileAnswersAndTheStationScreenShowsTheCharge() {
        // A one-second answer delay makes the start wait on the pile instead of succeeding at
        // once. State 2 on the server shows the pile has answered.
        pileAnswers(1);
        ElectricStationActivity station = charge("JKQR1000201");
        assertEquals("快充", textOf(station, R.id.tv_type));
        assertEquals(2, lastCharge().get("state").getAsInt());
    }

    @Test
    public void aScanWithoutACodeAsksForTheRightOne() {
        shadowOf(stations()).clickMenuItem(R.id.barcode);
        ElectricBarCodeActivity scanner = next(ElectricBarCodeActivity.class);
        ((CaptureFragment) scanner.getSupportFragmentManager().findFragmentById(R.id.layout_content)).onScanned(null);
        sawToast("请选择正确的二维码进行扫描");
    }

    @Test
    public void typedPileCodeOpensThePileAndAnUnknownOneIsRefused() {
        shadowOf(stations()).clickMenuItem(R.id.barcode);
        ElectricBarCodeActivity scanner = next(ElectricBarCodeActivity.class);
        // The input radio switches the scanner to a text box. A known code opens its pile, while
        // an unknown one opens a pile screen that shows a toast and finishes itself.
        click(scanner, R.id.rb_input_code);
        type(scanner, R.id.edit_search, "1000102");
        click(scanner, R.id.btn_confirm);
        PileDetailActivity pile = next(PileDetailActivity.class);
        waitUntil("the pile", () -> "2号桩".equals(textOf(pile, R.id.tv_no)));
        assertEquals("慢充枪 ( 220V )", textOf(pile, R.id.tv_jiekou));
        type(scanner, R.id.edit_search, "9999999");
        click(scanner, R.id.btn_confirm);
        PileDetailActivity unknown = next(PileDetailActivity.class);
        sawToast("未找到该电桩，请核对编号");
        assertTrue(unknown.isFinishing());
    }

    @Test
    public void stoppingAChargeEndsItWhenThePileAnswersAndShowsWhatItCost() {
        ElectricStationActivity station = charge("JKQR1000201");
        // it has charged for half an hour: 60 kWh at 1.80
        lastCharge().addProperty("startedAt", lastCharge().get("startedAt").getAsLong() - 30 * 60_000L);
        // With a one-second delay the stop has to wait for the pile. Each poll idles the looper
        // for ten seconds so the app's delayed status checks get to run.
        pileAnswers(1);
        click(station, R.id.btn_duandian);
        waitUntil("the pile to answer the stop", () -> {
            ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
            return lastCharge().get("state").getAsInt() == 4;
        });
        ChargeCompleteActivity done = next(ChargeCompleteActivity.class);
        waitUntil("the charge", () -> textOf(done, R.id.tv_order_status).equals("待支付"));
        // Both figures are parsed from their labels with the units stripped. A 120 kW pile running
        // for 30 minutes gives 60 kWh; the check allows up to 60.5 because real time also passes.
        // The fee must equal energy times 1.80, to within about a cent.
        double energy = Double.parseDouble(textOf(done, R.id.tv_soc_num).replace("度", ""));
        double fee = Double.parseDouble(textOf(done, R.id.tv_fee).replace("元", ""));
        assertTrue(energy >= 60 && energy < 60.5);
        assertEquals(energy * 1.8, fee, 0.011);
        assertEquals("去支付", textOf(done, R.id.btn_go_pay));
        click(done, R.id.btn_go_pay);
        next(WXPayEntryActivity.class);
    }

    @Test
    public void theChargeTabPollsAgainWhenShownAndItsChecksEndWithTheScreen() {
        ElectricStationActivity station = charge("JKQR1000201");
        // The charging fragment's view is kept. Switching to rb_wd and then back to rb_dd after
        // the charge is backdated must change the price, which shows the tab fetches again when it
        // is shown.
        View charging = in(station, ChangingInfoFragment.class);
        click(station, R.id.rb_wd);
        String fee = textOf(charging, R.id.tv_price);
        lastCharge().addProperty("startedAt", lastCharge().get("startedAt").getAsLong() - 30 * 60_000L);
        click(station, R.id.rb_dd);
        waitUntil("the new figures", () -> !textOf(charging, R.id.tv_price).equals(fee));
        // a stop the pile has not answered: its check, due in 10 s, ends when the screen is left
        pileAnswers(600);
        click(station, R.id.btn_duandian);
        // State 3 is awaited, then the screen is closed and ten seconds pass so that the pending
        // check would fall due. The test passes if nothing fails during that time.
        waitUntil("the stop to be sent", () -> lastCharge().get("state").getAsInt() == 3);
        close(station);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
    }

    @Test
    public void anUnpaidChargeIsPaidFromTheBalanceOnceItIsEnough() throws Exception {
        // An ended, unpaid 30-minute charge makes the station screen open straight on payment. The
        // label must equal String.valueOf of the server's totalFee, so for instance 108.0 must
        // appear as "108.0", not "108".
        String id = endedCharge(30, false);
        stations();
        WXPayEntryActivity pay = next(WXPayEntryActivity.class);
        double fee = call("charging/queryChargingOrdersDetail", ",\"ordersId\":\"" + id + "\"").getAsJsonArray("resultValue").get(0)
                .getAsJsonObject().get("totalFee").getAsDouble();
        waitUntil("the fee", () -> String.valueOf(fee).equals(textOf(pay, R.id.id_tv_totalFee)));
        click(pay, R.id.id_btn_pay);
        // With the user's balance as created, payment is refused. After the balance is set to 200
        // it succeeds: the screen finishes, the charge reaches state 5, and the balance drops by
        // exactly the fee.
        sawToast("余额不足，请选择其他方式支付");
        server.state.users.get(phone).addProperty("balance", 200);
        click(pay, R.id.id_btn_pay);
        waitUntil("the charge paid", () -> pay.isFinishing());
        assertEquals(5, lastCharge().get("state").getAsInt());
        assertEquals(200 - fee, server.state.users.get(phone).get("balance").getAsDouble(), 0.001);
    }

    @Test
    public void historyPagesThroughTheChargesAndOpensOne() throws Exception {
        // Eleven paid charges are made, lasting 1 to 11 minutes. At 120 kW each minute adds 2 kWh,
        // so the newest charge, in row 0, shows 22.0 and the oldest, in row 10, shows 2.0. A page
        // holds ten rows, so row 10 only appears after the first pull.
        for (int i = 1; i <= 11; i++) {
            endedCharge(i, true);
        }
        ElectricStationActivity station = stations();
        click(station, R.id.rb_my);
        click(station, R.id.layout_lishi);
        click(next(HistoryListActivity.class), R.id.lyaout_rechange);
        Activity history = next(ElectricOrderListActivity.class);
        ListView orders = history.findViewById(R.id.lv_list);
        waitForRows(orders, 10);
        // Selecting the last loaded row puts the list at its end, so the upward pull is read as a
        // request for more rows.
        orders.setSelection(9);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pull(history.findViewById(R.id.id_spring), -600);
        waitForRows(orders, 11);
        View first = orders.getAdapter().getView(0, null, orders);
        assertEquals("充电量：22.0度", ((TextView) first.findViewById(R.id.tv_soc_num)).getText().toString());
        View row = orders.getAdapter().getView(10, null, orders);
        assertEquals("充电量：2.0度", ((TextView) row.findViewById(R.id.tv_soc_num)).getText().toString());
        // a pull past the last page adds the end-of-list footer, and a tap on it opens nothing
        orders.setSelection(10);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        pull(history.findViewById(R.id.id_spring), -600);
        // A second pull past the end adds a footer. Tapping position 11, the footer, must start
        // nothing, so the next screen started is the one opened from row 10.
        waitUntil("the footer", () -> orders.getFooterViewsCount() == 1);
        orders.performItemClick(orders.getAdapter().getView(11, null, orders), 11, 11);
        orders.performItemClick(row, 10, 10);
        ChargeCompleteActivity done = next(ChargeCompleteActivity.class);
        waitUntil("the charge", () -> "已支付".equals(textOf(done, R.id.tv_pay_status)));
        assertEquals("完成", textOf(done, R.id.btn_go_pay));
    }

    @Test
    public void powerStationScreenShowsItsBar() {
        // Built directly instead of being navigated to. Its title text is empty, and the home menu
        // item must finish it.
        PowerStationActivity power = Robolectric.buildActivity(PowerStationActivity.class).setup().get();
        assertEquals("", textOf(power, R.id.tv_title));
        shadowOf(power).clickMenuItem(android.R.id.home);
        assertTrue(power.isFinishing());
    }

    /** The station names on the list page of this tab. */
    private static String names(FragmentActivity list, int tab) {
        StringBuilder names = new StringBuilder();
        for (Fragment page : list.getSupportFragmentManager().getFragments()) {
            // Only fragments that have a view and whose "state" argument equals the tab index are
            // read, so pages of other tabs are skipped even if they were created.
            if (page.getView() != null && page.getArguments().getInt("state") == tab) {
                RecyclerView rows = page.getView().findViewById(R.id.id_recycler);
                // The RecyclerView is measured and laid out by hand in a 1080x4000 box so that it
                // creates its child rows, which are then read in order. Any rows beyond that
                // height would not be read.
                rows.measure(0, 0);
                rows.layout(0, 0, 1080, 4000);
                for (int i = 0; i < rows.getChildCount(); i++) {
                    names.append(((TextView) rows.getChildAt(i).findViewById(R.id.id_tv_name)).getText()).append(';');
                }
            }
        }
        return names.toString();
    }
}
