/*
 * Stand-in rental server: the wallet and payments (balance, recharge cards, recharges, trade records, coupons, paying
 * what an order owes, refunds and the Alipay/WeChat account they go to) and invoices.
 * A user's wallet lives in the user object: "balance", "trades" (TradeInfo form, newest last), "payments" (payments
 * started with Alipay or WeChat), "usedCoupons", "refund", "authorised", "bills". Alipay and WeChat answer their
 * payments to this server, not to the app: notifyPaid, what their servers would call, is the only thing that marks
 * such a payment paid, so a balance rises only by a paid recharge.
 * An order owes money while it carries "due": {"stage": "booking" | "finish" | "renew", "items": [{"feeName",
 * "calculate", "feePrice"}]}; paying it removes "due", adds to "actualPayAmount" and sets "isPaid" 1.
 */
package com.rennedex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class PaymentEndpoints {

    static final int PAGE_SIZE = 10;

    static void register(RentalServer server) {
        RentalState state = server.state;

        // ---- wallet ----
        server.on("account/accountDetail", request -> {
            String phone = state.phone(request);
            JsonObject user = state.users.get(phone);
            double balance = balance(user);
            double paid = 0;
            int count = 0;
            for (JsonObject order : state.orders) {
                // an official trip is paid from the official wallet when the car is returned
                double amount = FleetEndpoints.isOfficialOf(order, phone) && "4".equals(str(order, "state"))
                        ? num(order, "totalFee") : num(order, "actualPayAmount");
                if (phone.equals(str(order, "phone")) && amount > 0) {
                    paid += amount;
                    count++;
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("actualAmount", balance);
            answer.addProperty("usableVirtualAmount", balance);
            answer.addProperty("virtualAmount", balance);
            answer.addProperty("frozenAmount", num(user, "frozen"));
            Double official = FleetEndpoints.officialAmount(state, phone);
            answer.addProperty("officialAmount", official == null ? 0 : official);
            answer.addProperty("ordersTotal", count);
            answer.addProperty("ordersTotalActualAmount", round(paid));
            answer.addProperty("ordersTotalVirtualAmount", round(paid));
            return Collections.singletonList(answer);
        });
        server.on("account/searchAccountTradeRecord", request -> {
            String phone = state.phone(request);
            JsonArray trades = request.integer("isOfficial", -1) == 1
                    ? FleetEndpoints.officialTrades(state, phone) : array(state.users.get(phone), "trades");
            int page = request.integer("currentPage", 1);
            if (page < 1) {
                throw new RentalServer.Fail(1, "页码错误");
            }
            JsonArray results = new JsonArray();
            for (int i = trades.size() - 1 - (page - 1) * PAGE_SIZE; i >= 0 && results.size() < PAGE_SIZE; i--) {
                results.add(trades.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("pageSize", PAGE_SIZE);
            answer.addProperty("totalRows", trades.size());
            answer.addProperty("totalPages", (trades.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            answer.add("results", results);
            return Collections.singletonList(answer);
        });

        // ---- recharge ----
        server.on("account/rechargeCheck", request -> {
            if (state.user(request).has("refund")) {
                throw new RentalServer.Fail(1, "退款申请处理中，暂不能充值");
            }
            return "";
        });
        server.on("account/searchRechargeList", request -> {
            state.user(request);
            List<JsonObject> cards = new ArrayList<>();
            state.list("rechargeCards").forEach(e -> cards.add(e.getAsJsonObject()));
            cards.sort((a, b) -> a.get("sortField").getAsInt() - b.get("sortField").getAsInt());
            return cards;
        });
        server.on("account/recharge", request -> {
            JsonObject user = state.user(request);
            if (user.has("refund")) {
                throw new RentalServer.Fail(1, "退款申请处理中，暂不能充值");
            }
            double total = request.number("total", 0);
            if (total <= 0) {
                throw new RentalServer.Fail(1, "请输入正确的充值金额");
            }
            JsonObject payment = startPayment(state, user, request.str("payType"), "recharge", total);
            payment.addProperty("subject", "账户充值");
            return "wxpay".equals(request.str("payType")) ? wxPayRequest(payment) : alipayOrder(payment);
        });

        // ---- coupons ----
        server.on("account/searchCoupons", request -> coupons(state, state.user(request)));
        server.on("orders/searchCouponsForOrder", request -> {
            JsonObject user = state.user(request);
            double total = request.number("totalFee", 0);
            List<JsonObject> usable = new ArrayList<>();
            for (JsonObject coupon : coupons(state, user)) {
                if (usable(coupon, total)) {
                    coupon.addProperty("discountAmount", discount(coupon, total));
                    usable.add(coupon);
                }
            }
            return usable;
        });

        // ---- paying an order ----
        server.on("orders/toPayFee", request -> Collections.singletonList(fee(state, request, dueOrder(state, request, "booking"))));
        server.on("orders/toPayFinishFee", request -> Collections.singletonList(fee(state, request, dueOrder(state, request, "finish"))));
        server.on("orders/toPayRenewFee", request -> Collections.singletonList(fee(state, request, dueOrder(state, request, "renew"))));
        server.on("orders/payOrdersSubmit", request -> pay(state, request, "booking"));
        server.on("orders/payFinishFeeSubmit", request -> pay(state, request, "finish"));
        server.on("orders/payRenewFeeSubmit", request -> pay(state, request, "renew"));

        // ---- refund ----
        server.on("account/applyRefundCheck", request -> {
            String phone = state.phone(request);
            refundCheck(state, phone, state.users.get(phone));
            return "";
        });
        server.on("account/getAliAuthInfo", request -> {
            String phone = state.phone(request);
            JsonObject answer = new JsonObject();
            // Here target_id is only an MD5 hex of the phone, and the string has no app id, pid or
            // sign; Alipay's real auth info carries those and is signed with the merchant's RSA
            // key over its parameters.
            answer.addProperty("authInfo", "apiname=com.alipay.account.auth&app_name=mc&auth_type=AUTHACCOUNT&biz_type=openservice"
                    + "&method=alipay.open.auth.sdk.code.get&product_id=APP_FAST_LOGIN&scope=kuaijie&target_id=" + sign(phone));
            return Collections.singletonList(answer);
        });
        server.on("account/getAuthUser", request -> {
            JsonObject user = state.user(request);
            // A code stays in authCodes after it is exchanged, so the same code can be exchanged
            // again here, while an Alipay auth code is good for one exchange only and expires soon
            // after it is issued.
            JsonObject account = authCodes(user).has(request.str("code"))
                    ? authCodes(user).getAsJsonObject(request.str("code")) : null;
            if (account == null || !account.get("payType").getAsString().equals(request.str("payType"))) {
                throw new RentalServer.Fail(1, "授权失败，请重新授权");
            }
            user.add("authorised", account);
            return Collections.singletonList(account);
        });
        server.on("account/applyRefundById", request -> {
            String phone = state.phone(request);
            JsonObject user = state.users.get(phone);
            JsonObject account = user.has("authorised") ? user.getAsJsonObject("authorised") : null;
            if (account == null || !account.get("user_id").getAsString().equals(request.str("user_id"))
                    || !account.get("payType").getAsString().equals(request.str("payType"))) {
                throw new RentalServer.Fail(1, "请先授权退款账户");
            }
            refundCheck(state, phone, user);
            double amount = balance(user);
            JsonObject refund = account.deepCopy();
            refund.addProperty("amount", amount);
            refund.addProperty("appliedAt", format(System.currentTimeMillis()));
            user.add("refund", refund);
            user.addProperty("frozen", round(num(user, "frozen") + amount));
            move(user, -amount, "退款", 5);
            return "";
        });

        // ---- invoices ----
        server.on("orders/searchInvoiceOrders", request -> {
            String phone = state.phone(request);
            List<JsonObject> answer = new ArrayList<>();
            for (JsonObject order : state.orders) {
                if (invoiceable(order, phone)) {
                    answer.add(invoiceOrder(state, order));
                }
            }
            return answer;
        });
        server.on("orders/invoiceSubmit", request -> {
            String phone = state.phone(request);
            JsonObject user = state.users.get(phone);
            List<JsonObject> orders = new ArrayList<>();
            double total = 0;
            for (String no : request.str("orderNos").split(",")) {
                JsonObject order = null;
                for (JsonObject o : state.orders) {
                    if (no.trim().equals(str(o, "ordersNo")) && invoiceable(o, phone)) {
                        order = o;
                    }
                }
                if (order == null) {
                    throw new RentalServer.Fail(1, "请选择订单");
                }
                orders.add(order);
                total += num(order, "actualPayAmount");
            }
            String name = request.str("name").trim();
            String address = request.str("address").trim();
            String phoneNo = request.str("phone").trim();
            String title = request.str("title").trim();
            if (name.isEmpty() || address.isEmpty() || phoneNo.isEmpty()) {
                throw new RentalServer.Fail(1, "请填写收件人、地址和手机号");
            }
            if (title.isEmpty()) {
                throw new RentalServer.Fail(1, "请输入发票抬头");
            }
            if (!"个人".equals(title) && (request.str("taxNo").trim().isEmpty() || !request.files.containsKey("upload"))) {
                throw new RentalServer.Fail(1, "公司发票需填写纳税人识别号并上传委托授权书");
            }
            if (Math.abs(total - request.number("totalFee", -1)) > 0.005) {
                throw new RentalServer.Fail(1, "开票金额与订单金额不符");
            }
            for (JsonObject order : orders) {
                order.addProperty("isOpenBill", 1);
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("name", name);
            invoice.addProperty("phoneNo", phoneNo);
            invoice.addProperty("postAddress", address);
            invoice.addProperty("totalFee", String.valueOf(round(total)));
            invoice.addProperty("title", title);
            invoice.addProperty("orderNos", request.str("orderNos"));
            array(user, "invoices").add(invoice);
            throw new RentalServer.Fail(0, "发票索取成功").with(Collections.singletonList(invoice));
        });
        server.on("orders/getOpenBillFee", request -> {
            String phone = state.phone(request);
            return Collections.singletonList(openBillFee(state, phone));
        });
        server.on("orders/confirmOpenBill", request -> {
            String phone = state.phone(request);
            if (request.str("billTitel").trim().isEmpty() || request.str("receivePerson").trim().isEmpty()
                    || request.str("postAddress").trim().isEmpty() || request.str("phoneNumber").trim().isEmpty()) {
                throw new RentalServer.Fail(1, "填写不能为空");
            }
            double fee = request.number("openBillFee", 0);
            if (fee <= 0) {
                throw new RentalServer.Fail(1, "请填写正确的开票金额");
            }
            if (fee > openBillFee(state, phone) + 0.005) {
                throw new RentalServer.Fail(1, "开票金额不能大于可开金额");
            }
            JsonObject bill = new JsonObject();
            bill.addProperty("billTitel", request.str("billTitel"));
            bill.addProperty("openBillFee", round(fee));
            bill.addProperty("receivePerson", request.str("receivePerson"));
            bill.addProperty("postAddress", request.str("postAddress"));
            bill.addProperty("phoneNumber", request.str("phoneNumber"));
            array(state.users.get(phone), "bills").add(bill);
            return "";
        });
    }

    /**
     * What Alipay's or WeChat's server tells this server when the user's newest payment went through: a recharge
     * raises the balance, an order payment settles what the order owed. Answers the payment, or null if none waits.
     */
    public static JsonObject notifyPaid(RentalState state, String phone) {
        JsonArray payments = array(state.users.get(phone), "payments");
        // This marks the newest unpaid payment of the phone as paid, whatever its trade number or
        // amount. A real Alipay or WeChat notification names the trade by its out_trade_no and
        // carries the amount paid and a signature, and none of these is checked here.
        for (int i = payments.size() - 1; i >= 0; i--) {
            JsonObject payment = payments.get(i).getAsJsonObject();
            if (!payment.get("paid").getAsBoolean()) {
                payment.addProperty("paid", true);
                JsonObject user = state.users.get(phone);
                if ("recharge".equals(str(payment, "kind"))) {
                    move(user, num(payment, "amount"), "充值", 1);
                } else {
                    for (JsonObject order : state.orders) {
                        if (str(order, "id").equals(str(payment, "orderId")) && order.has("due")) {
                            settle(user, order, payment);
                        }
                    }
                }
                return payment;
            }
        }
        return null;
    }

    /** What Alipay or WeChat tells this server when the user let the app see the account: the code it gets. */
    public static String grantAuth(RentalState state, String phone, String payType, String nickName) {
        JsonObject account = new JsonObject();
        // The id here is the first 16 hex digits of the MD5 of payType plus phone, so a phone
        // always gets the same id for a pay type, whereas Alipay assigns its user ids itself.
        account.addProperty("user_id", sign(payType + phone).substring(0, 16));
        account.addProperty("nick_name", nickName);
        // the account's photo, on the image host
        String avatar = "auth/" + account.get("user_id").getAsString() + ".png";
        state.files.put(avatar, state.placeholder(avatar));
        account.addProperty("avata", state.imageUrl + avatar);
        account.addProperty("payType", payType);
        String code = state.nextId("AUTH");
        authCodes(state.users.get(phone)).add(code, account);
        return code;
    }

    // ---- paying ----

    /** The user's order owing money at this stage; for a renewal the order the request names. */
    private static JsonObject dueOrder(RentalState state, RentalServer.Request request, String stage) {
        String phone = state.phone(request);
        String id = request.str("ordersDetailId");
        for (JsonObject order : state.orders) {
            if (phone.equals(str(order, "phone")) && order.has("due")
                    && stage.equals(order.getAsJsonObject("due").get("stage").getAsString())
                    && (!"renew".equals(stage) || id.equals(str(order, "id")))) {
                return order;
            }
        }
        throw new RentalServer.Fail(1, "没有待支付的订单");
    }

    /** The fee of an order with the coupon the request names ("" or "nonuse": none); remembered for paying it. */
    private static JsonObject fee(RentalState state, RentalServer.Request request, JsonObject order) {
        JsonObject user = state.user(request);
        double total = 0;
        for (JsonElement item : order.getAsJsonObject("due").getAsJsonArray("items")) {
            total += item.getAsJsonObject().get("feePrice").getAsDouble();
        }
        total = round(total);
        String couponId = request.str("couponsInstanceId");
        JsonObject coupon = null;
        if (!couponId.isEmpty() && !"nonuse".equals(couponId)) {
            for (JsonObject c : coupons(state, user)) {
                if (couponId.equals(str(c, "id"))) {
                    coupon = c;
                }
            }
            if (coupon == null || !usable(coupon, total)) {
                throw new RentalServer.Fail(1, "该优惠券不可用");
            }
            coupon.addProperty("discountAmount", discount(coupon, total));
        }
        double saved = coupon == null ? 0 : discount(coupon, total);
        double payAmount = round(Math.max(0, total - saved));
        JsonObject fee = new JsonObject();
        fee.addProperty("ordersDetailId", str(order, "id"));
        fee.add("ordersFeeItemList", order.getAsJsonObject("due").getAsJsonArray("items"));
        fee.addProperty("originalTotalFee", total);
        fee.addProperty("totalFee", total);
        fee.addProperty("couponsIsEnable", true);
        if (coupon != null) {
            fee.add("couponsInstance", coupon);
        }
        fee.addProperty("discountAmount", saved);
        fee.addProperty("payAmount", payAmount);
        fee.addProperty("isEnoughMoney", balance(user) >= payAmount);
        fee.addProperty("token", state.nextId("PT"));
        JsonObject quote = fee.deepCopy();
        quote.addProperty("couponId", coupon == null ? "" : str(coupon, "id"));
        order.add("quote", quote);
        return fee;
    }

    /**
     * Pays the fee last quoted for the order (the request carries its token): from the balance at once, or through
     * Alipay (the order string as the answer's message) or WeChat (the pay request), settled when their server says so.
     */
    private static Object pay(RentalState state, RentalServer.Request request, String stage) {
        JsonObject user = state.user(request);
        JsonObject order = dueOrder(state, request, stage);
        JsonObject quote = order.has("quote") ? order.getAsJsonObject("quote") : null;
        if (quote == null || !str(quote, "token").equals(request.str("orderToken"))) {
            throw new RentalServer.Fail(1, "订单费用已变化，请重新支付");
        }
        double amount = num(quote, "payAmount");
        switch (request.integer("payType", 0)) {
            case 1:
                if (balance(user) < amount) {
                    throw new RentalServer.Fail(1, "余额不足，请选择其他方式支付");
                }
                move(user, -amount, "订单支付", 2);
                settle(user, order, quote);
                // no value: the booking form of this answer is read as a WeChat pay request
                return null;
            case 3:
                throw new RentalServer.Fail(0, alipayOrder(orderPayment(state, user, "alipay", order, quote)));
            case 5:
                return wxPayRequest(orderPayment(state, user, "wxpay", order, quote));
            default:
                throw new RentalServer.Fail(1, "请选择支付方式");
        }
    }

    private static JsonObject orderPayment(RentalState state, JsonObject user, String payType, JsonObject order, JsonObject quote) {
        if (num(quote, "payAmount") <= 0) {
            throw new RentalServer.Fail(1, "请选择余额支付");
        }
        JsonObject payment = startPayment(state, user, payType, "order", num(quote, "payAmount"));
        payment.addProperty("orderId", str(order, "id"));
        payment.addProperty("couponId", str(quote, "couponId"));
        payment.addProperty("subject", "订单支付" + str(order, "ordersNo"));
        return payment;
    }

    /** The order has paid what it owed: its coupon is used up. */
    private static void settle(JsonObject user, JsonObject order, JsonObject paid) {
        double amount = paid.has("payAmount") ? num(paid, "payAmount") : num(paid, "amount");
        order.addProperty("actualPayAmount", round(num(order, "actualPayAmount") + amount));
        order.addProperty("isPaid", 1);
        order.remove("due");
        order.remove("quote");
        if (!str(paid, "couponId").isEmpty()) {
            array(user, "usedCoupons").add(str(paid, "couponId"));
        }
    }

    private static JsonObject startPayment(RentalState state, JsonObject user, String payType, String kind, double amount) {
        if (!"wxpay".equals(payType) && !"alipay".equals(payType)) {
            throw new RentalServer.Fail(1, "不支持的支付方式");
        }
        JsonObject payment = new JsonObject();
        payment.addProperty("tradeNo", state.nextId("T"));
        payment.addProperty("kind", kind);
        payment.addProperty("payType", payType);
        payment.addProperty("amount", round(amount));
        payment.addProperty("paid", false);
        array(user, "payments").add(payment);
        return payment;
    }

    /** The signed request the app hands to WeChat (RechargeResponse form). */
    private static JsonObject wxPayRequest(JsonObject payment) {
        JsonObject req = new JsonObject();
        // This stub uses fixed appid and partnerid values, whereas WeChat issues both to each
        // merchant and app.
        req.addProperty("appid", "wx0000000000000000");
        req.addProperty("partnerid", "1000000000");
        req.addProperty("prepayid", str(payment, "tradeNo"));
        req.addProperty("package", "Sign=WXPay");
        req.addProperty("noncestr", sign(str(payment, "tradeNo") + "nonce").substring(0, 16));
        req.addProperty("timestamp", System.currentTimeMillis() / 1000);
        // WeChat signs an app pay request over all of its fields sorted by name plus the merchant
        // key. Here the sign is an MD5 of the trade number and amount only, so noncestr, timestamp
        // and package take no part in it.
        req.addProperty("sign", sign(str(payment, "tradeNo") + num(payment, "amount")));
        return req;
    }

    /** The order string the app hands to Alipay. */
    private static String alipayOrder(JsonObject payment) {
        String order = "out_trade_no=" + str(payment, "tradeNo") + "&total_amount=" + String.format(Locale.ROOT, "%.2f", num(payment, "amount"))
                + "&subject=" + str(payment, "subject");
        // A real Alipay app order string carries app_id, method, charset, sign_type and a
        // biz_content holding the trade, with URL-encoded values and an RSA2 signature over the
        // sorted parameters. This one has three plain fields, with the subject not encoded, and an
        // MD5 of them as the sign.
        return order + "&sign=" + sign(order);
    }

    // ---- wallet ----

    private static double balance(JsonObject user) {
        return num(user, "balance");
    }

    /** Moves money into (positive) or out of the balance and writes the trade record. */
    private static void move(JsonObject user, double amount, String type, int typeValue) {
        double balance = round(balance(user) + amount);
        user.addProperty("balance", balance);
        trade(user, type, typeValue, amount, balance);
    }

    /** Adds the record of money moved, with the balance after it, to the owner's trades (TradeInfo form). */
    static void trade(JsonObject owner, String type, int typeValue, double amount, double balance) {
        JsonObject trade = new JsonObject();
        trade.addProperty("type", type);
        trade.addProperty("typeValue", typeValue);
        trade.addProperty("tradeTime", format(System.currentTimeMillis()));
        trade.addProperty("virtualAmount", round(Math.abs(amount)));
        trade.addProperty("actualAmount", round(Math.abs(amount)));
        trade.addProperty("remainingVirtualAmount", balance);
        trade.addProperty("remainingActualAmount", balance);
        array(owner, "trades").add(trade);
    }

    private static void refundCheck(RentalState state, String phone, JsonObject user) {
        if (user.has("refund")) {
            throw new RentalServer.Fail(1, "退款申请处理中，请勿重复申请");
        }
        for (JsonObject order : state.orders) {
            if (phone.equals(str(order, "phone")) && order.has("due")) {
                throw new RentalServer.Fail(1, "您有未支付的订单，请先支付");
            }
        }
        if (balance(user) <= 0) {
            throw new RentalServer.Fail(1, "账户余额为0，无需退款");
        }
    }

    private static JsonObject authCodes(JsonObject user) {
        if (!user.has("authCodes")) {
            user.add("authCodes", new JsonObject());
        }
        return user.getAsJsonObject("authCodes");
    }

    // ---- coupons ----

    /** The seed's coupons the user has not used yet and whose dates include today, as copies. */
    private static List<JsonObject> coupons(RentalState state, JsonObject user) {
        JsonArray used = array(user, "usedCoupons");
        Calendar now = Calendar.getInstance();
        int today = now.get(Calendar.YEAR) * 10000 + (now.get(Calendar.MONTH) + 1) * 100 + now.get(Calendar.DAY_OF_MONTH);
        List<JsonObject> coupons = new ArrayList<>();
        for (JsonElement e : state.list("coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (!used.contains(coupon.get("id")) && day(coupon, "validStartTime") <= today && today <= day(coupon, "validEndTime")) {
                coupons.add(coupon.deepCopy());
            }
        }
        return coupons;
    }

    private static int day(JsonObject coupon, String name) {
        JsonObject t = coupon.getAsJsonObject(name);
        return t.get("year").getAsInt() * 10000 + t.get("month").getAsInt() * 100 + t.get("day").getAsInt();
    }

    /** A full-minus ("mj") coupon needs the total to reach its threshold; a discount coupon any total above 0. */
    private static boolean usable(JsonObject coupon, double total) {
        return "mj".equals(str(coupon, "type")) ? total >= num(coupon, "fullAmount") : total > 0;
    }

    private static double discount(JsonObject coupon, double total) {
        if ("mj".equals(str(coupon, "type"))) {
            return Math.min(total, num(coupon, "minusAmount"));
        }
        return round(Math.min(total * (1 - num(coupon, "discount")), num(coupon, "discountLimit")));
    }

    // ---- invoices ----

    private static boolean invoiceable(JsonObject order, String phone) {
        return phone.equals(str(order, "phone")) && num(order, "actualPayAmount") > 0 && !order.has("due")
                && num(order, "isOpenBill") == 0;
    }

    /** An order in the SearchInvoiceOrdersResponse form. */
    private static JsonObject invoiceOrder(RentalState state, JsonObject order) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", str(order, "id"));
        answer.addProperty("ordersNo", str(order, "ordersNo"));
        answer.addProperty("actualPayAmount", num(order, "actualPayAmount"));
        answer.addProperty("totalFee", num(order, "actualPayAmount"));
        answer.addProperty("realtimeCarMileage", num(order, "usedMileage"));
        answer.addProperty("stateStr", "已支付");
        answer.addProperty("isOpenBill", 0);
        answer.addProperty("beginTimeStr", order.has("startAt") ? format(order.get("startAt").getAsLong()) : "");
        answer.addProperty("endTimeStr", order.has("endAt") ? format(order.get("endAt").getAsLong()) : "");
        JsonObject car = state.car(str(order, "carId"));
        if (car != null) {
            answer.addProperty("plateNumber", str(car, "plateNo"));
            answer.addProperty("vehicleModelName", str(car, "modelName"));
        }
        return answer;
    }

    /** What the user may still ask a bill for: paid orders without an invoice, less the bills already asked. */
    private static float openBillFee(RentalState state, String phone) {
        double fee = 0;
        for (JsonObject order : state.orders) {
            if (invoiceable(order, phone)) {
                fee += num(order, "actualPayAmount");
            }
        }
        for (JsonElement bill : array(state.users.get(phone), "bills")) {
            fee -= bill.getAsJsonObject().get("openBillFee").getAsDouble();
        }
        return (float) round(Math.max(0, fee));
    }

    // ---- helpers ----

    private static JsonArray array(JsonObject object, String name) {
        if (!object.has(name)) {
            object.add(name, new JsonArray());
        }
        return object.getAsJsonArray(name);
    }

    private static String str(JsonObject object, String name) {
        JsonElement e = object.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static double num(JsonObject object, String name) {
        JsonElement e = object.get(name);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    private static String sign(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
