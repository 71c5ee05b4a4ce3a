/*
 * Stand-in rental server: the account. Users register with a phone number, the SMS code the server sent to it (kept
 * in RentalState.smsCodes, where a run or test reads it as a person reads the SMS) and a password; they log in for a
 * token; their detail, avatar, phone number, personal and invoice-mailing info and real-name certification live in
 * their user object (RentalState.users), whose "state" is 1 not submitted, 2 verifying, 3 verified, 4 refused,
 * 5 locked. Seeded users and the area tree come from rental-seed.json ("users", "areas").
 */
package com.rennedex.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

class AccountEndpoints {

    /** The fields of a user the app reads as its detail (UserInfoRespone). */
    private static final String[] DETAIL = {"id", "phoneNo", "name", "state", "eventState", "avatar", "drivingLicenseNo",
            "idCardImg", "idCardBackImg", "handheldIdCardImg", "drivingLicenseImg", "address", "province", "city", "county",
            "provinceName", "cityName", "countyName", "email", "emergencyContact", "emergencyContactPhone",
            "emergencyContactAddress", "billTitle", "billPostCode", "postAddress", "webchatName"};
    private static final String[] STATE_DESC = {"", "未提交", "审核中", "已认证", "未通过", "已锁定"};
    /** The multipart parts of regFinish and the detail field each image is kept under. */
    private static final String[][] CERT_IMAGES = {{"upload", "idCardImg"}, {"drivingUpload", "drivingLicenseImg"},
            {"idCardBackImg", "idCardBackImg"}, {"handheldIdCardImg", "handheldIdCardImg"}};

    private static final SecureRandom random = new SecureRandom();

