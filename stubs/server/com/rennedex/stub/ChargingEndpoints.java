/*
 * Stand-in rental server: EV charging. Stations and their piles come from the seed's "stations" (a pile is "1" fast
 * (DC) or "2" slow (AC), with its power in kW; a station's "strategy" prices each kWh by time of day: electricity
 * "toFee" plus "serviceFee"). A charge is an order on one pile: 1 starting until the pile answers
 * (charging.pileAnswerSeconds after the start), 2 charging, 3 stopping until the pile answers the stop, 4 ended and
 * unpaid, 5 paid. Its energy is the pile's power times the time it charged; its fees are that energy times the
 * prices of the slot it started in. The charges are kept in the state as "charges".
 */
package com.rennedex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

class ChargingEndpoints {

    private static final int PAGE_SIZE = 10;
    private static final String[] STATE_STR = {"", "启动中", "充电中", "结束中", "待支付", "已完成"};

    private final RentalState state;
    /** Every charge made, oldest first: the state's "charges". */
    private final JsonArray charges;

    private ChargingEndpoints(RentalState state) {
        this.state = state;
        if (!state.seed.has("charges")) {
            state.seed.add("charges", new JsonArray());
        }
        charges = state.seed.getAsJsonArray("charges");
    }

    static void register(RentalServer server) {
        ChargingEndpoints c = new ChargingEndpoints(server.state);
        server.on("charging/queryStationList", c::stationList);
        server.on("charging/queryPileInfoList", c::pileInfoList);
        server.on("charging/queryPileInfo", request -> c.pileInfo(request, c.pile("pileId", request.str("pileId"))));
        server.on("charging/queryPileInfoByCode", request -> c.pileInfo(request, c.pile("pileCode", request.str("pileCode"))));
        server.on("charging/queryChargingInfoByQRCode", request -> c.pileInfo(request, c.pile("qrCode", request.str("pileQRCode"))));
        server.on("charging/startCharging", c::startCharging);
        server.on("charging/queryChargingHandState", c::handState);
        server.on("charging/queryChargingOrder", c::currentOrder);
        server.on("charging/queryChargingInfo", c::chargingInfo);
        server.on("charging/endCharging", c::endCharging);
        server.on("charging/queryChargingEndState", c::endState);
        server.on("charging/queryChargingOrdersDetail", request -> Collections.singletonList(c.detail(c.charge(request))));
        server.on("charging/queryChargingOrdersList", c::ordersList);
        server.on("charging/queryChargingOrdersPayInfo", c::payInfo);
        server.on("charging/payChargingOrdersInfo", c::pay);
    }

    // ---- stations and piles ----

    private Object stationList(RentalServer.Request request) {
        state.user(request);
        double lat = request.number("userLat", Double.NaN);
        double lng = request.number("userLng", Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            throw new RentalServer.Fail(1, "位置信息有误");
        }
        // 0 all stations, 1 the company's own, 2 public ones
        int type = request.integer("stationType", 0);
        List<JsonObject> answer = new ArrayList<>();
        for (JsonElement e : state.list("stations")) {
            JsonObject station = e.getAsJsonObject();
            int ishave = station.get("ishave").getAsInt();
            if (type == 0 || (type == 1 && ishave == 1) || (type == 2 && ishave != 1)) {
                JsonObject info = stationInfo(station);
                info.addProperty("distance", (int) Math.round(distanceMetres(lat, lng,
                        station.get("lat").getAsDouble(), station.get("lng").getAsDouble())));
                answer.add(info);
            }
        }
        answer.sort((a, b) -> a.get("distance").getAsInt() - b.get("distance").getAsInt());
        return answer;
    }

    private Object pileInfoList(RentalServer.Request request) {
        state.user(request);
        JsonObject station = station(request.str("staId"));
        if (station == null) {
            throw new RentalServer.Fail(1, "电站不存在");
        }
        JsonObject info = stationInfo(station);
        JsonArray piles = new JsonArray();
        for (JsonElement p : station.getAsJsonArray("piles")) {
            JsonObject pile = pileFields(station, p.getAsJsonObject());
            pile.addProperty("pileState", pileState(p.getAsJsonObject()));
            piles.add(pile);
        }
        info.add("pileInfoList", piles);
        return Collections.singletonList(info);
    }

