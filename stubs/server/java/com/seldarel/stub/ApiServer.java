/*
 * Answers the app's API from a single JSON state held in memory, which reset() rebuilds from
 * data.json when the server is built and whenever a test asks. Each request becomes a Call, is
 * matched against the routes in the order they were registered, gets its user from the
 * X-Authorization token, and is answered by that route's handler. A Fail or any other exception is
 * turned into the same envelope, with an HTTP status chosen from the code and the route's flags.
 * Tests read and steer this state through the public methods, and answerOnce replaces one route's
 * reply for a single request.
 */
package com.seldarel.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's API server, which can't be had: HTTPS on 127.0.0.1:443 for every host the app
 * names, state in memory seeded from data.json, replies {code, message, time, data}. Each endpoint works
 * from the request and that state (see AuthRoutes, InvestRoutes, AccountRoutes, PayRoutes).
 */
public class ApiServer {
    static final int OPEN = 0, USER = 1, HTTP = 2;
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static ApiServer running;

    final Path dir = Path.of(System.getProperty("stub.dir", "stubs/server"));
    final List<Route> routes = new ArrayList<>();
    final Map<String, String> tokens = new HashMap<>();
    /** The paths asked for since the last reset, in order. */
    private final List<String> requests = new java.util.concurrent.CopyOnWriteArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, String> vcodes = new HashMap<>();
    /** Replies a test set for a path: each is given once, in place of the route's own. */
    final Map<String, Raw> once = new HashMap<>();
    final Random random = new Random();
    JsonObject state;
    long seededAt;
    int seq;
    private HttpsServer http;

    interface Handler {
        Object handle(Call c) throws Exception;
    }

    record Route(String method, Pattern path, int flags, Handler handler) {
    }

    /** A reply that is not JSON: an image, a page, a download. */
    record Raw(int status, String type, byte[] body) {
    }

    /** A refusal: code 400 (HTTP 202 where the app judges by the HTTP status, so the body's message shows) or 401. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One request: its path arguments, query, JSON body and (when a live token came) its user. */
    static final class Call {
        String method, path;
        Matcher args;
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;
        final JsonObject extra = new JsonObject();

        String arg(int i) {
            return args.group(i);
        }

        String q(String name) {
            return query.get(name);
        }

        String b(String name) {
            return str(body, name);
        }

