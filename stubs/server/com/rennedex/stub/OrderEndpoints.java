/*
 * Stand-in rental server: time-share rental. Dots and their cars, recommendations, booking (toBookingInfo,
 * bookingInfoDiscount, bookCarSubmit), the reservation (checkCurrentOrderStep, toCurrentOrder, startUseCar,
 * cancelOrder), doors, return dots, the car's live state, the return (returnBackCar, returnCarShowOrdersInfo),
 * order history and detail.
 *
 * An order for a car (time-share, or a long-rent car booked the same way) lives in RentalState.orders with "kind"
 * "timeshare": id, ordersNo, phone, carId, strategyId, units, noDeductible, longRent, prepaid, isDeliver,
 * deliverAddress, beginSiteId, bookedAt; "state" "1" booked, "3" in use (startAt), "4" ended (endAt, endSiteId, minutes, usedMileage, timeFee,
 * mileageFee, insuranceFee, totalFee), "0" cancelled. What the order owes is its "due" (PaymentEndpoints pays it): a
 * prepaid (long-rent) booking owes its package's price at once (stage "booking"), any other order the fee worked
 * out at the return (stage "finish"). A car taken by an order carries the order's id in "orderId";
 * its "door" is "open" or "closed" and "engineOn" says whether its engine runs (the car reports it: a run or test
 * sets it). Time-share cars are the seed's cars with no "use", their packages the seed's timeShareStrategies for
 * the car's model, priced by the car's minutePrice and mileagePrice; long-rent cars ("use" "yue") have the
 * long-rent packages.
 */
