/*
 * Registers the logged-in user's account endpoints, which work out every figure, count and list
 * when called from that user's object in the server's in-memory state, with no stored totals:
 * balances and sums come from its repayments, transfers, investments, tickets and bonuses, and
 * lists are filtered, sorted and often reversed before ApiServer.page cuts a page. Most routes
 * need a live token (USER). Reading one message and drawing the turntable change the shared user
 * object in place, so later calls to /users and /users/status see the new read state, chances,
 * prizes and balance.
 */
package com.seldarel.stub;

import static com.seldarel.stub.ApiServer.HTTP;
import static com.seldarel.stub.ApiServer.USER;
import static com.seldarel.stub.ApiServer.dbl;
import static com.seldarel.stub.ApiServer.items;
import static com.seldarel.stub.ApiServer.money;
import static com.seldarel.stub.ApiServer.obj;
import static com.seldarel.stub.ApiServer.page;
import static com.seldarel.stub.ApiServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.seldarel.stub.ApiServer.Fail;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

/** The logged-in user's account: figures, status, own investments, red packets, messages, lottery. */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(ApiServer s) {
        s.route("GET", "/users", USER, c -> account(c.user));
        s.route("GET", "/users/code", USER, c -> obj("invitationCode", str(c.user, "invitationCode")));
        s.route("GET", "/users/precheck", USER, c -> {
            String real = str(c.user, "realNameStatus");
            return obj("realName", "0".equals(real) ? "verify" : "1".equals(real) ? "reverify" : "noSet",
                    "payPassword", str(c.user, "payPassword") == null ? "noSet" : "set");
        });
        s.route("GET", "/users/status", USER | HTTP, c -> obj("noReadMsgNum", String.valueOf(unread(c.user).size()),
                "turntableNum", String.valueOf(c.user.get("turntableTimes").getAsInt())));

        // own investments: in bidding, being recovered or recovered, transferred
        s.route("POST", "/users/invests/{}", USER, c -> {
            List<JsonObject> list = items(c.user, "investments").stream().filter(i -> {
                JsonObject p = s.product(str(i, "id"));
                return p != null && p.get("status").getAsInt() <= 2;
            }).map(i -> {
                JsonObject v = i.deepCopy();
                v.addProperty("tenderSchedule", str(s.product(str(i, "id")), "tenderSchedule"));
                return v;
            }).sorted("amount".equals(c.arg(1)) ? ApiServer.by("investmentAmount", true) : ApiServer.by("tenderTime", false))
                    .collect(Collectors.toList());
            return page(reversed(list), c);
        });
        s.route("POST", "/users/repayment/{}", USER, c -> {
            String state = c.b("receivableState") == null ? "0" : c.b("receivableState");
            boolean byAmount = "amount".equals(c.arg(1)) || "receivingPrincipalInterest".equals(c.b("order"));
            List<JsonObject> list = items(c.user, "repayments").stream()
                    .filter(r -> state.equals(str(r, "receivableState")))
                    .sorted(byAmount ? ApiServer.by("receivingPrincipalInterest", true) : ApiServer.by("recoverTime", false))
                    .collect(Collectors.toList());
            return page("desc".equals(c.b("orderBy")) || byAmount ? reversed(list) : list, c);
        });
        s.route("POST", "/users/transfer/{}", USER, c -> {
            String state = c.b("transferState") == null ? "0" : c.b("transferState");
            List<JsonObject> list = items(c.user, "transfers").stream().filter(t -> state.equals(str(t, "transferState")))
                    .sorted(ApiServer.by("recoverTime", false)).collect(Collectors.toList());
            return page(reversed(list), c);
        });

        // red packets: tickets (unused ones) and bonuses
        s.route("GET", "/users/bonus/ticket/total", USER, c -> obj("ticketTotalMoney",
                money(tickets(c.user).stream().mapToDouble(t -> dbl(t, "money")).sum())));
        s.route("GET", "/users/bonus/ticket", USER, c -> page(tickets(c.user), c));
        s.route("GET", "/users/bonus/total", USER, c -> obj("bonusTotalMoney",
                money(items(c.user, "bonuses").stream().mapToDouble(b -> dbl(b, "bonusMoney")).sum())));
        s.route("GET", "/users/bonus/list", USER, c -> page(reversed(items(c.user, "bonuses")), c));

        // messages: Unread / Read lists; reading one marks it read
        s.route("GET", "/users/messages/{}", USER, c -> {
            String which = c.arg(1);
            if (which.equals("Unread") || which.equals("Read")) {
                List<JsonObject> all = items(c.user, "messages");
                return page(reversed(which.equals("Unread") ? unread(c.user)
                        : all.stream().filter(m -> "1".equals(str(m, "isRead"))).collect(Collectors.toList())), c);
            }
            JsonObject m = items(c.user, "messages").stream().filter(x -> which.equals(str(x, "messageId"))).findFirst()
                    .orElseThrow(() -> new Fail(400, "消息不存在"));
            m.addProperty("isRead", "1");
            return m.deepCopy();
        });

        s.route("GET", "/activity/turntable", USER, c -> turntable(s, c.user));
    }

    private static JsonObject account(JsonObject u) {
        double balance = dbl(u, "balance"), freeze = dbl(u, "freeze");
        List<JsonObject> due = items(u, "repayments").stream().filter(r -> "0".equals(str(r, "receivableState")))
                .sorted(ApiServer.by("recoverTime", false)).collect(Collectors.toList());
        String in30 = LocalDate.now().plusDays(30).toString();
        List<JsonObject> soon = due.stream().filter(r -> str(r, "recoverTime").compareTo(in30) <= 0).collect(Collectors.toList());
        List<JsonObject> transfers = items(u, "transfers");
        List<JsonObject> invests = items(u, "investments");
        JsonObject a = obj("userName", str(u, "userName"), "phone", str(u, "phone") == null ? "" : str(u, "phone"),
                "accountBalance", money(balance + freeze), "availableBalance", money(balance), "freezeAmount", money(freeze),
                "investmentFreezeAmount", money(freeze), "investProductNum", String.valueOf(invests.size()),
                "receivableAmount", money(sum(due)), "receivableProductNum", String.valueOf(due.size()),
                "futureRevenue", money(dbl(u, "futureRevenue")), "accumulatedEarnings", money(dbl(u, "accumulatedEarnings")),
                "totalRevenue", money(dbl(u, "futureRevenue") + dbl(u, "accumulatedEarnings")),
                "unreadMessageNums", String.valueOf(unread(u).size()),
                "recentlyRecover", due.isEmpty() ? "0.00" : money(sum(due.subList(0, 1))),
                "recentlyDate", due.isEmpty() ? "--" : str(due.get(0), "recoverTime"),
                "thirtyDayRecover", money(sum(soon)), "thirtyDayRecoverNum", String.valueOf(soon.size()),
                "allRecover", money(sum(due)), "allRecoverNum", String.valueOf(due.size()));
        a.addProperty("transferAssets", money(transfers.stream().mapToDouble(t -> dbl(t, "transferAmount")).sum()));
        a.addProperty("transferNum", String.valueOf(transfers.size()));
        a.addProperty("exchageProfitLossAmount", money(transfers.stream().mapToDouble(t -> dbl(t, "transferEarnings")).sum()));
        a.addProperty("exchageProductNum", String.valueOf(transfers.size()));
        return a;
    }

    private static double sum(List<JsonObject> repayments) {
        return repayments.stream().mapToDouble(r -> dbl(r, "receivingPrincipalInterest")).sum();
    }

    private static List<JsonObject> unread(JsonObject u) {
        return items(u, "messages").stream().filter(m -> "0".equals(str(m, "isRead"))).collect(Collectors.toList());
    }

    private static List<JsonObject> tickets(JsonObject u) {
        String today = LocalDate.now().toString();
        return items(u, "tickets").stream().filter(t -> !t.has("used") && str(t, "expiredTime").compareTo(today) >= 0)
                .sorted(Comparator.comparing(t -> str(t, "expiredTime"))).collect(Collectors.toList());
    }

    private static List<JsonObject> reversed(List<JsonObject> list) {
        Collections.reverse(list);
        return list;
    }

    /**
     * One draw per call while chances remain: a prize is drawn by weight, kept in the user's prizes and a chance
     * is spent. "times" answers the chances before this draw, which the app counts down itself after the spin.
     * This GET is the app's only lottery call (made each time the page shows): the wheel reveals its result.
     */
    private static JsonObject turntable(ApiServer s, JsonObject u) {
        JsonObject wheel = s.state.getAsJsonObject("turntable");
        List<JsonObject> prizes = items(wheel, "prizes");
        int times = u.get("turntableTimes").getAsInt();
        JsonObject data = obj("times", times);
        data.add("rules", wheel.get("rules").deepCopy());
        JsonArray iterms = new JsonArray();
        prizes.forEach(p -> iterms.add(obj("itermId", str(p, "itermId"), "itermContent", str(p, "itermContent"))));
        data.add("iterms", iterms);
        if (times > 0) {
            int total = prizes.stream().mapToInt(p -> p.get("weight").getAsInt()).sum(), roll = s.random.nextInt(total);
            int index = 0;
            while (roll >= prizes.get(index).get("weight").getAsInt()) {
                roll -= prizes.get(index++).get("weight").getAsInt();
            }
            JsonObject prize = prizes.get(index);
            u.addProperty("turntableTimes", times - 1);
            JsonObject won = obj("id", ++s.seq, "index", index + 1, "content", str(prize, "itermContent"));
            u.getAsJsonArray("prizes").add(won);
            if (prize.has("bonusMoney")) {
                u.getAsJsonArray("bonuses").add(obj("title", "抽奖：" + str(prize, "itermContent"), "status", "已到账",
                        "ArriveTime", ApiServer.now("yyyy-MM-dd"), "bonusMoney", str(prize, "bonusMoney")));
                ApiServer.add(u, "balance", dbl(prize, "bonusMoney"));
            }
            data.add("result", won.deepCopy());
        } else {
            data.add("result", (JsonElement) null);
        }
        return data;
    }
}
