/*
 * Stand-in for the app's backend, not part of the app: an in-memory HTTP server on 127.0.0.1 that
 * answers the app's Api routes from a store loaded from the class-path resource standin/seed.json.
 * Tests start it in-process on a free port; main() runs it on its own.
 *
 * Seeded accounts (all with password Zsyt@2468):
 *   fzqbuyer   FZQ (isZQGL 0), buyer (buySellerType 0), real-named; linked with fzqseller
 *   fzqseller  FZQ, seller (1), real-named; linked with fzqbuyer (same mobile 13800000001)
 *   szqseller  SZQ (isZQGL 1), seller (1), not real-named (isStartSM 0), mobile 13800000002
 *   szqboth    SZQ, buyer and seller (2), isSwitchBuySell 1, real-named, mobile 13800000003
 * A seller sells for the company its vipName names: fzqseller for 恒安医药有限公司 (fzqbuyer's FZQ
 * supplier), szqseller for 博泰医药有限公司 (szqboth's SZQ supplier). Want-goods applications go to
 * their supplier's approver (seed-yaohuo.json): fzqseller for the FZQ, szqseller for the SZQ suppliers.
 * Every account answers unpaid (isStartSF 1, isOpen 0) until a test calls setPaid(loginName, true).
 *
 * Envelope: HTTP 200 always, {success, errorCode, msg, data}, plus total and page for lists; msg is
 * "操作成功" on success unless the route says more ({@link Said}); errorCode 401 when a route needs a token
 * and none or an unknown one was sent, or the token's session still waits for its face check.
 *
 * Under /files/ the seed's static files, and the pages added with {@link #page}, written from the store
 * for the account of the URL's token.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StandInServer {

    /** One route: computes the envelope's data from the request, or throws {@link Fail}. */
    interface Handler {
        Object handle(Req r);
    }

    /** A refused request: answered as {success:false, errorCode, msg}. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(String msg) {
            this(1, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One page of a list, answered as a ResultList (data, total item count, page count). */
    record Paged(JsonArray rows, int total, int pages) {
    }

    /** A route's data with the message the app shows (e.g. the question of a confirm-again answer). */
    record Said(String msg, Object data) {
    }

    /** A web page written for the account of the URL's token: its title and table, the first row its head. */
    record Page(String title, Function<Req, List<String[]>> table) {
    }

    /** The roles a page's type names. */
    static final Map<String, String> ROLES = Map.of("0", "买家", "1", "卖家", "2", "买家和卖家", "notice", "通知");

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    /** The store: the seed's collections, changed in place by the routes. */
    final JsonObject db;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> openRoutes = new HashSet<>();
    private final Map<String, Page> pages = new HashMap<>();
    /** token -> {user id, validTime}. */
    final Map<String, String[]> sessions = new HashMap<>();
    /** Tokens of password logins of face-login accounts, waiting for their face check (FACE_CHECK). */
    final Set<String> awaitingFace = new HashSet<>();
    static final String FACE_CHECK = "/user/facelogin/face_login";
    /** mobile -> last SMS code "sent" to it. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** secret key handed out after an SMS check -> its mobile. */
    final Map<String, String> secretKeys = new HashMap<>();
    /** loginName -> licence expiry, set only by tests through setPaid. */
    final Map<String, String> paid = new HashMap<>();
    private HttpServer server;

    /** Loads the seed and the route table. */
    public StandInServer() {
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("standin/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("standin/seed.json is not on the class path");
            }
            db = JsonParser.parseReader(new InputStreamReader(in, UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String area : AREAS) {
            try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("standin/seed-" + area + ".json")) {
                if (in != null) {
                    merge(db, JsonParser.parseReader(new InputStreamReader(in, UTF_8)));
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        StartRoutes.register(this);
        AccountRoutes.register(this);
        CustomerRoutes.register(this);
        ReportRoutes.register(this);
        PurchaseRoutes.register(this);
        YaohuoRoutes.register(this);
        ApprovalRoutes.register(this);
        MoreRoutes.register(this);
    }

    /** Each area's seed, standin/seed-AREA.json, merged into the store after seed.json. */
    static final String[] AREAS = {"account", "customer", "report", "purchase", "yaohuo", "approval", "more"};

    /**
     * Merges an area's seed into the store: objects key by key, arrays by appending (an object
     * whose "id" is already in the array merges into that row), anything else replaces.
     */
    static void merge(JsonElement into, JsonElement add) {
        if (into.isJsonObject() && add.isJsonObject()) {
            JsonObject o = into.getAsJsonObject();
            add.getAsJsonObject().entrySet().forEach(e -> {
                if (o.has(e.getKey()) && (e.getValue().isJsonObject() || e.getValue().isJsonArray())) {
                    merge(o.get(e.getKey()), e.getValue());
                } else {
                    o.add(e.getKey(), e.getValue());
                }
            });
        } else if (into.isJsonArray() && add.isJsonArray()) {
            JsonArray a = into.getAsJsonArray();
            for (JsonElement x : add.getAsJsonArray()) {
                JsonElement same = null;
                if (x.isJsonObject() && x.getAsJsonObject().has("id")) {
                    for (JsonElement y : a) {
                        if (y.isJsonObject() && str(y.getAsJsonObject(), "id").equals(str(x.getAsJsonObject(), "id"))) {
                            same = y;
                        }
                    }
                }
                if (same == null) {
                    a.add(x);
                } else {
                    merge(same, x);
                }
            }
        }
    }

    /** Adds a route that needs a valid token. */
    void route(String path, Handler h) {
        routes.put(path.toLowerCase(Locale.ROOT), h);
    }

    /** Adds a route that is served without a token (before login). */
    void open(String path, Handler h) {
        route(path, h);
        openRoutes.add(path.toLowerCase(Locale.ROOT));
    }

    /** Adds a page served at /files/NAME, written for the account of the URL's token and the role in type. */
    void page(String name, String title, Function<Req, List<String[]>> table) {
        pages.put(name, new Page(title, table));
    }

    /** Starts serving on 127.0.0.1; port 0 picks a free port. Returns the port. */
    public int start(int port) {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::serve);
        server.start();
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** The licence gate: only a test marks an account paid (isOpen 1, isExpiretime 0). */
    public synchronized void setPaid(String loginName, boolean isPaid) {
        if (isPaid) {
            paid.put(loginName, LocalDateTime.now().plusYears(1).format(TIME));
        } else {
            paid.remove(loginName);
        }
    }

    /** The last SMS code "sent" to this mobile, or null. */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    public static void main(String[] args) {
        StandInServer s = new StandInServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                serveFile(ex, path.substring(7));
                return;
            }
            JsonObject out;
            synchronized (this) {
                out = answer(ex, path);
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(out).replace("{base}", baseUrl()).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject answer(HttpExchange ex, String path) {
        String key = path.replaceAll("/+$", "").toLowerCase(Locale.ROOT);
        Handler h = routes.get(key);
        if (h == null) {
            return fail(404, "no route " + path);
        }
        try {
            Req r = new Req(this, ex);
            if ((r.user == null || awaitingFace.contains(r.token) && !key.equals(FACE_CHECK)) && !openRoutes.contains(key)) {
                return fail(401, "登录失效，请重新登录");
            }
            return ok(h.handle(r));
        } catch (Fail f) {
            return fail(f.code, f.getMessage());
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            return fail(500, "服务器异常: " + e);
        }
    }

    private JsonObject ok(Object data) {
        JsonObject o = envelope(true, 0, data instanceof Said s ? s.msg() : "操作成功");
        data = data instanceof Said s ? s.data() : data;
        if (data instanceof Paged p) {
            o.add("data", p.rows());
            o.addProperty("total", p.total());
            o.addProperty("page", p.pages());
        } else {
            o.add("data", data == null ? new JsonPrimitive("") : gson.toJsonTree(data));
        }
        return o;
    }

    private static JsonObject fail(int code, String msg) {
        return envelope(false, code, msg);
    }

    private static JsonObject envelope(boolean success, int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("errorCode", code);
        o.addProperty("msg", msg);
        return o;
    }

    /**
     * Files the seed's links point at: texts from the seed's "files" (a stored *.png, such as an uploaded
     * pay voucher, as base64), and for any other *.png a small image drawn from its name (icons, the pay QR).
     */
    private void serveFile(HttpExchange ex, String name) throws IOException {
        JsonElement text;
        String page = null;
        synchronized (this) {
            text = db.getAsJsonObject("files").get(name);
            if (pages.containsKey(name)) {
                page = page(pages.get(name), new Req(this, ex));
            }
        }
        if (page != null) {
            send(ex, page.isEmpty() ? 403 : 200, "text/html; charset=utf-8", (page.isEmpty() ? REFUSAL : page).getBytes(UTF_8));
        } else if (text != null) {
            String type = name.endsWith(".html") ? "text/html; charset=utf-8"
                    : name.endsWith(".pdf") ? "application/pdf"
                    : name.endsWith(".apk") ? "application/vnd.android.package-archive"
                    : name.endsWith(".png") ? "image/png" : "text/plain; charset=utf-8";
            send(ex, 200, type, name.endsWith(".png") ? Base64.getMimeDecoder().decode(text.getAsString()) : text.getAsString().getBytes(UTF_8));
        } else if (name.endsWith(".png")) {
            send(ex, 200, "image/png", png(name));
        } else {
            send(ex, 404, "text/plain", new byte[0]);
        }
    }

    static final String REFUSAL = "<html><head><meta charset=\"utf-8\"></head><body><h3>无权访问</h3><p>登录已失效，请重新登录</p></body></html>";

    /** A page for the account of a full session, with the role its type names; "" for any other token. */
    private String page(Page p, Req r) {
        if (r.user == null || awaitingFace.contains(r.token)) {
            return "";
        }
        StringBuilder b = new StringBuilder("<html><head><meta charset=\"utf-8\"></head><body><h3>").append(p.title())
                .append("</h3><p>").append(esc(str(r.user, "vipName") + "（" + str(r.user, "loginName") + "） "
                        + ROLES.getOrDefault(r.str("type"), r.str("type")))).append("</p><table>");
        List<String[]> rows = p.table().apply(r);
        for (int i = 0; i < rows.size(); i++) {
            String c = i == 0 ? "th" : "td";
            b.append("<tr>");
            for (String v : rows.get(i)) {
                b.append('<').append(c).append('>').append(esc(v)).append("</").append(c).append('>');
            }
            b.append("</tr>");
        }
        return b.append("</table></body></html>").toString();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    /** A 16x16-module black and white pattern from the SHA-256 of the text. */
    static byte[] png(String text) throws IOException {
        byte[] h;
        try {
            h = MessageDigest.getInstance("SHA-256").digest(text.getBytes(UTF_8));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int m = 16, sc = 6, n = (m + 2) * sc;
        BufferedImage img = new BufferedImage(n, n, BufferedImage.TYPE_BYTE_BINARY);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, n, n);
        g.setColor(Color.BLACK);
        for (int k = 0; k < m * m; k++) {
            if ((h[k >> 3] >> (k & 7) & 1) == 1) {
                g.fillRect((k % m + 1) * sc, (k / m + 1) * sc, sc, sc);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // ---- store ----

    /** A collection of the store (created empty when the seed has none). */
    JsonArray coll(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    List<JsonObject> rows(String name) {
        List<JsonObject> list = new ArrayList<>();
        coll(name).forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    /** The first row of a collection whose field equals the value (as a string), or null. */
    JsonObject find(String name, String field, String value) {
        for (JsonObject o : rows(name)) {
            if (str(o, field).equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Starts a session for the user; returns its token. */
    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new String[]{str(user, "id"), LocalDateTime.now().plusDays(30).format(TIME)});
        return token;
    }

    /** Ends every session of the user. */
    void dropTokens(String userId) {
        sessions.values().removeIf(v -> v[0].equals(userId));
    }

    /**
     * Fits src to the seed's shape (shapes.name): every key of the shape is present with the
     * shape's type, taken from src where src has it. Nested objects and arrays are fitted too
     * (an array's first shape element is the shape of each item).
     */
    JsonObject shape(String name, JsonElement src) {
        return fit(db.getAsJsonObject("shapes").get(name), src).getAsJsonObject();
    }

    static JsonElement fit(JsonElement tpl, JsonElement v) {
        if (tpl.isJsonObject()) {
            JsonObject src = v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
            JsonObject out = new JsonObject();
            tpl.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), fit(e.getValue(), src.get(e.getKey()))));
            return out;
        }
        if (tpl.isJsonArray()) {
            JsonArray t = tpl.getAsJsonArray(), out = new JsonArray();
            if (v != null && v.isJsonArray()) {
                v.getAsJsonArray().forEach(x -> out.add(t.isEmpty() ? x : fit(t.get(0), x)));
            }
            return out;
        }
        if (v == null || !v.isJsonPrimitive()) {
            return tpl;
        }
        JsonPrimitive t = tpl.getAsJsonPrimitive();
        String s = v.getAsString().trim();
        if (t.isNumber()) {
            try {
                return new JsonPrimitive(new BigDecimal(s));
            } catch (NumberFormatException e) {
                return tpl;
            }
        }
        return t.isBoolean() ? new JsonPrimitive(s.equals("true") || s.equals("1")) : new JsonPrimitive(v.getAsString());
    }

    /** A field as a string ("" when absent or null). */
    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A date as the app's pickers send it ("2025-6-5", maybe with a time) in the stored form yyyy-MM-dd. */
    static String day(String d) {
        String[] p = d.trim().split("[-/ ]");
        if (p.length < 3) {
            return d.trim();
        }
        return String.format("%s-%02d-%02d", p[0], Integer.parseInt(p[1]), Integer.parseInt(p[2]));
    }

    static int num(JsonObject o, String field) {
        try {
            return new BigDecimal(str(o, field)).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    // ---- request ----

    /** A parsed request: JSON body and query merged in {@link #in}, and the caller's session. */
    static final class Req {
        final StandInServer s;
        final JsonObject in;
        final String token;
        /** The caller's account, or null (open routes only). */
        final JsonObject user;

        Req(StandInServer s, HttpExchange ex) throws IOException {
            this.s = s;
            String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
            JsonElement b = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body);
            in = b.isJsonObject() ? b.getAsJsonObject() : new JsonObject();
            if (!b.isJsonObject()) {
                in.add("_", b);
            }
            Map<String, String> query = new HashMap<>();
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String kv : q.split("&")) {
                    int i = kv.indexOf('=');
                    String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), UTF_8);
                    String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), UTF_8);
                    query.put(k, v);
                    if (!in.has(k)) {
                        in.addProperty(k, v);
                    }
                }
            }
            String t = "";
            for (String c : new String[]{ex.getRequestHeaders().getFirst("Authorization"), ex.getRequestHeaders().getFirst("token"),
                    ex.getRequestHeaders().getFirst("access_token"), query.get("token"), query.get("access_token")}) {
                if (c != null && !c.isBlank()) {
                    t = c.trim();
                    break;
                }
            }
            token = t.regionMatches(true, 0, "Bearer ", 0, 7) ? t.substring(7).trim() : t;
            String[] session = s.sessions.get(token);
            user = session == null ? null : s.find("users", "id", session[0]);
        }

        /** The session's validTime. */
        String validTime() {
            return s.sessions.get(token)[1];
        }

        /**
         * The first non-empty value among the names, matched without case, at the top level or in
         * the nested "search" object; "" if none.
         */
        String str(String... names) {
            JsonElement search = in.get("search");
            for (String n : names) {
                for (JsonElement scope : new JsonElement[]{in, search}) {
                    if (scope == null || !scope.isJsonObject()) {
                        continue;
                    }
                    for (Map.Entry<String, JsonElement> e : scope.getAsJsonObject().entrySet()) {
                        if (e.getKey().equalsIgnoreCase(n) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) {
                            return e.getValue().getAsString();
                        }
                    }
                }
            }
            return "";
        }

        int num(int def, String... names) {
            try {
                return new BigDecimal(str(names)).intValue();
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** Starts the shared filtering and paging of a list. */
        Rows rows(Collection<JsonObject> rows) {
            return new Rows(this, new ArrayList<>(rows));
        }
    }

    /**
     * Filters, sorts and pages a list by the request: keyword substring, equality filters, a
     * date range compared as strings, sortField/sortType, pageIndex/pageRows or page/pageSize.
     */
    static final class Rows {
        private final Req r;
        private List<JsonObject> list;

        Rows(Req r, List<JsonObject> list) {
            this.r = r;
            this.list = list;
        }

        Rows where(Predicate<JsonObject> p) {
            list = new ArrayList<>(list.stream().filter(p).toList());
            return this;
        }

        /** Keeps rows where any of the fields contains the request's keyword (ignoring case). */
        Rows keyword(String... fields) {
            String k = r.str("keyWord", "searchKeyword", "searchKey", "key").toLowerCase(Locale.ROOT);
            return k.isEmpty() ? this : where(o -> {
                for (String f : fields) {
                    if (StandInServer.str(o, f).toLowerCase(Locale.ROOT).contains(k)) {
                        return true;
                    }
                }
                return false;
            });
        }

        /** Keeps rows whose field equals the request's value under the names (default: the field). */
        Rows eq(String field, String... names) {
            String v = r.str(names.length == 0 ? new String[]{field} : names);
            return v.isEmpty() ? this : where(o -> StandInServer.str(o, field).equals(v));
        }

        /** Keeps rows whose date field lies in the request's start..end (an end date covers its whole day). */
        Rows dates(String field) {
            String from = r.str("start", "begin", "startDate", "beginDate", "startTime", "beginTime");
            String to = r.str("end", "endDate", "endTime");
            return where(o -> {
                String d = StandInServer.str(o, field);
                return (from.isEmpty() || d.compareTo(from) >= 0)
                        && (to.isEmpty() || !d.isEmpty() && d.substring(0, Math.min(d.length(), to.length())).compareTo(to) <= 0);
            });
        }

        Paged page() {
            return page(o -> o);
        }

        /** Sorts, cuts the requested page and maps its rows (e.g. to their bean shape). */
        Paged page(Function<JsonObject, JsonElement> map) {
            String sort = r.str("sortField", "sort");
            if (!sort.isEmpty()) {
                Comparator<JsonObject> c = Comparator.comparing(o -> StandInServer.str(o, sort), StandInServer::compare);
                list.sort(r.str("sortType", "order").equalsIgnoreCase("desc") ? c.reversed() : c);
            }
            int size = r.num(20, "pageRows", "pageSize", "page_size", "rows", "limit", "size");
            size = size <= 0 ? Math.max(1, list.size()) : size;
            int index = Math.max(1, r.num(1, "pageIndex", "page", "pageNum", "current"));
            JsonArray out = new JsonArray();
            for (int i = (index - 1) * size; i < Math.min(list.size(), index * size); i++) {
                out.add(map.apply(list.get(i)));
            }
            return new Paged(out, list.size(), Math.max(1, (list.size() + size - 1) / size));
        }
    }

    /** Numbers compare as numbers, anything else as strings. */
    static int compare(String a, String b) {
        try {
            return new BigDecimal(a).compareTo(new BigDecimal(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }
}