package com.rennedex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class OrderEndpoints {

    /** How near (metres) the phone must be to the car for the app to open its doors. */
    static final int OPEN_DOOR_DISTANCE = 500;
    static final int PAGE_SIZE = 10;

    static void register(RentalServer server) {
        RentalState state = server.state;

        // ---- dots and cars ----
        // Dots with their free cars: long-rent cars for type "yue", time-share cars otherwise.
        server.on("orders/queryBranchDots", request -> {
            state.user(request);
            String use = longRentType(request.str("type")) ? "yue" : "";
            List<JsonObject> dots = new ArrayList<>();
            for (JsonElement e : state.list("dots")) {
                dots.add(dotInfo(state, e.getAsJsonObject(), use));
            }
            return dots;
        });
        // The dot's free time-share cars that can be booked, the fullest battery first.
        server.on("orders/getDotRecoInfo", request -> {
            state.user(request);
            JsonObject dot = state.dot(request.str("dotId"));
            List<JsonObject> cars = freeCars(state, dot, "");
            cars.removeIf(car -> strategies(state, car).size() == 0);
            cars.sort((a, b) -> b.get("power").getAsInt() - a.get("power").getAsInt());
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject car : cars) {
                list.add(carInfo(state, car, dot));
            }
            return list;
        });
        server.on("orders/queryDotCarInfos", request -> {
            state.user(request);
            JsonObject dot = state.dot(request.str("dotId"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject car : freeCars(state, dot, longRentType(request.str("type")) ? "yue" : "")) {
                list.add(carInfo(state, car, dot));
            }
            return list;
        });

        // ---- booking ----
        server.on("orders/toBookingInfo", request -> {
            state.user(request);
            JsonObject car = freeCar(state, request.str("carId"));
            JsonObject dot = state.dot(car.get("branchId").getAsString());
            JsonObject info = carInfo(state, car, dot);
            info.addProperty("dotAddress", dot.get("address").getAsString());
            info.addProperty("seatingNum", car.get("seats").getAsInt());
            return Collections.singletonList(info);
        });
        // The estimate: the package's price for the units asked, its insurance and, if chosen, the no-deductible fee.
        server.on("orders/bookingInfoDiscount", request -> {
            state.user(request);
            JsonObject car = freeCar(state, request.str("carId"));
            JsonObject strategy = strategy(state, car, request.str("strategyBaseId"));
            int units = request.integer("unitCount", 0);
            if (units < 1) {
                throw new RentalServer.Fail(1, "租用数量错误");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("totalFee", estimate(strategy, units, request.integer("isNonDeductible", 0) == 1));
            answer.add("bestDiscountList", new JsonArray());
            return Collections.singletonList(answer);
        });
        server.on("orders/bookCarSubmit", request -> {
            String phone = state.phone(request);
            JsonObject car = freeCar(state, request.str("carId"));
            JsonObject strategy = strategy(state, car, request.str("strategyBaseId"));
            int units = request.integer("unitCount", 0);
            if (units < 1) {
                throw new RentalServer.Fail(1, "租用数量错误");
            }
            if (unfinished(state, phone) != null) {
                throw new RentalServer.Fail(1, "您有未完成的订单");
            }
            boolean noDeductible = request.integer("isNonDeductible", 0) == 1;
            boolean prepaid = strategy.get("isPrepaidPay").getAsInt() == 1;
            JsonObject order = new JsonObject();
            order.addProperty("id", state.nextId("TS"));
            order.addProperty("ordersNo", state.nextId("NO"));
            order.addProperty("kind", "timeshare");
            order.addProperty("phone", phone);
            order.addProperty("carId", car.get("carId").getAsString());
            order.addProperty("strategyId", strategy.get("id").getAsString());
            order.addProperty("units", units);
            order.addProperty("noDeductible", noDeductible);
            order.addProperty("longRent", "yue".equals(str(car, "use")));
            order.addProperty("prepaid", prepaid);
            order.addProperty("isDeliver", request.integer("isDeliver", 0));
            order.addProperty("deliverAddress", request.str("deliverAddress"));
            order.addProperty("beginSiteId", car.get("branchId").getAsString());
            order.addProperty("bookedAt", System.currentTimeMillis());
            setState(order, "1");
            car.addProperty("orderId", order.get("id").getAsString());
            state.orders.add(order);
            if (prepaid) {
                order.addProperty("totalFee", estimate(strategy, units, noDeductible));
                order.add("due", due("booking", feeItem(strategy.get("showName").getAsString(),
                        order.get("totalFee").getAsDouble(), units + "×" + strategy.get("basePrice").getAsDouble() + "元")));
                throw new RentalServer.Fail(3, "订单已提交，请先支付").with(order.get("id").getAsString());
            }
            return order.get("id").getAsString();
        });

        // ---- the order ----
        // The step the user's order is at: 2 booked and to be paid first, 3 booked, 4 in use, 6 ended and not paid;
        // none: an empty list.
        server.on("orders/checkCurrentOrderStep", request -> {
            JsonObject order = unfinished(state, state.phone(request));
            if (order == null) {
                return new JsonArray();
            }
            JsonObject car = state.car(order.get("carId").getAsString());
            JsonObject dot = state.dot(order.get("beginSiteId").getAsString());
            JsonObject step = new JsonObject();
            step.addProperty("ordersId", order.get("id").getAsString());
            step.addProperty("plateNumber", car.get("plateNo").getAsString());
            step.addProperty("carImg", car.get("modelPhoto").getAsString());
            step.addProperty("dotId", dot.get("branchId").getAsString());
            step.addProperty("dotName", dot.get("branchName").getAsString());
            step.addProperty("address", dot.get("address").getAsString());
            step.addProperty("dotLat", dot.get("lat").getAsDouble());
            step.addProperty("dotLng", dot.get("lng").getAsDouble());
            step.addProperty("isPrePay", order.get("prepaid").getAsBoolean() ? 1 : 0);
            step.addProperty("isLongRentOrder", order.get("longRent").getAsBoolean());
            step.addProperty("timeRemaining", (int) Math.max(0, holdEnd(state, order) - System.currentTimeMillis()));
            String s = order.get("state").getAsString();
            boolean toPay = order.has("due");
            int code = "1".equals(s) ? (toPay ? 2 : 3) : "3".equals(s) ? 4 : 6;
            throw new RentalServer.Fail(code, toPay ? "订单待支付" : "1".equals(s) ? "您有已预订的车辆" : "订单进行中")
                    .with(Collections.singletonList(step));
        });
        // The booked or running order (code 0); an ended one not paid (code 2); none (code 1).
        server.on("orders/toCurrentOrder", request -> {
            JsonObject order = unfinished(state, state.phone(request));
            if (order == null) {
                throw new RentalServer.Fail(1, "没有进行中的订单");
            }
            if ("4".equals(order.get("state").getAsString())) {
                JsonObject unpaid = new JsonObject();
                unpaid.addProperty("ordersId", order.get("id").getAsString());
                unpaid.addProperty("isLongRentOrder", order.get("longRent").getAsBoolean());
                throw new RentalServer.Fail(2, "订单已结束，请支付").with(Collections.singletonList(unpaid));
            }
            return Collections.singletonList(currentOrder(state, order));
        });
        server.on("orders/startUseCar", request -> {
            JsonObject order = unfinished(state, state.phone(request));
            if (order == null || !"1".equals(order.get("state").getAsString())) {
                throw new RentalServer.Fail(1, "没有待取车的订单");
            }
            if (order.has("due")) {
                throw new RentalServer.Fail(1, "请先完成支付");
            }
            order.addProperty("startAt", Math.min(System.currentTimeMillis(), holdEnd(state, order)));
            setState(order, "3");
            return order.get("id").getAsString();
        });
        // A booking is cancelled only while its free hold lasts; after that it is being charged.
        server.on("orders/cancelOrder", request -> {
            JsonObject order = unfinished(state, state.phone(request));
            if (order == null || !"1".equals(order.get("state").getAsString())) {
                throw new RentalServer.Fail(1, "没有可取消的订单");
            }
            long now = System.currentTimeMillis();
            if (now >= holdEnd(state, order)) {
                throw new RentalServer.Fail(1, "订单已开始计费，不能取消");
            }
            order.addProperty("endAt", now);
            setState(order, "0");
            release(state, order);
            return order.get("id").getAsString();
        });
        server.on("orders/openDoor", request -> door(state, request, "open", false));
        server.on("orders/closeDoor", request -> door(state, request, "closed", false));

        // ---- return ----
        // Every dot with its free parking places, for the running time-share order ("Y": the running official one).
        server.on("orders/searchReturnDotByOrder", request -> {
            String phone = state.phone(request);
            boolean official = "Y".equals(request.str("isOfficial"));
            JsonObject order = running(state, phone, official);
            if (order == null) {
                throw new RentalServer.Fail(1, "没有进行中的订单");
            }
            // each dot's distance in metres from the car, which stands at its dot
            JsonObject carDot = state.dot(state.car(order.get("carId").getAsString()).get("branchId").getAsString());
            List<JsonObject> dots = new ArrayList<>();
            for (JsonElement e : state.list("dots")) {
                JsonObject info = dotInfo(state, e.getAsJsonObject(), official ? "official" : "");
                info.addProperty("distance", Math.round(distanceKm(carDot, e.getAsJsonObject()) * 1000));
                dots.add(info);
            }
            return dots;
        });
        // What the car reports: where it is, its charge, and whether it may be returned (engine off).
        server.on("orders/getCarLiveDate", request -> {
            state.user(request);
            JsonObject car = state.car(request.str("carId"));
            if (car == null) {
                throw new RentalServer.Fail(1, "车辆不存在");
            }
            JsonObject dot = state.dot(car.get("branchId").getAsString());
            boolean engineOn = car.has("engineOn") && car.get("engineOn").getAsBoolean();
            JsonObject live = new JsonObject();
            live.addProperty("CARNO", car.get("plateNo").getAsString());
            live.addProperty("ISALLOWRETURNCAR", engineOn ? 0 : 1);
            live.addProperty("ISDRIVING", engineOn ? 1 : 0);
            live.addProperty("ISONLINE", 1);
            live.addProperty("DBC_SOC", car.get("power").getAsDouble());
            live.addProperty("LATITUDE", dot.get("lat").getAsDouble());
            live.addProperty("LONGITUDE", dot.get("lng").getAsDouble());
            return Collections.singletonList(live);
        });
        // Ends the running order at the dot: the fee is the minutes used and the distance driven at the car's
        // prices, plus the package's insurance (a prepaid order was paid at booking). The car must be stopped and
        // shut, and the dot must have room.
        server.on("orders/returnBackCar", request -> {
            JsonObject order = running(state, state.phone(request), false);
            if (order == null) {
                throw new RentalServer.Fail(1, "没有进行中的订单");
            }
            JsonObject endDot = state.dot(request.str("returnBackDotId"));
            JsonObject car = state.car(order.get("carId").getAsString());
            if (car.has("engineOn") && car.get("engineOn").getAsBoolean()) {
                throw new RentalServer.Fail(1, "车辆未熄火，不能还车");
            }
            if (car.has("door") && "open".equals(car.get("door").getAsString())) {
                throw new RentalServer.Fail(1, "请先关闭车门");
            }
            if (freeParking(state, endDot) <= 0) {
                throw new RentalServer.Fail(1, "该网点暂无空余车位");
            }
            JsonObject strategy = strategy(state, car, order.get("strategyId").getAsString());
            endTrip(state, order, car, endDot);
            double timeFee = order.get("timeFee").getAsDouble();
            double mileageFee = order.get("mileageFee").getAsDouble();
            double insuranceFee = insurance(strategy, order.get("noDeductible").getAsBoolean());
            if (!order.get("prepaid").getAsBoolean()) {
                order.addProperty("insuranceFee", insuranceFee);
                order.addProperty("totalFee", round(timeFee + mileageFee + insuranceFee));
                order.add("due", due("finish",
                        feeItem("时长费", timeFee, order.get("minutes").getAsLong() + "分钟×" + car.get("minutePrice").getAsDouble() + "元/分钟"),
                        feeItem("里程费", mileageFee, order.get("usedMileage").getAsDouble() + "公里×" + car.get("mileagePrice").getAsDouble() + "元/公里"),
                        feeItem("保险费", insuranceFee, "每订单")));
            }
            setState(order, "4");
            return order.get("id").getAsString();
        });
        // The user's last returned time-share order.
        server.on("orders/returnCarShowOrdersInfo", request -> {
            String phone = state.phone(request);
            for (int i = state.orders.size() - 1; i >= 0; i--) {
                JsonObject order = state.orders.get(i);
                if (isTimeShareOf(order, phone) && "4".equals(order.get("state").getAsString())) {
                    JsonObject detail = new JsonObject();
                    detail.addProperty("beginTime", format(order.get("startAt").getAsLong()));
                    detail.addProperty("beginDotName", state.dot(order.get("beginSiteId").getAsString()).get("branchName").getAsString());
                    detail.addProperty("endTime", format(order.get("endAt").getAsLong()));
                    detail.addProperty("endDotName", state.dot(order.get("endSiteId").getAsString()).get("branchName").getAsString());
                    detail.addProperty("km", order.get("usedMileage").getAsString());
                    detail.addProperty("time", order.get("minutes").getAsLong() + "分钟");
                    detail.addProperty("fee", order.get("totalFee").getAsString());
                    return Collections.singletonList(detail);
                }
            }
            throw new RentalServer.Fail(1, "没有已还车的订单");
        });

        // ---- history ----
        // A page of the user's orders, newest first: time-share ("shi"), long rent ("yue") or both; state -1 is any.
        server.on("orders/searchOrders", request -> {
            String phone = state.phone(request);
            String type = request.str("type");
            int wanted = request.integer("state", -1);
            int page = request.integer("currentPage", 1);
            if (page < 1) {
                throw new RentalServer.Fail(1, "页码错误");
            }
            List<JsonObject> all = new ArrayList<>();
            for (int i = state.orders.size() - 1; i >= 0; i--) {
                JsonObject order = state.orders.get(i);
                boolean yue = isLongRentOf(order, phone) || isTimeShareOf(order, phone) && order.get("longRent").getAsBoolean();
                boolean shi = isTimeShareOf(order, phone) && !yue;
                if ((shi && !"yue".equals(type) || yue && !"shi".equals(type))
                        && (wanted == -1 || String.valueOf(wanted).equals(historyState(order)))) {
                    all.add(historyItem(state, order));
                }
            }
            JsonObject answer = new JsonObject();
            int pages = (all.size() + PAGE_SIZE - 1) / PAGE_SIZE;
            answer.addProperty("currentPage", page);
            answer.addProperty("pageSize", PAGE_SIZE);
            answer.addProperty("totalRows", all.size());
            answer.addProperty("totalPages", pages);
            answer.addProperty("nextPage", page < pages);
            answer.addProperty("previousPage", page > 1);
            JsonArray results = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                results.add(all.get(i));
            }
            answer.add("results", results);
            return Collections.singletonList(answer);
        });
        server.on("orders/ordersDetail", request -> {
            String phone = state.phone(request);
            for (JsonObject order : state.orders) {
                if ((isTimeShareOf(order, phone) || isLongRentOf(order, phone))
                        && order.get("id").getAsString().equals(request.str("ordersId"))) {
                    return Collections.singletonList(orderDetail(state, order));
                }
            }
            throw new RentalServer.Fail(1, "订单不存在");
        });
    }

    // ---- helpers ----

    static String str(JsonObject o, String name) {
        return o.has(name) ? o.get(name).getAsString() : "";
    }

    private static boolean isTimeShareOf(JsonObject order, String phone) {
        return "timeshare".equals(str(order, "kind")) && phone.equals(str(order, "phone"));
    }

    static boolean isLongRentOf(JsonObject order, String phone) {
        return "longRentReservation".equals(str(order, "kind")) && phone.equals(str(order, "phone"));
    }

    /** The user's time-share order that is booked, in use, or ended and not paid yet. */
    private static JsonObject unfinished(RentalState state, String phone) {
        for (JsonObject order : state.orders) {
            String s = str(order, "state");
            if (isTimeShareOf(order, phone) && ("1".equals(s) || "3".equals(s)
                    || "4".equals(s) && order.has("due"))) {
                return order;
            }
        }
        return null;
    }

    /** The user's order in use: time-share (state "3") or official (state "2"). */
    private static JsonObject running(RentalState state, String phone, boolean official) {
        for (JsonObject order : state.orders) {
            if (official ? FleetEndpoints.isOfficialOf(order, phone) && "2".equals(str(order, "state"))
                    : isTimeShareOf(order, phone) && "3".equals(str(order, "state"))) {
                return order;
            }
        }
        return null;
    }

    /** When the free hold of a booking ends and, if the car was not taken by then, charging starts. */
    private static long holdEnd(RentalState state, JsonObject order) {
        JsonObject car = state.car(order.get("carId").getAsString());
        JsonObject strategy = strategy(state, car, order.get("strategyId").getAsString());
        return order.get("bookedAt").getAsLong() + (long) (num(strategy, "timeBeforeGet", 15) * 60000);
    }

    private static void setState(JsonObject order, String s) {
        order.addProperty("state", s);
        order.addProperty("stateName", "1".equals(s) ? "已预订" : "3".equals(s) ? "使用中" : "4".equals(s) ? "订单结束" : "订单取消");
    }

    /**
     * Ends the order's trip (time-share or official) at the dot, where its car now stands, free. The order keeps when
     * and where it ended, the minutes used (a begun minute counts whole), the distance between the dots, and the time
     * and mileage fees at the car's prices.
     */
    static void endTrip(RentalState state, JsonObject order, JsonObject car, JsonObject endDot) {
        JsonObject beginDot = state.dot(order.get("beginSiteId").getAsString());
        long now = System.currentTimeMillis();
        long minutes = Math.max(1, (now - order.get("startAt").getAsLong() + 59999) / 60000);
        double mileage = round1(distanceKm(beginDot, endDot));
        order.addProperty("endAt", now);
        order.addProperty("endSiteId", endDot.get("branchId").getAsString());
        order.addProperty("minutes", minutes);
        order.addProperty("usedMileage", mileage);
        order.addProperty("timeFee", round(minutes * car.get("minutePrice").getAsDouble()));
        order.addProperty("mileageFee", round(mileage * car.get("mileagePrice").getAsDouble()));
        car.addProperty("branchId", endDot.get("branchId").getAsString());
        release(state, order);
    }

    /** Frees the order's car, if the order still holds it. */
    static void release(RentalState state, JsonObject order) {
        JsonObject car = state.car(order.get("carId").getAsString());
        if (car.has("orderId") && car.get("orderId").getAsString().equals(order.get("id").getAsString())) {
            car.remove("orderId");
        }
    }

    /** A time-share car nobody has taken; else the error the user sees. */
    private static JsonObject freeCar(RentalState state, String code) {
        JsonObject car = state.car(code);
        if (car == null || !"".equals(str(car, "use")) && !"yue".equals(str(car, "use"))) {
            throw new RentalServer.Fail(1, "车辆不存在");
        }
        if (car.has("orderId")) {
            throw new RentalServer.Fail(1, "该车辆已被预订");
        }
        return car;
    }

    /** The cars of this use ("" time-share) at the dot, taken or not. */
    static List<JsonObject> cars(RentalState state, JsonObject dot, String use) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.list("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (use.equals(str(car, "use")) && car.get("branchId").getAsString().equals(dot.get("branchId").getAsString())) {
                list.add(car);
            }
        }
        return list;
    }

    /** The cars of this use ("" time-share) standing at the dot and not taken. */
    static List<JsonObject> freeCars(RentalState state, JsonObject dot, String use) {
        List<JsonObject> list = cars(state, dot, use);
        list.removeIf(car -> car.has("orderId"));
        return list;
    }

    /** Parking places at the dot not taken by a car standing there (a car out on an order stands nowhere). */
    private static int freeParking(RentalState state, JsonObject dot) {
        int standing = 0;
        for (JsonElement e : state.list("cars")) {
            JsonObject car = e.getAsJsonObject();
            if (car.get("branchId").getAsString().equals(dot.get("branchId").getAsString()) && !isOut(state, car)) {
                standing++;
            }
        }
        return Math.max(0, dot.get("parking").getAsInt() - standing);
    }

    /** Whether the car has been picked up by an order still running. */
    private static boolean isOut(RentalState state, JsonObject car) {
        if (!car.has("orderId")) {
            return false;
        }
        for (JsonObject order : state.orders) {
            if (order.get("id").getAsString().equals(car.get("orderId").getAsString())) {
                String s = str(order, "state");
                return "3".equals(s) || "official".equals(str(order, "kind")) && "2".equals(s);
            }
        }
        return false;
    }

    /** The dot as the app's dot beans read it: id, name, address and place. */
    static JsonObject dotBean(JsonObject dot) {
        JsonObject info = new JsonObject();
        info.addProperty("id", dot.get("branchId").getAsString());
        info.addProperty("name", dot.get("branchName").getAsString());
        info.addProperty("address", dot.get("address").getAsString());
        info.addProperty("lat", dot.get("lat").getAsDouble());
        info.addProperty("lng", dot.get("lng").getAsDouble());
        return info;
    }

    private static JsonObject dotInfo(RentalState state, JsonObject dot, String use) {
        JsonObject info = dotBean(dot);
        info.addProperty("carCount", freeCars(state, dot, use).size());
        info.addProperty("totalParkingCount", freeParking(state, dot));
        return info;
    }

    /** The car's time-share packages (StrategyBaseVO form): the seed's packages for its model at its prices. */
    private static JsonArray strategies(RentalState state, JsonObject car) {
        if ("yue".equals(str(car, "use"))) {
            JsonArray list = FleetEndpoints.longRentStrategies(state);
            for (JsonElement e : list) {
                e.getAsJsonObject().addProperty("typeName", "长租");
                e.getAsJsonObject().add("childrenStrategyBaseVOList", new JsonArray());
            }
            return list;
        }
        JsonArray list = new JsonArray();
        for (JsonElement e : state.list("timeShareStrategies")) {
            JsonObject seed = e.getAsJsonObject();
            boolean forModel = false;
            for (JsonElement model : seed.getAsJsonArray("models")) {
                forModel |= model.getAsString().equals(car.get("modelName").getAsString());
            }
            if (!forModel) {
                continue;
            }
            JsonObject strategy = seed.deepCopy();
            strategy.remove("models");
            strategy.addProperty("basePrice", car.get("minutePrice").getAsDouble());
            strategy.addProperty("kmPrice", car.get("mileagePrice").getAsDouble());
            strategy.addProperty("isPrepaidPay", 0);
            strategy.addProperty("enableOrder", true);
            strategy.add("childrenStrategyBaseVOList", new JsonArray());
            list.add(strategy);
        }
        return list;
    }

    private static JsonObject strategy(RentalState state, JsonObject car, String id) {
        for (JsonElement e : strategies(state, car)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        throw new RentalServer.Fail(1, "套餐不存在");
    }

    private static double insurance(JsonObject strategy, boolean noDeductible) {
        return num(strategy, "baseInsuranceFee", 0) + (noDeductible ? num(strategy, "nonDeductibleFee", 0) : 0);
    }

    /** The package's price for so many units, with its insurance and, if chosen, the no-deductible fee. */
    private static double estimate(JsonObject strategy, int units, boolean noDeductible) {
        return round(strategy.get("basePrice").getAsDouble() * units
                + insurance(strategy, noDeductible));
    }

    private static double num(JsonObject o, String name, double fallback) {
        return o.has(name) ? o.get(name).getAsDouble() : fallback;
    }

    private static boolean longRentType(String type) {
        return "yue".equals(type) || "Y".equals(type);
    }

    /** Range in km of the car at its charge (300 km full). */
    static int range(JsonObject car) {
        return car.get("power").getAsInt() * 3;
    }

    private static JsonObject carInfo(RentalState state, JsonObject car, JsonObject dot) {
        JsonObject info = new JsonObject();
        info.addProperty("carId", car.get("carId").getAsString());
        info.addProperty("brandModel", car.get("modelName").getAsString());
        info.addProperty("vehiclePlateId", car.get("plateNo").getAsString());
        info.addProperty("carType", car.get("seats").getAsInt() + "座");
        info.addProperty("dotName", dot.get("branchName").getAsString());
        info.addProperty("km", range(car));
        info.addProperty("soc", car.get("power").getAsInt());
        info.addProperty("carImg", car.get("modelPhoto").getAsString());
        info.add("strategyBaseVOList", strategies(state, car));
        return info;
    }

    /** Opens or shuts the doors of the user's car in use (time-share or official); answers its plate number. */
    static Object door(RentalState state, RentalServer.Request request, String door, boolean official) {
        JsonObject order = running(state, state.phone(request), official);
        if (order == null) {
            throw new RentalServer.Fail(1, "没有进行中的订单");
        }
        JsonObject car = state.car(order.get("carId").getAsString());
        car.addProperty("door", door);
        return car.get("plateNo").getAsString();
    }

    private static JsonObject currentOrder(RentalState state, JsonObject order) {
        JsonObject car = state.car(order.get("carId").getAsString());
        JsonObject dot = state.dot(car.get("branchId").getAsString());
        JsonObject strategy = strategy(state, car, order.get("strategyId").getAsString());
        long now = System.currentTimeMillis();
        boolean running = "3".equals(order.get("state").getAsString());
        long minutes = running ? Math.max(0, (now - order.get("startAt").getAsLong()) / 60000) : 0;
        double timeFee = round(minutes * car.get("minutePrice").getAsDouble());
        double insuranceFee = insurance(strategy, order.get("noDeductible").getAsBoolean());
        double currentFee = order.get("prepaid").getAsBoolean() ? order.get("totalFee").getAsDouble() : round(timeFee + insuranceFee);

        JsonArray fees = new JsonArray();
        fees.add(feeItem("时长费", timeFee, minutes + "分钟 × " + car.get("minutePrice").getAsDouble() + "元/分钟"));
        fees.add(feeItem("保险费", insuranceFee, "每订单"));
        JsonObject detail = new JsonObject();
        detail.addProperty("ordersId", order.get("id").getAsString());
        detail.addProperty("typeName", strategy.get("typeName").getAsString());
        detail.addProperty("useTimeStr", minutes + "分钟");
        detail.addProperty("totalFee", currentFee);
        detail.add("strategyBase", strategy);
        detail.add("ordersFeeItemList", fees);
        JsonArray details = new JsonArray();
        details.add(detail);

        JsonObject answer = new JsonObject();
        answer.addProperty("ordersId", order.get("id").getAsString());
        answer.addProperty("ordersNo", order.get("ordersNo").getAsString());
        answer.addProperty("carId", car.get("carId").getAsString());
        addCar(answer, car, dot);
        answer.addProperty("dotId", dot.get("branchId").getAsString());
        answer.addProperty("dotName", dot.get("branchName").getAsString());
        answer.addProperty("dotAddress", dot.get("address").getAsString());
        answer.addProperty("openDoorDistance", OPEN_DOOR_DISTANCE);
        answer.addProperty("closeDoorDistance", OPEN_DOOR_DISTANCE);
        answer.addProperty("isLongRentOrder", order.get("longRent").getAsBoolean());
        answer.addProperty("orderDurationDay", minutes / 1440);
        answer.addProperty("orderDurationHour", minutes % 1440 / 60);
        answer.addProperty("orderDurationMinute", minutes % 60);
        answer.addProperty("currentFee", currentFee);
        answer.addProperty("ordersTime", format(order.get("bookedAt").getAsLong()));
        answer.addProperty("timeRemaining", Math.max(0, holdEnd(state, order) - now));
        answer.add("ordersDetailsList", details);
        return answer;
    }

    /** Adds the fields the current-order answers (time-share and official) share: the car, its charge, where it stands. */
    static void addCar(JsonObject answer, JsonObject car, JsonObject dot) {
        answer.addProperty("plateNumber", car.get("plateNo").getAsString());
        answer.addProperty("vehicleModelName", car.get("modelName").getAsString());
        answer.addProperty("blueToothName", car.get("bleName").getAsString());
        answer.addProperty("carImg", car.get("modelPhoto").getAsString());
        answer.addProperty("km", range(car));
        answer.addProperty("soc", car.get("power").getAsDouble());
        answer.addProperty("usingKm", 0);
        answer.addProperty("latitude", dot.get("lat").getAsDouble());
        answer.addProperty("longitude", dot.get("lng").getAsDouble());
    }

    /** What an order owes at this stage (PaymentEndpoints' form). */
    private static JsonObject due(String stage, JsonObject... items) {
        JsonObject due = new JsonObject();
        due.addProperty("stage", stage);
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            list.add(item);
        }
        due.add("items", list);
        return due;
    }

    private static JsonObject feeItem(String name, double price, String calculate) {
        JsonObject item = new JsonObject();
        item.addProperty("feeName", name);
        item.addProperty("feePrice", price);
        item.addProperty("calculate", calculate);
        return item;
    }

    /** The order's state as the history tabs ask for it: 4 ended, 2 timed out, 0 cancelled; else as stored. */
    private static String historyState(JsonObject order) {
        if (isLongRent(order)) {
            return order.get("state").getAsInt() == 2 ? "0" : "1";
        }
        return order.get("state").getAsString();
    }

    private static boolean isLongRent(JsonObject order) {
        return "longRentReservation".equals(str(order, "kind"));
    }

    private static String stateName(JsonObject order) {
        return isLongRent(order) ? ("0".equals(historyState(order)) ? "订单取消" : "已预订") : order.get("stateName").getAsString();
    }

    private static JsonObject historyItem(RentalState state, JsonObject order) {
        JsonObject car = state.car(order.get("carId").getAsString());
        long begin = begin(order);
        JsonObject item = new JsonObject();
        item.addProperty("id", order.get("id").getAsString());
        item.addProperty("ordersNo", order.get("ordersNo").getAsString());
        item.addProperty("carId", car.get("carId").getAsString());
        item.addProperty("plateNumber", car.get("plateNo").getAsString());
        item.addProperty("vehicleModelName", car.get("modelName").getAsString());
        item.addProperty("microWebModelPhoto", car.get("modelPhoto").getAsString());
        item.addProperty("state", historyState(order));
        item.addProperty("stateStr", stateName(order));
        item.addProperty("usingKm", order.has("usedMileage") ? order.get("usedMileage").getAsDouble() : 0);
        item.addProperty("totalFee", order.has("totalFee") ? order.get("totalFee").getAsDouble() : 0);
        item.addProperty("beginTimeStr", format(begin));
        item.addProperty("endTimeStr", order.has("endAt") ? format(order.get("endAt").getAsLong()) : "");
        item.addProperty("ordersTimeStr", format(begin));
        return item;
    }

    private static long begin(JsonObject order) {
        return order.has("startAt") ? order.get("startAt").getAsLong()
                : order.has("bookedAt") ? order.get("bookedAt").getAsLong() : order.get("createdAt").getAsLong();
    }

    private static JsonObject orderDetail(RentalState state, JsonObject order) {
        JsonObject car = state.car(order.get("carId").getAsString());
        String beginDot = isLongRent(order) ? str(order, "dotId") : order.get("beginSiteId").getAsString();
        String s = historyState(order);
        JsonObject part = new JsonObject();
        part.addProperty("ordersId", order.get("id").getAsString());
        part.addProperty("typeName", isLongRent(order) ? "长租" : strategy(state, car, order.get("strategyId").getAsString()).get("typeName").getAsString());
        part.addProperty("beginTimeStr", format(begin(order)));
        part.addProperty("endTimeStr", order.has("endAt") ? format(order.get("endAt").getAsLong()) : "");
        part.addProperty("totalFee", order.has("totalFee") ? order.get("totalFee").getAsDouble() : 0);
        part.addProperty("isRunning", "3".equals(s) ? "1" : "0");
        part.addProperty("isOver", "4".equals(s) || "0".equals(s) ? "1" : "0");
        part.addProperty("isTimeout", "2".equals(s) ? "1" : "0");
        part.addProperty("isPaid", order.has("isPaid") && order.get("isPaid").getAsInt() == 1 ? "1" : "0");
        JsonArray parts = new JsonArray();
        parts.add(part);

        JsonObject detail = new JsonObject();
        detail.addProperty("ordersNo", order.get("ordersNo").getAsString());
        detail.addProperty("plateNumber", car.get("plateNo").getAsString());
        detail.addProperty("vehicleModelName", car.get("modelName").getAsString());
        detail.addProperty("beginSiteName", state.dot(beginDot).get("branchName").getAsString());
        detail.addProperty("beginTimeStr", format(begin(order)));
        detail.addProperty("endTimeStr", order.has("endAt") ? format(order.get("endAt").getAsLong()) : "");
        detail.addProperty("ordersTimeStr", format(begin(order)));
        detail.addProperty("stateStr", stateName(order));
        detail.addProperty("usingKm", order.has("usedMileage") ? order.get("usedMileage").getAsDouble() : 0);
        detail.addProperty("totalFee", order.has("totalFee") ? order.get("totalFee").getAsDouble() : 0);
        detail.addProperty("isLongRentOrder", isLongRent(order) || order.get("longRent").getAsBoolean());
        detail.addProperty("isDeliver", order.has("isDeliver") ? order.get("isDeliver").getAsInt() : 0);
        detail.addProperty("deliverAddress", str(order, "deliverAddress"));
        JsonObject carBean = new JsonObject();
        carBean.addProperty("id", car.get("carId").getAsString());
        carBean.addProperty("vehiclePlateId", car.get("plateNo").getAsString());
        carBean.addProperty("modelName", car.get("modelName").getAsString());
        carBean.addProperty("dotName", state.dot(beginDot).get("branchName").getAsString());
        detail.add("car", carBean);
        detail.add("ordersDetail", parts);
        return detail;
    }

    private static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(millis);
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static double round1(double value) {
        return Math.round(value * 10) / 10.0;
    }

    /** Great-circle distance between two dots in km. */
    static double distanceKm(JsonObject a, JsonObject b) {
        double lat1 = Math.toRadians(a.get("lat").getAsDouble());
        double lat2 = Math.toRadians(b.get("lat").getAsDouble());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.get("lng").getAsDouble() - a.get("lng").getAsDouble());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }
}
