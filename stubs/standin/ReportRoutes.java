/*
 * Stand-in for the app's backend, not part of the app: the routes of the work tab's base information and reports
 * (seed: standin/seed-report.json): my suppliers, authorised goods, stock with its batches and warehouses, the
 * data reports (/sjfx, /api/OrderStatistics) and the industry-marketing lists (/cy).
 *
 * Every row carries an "owner" (a user id, or an array of them) and is only served to that account.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;

import static standin.StandInServer.day;
import static standin.StandInServer.num;
import static standin.StandInServer.str;

final class ReportRoutes {

    private ReportRoutes() {
    }

    /** The "全部" entry of the region and branch pickers. */
    static final String ZERO = "00000000-0000-0000-0000-000000000000";

    static void register(StandInServer s) {
        for (String m : new String[]{"fzq", "zq"}) {
            boolean zq = m.equals("zq");
            s.route("/work/" + m + "/gys/SupplierList1", r -> suppliers(r, zq));
            s.route("/work/" + m + "/sp/CGProductPageList", r -> goods(r, "up"));
            s.route("/work/" + m + "/sp/XSProductPageList", r -> goods(r, "down"));
            s.route("/work/" + m + "/kc/ChannelSQCGProductStock", ReportRoutes::stock);
            s.route("/work/" + m + "/kc/ChannelSQCGProductStockDetail", ReportRoutes::stockDetail);
            s.route("/work/" + m + "/kscg/SupplierCKList", r -> warehouses(r, zq));
        }
        s.route("/sjfx/mjkh/bm", r -> orgs(r, ""));
        s.route("/sjfx/mjkh/fb", ReportRoutes::branches);
        s.route("/sjfx/mjkh/role", ReportRoutes::roles);
        s.route("/sjfx/mjkh/sf", r -> regions(r, ""));
        s.route("/sjfx/mjkh/cs", r -> regions(r, r.str("PorvinceID", "id")));
        s.route("/sjfx/mjkh/qx", r -> regions(r, r.str("CityID", "id")));
        s.route("/sjfx/mjkh/list", ReportRoutes::buyerBindings);
        s.route("/api/OrderStatistics/query", ReportRoutes::orders);
        s.route("/api/OrderStatistics/detail", ReportRoutes::orderDetail);
        s.route("/api/OrderStatistics/products", ReportRoutes::orderProducts);
        s.route("/sjfx/kchz/yygs", ReportRoutes::companies);
        s.route("/sjfx/kchz/yxq", ReportRoutes::expiryBuckets);
        s.route("/sjfx/kchz/list", ReportRoutes::agentStock);
        s.route("/cy/syb", r -> dict(r, "syb"));
        s.route("/cy/cygs", ReportRoutes::unitDict);
        s.route("/cy/kclx", r -> dict(r, "kclx"));
        s.route("/cy/shtxdzt", r -> dict(r, "shtxdzt"));
        s.route("/cy/ctpzt", r -> dict(r, "ctpzt"));
        s.route("/cy/cydw", ReportRoutes::units);
        s.route("/cy/bmsp", ReportRoutes::departmentGoods);
        s.route("/cy/kcmx", ReportRoutes::stockDetails);
        s.route("/cy/kchz", ReportRoutes::stockSummary);
        s.route("/cy/shtxd", ReportRoutes::shipments);
        s.route("/cy/ctp", ReportRoutes::returns);
        s.route("/cy/fhdzhz", ReportRoutes::reconciliation);
        s.page("data.html", "数据", ReportRoutes::dataPage);
        s.page("bmsyqk.html", "部门使用情况", r -> sums(new String[]{"分部", "订单数", "金额"}, mine(r, "sjfxOrders"),
                o -> orgName(r, str(o, "bmid")) + orgName(r, str(o, "fbid")), o -> big(o, "amount")));
        s.page("cxsjfx.html", "产销数据分析", r -> sums(new String[]{"商品", "发货单数", "发货金额"}, mine(r, "cyShipments"),
                o -> str(o, "spmc"), o -> big(o, "sqsl").multiply(big(o, "spdj"))));
    }

    // ---- helpers ----

    /** The caller's rows of a collection: owner is the caller's id or an array holding it. */
    static List<JsonObject> mine(Req r, String coll) {
        String uid = str(r.user, "id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.s.rows(coll)) {
            JsonElement owner = o.get("owner");
            if (owner != null && (owner.isJsonArray() ? owner.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(uid))
                    : owner.getAsString().equals(uid))) {
                out.add(o);
            }
        }
        return out;
    }

    /** An array of the rows fitted to a shape. */
    static JsonArray shaped(Req r, String shape, List<JsonObject> rows) {
        JsonArray out = new JsonArray();
        rows.forEach(o -> out.add(r.s.shape(shape, o)));
        return out;
    }

    /** Rows whose date field (its day) lies between the request's picked days under the names. */
    static Predicate<JsonObject> between(Req r, String field, String fromName, String toName) {
        String from = day(r.str(fromName)), to = day(r.str(toName));
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) {
            throw new Fail("开始日期不能晚于结束日期");
        }
        return o -> {
            String d = str(o, field);
            d = d.length() >= 10 ? d.substring(0, 10) : d;
            return (from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to) <= 0);
        };
    }

    /** Keeps rows whose field contains the request's value under the name (ignoring case); none when empty. */
    static Predicate<JsonObject> contains(Req r, String field, String name) {
        String v = r.str(name).toLowerCase();
        return o -> v.isEmpty() || str(o, field).toLowerCase().contains(v);
    }

    /** Keeps rows whose field equals the request's value under the name; all when it is empty. */
    static Predicate<JsonObject> is(Req r, String field, String name) {
        String v = r.str(name);
        return o -> v.isEmpty() || str(o, field).equals(v);
    }

    /** A request value that means "all": empty or the all-zero id. */
    static String pick(Req r, String... names) {
        String v = r.str(names);
        return v.equals(ZERO) ? "" : v;
    }

    static String dec(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static BigDecimal big(JsonObject o, String f) {
        try {
            return new BigDecimal(str(o, f));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    // ---- base information: suppliers, goods, stock ----

    /** My suppliers (供应商), fitted to the FZQ or SZQ bean. */
    static Object suppliers(Req r, boolean zq) {
        return shaped(r, zq ? "SZQWorkProviderBean" : "FZQWorkProviderBean", mine(r, "workSuppliers"));
    }

    /** The caller's supplier the request names by its gysid (FZQ sends the row id, SZQ the gysid). */
    static JsonObject supplier(Req r) {
        String g = r.str("gysid");
        for (JsonObject o : mine(r, "workSuppliers")) {
            if (str(o, "gysid").equals(g) || str(o, "id").equals(g)) {
                return o;
            }
        }
        return null;
    }

    /** Authorised goods of one of my suppliers: buy side (with prices) or sell side; keyword, approval flag. */
    static Object goods(Req r, String side) {
        JsonObject sup = supplier(r);
        if (sup == null) {
            throw new Fail("请选择供应商");
        }
        return r.rows(mine(r, "baseGoods")).where(o -> str(o, "side").equals(side) && str(o, "gysid").equals(str(sup, "gysid")))
                .eq("mjid").eq("flag").eq("spzt").keyword("spmc", "spbh", "spjm")
                .page(o -> r.s.shape(side.equals("up") ? "UpGoodBean" : "DownGoodBean", o));
    }

    /** The warehouses of one of my suppliers (when it keeps stock per warehouse). */
    static Object warehouses(Req r, boolean zq) {
        JsonObject sup = supplier(r);
        if (sup == null) {
            throw new Fail("供应商不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        sup.getAsJsonArray("warehouses").forEach(w -> list.add(w.getAsJsonObject()));
        return shaped(r, zq ? "SZQCangkuBean" : "FZQCangkuBean", list);
    }

    /** Stock rows of the request's supplier and warehouse; isKC "1" = in stock, "0" = out of stock. */
    static Object stock(Req r) {
        String kc = r.str("isKC");
        JsonObject sup = supplier(r);
        return r.rows(mine(r, "baseStock"))
                .where(o -> sup == null || str(o, "gysid").equals(str(sup, "gysid")))
                .eq("mjid").eq("ckid")
                .where(o -> kc.isEmpty() || (total(o) > 0) == kc.equals("1"))
                .keyword("spmc", "spbh", "spjm")
                .page(ReportRoutes::stockRow);
    }

    static int total(JsonObject o) {
        int n = 0;
        for (JsonElement b : o.getAsJsonArray("batches")) {
            n += num(b.getAsJsonObject(), "spkc");
        }
        return n;
    }

    /** A StockBean: quantity and expiry range computed from the batches. */
    static JsonElement stockRow(JsonObject o) {
        JsonObject out = o.deepCopy();
        String min = "", max = "";
        for (JsonElement b : o.getAsJsonArray("batches")) {
            String d = str(b.getAsJsonObject(), "yxqz");
            min = min.isEmpty() || d.compareTo(min) < 0 ? d : min;
            max = d.compareTo(max) > 0 ? d : max;
        }
        int n = total(o);
        out.addProperty("spkc", String.valueOf(n));
        out.addProperty("minyxqz", min);
        out.addProperty("maxyxqz", max);
        out.addProperty("js", dec(BigDecimal.valueOf(n).divide(big(o, "zxsl").max(BigDecimal.ONE), 2, RoundingMode.HALF_UP)) + "件");
        out.remove("batches");
        return out;
    }

    /** The batches of one stock row (by spid within the request's supplier and warehouse). */
    static Object stockDetail(Req r) {
        JsonObject sup = supplier(r);
        String ck = r.str("ckid");
        JsonObject row = mine(r, "baseStock").stream()
                .filter(o -> str(o, "spid").equals(r.str("spid")) && (sup == null || str(o, "gysid").equals(str(sup, "gysid")))
                        && (ck.isEmpty() || str(o, "ckid").equals(ck)))
                .findFirst().orElseThrow(() -> new Fail("商品不存在"));
        List<JsonObject> batches = new ArrayList<>();
        row.getAsJsonArray("batches").forEach(b -> batches.add(b.getAsJsonObject()));
        return r.rows(batches).page(o -> r.s.shape("StockChildItem", o));
    }

    // ---- data reports (数据报表) ----

    /** Divisions (parent "") or the branches of a division, as FenbuBean. */
    static Object orgs(Req r, String parent) {
        JsonArray out = new JsonArray();
        r.s.rows("sjfxOrgs").stream().filter(o -> str(o, "parent").equals(parent)).forEach(o -> out.add(r.s.shape("FenbuBean", o)));
        return out;
    }

    /** The branches of a division, with "全部" first. */
    static Object branches(Req r) {
        String id = r.str("id");
        if (r.s.find("sjfxOrgs", "id", id) == null) {
            throw new Fail("请选择事业部");
        }
        JsonArray out = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", ZERO);
        all.addProperty("name", "全部");
        out.add(r.s.shape("FenbuBean", all));
        out.addAll((JsonArray) orgs(r, id));
        return out;
    }

    /** The buyer/seller roles of a branch. */
    static Object roles(Req r) {
        JsonObject b = r.s.find("sjfxOrgs", "id", r.str("id"));
        if (b == null || str(b, "parent").isEmpty()) {
            throw new Fail("请选择分部");
        }
        return shaped(r, "FenbuBean", r.s.rows("sjfxRoles"));
    }

    /** Provinces (parent ""), or the cities / districts of a region, each list with "全部" first. */
    static Object regions(Req r, String parent) {
        JsonArray out = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("id", ZERO);
        all.addProperty("name", "全部");
        all.addProperty("parentID", parent);
        out.add(r.s.shape("ProvinceBean", all));
        r.s.rows("sjfxRegions").stream().filter(o -> str(o, "parentID").equals(parent)).forEach(o -> out.add(r.s.shape("ProvinceBean", o)));
        return out;
    }

    static String orgName(Req r, String id) {
        return str(r.s.find("sjfxOrgs", "id", id), "name");
    }

    /** 渠道销售订单统计: the caller's orders filtered by division, branch, roles, names, dates and area. */
    static Object orders(Req r) {
        return r.rows(mine(r, "sjfxOrders"))
                .where(o -> pick(r, "botuId").isEmpty() || str(o, "bmid").equals(pick(r, "botuId")))
                .where(o -> pick(r, "orgId").isEmpty() || str(o, "fbid").equals(pick(r, "orgId")))
                .eq("sellerType", "sellerTypeName").eq("buyerType", "buyerTypeName")
                .where(contains(r, "gys", "sellerName")).where(contains(r, "cgs", "buyerName"))
                .eq("province", "provinceName").eq("city", "cityName").eq("area", "areaName")
                .where(between(r, "date", "orderStartDate", "orderEndDate"))
                .page(o -> r.s.shape("XiaoshouBean", o));
    }

    static JsonObject order(Req r) {
        String id = r.str("order");
        return mine(r, "sjfxOrders").stream().filter(o -> str(o, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail("订单不存在"));
    }

    static Object orderDetail(Req r) {
        return r.s.shape("XiaoshouInfoBean", order(r));
    }

    static Object orderProducts(Req r) {
        JsonArray out = new JsonArray();
        order(r).getAsJsonArray("products").forEach(p -> out.add(r.s.shape("XiaoshouGoodsBean", p)));
        return out;
    }

    /** 买家绑定客户: the caller's bound buyers filtered by division, branch, buyer type/name, area, dates, customer. */
    static Object buyerBindings(Req r) {
        return r.rows(mine(r, "sjfxBindings"))
                .where(o -> pick(r, "bmid").isEmpty() || str(o, "bmid").equals(pick(r, "bmid")))
                .where(o -> pick(r, "fbid").isEmpty() || str(o, "fbid").equals(pick(r, "fbid")))
                .eq("qdlx", "mjlx").where(contains(r, "qdName", "mjmc"))
                .eq("qdsf", "mjsf").eq("qdcs", "mjcs").eq("qdqx", "mjqx")
                .where(between(r, "bdsj", "begin", "end")).where(contains(r, "khmc", "khmc"))
                .page(o -> {
                    JsonObject x = o.deepCopy();
                    x.addProperty("bmName", orgName(r, str(o, "bmid")));
                    x.addProperty("fbName", orgName(r, str(o, "fbid")));
                    return r.s.shape("MaijiaBangdingBean", x);
                });
    }

    static Object companies(Req r) {
        return shaped(r, "FenbuBean", r.s.rows("sjfxCompanies"));
    }

    /** Expiry buckets (效期), computed in {@link #inBucket} against the date the report data was updated to (config dataDate). */
    static final String[][] BUCKETS = {{"1", "已过期"}, {"2", "6个月内到期"}, {"3", "6-12个月到期"}, {"4", "12个月以上"}};

    static Object expiryBuckets(Req r) {
        JsonArray out = new JsonArray();
        for (String[] b : BUCKETS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", b[0]);
            o.addProperty("name", b[1]);
            out.add(r.s.shape("FenbuBean", o));
        }
        return out;
    }

    static boolean inBucket(String bucket, String yxqz, LocalDate now) {
        LocalDate d = LocalDate.parse(yxqz.substring(0, 10));
        return switch (bucket) {
            case "1" -> d.isBefore(now);
            case "2" -> !d.isBefore(now) && d.isBefore(now.plusMonths(6));
            case "3" -> !d.isBefore(now.plusMonths(6)) && d.isBefore(now.plusMonths(12));
            case "4" -> !d.isBefore(now.plusMonths(12));
            default -> true;
        };
    }

    /** 代理库存汇总: the caller's agent stock by division, branch, pharma company, expiry bucket and goods name. */
    static Object agentStock(Req r) {
        String yxq = r.str("yxq");
        LocalDate asOf = LocalDate.parse(str(r.s.db.getAsJsonObject("config"), "dataDate"));
        return r.rows(mine(r, "sjfxStock"))
                .where(o -> pick(r, "bmid").isEmpty() || str(o, "bmid").equals(pick(r, "bmid")))
                .where(o -> pick(r, "fbid").isEmpty() || str(o, "fbid").equals(pick(r, "fbid")))
                .eq("ywgsid", "yygsid").where(o -> inBucket(yxq, str(o, "yxqz"), asOf)).where(contains(r, "spmc", "spmc"))
                .page(o -> {
                    JsonObject x = o.deepCopy();
                    x.addProperty("bmName", orgName(r, str(o, "bmid")));
                    x.addProperty("fbName", orgName(r, str(o, "fbid")));
                    x.addProperty("ywgsName", str(r.s.find("sjfxCompanies", "id", str(o, "ywgsid")), "name"));
                    return r.s.shape("HuizongBean", x);
                });
    }

    // ---- industry marketing (产业营销, /cy) ----

    static Object dict(Req r, String name) {
        JsonArray out = new JsonArray();
        r.s.db.getAsJsonObject("cyDicts").getAsJsonArray(name).forEach(e -> out.add(r.s.shape("ChanyeShiyebuBean", e)));
        return out;
    }

    static String dictText(Req r, String name, String value) {
        for (JsonElement e : r.s.db.getAsJsonObject("cyDicts").getAsJsonArray(name)) {
            if (str(e.getAsJsonObject(), "value").equals(value)) {
                return str(e.getAsJsonObject(), "text");
            }
        }
        return "";
    }

    /** The property companies as a picker: "全部" first, then the caller's units. */
    static Object unitDict(Req r) {
        JsonArray out = new JsonArray();
        JsonObject all = new JsonObject();
        all.addProperty("text", "全部");
        out.add(r.s.shape("ChanyeShiyebuBean", all));
        for (JsonObject u : mine(r, "cyUnits")) {
            JsonObject o = new JsonObject();
            o.addProperty("text", str(u, "jc"));
            o.addProperty("value", str(u, "id"));
            out.add(r.s.shape("ChanyeShiyebuBean", o));
        }
        return out;
    }

    /** 产权单位 list, keyword on name and short name. */
    static Object units(Req r) {
        return r.rows(mine(r, "cyUnits")).keyword("cygs", "jc").page(o -> r.s.shape("ChanquanDanweiBean", o));
    }

    /** A /cy row with its division, unit, stock type and state names filled in from the codes. */
    static JsonObject named(Req r, JsonObject o) {
        JsonObject x = o.deepCopy();
        x.addProperty("syb", dictText(r, "syb", str(o, "sybid")));
        JsonObject u = r.s.find("cyUnits", "id", str(o, "cqdwid"));
        x.addProperty("cqdw", str(u, "cygs"));
        x.addProperty("kclxstr", dictText(r, "kclx", str(o, "kclx")));
        x.addProperty("statestr", dictText(r, "shtxdzt", str(o, "state")));
        return x;
    }

    static Predicate<JsonObject> kw(Req r) {
        return contains(r, "spmc", "keyword").or(contains(r, "spbh", "keyword"));
    }

    /** 部门品种: goods of a division (search.id), keyword. */
    static Object departmentGoods(Req r) {
        return r.rows(mine(r, "cyGoods")).eq("sybid", "id").where(kw(r))
                .page(o -> r.s.shape("BumenShangpinBean", named(r, o)));
    }

    /** Boxes and pieces of a quantity in boxes ("h" / "j" suffix pairs). */
    static void boxes(JsonObject x, String prefix, BigDecimal h, BigDecimal jzsl) {
        x.addProperty(prefix + "h", dec(h));
        x.addProperty(prefix + "j", dec(h.divide(jzsl.max(BigDecimal.ONE), 2, RoundingMode.HALF_UP)));
    }

    /** 库存明细: batches by unit (org), division (storageType), stock type (warehouse) and keyword. */
    static Object stockDetails(Req r) {
        return r.rows(mine(r, "cyBatches")).eq("cqdwid", "org").eq("sybid", "storageType").eq("kclx", "warehouse").where(kw(r))
                .page(o -> {
                    JsonObject x = named(r, o);
                    for (String q : new String[]{"kfxsl", "ksqsl", "dysl"}) {
                        boxes(x, q, big(o, q), big(o, "jzsl"));
                    }
                    return r.s.shape("KucunMingxiBean", x);
                });
    }

    /** 库存汇总: the batches summed per unit, division and goods. */
    static Object stockSummary(Req r) {
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        for (JsonObject o : mine(r, "cyBatches").stream().filter(is(r, "cqdwid", "cqdwid").and(is(r, "sybid", "sybid")).and(kw(r))).toList()) {
            sums.merge(str(o, "cqdwid") + "|" + str(o, "sybid") + "|" + str(o, "spbh"), o.deepCopy(), (a, b) -> {
                for (String q : new String[]{"kfxsl", "ksqsl", "dysl"}) {
                    a.addProperty(q, big(a, q).add(big(b, q)));
                }
                return a;
            });
        }
        return r.rows(sums.values()).page(o -> {
            JsonObject x = named(r, o);
            BigDecimal jz = big(o, "jzsl");
            for (String q : new String[]{"kfxsl", "ksqsl", "dysl"}) {
                boxes(x, q, big(o, q), jz);
            }
            boxes(x, "kczsl", big(o, "kfxsl").add(big(o, "ksqsl")).add(big(o, "dysl")), jz);
            return r.s.shape("KucunHuizongBean", x);
        });
    }

    /** A shipment row with its pieces and amounts computed. */
    static JsonObject shipment(Req r, JsonObject o) {
        JsonObject x = named(r, o);
        BigDecimal n = big(o, "sqsl");
        x.addProperty("sqjs", dec(n.divide(big(o, "jzsl").max(BigDecimal.ONE), 2, RoundingMode.HALF_UP)));
        x.addProperty("spdj", dec(big(o, "spdj")));
        x.addProperty("jsdj", dec(big(o, "jsdj")));
        x.addProperty("kpzj", dec(n.multiply(big(o, "spdj"))));
        x.addProperty("jszj", dec(n.multiply(big(o, "jsdj"))));
        return x;
    }

    /** 随货同行单: by unit (sel1), division (sel2), state (sel3), creation dates and keyword. */
    static Object shipments(Req r) {
        return r.rows(mine(r, "cyShipments")).eq("cqdwid", "sel1").eq("sybid", "sel2").eq("state", "sel3")
                .where(between(r, "cjsj", "begin", "end")).where(kw(r).or(contains(r, "djbh", "keyword")))
                .page(o -> r.s.shape("TongxingBean", shipment(r, o)));
    }

    /** 随货冲退票: by unit (sel1), state (sel2), creation dates and keyword. */
    static Object returns(Req r) {
        return r.rows(mine(r, "cyReturns")).eq("cqdwid", "sel1").eq("state", "sel2")
                .where(between(r, "cjsj", "begin", "end")).where(kw(r).or(contains(r, "djbh", "keyword")))
                .page(o -> {
                    JsonObject x = named(r, o);
                    x.addProperty("zxsl", dec(big(o, "lhsl").divide(big(o, "jzsl").max(BigDecimal.ONE), 2, RoundingMode.HALF_UP)));
                    return r.s.shape("ChongtuiBean", x);
                });
    }

    /** 发货对账汇总: the shipments in the date range summed per unit, division and goods. */
    static Object reconciliation(Req r) {
        Map<String, JsonObject> sums = new LinkedHashMap<>();
        for (JsonObject o : mine(r, "cyShipments").stream().filter(is(r, "cqdwid", "cqdwid").and(is(r, "sybid", "sybid"))
                .and(between(r, "cjsj", "begin", "end")).and(kw(r))).toList()) {
            sums.merge(str(o, "cqdwid") + "|" + str(o, "sybid") + "|" + str(o, "spbh"), o.deepCopy(), (a, b) -> {
                a.addProperty("sqsl", big(a, "sqsl").add(big(b, "sqsl")));
                return a;
            });
        }
        return r.rows(sums.values()).page(o -> {
            JsonObject x = shipment(r, o);
            x.addProperty("fhhs", x.get("sqsl").getAsString());
            x.addProperty("fhjs", x.get("sqjs").getAsString());
            return r.s.shape("FahuoDuizhangBean", x);
        });
    }

    // ---- web pages (数据, 部门使用情况, 产销数据分析) ----

    /** Rows counted and summed by a key, under the table's head. */
    static List<String[]> sums(String[] head, List<JsonObject> rows, Function<JsonObject, String> key, Function<JsonObject, BigDecimal> amount) {
        Map<String, BigDecimal[]> by = new LinkedHashMap<>();
        for (JsonObject o : rows) {
            BigDecimal[] t = by.computeIfAbsent(key.apply(o), k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            t[0] = t[0].add(BigDecimal.ONE);
            t[1] = t[1].add(amount.apply(o));
        }
        List<String[]> out = new ArrayList<>();
        out.add(head);
        by.forEach((k, t) -> out.add(new String[]{k, t[0].toPlainString(), dec(t[1])}));
        return out;
    }

    static final String[] ORDER_STATES = {"待确认", "待付款", "已付款", "待发货", "待收货"}, SALE_STATES = {"待确认", "待付款", "待收款", "待发货"};

    /**
     * 数据: the account's orders by state: as buyer (type 0) its purchase orders, as seller (1) its sales orders (the
     * rows of its sales-order approval lists, ApprovalRoutes' sellOrders, in the states of its variant), as both (2) both.
     */
    static List<String[]> dataPage(Req r) {
        String me = str(r.user, "id"), type = r.str("type");
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject o : type.equals("1") ? List.<JsonObject>of() : r.s.rows("purchaseOrders")) {
            if (str(o, "user").equals(me)) {
                orders.add(row(o, ORDER_STATES, num(o, "state") / 10 - (str(o, "mode").equals("szq") ? 1 : 0), big(o, "orderAmount")));
            }
        }
        for (JsonObject o : type.equals("0") ? List.<JsonObject>of() : ApprovalRoutes.own(r, "sellOrders")) {
            JsonObject c = o.deepCopy();
            ApprovalRoutes.lines(c);
            orders.add(row(o, SALE_STATES, num(o, "state") / 10 - num(r.user, "isZQGL"), big(c, "current_amount")));
        }
        orders.sort(Comparator.comparing(o -> num(o, "rank")));
        return sums(new String[]{"订单状态", "订单数", "金额"}, orders, o -> str(o, "label"), o -> big(o, "amount"));
    }

    /** An order of the Data page: its state's label (or 已取消), its place among the labels, its amount. */
    private static JsonObject row(JsonObject o, String[] labels, int state, BigDecimal amount) {
        JsonObject x = new JsonObject();
        boolean canceled = num(o, "canceled") == 1;
        x.addProperty("label", canceled ? "已取消" : labels[state]);
        x.addProperty("rank", canceled ? 100 : state);
        x.addProperty("amount", amount);
        return x;
    }
}
