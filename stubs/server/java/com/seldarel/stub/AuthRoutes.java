package com.seldarel.stub;

import static com.seldarel.stub.ApiServer.HTTP;
import static com.seldarel.stub.ApiServer.OPEN;
import static com.seldarel.stub.ApiServer.USER;
import static com.seldarel.stub.ApiServer.obj;
import static com.seldarel.stub.ApiServer.phone;
import static com.seldarel.stub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.seldarel.stub.ApiServer.Fail;

/** Login, registration, real-name check, SMS codes, phone binding and every password change or reset. */
final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(ApiServer s) {
        s.route("POST", "/auth/login", HTTP, c -> {
            String key = c.b("keywords") == null ? "" : c.b("keywords").trim();
            JsonObject u = s.user(key) != null ? s.user(key) : s.userByPhone(key);
            if (u == null || !String.valueOf(c.b("password")).equalsIgnoreCase(str(u, "password"))) {
                throw new Fail(400, "用户名或密码错误");
            }
            JsonObject data = obj("token", s.issueToken(u), "expiredTime", ApiServer.now("yyyy-MM-dd") + " 23:59:59");
            data.addProperty("userName", str(u, "userName"));
            data.addProperty("phone", str(u, "phone") == null ? "" : str(u, "phone"));
            data.addProperty("realNameAuth", "1".equals(str(u, "realNameStatus")));
            return data;
        });

        // registration: phone code, phone check (gives vcode), user, real name
        s.route("POST", "/auth/register/phone/code", OPEN, c -> {
            String phone = phone(c.b("phone"));
            if (s.userByPhone(phone) != null) {
                throw new Fail(400, "该手机号已注册");
            }
            s.newCode("register", phone);
            return obj("phone", phone);
        });
        s.route("POST", "/auth/register/phone", HTTP, c -> {
            String phone = phone(c.b("phone"));
            s.useCode("register", phone, c.b("code"));
            return obj("vcode", s.newVcode("register", phone));
        });
        s.route("POST", "/auth/register/user", HTTP, c -> {
            String name = c.b("userName") == null ? "" : c.b("userName").trim();
            if (name.length() < 4 || name.length() > 16 || name.matches("\\d+")) {
                throw new Fail(400, "用户名需要在4-16个字符以内");
            }
            if (s.user(name) != null) {
                throw new Fail(400, "该用户名已被注册");
            }
            String invitation = c.b("invitationCode") == null ? "" : c.b("invitationCode").trim();
            JsonObject inviter = invitation.isEmpty() ? null : s.list("users").stream()
                    .filter(u -> invitation.equalsIgnoreCase(str(u, "invitationCode"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "邀请码不存在"));
            String password = hash(c.b("password"));
            String phone = s.useVcode("register", c.b("vcode"), null);
            if (s.userByPhone(phone) != null) {
                throw new Fail(400, "该手机号已注册");
            }
            JsonObject u = newUser(s, name, phone, password);
            if (inviter != null) {
                u.addProperty("invitedBy", str(inviter, "userName"));
                inviter.getAsJsonArray("bonuses").add(obj("title", "邀请好友" + name + "奖励", "status", "已到账",
                        "ArriveTime", ApiServer.now("yyyy-MM-dd"), "bonusMoney", "10.00"));
            }
            return obj("userId", str(u, "userId"), "userName", name, "token", s.issueToken(u));
        });
        s.route("POST", "/auth/register/id", USER | HTTP, c -> {
            JsonObject u = c.user;
            if (c.b("userName") != null && !c.b("userName").equalsIgnoreCase(str(u, "userName"))) {
                throw new Fail(400, "用户名与登录用户不一致");
            }
            if ("1".equals(str(u, "realNameStatus"))) {
                throw new Fail(400, "您已通过实名认证");
            }
            String name = c.b("realName") == null ? "" : c.b("realName").trim();
            String id = c.b("IDCard") == null ? "" : c.b("IDCard").trim().toUpperCase();
            if (name.isEmpty()) {
                throw new Fail(400, "请先输入姓名");
            }
            if (!validIdCard(id)) {
                throw new Fail(400, "身份证格式不正确");
            }
            u.addProperty("realName", name);
            u.addProperty("idCard", id);
            u.addProperty("realNameStatus", "1");
            return obj("IDCard", ApiServer.mask(id, 4, 4), "realName", name);
        });

        // login password reset by phone: code, check (gives vcode), new password
        s.route("POST", "/auth/reset/phone/code", OPEN, c -> {
            String phone = phone(c.b("phone"));
            if (s.userByPhone(phone) == null) {
                throw new Fail(400, "该手机号未注册");
            }
            s.newCode("reset", phone);
            return obj("phone", phone);
        });
        s.route("POST", "/auth/reset/phone", HTTP, c -> {
            String phone = phone(c.b("phone"));
            s.useCode("reset", phone, c.b("code"));
            return obj("vcode", s.newVcode("reset", phone));
        });
        s.route("POST", "/auth/reset/password", HTTP, c -> {
            String password = hash(c.b("password"));
            JsonObject u = s.userByPhone(s.useVcode("reset", c.b("vcode"), c.b("phone")));
            if (u == null) {
                throw new Fail(400, "该手机号未注册");
            }
            u.addProperty("password", password);
            return obj("userName", str(u, "userName"));
        });

        // phone check before a code is sent; with a live token the phone must be the user's own
        s.route("POST", "/validator/phone", OPEN, c -> {
            String phone = phone(c.b("phone"));
            String own = c.user == null ? null : str(c.user, "phone");
            if (own != null && !own.isEmpty() && !own.equals(phone)) {
                throw new Fail(400, "手机号与绑定手机号不一致");
            }
            return obj("phone", phone, "registered", s.userByPhone(phone) != null);
        });
        s.route("POST", "/auth/approve/phone/code", USER, c -> {
            String phone = phone(c.b("phone"));
            JsonObject holder = s.userByPhone(phone);
            if (holder != null && holder != c.user) {
                throw new Fail(400, "该手机号已被其他账户绑定");
            }
            s.newCode("approve", phone);
            return obj("phone", phone);
        });
        s.route("POST", "/auth/approve/phone", USER, c -> {
            String phone = phone(c.b("phone"));
            s.useCode("approve", phone, c.b("code"));
            c.user.addProperty("phone", phone);
            return obj("phone", phone);
        });

        // account security: real-name and trade-password status, password changes
        s.route("GET", "/users/realinfo", USER, c -> obj("realNameStatus", str(c.user, "realNameStatus"),
                "payPwdStatus", str(c.user, "payPassword") == null ? "0" : "1"));
        s.route("POST", "/users/password/modify", USER, c -> {
            if (!String.valueOf(c.b("password")).equalsIgnoreCase(str(c.user, "password"))) {
                throw new Fail(400, "原登录密码错误");
            }
            c.user.addProperty("password", newPassword(c.b("newPwd"), c.b("repeatPwd")));
            return obj("success", "true");
        });
        s.route("POST", "/users/paypassword/modify", USER, c -> {
            if (str(c.user, "payPassword") == null) {
                throw new Fail(400, "您还未设置交易密码");
            }
            if (!String.valueOf(c.b("paypassword")).equalsIgnoreCase(str(c.user, "payPassword"))) {
                throw new Fail(400, "原交易密码错误");
            }
            c.user.addProperty("payPassword", newPassword(c.b("newPaypwd"), c.b("repeatPaypwd")));
            return obj("success", "true");
        });
        s.route("POST", "/invests/paypassword", USER, c -> {
            boolean ok = String.valueOf(c.b("password")).equalsIgnoreCase(str(c.user, "password"));
            if (ok) {
                c.user.addProperty("payPassword", hash(c.b("payPassword")));
            }
            return obj("success", ok);
        });

        // trade password reset: ID card check, phone code (gives vcode), new trade password
        s.route("POST", "/users/reset/card", USER, c -> {
            String id = c.b("cardID") == null ? "" : c.b("cardID").trim();
            if (id.isEmpty() || !id.equalsIgnoreCase(str(c.user, "idCard"))) {
                throw new Fail(400, "身份证号与实名信息不符");
            }
            return obj("success", "true");
        });
        s.route("GET", "/users/setting", USER, c -> {
            String phone = str(c.user, "phone");
            return obj("phone", phone == null || phone.isEmpty() ? "null" : phone, "userName", str(c.user, "userName"));
        });
        s.route("POST", "/users/reset/phone/code", USER, c -> {
            s.newCode("payreset", ownPhone(c.user, c.b("phone")));
            return obj("phone", c.b("phone"));
        });
        s.route("POST", "/users/reset/phone", USER, c -> {
            String phone = ownPhone(c.user, c.b("phone"));
            s.useCode("payreset", phone, c.b("code"));
            return obj("vcode", s.newVcode("payreset", phone));
        });
        s.route("POST", "/users/reset/paypassword", USER, c -> {
            String password = hash(c.b("paypassword"));
            s.useVcode("payreset", c.b("vcode"), ownPhone(c.user, c.b("phone")));
            c.user.addProperty("payPassword", password);
            return obj("success", "true");
        });
    }

    static JsonObject newUser(ApiServer s, String name, String phone, String password) {
        JsonObject u = obj("userId", String.valueOf(10000 + s.list("users").size() + 1), "userName", name,
                "phone", phone, "password", password);
        u.add("payPassword", null);
        u.addProperty("realNameStatus", "3");
        u.addProperty("realName", "");
        u.addProperty("idCard", "");
        u.addProperty("invitationCode", ApiServer.md5(name + s.random.nextLong()).substring(0, 6).toUpperCase());
        for (String k : new String[] {"balance", "freeze", "futureRevenue", "accumulatedEarnings"}) {
            u.addProperty(k, 0.0);
        }
        u.addProperty("turntableTimes", 1);
        u.add("card", null);
        u.add("payCard", null);
        for (String k : new String[] {"tickets", "bonuses", "messages", "investments", "repayments", "transfers",
                "prizes", "withdrawals"}) {
            u.add(k, new JsonArray());
        }
        u.getAsJsonArray("messages").add(obj("messageId", "m" + System.nanoTime(), "messggeTitle", "注册成功",
                "messageContent", "欢迎您，" + name + "！完成实名认证后即可投资。", "messageTime",
                ApiServer.now("yyyy-MM-dd HH:mm"), "isRead", "0"));
        s.state.getAsJsonArray("users").add(u);
        return u;
    }

    /** A password as the app sends it: lowercase MD5 hex. */
    static String hash(String md5) {
        if (md5 == null || !md5.matches("[0-9a-fA-F]{32}")) {
            throw new Fail(400, "密码格式不正确");
        }
        return md5.toLowerCase();
    }

    private static String newPassword(String password, String repeat) {
        if (password == null || !password.equalsIgnoreCase(String.valueOf(repeat))) {
            throw new Fail(400, "两次密码输入不一致");
        }
        return hash(password);
    }

    private static String ownPhone(JsonObject user, String phone) {
        if (!phone(phone).equals(str(user, "phone"))) {
            throw new Fail(400, "手机号与绑定手机号不一致");
        }
        return phone;
    }

    /** An 18-character ID number with a valid check character, or 15 digits. */
    static boolean validIdCard(String id) {
        if (id.matches("\\d{15}")) {
            return true;
        }
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