        int page(String name, int def) {
            String v = query.containsKey(name) ? q(name) : b(name);
            try {
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    public static synchronized ApiServer start() {
        if (running == null) {
            ApiServer server = new ApiServer();
            server.open();
            running = server;
        }
        return running;
    }

    /** Stops the running server (a later start() makes a new one). */
    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("ApiServer listening on https://127.0.0.1:443");
        Thread.currentThread().join();
    }

    ApiServer() {
        systemRoutes();
        AuthRoutes.register(this);
        InvestRoutes.register(this);
        AccountRoutes.register(this);
        PayRoutes.register(this);
        reset();
    }

    private void open() {
        try (InputStream in = new FileInputStream(dir.resolve("server.p12").toFile())) {
            char[] pass = "changeit".toCharArray();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, pass);
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, pass);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            http = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
            http.setHttpsConfigurator(new HttpsConfigurator(tls));
            http.createContext("/", this::exchange);
            http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "api-server");
                t.setDaemon(true);
                return t;
            }));
            http.start();
        } catch (Exception e) {
            throw new IllegalStateException("cannot start the API stand-in", e);
        }
    }

    // ---- state and read accessors for tests ----

    /** Re-seeds all state from data.json and forgets tokens, codes and orders. */
    public synchronized void reset() {
        try {
            state = JsonParser.parseString(Files.readString(dir.resolve("data.json"))).getAsJsonObject();
        } catch (Exception e) {
            throw new IllegalStateException("cannot read data.json", e);
        }
        tokens.clear();
        requests.clear();
        codes.clear();
        lastCodes.clear();
        vcodes.clear();
        once.clear();
        seededAt = System.currentTimeMillis();
        seq = 0;
        state.add("orders", new JsonArray());
        for (JsonObject p : list("products")) {
            InvestRoutes.refresh(p);
        }
        for (JsonObject u : list("users")) {
            u.addProperty("password", md5(str(u, "password")));
            if (str(u, "payPassword") != null) {
                u.addProperty("payPassword", md5(str(u, "payPassword")));
            }
            for (JsonObject r : items(u, "repayments")) {
                int days = r.get("days").getAsInt();
                // Due dates are rebuilt from each repayment's "days" offset against today on every
                // reset, so the seeded data never goes stale; a negative offset gives a date in
                // the past and marks the repayment as already received.
                r.addProperty("recoverTime", LocalDate.now().plusDays(days).toString());
                r.addProperty("addTime", String.valueOf(seededAt / 1000 - 86400L * (30 - Math.min(days, 0))));
                r.addProperty("receivableState", days < 0 ? "1" : "0");
            }
        }
    }

    /** Answers the next request for the path with this HTTP status and JSON body, in place of the route's own. */
    public synchronized void answerOnce(String path, int status, String body) {
        once.put(path, new Raw(status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8)));
    }

    /** The latest SMS code made for the phone, or null. */
    public synchronized String smsCode(String phone) {
        return lastCodes.get(phone);
    }

    /** The live user object (balances, passwords as MD5 hex, messages, card ...), or null. */
    public synchronized JsonObject user(String userName) {
        return list("users").stream().filter(u -> userName.equalsIgnoreCase(str(u, "userName"))).findFirst().orElse(null);
    }

    /** The live product object (availableAmount, status, records ...), or null. */
    public synchronized JsonObject product(String id) {
        return list("products").stream().filter(p -> id.equals(str(p, "id"))).findFirst().orElse(null);
    }

    /** The whole live state (products, users, banners, notices, update, orders ...) for a test to read or switch. */
    public synchronized JsonObject state() {
        return state;
    }

    /** True when the plain password is the user's login password. */
    public synchronized boolean checkPassword(String userName, String plain) {
        JsonObject u = user(userName);
        return u != null && md5(plain).equals(str(u, "password"));
    }

    /** True when the plain password is the user's trade password. */
    public synchronized boolean checkPayPassword(String userName, String plain) {
        JsonObject u = user(userName);
        return u != null && md5(plain).equals(str(u, "payPassword"));
    }

    // ---- HTTP ----

    void route(String method, String path, int flags, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path.replace("{}", "([^/]+)")), flags, handler));
    }

    private void exchange(HttpExchange ex) {
        try {
            Call c = new Call();
            c.method = ex.getRequestMethod();
            String[] target = ex.getRequestURI().toString().split("\\?", 2); // "//users/..." is a path here
            String raw = target[0].replaceAll("/{2,}", "/");
            c.path = raw.length() > 1 && raw.endsWith("/") ? raw.substring(0, raw.length() - 1) : raw;
            c.query = form(target.length > 1 ? target[1] : null);
            c.query.remove("t");
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                c.body = JsonParser.parseString(text).getAsJsonObject();
            } else if (!text.isEmpty()) {
                form(text).forEach(c.body::addProperty);
            }
            requests.add(c.path);
            Object reply = dispatch(c, ex.getRequestHeaders().getFirst("X-Authorization"));
            if (Boolean.getBoolean("stub.verbose")) {
                System.out.println("[api] " + c.method + " " + c.path + " " + c.body);
            }
            Raw r = reply instanceof Raw raw2 ? raw2 : json((JsonObject) reply);
            ex.getResponseHeaders().set("Content-Type", r.type);
            ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(r.body);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    private synchronized Object dispatch(Call c, String token) {
        if (once.containsKey(c.path)) {
            return once.remove(c.path);
        }
        Route route = null;
        for (Route r : routes) {
            Matcher m = r.path.matcher(c.path);
            if (m.matches() && r.method.equals(c.method)) {
                route = r;
                c.args = m;
                break;
            }
        }
        JsonObject reply = new JsonObject();
        try {
            if (route == null) {
                throw new Fail(404, "no such endpoint: " + c.method + " " + c.path);
            }
            c.user = token == null ? null : user(tokens.getOrDefault(token.trim(), ""));
            if ((route.flags & USER) != 0 && c.user == null) {
                throw new Fail(401, "授权已过期,请您重新登录!");
            }
            Object data = route.handler.handle(c);
            if (data instanceof Raw) {
                return data;
            }
            envelope(reply, 200, "success", (JsonElement) data);
        } catch (Fail f) {
            envelope(reply, f.code, f.getMessage(), null);
            int status = f.code != 400 ? f.code : (route.flags & HTTP) == 0 ? 200 : 202;
            reply.addProperty("_status", status);
        } catch (Exception e) {
            e.printStackTrace();
            envelope(reply, 500, String.valueOf(e), null);
            reply.addProperty("_status", 500);
        }
        c.extra.entrySet().forEach(en -> reply.add(en.getKey(), en.getValue()));
        return reply;
    }

    private static void envelope(JsonObject reply, int code, String message, JsonElement data) {
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        reply.add("data", data);
    }

    private static Raw json(JsonObject reply) {
        int status = reply.has("_status") ? reply.remove("_status").getAsInt() : 200;
        return new Raw(status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null) {
            for (String pair : text.split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    // ---- system endpoints, images, pages, downloads ----

    private void systemRoutes() {
        route("GET", "/system/startup", OPEN, c -> {
            String[] screen = String.valueOf(c.q("screen")).split("\\*");
            String size = screen.length == 2 && screen[0].matches("\\d+") && screen[1].matches("\\d+")
                    ? "w=" + screen[1] + "&h=" + screen[0] : "w=480&h=800";
            JsonArray images = new JsonArray();
            for (JsonElement e : state.getAsJsonArray("startupImages")) {
                images.add(e.getAsString() + (e.getAsString().contains("?") ? "&" : "?") + size);
            }
            return obj("images", images);
        });
        route("GET", "/system/token", USER | HTTP, c -> obj("userName", str(c.user, "userName")));
        route("GET", "/system/update/{}", OPEN, c -> {
            String current = c.q("curVersionName") != null ? c.q("curVersionName") : c.b("curVersionName");
            if (current == null || current.isBlank()) {
                throw new Fail(400, "缺少当前版本号");
            }
            JsonObject u = state.getAsJsonObject("update");
            boolean updated = u.get("offer").getAsBoolean() && compareVersions(current, str(u, "latestVersion")) < 0;
            JsonObject data = obj("updated", updated);
            data.addProperty("needForceUpdate", updated && compareVersions(current, str(u, "minVersion")) < 0);
            data.addProperty("versionName", str(u, "latestVersion"));
            data.addProperty("updateURI", str(u, "updateURI"));
            return data;
        });
        route("GET", "/download/{}", OPEN, c -> {
            String uri = str(state.getAsJsonObject("update"), "updateURI");
            if (!uri.endsWith("/" + c.arg(1))) {
                return new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
            // The download is 256 KiB of random bytes seeded from the update URI, headed with the
            // two zip letters; it is not a package that can be installed.
            byte[] apk = new byte[256 * 1024];
            new Random(uri.hashCode()).nextBytes(apk);
            apk[0] = 'P';
            apk[1] = 'K';
            return new Raw(200, "application/vnd.android.package-archive", apk);
        });
        route("GET", "/system/notice", OPEN, c -> {
            JsonArray active = new JsonArray();
            list("notices").stream().filter(n -> n.get("active").getAsBoolean()).forEach(n -> active.add(str(n, "text")));
            return obj("activeNotices", active);
        });
        route("GET", "/top/banners", OPEN, c -> state.get("banners").deepCopy());
        route("GET", "/img/{}", OPEN, c -> {
            int w = Math.max(1, Math.min(2048, c.page("w", 320))), h = Math.max(1, Math.min(2048, c.page("h", 160)));
            return new Raw(200, "image/png", png(w, h, c.arg(1).hashCode()));
        });
        route("GET", "/page/{}", OPEN, c -> {
            JsonElement page = state.getAsJsonObject("pages").get(c.arg(1).replace(".html", ""));
            return page == null ? new Raw(404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8))
                    : html(page.getAsString());
        });
        route("GET", "/protocol/{}", OPEN, c -> {
            String name = c.arg(1).replace(".html", "");
            JsonObject p = name.startsWith("invest-") ? product(name.substring(7)) : null;
            if (p != null) {
                return html("<h1>借款协议</h1><p>项目：" + str(p, "name") + "，借款金额" + str(p, "borrowAmount") + "元，年化利率"
                        + str(p, "annualRate") + "，期限" + str(p, "investmentHorizon") + "。</p>");
            }
            JsonElement page = state.getAsJsonObject("pages").get(name);
            return page == null ? new Raw(404, "text/plain", new byte[0]) : html(page.getAsString());
        });
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i].replaceAll("\\D", ""), 0) : 0, q = i < y.length ? num(y[i].replaceAll("\\D", ""), 0) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    static Raw html(String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A small PNG: a diagonal two-colour pattern whose colours come from the seed. */
    static byte[] png(int w, int h, int seed) throws Exception {
        byte[] rows = new byte[h * (1 + 3 * w)];
        for (int y = 0, i = 0; y < h; y++) {
            rows[i++] = 0;
            for (int x = 0; x < w; x++) {
                int rgb = ((x + y) / 16) % 2 == 0 ? seed | 0x404040 : (seed >>> 8) & 0x7f7f7f;
                rows[i++] = (byte) (rgb >> 16);
                rows[i++] = (byte) (rgb >> 8);
                rows[i++] = (byte) rgb;
            }
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            z.write(rows);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // ---- helpers shared by the route classes ----

    List<JsonObject> list(String key) {
        return items(state, key);
    }

    static List<JsonObject> items(JsonObject owner, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (owner.has(key) && owner.get(key).isJsonArray()) {
            owner.getAsJsonArray(key).forEach(e -> out.add(e.getAsJsonObject()));
        }
        return out;
    }

    JsonObject productOr400(String id) {
        JsonObject p = id == null ? null : product(id);
        if (p == null) {
            throw new Fail(400, "标的不存在");
        }
        return p;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double dbl(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsDouble() : 0;
    }

    /** Adds to a number, rounded to cents; whole values stay whole. */
    static void add(JsonObject o, String key, double delta) {
        double v = Math.round((dbl(o, key) + delta) * 100) / 100.0;
        o.addProperty(key, v == Math.rint(v) ? (Number) (long) v : v);
    }

    static int num(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A positive amount read from text, or a refusal. */
    static double amount(String s, String what) {
        try {
            double v = Double.parseDouble(s.replace(",", "").trim());
            if (v > 0 && v < 1e10) {
                return v;
            }
        } catch (RuntimeException e) {
            // refused below
        }
        throw new Fail(400, what + "格式不正确");
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** pageIndex (from 1) of pageSize items: {pageIndex, pageSize, pageCount (pages), totalCount, list}. */
    static JsonObject page(List<JsonObject> all, Call c) {
        int size = Math.max(1, c.page("pageSize", 10)), index = Math.max(1, c.page("pageIndex", 1));
        JsonArray list = new JsonArray();
        all.stream().skip((long) (index - 1) * size).limit(size).forEach(list::add);
        JsonObject data = obj("pageIndex", index, "pageSize", size, "pageCount", (all.size() + size - 1) / size);
        data.addProperty("totalCount", all.size());
        data.add("list", list);
        return data;
    }

    static Comparator<JsonObject> by(String key, boolean numeric) {
        return numeric ? Comparator.comparingDouble(o -> Double.parseDouble(str(o, key)))
                : Comparator.comparing(o -> String.valueOf(str(o, key)));
    }

    static String phone(String phone) {
        if (phone == null || !phone.trim().matches("1[3-9]\\d{9}")) {
            throw new Fail(400, "手机号格式不对");
        }
        return phone.trim();
    }

    JsonObject userByPhone(String phone) {
        return list("users").stream().filter(u -> phone.equals(str(u, "phone"))).findFirst().orElse(null);
    }

    /** Makes, keeps and prints a 6-digit SMS code for the phone and purpose. */
    String newCode(String purpose, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        // The code is only printed and kept for useCode and smsCode; no SMS is sent, so a test
        // reads the code through smsCode(phone).
        System.out.println("[api] SMS code for " + phone + " (" + purpose + "): " + code);
        return code;
    }

    void useCode(String purpose, String phone, String code) {
        if (code == null || code.isBlank()) {
            throw new Fail(400, "请先输入验证码");
        }
        if (!code.trim().equals(codes.get(purpose + ":" + phone))) {
            throw new Fail(400, "验证码错误");
        }
        codes.remove(purpose + ":" + phone);
    }

    /** A one-time token proving the phone passed its SMS check. */
    String newVcode(String purpose, String phone) {
        String vcode = md5(purpose + phone + random.nextLong()).substring(0, 16);
        vcodes.put(vcode, purpose + ":" + phone);
        return vcode;
    }

    String useVcode(String purpose, String vcode, String phone) {
        String held = vcode == null ? null : vcodes.get(vcode);
        if (held == null || !held.startsWith(purpose + ":") || phone != null && !held.equals(purpose + ":" + phone)) {
            throw new Fail(400, "验证已失效,请重新获取验证码");
        }
        vcodes.remove(vcode);
        return held.substring(purpose.length() + 1);
    }

    /** The paths asked for since the last reset, in order. */
    public List<String> requests() {
        return requests;
    }

    /** A live token for the user, as a login gives (for tests that start logged in). */
    public synchronized String login(String userName) {
        return issueToken(user(userName));
    }

    String issueToken(JsonObject user) {
        String token = md5(str(user, "userName") + System.nanoTime() + random.nextLong());
        tokens.put(token, str(user, "userName"));
        return token;
    }

    static String mask(String s, int head, int tail) {
        if (s == null || s.length() <= head + tail) {
            return s;
        }
        return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }
}
