/*
 * Runs the wallet, payment, coupon, refund and invoice screens from end to end under Robolectric,
 * against a stubbed server whose state the tests read and change directly through user(phone) and
 * server.state. Each test gets a fresh user from the @Before method and builds any order it needs
 * by calling the order endpoints with call(). It then walks the screens by clicking views and
 * picking up each started activity with next(). Screens load asynchronously, so each check on
 * loaded content polls with waitUntil before it asserts. In these tests the Alipay stub answers
 * unpaid until PayTask.setPaid(true), and Alipay sign-in fails until AuthTask.setAuthCode supplies
 * a code.
 */
package com.rennedex.jingkaicar.payment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.acyev.cs.R;
import com.acyev.cs.wxapi.WXEntryActivity;
import com.acyev.cs.wxapi.WXPayEntryActivity;
import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.rennedex.jingkaicar.AppTestBase;
import com.rennedex.jingkaicar.ui.activity.BackPaySuccessActivity;
import com.rennedex.jingkaicar.ui.activity.CouponListActivity;
import com.rennedex.jingkaicar.ui.activity.CouponSelectActivity;
import com.rennedex.jingkaicar.ui.activity.FaPiaoListActivity;
import com.rennedex.jingkaicar.ui.activity.FenShiActivity;
import com.rennedex.jingkaicar.ui.activity.MainActivity;
import com.rennedex.jingkaicar.ui.activity.MyActivity;
import com.rennedex.jingkaicar.ui.activity.SettingsActivity;
import com.rennedex.jingkaicar.ui.activity.TuiKuanActivity;
import com.rennedex.jingkaicar.ui.activity.WalletActivity;
import com.rennedex.jingkaicar.ui.activity.WatlletListActivity;
import com.rennedex.jingkaicar.ui.fpyjxx.FapiaoCommitActivity;
import com.rennedex.jingkaicar.ui.invoice.ApplyInvoiceActivity;
import com.rennedex.jingkaicar.ui.invoice.InvoiceNoticeActivity;
import com.rennedex.stub.PaymentEndpoints;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet, payment and invoice jobs, from the app's start. */
public class PaymentJobsTest extends AppTestBase {

    /** A verified user of his own for each test, with an empty wallet. */
    @Before
    public void newUser() {
        // The name and postal address are read back by the invoice screen, which fills in the
        // recipient as 王五 in the invoice test.
        JsonObject user = ownUser();
        user.addProperty("name", "王五");
        user.addProperty("postAddress", "北京市大兴区京开路1号");
    }

    /**
     * Opens the personal screen from the logged-in home screen's up button; the wallet, coupons
     * and settings are reached from here.
     */
    private MyActivity my() {
        shadowOf(loggedIn(phone)).clickMenuItem(android.R.id.home);
        return next(MyActivity.class);
    }

    /**
     * Goes from the personal screen to the wallet list and then the time-share wallet entry, and
     * returns the wallet screen those clicks open.
     */
    private WalletActivity wallet() {
        click(my(), R.id.layout_qb);
        click(next(WatlletListActivity.class), R.id.lyaout_fenshi);
        return next(WalletActivity.class);
    }

