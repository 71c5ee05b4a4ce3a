package com.rennedex.jingkaicar.fleet;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.acyev.cs.R;
import com.baidu.location.LocationClient;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.rennedex.jingkaicar.AppTestBase;
import com.rennedex.jingkaicar.account.AccountSession;
import com.rennedex.jingkaicar.common.MyApp;
import com.rennedex.jingkaicar.service.LocationService;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.login.LoginActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentCarListActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentChoiceDotActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentConfirmUseCarActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentMapFragment;
import com.rennedex.jingkaicar.ui.longrent.LongRentOrderActivity;
import com.rennedex.jingkaicar.ui.longrent.LongRentOrderNoticeActivity;
import com.rennedex.jingkaicar.ui.selectstore.SelectStoreFragment;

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
        waitForItems(dots, 1);
        dots.getChildAt(0).performClick();
        assertTrue(choice.isFinishing());
        shadowOf(order).receiveResult(new Intent(order, LongRentChoiceDotActivity.class),
                shadowOf(choice).getResultCode(), shadowOf(choice).getResultIntent());
        assertEquals("西红门站", text(order, R.id.tv_dot_name));
    }

    @Test
    public void bookingALongRentCarWithDelivery() {
        View map = in(longRent(), LongRentMapFragment.class);
        click(map, R.id.btn_confirm);
        LongRentCarListActivity cars = next(LongRentCarListActivity.class);
        RecyclerView list = cars.findViewById(R.id.id_recycler);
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
        waitUntil("the order", () -> lastOrder() != null);
        JsonObject order = lastOrder();
        assertEquals(plate, car(order.get("carId").getAsString()).get("plateNo").getAsString());
        assertTrue(order.toString(), order.toString().contains("北京市大兴区兴华大街2号"));
    }
}
