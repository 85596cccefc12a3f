package com.seldarel.stub;

import static com.seldarel.stub.ApiServer.HTTP;
import static com.seldarel.stub.ApiServer.OPEN;
import static com.seldarel.stub.ApiServer.USER;
import static com.seldarel.stub.ApiServer.add;
import static com.seldarel.stub.ApiServer.dbl;
import static com.seldarel.stub.ApiServer.money;
import static com.seldarel.stub.ApiServer.obj;
import static com.seldarel.stub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import com.seldarel.stub.ApiServer.Fail;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

/** Products: list, recommendation, detail, borrower, risks, investment records, plan, calculator, tender. */
final class InvestRoutes {
    private static final String[] STATUS = {"待发布", "立即投资", "已满标", "还款中", "已还完"};
    private static final String[] INTERNAL = {"records", "borrowerId", "riskId", "paidPeriods", "recommend", "amountTab"};

    private InvestRoutes() {
    }

    static void register(ApiServer s) {
        s.route("GET", "/invests/general", OPEN, c -> {
            JsonObject data = ApiServer.page(s.list("products"), c);
            JsonArray views = new JsonArray();
            data.getAsJsonArray("list").forEach(p -> views.add(view(s, p.getAsJsonObject())));
            data.add("list", views);
            return data;
        });
        s.route("GET", "/top/recommendation", OPEN, c -> {
            List<JsonObject> all = s.list("products");
            return view(s, all.stream().filter(p -> open(p) && p.has("recommend")).findFirst()
                    .orElse(all.stream().filter(InvestRoutes::open).findFirst().orElse(all.get(0))));
        });
        s.route("GET", "/invests/general/{}", OPEN, c -> view(s, s.productOr400(c.arg(1))));
        s.route("GET", "/invests/general/{}/borrower", HTTP, c -> {
            JsonObject p = s.productOr400(c.arg(1));
            JsonObject b = s.list("borrowers").stream().filter(o -> str(o, "id").equals(str(p, "borrowerId"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "暂无借款人信息")).deepCopy();
            b.getAsJsonObject("borrowerInfo").addProperty("typeNid", str(p, "typeNid"));
            return b;
        });
        s.route("GET", "/invests/general/{}/risks", USER | HTTP, c -> {
            JsonObject p = s.productOr400(c.arg(1));
            JsonObject risk = s.list("risks").stream().filter(r -> str(r, "id").equals(str(p, "riskId"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "暂无风控信息")).deepCopy();
            risk.addProperty("typeNid", str(p, "typeNid"));
            return risk;
        });
        s.route("POST", "/invests/general/{}/records", HTTP, c -> {
            JsonObject p = s.productOr400(c.arg(1));
            List<JsonObject> records = ApiServer.items(p, "records");
            Collections.reverse(records);
            JsonObject data = ApiServer.page(records, c);
            for (String k : new String[] {"name", "investmentHorizon", "poundage"}) {
                data.addProperty(k, str(p, k));
            }
            data.addProperty("investPersonNum", str(p, "investPersonNum"));
            data.addProperty("borrowAmount", money(dbl(p, "borrowAmount")));
            return data;
        });
        s.route("GET", "/invests/general/{}/method", USER, c -> plan(s.productOr400(c.arg(1))));
        s.route("POST", "/tools/interests/{}", HTTP, c -> {
            JsonObject p = s.productOr400(c.arg(1));
            double amount = ApiServer.amount(String.valueOf(c.b("borrowAmount")), "投资金额");
            double gross = interest(p, amount);
            int n = periods(p);
            return obj("principalInterest", money(amount + gross), "grossInterest", money(gross),
                    "monthlyInterest", money(gross / n));
        });
        s.route("GET", "/invests/protocol", OPEN, c -> {
            JsonObject p = s.productOr400(c.q("borrowNid"));
            return obj("protocolContent", "《" + str(p, "name") + "》借款协议", "protocolUrl",
                    "https://mapi.company.example/protocol/invest-" + str(p, "id") + ".html");
        });
        s.route("GET", "/auth/register/protocol", OPEN, c -> obj("protocolContent", "用户注册协议",
                "protocolUrl", "https://mapi.company.example/protocol/register.html"));

        // investing: figures for the invest screen, pre-check, then the tender itself
        s.route("GET", "/invests/general/{}/tender", USER, c -> {
            JsonObject p = s.productOr400(c.arg(1));
            JsonObject data = obj("name", str(p, "name"), "annualRate", str(p, "annualRate"),
                    "investmentHorizon", str(p, "investmentHorizon"), "availableAmount", money(dbl(p, "availableAmount")),
                    "availableBalance", money(dbl(c.user, "balance")));
            data.add("amountTab", (p.has("amountTab") ? p : s.state).get("amountTab").deepCopy());
            return data;
        });
        s.route("GET", "/invests/precheck", USER, c -> obj("needSetPassword", str(c.user, "payPassword") == null,
                "vcode", ApiServer.md5(str(c.user, "userName") + s.random.nextLong()).substring(0, 16),
                "realNameAuth", "1".equals(str(c.user, "realNameStatus"))));
        s.route("POST", "/invests/general/{}/tender", USER, c -> tender(s, c));
    }

    private static JsonObject tender(ApiServer s, ApiServer.Call c) {
        JsonObject p = s.productOr400(c.arg(1)), u = c.user;
        if (!open(p)) {
            throw new Fail(400, "该项目已停止投标");
        }
        if (!"1".equals(str(u, "realNameStatus"))) {
            throw new Fail(400, "请先完成实名认证");
        }
        if (str(u, "payPassword") == null) {
            throw new Fail(400, "请先设置交易密码");
        }
        if (!String.valueOf(c.b("payPassword")).equalsIgnoreCase(str(u, "payPassword"))) {
            throw new Fail(400, "交易密码错误");
        }
        double amount = ApiServer.amount(String.valueOf(c.b("bidAmount")), "投资金额");
        if (amount < 100 || amount % 100 != 0) {
            throw new Fail(400, "投资金额必须是100的整数倍");
        }
        double available = dbl(p, "availableAmount");
        if (amount > available) {
            if (!"1".equals(c.b("tenderStatus"))) {
                throw new Fail(400, "tender_account_error");
            }
            amount = available;
        }
        if (amount > dbl(u, "balance")) {
            throw new Fail(400, "账户余额不足,请先充值");
        }
        double gross = interest(p, amount);
        add(p, "availableAmount", -amount);
        add(p, "investPersonNum", 1);
        p.addProperty("tenderVisitors", p.get("investPersonNum").getAsString());
        p.getAsJsonArray("records").add(obj("tenderer", ApiServer.mask(str(u, "userName"), 1, 1),
                "investmentAmount", money(amount), "investmentTime", ApiServer.now("yyyy-MM-dd HH:mm:ss")));
        refresh(p);
        add(u, "balance", -amount);
        add(u, "freeze", amount);
        add(u, "futureRevenue", gross);
        add(u, "turntableTimes", 1);
        String orderId = "T" + ApiServer.now("yyyyMMddHHmmss") + (++s.seq);
        u.getAsJsonArray("investments").add(obj("orderId", orderId, "id", str(p, "id"), "name", str(p, "name"),
                "investmentAmount", money(amount), "annualRate", str(p, "annualRate"),
                "tenderTime", ApiServer.now("yyyy-MM-dd HH:mm:ss")));
        u.getAsJsonArray("messages").add(obj("messageId", "m" + orderId, "messggeTitle", "投资成功",
                "messageContent", "您已成功投资" + str(p, "name") + " " + money(amount) + "元，预期收益" + money(gross) + "元。",
                "messageTime", ApiServer.now("yyyy-MM-dd HH:mm"), "isRead", "0"));
        return obj("orderId", orderId, "bidAmount", money(amount), "interest", money(gross),
                "availableAmount", money(dbl(p, "availableAmount")), "availableBalance", money(dbl(u, "balance")));
    }

    static boolean open(JsonObject p) {
        return p.get("status").getAsInt() == 1 && dbl(p, "availableAmount") > 0;
    }

    /** Recomputes tenderSchedule ("nn%") and the status once nothing is left to invest. */
    static void refresh(JsonObject p) {
        double borrow = dbl(p, "borrowAmount"), available = dbl(p, "availableAmount");
        int done = available <= 0 ? 100 : (int) Math.min(99, Math.floor((borrow - available) * 100 / borrow));
        p.addProperty("tenderSchedule", done + "%");
        if (p.get("status").getAsInt() == 1 && available <= 0) {
            p.addProperty("status", 2);
        }
        p.addProperty("statusMessage", STATUS[p.get("status").getAsInt()]);
    }

    /** The product as the app reads it (ProductInfo), without the server's own fields. */
    static JsonObject view(ApiServer s, JsonObject p) {
        JsonObject v = p.deepCopy();
        for (String k : INTERNAL) {
            v.remove(k);
        }
        v.addProperty("borrowAmount", money(dbl(p, "borrowAmount")));
        v.addProperty("availableAmount", money(dbl(p, "availableAmount")));
        v.addProperty("investPersonNum", String.valueOf(p.get("investPersonNum").getAsInt()));
        long left = p.get("remainTime").getAsLong() - (System.currentTimeMillis() - s.seededAt) / 1000;
        v.addProperty("remainTime", String.valueOf(open(p) ? Math.max(0, left) : 0));
        return v;
    }

    /** Term in months (a term in days counts as one period). */
    static int periods(JsonObject p) {
        String h = str(p, "investmentHorizon");
        return h.contains("天") ? 1 : Math.max(1, ApiServer.num(h.replaceAll("\\D", ""), 1));
    }

    /** Total interest on the amount, from the annual rate, the term and the repayment method. */
    static double interest(JsonObject p, double amount) {
        double rate = Double.parseDouble(str(p, "annualRate").replace("%", "")) / 100;
        String h = str(p, "investmentHorizon");
        if (h.contains("天")) {
            return Math.round(amount * rate * ApiServer.num(h.replaceAll("\\D", ""), 0) / 365 * 100) / 100.0;
        }
        int n = periods(p);
        if (str(p, "paymentMethod").contains("等额本息")) {
            double m = rate / 12, pay = amount * m * Math.pow(1 + m, n) / (Math.pow(1 + m, n) - 1);
            return Math.round((pay * n - amount) * 100) / 100.0;
        }
        return Math.round(amount * rate * n / 12 * 100) / 100.0;
    }

    /** Repayment plan of the whole loan; the first paidPeriods periods are paid. */
    private static JsonObject plan(JsonObject p) {
        int n = periods(p), paid = p.has("paidPeriods") ? p.get("paidPeriods").getAsInt() : 0;
        double principal = dbl(p, "borrowAmount"), gross = interest(p, principal), remain = 0, received = 0;
        boolean equal = str(p, "paymentMethod").contains("等额本息");
        LocalDate start = LocalDate.now().minusMonths(paid);
        JsonArray list = new JsonArray();
        for (int k = 1; k <= n; k++) {
            double amount = equal ? (principal + gross) / n : gross / n + (k == n ? principal : 0);
            String date = start.plusMonths(k).toString();
            list.add(obj("repaymentDate", date, "type", equal || k == n ? "本息" : "利息", "amount", money(amount),
                    "actualRepaymentDate", k <= paid ? date : ""));
            if (k <= paid) {
                received += amount;
            } else {
                remain += amount;
            }
        }
        JsonObject data = obj("remainPeriods", String.valueOf(n - paid), "payoffPeriods", String.valueOf(paid),
                "remainPrincipalInterest", money(remain), "receivedPrincipalInterest", money(received));
        data.add("list", list);
        return data;
    }
}