    private Object pileInfo(RentalServer.Request request, JsonObject pile) {
        state.user(request);
        if (pile == null) {
            throw new RentalServer.Fail(1, "未找到该电桩，请核对编号");
        }
        JsonObject station = stationOf(pile);
        JsonObject info = pileFields(station, pile);
        int pileState = pileState(pile);
        info.addProperty("pileState", String.valueOf(pileState));
        info.addProperty("isopen", pileState == 1 ? 1 : 0);
        info.addProperty("siteFee", station.get("siteFee").getAsString());
        return Collections.singletonList(info);
    }

    private JsonObject stationInfo(JsonObject station) {
        JsonObject info = new JsonObject();
        for (String name : new String[]{"staId", "staCode", "staName", "staAddress", "staTelephone", "siteFee"}) {
            info.add(name, station.get(name));
        }
        info.add("lat", station.get("lat"));
        info.add("lng", station.get("lng"));
        info.add("ishave", station.get("ishave"));
        info.addProperty("staOpstate", "1");
        info.addProperty("staOpstateStr", "营业中");
        JsonObject slot = slot(station, System.currentTimeMillis());
        info.addProperty("price", money(slot.get("toFee").getAsDouble() + slot.get("serviceFee").getAsDouble()));
        int acNum = 0, acFreeNum = 0, dcNum = 0, dcFreeNum = 0;
        for (JsonElement p : station.getAsJsonArray("piles")) {
            JsonObject pile = p.getAsJsonObject();
            boolean free = pileState(pile) == 1;
            if ("1".equals(pile.get("pileType").getAsString())) {
                dcNum++;
                dcFreeNum += free ? 1 : 0;
            } else {
                acNum++;
                acFreeNum += free ? 1 : 0;
            }
        }
        info.addProperty("acNum", acNum);
        info.addProperty("acFreeNum", acFreeNum);
        info.addProperty("dcNum", dcNum);
        info.addProperty("dcFreeNum", dcFreeNum);
        return info;
    }

    /** What a pile row and the pile screen show, but its state. */
    private JsonObject pileFields(JsonObject station, JsonObject pile) {
        JsonObject info = new JsonObject();
        for (String name : new String[]{"pileId", "pileCode", "pileName", "pileType", "parkNo", "voltage", "power"}) {
            info.add(name, pile.get(name));
        }
        info.addProperty("pileTypeStr", "1".equals(pile.get("pileType").getAsString()) ? "快充" : "慢充");
        info.add("ishave", station.get("ishave"));
        info.addProperty("isOpenUp", pile.has("isOpenUp") ? pile.get("isOpenUp").getAsInt() : 1);
        info.addProperty("connection", 1);
        info.addProperty("galvanic", 0);
        int pileState = pileState(pile);
        info.addProperty("pileStateStr", pileState == 0 ? "离线" : pileState == 1 ? "空闲" : "充电中");
        info.add("strategy", station.get("strategy"));
        return info;
    }

    /** 0 offline, 1 free, 3 taken by a charge. */
    private int pileState(JsonObject pile) {
        if (pile.has("online") && !pile.get("online").getAsBoolean()) {
            return 0;
        }
        String pileId = pile.get("pileId").getAsString();
        for (JsonElement e : charges) {
            JsonObject charge = e.getAsJsonObject();
            if (charge.get("pileId").getAsString().equals(pileId) && charge.get("state").getAsInt() <= 3) {
                return 3;
            }
        }
        return 1;
    }

