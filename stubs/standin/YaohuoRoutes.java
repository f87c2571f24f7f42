/*
 * Stand-in for the app's backend, not part of the app: the routes of the work tab's want-goods applications
 * (seed: standin/seed-yaohuo.json). The pickers /work/{fzq,zq}/yhsq/* (suppliers, warehouses, buyer units, goods,
 * sale types, submit) and the records /api/{GoodsRequest,GoodsRequestZQ}/* (list, counts, detail, products, commit,
 * cancel) of the caller's own applications, kept in the collection "goodsRequests". An application to a supplier
 * with an "approver" account also stands, under its id, in that account's want-goods approvals (ApprovalRoutes'
 * sellGoodsRequests); each side's action changes both.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import static standin.StandInServer.num;
import static standin.StandInServer.str;

final class YaohuoRoutes {

    /** An address id the app reads as "no address yet". */
    static final String NO_ADDRESS = "00000000-0000-0000-0000-000000000000";

    private YaohuoRoutes() {
    }

    static void register(StandInServer s) {
        for (String m : new String[]{"fzq", "zq"}) {
            String mode = mode(m);
            s.route("/work/" + m + "/yhsq/SupplierPageList", r -> suppliers(r, mode));
            s.route("/work/" + m + "/yhsq/SupplierCKList", r -> warehouses(r, mode));
            s.route("/work/" + m + "/yhsq/GHDWPageList", r -> units(r, mode));
            s.route("/work/" + m + "/yhsq/ProductPageList", r -> products(r, mode));
            s.route("/work/" + m + "/yhsq/SubmitYHSQ3", r -> submit(r, mode));
            // The customer area serves the address book; these stand in only where it has not registered them.
            routeIfAbsent(s, "/kh/" + m + "/KHAddress", YaohuoRoutes::addresses);
        }
        s.route("/work/zq/yhsq/XSLB", r -> r.s.rows("yhSellTypes"));
        for (String p : new String[]{"GoodsRequest", "GoodsRequestZQ"}) {
            String mode = p.endsWith("ZQ") ? "szq" : "fzq";
            s.route("/api/" + p + "/list", r -> list(r, mode));
            s.route("/api/" + p + "/counts", r -> counts(r, mode));
            s.route("/api/" + p + "/detail", r -> detail(r, mode));
            s.route("/api/" + p + "/products", r -> lines(r, mode));
            s.route("/api/" + p + "/commit", r -> commit(r, mode));
            s.route("/api/" + p + "/cancel", r -> cancel(r, mode));
        }
    }

    private static String mode(String m) {
        return m.equals("fzq") ? "fzq" : "szq";
    }

    /** The core has no way to ask for a registered route: looks into its table. */
    @SuppressWarnings("unchecked")
    private static void routeIfAbsent(StandInServer s, String path, StandInServer.Handler h) {
        try {
            Field f = StandInServer.class.getDeclaredField("routes");
            f.setAccessible(true);
            if (!((Map<String, ?>) f.get(s)).containsKey(path.toLowerCase(Locale.ROOT))) {
                s.route(path, h);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- states: the codes the buyer list sends per tab ----

    /** Codes of 待提交, 待审核, 待发货, 待收货, 已收货. */
    static String[] states(String mode) {
        return mode.equals("fzq") ? new String[]{"10", "20", "30", "40", "50"} : new String[]{"0", "10", "100", "50", "60"};
    }

    static final String[] STATE_TEXT = {"待提交", "待审核", "待发货", "待收货", "已收货"};

    static String stateText(JsonObject o) {
        if (num(o, "canceled") == 1) {
            return "已取消";
        }
        String[] codes = states(str(o, "mode"));
        for (int i = 0; i < codes.length; i++) {
            if (codes[i].equals(str(o, "state"))) {
                return STATE_TEXT[i];
            }
        }
        return "";
    }

    // ---- pickers ----

    static Object suppliers(Req r, String mode) {
        String me = str(r.user, "id");
        return r.rows(r.s.rows("yhSuppliers")).where(o -> str(o, "mode").equals(mode) && o.getAsJsonArray("owners").toString().contains("\"" + me + "\""))
                .keyword("vipName").page(o -> o);
    }

    private static String gysid(JsonObject supplier) {
        return str(supplier, str(supplier, "mode").equals("szq") ? "gysid" : "id");
    }

    static Object warehouses(Req r, String mode) {
        String gysid = r.str("gysid");
        JsonArray out = new JsonArray();
        for (JsonObject w : r.s.rows("yhWarehouses")) {
            if (str(w, "gysid").equals(gysid)) {
                JsonObject o = w.deepCopy();
                o.addProperty("ckid", str(w, "id"));
                out.add(r.s.shape(mode.equals("fzq") ? "YhCangkuF" : "YhCangkuS", o));
            }
        }
        return out;
    }

    /** The unit's default (else first) address of a kind (1 receipt, 2 invoice), or null. */
    private static JsonObject address(Req r, String khid, int dzlx) {
        return r.s.rows("khAddresses").stream().filter(a -> str(a, "khid").equals(khid) && num(a, "dzlx") == dzlx)
                .max(Comparator.comparingInt(a -> num(a, "isDefault"))).orElse(null);
    }

    static Object units(Req r, String mode) {
        String gysid = r.str("gysid");
        return r.rows(r.s.rows("yhUnits")).where(o -> o.getAsJsonArray("gys").toString().contains("\"" + gysid + "\""))
                .keyword("vipName", "ghdwbm").page(u -> {
                    JsonObject o = u.deepCopy();
                    o.remove("gys");
                    for (String[] k : new String[][]{{"receipt", "1"}, {"invoice", "2"}}) {
                        JsonObject a = address(r, str(u, "id"), Integer.parseInt(k[1]));
                        o.addProperty(k[0] + "ID", a == null ? NO_ADDRESS : str(a, "id"));
                        o.addProperty(k[0] + "Name", str(a, "name"));
                        o.addProperty(k[0] + "Phone", str(a, "phone"));
                        o.addProperty(k[0] + "Mobile", str(a, "mobile"));
                        o.addProperty(k[0] + "PorvinceName", str(a, "porvinceName"));
                        o.addProperty(k[0] + "CityName", str(a, "cityName"));
                        o.addProperty(k[0] + "AreaName", str(a, "areaName"));
                        o.addProperty(k[0] + "Address", str(a, "address"));
                    }
                    return o;
                });
    }

    /** Goods of the supplier: isKC "1" the ones in stock (可售), "0" the ones without (缺货); SZQ also by sale type. */
    static Object products(Req r, String mode) {
        String gysid = r.str("gysid"), kc = r.str("isKC"), type = r.str("xslbid");
        return r.rows(r.s.rows("yhProducts")).where(p -> str(p, "gysid").equals(gysid)
                        && (kc.isEmpty() || (num(p, "spkc") > 0) == kc.equals("1"))
                        && (type.isEmpty() || str(p, "xslxid").equals(type)))
                .keyword("name", "spbh").page(p -> {
                    JsonObject o = p.deepCopy();
                    o.addProperty("cymc", str(p, "name"));
                    o.addProperty("spmc", str(p, "name"));
                    o.addProperty("spgg", str(p, "gg"));
                    o.addProperty("gysmc", gysName(r, gysid));
                    o.addProperty("editMode", false);
                    o.addProperty("totalCount", 0);
                    o.addProperty("isSelected", false);
                    o.addProperty("isChailing", false);
                    o.addProperty("cgdj", 0);
                    return o;
                });
    }

    private static String gysName(Req r, String gysid) {
        return r.s.rows("yhSuppliers").stream().filter(o -> gysid(o).equals(gysid)).map(o -> str(o, "vipName")).findFirst().orElse("");
    }

    static Object addresses(Req r) {
        return r.s.rows("khAddresses").stream()
                .filter(a -> str(a, "khid").equals(r.str("khid")) && str(a, "dzlx").equals(r.str("dzlx")))
                .map(a -> r.s.shape("YhAddressBean", a)).toList();
    }

    static final String[] PAY_TYPES = {"电汇", "", "现款", "记账", "代收"};
    static final String[] INVOICE_TYPES = {"增值税普通发票", "增值税专用发票", "普通发票", "电子发票"};

    private static String fullAddress(JsonObject a) {
        return a == null ? "" : str(a, "porvinceName") + str(a, "cityName") + str(a, "areaName") + str(a, "address");
    }

    /** SubmitYHSQ3: stores a new application as a draft (待提交) of the caller; answers its id. */
    static Object submit(Req r, String mode) {
        JsonObject supplier = r.s.rows("yhSuppliers").stream().filter(o -> str(o, "mode").equals(mode) && gysid(o).equals(r.str("gysid")))
                .findFirst().orElseThrow(() -> new Fail("请选择供应商"));
        JsonObject unit = r.s.find("yhUnits", "id", r.str("ghdwid"));
        if (unit == null) {
            throw new Fail("请选择客户");
        }
        if (num(unit, "gspFlag") == 0) {
            throw new Fail("【" + str(unit, "vipName") + "】已被【" + str(supplier, "vipName") + "】冻结");
        }
        JsonElement lines = r.in.get("product");
        if (lines == null || !lines.isJsonArray() || lines.getAsJsonArray().isEmpty()) {
            throw new Fail("请选择要提交的商品");
        }
        String pay = r.str("zffs");
        if (!pay.matches("[0234]")) {
            throw new Fail("请选择支付方式");
        }
        if (num(supplier, "isMJTXZBH") == 1 && r.str("zbh").isBlank()) {
            throw new Fail("请输入自编号");
        }
        JsonArray products = new JsonArray();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : lines.getAsJsonArray()) {
            JsonObject l = e.getAsJsonObject(), p = r.s.find("yhProducts", "id", str(l, "id"));
            int count = num(l, "counts");
            if (p == null || !str(p, "gysid").equals(gysid(supplier))) {
                throw new Fail("商品不存在");
            }
            if (count <= 0) {
                throw new Fail("请输入采购数量");
            }
            BigDecimal price = new BigDecimal(str(l, "cgdj").isEmpty() ? "0" : str(l, "cgdj")), amount = price.multiply(BigDecimal.valueOf(count));
            total = total.add(amount);
            JsonObject o = new JsonObject();
            o.addProperty("id", "L" + UUID.randomUUID().toString().substring(0, 8));
            o.addProperty("product_id", str(p, "spid"));
            o.addProperty("product_no", str(p, "spbh"));
            o.addProperty("product_name", str(p, "name"));
            o.addProperty("gg", str(p, "gg"));
            o.addProperty("sccs", str(p, "scqy"));
            o.addProperty("yhlx", str(l, "xslxmc").isEmpty() ? str(p, "xslxmc") : str(l, "xslxmc"));
            o.addProperty("yhlx_id", str(l, "xslxid").isEmpty() ? str(p, "xslxid") : str(l, "xslxid"));
            o.addProperty("order_count", count);
            o.addProperty("current_count", count);
            o.addProperty("audit_count", 0);
            o.addProperty("send_out_count", 0);
            o.addProperty("current_price", price);
            o.addProperty("current_amount", amount);
            o.addProperty("ph", "");
            o.addProperty("yxqz", str(p, "maxyxqz"));
            o.addProperty("zxsl", num(p, "dwsl"));
            o.addProperty("warehouse_id", r.str("ckid"));
            o.addProperty("stock_id", "");
            products.add(o);
        }
        String now = LocalDateTime.now().format(StandInServer.TIME), id = "YH" + UUID.randomUUID().toString().substring(0, 8);
        long n = r.s.rows("goodsRequests").size() + 1;
        JsonObject q = new JsonObject();
        q.addProperty("order_id", id);
        q.addProperty("order_no", (mode.equals("fzq") ? "FYH" : "SYH") + now.replaceAll("\\D", "").substring(0, 8) + String.format("%04d", n));
        q.addProperty("mode", mode);
        q.addProperty("ownerId", str(r.user, "id"));
        q.addProperty("sellerDwbh", num(r.user, "dwbh"));
        q.addProperty("state", states(mode)[0]);
        q.addProperty("canceled", 0);
        q.addProperty("gysid", gysid(supplier));
        q.addProperty("gys", str(supplier, "vipName"));
        q.addProperty("mjid", r.str("mjid"));
        q.addProperty("ckid", r.str("ckid"));
        q.addProperty("ghdwid", str(unit, "id"));
        q.addProperty("cgs", str(unit, "vipName"));
        q.addProperty("dabh", str(unit, "ghdwbm"));
        q.addProperty("create_by", str(r.user, "vipName"));
        q.addProperty("create_by_name", str(r.user, "vipName"));
        q.addProperty("create_date", now);
        q.addProperty("current_date", now);
        q.addProperty("commit_date", "");
        q.addProperty("audit_by", "");
        q.addProperty("audit_date", "");
        q.addProperty("current_amount", total);
        q.addProperty("tax", tax(total));
        q.addProperty("remark", r.str("remark"));
        q.addProperty("custom_no", r.str("zbh"));
        q.addProperty("pay_type", Integer.parseInt(pay));
        q.addProperty("pay_type_txt", PAY_TYPES[Integer.parseInt(pay)]);
        q.addProperty("print", r.str("isPrintSHTXD").equals("1") ? 1 : 0);
        String fplx = r.str("fplx");
        q.addProperty("fplx", fplx);
        q.addProperty("invoice_type", fplx.matches("[0-3]") ? INVOICE_TYPES[Integer.parseInt(fplx)] : "不需要发票");
        JsonObject receive = new JsonObject(), invoice = new JsonObject();
        JsonObject ra = r.s.find("khAddresses", "id", r.str("shdzid")), ia = r.s.find("khAddresses", "id", r.str("fpshid"));
        boolean byHand = r.str("isSN").equals("1");
        receive.addProperty("name", byHand || ra == null ? r.str("shr") : str(ra, "name"));
        receive.addProperty("phone", byHand || ra == null ? "" : str(ra, "phone"));
        receive.addProperty("mobile", byHand || ra == null ? r.str("shrdh") : str(ra, "mobile"));
        receive.addProperty("address", byHand ? r.str("cksdx") : fullAddress(ra));
        invoice.addProperty("name", str(ia, "name"));
        invoice.addProperty("phone", str(ia, "mobile"));
        invoice.addProperty("address", fullAddress(ia));
        q.add("receive", receive);
        q.add("invoice", invoice);
        q.addProperty("cancel_by", "");
        q.addProperty("cancel_date", "");
        q.addProperty("cancel_reason", "");
        q.add("products", products);
        JsonArray process = new JsonArray();
        if (mode.equals("szq")) {
            process.add(node(str(r.user, "vipName"), "业务员", "", 0, "提交申请"));
            process.add(node("王经理", "销售经理", "", 0, ""));
        }
        q.add("process", process);
        r.s.coll("goodsRequests").add(q);
        approverRow(r, q);
        return id;
    }

    /**
     * Writes the approver's row of an application (ApprovalRoutes' sellGoodsRequests, under its id) when its supplier
     * has an "approver" account: at creation, or at the submit of a draft that has none (a seeded one).
     */
    private static void approverRow(Req r, JsonObject q) {
        String approver = r.s.rows("yhSuppliers").stream().filter(o -> str(o, "mode").equals(str(q, "mode")) && gysid(o).equals(str(q, "gysid")))
                .map(o -> str(o, "approver")).findFirst().orElse("");
        if (approver.isEmpty()) {
            return;
        }
        JsonObject a = new JsonObject(), receive = q.getAsJsonObject("receive");
        a.addProperty("id", str(q, "order_id"));
        a.addProperty("owner", approver);
        for (String k : new String[]{"order_no", "gys", "cgs", "create_by", "create_by_name", "create_date", "current_date", "state", "canceled", "remark", "custom_no"}) {
            a.add(k, q.get(k));
        }
        a.addProperty("write_custom_no", false);
        JsonObject recv = receive.deepCopy(), inv = q.getAsJsonObject("invoice").deepCopy();
        recv.addProperty("phone", str(receive, "mobile"));
        inv.addProperty("invoice_type", str(q, "invoice_type"));
        a.add("receiveInfo", recv);
        a.add("invoiceInfo", inv);
        a.add("lines", q.getAsJsonArray("products").deepCopy());
        r.s.coll("sellGoodsRequests").add(a);
    }

    /** The tax (13 %) of an application's amount. */
    private static BigDecimal tax(BigDecimal amount) {
        return amount.multiply(new BigDecimal("0.13")).setScale(2, RoundingMode.HALF_UP);
    }

    /** Passes the applicant's submit or cancel on to the approver's row of the application, where it has one. */
    private static void toApprover(Req r, JsonObject q) {
        JsonObject a = r.s.find("sellGoodsRequests", "id", str(q, "order_id"));
        if (a != null) {
            for (String k : new String[]{"state", "canceled", "current_date"}) {
                a.add(k, q.get(k));
            }
        }
    }

    /**
     * Takes what the approver did on the approver's row (ApprovalRoutes: approve, edit-approve, cancel) into the
     * application of the same id: state, lines (counts, prices, batches) and amount, auditor or canceller and dates.
     */
    static void fromApprover(Req r, JsonObject a) {
        JsonObject q = r.s.find("goodsRequests", "order_id", str(a, "id"));
        if (q == null) {
            return;
        }
        q.add("state", a.get("state"));
        q.add("canceled", a.get("canceled"));
        q.add("products", a.getAsJsonArray("lines").deepCopy());
        q.add("current_amount", a.get("current_amount"));
        q.addProperty("tax", tax(a.get("current_amount").getAsBigDecimal()));
        for (String k : new String[]{"cancel_by", "cancel_date", "cancel_reason"}) {
            if (a.has(k)) {
                q.add(k, a.get(k));
            }
        }
        JsonObject audit = a.getAsJsonObject("auditInfo");
        if (audit != null) {
            q.add("audit_by", audit.get("name"));
            q.add("audit_date", audit.get("date"));
            JsonArray process = q.getAsJsonArray("process");
            if (process.size() > 1) {
                JsonObject node = process.get(1).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject();
                node.add("user_name", audit.get("name"));
                node.add("audit_date", audit.get("date"));
                node.addProperty("audited", 1);
            }
        }
    }

    private static JsonObject node(String user, String role, String date, int audited, String remark) {
        JsonObject c = new JsonObject();
        c.addProperty("user_name", user);
        c.addProperty("role_name", role);
        c.addProperty("audit_date", date);
        c.addProperty("audited", audited);
        c.addProperty("remark", remark);
        JsonArray children = new JsonArray();
        children.add(c);
        JsonObject n = new JsonObject();
        n.add("children", children);
        return n;
    }

    // ---- records ----

    private static List<JsonObject> mine(Req r, String mode) {
        String me = str(r.user, "id");
        return r.s.rows("goodsRequests").stream().filter(o -> str(o, "mode").equals(mode) && str(o, "ownerId").equals(me)).toList();
    }

    private static JsonObject order(Req r, String mode) {
        String id = r.str("order", "order_id", "id");
        return mine(r, mode).stream().filter(o -> str(o, "order_id").equals(id)).findFirst().orElseThrow(() -> new Fail("申请单不存在"));
    }

    /** One state tab: canceled (true / 1) lists the canceled ones, else the state's uncanceled ones. */
    static Object list(Req r, String mode) {
        boolean canceled = r.str("canceled").equals("true") || r.str("canceled").equals("1");
        String state = r.str("state");
        List<JsonObject> rows = mine(r, mode).stream().sorted(Comparator.comparing((JsonObject o) -> str(o, "create_date")).reversed()).toList();
        return r.rows(rows).where(o -> canceled ? num(o, "canceled") == 1 : num(o, "canceled") == 0 && (state.isEmpty() || str(o, "state").equals(state)))
                .page(o -> {
                    JsonObject b = new JsonObject();
                    for (String k : new String[]{"order_id", "order_no", "cgs", "gys", "current_date"}) {
                        b.addProperty(k, str(o, k));
                    }
                    b.addProperty("current_amount", money(o, "current_amount"));
                    b.addProperty("audit_state", stateText(o));
                    return b;
                });
    }

    private static String money(JsonObject o, String f) {
        return new BigDecimal(str(o, f).isEmpty() ? "0" : str(o, f)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** YaohuoSelectedBean: the count of each tab. */
    static Object counts(Req r, String mode) {
        String[] codes = states(mode), keys = {"save", "commit", "order", "sendOut", "received"};
        JsonObject c = new JsonObject();
        List<JsonObject> rows = mine(r, mode);
        for (int i = 0; i < codes.length; i++) {
            String code = codes[i];
            c.addProperty(keys[i], rows.stream().filter(o -> num(o, "canceled") == 0 && str(o, "state").equals(code)).count());
        }
        c.addProperty("cancel", rows.stream().filter(o -> num(o, "canceled") == 1).count());
        return c;
    }

    /** The header: YaohuoDetailBeanFZQ, or YaohuoDetailBeanSZQ {detail, process}. */
    static Object detail(Req r, String mode) {
        JsonObject o = order(r, mode), d = new JsonObject(), rec = o.getAsJsonObject("receive"), inv = o.getAsJsonObject("invoice");
        d.addProperty("orderNo", str(o, "order_no"));
        d.addProperty(mode.equals("fzq") ? "stateText" : "stateTxt", stateText(o));
        d.addProperty("gys", str(o, "gys"));
        d.addProperty("cgs", str(o, "cgs"));
        d.addProperty("createPerson", str(o, "create_by"));
        d.addProperty("createDate", str(o, "create_date"));
        d.addProperty("currentAmount", o.get("current_amount").getAsBigDecimal());
        d.addProperty("customNo", str(o, "custom_no"));
        d.addProperty("orderRemark", str(o, "remark"));
        d.addProperty("payType", str(o, "pay_type_txt"));
        d.addProperty("receiver", str(rec, "name"));
        d.addProperty("receiverPhone", str(rec, mode.equals("fzq") ? "phone" : "mobile"));
        d.addProperty("receiverAddress", str(rec, "address"));
        d.addProperty("invoiceype", str(o, "invoice_type"));
        d.addProperty("invoiceReceiver", str(inv, "name"));
        d.addProperty("invoicePhone", str(inv, "phone"));
        d.addProperty("invoiceAddress", str(inv, "address"));
        d.addProperty("canceledPerson", str(o, "cancel_by"));
        d.addProperty("canceledDate", str(o, "cancel_date"));
        d.addProperty("canceledReason", str(o, "cancel_reason"));
        if (mode.equals("szq")) {
            JsonObject out = new JsonObject();
            out.add("detail", d);
            out.add("process", o.get("process"));
            return out;
        }
        d.addProperty("dabh", str(o, "dabh"));
        d.addProperty("requestCommitDate", str(o, "commit_date"));
        d.addProperty("requestAuditPerson", str(o, "audit_by"));
        d.addProperty("requestAuditDate", str(o, "audit_date"));
        d.addProperty("settleAccountsAmount", o.get("current_amount").getAsBigDecimal());
        d.addProperty("tax", o.get("tax").getAsBigDecimal());
        d.addProperty("print", num(o, "print") == 1);
        d.addProperty("receiverMobile", str(rec, "mobile"));
        return d;
    }

    /** The goods lines: YaohuoMingxiBeanFZQ / YaohuoMingxiBeanSZQ. */
    static Object lines(Req r, String mode) {
        JsonArray out = new JsonArray();
        for (JsonElement e : order(r, mode).getAsJsonArray("products")) {
            JsonObject l = e.getAsJsonObject(), b = new JsonObject();
            b.addProperty("isOpen", false);
            b.addProperty("productName", str(l, "product_name"));
            b.addProperty("spec", str(l, "gg"));
            b.addProperty("production", str(l, "sccs"));
            b.addProperty("orderCount", num(l, "order_count"));
            b.addProperty("auditCount", num(l, "audit_count"));
            b.addProperty("sendOutCount", num(l, "send_out_count"));
            b.addProperty("currentCount", num(l, "current_count"));
            b.addProperty("batch", str(l, "ph"));
            b.addProperty("validUntilText", str(l, "yxqz"));
            b.addProperty(mode.equals("fzq") ? "fcl" : "fCl", num(l, "zxsl") == 0 ? 0 : num(l, "current_count") / num(l, "zxsl"));
            if (mode.equals("fzq")) {
                b.addProperty("currentPrice", money(l, "current_price"));
                b.addProperty("zjd", "");
                b.addProperty("detailID", str(l, "id"));
            } else {
                b.addProperty("currentPrice", l.get("current_price").getAsBigDecimal());
                b.addProperty("yhlx", str(l, "yhlx"));
                b.addProperty("orderAmount", l.get("current_amount").getAsBigDecimal());
            }
            out.add(b);
        }
        return out;
    }

    /** Submits a draft: 待提交 -> 待审核. */
    static Object commit(Req r, String mode) {
        JsonObject o = order(r, mode);
        if (num(o, "canceled") == 1 || !str(o, "state").equals(states(mode)[0])) {
            throw new Fail("只有待提交的申请可以提交");
        }
        String now = LocalDateTime.now().format(StandInServer.TIME);
        o.addProperty("state", states(mode)[1]);
        o.addProperty("commit_date", now);
        o.addProperty("current_date", now);
        JsonArray process = o.getAsJsonArray("process");
        if (!process.isEmpty()) {
            JsonObject first = process.get(0).getAsJsonObject().getAsJsonArray("children").get(0).getAsJsonObject();
            first.addProperty("audited", 1);
            first.addProperty("audit_date", now);
        }
        if (r.s.find("sellGoodsRequests", "id", str(o, "order_id")) == null) {
            approverRow(r, o);
        }
        toApprover(r, o);
        return "";
    }

    /** Cancels a draft or one awaiting approval; an approved one is refused. */
    static Object cancel(Req r, String mode) {
        JsonObject o = order(r, mode);
        if (num(o, "canceled") == 1) {
            throw new Fail("该申请已取消");
        }
        if (!str(o, "state").equals(states(mode)[0]) && !str(o, "state").equals(states(mode)[1])) {
            throw new Fail("该申请已审核，不能取消");
        }
        o.addProperty("canceled", 1);
        o.addProperty("cancel_by", str(r.user, "vipName"));
        o.addProperty("cancel_date", LocalDateTime.now().format(StandInServer.TIME));
        o.addProperty("cancel_reason", r.str("reason"));
        toApprover(r, o);
        return "";
    }
}
