/*
 * Stand-in for the app's backend, not part of the app: the routes of the work tab's more features and notices
 * (seed: standin/seed-more.json).
 *
 * - Downstream documents (/work/fzq/xjdd/*): the caller's rows of "xjddOrders" (userId), state codes
 *   "0" 待提交, "10" 待审核, "30" 待发货, "40" 待收货 (the field "state"; "orderState" is its text).
 * - Quality reports, e-invoices, logistics (/jcy/*): rows of "jcySuppliers", "jcyQuality", "jcyInvoices",
 *   "jcyLogistics" visible to the users in their "userIds"; looked up by sales order number.
 * - Expiring qualifications (/User/ZiZhiExpirePageList): the caller's rows of "zizhiExpire"; "expiresIn" is
 *   the days from today to the expiry (negative: already expired). Each user's messageCount (the bell's
 *   count in UserBaseInfo) is set from these rows when the routes are registered.
 * - The OA host (zsyt.oa.url points it here): /admin/html/login answers the caller's OA summary from
 *   "oaMessages" for an account with isBYOA 1; its page (files/oa/middlewarePage) lists them.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static standin.StandInServer.num;
import static standin.StandInServer.str;

final class MoreRoutes {

    private MoreRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/work/fzq/xjdd/OrderPageListNum", MoreRoutes::xjddCount);
        s.route("/work/fzq/xjdd/OrderPageList", MoreRoutes::xjddList);
        s.route("/work/fzq/xjdd/OrderDetailList", MoreRoutes::xjddDetail);
        s.route("/jcy/supplier", MoreRoutes::suppliers);
        s.route("/jcy/quality", MoreRoutes::quality);
        s.route("/jcy/qualitydetail", MoreRoutes::qualityDetail);
        s.route("/jcy/qualityimg", MoreRoutes::qualityImage);
        s.route("/jcy/invoice", MoreRoutes::invoices);
        s.route("/jcy/logistics", MoreRoutes::logistics);
        s.route("/User/ZiZhiExpirePageList", MoreRoutes::expiring);
        s.open("/admin/html/login", MoreRoutes::oaSummary);
        s.page("oa/middlewarePage", "OA通知", MoreRoutes::oaPage);
        for (JsonObject u : s.rows("users")) {
            u.addProperty("messageCount", s.rows("zizhiExpire").stream().filter(m -> mine(u, m)).count());
        }
    }

    /** A row of the user's own (its userId) or shared with the user (its userIds). */
    private static boolean mine(JsonObject user, JsonObject row) {
        String id = str(user, "id");
        if (row.has("userIds")) {
            for (JsonElement e : row.getAsJsonArray("userIds")) {
                if (e.getAsString().equals(id)) {
                    return true;
                }
            }
            return false;
        }
        return str(row, "userId").equals(id);
    }

    private static List<JsonObject> mine(Req r, String coll) {
        return r.s.rows(coll).stream().filter(o -> mine(r.user, o)).toList();
    }

    // ---- downstream documents ----

    /** XiajiDanjuCountBean: the caller's documents per state tab (strings). */
    static Object xjddCount(Req r) {
        JsonObject o = new JsonObject();
        String[][] tabs = {{"one", "0"}, {"two", "10"}, {"three", "30"}, {"four", "40"}};
        for (String[] t : tabs) {
            o.addProperty(t[0], String.valueOf(mine(r, "xjddOrders").stream().filter(d -> str(d, "state").equals(t[1])).count()));
        }
        return o;
    }

    /** The caller's documents, newest first: keyword, state code (search.orderState), order dates. */
    static Object xjddList(Req r) {
        List<JsonObject> rows = mine(r, "xjddOrders").stream()
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed()).toList();
        return dates(r, r.rows(rows).keyword("orderNO", "cgs", "qdName", "gys").eq("state", "orderState"), "createTime")
                .page(o -> r.s.shape("XiajiDanjuBean", o));
    }

    static Object xjddDetail(Req r) {
        JsonObject o = mine(r, "xjddOrders").stream().filter(d -> str(d, "id").equals(r.str("order"))).findFirst()
                .orElseThrow(() -> new Fail("单据不存在"));
        return r.s.shape("XiajiDanjuDetailBean", o);
    }

    /**
     * Keeps rows whose date lies in the request's startTime..endTime, read as dates: the app sends them
     * without zero padding ("2025-6-5"), so they don't compare as strings.
     */
    private static StandInServer.Rows dates(Req r, StandInServer.Rows rows, String field) {
        LocalDate from = date(r, "startTime"), to = date(r, "endTime");
        return rows.where(o -> {
            LocalDate d = day(str(o, field));
            return d != null && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to));
        });
    }

    private static LocalDate date(Req r, String name) {
        String v = r.str(name);
        if (v.isEmpty()) {
            return null;
        }
        LocalDate d = day(v);
        if (d == null) {
            throw new Fail("日期格式错误: " + v);
        }
        return d;
    }

    private static LocalDate day(String v) {
        try {
            return LocalDate.parse(v.trim().split(" ")[0], DateTimeFormatter.ofPattern("yyyy-M-d"));
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    // ---- quality reports, invoices, logistics ----

    /** ZhijiandanSelectProviderBean: the suppliers whose reports the caller may see. */
    static Object suppliers(Req r) {
        JsonArray out = new JsonArray();
        mine(r, "jcySuppliers").forEach(o -> out.add(r.s.shape("ZhijiandanSelectProviderBean", o)));
        return out;
    }

    /** ZhijiandanBean: the supplier's goods of a sales order (or whose code or name holds the keyword). */
    static Object quality(Req r) {
        String gys = r.str("gysid"), key = r.str("keyword").trim().toLowerCase(Locale.ROOT);
        if (key.isEmpty()) {
            throw new Fail("请填写销售订单号");
        }
        JsonArray out = new JsonArray();
        mine(r, "jcyQuality").stream()
                .filter(o -> gys.isEmpty() || str(o, "gysid").equals(gys))
                .filter(o -> sold(o, key) || str(o, "spbh").toLowerCase(Locale.ROOT).contains(key)
                        || str(o, "spmc").toLowerCase(Locale.ROOT).contains(key))
                .forEach(o -> out.add(r.s.shape("ZhijiandanBean", o)));
        return out;
    }

    private static boolean sold(JsonObject goods, String orderNo) {
        for (JsonElement e : goods.getAsJsonArray("orderNos")) {
            if (e.getAsString().equalsIgnoreCase(orderNo)) {
                return true;
            }
        }
        return false;
    }

    /** ZhijiandanDetailBean: the goods' approval documents (pj, by group) and inspection reports (zjd). */
    static Object qualityDetail(Req r) {
        JsonObject o = mine(r, "jcyQuality").stream().filter(g -> str(g, "spid").equals(r.str("spid"))).findFirst()
                .orElseThrow(() -> new Fail("未查到此商品的质检单"));
        return r.s.shape("ZhijiandanDetailBean", o);
    }

    /** ImageEntity (an ASP.NET FileContentResult): a report image of the caller's goods, base64. */
    static Object qualityImage(Req r) {
        String path = r.str("path");
        boolean known = mine(r, "jcyQuality").stream().anyMatch(g -> g.toString().contains("\"" + path + "\""));
        if (path.isEmpty() || !known) {
            throw new Fail("文件不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("contentType", "image/png");
        o.addProperty("enableRangeProcessing", false);
        try {
            o.addProperty("fileContents", Base64.getEncoder().encodeToString(StandInServer.png(path)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        o.addProperty("fileDownloadName", path.substring(path.lastIndexOf('/') + 1));
        return o;
    }

    /** FapiaoBean: the invoices of one of the caller's sales orders; pdfurl links the stored file. */
    static Object invoices(Req r) {
        JsonArray out = new JsonArray();
        byOrder(r, "jcyInvoices").forEach(o -> {
            JsonObject f = o.deepCopy();
            f.addProperty("pdfurl", "{base}files/" + str(o, "file"));
            out.add(r.s.shape("FapiaoBean", f));
        });
        return out;
    }

    /** KuaidiBean: the shipments (carrier, its site, tracking number) of one of the caller's sales orders. */
    static Object logistics(Req r) {
        JsonArray out = new JsonArray();
        byOrder(r, "jcyLogistics").forEach(o -> out.add(r.s.shape("KuaidiBean", o)));
        return out;
    }

    private static List<JsonObject> byOrder(Req r, String coll) {
        String no = r.str("orderno").trim();
        if (no.isEmpty()) {
            throw new Fail("请填写销售订单号");
        }
        return mine(r, coll).stream().filter(o -> str(o, "orderNo").equalsIgnoreCase(no)).toList();
    }

    // ---- notices ----

    /** MessageBean: the caller's qualifications that expire soon or have expired, soonest first. */
    static Object expiring(Req r) {
        LocalDate today = LocalDate.now();
        List<JsonObject> rows = mine(r, "zizhiExpire").stream().map(m -> {
            JsonObject o = m.deepCopy();
            int days = num(m, "expiresIn");
            o.addProperty("expireTime", today.plusDays(days).toString());
            o.addProperty("jjdqts", Math.max(days, 0));
            o.addProperty("yjdqts", Math.max(-days, 0));
            return o;
        }).sorted(Comparator.comparing(o -> num(o, "expiresIn"))).toList();
        return r.rows(rows).keyword("vipName", "title", "cardNumber", "gysmc").page(o -> r.s.shape("MessageBean", o));
    }

    /**
     * The OA host's summary for the app (its envelope's data is the OAMessageBean): unread count, the
     * newest message and the OA web address. The OA host knows the caller by the access_token sent.
     */
    static Object oaSummary(Req r) {
        String[] session = r.s.sessions.get(r.str("access_token"));
        JsonObject u = session == null || r.s.awaitingFace.contains(r.str("access_token")) ? null : r.s.find("users", "id", session[0]);
        if (u == null) {
            throw new Fail("access_token 无效");
        }
        if (num(u, "isBYOA") != 1) {
            throw new Fail("该账号未开通OA");
        }
        List<JsonObject> mine = oaMessages(r, u);
        JsonObject o = new JsonObject();
        o.addProperty("total", mine.stream().filter(m -> num(m, "read") == 0).count());
        o.addProperty("title", mine.isEmpty() ? "OA消息" : str(mine.get(0), "title"));
        o.addProperty("subtitle", mine.isEmpty() ? "暂无消息" : str(mine.get(0), "content"));
        o.addProperty("url", "{base}files/oa/");
        return o;
    }

    /** The OA messages of the account, newest first. */
    private static List<JsonObject> oaMessages(Req r, JsonObject u) {
        return r.s.rows("oaMessages").stream().filter(m -> mine(u, m))
                .sorted(Comparator.comparing((JsonObject m) -> str(m, "time")).reversed()).toList();
    }

    /** The OA page for the account of the URL's access_token: its messages, read or not. */
    static List<String[]> oaPage(Req r) {
        List<String[]> out = new ArrayList<>();
        out.add(new String[]{"标题", "时间", "状态"});
        oaMessages(r, r.user).forEach(m -> out.add(new String[]{str(m, "title"), str(m, "time"), num(m, "read") == 1 ? "已读" : "未读"}));
        return out;
    }
}