    private JsonObject station(String staId) {
        for (JsonElement e : state.list("stations")) {
            if (e.getAsJsonObject().get("staId").getAsString().equals(staId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The pile whose field has this value, or null. */
    private JsonObject pile(String field, String value) {
        for (JsonElement s : state.list("stations")) {
            for (JsonElement p : s.getAsJsonObject().getAsJsonArray("piles")) {
                if (p.getAsJsonObject().get(field).getAsString().equals(value)) {
                    return p.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject stationOf(JsonObject pile) {
        for (JsonElement s : state.list("stations")) {
            if (s.getAsJsonObject().getAsJsonArray("piles").contains(pile)) {
                return s.getAsJsonObject();
            }
        }
        throw new IllegalStateException("pile without station");
    }

    /** The price slot ("HH:mm" to "HH:mm") of the station's strategy the time falls in. */
    private static JsonObject slot(JsonObject station, long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        String now = String.format(Locale.US, "%02d:%02d", c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
        JsonArray strategy = station.getAsJsonArray("strategy");
        for (JsonElement e : strategy) {
            JsonObject slot = e.getAsJsonObject();
            if (now.compareTo(slot.get("startTime").getAsString()) >= 0 && now.compareTo(slot.get("endTime").getAsString()) < 0) {
                return slot;
            }
        }
        return strategy.get(strategy.size() - 1).getAsJsonObject();
    }

    // ---- a charge ----

    private Object startCharging(RentalServer.Request request) {
        String phone = phoneOf(request);
        JsonObject pile = pile("pileId", request.str("pileId"));
        if (pile == null) {
            throw new RentalServer.Fail(1, "电桩不存在");
        }
        JsonObject open = openCharge(phone);
        if (open != null) {
            throw new RentalServer.Fail(1, open.get("state").getAsInt() == 4 ? "您有未支付的充电订单，请先支付" : "您有正在进行的充电订单");
        }
        int pileState = pileState(pile);
        if (pileState != 1) {
            throw new RentalServer.Fail(1, pileState == 0 ? "电桩离线，无法充电" : "电桩正在使用中");
        }
        JsonObject station = stationOf(pile);
        long now = System.currentTimeMillis();
        JsonObject charge = new JsonObject();
        charge.addProperty("ordersId", state.nextId("CO"));
        charge.addProperty("ordersNo", "CD" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date(now)) + charges.size());
        charge.addProperty("phone", phone);
        charge.addProperty("pileId", pile.get("pileId").getAsString());
        charge.addProperty("staId", station.get("staId").getAsString());
        charge.addProperty("state", 1);
        charge.addProperty("createdAt", now);
        JsonObject slot = slot(station, now);
        charge.add("toFee", slot.get("toFee"));
        charge.add("serviceFee", slot.get("serviceFee"));
        charges.add(charge);
        return Collections.singletonList(brief(charge));
    }

    /** The start: 2 while the pile hasn't answered yet, then 0 (it charges). */
    private Object handState(RentalServer.Request request) {
        JsonObject charge = charge(request);
        int chargeState = charge.get("state").getAsInt();
        if (chargeState == 1) {
            if (System.currentTimeMillis() - charge.get("createdAt").getAsLong() < answerMillis()) {
                throw new RentalServer.Fail(2, "电桩启动中").with(Collections.singletonList(brief(charge)));
            }
            charge.addProperty("state", 2);
            charge.addProperty("startedAt", System.currentTimeMillis());
        } else if (chargeState != 2) {
            throw new RentalServer.Fail(1, "充电已结束");
        }
        return Collections.singletonList(brief(charge));
    }

    private Object currentOrder(RentalServer.Request request) {
        JsonObject charge = openCharge(phoneOf(request));
        if (charge == null) {
            throw new RentalServer.Fail(1, "暂无充电订单");
        }
        return Collections.singletonList(brief(charge));
    }

    /** 0 with the running charge's figures; 2 with a charge that is starting, stopping or to be paid; 1 none. */
    private Object chargingInfo(RentalServer.Request request) {
        JsonObject charge = openCharge(phoneOf(request));
        if (charge == null) {
            throw new RentalServer.Fail(1, "当前没有充电订单");
        }
        if (charge.get("state").getAsInt() != 2) {
            throw new RentalServer.Fail(2, stateStr(charge)).with(Collections.singletonList(detail(charge)));
        }
        return Collections.singletonList(detail(charge));
    }

    private Object endCharging(RentalServer.Request request) {
        JsonObject charge = openCharge(phoneOf(request));
        if (charge == null || charge.get("state").getAsInt() > 2) {
            throw new RentalServer.Fail(1, "当前没有正在充电的订单");
        }
        if (charge.get("state").getAsInt() == 1) {
            throw new RentalServer.Fail(1, "电桩启动中，请稍后再试");
        }
        charge.addProperty("state", 3);
        charge.addProperty("endedAt", System.currentTimeMillis());
        return charge.get("ordersId").getAsString();
    }

    /** The stop: 2 while the pile hasn't answered yet, then 0 with the ended charge (to be paid). */
    private Object endState(RentalServer.Request request) {
        JsonObject charge = charge(request);
        int chargeState = charge.get("state").getAsInt();
        if (chargeState < 3) {
            throw new RentalServer.Fail(1, "充电未结束");
        }
        if (chargeState == 3) {
            if (System.currentTimeMillis() - charge.get("endedAt").getAsLong() < answerMillis()) {
                throw new RentalServer.Fail(2, "电桩断电中");
            }
            charge.addProperty("state", 4);
        }
        return Collections.singletonList(detail(charge));
    }

    private Object ordersList(RentalServer.Request request) {
        String phone = phoneOf(request);
        int page = Math.max(1, request.integer("currentPage", 1));
        int wanted = request.integer("state", 0);
        List<JsonObject> mine = new ArrayList<>();
        for (int i = charges.size() - 1; i >= 0; i--) {
            JsonObject charge = charges.get(i).getAsJsonObject();
            if (charge.get("phone").getAsString().equals(phone) && (wanted == 0 || charge.get("state").getAsInt() == wanted)) {
                mine.add(charge);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("currentPage", page);
        answer.addProperty("totalRows", mine.size());
        answer.addProperty("totalPages", (mine.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(mine.size(), page * PAGE_SIZE); i++) {
            JsonObject row = detail(mine.get(i));
            row.addProperty("payState", mine.get(i).get("state").getAsInt() == 5 ? 1 : 0);
            row.addProperty("isNeedPay", mine.get(i).get("state").getAsInt() == 4 ? "1" : "0");
            data.add(row);
        }
        answer.add("data", data);
        return Collections.singletonList(answer);
    }

    // ---- paying a charge ----

    private Object payInfo(RentalServer.Request request) {
        JsonObject charge = chargeToPay(request);
        JsonObject info = detail(charge);
        JsonObject answer = new JsonObject();
        for (String name : new String[]{"ordersId", "ordersNo", "stationName", "pileCode", "startTimeStr", "endTimeStr",
                "passTimeStr", "electricity", "electricityFee", "serviceFee", "totalFee"}) {
            answer.add(name, info.get(name));
        }
        answer.addProperty("account", balance(state.user(request)));
        return Collections.singletonList(answer);
    }

    /**
     * payType 1 pays from the balance (the wallet in the user object, as PaymentEndpoints keeps it); 3 (Alipay) and 5
     * (WeChat) answer what the app hands the payment app, and the charge stays unpaid: no payment app answers here.
     */
    private Object pay(RentalServer.Request request) {
        JsonObject user = state.user(request);
        JsonObject charge = chargeToPay(request);
        double total = detail(charge).get("totalFee").getAsDouble();
        String ordersNo = charge.get("ordersNo").getAsString();
        switch (request.integer("payType", 0)) {
            case 1:
                double balance = balance(user);
                if (balance < total) {
                    throw new RentalServer.Fail(1, "余额不足，请选择其他方式支付");
                }
                user.addProperty("balance", round(balance - total));
                JsonObject trade = new JsonObject();
                trade.addProperty("type", "充电支付");
                trade.addProperty("typeValue", 2);
                trade.addProperty("tradeTime", time(System.currentTimeMillis()));
                trade.addProperty("virtualAmount", total);
                trade.addProperty("actualAmount", total);
                trade.addProperty("remainingVirtualAmount", round(balance - total));
                trade.addProperty("remainingActualAmount", round(balance - total));
                if (!user.has("trades")) {
                    user.add("trades", new JsonArray());
                }
                user.getAsJsonArray("trades").add(trade);
                charge.addProperty("state", 5);
                return "";
            // The Alipay order string here holds only out_trade_no, total_amount and subject, with
            // no sign or sign_type, unlike a real Alipay app-payment order string, which the
            // merchant signs before the Alipay app accepts it.
            case 3:
                // the order string the app hands to Alipay comes as the answer's message
                throw new RentalServer.Fail(0, "out_trade_no=" + ordersNo + "&total_amount=" + money(total) + "&subject=充电订单" + ordersNo);
            case 5:
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "wx0000000000000000");
                wx.addProperty("partnerid", "1000000000");
                // The prepay id is just the charge's order number, whereas WeChat Pay issues a
                // prepay_id from its unified-order request.
                wx.addProperty("prepayid", ordersNo);
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
                wx.addProperty("timestamp", System.currentTimeMillis() / 1000);
                // The sign is the hex hash code of the order number plus the amount, unlike WeChat
                // Pay, where it is an MD5 or HMAC-SHA256 digest of the sorted parameters and the
                // merchant key that the WeChat app checks.
                wx.addProperty("sign", Integer.toHexString((ordersNo + money(total)).hashCode()));
                return wx;
            default:
                throw new RentalServer.Fail(1, "请选择支付方式");
        }
    }

    private JsonObject chargeToPay(RentalServer.Request request) {
        JsonObject charge = charge(request);
        int chargeState = charge.get("state").getAsInt();
        if (chargeState == 5) {
            throw new RentalServer.Fail(1, "订单已支付");
        }
        if (chargeState != 4) {
            throw new RentalServer.Fail(1, "充电未结束");
        }
        return charge;
    }

    private static double balance(JsonObject user) {
        return user.has("balance") ? user.get("balance").getAsDouble() : 0;
    }

    // ---- charges ----

    /** The request's charge ("ordersId"), which must be the user's. */
    private JsonObject charge(RentalServer.Request request) {
        String phone = phoneOf(request);
        String ordersId = request.str("ordersId");
        for (JsonElement e : charges) {
            JsonObject charge = e.getAsJsonObject();
            if (charge.get("ordersId").getAsString().equals(ordersId) && charge.get("phone").getAsString().equals(phone)) {
                return charge;
            }
        }
        throw new RentalServer.Fail(1, "订单不存在");
    }

    /** The charge of this phone that is not paid yet (states 1 to 4), or null. */
    private JsonObject openCharge(String phone) {
        for (JsonElement e : charges) {
            JsonObject charge = e.getAsJsonObject();
            if (charge.get("state").getAsInt() < 5 && charge.get("phone").getAsString().equals(phone)) {
                return charge;
            }
        }
        return null;
    }

    private String phoneOf(RentalServer.Request request) {
        state.user(request);
        return state.tokens.get(request.str("token"));
    }

    private long answerMillis() {
        return (long) (state.seed.getAsJsonObject("charging").get("pileAnswerSeconds").getAsDouble() * 1000);
    }

    private static String stateStr(JsonObject charge) {
        return STATE_STR[charge.get("state").getAsInt()];
    }

    /** What the start and the current-order query tell of a charge. */
    private JsonObject brief(JsonObject charge) {
        JsonObject pile = pile("pileId", charge.get("pileId").getAsString());
        JsonObject brief = new JsonObject();
        brief.add("ordersId", charge.get("ordersId"));
        brief.add("ordersNo", charge.get("ordersNo"));
        brief.add("state", charge.get("state"));
        brief.addProperty("stateStr", stateStr(charge));
        brief.add("pileCode", pile.get("pileCode"));
        brief.add("stationName", station(charge.get("staId").getAsString()).get("staName"));
        brief.add("chargingType", pile.get("pileType"));
        brief.addProperty("chargingTypeStr", "1".equals(pile.get("pileType").getAsString()) ? "快充" : "慢充");
        brief.addProperty("startTimeStr", time(charge.get("createdAt").getAsLong()));
        brief.addProperty("isopen", 1);
        return brief;
    }

    /** A charge with its figures: energy from the pile's power and the time charged, fees from its prices. */
    private JsonObject detail(JsonObject charge) {
        JsonObject pile = pile("pileId", charge.get("pileId").getAsString());
        JsonObject detail = brief(charge);
        detail.remove("isopen");
        long started = charge.has("startedAt") ? charge.get("startedAt").getAsLong() : 0;
        long ended = charge.has("endedAt") ? charge.get("endedAt").getAsLong() : System.currentTimeMillis();
        long millis = started == 0 ? 0 : Math.max(0, ended - started);
        double power = pile.get("power").getAsDouble();
        double energy = round(power * millis / 3_600_000.0);
        double electricityFee = round(energy * charge.get("toFee").getAsDouble());
        double serviceFee = round(energy * charge.get("serviceFee").getAsDouble());
        detail.addProperty("electricity", energy);
        detail.addProperty("electricityFee", electricityFee);
        detail.addProperty("serviceFee", serviceFee);
        detail.addProperty("totalFee", round(electricityFee + serviceFee));
        detail.addProperty("passTimeStr", millis / 3_600_000 + "小时" + millis / 60_000 % 60 + "分" + millis / 1000 % 60 + "秒");
        detail.addProperty("endTimeStr", charge.has("endedAt") ? time(ended) : "");
        detail.addProperty("payStateStr", charge.get("state").getAsInt() == 5 ? "已支付" : "未支付");
        JsonObject settings = state.seed.getAsJsonObject("charging");
        int soc = (int) Math.min(100, settings.get("startSoc").getAsInt() + energy * 100 / settings.get("batteryKwh").getAsDouble());
        detail.addProperty("soc", soc);
        detail.addProperty("socMile", soc * settings.get("kmPerSoc").getAsInt());
        detail.addProperty("infoPower", millis == 0 || charge.has("endedAt") ? 0 : pile.get("power").getAsInt());
        int voltage = Integer.parseInt(pile.get("voltage").getAsString());
        detail.addProperty("voltage", voltage);
        detail.addProperty("infoCurrent", voltage == 0 ? 0 : detail.get("infoPower").getAsInt() * 1000 / voltage);
        detail.addProperty("remain_time", soc >= 100 || power == 0 ? 0
                : (int) Math.ceil((100 - soc) * settings.get("batteryKwh").getAsDouble() / 100 / power * 60));
        return detail;
    }

    // ---- figures ----

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(millis));
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6_371_000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