    static void register(RentalServer server) {
        RentalState state = server.state;
        for (JsonElement e : state.list("users")) {
            JsonObject user = e.getAsJsonObject().deepCopy();
            state.users.put(user.get("phoneNo").getAsString(), user);
        }

        server.on("sys/appLogin", request -> {
            JsonObject user = state.users.get(request.str("phone_no"));
            if (user == null) {
                throw new RentalServer.Fail(1, "该手机号未注册");
            }
            if (!user.get("password").getAsString().equals(request.str("password"))) {
                throw new RentalServer.Fail(1, "密码错误");
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("state", user.get("state").getAsInt());
            answer.addProperty("newSub", user.get("state").getAsInt() == 1);
            answer.addProperty("phoneNO", user.get("phoneNo").getAsString());
            answer.addProperty("token", state.newToken(user.get("phoneNo").getAsString()));
            return Collections.singletonList(answer);
        });
        server.on("subscriber/registerSendCode", request -> sendCode(state, newPhone(state, request.str("phoneNo"))));
        server.on("subscriber/register", request -> {
            String phone = newPhone(state, request.str("phoneNo"));
            checkCode(state, phone, request.str("code"));
            JsonObject user = new JsonObject();
            user.addProperty("id", state.nextId("U"));
            user.addProperty("phoneNo", phone);
            user.addProperty("password", validPassword(request.str("password")));
            user.addProperty("state", 1);
            user.addProperty("eventState", 0);
            state.users.put(phone, user);
            return "";
        });
        server.on("subscriber/resetPWDSendCode", request -> {
            String phone = validPhone(request.str("phoneNo"));
            if (!state.users.containsKey(phone)) {
                throw new RentalServer.Fail(1, "该手机号未注册");
            }
            return sendCode(state, phone);
        });
        server.on("subscriber/resetPassword", request -> {
            JsonObject user = state.users.get(request.str("phoneNo"));
            if (user == null) {
                throw new RentalServer.Fail(1, "该手机号未注册");
            }
            checkCode(state, request.str("phoneNo"), request.str("code"));
            user.addProperty("password", validPassword(request.str("password")));
            return "";
        });
        server.on("subscriber/changePassword", request -> {
            JsonObject user = state.user(request);
            if (!user.get("password").getAsString().equals(request.str("oldPassword"))) {
                throw new RentalServer.Fail(1, "原密码错误");
            }
            user.addProperty("password", validPassword(request.str("newPassword")));
            return "";
        });
        server.on("subscriber/subscriberDetail", request -> Collections.singletonList(detail(state.user(request))));
        server.on("subscriber/appUploadAvatar", request -> {
            JsonObject user = state.user(request);
            byte[] image = request.files.get("avatarImg");
            if (image == null || image.length == 0) {
                throw new RentalServer.Fail(1, "请选择头像图片");
            }
            String path = "avatar/" + user.get("id").getAsString() + "-" + state.nextId("") + ".jpg";
            user.addProperty("avatar", path);
            state.files.put(path, image);
            return path;
        });
        server.on("subscriber/sendPhoneCode", request -> {
            JsonObject user = state.user(request);
            if ("old".equals(request.str("type"))) {
                return sendCode(state, user.get("phoneNo").getAsString());
            }
            return sendCode(state, newPhone(state, request.str("phoneNo")));
        });
        server.on("subscriber/revisePhoneNo", request -> {
            JsonObject user = state.user(request);
            String oldPhone = user.get("phoneNo").getAsString();
            String newPhone = newPhone(state, request.str("newPhone"));
            checkCode(state, oldPhone, request.str("oldyanzheng"));
            checkCode(state, newPhone, request.str("newyanzheng"));
            state.users.remove(oldPhone);
            user.addProperty("phoneNo", newPhone);
            state.users.put(newPhone, user);
            for (Map.Entry<String, String> token : state.tokens.entrySet()) {
                if (token.getValue().equals(oldPhone)) {
                    token.setValue(newPhone);
                }
            }
            return "";
        });
        server.on("sys/searchArea", request -> {
            List<JsonObject> areas = new ArrayList<>();
            for (JsonElement e : state.list("areas")) {
                if (e.getAsJsonObject().get("parentCode").getAsString().equals(request.str("parentCode"))) {
                    areas.add(e.getAsJsonObject());
                }
            }
            return areas;
        });
        server.on("subscriber/subscriberUpdate", request -> {
            JsonObject user = state.user(request);
            setArea(state, user, request.str("province"), request.str("city"), request.str("county"));
            for (String field : new String[]{"address", "email", "emergencyContact", "emergencyContactPhone",
                    "emergencyContactAddress"}) {
                user.addProperty(field, request.str(field));
            }
            return "";
        });
        server.on("subscriber/regFinish", request -> {
            JsonObject user = state.user(request);
            int userState = user.get("state").getAsInt();
            if (userState == 2 || userState == 3) {
                throw new RentalServer.Fail(1, "您已提交认证资料");
            }
            if (userState == 5) {
                throw new RentalServer.Fail(1, "此账号已经锁定，如有疑问，请联系客服");
            }
            String name = request.str("subscriber_name").trim();
            String idNo = request.str("subscriber_drivingLicenseNo").trim();
            if (name.isEmpty() || idNo.isEmpty()) {
                throw new RentalServer.Fail(1, "姓名和身份证不能为空");
            }
            if (request.str("subscriber_address").trim().isEmpty()) {
                throw new RentalServer.Fail(1, "地址不能为空");
            }
            for (String[] image : CERT_IMAGES) {
                byte[] bytes = request.files.get(image[0]);
                if ((bytes == null || bytes.length == 0) && !user.has(image[1])) {
                    throw new RentalServer.Fail(1, "照片不能为空");
                }
            }
            setArea(state, user, request.str("subscriber_province"), request.str("subscriber_city"),
                    request.str("subscriber_county"));
            for (String[] image : CERT_IMAGES) {
                byte[] bytes = request.files.get(image[0]);
                if (bytes != null && bytes.length > 0) {
                    String path = "cert/" + user.get("id").getAsString() + "-" + image[1] + ".jpg";
                    user.addProperty(image[1], path);
                    state.files.put(path, bytes);
                }
            }
            user.addProperty("name", name);
            user.addProperty("drivingLicenseNo", idNo);
            user.addProperty("address", request.str("subscriber_address"));
            user.addProperty("state", 2);
            JsonObject answer = new JsonObject();
            answer.addProperty("state", 2);
            return Collections.singletonList(answer);
        });
        server.on("subscriber/invoiceUpdate", request -> {
            JsonObject user = state.user(request);
            if (request.str("billTitle").trim().isEmpty()) {
                throw new RentalServer.Fail(1, "发票抬头不能为空");
            }
            if (!request.str("billPostCode").trim().matches("\\d{6}")) {
                throw new RentalServer.Fail(1, "邮编应为6位数字");
            }
            if (request.str("postAddress").trim().isEmpty()) {
                throw new RentalServer.Fail(1, "邮寄地址不能为空");
            }
            user.addProperty("billTitle", request.str("billTitle"));
            user.addProperty("billPostCode", request.str("billPostCode"));
            user.addProperty("postAddress", request.str("postAddress"));
            return "";
        });
        server.on("subscriber/v1/subCommitAdvice", request -> {
            JsonObject user = state.user(request);
            if (request.str("advice").trim().isEmpty()) {
                throw new RentalServer.Fail(1, "请填写意见");
            }
            JsonObject advice = new JsonObject();
            advice.addProperty("advice", request.str("advice"));
            advice.addProperty("phoneNo", validPhone(request.str("phoneNo")));
            if (!user.has("advices")) {
                user.add("advices", new JsonArray());
            }
            user.getAsJsonArray("advices").add(advice);
            throw new RentalServer.Fail(0, "感谢您的反馈");
        });
    }

    private static JsonObject detail(JsonObject user) {
        JsonObject detail = new JsonObject();
        for (String field : DETAIL) {
            if (user.has(field)) {
                detail.add(field, user.get(field));
            }
        }
        detail.addProperty("stateDesc", STATE_DESC[user.get("state").getAsInt()]);
        return detail;
    }

    private static String validPhone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new RentalServer.Fail(1, "手机号格式不正确");
        }
        return phone;
    }

    /** A well-formed phone number no user has yet; else the error the user sees. */
    private static String newPhone(RentalState state, String phone) {
        if (state.users.containsKey(validPhone(phone))) {
            throw new RentalServer.Fail(1, "该手机号已注册");
        }
        return phone;
    }

    /** 8 to 20 digits, letters and underscores, of at least two of those kinds. */
    private static String validPassword(String password) {
        int kinds = (password.matches(".*\\d.*") ? 1 : 0) + (password.matches(".*[A-Za-z].*") ? 1 : 0)
                + (password.contains("_") ? 1 : 0);
        if (!password.matches("\\w{8,20}") || kinds < 2) {
            throw new RentalServer.Fail(1, "密码必须由8-20位数字字母下划线中的两种组成");
        }
        return password;
    }

    /** Sends a new six-digit code to the phone: the last one sent is the one that counts. */
    private static String sendCode(RentalState state, String phone) {
        // This only stores the code in smsCodes and sends no SMS, unlike a live server's send-code
        // call, whose reply text says the code was sent. A new call replaces any earlier code for
        // the same phone.
        state.smsCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return "验证码已发送";
    }

    private static void checkCode(RentalState state, String phone, String code) {
        if (code.isEmpty() || !code.equals(state.smsCodes.get(phone))) {
            throw new RentalServer.Fail(1, "验证码错误");
        }
        state.smsCodes.remove(phone);
    }

    /** Sets the user's province, city and county (codes and names) after checking they are one branch of the tree. */
    private static void setArea(RentalState state, JsonObject user, String province, String city, String county) {
        JsonObject p = area(state, province, "0");
        JsonObject c = area(state, city, province);
        JsonObject d = area(state, county, city);
        if (p == null || c == null || d == null) {
            throw new RentalServer.Fail(1, "地址不能为空");
        }
        user.addProperty("province", province);
        user.addProperty("city", city);
        user.addProperty("county", county);
        user.addProperty("provinceName", p.get("address").getAsString());
        user.addProperty("cityName", c.get("address").getAsString());
        user.addProperty("countyName", d.get("address").getAsString());
    }

    private static JsonObject area(RentalState state, String code, String parentCode) {
        for (JsonElement e : state.list("areas")) {
            JsonObject area = e.getAsJsonObject();
            if (area.get("code").getAsString().equals(code) && area.get("parentCode").getAsString().equals(parentCode)) {
                return area;
            }
        }
        return null;
    }
}
