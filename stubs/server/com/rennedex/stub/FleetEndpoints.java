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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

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
                int free = OrderEndpoints.freeCars(state, dot, "yue").size();
                if (free > 0) {
                    stores.add(dotInfo(dot, free));
                }
            }
            return stores;
        });
        server.on("orders/queryMonthCarVehicleModel", request -> {
            state.user(request);
            JsonObject dot = state.dot(request.str("dotId"));
            JsonObject answer = new JsonObject();
            answer.addProperty("dotId", dot.get("branchId").getAsString());
            answer.addProperty("dotName", dot.get("branchName").getAsString());
            JsonArray strategies = new JsonArray();
            for (JsonElement s : state.list("longRentStrategies")) {
                JsonObject strategy = s.getAsJsonObject().deepCopy();
                JsonArray models = new JsonArray();
                for (JsonObject car : OrderEndpoints.freeCars(state, dot, "yue")) {
                    if (containsModel(models, car.get("modelId").getAsString())) {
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
            String phone = state.phone(request);
            JsonObject dot = state.dot(request.str("dotId"));
            JsonObject strategy = longRentStrategy(state, request.str("strategyId"));
            String modelId = request.str("vehicleModelId");
            JsonObject car = null;
            for (JsonObject c : OrderEndpoints.freeCars(state, dot, "yue")) {
                if (modelId.equals(c.get("modelId").getAsString())) {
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
            JsonObject order = reservation(state, state.phone(request));
            if (order == null) {
                throw new RentalServer.Fail(1, "没有可取消的预订");
            }
            order.addProperty("state", 2);
            OrderEndpoints.release(state, order);
            return order.get("id").getAsString();
        });

        // ---- official cars ----
        server.on("official/checkOfficialSubscriber", request -> {
            member(state, state.phone(request));
            return "";
        });
        server.on("official/queryOfficialBranchDot", request -> {
            member(state, state.phone(request));
            expire(state);
            List<JsonObject> dots = new ArrayList<>();
            for (JsonElement e : state.list("dots")) {
                JsonObject dot = e.getAsJsonObject();
                if (!OrderEndpoints.cars(state, dot, "official").isEmpty()) {
                    dots.add(dotInfo(dot, OrderEndpoints.freeCars(state, dot, "official").size()));
                }
            }
            return dots;
        });
        server.on("official/getCarInfoByDot", request -> {
            member(state, state.phone(request));
            expire(state);
            JsonObject dot = state.dot(request.str("dotId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject car : OrderEndpoints.freeCars(state, dot, "official")) {
                list.add(carInfo(car, dot));
            }
            return list;
        });
        server.on("official/getCarInfoByCarId", request -> {
            member(state, state.phone(request));
            JsonObject car = officialCar(state, request.str("carId"));
            JsonObject dot = state.dot(car.get("branchId").getAsString());
            JsonObject info = carInfo(car, dot);
            info.addProperty("dotAddress", dot.get("address").getAsString());
            info.addProperty("dotLat", dot.get("lat").getAsDouble());
            info.addProperty("dotLng", dot.get("lng").getAsDouble());
            info.addProperty("km", OrderEndpoints.range(car));
            info.addProperty("soc", car.get("power").getAsInt());
            return java.util.Collections.singletonList(info);
        });
        server.on("official/confirmOrders", request -> {
            String phone = state.phone(request);
            JsonObject member = member(state, phone);
            expire(state);
            JsonObject car = officialCar(state, request.str("carId"));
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
            String phone = state.phone(request);
            expire(state);
            JsonObject order = current(state, phone);
            if (order == null) {
                throw new RentalServer.Fail(1, "没有当前订单");
            }
            return java.util.Collections.singletonList(currentOrder(state, order));
        });
        server.on("official/ordersBegin", request -> {
            String phone = state.phone(request);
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
            String phone = state.phone(request);
            expire(state);
            JsonObject order = current(state, phone);
            if (order == null || !"1".equals(order.get("state").getAsString())) {
                throw new RentalServer.Fail(1, "没有可取消的订单");
            }
            setState(order, "5");
            order.addProperty("endAt", System.currentTimeMillis());
            OrderEndpoints.release(state, order);
            return order.get("id").getAsString();
        });
        server.on("official/openDoor", request -> OrderEndpoints.door(state, request, "open", true));
        server.on("official/closeDoor", request -> OrderEndpoints.door(state, request, "closed", true));
        server.on("official/confirmReturnCar", request -> {
            String phone = state.phone(request);
            JsonObject member = member(state, phone);
            JsonObject order = current(state, phone);
            if (order == null || !"2".equals(order.get("state").getAsString())) {
                throw new RentalServer.Fail(1, "没有进行中的订单");
            }
            JsonObject endDot = state.dot(request.str("returnBackDotId"));
            JsonObject car = state.car(order.get("carId").getAsString());
            OrderEndpoints.endTrip(state, order, car, endDot);
            double total = OrderEndpoints.round(order.get("timeFee").getAsDouble() + order.get("mileageFee").getAsDouble());
            order.addProperty("totalFee", total);
            setState(order, "4");
            double balance = OrderEndpoints.round(member.get("officialAmount").getAsDouble() - total);
            member.addProperty("officialAmount", balance);
            PaymentEndpoints.trade(member, "公务用车", 2, total, balance);
            JsonObject answer = new JsonObject();
            answer.add("car", carInfo(car, endDot));
            answer.add("currentOrders", detail(state, order));
            return java.util.Collections.singletonList(answer);
        });
        server.on("official/getMemberOfficialOrders", request -> {
            String phone = state.phone(request);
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
            String phone = state.phone(request);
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

    /** A company car by its id or plate number; else the error the user sees. */
    private static JsonObject officialCar(RentalState state, String code) {
        JsonObject car = state.car(code);
        if (car == null || !"official".equals(OrderEndpoints.str(car, "use"))) {
            throw new RentalServer.Fail(1, "该车辆不是公务车辆");
        }
        return car;
    }

    private static JsonObject dotInfo(JsonObject dot, int carCount) {
        JsonObject info = OrderEndpoints.dotBean(dot);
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
        info.addProperty("km", OrderEndpoints.range(car));
        info.addProperty("soc", car.get("power").getAsDouble());
        info.addProperty("carImg", car.get("modelPhoto").getAsString());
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
        model.addProperty("webModelPhoto", car.get("modelPhoto").getAsString());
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
            if (OrderEndpoints.isLongRentOf(order, phone) && order.get("state").getAsInt() == 0) {
                return order;
            }
        }
        return null;
    }

    static boolean isOfficialOf(JsonObject order, String phone) {
        return "official".equals(OrderEndpoints.str(order, "kind")) && phone.equals(OrderEndpoints.str(order, "phone"));
    }

    /** The phone's booked (1) or running (2) official order. */
    private static JsonObject current(RentalState state, String phone) {
        for (JsonObject order : state.orders) {
            String s = OrderEndpoints.str(order, "state");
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
            if ("official".equals(OrderEndpoints.str(order, "kind")) && "1".equals(OrderEndpoints.str(order, "state"))
                    && now - order.get("bookedAt").getAsLong() >= HOLD_MILLIS) {
                setState(order, "3");
                order.addProperty("endAt", order.get("bookedAt").getAsLong() + HOLD_MILLIS);
                OrderEndpoints.release(state, order);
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

    private static JsonObject currentOrder(RentalState state, JsonObject order) {
        JsonObject car = state.car(order.get("carId").getAsString());
        JsonObject dot = state.dot(order.get("beginSiteId").getAsString());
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
        orders.addProperty("reason", OrderEndpoints.str(order, "reason"));
        orders.addProperty("timeStrUntilstart", usedMinutes / 60 + "小时" + usedMinutes % 60 + "分钟");
        orders.addProperty("totalFee", OrderEndpoints.round(usedMinutes * car.get("minutePrice").getAsDouble()));
        orders.add("ordersTime", timeObj(order.get("bookedAt").getAsLong()));

        JsonObject dotBean = OrderEndpoints.dotBean(dot);
        dotBean.addProperty("isOfficial", 1);

        JsonObject answer = new JsonObject();
        answer.addProperty("carId", car.get("carId").getAsString());
        answer.addProperty("ordersId", order.get("id").getAsString());
        answer.addProperty("ordersTime", PaymentEndpoints.format(order.get("bookedAt").getAsLong()));
        OrderEndpoints.addCar(answer, car, dot);
        answer.addProperty("timeRemaining", running ? 0
                : (int) Math.max(0, HOLD_MILLIS - (now - order.get("bookedAt").getAsLong())));
        answer.add("dot", dotBean);
        answer.add("orders", orders);
        return answer;
    }

    private static JsonObject detail(RentalState state, JsonObject order) {
        JsonObject car = state.car(order.get("carId").getAsString());
        JsonObject begin = state.dot(order.get("beginSiteId").getAsString());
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
        detail.addProperty("reason", OrderEndpoints.str(order, "reason"));
        detail.addProperty("memberPhoneNo", order.get("phone").getAsString());
        detail.addProperty("companyOfficialName", OrderEndpoints.str(order, "companyOfficialName"));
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
}