    /**
     * Clicks the positive button when its label equals the given text and the negative button
     * otherwise, so any label not on the positive button picks the negative one. Idling the main
     * looper afterwards lets the click's handlers, and anything they post, run before the caller
     * checks toasts.
     */
    private static void answer(String button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        int which = button.equals(dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString())
                ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE;
        dialog.getButton(which).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Clicks row i of a RecyclerView, once it is laid out. */
    private static void tapRow(Activity activity, int list, int i) {
        RecyclerView recycler = activity.findViewById(list);
        waitUntil("row " + i, () -> {
            // Rows only exist after layout, so each poll measures the list and lays it out at a
            // fixed 1080 by 4000 size until more than i rows are children.
            recycler.measure(0, 0);
            recycler.layout(0, 0, 1080, 4000);
            return recycler.getChildCount() > i;
        });
        recycler.getChildAt(i).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A time-share ride in C2 from 京开大厦 and back, ended and not paid: 1 minute, 0 km, insurance, 5.30. */
    private String returnedOrder() throws Exception {
        // Books C2 on package TS1 for one unit without the no-deductible option, starts the ride,
        // then returns it at D1. The calls must run in this order, and the return answers with the
        // order id in resultValue.
        call("orders/bookCarSubmit", ",\"carId\":\"C2\",\"strategyBaseId\":\"TS1\",\"unitCount\":1,\"isNonDeductible\":0");
        call("orders/startUseCar", "");
        return call("orders/returnBackCar", ",\"returnBackDotId\":\"D1\"").get("resultValue").getAsString();
    }

    private void paidOrder() throws Exception {
        // A balance of exactly 5.3 covers the returned order's fee, so paying by balance (payType
        // 1) settles it. The token from toPayFinishFee has to be passed back in the submit call.
        user(phone).addProperty("balance", 5.3);
        returnedOrder();
        JsonObject fee = call("orders/toPayFinishFee", ",\"couponsInstanceId\":\"nonuse\"").getAsJsonArray("resultValue").get(0).getAsJsonObject();
        call("orders/payFinishFeeSubmit", ",\"couponsInstanceId\":\"nonuse\",\"payType\":1,\"orderToken\":\"" + fee.get("token").getAsString() + "\"");
    }

    @Test
    public void aReturnedOrderIsPaidWithACouponFromTheBalance() throws Exception {
        // 5.00 is just under the 5.30 fee, so the balance payment is refused first; the coupon
        // later brings the fee to 4.50, which the balance can cover.
        user(phone).addProperty("balance", 5.0);
        String orderId = returnedOrder();
        click(loggedIn(phone), R.id.btn_fs);
        next(FenShiActivity.class);
        // The time-share screen finds the unpaid order and goes straight on to the pay screen, so
        // both screens are taken in turn.
        WXPayEntryActivity pay = next(WXPayEntryActivity.class);
        waitUntil("the fee", () -> textOf(pay, R.id.id_tv_totalFee).equals("5.30"));
        // 5.00 in the wallet is short of 5.30
        click(pay, R.id.id_btn_pay);
        // Each pay click asks a yes/no question: 否 goes on to pay as chosen, while 是 opens the
        // coupon picker further down.
        answer("否");
        sawToast("余额不足，请选择其他方式支付");
        // Alipay, which answers unpaid
        tapRow(pay, R.id.id_recycler, 2);
        click(pay, R.id.id_btn_pay);
        answer("否");
        sawToast("支付失败");
        assertTrue(orderOwes(orderId));
        // the 85% coupon (at most 10): 5.30 - 0.80
        tapRow(pay, R.id.id_recycler, 0);
        click(pay, R.id.id_btn_pay);
        answer("是");
        // The picker is started for a result, so it is built by hand from the same intent and one
        // coupon is picked. Its result code 999 and result intent are then handed back to the pay
        // screen, as onActivityResult would receive them.
        ShadowActivity.IntentForResult asked = shadowOf(pay).getNextStartedActivityForResult();
        CouponSelectActivity select = Robolectric.buildActivity(CouponSelectActivity.class, asked.intent).setup().get();
        ListView coupons = select.findViewById(R.id.id_list);
        assertEquals(1, coupons.getCount());
        coupons.performItemClick(coupons.getAdapter().getView(0, null, coupons), 0, 0);
        assertEquals(999, shadowOf(select).getResultCode());
        shadowOf(pay).receiveResult(asked.intent, 999, shadowOf(select).getResultIntent());
        waitUntil("the fee with the coupon", () -> textOf(pay, R.id.id_tv_totalFee).equals("4.50"));
        click(pay, R.id.id_btn_pay);
        BackPaySuccessActivity done = next(BackPaySuccessActivity.class);
        waitUntil("the paid order", () -> textOf(done, R.id.tv_price).startsWith("订单支付成功"));
        assertFalse(orderOwes(orderId));
        // 5.00 less the 4.50 paid leaves 0.50, and coupon CP2 is recorded as used.
        assertEquals(0.5, user(phone).get("balance").getAsDouble(), 0.001);
        assertEquals("CP2", user(phone).getAsJsonArray("usedCoupons").get(0).getAsString());
    }

    /**
     * An order owes while it still carries a due field. An id that is not among the server's
     * orders fails the test with an AssertionError instead of counting as paid.
     */
    private boolean orderOwes(String id) {
        for (JsonObject order : server.state.orders) {
            if (order.get("id").getAsString().equals(id)) {
                return order.has("due");
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void rechargeRaisesTheBalanceOnlyWhenPaid() {
        WalletActivity wallet = wallet();
        // The new user has no balance yet, which the wallet shows as ￥ 0.00.
        waitUntil("the balance", () -> textOf(wallet, R.id.id_tv_balance).equals("￥ 0.00"));
        click(wallet, R.id.id_iv_recharge);
        WXPayEntryActivity recharge = next(WXPayEntryActivity.class);
        // the cards, then the custom amount, left empty
        tapRow(recharge, R.id.id_recycler, 3);
        click(recharge, R.id.id_iv_recharge);
        sawToast("请输入金额");
        type(recharge, R.id.id_tv_money, "30");
        click(recharge, R.id.id_layout_zfb);
        click(recharge, R.id.id_iv_recharge);
        sawToast("支付失败");
        // WeChat answers unpaid too
        click(recharge, R.id.id_layout_wx);
        click(recharge, R.id.id_iv_recharge);
        // The intent started for WXPayEntryActivity is handed back to the recharge screen through
        // onNewIntent as WeChat's answer, which here is unpaid.
        Intent answer = asked(WXPayEntryActivity.class);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(recharge, answer);
        sawToast("支付失败");
        // A user with no balance field counts as 0, so this checks that neither failed payment
        // added money.
        assertEquals(0, user(phone).has("balance") ? user(phone).get("balance").getAsDouble() : 0, 0.001);
        // paid with Alipay: the screen closes, and Alipay's notice to the server raises the balance
        PayTask.setPaid(true);
        click(recharge, R.id.id_layout_zfb);
        click(recharge, R.id.id_iv_recharge);
        sawToast("支付成功");
        assertTrue(recharge.isFinishing());
        // The success on the client only closes the screen. The balance changes once the server is
        // told of the payment, and pausing and resuming the wallet makes it show the new ￥ 30.00.
        PaymentEndpoints.notifyPaid(server.state, phone);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(wallet);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(wallet);
        waitUntil("the new balance", () -> textOf(wallet, R.id.id_tv_balance).equals("￥ 30.00"));
    }

    @Test
    public void walletShowsTheBalanceAndPagesThroughTheTradeRecords() {
        user(phone).addProperty("balance", 12.0);
        JsonArray trades = new JsonArray();
        // Twelve recharges of 1.00 each, with remainingVirtualAmount counting up from 1.00 to
        // 12.00 as the days go on.
        for (int i = 1; i <= 12; i++) {
            JsonObject trade = new JsonObject();
            trade.addProperty("type", "充值");
            trade.addProperty("typeValue", 1);
            trade.addProperty("tradeTime", "2024-01-" + (10 + i) + " 10:00:00");
            trade.addProperty("virtualAmount", 1.0);
            trade.addProperty("remainingVirtualAmount", (double) i);
            trades.add(trade);
        }
        user(phone).add("trades", trades);
        WalletActivity wallet = wallet();
        ListView list = wallet.findViewById(R.id.id_list);
        // A page holds ten records, so the first load shows 10 of the 12.
        waitUntil("the first page", () -> list.getCount() == 10);
        // the balance comes with an answer of its own
        waitUntil("the balance", () -> !textOf(wallet, R.id.id_tv_balance).isEmpty());
        assertEquals("￥ 12.00", textOf(wallet, R.id.id_tv_balance));
        View newest = list.getAdapter().getView(0, null, list);
        // Row 0 shows 余额：12.00, the remaining amount of the twelfth and latest trade, so the list
        // runs newest first.
        assertEquals("+1.00", textOf(newest, R.id.id_tv_amount));
        assertEquals("余额：12.00", textOf(newest, R.id.id_tv_balance));
        // Loading more fetches the two records left, which brings the list to 12.
        wallet.onLoadmore();
        waitUntil("the second page", () -> list.getCount() == 12);
    }

    @Test
    public void couponsListsTheUsersCoupons() {
        click(my(), R.id.layout_youhui);
        CouponListActivity coupons = next(CouponListActivity.class);
        ListView list = coupons.findViewById(R.id.id_list);
        // The fresh user has two coupons; the first row's text is checked for its name and its
        // validity range.
        waitUntil("the coupons", () -> list.getCount() == 2);
        String first = visibleText(list.getAdapter().getView(0, null, list));
        assertTrue(first, first.contains("满20减5元券") && first.contains("使用期限：2024.1.1～2099.12.31"));
    }

    @Test
    public void refundNeedsABalanceAndAnAuthorisedAccount() throws Exception {
        WalletActivity wallet = wallet();
        // With no balance, the refund button only shows a toast and opens nothing.
        click(wallet, R.id.id_tv_right);
        sawToast("账户余额为0，无需退款");
        user(phone).addProperty("balance", 20.0);
        click(wallet, R.id.id_tv_right);
        TuiKuanActivity refund = next(TuiKuanActivity.class);
        waitUntil("the amount", () -> textOf(refund, R.id.id_tv_amount).equals("￥ 20.0"));
        // WeChat sign-in, refused
        click(refund, R.id.id_iv_sure);
        // Creating WXEntryActivity from the started sign-in intent delivers WeChat's answer, which
        // here is a refusal.
        Robolectric.buildActivity(WXEntryActivity.class, asked(WXEntryActivity.class)).create();
        sawToast("未同意授权");
        // Alipay sign-in, not authorised
        click(refund, R.id.tv_zfb);
        click(refund, R.id.id_iv_sure);
        sawToast("授权失败");
        assertFalse(user(phone).has("refund"));
        // Alipay sign-in, authorised: the account is shown, and the refund is asked for it
        AuthTask.setAuthCode(PaymentEndpoints.grantAuth(server.state, phone, "alipay", "支付宝用户"));
        click(refund, R.id.id_iv_sure);
        waitUntil("the account", () -> textOf(refund, R.id.tv_name).equals("支付宝用户"));
        // The avatar is compared by its path, with the server's image address taken off the front.
        showsPicture(refund.findViewById(R.id.iv_head),
                user(phone).getAsJsonObject("authorised").get("avata").getAsString().replace(server.imageUrl(), ""));
        // A second click on the same button now asks for a refund of the whole 20.00 to the Alipay
        // account.
        click(refund, R.id.id_iv_sure);
        sawToast("申请成功");
        assertEquals(20.0, user(phone).getAsJsonObject("refund").get("amount").getAsDouble(), 0.001);
        assertEquals("alipay", user(phone).getAsJsonObject("refund").get("payType").getAsString());
    }

    @Test
    public void invoiceForPaidOrdersChecksItsFieldsAndIsSent() throws Exception {
        // The invoice list only offers paid orders, so the one order is paid first.
        paidOrder();
        click(my(), R.id.layout_setting);
        click(next(SettingsActivity.class), R.id.id_btn_invoice);
        FaPiaoListActivity list = next(FaPiaoListActivity.class);
        RecyclerView orders = list.findViewById(R.id.id_recycler);
        waitUntil("the paid order", () -> orders.getAdapter().getItemCount() == 1);
        click(list, R.id.id_btn_commit);
        sawToast("请选择订单");
        click(list, R.id.id_layout_check_all);
        // Selecting all sums the one order's 5.30, which is shown with a trailing space.
        assertEquals("5.30 ", textOf(list, R.id.id_tv_total));
        click(list, R.id.id_btn_commit);
        FapiaoCommitActivity commit = next(FapiaoCommitActivity.class);
        waitUntil("the user's details", () -> textOf(commit, R.id.edit_recipients).equals("王五"));
        type(commit, R.id.edit_phone_num, "13620000000");
        // Each commit click stops at the first missing field, in this order: the company title,
        // then the authorisation letter for a company, then, after switching to a personal
        // invoice, the recipient's name.
        click(commit, R.id.id_btn_commit);
        sawToast("请输入公司抬头！");
        type(commit, R.id.edit_company_name, "京开科技");
        type(commit, R.id.edit_company_num, "91110000123456789X");
        click(commit, R.id.id_btn_commit);
        sawToast("请上传委托授权书！");
        click(commit, R.id.rb_people);
        type(commit, R.id.edit_recipients, "");
        click(commit, R.id.id_btn_commit);
        sawToast("请输入收件人姓名！");
        type(commit, R.id.edit_recipients, "王五");
        click(commit, R.id.id_btn_commit);
        sawToast("发票索取成功");
        next(MainActivity.class);
        // The server keeps the total as 5.3, and the title 个人 comes from the personal choice.
        JsonObject invoice = user(phone).getAsJsonArray("invoices").get(0).getAsJsonObject();
        assertEquals("个人", invoice.get("title").getAsString());
        assertEquals("5.3", invoice.get("totalFee").getAsString());
    }

    @Test
    public void invoiceByAmountIsLimitedToWhatWasPaid() throws Exception {
        paidOrder();
        loggedIn(phone);
        // The apply screen is built directly once loggedIn has signed the user in; the amount it
        // offers is the 5.3 that was paid.
        ApplyInvoiceActivity apply = Robolectric.buildActivity(ApplyInvoiceActivity.class).setup().get();
        waitUntil("the amount", () -> textOf(apply, R.id.tv_price).equals("5.3元"));
        click(apply, R.id.tv_illustrate);
        next(InvoiceNoticeActivity.class);
        type(apply, R.id.edit_name, "京开科技");
        type(apply, R.id.edit_user_name, "王五");
        type(apply, R.id.edit_tel, "13620000000");
        type(apply, R.id.edit_address, "北京市大兴区京开路1号");
        // 6 is more than the 5.3 available and is refused; 5 fits within it and is stored as
        // openBillFee 5.0.
        type(apply, R.id.edit_num, "6");
        click(apply, R.id.btn_submit);
        sawToast("开票金额不能大于可开金额");
        type(apply, R.id.edit_num, "5");
        click(apply, R.id.btn_submit);
        sawToast("申请成功");
        assertEquals(5.0, user(phone).getAsJsonArray("bills").get(0).getAsJsonObject().get("openBillFee").getAsDouble(), 0.001);
    }
}
