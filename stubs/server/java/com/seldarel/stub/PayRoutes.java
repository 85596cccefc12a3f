package com.seldarel.stub;

import static com.seldarel.stub.ApiServer.OPEN;
import static com.seldarel.stub.ApiServer.USER;
import static com.seldarel.stub.ApiServer.dbl;
import static com.seldarel.stub.ApiServer.items;
import static com.seldarel.stub.ApiServer.mask;
import static com.seldarel.stub.ApiServer.money;
import static com.seldarel.stub.ApiServer.obj;
import static com.seldarel.stub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.seldarel.stub.ApiServer.Fail;
import com.zenbevio.pay.utils.ResultChecker;

import java.util.List;

/** Money in and out: recharge orders with the payment platform's result sync, the withdrawal card, withdrawals. */
final class PayRoutes {
    private PayRoutes() {
    }

    static void register(ApiServer s) {
        s.route("GET", "/payment/lianlianpay/page", USER, c -> {
            JsonObject u = c.user, card = object(u, "payCard");
            JsonObject data = obj("approveRealName", "1".equals(str(u, "realNameStatus")), "type", card != null,
                    "isTrue", card != null, "realname", str(u, "realName"), "cardId", mask(str(u, "idCard"), 4, 4));
            for (String k : new String[] {"bankCode", "bankName", "noAgree"}) {
                data.addProperty(k, card == null ? "" : str(card, k));
            }
            data.addProperty("cardNo", card == null ? "" : tail(str(card, "cardNo")));
            return data;
        });
        s.route("GET", "/payment/lianlianpay/banks", OPEN, c -> {
            JsonArray banks = new JsonArray();
            s.list("banks").stream().filter(b -> !"false".equals(str(b, "recharge"))).forEach(b -> banks.add(obj("bankname",
                    str(b, "bankname"), "code", str(b, "code"), "llcode", str(b, "llcode"))));
            return banks;
        });
        s.route("POST", "/payment/lianlianpay/cardbin", USER, c -> {
            JsonObject bank = bin(s, c.b("cardNumber"));
            return bank == null ? obj("type", 0, "message", "无法识别该银行卡,请核对卡号")
                    : obj("type", 1, "message", "借记卡", "list", obj("bankCode", str(bank, "llcode"), "bankName", str(bank, "bankname")));
        });
        s.route("POST", "/payment/lianlianpay/order", USER, c -> order(s, c));
        s.route("POST", "/payment/lianlianpay/sync", USER, c -> {
            String no = c.b("no_order");
            JsonObject order = s.list("orders").stream().filter(o -> str(o, "userName").equals(str(c.user, "userName"))
                    && (no == null ? "unpaid".equals(str(o, "status")) : no.equals(str(o, "noOrder"))))
                    .reduce((a, b) -> b).orElse(null);
            if (order == null) {
                c.extra.addProperty("ret_code", "9999");
                c.extra.addProperty("ret_msg", "订单不存在");
                throw new Fail(400, "订单不存在");
            }
            // the payment platform's signed result (the SDK stand-in signs it; its checker verifies it)
            boolean paid = "0000".equals(c.b("ret_code")) && "SUCCESS".equalsIgnoreCase(c.b("result_pay"))
                    && new ResultChecker(c.body.toString()).checkSign() == 2;
            if (paid && "unpaid".equals(str(order, "status"))) {
                settle(s, c.user, order);
            } else if (!"PROCESSING".equalsIgnoreCase(c.b("result_pay")) && "unpaid".equals(str(order, "status"))) {
                order.addProperty("status", "failed");
            }
            String status = str(order, "status");
            c.extra.addProperty("ret_code", status.equals("paid") ? "0000" : status.equals("unpaid") ? "2008" : "1001");
            c.extra.addProperty("ret_msg", status.equals("paid") ? "充值成功,金额" + money(dbl(order, "amount")) + "元已到账"
                    : status.equals("unpaid") ? "支付处理中" : "支付未完成,订单已关闭");
            return obj("noOrder", str(order, "noOrder"), "status", str(order, "status"),
                    "availableBalance", money(dbl(c.user, "balance")));
        });

        // withdrawal card: state, banks and areas, add, complete the branch
        s.route("GET", "/users/present", USER, c -> {
            JsonObject card = object(c.user, "card");
            return obj("bankCardInfo", card == null ? "wirteBankCard" : blank(str(card, "branch")) ? "wirteBankInfo" : "wirteCashMoney");
        });
        s.route("GET", "/users/present/info", USER, c -> {
            JsonObject banks = new JsonObject();
            s.list("banks").forEach(b -> banks.addProperty(str(b, "id"), str(b, "bankname")));
            JsonObject data = obj("bankList", banks, "realName", obj("realname", str(c.user, "realName")));
            data.add("areasList", provinces(s));
            return data;
        });
        s.route("GET", "/users/present/area", USER, c -> {
            JsonArray cities = new JsonArray();
            items(province(s, c.q("pid")), "cities").forEach(x -> cities.add(obj("id", str(x, "id"), "name", str(x, "name"))));
            return cities;
        });
        s.route("POST", "/users/present/add", USER, c -> {
            JsonObject u = c.user;
            if (!"1".equals(str(u, "realNameStatus"))) {
                throw new Fail(400, "请先完成实名认证");
            }
            if (object(u, "card") != null) {
                throw new Fail(400, "您已绑定取现银行卡");
            }
            JsonObject bank = s.list("banks").stream().filter(b -> str(b, "id").equals(c.b("bank"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "请选择银行"));
            String account = c.b("account") == null ? "" : c.b("account").replace(" ", "");
            if (!account.matches("\\d{12,19}")) {
                throw new Fail(400, "银行卡号格式不正确");
            }
            JsonObject card = obj("bankId", str(bank, "id"), "bankName", str(bank, "bankname"), "account", account);
            place(s, card, c.b("province"), c.b("city"));
            card.addProperty("branch", c.b("branch") == null ? "" : c.b("branch").trim());
            u.add("card", card);
            return obj("bankCardInfo", blank(str(card, "branch")) ? "wirteBankInfo" : "wirteCashMoney");
        });
        s.route("GET", "/users/present/account", USER, c -> {
            JsonObject card = card(c.user, false);
            JsonObject data = obj("bankName", str(card, "bankName"), "cardNumber", mask(str(card, "account"), 4, 4));
            data.add("areasList", provinces(s));
            return data;
        });
        s.route("POST", "/users/present/update", USER, c -> {
            JsonObject card = card(c.user, false);
            if (blank(c.b("branch"))) {
                throw new Fail(400, "开户支行不能为空");
            }
            place(s, card, c.b("province"), c.b("city"));
            card.addProperty("branch", c.b("branch").trim());
            return obj("type", "true", "message", "银行卡信息已完善");
        });

        // withdrawal: balance and card, SMS code to the own phone, the order
        s.route("GET", "/users/present/bank", USER, c -> {
            JsonObject card = card(c.user, true);
            return obj("availableBalance", money(dbl(c.user, "balance")), "phone", blank(str(c.user, "phone")) ? "null"
                    : str(c.user, "phone"), "bankName", str(card, "bankName"), "bankCard", tail(str(card, "account")));
        });
        s.route("GET", "/users/present/code", USER, c -> {
            String phone = ApiServer.phone(c.q("phone"));
            if (!blank(str(c.user, "phone")) && !phone.equals(str(c.user, "phone"))) {
                throw new Fail(400, "手机号与绑定手机号不一致");
            }
            s.newCode("present", phone);
            c.user.addProperty("presentPhone", phone);
            return obj("phone", phone);
        });
        s.route("POST", "/users/present/order", USER, c -> {
            JsonObject u = c.user, card = card(u, true);
            double amount = ApiServer.amount(String.valueOf(c.b("cashMoney")), "取现金额");
            if (amount < 50) {
                throw new Fail(400, "取现金额不能小于50");
            }
            if (amount > dbl(u, "balance")) {
                throw new Fail(400, "可用余额不足");
            }
            if (str(u, "payPassword") == null || !String.valueOf(c.b("paypassword")).equalsIgnoreCase(str(u, "payPassword"))) {
                throw new Fail(400, "交易密码错误");
            }
            s.useCode("present", String.valueOf(str(u, "presentPhone")), c.b("cashCode"));
            ApiServer.add(u, "balance", -amount);
            u.getAsJsonArray("withdrawals").add(obj("amount", money(amount), "bankCard", tail(str(card, "account")),
                    "time", ApiServer.now("yyyy-MM-dd HH:mm:ss"), "status", "处理中"));
            return obj("presentType", "true", "message", "取现申请成功", "availableBalance", money(dbl(u, "balance")));
        });
    }

    private static JsonObject order(ApiServer s, ApiServer.Call c) {
        JsonObject u = c.user;
        if (!"1".equals(str(u, "realNameStatus"))) {
            throw new Fail(400, "请先完成实名认证");
        }
        double amount = ApiServer.amount(String.valueOf(c.b("amount")), "充值金额");
        if (amount < 0.01) {
            throw new Fail(400, "充值金额不能小于0.01元");
        }
        JsonObject bound = object(u, "payCard"), bank;
        String cardNo, noAgree = c.b("noAgree");
        if (!blank(noAgree)) {
            if (bound == null || !noAgree.equals(str(bound, "noAgree"))) {
                throw new Fail(400, "签约协议号无效");
            }
            cardNo = str(bound, "cardNo");
            bank = bin(s, cardNo);
        } else {
            cardNo = c.b("bankAccount");
            bank = bin(s, cardNo);
            if (bank == null || "false".equals(str(bank, "recharge"))) {
                throw new Fail(400, "暂不支持该银行卡");
            }
        }
        String no = "P" + ApiServer.now("yyyyMMddHHmmss") + (++s.seq), dt = ApiServer.now("yyyyMMddHHmmss");
        s.state.getAsJsonArray("orders").add(obj("noOrder", no, "userName", str(u, "userName"), "amount", amount,
                "cardNo", cardNo, "bankCode", str(bank, "llcode"), "bankName", str(bank, "bankname"), "status", "unpaid",
                "dtOrder", dt));
        JsonObject risk = obj("userInfoIdentifyType", "1", "userInfoFullName", str(u, "realName"), "userInfoIdNo",
                str(u, "idCard"), "frmsWareCategory", "2009", "userInfoMerchtUserno", str(u, "userId"),
                "userInfoDtRegister", "20150101000000", "userInfoIdentifyState", "1");
        if (!blank(str(u, "phone"))) {
            risk.addProperty("userInfoBindPhone", str(u, "phone"));
        }
        JsonObject data = obj("idNo", str(u, "idCard"), "oidPartner", "201500000000", "noOrder", no,
                "noAgree", bound == null ? "" : str(bound, "noAgree"), "moneyOrder", money(amount), "acctName", str(u, "realName"),
                "userId", str(u, "userId"), "signType", "MD5", "riskItem", risk, "busiPartner", "101001", "dtOrder", dt,
                "notifyUrl", "https://mapi.wealthapp.example/payment/lianlianpay/notify", "cardNo", cardNo, "idType", "0");
        data.addProperty("sign", ApiServer.md5(no + money(amount) + dt + str(u, "userId")));
        return data;
    }

    /** A paid order credits the balance and binds its card for later one-click recharges. */
    private static void settle(ApiServer s, JsonObject u, JsonObject order) {
        order.addProperty("status", "paid");
        ApiServer.add(u, "balance", dbl(order, "amount"));
        if (object(u, "payCard") == null) {
            u.add("payCard", obj("bankCode", str(order, "bankCode"), "bankName", str(order, "bankName"),
                    "cardNo", str(order, "cardNo"), "noAgree", "A" + ApiServer.md5(str(order, "cardNo")).substring(0, 12)));
        }
        u.getAsJsonArray("messages").add(obj("messageId", "m" + str(order, "noOrder"), "messggeTitle", "充值成功",
                "messageContent", "您充值的" + money(dbl(order, "amount")) + "元已到账。", "messageTime",
                ApiServer.now("yyyy-MM-dd HH:mm"), "isRead", "0"));
    }

    private static JsonObject bin(ApiServer s, String cardNo) {
        String no = cardNo == null ? "" : cardNo.replace(" ", "");
        if (!no.matches("\\d{12,19}")) {
            return null;
        }
        for (JsonObject b : s.list("banks")) {
            for (JsonElement prefix : b.getAsJsonArray("bins")) {
                if (no.startsWith(prefix.getAsString())) {
                    return b;
                }
            }
        }
        return null;
    }

    private static JsonArray provinces(ApiServer s) {
        JsonArray list = new JsonArray();
        s.list("areas").forEach(a -> list.add(obj("id", str(a, "id"), "name", str(a, "name"))));
        return list;
    }

    private static JsonObject province(ApiServer s, String id) {
        return s.list("areas").stream().filter(a -> str(a, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail(400, "请选择开户行所在地"));
    }

    /** Sets province and city on the card after checking the city belongs to the province. */
    private static void place(ApiServer s, JsonObject card, String provinceId, String cityId) {
        JsonObject province = province(s, provinceId);
        List<JsonObject> cities = items(province, "cities");
        JsonObject city = cities.stream().filter(x -> str(x, "id").equals(cityId)).findFirst().orElse(null);
        if (city == null && !(cities.isEmpty() && blank(cityId))) {
            throw new Fail(400, "请选择开户行所属城市");
        }
        card.addProperty("province", str(province, "name"));
        card.addProperty("city", city == null ? "" : str(city, "name"));
    }

    private static JsonObject card(JsonObject u, boolean complete) {
        JsonObject card = object(u, "card");
        if (card == null || complete && blank(str(card, "branch"))) {
            throw new Fail(400, card == null ? "请先绑定取现银行卡" : "请先完善银行卡信息");
        }
        return card;
    }

    private static JsonObject object(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static String tail(String s) {
        return s == null || s.length() < 4 ? s : s.substring(s.length() - 4);
    }
}
