/*
 * Stand-in for the app's backend, not part of the app: the routes of the work tab's purchase jobs
 * (seed: standin/seed-purchase.json): quick purchase (suppliers, warehouses, buyer units, sale types,
 * goods, adding to the cart), the cart (进货单) and its submission into purchase orders, the buyer's
 * purchase orders (counts, list, detail, goods, cancel) and paying one (pay info, bank remittance with
 * voucher images, online pay). Online payment stays a stand-in: it answers unpaid until a test marks
 * the order paid through setOnlinePaid.
 *
 * Order states: FZQ 0 待确认, 10 待付款, 20 已付款, 30 待发货, 40 待收货; SZQ 10, 20, 30, 40, 50 in the
 * same order. canceled 0/1 apart from the state.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static standin.StandInServer.day;
import static standin.StandInServer.num;
import static standin.StandInServer.str;

public final class PurchaseRoutes {

    private PurchaseRoutes() {
    }

    static void register(StandInServer s) {
        for (String m : new String[]{"fzq", "zq"}) {
            boolean f = m.equals("fzq");
            String kscg = "/work/" + m + "/kscg/";
            s.route(kscg + "SupplierPageList", r -> suppliers(r, f));
            // shared with the stock screen: a supplier of the report area's seed gets its warehouses there
            s.route(kscg + "SupplierCKList", r -> {
                try {
                    return warehouses(r, f);
                } catch (Fail e) {
                    return ReportRoutes.warehouses(r, !f);
                }
            });
            s.route(kscg + "GHDWPageList", r -> units(r, f));
            s.route(kscg + "ProductPageList", r -> goods(r, f));
            s.route(kscg + "SubmitKSCG", r -> addToCart(r, f));
            String cart = f ? "/api/Shoppingcart/" : "/api/ShoppingcartZQ/";
            s.route(cart + "Gys", r -> cartSuppliers(r, f));
            s.route(cart + "Cgs", r -> cartUnits(r, f));
            s.route(cart + "get_products", r -> cartLines(r, f));
            s.route(cart + (f ? "get_settting" : "get_setting"), r -> cartSetting(r, f));
            s.route(cart + "delete", r -> cartDelete(r, f));
            s.route(cart + "delete_all", r -> cartClear(r, f));
            s.route(cart + "create_order", r -> createOrder(r, f));
            String order = f ? "/api/Order/" : "/api/OrderZQ/";
            s.route(order + "counts", r -> counts(r, f));
            s.route(order + (f ? "list" : "list_with_key"), r -> orders(r, f));
            s.route(order + "detail", r -> detail(r, f));
            s.route(order + "products", r -> orderLines(r, f));
            s.route(order + "cancel", r -> cancel(r, f));
            String pay = f ? "/api/Pay/" : "/api/PayZQ/";
            s.route(pay + "get_fullinfo", r -> payInfo(r, f));
            s.route(pay + "fetch_info", r -> fetchInfo(r, f));
            s.route(pay + "payt_234", r -> payOnline(r, f));
            s.route(pay + "payt_0_base64", r -> payRemittance(r, f));
        }
        s.route("/work/zq/kscg/XSLB", PurchaseRoutes::saleTypes);
        s.route("/api/ShoppingcartZQ/sale_types", PurchaseRoutes::cartSaleTypes);
    }

    /** Online payments the pay stand-in reports as paid: order ids, set only by tests. */
    private static final Map<StandInServer, Set<String>> ONLINE_PAID = new java.util.WeakHashMap<>();

    /** The pay stand-in: marks a purchase order's online payment paid (or unpaid again). For tests. */
    public static void setOnlinePaid(StandInServer s, String orderId, boolean paid) {
        synchronized (s) {
            Set<String> ids = ONLINE_PAID.computeIfAbsent(s, k -> new HashSet<>());
            if (paid) {
                ids.add(orderId);
            } else {
                ids.remove(orderId);
            }
        }
    }

    /** The purchase orders of a buyer as the stand-in holds them (copies): lets tests check what a job stored. */
    public static List<JsonObject> orders(StandInServer s, String userId) {
        synchronized (s) {
            List<JsonObject> out = new ArrayList<>();
            s.rows("purchaseOrders").stream().filter(o -> str(o, "user").equals(userId)).forEach(o -> out.add(o.deepCopy()));
            return out;
        }
    }

    /** The caller's cart lines (copies): lets tests check what a job stored. */
    public static List<JsonObject> cart(StandInServer s, String userId) {
        synchronized (s) {
            List<JsonObject> out = new ArrayList<>();
            s.rows("purchaseCart").stream().filter(c -> str(c, "user").equals(userId)).forEach(c -> out.add(c.deepCopy()));
            return out;
        }
    }

    // ---- quick purchase ----

    private static String uid(Req r) {
        return str(r.user, "id");
    }

    private static List<JsonObject> mine(Req r, String coll) {
        return r.s.rows(coll).stream().filter(o -> str(o, "user").equals(uid(r))).toList();
    }

    private static List<JsonObject> mySuppliers(Req r, boolean f) {
        return r.s.rows("kscgSuppliers").stream()
                .filter(o -> str(o, "buyer").equals(uid(r)) && str(o, "mode").equals(f ? "fzq" : "szq")).toList();
    }

    private static JsonObject supplier(Req r, boolean f, String gysid) {
        return mySuppliers(r, f).stream().filter(o -> str(o, "gysid").equals(gysid)).findFirst()
                .orElseThrow(() -> new Fail("供应商不存在"));
    }

    static Object suppliers(Req r, boolean f) {
        String bean = f ? "FZQFastSelectProviderBean" : "SZQFastSelectProviderBean";
        return r.rows(mySuppliers(r, f)).keyword("vipName").page(o -> r.s.shape(bean, o));
    }

    static Object warehouses(Req r, boolean f) {
        String gys = supplier(r, f, r.str("gysid")).get("gysid").getAsString();
        JsonArray out = new JsonArray();
        for (JsonObject w : r.s.rows("kscgWarehouses")) {
            if (str(w, "gys").equals(gys)) {
                JsonObject o = w.deepCopy();
                o.addProperty("ckid", str(w, "id"));
                out.add(r.s.shape(f ? "FZQCangkuBean" : "SZQCangkuBean", o));
            }
        }
        return out;
    }

    static Object units(Req r, boolean f) {
        String gys = supplier(r, f, r.str("gysid")).get("gysid").getAsString();
        return r.rows(r.s.rows("kscgUnits")).where(u -> str(u, "gys").equals(gys)).keyword("vipName", "ghdwbm")
                .page(o -> r.s.shape(f ? "FZQFastSelectUnitBean" : "SZQFastSelectUnitBean", o));
    }

    static Object saleTypes(Req r) {
        JsonArray out = new JsonArray();
        r.s.rows("kscgSaleTypes").forEach(t -> out.add(r.s.shape("SZQFastSellTypeBean", t)));
        return out;
    }

    /** Goods of a supplier (and warehouse): isKC "1" those in stock, "0" those out of stock. */
    static Object goods(Req r, boolean f) {
        JsonObject sup = supplier(r, f, r.str("gysid"));
        String ck = r.str("ckid"), kc = r.str("isKC");
        if (r.str("ghdwid").isEmpty()) {
            throw new Fail("请选择购货单位");
        }
        return r.rows(r.s.rows("kscgProducts"))
                .where(p -> str(p, "gys").equals(str(sup, "gysid")) && (str(p, "ck").isEmpty() || str(p, "ck").equals(ck)))
                .where(p -> kc.isEmpty() || (num(p, "spkc") > 0) == kc.equals("1"))
                .eq("xslxid", "xslbid")
                .keyword("cymc", "spbh", "scqy")
                .page(p -> {
                    JsonObject o = p.deepCopy();
                    o.addProperty("gysid", str(sup, "gysid"));
                    o.addProperty("gysmc", str(sup, "vipName"));
                    o.addProperty("mjid", str(sup, "mjid"));
                    return r.s.shape(f ? "FZQFastBuyBean" : "SZQFastBuyBean", o);
                });
    }

    private static BigDecimal dec(String v, String what) {
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(what + "格式不正确");
        }
    }

    /** SubmitKSCG: checks each line's quantity, stock and price limit, then adds it to the cart. */
    static Object addToCart(Req r, boolean f) {
        JsonObject sup = supplier(r, f, r.str("gysid"));
        JsonObject unit = r.s.find("kscgUnits", "id", r.str("ghdwid"));
        if (unit == null || !str(unit, "gys").equals(str(sup, "gysid"))) {
            throw new Fail("请选择购货单位");
        }
        JsonElement lines = r.in.get("product");
        if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().isEmpty()) {
            throw new Fail("请选择商品");
        }
        List<JsonObject> add = new ArrayList<>();
        for (JsonElement e : lines.getAsJsonArray()) {
            JsonObject l = e.getAsJsonObject();
            JsonObject p = r.s.find("kscgProducts", "id", str(l, "id"));
            if (p == null || !str(p, "gys").equals(str(sup, "gysid"))) {
                throw new Fail("商品不存在");
            }
            int count = dec(str(l, "counts"), "采购数量").intValue();
            BigDecimal price = dec(str(l, "cgdj"), "采购单价");
            if (count <= 0) {
                throw new Fail("请输入采购数量");
            }
            if (count > num(p, "spkc")) {
                throw new Fail("商品" + str(p, "cymc") + "可售库存不足");
            }
            if (num(p, "isCustomPrice") == 1 && dec(str(p, "maxPrice"), "限价").signum() > 0
                    && (price.compareTo(dec(str(p, "minPrice"), "限价")) < 0 || price.compareTo(dec(str(p, "maxPrice"), "限价")) > 0)) {
                throw new Fail("商品" + str(p, "cymc") + " 限价" + str(p, "minPrice") + " ~ " + str(p, "maxPrice"));
            }
            if (num(p, "isCustomPrice") != 1) {
                price = dec(str(p, "price"), "单价");
            }
            JsonObject c = new JsonObject();
            c.addProperty("user", uid(r));
            c.addProperty("gysid", str(sup, "gysid"));
            c.addProperty("gysName", str(sup, "vipName"));
            c.addProperty("seller", str(sup, "seller"));
            c.addProperty("cgsid", str(unit, "id"));
            c.addProperty("cgsName", str(unit, "vipName"));
            c.addProperty("product", str(p, "id"));
            c.addProperty("spid", str(p, "spid"));
            c.addProperty("spmc", str(p, "spmc"));
            c.addProperty("gg", str(p, "gg"));
            c.addProperty("sccs", str(p, "scqy"));
            c.addProperty("count", count);
            c.addProperty("price", price);
            JsonObject ck = r.s.find("kscgWarehouses", "id", str(p, "ck"));
            c.addProperty("ck", ck == null ? "默认仓库" : str(ck, "ckName"));
            c.add("zddj", sup.get("zddj"));
            c.addProperty("xslxid", str(p, "xslxid"));
            c.addProperty("xslxmc", str(p, "xslxmc"));
            c.addProperty("buyer_role", str(r.user, "roleName"));
            add.add(c);
        }
        for (JsonObject c : add) {
            JsonObject same = mine(r, "purchaseCart").stream().filter(o -> str(o, "product").equals(str(c, "product"))
                    && str(o, "cgsid").equals(str(c, "cgsid")) && str(o, "price").equals(str(c, "price"))).findFirst().orElse(null);
            if (same != null) {
                same.addProperty("count", num(same, "count") + num(c, "count"));
            } else {
                c.addProperty("id", nextId(r, "purchaseCart", "C"));
                r.s.coll("purchaseCart").add(c);
            }
        }
        return "";
    }

    private static String nextId(Req r, String coll, String prefix) {
        int n = 0;
        for (JsonObject o : r.s.rows(coll)) {
            String id = str(o, "id");
            if (id.startsWith(prefix) && id.substring(prefix.length()).matches("\\d+")) {
                n = Math.max(n, Integer.parseInt(id.substring(prefix.length())));
            }
        }
        return prefix + Math.max(n + 1, 9001);
    }

    // ---- cart ----

    private static List<JsonObject> myCart(Req r, boolean f) {
        Set<String> gys = new HashSet<>();
        mySuppliers(r, f).forEach(s -> gys.add(str(s, "gysid")));
        return mine(r, "purchaseCart").stream().filter(c -> gys.contains(str(c, "gysid"))).toList();
    }

    static Object cartSuppliers(Req r, boolean f) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject c : myCart(r, f)) {
            JsonObject o = new JsonObject();
            o.addProperty("gys", str(c, "gysid"));
            o.addProperty("seller", str(c, "seller"));
            o.addProperty("name", str(c, "gysName"));
            out.putIfAbsent(str(c, "gysid"), o);
        }
        return out.values();
    }

    static Object cartUnits(Req r, boolean f) {
        String gys = r.str("gys"), name = r.str("name");
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject c : myCart(r, f)) {
            if (str(c, "gysid").equals(gys) && str(c, "cgsName").contains(name)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(c, "cgsid"));
                o.addProperty("name", str(c, "cgsName"));
                out.putIfAbsent(str(c, "cgsid"), o);
            }
        }
        return out.values();
    }

    static Object cartSaleTypes(Req r) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject c : myCart(r, false)) {
            if (str(c, "gysid").equals(r.str("gys")) && str(c, "cgsid").equals(r.str("cgs"))) {
                JsonObject o = new JsonObject();
                o.addProperty("id", str(c, "xslxid"));
                o.addProperty("name", str(c, "xslxmc"));
                out.putIfAbsent(str(c, "xslxid"), r.s.shape("IncomeSelectSellTypeBean", o));
            }
        }
        return out.values();
    }

    /** The cart lines of a supplier and buyer unit; SZQ also by the sale types picked (xslb) unless all. */
    static Object cartLines(Req r, boolean f) {
        Set<String> types = new HashSet<>();
        JsonElement xslb = r.in.get("xslb");
        if (xslb != null && xslb.isJsonArray()) {
            xslb.getAsJsonArray().forEach(e -> types.add(e.getAsString()));
        }
        boolean all = f || !r.str("all").equals("false");
        JsonArray out = new JsonArray();
        for (JsonObject c : myCart(r, f)) {
            if (str(c, "gysid").equals(r.str("gys")) && str(c, "cgsid").equals(r.str("cgs"))
                    && (all || types.contains(str(c, "xslxid")))) {
                JsonObject o = c.deepCopy();
                o.addProperty("yhlx", str(c, "xslxmc"));
                out.add(r.s.shape(f ? "FZQIncomeBean" : "SZQIncomeBean", o));
            }
        }
        return out;
    }

    private static JsonObject supplierBySeller(Req r, boolean f, String seller, String gys) {
        return mySuppliers(r, f).stream().filter(o -> str(o, "seller").equals(seller) && (gys.isEmpty() || str(o, "gysid").equals(gys)))
                .findFirst().orElseThrow(() -> new Fail("供应商不存在"));
    }

    static Object cartSetting(Req r, boolean f) {
        JsonObject sup = supplierBySeller(r, f, r.str("seller"), f ? r.str("gys") : "");
        return r.s.shape(f ? "FZQIncomeSettingBean" : "SZQIncomeSettingBean", sup.get("setting"));
    }

    private static JsonObject myLine(Req r, boolean f, String id) {
        return myCart(r, f).stream().filter(c -> str(c, "id").equals(id)).findFirst().orElseThrow(() -> new Fail("该商品已不在进货单中"));
    }

    static Object cartDelete(Req r, boolean f) {
        r.s.coll("purchaseCart").remove(myLine(r, f, r.str("id")));
        return "";
    }

    static Object cartClear(Req r, boolean f) {
        List<JsonObject> lines = myCart(r, f);
        if (lines.isEmpty()) {
            throw new Fail("进货单已为空");
        }
        lines.forEach(r.s.coll("purchaseCart")::remove);
        return "";
    }

    /** Turns the chosen cart lines into purchase orders, one per supplier and buyer unit, and removes them. */
    static Object createOrder(Req r, boolean f) {
        JsonElement kx = r.in.get("kx");
        if (kx == null || !kx.isJsonArray() || kx.getAsJsonArray().isEmpty()) {
            throw new Fail("请选择商品");
        }
        Map<String, List<JsonObject[]>> groups = new LinkedHashMap<>();
        for (JsonElement e : kx.getAsJsonArray()) {
            JsonObject k = e.getAsJsonObject();
            JsonObject c = myLine(r, f, str(k, "shoppingCartId"));
            if (num(k, "count") <= 0) {
                throw new Fail("商品" + str(c, "spmc") + "数量不正确");
            }
            groups.computeIfAbsent(str(c, "gysid") + "|" + str(c, "cgsid"), g -> new ArrayList<>()).add(new JsonObject[]{c, k});
        }
        String customNo = r.str("custom_no"), cgr = r.str("cgr");
        for (List<JsonObject[]> g : groups.values()) {
            JsonObject setting = supplier(r, f, str(g.get(0)[0], "gysid")).getAsJsonObject("setting");
            if (f ? setting.get("displayPaymentCustom").getAsBoolean() && customNo.isEmpty()
                    : setting.get("required").getAsBoolean() && customNo.isEmpty()) {
                throw new Fail("请输入自编号");
            }
            if (f && setting.get("cgwts").getAsBoolean() && cgr.isEmpty()) {
                throw new Fail("请选择采购商(提货)人");
            }
        }
        String now = LocalDateTime.now().format(StandInServer.TIME);
        List<String> ids = new ArrayList<>();
        for (List<JsonObject[]> g : groups.values()) {
            JsonObject c0 = g.get(0)[0];
            // the lines in the seller's names (ApprovalRoutes); the buyer's are read from them
            JsonArray lines = new JsonArray();
            for (JsonObject[] ck : g) {
                JsonObject c = ck[0], k = ck[1];
                BigDecimal price = f || str(k, "price").isEmpty() ? new BigDecimal(str(c, "price")) : new BigDecimal(str(k, "price"));
                int count = num(k, "count");
                JsonObject p = r.s.find("kscgProducts", "id", str(c, "product"));
                JsonObject l = new JsonObject();
                l.addProperty("id", "L" + (lines.size() + 1));
                l.addProperty("product_id", str(c, "spid"));
                l.addProperty("product_no", str(p, "spbh"));
                l.addProperty("product_name", str(c, "spmc"));
                l.addProperty("gg", str(c, "gg"));
                l.addProperty("sccs", str(c, "sccs"));
                l.addProperty("order_count", count);
                l.addProperty("current_count", count);
                l.addProperty("audit_count", 0);
                l.addProperty("send_out_count", 0);
                l.addProperty("current_price", price);
                l.addProperty("zxsl", num(p, "dwsl"));
                l.addProperty("yhlx", str(c, "xslxmc"));
                l.addProperty("yhlx_id", str(c, "xslxid"));
                l.addProperty("ph", "");
                l.addProperty("yxqz", "");
                l.addProperty("stock_id", "");
                lines.add(l);
                r.s.coll("purchaseCart").remove(c);
            }
            JsonObject o = new JsonObject();
            String id = nextId(r, "purchaseOrders", "PO");
            o.addProperty("id", id);
            o.addProperty("orderNo", "CG" + now.replaceAll("\\D", "").substring(0, 8) + id.substring(2));
            o.addProperty("user", uid(r));
            o.addProperty("mode", f ? "fzq" : "szq");
            o.addProperty("state", f ? 0 : 10);
            o.addProperty("canceled", 0);
            o.addProperty("gysid", str(c0, "gysid"));
            o.addProperty("gys", str(c0, "gysName"));
            o.addProperty("seller", str(c0, "seller"));
            o.addProperty("cgsid", str(c0, "cgsid"));
            o.addProperty("cgs", str(c0, "cgsName"));
            o.addProperty("createDate", now);
            o.addProperty("commitDate", now);
            o.addProperty("orderAmount", buyerLines(o, lines));
            o.addProperty("customNo", customNo);
            o.addProperty("orderRemark", r.str("remark"));
            o.addProperty("cgr", cgr);
            o.addProperty("source", r.str("source"));
            o.add("vouchers", new JsonArray());
            r.s.coll("purchaseOrders").add(o);
            ids.add(id);
            sellerRow(r, o, lines);
        }
        return String.join(",", ids);
    }

    /** Sets the buyer's lines (products) and currentAmount from lines in the seller's names; answers the amount. */
    private static BigDecimal buyerLines(JsonObject o, JsonArray lines) {
        JsonArray products = new JsonArray();
        BigDecimal amount = BigDecimal.ZERO;
        String[][] names = {{"productName", "product_name"}, {"spec", "gg"}, {"production", "sccs"}, {"orderCount", "order_count"},
                {"auditCount", "audit_count"}, {"sendOutCount", "send_out_count"}, {"currentPrice", "current_price"},
                {"currentCount", "current_count"}, {"batch", "ph"}, {"validUntilText", "yxqz"}, {"fcl", "zxsl"}, {"fCl", "zxsl"}, {"yhlx", "yhlx"}};
        for (JsonElement e : lines) {
            JsonObject l = e.getAsJsonObject(), b = new JsonObject();
            for (String[] n : names) {
                b.addProperty(n[0], str(l, n[1]));
            }
            BigDecimal a = new BigDecimal(str(l, "current_price")).multiply(BigDecimal.valueOf(num(l, "current_count")));
            b.addProperty("orderAmount", a);
            products.add(b);
            amount = amount.add(a);
        }
        o.add("products", products);
        o.addProperty("currentAmount", amount.setScale(2, RoundingMode.HALF_UP));
        return amount.setScale(2, RoundingMode.HALF_UP);
    }

    /** A receiver or invoice block of the seller's row from one of the buyer's addresses. */
    private static JsonObject party(String name, String phone, String address) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("phone", phone);
        p.addProperty("address", address);
        return p;
    }

    private static String fullAddress(JsonObject a) {
        return String.join(" ", str(a, "sheng"), str(a, "di"), str(a, "xian"), str(a, "address"));
    }

    /**
     * The seller's side of a new order: a row of ApprovalRoutes' sellOrders with the order's id, seen by the
     * seller accounts of the supplier's company (users of that name who sell), with the buyer's default
     * receiving and invoice addresses until the payment names others. None when no account sells for it.
     */
    private static void sellerRow(Req r, JsonObject o, JsonArray lines) {
        JsonArray owners = new JsonArray();
        r.s.rows("users").stream().filter(u -> str(u, "vipName").equals(str(o, "gys")) && num(u, "buySellerType") > 0)
                .forEach(u -> owners.add(str(u, "id")));
        if (owners.isEmpty()) {
            return;
        }
        JsonObject so = new JsonObject();
        so.addProperty("id", str(o, "id"));
        so.add("owners", owners);
        for (String[] n : new String[][]{{"order_no", "orderNo"}, {"gys", "gys"}, {"cgs", "cgs"}, {"create_date", "createDate"},
                {"current_date", "createDate"}, {"state", "state"}, {"canceled", "canceled"}, {"remark", "orderRemark"}, {"custom_no", "customNo"}}) {
            so.addProperty(n[0], str(o, n[1]));
        }
        so.addProperty("create_by", str(r.user, "vipName"));
        so.addProperty("create_by_name", str(r.user, "vipName"));
        so.addProperty("write_custom_no", false);
        for (String[] k : new String[][]{{"receiveInfo", "1"}, {"invoiceInfo", "2"}}) {
            JsonObject a = addresses(r, k[1]).asList().stream().map(JsonElement::getAsJsonObject)
                    .max(Comparator.comparingInt(x -> num(x, "isDefault"))).orElse(null);
            so.add(k[0], party(str(a, "name"), str(a, "mobile"), a == null ? "" : fullAddress(a)));
        }
        so.add("lines", lines.deepCopy());
        r.s.coll("sellOrders").add(so);
    }

    /** Passes the buyer's cancel or payment on to the seller's row of the order, where it has one. */
    private static void toSeller(Req r, JsonObject o) {
        JsonObject so = r.s.find("sellOrders", "id", str(o, "id"));
        if (so == null) {
            return;
        }
        so.addProperty("state", str(o, "state"));
        so.addProperty("canceled", num(o, "canceled"));
        if (!str(o, "payDate").isEmpty()) {
            JsonObject pay = new JsonObject();
            JsonArray imgs = new JsonArray();
            o.getAsJsonArray("vouchers").forEach(v -> imgs.add("{base}files/" + str(v.getAsJsonObject(), "file")));
            pay.addProperty("pay_type", num(o, "payTypeValue"));
            pay.addProperty("pay_type_txt", str(o, "payType"));
            pay.add("imgs", imgs);
            pay.addProperty("pay_date", str(o, "payDate"));
            so.add("payInfo", pay);
            so.add("receiveInfo", party(str(o, "receiver"), str(o, "receiverMobile"), str(o, "receiverAddress")));
            JsonObject inv = party(str(o, "invoiceReceiver"), str(o, "invoicePhone"), str(o, "invoiceAddress"));
            inv.addProperty("invoice_type", str(o, "invoiceype"));
            so.add("invoiceInfo", inv);
        }
    }

    /**
     * Takes what a seller did on the seller's row of an order (ApprovalRoutes: audit, edit-approve, cancel,
     * receipt) into the buyer's order of the same id: state, lines and amounts, auditor and dates.
     */
    static void fromSeller(Req r, JsonObject so) {
        JsonObject o = r.s.find("purchaseOrders", "id", str(so, "id"));
        if (o == null) {
            return;
        }
        String now = LocalDateTime.now().format(StandInServer.TIME);
        boolean f = str(o, "mode").equals("fzq");
        if (num(so, "canceled") == 1 && num(o, "canceled") == 0) {
            o.addProperty("cancelReason", str(so, "cancel_reason"));
            o.addProperty("cancelDate", now);
        }
        o.addProperty("canceled", num(so, "canceled"));
        if (num(so, "state") != num(o, "state") && num(so, "state") == states(f)[3]) {
            o.addProperty("receiveDate", now);
            o.add("receiveAmount", o.get("currentAmount"));
        }
        o.addProperty("state", num(so, "state"));
        o.addProperty("orderAmount", buyerLines(o, so.getAsJsonArray("lines")));
        JsonObject audit = so.getAsJsonObject("auditInfo");
        if (audit != null) {
            o.addProperty("auditBy", str(audit, "name"));
            o.addProperty("auditDate", str(audit, "date"));
        }
    }

    // ---- purchase orders ----

    /** State codes of the five tabs: 待确认, 待付款, 已付款, 待发货, 待收货. */
    private static int[] states(boolean f) {
        return f ? new int[]{0, 10, 20, 30, 40} : new int[]{10, 20, 30, 40, 50};
    }

    private static final String[] STATE_TXT = {"待确认", "待付款", "已付款", "待发货", "待收货"};

    private static List<JsonObject> myOrders(Req r, boolean f) {
        return mine(r, "purchaseOrders").stream().filter(o -> str(o, "mode").equals(f ? "fzq" : "szq")).toList();
    }

    static Object counts(Req r, boolean f) {
        String[] keys = {"commited", "audited", "certificate_uploaded", "paymented", "sent_out"};
        JsonObject c = new JsonObject();
        int[] st = states(f);
        for (int i = 0; i < st.length; i++) {
            int s = st[i];
            c.addProperty(keys[i], myOrders(r, f).stream().filter(o -> num(o, "canceled") == 0 && num(o, "state") == s).count());
        }
        return r.s.shape("CaigouTopCountBean", c);
    }

    static Object orders(Req r, boolean f) {
        String from = r.str("start").isEmpty() ? "" : day(r.str("start")), to = r.str("end").isEmpty() ? "" : day(r.str("end"));
        String state = r.str("state"), canceled = r.str("canceled");
        Predicate<JsonObject> inDates = o -> (from.isEmpty() || str(o, "createDate").compareTo(from) >= 0)
                && (to.isEmpty() || str(o, "createDate").substring(0, 10).compareTo(to) <= 0);
        List<JsonObject> list = new ArrayList<>(myOrders(r, f));
        list.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
        return r.rows(list)
                .where(o -> state.isEmpty() || str(o, "state").equals(state))
                .where(o -> String.valueOf(num(o, "canceled")).equals(canceled.isEmpty() ? "0" : canceled))
                .where(inDates)
                .keyword("orderNo", "gys", "cgs")
                .page(o -> {
                    JsonObject b = new JsonObject();
                    b.addProperty("order_id", str(o, "id"));
                    b.addProperty("order_no", str(o, "orderNo"));
                    b.addProperty("gys", str(o, "gys"));
                    b.addProperty("cgs", str(o, "cgs"));
                    b.addProperty("date", str(o, "createDate"));
                    b.addProperty("current_date", str(o, "createDate"));
                    b.add("current_amount", o.get("currentAmount"));
                    return r.s.shape(f ? "FZQBuyOrderBean" : "SZQBuyOrderBean", b);
                });
    }

    private static JsonObject myOrder(Req r, boolean f) {
        String id = r.str("order", "order_Id", "orderId");
        return myOrders(r, f).stream().filter(o -> str(o, "id").equals(id)).findFirst().orElseThrow(() -> new Fail("订单不存在"));
    }

    private static int tab(boolean f, JsonObject o) {
        int[] st = states(f);
        for (int i = 0; i < st.length; i++) {
            if (st[i] == num(o, "state")) {
                return i;
            }
        }
        return 0;
    }

    static Object detail(Req r, boolean f) {
        JsonObject o = myOrder(r, f).deepCopy();
        int t = tab(f, o);
        o.addProperty("stateTxt", num(o, "canceled") == 1 ? "已取消" : STATE_TXT[t]);
        if (f) {
            return r.s.shape("FZQOrderDetailBean", o);
        }
        // The SZQ process timeline: submitted, seller's audit, payment, shipment.
        String[][] nodes = {{str(r.user, "realName"), "采购员", "commitDate", "提交订单"}, {str(o, "auditBy").isEmpty() ? "卖家审核员" : str(o, "auditBy"), "销售经理", "auditDate", "审核通过"},
                {str(r.user, "realName"), "采购员", "payDate", "已付款"}, {"发货员", "仓库", "send_out_date", "已发货"}};
        JsonArray process = new JsonArray();
        for (int i = 0; i < nodes.length; i++) {
            boolean done = i == 0 || t >= (i == 1 ? 1 : i == 2 ? 2 : 4);
            JsonObject c = new JsonObject();
            c.addProperty("user_name", nodes[i][0]);
            c.addProperty("role_name", nodes[i][1]);
            c.addProperty("audit_date", done ? str(o, nodes[i][2]) : "");
            c.addProperty("audited", done ? 1 : 0);
            c.addProperty("remark", done ? nodes[i][3] : "");
            JsonArray children = new JsonArray();
            children.add(c);
            JsonObject node = new JsonObject();
            node.add("children", children);
            process.add(node);
        }
        JsonObject b = new JsonObject();
        b.add("detail", o);
        b.add("process", process);
        return r.s.shape("SZQOrderDetailBean", b);
    }

    static Object orderLines(Req r, boolean f) {
        JsonArray out = new JsonArray();
        myOrder(r, f).getAsJsonArray("products").forEach(l -> out.add(r.s.shape(f ? "PurchaseLineFZQ" : "PurchaseLineSZQ", l)));
        return out;
    }

    /** Cancels an order that waits for confirmation or payment; FZQ asks for a reason. */
    static Object cancel(Req r, boolean f) {
        JsonObject o = myOrder(r, f);
        if (num(o, "canceled") == 1) {
            throw new Fail("订单已取消");
        }
        if (tab(f, o) > 1) {
            throw new Fail("订单已付款，不能取消");
        }
        if (f && r.str("reason").isEmpty()) {
            throw new Fail("请填写取消原因");
        }
        o.addProperty("canceled", 1);
        o.addProperty("cancelReason", r.str("reason"));
        o.addProperty("cancelDate", LocalDateTime.now().format(StandInServer.TIME));
        toSeller(r, o);
        return "";
    }

    // ---- pay ----

    private static JsonObject payable(Req r, boolean f) {
        JsonObject o = myOrder(r, f);
        if (num(o, "canceled") == 1) {
            throw new Fail("订单已取消");
        }
        if (tab(f, o) != 1) {
            throw new Fail("订单当前不是待付款状态");
        }
        return o;
    }

    private static JsonArray addresses(Req r, String dzlx) {
        JsonArray out = new JsonArray();
        mine(r, "purchaseAddresses").stream().filter(a -> str(a, "dzlx").equals(dzlx)).forEach(out::add);
        return out;
    }

    static Object payInfo(Req r, boolean f) {
        payable(r, f);
        JsonObject d = r.s.db.getAsJsonObject("purchaseDicts"), o = new JsonObject();
        o.add("payType", d.get("payTypes"));
        o.add("invoiceType", d.get("invoiceTypes"));
        o.add("receiveAddress", addresses(r, "1"));
        o.add("invoiceAddress", addresses(r, "2"));
        return r.s.shape("PayInfoBean", o);
    }

    /** The bank accounts for a remittance: SZQ the buyer's, FZQ the buyer's and the seller's. */
    static Object fetchInfo(Req r, boolean f) {
        JsonObject o = payable(r, f);
        JsonObject buyer = r.s.find("purchaseAccounts", "id", uid(r));
        if (!f) {
            return r.s.shape("SZQPayDianhuiSuccessBean", buyer);
        }
        JsonObject b = new JsonObject();
        b.add("account_buyer", buyer);
        b.add("account_seller", supplier(r, true, str(o, "gysid")).get("account"));
        return r.s.shape("FZQPayDianhuiSuccessBean", b);
    }

    private static JsonObject address(Req r, String id, String dzlx, String missing) {
        return mine(r, "purchaseAddresses").stream().filter(a -> str(a, "id").equals(id) && str(a, "dzlx").equals(dzlx))
                .findFirst().orElseThrow(() -> new Fail(missing));
    }

    private static String dictTxt(Req r, String dict, int value, String missing) {
        for (JsonElement e : r.s.db.getAsJsonObject("purchaseDicts").getAsJsonArray(dict)) {
            if (num(e.getAsJsonObject(), "value") == value) {
                return str(e.getAsJsonObject(), "txt");
            }
        }
        throw new Fail(missing);
    }

    /** Writes the chosen pay type, invoice type, addresses and remark into the order and moves it to 已付款. */
    private static JsonObject settle(Req r, boolean f, JsonObject o, int payType) {
        JsonObject recv = address(r, r.str("receiveAddress", "receiver_Address"), "1", "请选择收货信息");
        JsonObject inv = address(r, r.str("invoiceAddress", "invoice_Address"), "2", "请选择发票收件信息");
        String now = LocalDateTime.now().format(StandInServer.TIME);
        o.addProperty("payType", dictTxt(r, "payTypes", payType, "支付方式不正确"));
        o.addProperty("payTypeValue", payType);
        o.addProperty("invoiceype", dictTxt(r, "invoiceTypes", r.num(-1, "invoice_Type"), "请选择发票类型"));
        o.addProperty("payDate", now);
        o.addProperty("payRemark", r.str("remark"));
        o.addProperty("receiver", str(recv, "name"));
        o.addProperty("receiverPhone", str(recv, "phone"));
        o.addProperty("receiverMobile", str(recv, "mobile"));
        o.addProperty("receiverAddress", fullAddress(recv));
        o.addProperty("invoiceReceiver", str(inv, "name"));
        o.addProperty("invoicePhone", str(inv, "mobile"));
        o.addProperty("invoiceAddress", fullAddress(inv));
        o.addProperty("state", states(f)[2]);
        JsonObject b = new JsonObject();
        b.addProperty("order_no", str(o, "orderNo"));
        b.addProperty("pay_type", str(o, "payType"));
        b.add("amount", o.get("orderAmount"));
        return r.s.shape("PaySuccessBean", b);
    }

    /** Online pay (WeChat, Alipay): the pay stand-in answers unpaid unless a test marked the order paid. */
    static Object payOnline(Req r, boolean f) {
        JsonObject o = payable(r, f);
        int type = r.num(-1, "payType");
        if (type == 0) {
            throw new Fail("银行电汇请上传支付凭证");
        }
        dictTxt(r, "payTypes", type, "支付方式不正确");
        Set<String> paid = ONLINE_PAID.getOrDefault(r.s, Set.of());
        if (!paid.contains(str(o, "id"))) {
            throw new Fail("支付未完成，请完成支付后再试");
        }
        JsonObject done = settle(r, f, o, type);
        toSeller(r, o);
        return done;
    }

    /** Bank remittance: bank details, remittance number, phone and one to five voucher images (base64). */
    static Object payRemittance(Req r, boolean f) {
        JsonObject o = payable(r, f);
        if (!f && r.str("bank").isEmpty()) {
            throw new Fail("请输入汇款银行名称");
        }
        if (!f && r.str("account").isEmpty()) {
            throw new Fail("请输入汇款银行账号");
        }
        if (r.str("no").isEmpty()) {
            throw new Fail("请输入汇款单号");
        }
        if (r.str("phone").isEmpty()) {
            throw new Fail("请输入联系电话");
        }
        JsonElement files = r.in.get("filesBase64");
        int n = files == null || !files.isJsonArray() ? 0 : files.getAsJsonArray().size();
        if (n == 0) {
            throw new Fail("请上传支付凭证");
        }
        if (n > 5) {
            throw new Fail("支付凭证最多上传5张");
        }
        JsonArray vouchers = new JsonArray();
        for (JsonElement e : files.getAsJsonArray()) {
            JsonObject v = e.getAsJsonObject();
            byte[] bytes;
            try {
                bytes = Base64.getMimeDecoder().decode(str(v, "base64String"));
            } catch (IllegalArgumentException ex) {
                throw new Fail("支付凭证图片无法识别");
            }
            if (bytes.length == 0) {
                throw new Fail("支付凭证图片无法识别");
            }
            JsonObject stored = new JsonObject();
            stored.addProperty("fileName", str(v, "fileName"));
            stored.addProperty("size", bytes.length);
            stored.addProperty("base64", str(v, "base64String"));
            // served as a file (StandInServer's files) for the seller's receipt detail
            stored.addProperty("file", "voucher/" + str(o, "id") + "-" + (vouchers.size() + 1) + ".png");
            vouchers.add(stored);
        }
        JsonObject done = settle(r, f, o, 0);
        o.add("vouchers", vouchers);
        vouchers.forEach(v -> r.s.db.getAsJsonObject("files").add(str(v.getAsJsonObject(), "file"), v.getAsJsonObject().get("base64")));
        o.addProperty("remitBank", r.str("bank"));
        o.addProperty("remitAccount", r.str("account"));
        o.addProperty("remitNo", r.str("no"));
        o.addProperty("remitPhone", r.str("phone"));
        toSeller(r, o);
        return done;
    }
}
