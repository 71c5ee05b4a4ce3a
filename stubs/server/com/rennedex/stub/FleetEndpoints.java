/*
 * Stand-in rental server: long rent (stores with long-rent cars, models and packages of a dot, model reservations)
 * and official (company) cars (dots, cars, booking, pick-up, doors, return, history, the official wallet, the check
 * that an account is an official user). Cars are the seed's "cars": "use" is "yue" for long-rent cars and "official"
 * for company cars; a car taken by an order carries that order's id in "orderId".
 */
package com.rennedex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

class FleetEndpoints {

    /** A booked official car is held this long; after that the booking times out. */
    static final long HOLD_MILLIS = 15 * 60 * 1000L;

    static void register(RentalServer server) {
        RentalState state = server.state;

        // ---- long rent ----
        server.on("orders/getHasCarLongRentDot", request -> {
            state.user(request);
            List<JsonObject> stores = new ArrayList<>();
            for (JsonElement e : state.list("dots")) {
                JsonObject dot = e.getAsJsonObject();
                int free = freeCars(state, dot, "yue");
                if (free > 0) {
                    stores.add(dotInfo(dot, free));
                }
            }
            return stores;
        });
        server.on("orders/queryMonthCarVehicleModel", request -> {
            state.user(request);
            JsonObject dot = dot(state, request.str("dotId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("dotId", dot.get("branchId").getAsString());
            answer.addProperty("dotName", dot.get("branchName").getAsString());
            JsonArray strategies = new JsonArray();
            for (JsonElement s : state.list("longRentStrategies")) {
                JsonObject strategy = s.getAsJsonObject().deepCopy();
                JsonArray models = new JsonArray();
                for (JsonObject car : cars(state, dot, "yue")) {
                    if (car.has("orderId") || containsModel(models, car.get("modelId").getAsString())) {
                        continue;
                    }
                    models.add(model(car, s.getAsJsonObject()));
                }
                strategy.add("carVehicleModelList", models);
                strategies.add(strategy);
            }
            answer.add("strategyBaseVOList", strategies);
            return java.util.Collections.singletonList(answer);
        });
        server.on("orders/longRentOrderSubmit", request -> {
            String phone = phone(state, request);
            JsonObject dot = dot(state, request.str("dotId"));
            JsonObject strategy = longRentStrategy(state, request.str("strategyId"));
            String modelId = request.str("vehicleModelId");
            JsonObject car = null;
            for (JsonObject c : cars(state, dot, "yue")) {
                if (!c.has("orderId") && modelId.equals(c.get("modelId").getAsString())) {
                    car = c;
                    break;
                }
            }
            if (car == null) {
                throw new RentalServer.Fail(1, "该网点暂无此车型");
            }
            if (reservation(state, phone) != null) {
                throw new RentalServer.Fail(1, "您已有长租预订");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", state.nextId("LR"));
            order.addProperty("ordersNo", state.nextId("NO"));
            order.addProperty("kind", "longRentReservation");
            order.addProperty("phone", phone);
            order.addProperty("dotId", dot.get("branchId").getAsString());
            order.addProperty("strategyId", strategy.get("id").getAsString());
            order.addProperty("vehicleModelId", modelId);
            order.addProperty("carId", car.get("carId").getAsString());
            order.addProperty("state", 0);
            order.addProperty("createdAt", System.currentTimeMillis());
            car.addProperty("orderId", order.get("id").getAsString());
            state.orders.add(order);
            return order.get("id").getAsString();
        });
        server.on("orders/cancelLongRentOrders", request -> {
            JsonObject order = reservation(state, phone(state, request));
            if (order == null) {
                throw new RentalServer.Fail(1, "没有可取消的预订");
            }
            order.addProperty("state", 2);
            freeCar(state, order);
            return order.get("id").getAsString();
        });

        // ---- official cars ----
        server.on("official/checkOfficialSubscriber", request -> {
            member(state, phone(state, request));
            return "";
        });
        server.on("official/queryOfficialBranchDot", request -> {
            member(state, phone(state, request));
            expire(state);
            List<JsonObject> dots = new ArrayList<>();
            for (JsonElement e : state.list("dots")) {
                JsonObject dot = e.getAsJsonObject();
                if (!cars(state, dot, "official").isEmpty()) {
                    dots.add(dotInfo(dot, freeCars(state, dot, "official")));
                }
            }
            return dots;
        });
        server.on("official/getCarInfoByDot", request -> {
            member(state, phone(state, request));
            expire(state);
            JsonObject dot = dot(state, request.str("dotId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject car : cars(state, dot, "official")) {
                if (!car.has("orderId")) {
                    list.add(carInfo(car, dot));
                }
            }
            return list;
        });
        server.on("official/getCarInfoByCarId", request -> {
            member(state, phone(state, request));
            JsonObject car = car(state, request.str("carId"));
            if (car == null || !"official".equals(use(car))) {
                throw new RentalServer.Fail(1, "该车辆不是公务车辆");
            }
            JsonObject dot = dot(state, car.get("branchId").getAsString());
            JsonObject info = carInfo(car, dot);
            info.addProperty("dotAddress", dot.get("address").getAsString());
            info.addProperty("dotLat", dot.get("lat").getAsDouble());
            info.addProperty("dotLng", dot.get("lng").getAsDouble());
            info.addProperty("km", range(car));
            info.addProperty("soc", car.get("power").getAsInt());
            return java.util.Collections.singletonList(info);
        });
        server.on("official/confirmOrders", request -> {
            String phone = phone(state, request);
            JsonObject member = member(state, phone);
            expire(state);
            JsonObject car = car(state, request.str("carId"));
            if (car == null || !"official".equals(use(car))) {
                throw new RentalServer.Fail(1, "该车辆不是公务车辆");
            }
            if (car.has("orderId")) {
                throw new RentalServer.Fail(1, "该车辆已被预订");
            }
            String dotId = request.str("dotId");
            if (!dotId.isEmpty() && !dotId.equals(car.get("branchId").getAsString())) {
                throw new RentalServer.Fail(1, "该车辆不在此网点");
            }
            if (current(state, phone) != null) {
                throw new RentalServer.Fail(1, "您有未完成的公务订单");
            }
            JsonObject order = new JsonObject();
            order.addProperty("id", state.nextId("OF"));
            order.addProperty("ordersNo", state.nextId("NO"));
            order.addProperty("kind", "official");
            order.addProperty("phone", phone);
            order.addProperty("carId", car.get("carId").getAsString());
            order.addProperty("beginSiteId", car.get("branchId").getAsString());
            order.addProperty("reason", request.str("reason"));
            order.addProperty("companyOfficialName", member.get("companyOfficialName").getAsString());
            order.addProperty("bookedAt", System.currentTimeMillis());
            setState(order, "1");
            car.addProperty("orderId", order.get("id").getAsString());
            state.orders.add(order);
            return order.get("id").getAsString();
        });
        server.on("official/getCurrentOfficialOrders", request -> {
            String phone = phone(state, request);
            expire(state);
            JsonObject order = current(state, phone);
            if (order == null) {
                throw new RentalServer.Fail(1, "没有当前订单");
            }
            return java.util.Collections.singletonList(currentOrder(state, order));
        });
        server.on("official/ordersBegin", request -> {
            String phone = phone(state, request);
            expire(state);
            JsonObject order = current(state, phone);
            if (order == null || !"1".equals(order.get("state").getAsString())) {
                throw new RentalServer.Fail(1, "没有待取车的订单");
            }
            order.addProperty("startAt", System.currentTimeMillis());
            setState(order, "2");
            return order.get("id").getAsString();
        });
        server.on("official/cancelOfficialOrders", request -> {
            String phone = phone(state, request);
            expire(state);
            JsonObject order = current(state, phone);
            if (order == null || !"1".equals(order.get("state").getAsString())) {
                throw new RentalServer.Fail(1, "没有可取消的订单");
            }
            setState(order, "5");
            order.addProperty("endAt", System.currentTimeMillis());
            freeCar(state, order);
            return order.get("id").getAsString();
        });
        server.on("official/openDoor", request -> door(state, request, "open"));
        server.on("official/closeDoor", request -> door(state, request, "closed"));
        server.on("official/confirmReturnCar", request -> {
            String phone = phone(state, request);
            JsonObject member = member(state, phone);
            JsonObject order = current(state, phone);
            if (order == null || !"2".equals(order.get("state").getAsString())) {
                throw new RentalServer.Fail(1, "没有进行中的订单");
            }
            JsonObject endDot = dot(state, request.str("returnBackDotId"));
            JsonObject car = car(state, order.get("carId").getAsString());
            JsonObject beginDot = dot(state, order.get("beginSiteId").getAsString());
            long now = System.currentTimeMillis();
            long minutes = Math.max(1, (now - order.get("startAt").getAsLong() + 59999) / 60000);
            double mileage = round(distanceKm(beginDot, endDot), 1);
            double timeFee = round(minutes * car.get("minutePrice").getAsDouble(), 2);
            double mileageFee = round(mileage * car.get("mileagePrice").getAsDouble(), 2);
            double total = round(timeFee + mileageFee, 2);
            order.addProperty("endAt", now);
            order.addProperty("endSiteId", endDot.get("branchId").getAsString());
            order.addProperty("usedMileage", mileage);
            order.addProperty("timeFee", timeFee);
            order.addProperty("mileageFee", mileageFee);
            order.addProperty("totalFee", total);
            setState(order, "4");
            car.addProperty("branchId", endDot.get("branchId").getAsString());
            freeCar(state, order);
            double balance = round(member.get("officialAmount").getAsDouble() - total, 2);
            member.addProperty("officialAmount", balance);
            JsonObject trade = new JsonObject();
            trade.addProperty("type", "公务用车");
            trade.addProperty("typeValue", 2);
            trade.addProperty("tradeTime", format(now));
            trade.addProperty("virtualAmount", total);
            trade.addProperty("actualAmount", total);
            trade.addProperty("remainingVirtualAmount", balance);
            trade.addProperty("remainingActualAmount", balance);
            if (!member.has("trades")) {
                member.add("trades", new JsonArray());
            }
            member.getAsJsonArray("trades").add(trade);
            JsonObject answer = new JsonObject();
            answer.add("car", carInfo(car, endDot));
            answer.add("currentOrders", detail(state, order));
            return java.util.Collections.singletonList(answer);
        });
        server.on("official/getMemberOfficialOrders", request -> {
            String phone = phone(state, request);
            expire(state);
            String wanted = request.str("state");
            List<JsonObject> list = new ArrayList<>();
            for (int i = state.orders.size() - 1; i >= 0; i--) {
                JsonObject order = state.orders.get(i);
                if (isOfficialOf(order, phone) && (wanted.isEmpty() || wanted.equals(order.get("state").getAsString()))) {
                    list.add(detail(state, order));
                }
            }
            return list;
        });
        server.on("official/getOfficialOrdersDetail", request -> {
            String phone = phone(state, request);
            expire(state);
            for (JsonObject order : state.orders) {
                if (isOfficialOf(order, phone) && order.get("id").getAsString().equals(request.str("ordersId"))) {
                    return java.util.Collections.singletonList(detail(state, order));
                }
            }
            throw new RentalServer.Fail(1, "订单不存在");
        });
    }

    // ---- shared with the other areas' endpoints ----

    /** The long-rent packages, in the StrategyBaseVO form that toBookingInfo lists for a long-rent ("yue") car. */
    static JsonArray longRentStrategies(RentalState state) {
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("longRentStrategies")) {
            JsonObject strategy = e.getAsJsonObject().deepCopy();
            strategy.addProperty("enableOrder", true);
            strategy.addProperty("isPrepaidPay", 1);
            list.add(strategy);
        }
        return list;
    }

    /** A long-rent package by id; an unknown id is bad input. */
    static JsonObject longRentStrategy(RentalState state, String id) {
        for (JsonElement e : state.list("longRentStrategies")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new RentalServer.Fail(1, "套餐不存在");
    }

    /** The official wallet's balance of this phone, or null when the phone is no official user. */
    static Double officialAmount(RentalState state, String phone) {
        JsonObject member = findMember(state, phone);
        return member == null ? null : member.get("officialAmount").getAsDouble();
    }

    /** The official wallet's trade records of this phone (TradeInfo form), newest last. */
    static JsonArray officialTrades(RentalState state, String phone) {
        JsonObject member = findMember(state, phone);
        return member == null || !member.has("trades") ? new JsonArray() : member.getAsJsonArray("trades");
    }

    // ---- helpers ----

    private static String phone(RentalState state, RentalServer.Request request) {
        state.user(request);
        return state.tokens.get(request.str("token"));
    }

    private static JsonObject findMember(RentalState state, String phone) {
        for (JsonElement e : state.list("officialMembers")) {
            if (e.getAsJsonObject().get("phoneNo").getAsString().equals(phone)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject member(RentalState state, String phone) {
        JsonObject member = findMember(state, phone);
        if (member == null) {
            throw new RentalServer.Fail(1, "该账户不是公务用户");
        }
        return member;
    }

    private static JsonObject dot(RentalState state, String id) {
        for (JsonElement e : state.list("dots")) {
            if (e.getAsJsonObject().get("branchId").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new RentalServer.Fail(1, "网点不存在");
    }

    /** A car by its id or, as a scanned code may carry, its plate number. */
    private static JsonObject car(RentalState state, String code) {
        for (JsonElement e : state.list("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (car.get("carId").getAsString().equals(code) || car.get("plateNo").getAsString().equals(code)) {
                return car;
            }
        }
        return null;
    }

    private static String use(JsonObject car) {
        return car.has("use") ? car.get("use").getAsString() : "";
    }

    private static List<JsonObject> cars(RentalState state, JsonObject dot, String use) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.list("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (use.equals(use(car)) && car.get("branchId").getAsString().equals(dot.get("branchId").getAsString())) {
                list.add(car);
            }
        }
        return list;
    }

    private static int freeCars(RentalState state, JsonObject dot, String use) {
        int free = 0;
        for (JsonObject car : cars(state, dot, use)) {
            if (!car.has("orderId")) {
                free++;
            }
        }
        return free;
    }

    private static void freeCar(RentalState state, JsonObject order) {
        JsonObject car = car(state, order.get("carId").getAsString());
        if (car != null && car.has("orderId") && car.get("orderId").getAsString().equals(order.get("id").getAsString())) {
            car.remove("orderId");
        }
    }

    /** Range in km of a full battery (300 km) at the car's charge. */
    private static int range(JsonObject car) {
        return car.get("power").getAsInt() * 3;
    }

    private static JsonObject dotInfo(JsonObject dot, int carCount) {
        JsonObject info = new JsonObject();
        info.addProperty("id", dot.get("branchId").getAsString());
        info.addProperty("name", dot.get("branchName").getAsString());
        info.addProperty("address", dot.get("address").getAsString());
        info.addProperty("lat", dot.get("lat").getAsDouble());
        info.addProperty("lng", dot.get("lng").getAsDouble());
        info.addProperty("carCount", carCount);
        return info;
    }

    private static JsonObject carInfo(JsonObject car, JsonObject dot) {
        JsonObject info = new JsonObject();
        info.addProperty("carId", car.get("carId").getAsString());
        info.addProperty("brandModel", car.get("modelName").getAsString());
        info.addProperty("vehiclePlateId", car.get("plateNo").getAsString());
        info.addProperty("carType", car.get("seats").getAsInt() + "座");
        info.addProperty("seatingNum", car.get("seats").getAsInt());
        info.addProperty("dotName", dot.get("branchName").getAsString());
        info.addProperty("km", range(car));
        info.addProperty("soc", car.get("power").getAsDouble());
        info.addProperty("carImg", "");
        info.add("strategyBaseVOList", new JsonArray());
        return info;
    }

    private static boolean containsModel(JsonArray models, String modelId) {
        for (JsonElement m : models) {
            if (m.getAsJsonObject().get("id").getAsString().equals(modelId)) {
                return true;
            }
        }
        return false;
    }

    private static JsonObject model(JsonObject car, JsonObject strategy) {
        JsonObject model = new JsonObject();
        String modelId = car.get("modelId").getAsString();
        model.addProperty("id", modelId);
        model.addProperty("brandName", car.get("brandName").getAsString());
        model.addProperty("name", car.get("modelName").getAsString());
        model.addProperty("seatingNum", car.get("seats").getAsInt());
        model.addProperty("casesNum", car.get("cases").getAsInt());
        model.addProperty("webModelPhoto", "");
        JsonObject link = new JsonObject();
        link.addProperty("id", modelId + "-" + strategy.get("id").getAsString());
        link.addProperty("carVehicleModelId", modelId);
        link.addProperty("strategyBaseId", strategy.get("id").getAsString());
        link.add("strategyBase", strategy.deepCopy());
        JsonArray links = new JsonArray();
        links.add(link);
        model.add("carVehicleModelStrategyBaseList", links);
        return model;
    }

    private static JsonObject reservation(RentalState state, String phone) {
        for (JsonObject order : state.orders) {
            if ("longRentReservation".equals(str(order, "kind")) && phone.equals(str(order, "phone"))
                    && order.get("state").getAsInt() == 0) {
                return order;
            }
        }
        return null;
    }

    private static String str(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    private static boolean isOfficialOf(JsonObject order, String phone) {
        return "official".equals(str(order, "kind")) && phone.equals(str(order, "phone"));
    }

    /** The phone's booked (1) or running (2) official order. */
    private static JsonObject current(RentalState state, String phone) {
        for (JsonObject order : state.orders) {
            String s = str(order, "state");
            if (isOfficialOf(order, phone) && ("1".equals(s) || "2".equals(s))) {
                return order;
            }
        }
        return null;
    }

    /** Bookings not picked up within the hold time run out (state 3) and free their car. */
    private static void expire(RentalState state) {
        long now = System.currentTimeMillis();
        for (JsonObject order : state.orders) {
            if ("official".equals(str(order, "kind")) && "1".equals(str(order, "state"))
                    && now - order.get("bookedAt").getAsLong() >= HOLD_MILLIS) {
                setState(order, "3");
                order.addProperty("endAt", order.get("bookedAt").getAsLong() + HOLD_MILLIS);
                freeCar(state, order);
            }
        }
    }

    private static void setState(JsonObject order, String s) {
        order.addProperty("state", s);
        String name;
        switch (s) {
            case "1":
                name = "已预订";
                break;
            case "2":
                name = "使用中";
                break;
            case "3":
                name = "订单超时";
                break;
            case "4":
                name = "订单结束";
                break;
            default:
                name = "订单取消";
                break;
        }
        order.addProperty("stateName", name);
    }

    private static Object door(RentalState state, RentalServer.Request request, String door) {
        JsonObject order = current(state, phone(state, request));
        if (order == null || !"2".equals(order.get("state").getAsString())) {
            throw new RentalServer.Fail(1, "没有进行中的订单");
        }
        JsonObject car = car(state, order.get("carId").getAsString());
        car.addProperty("door", door);
        return car.get("plateNo").getAsString();
    }

    private static JsonObject currentOrder(RentalState state, JsonObject order) {
        JsonObject car = car(state, order.get("carId").getAsString());
        JsonObject dot = dot(state, order.get("beginSiteId").getAsString());
        long now = System.currentTimeMillis();
        boolean running = "2".equals(order.get("state").getAsString());
        long usedMinutes = running ? (now - order.get("startAt").getAsLong()) / 60000 : 0;

        JsonObject orders = new JsonObject();
        orders.addProperty("id", order.get("id").getAsString());
        orders.addProperty("ordersNo", order.get("ordersNo").getAsString());
        orders.addProperty("state", order.get("state").getAsString());
        orders.addProperty("stateName", order.get("stateName").getAsString());
        orders.addProperty("carId", car.get("carId").getAsString());
        orders.addProperty("carPlateNumber", car.get("plateNo").getAsString());
        orders.addProperty("carModelName", car.get("modelName").getAsString());
        orders.addProperty("beginSiteId", dot.get("branchId").getAsString());
        orders.addProperty("reason", str(order, "reason"));
        orders.addProperty("timeStrUntilstart", usedMinutes / 60 + "小时" + usedMinutes % 60 + "分钟");
        orders.addProperty("totalFee", round(usedMinutes * car.get("minutePrice").getAsDouble(), 2));
        orders.add("ordersTime", timeObj(order.get("bookedAt").getAsLong()));

        JsonObject dotBean = new JsonObject();
        dotBean.addProperty("id", dot.get("branchId").getAsString());
        dotBean.addProperty("name", dot.get("branchName").getAsString());
        dotBean.addProperty("address", dot.get("address").getAsString());
        dotBean.addProperty("lat", dot.get("lat").getAsDouble());
        dotBean.addProperty("lng", dot.get("lng").getAsDouble());
        dotBean.addProperty("isOfficial", 1);

        JsonObject answer = new JsonObject();
        answer.addProperty("carId", car.get("carId").getAsString());
        answer.addProperty("ordersId", order.get("id").getAsString());
        answer.addProperty("ordersTime", format(order.get("bookedAt").getAsLong()));
        answer.addProperty("plateNumber", car.get("plateNo").getAsString());
        answer.addProperty("vehicleModelName", car.get("modelName").getAsString());
        answer.addProperty("blueToothName", car.get("bleName").getAsString());
        answer.addProperty("carImg", "");
        answer.addProperty("km", range(car));
        answer.addProperty("soc", car.get("power").getAsDouble());
        answer.addProperty("usingKm", 0);
        answer.addProperty("latitude", dot.get("lat").getAsDouble());
        answer.addProperty("longitude", dot.get("lng").getAsDouble());
        answer.addProperty("timeRemaining", running ? 0
                : (int) Math.max(0, HOLD_MILLIS - (now - order.get("bookedAt").getAsLong())));
        answer.add("dot", dotBean);
        answer.add("orders", orders);
        return answer;
    }

    private static JsonObject detail(RentalState state, JsonObject order) {
        JsonObject car = car(state, order.get("carId").getAsString());
        JsonObject begin = dot(state, order.get("beginSiteId").getAsString());
        JsonObject detail = new JsonObject();
        detail.addProperty("id", order.get("id").getAsString());
        detail.addProperty("ordersNo", order.get("ordersNo").getAsString());
        detail.addProperty("state", order.get("state").getAsString());
        detail.addProperty("stateName", order.get("stateName").getAsString());
        detail.addProperty("carId", car.get("carId").getAsString());
        detail.addProperty("carModelName", car.get("modelName").getAsString());
        detail.addProperty("carPlateNumber", car.get("plateNo").getAsString());
        detail.addProperty("beginSiteId", begin.get("branchId").getAsString());
        detail.addProperty("beginSiteName", begin.get("branchName").getAsString());
        detail.addProperty("reason", str(order, "reason"));
        detail.addProperty("memberPhoneNo", order.get("phone").getAsString());
        detail.addProperty("companyOfficialName", str(order, "companyOfficialName"));
        detail.addProperty("usedMileage", order.has("usedMileage") ? order.get("usedMileage").getAsDouble() : 0);
        detail.addProperty("timeFee", order.has("timeFee") ? order.get("timeFee").getAsDouble() : 0);
        detail.addProperty("mileageFee", order.has("mileageFee") ? order.get("mileageFee").getAsDouble() : 0);
        detail.addProperty("totalFee", order.has("totalFee") ? order.get("totalFee").getAsDouble() : 0);
        detail.add("ordersTime", timeObj(order.get("bookedAt").getAsLong()));
        // An order not picked up has its booking as its start.
        detail.add("startTime", timeObj(order.has("startAt") ? order.get("startAt").getAsLong()
                : order.get("bookedAt").getAsLong()));
        if (order.has("endAt")) {
            detail.add("endTime", timeObj(order.get("endAt").getAsLong()));
        }
        if (order.has("endSiteId")) {
            detail.addProperty("endSiteId", order.get("endSiteId").getAsString());
        }
        return detail;
    }

    private static JsonObject timeObj(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        JsonObject t = new JsonObject();
        t.addProperty("year", c.get(Calendar.YEAR));
        t.addProperty("month", c.get(Calendar.MONTH) + 1);
        t.addProperty("day", c.get(Calendar.DAY_OF_MONTH));
        t.addProperty("hours", c.get(Calendar.HOUR_OF_DAY));
        t.addProperty("minutes", c.get(Calendar.MINUTE));
        t.addProperty("seconds", c.get(Calendar.SECOND));
        t.addProperty("time", millis);
        return t;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(millis);
    }

    private static double round(double value, int places) {
        double scale = Math.pow(10, places);
        return Math.round(value * scale) / scale;
    }

    /** Great-circle distance between two dots in km. */
    private static double distanceKm(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("lat").getAsDouble());
        double lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }
}
