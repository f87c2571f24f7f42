/*
 * Stand-in for the app's backend, not part of the app: the routes of the work tab's approvals
 * (seed: standin/seed-approval.json): channel documents (FZQ /work/fzq/spdd/*, SZQ /AuditOrder/*),
 * channel-binding approvals of pharma companies and terminals (/work/approval/*), sales orders
 * (/api/OrderSell[ZQ]/*) and want-goods applications (/api/GoodsRequest[ZQ]Sell/*) on the seller side.
 *
 * Every record belongs to a seller account ("owner" = the user id; a purchase order to a company to its
 * seller accounts, "owners"). Collections: channelDocs, channelBinds, sellOrders, sellGoodsRequests, and
 * sellBatches (the batches to pick from). A sales order or application a buyer or applicant submitted in
 * the app has the id of their record (PurchaseRoutes' purchaseOrders, YaohuoRoutes' goodsRequests): each
 * side's action changes both.
 * State codes are the ones each variant's tabs send:
 *   channel documents: st "0" pending, "1" approved, "2" cancelled
 *   sales orders    FZQ 0 待确认, 10 待付款, 20 待收款, 30 待发货; SZQ 10, 20, 30, 40; canceled 1 = 已取消
 *   want-goods      FZQ 10 待提交, 20 待审核, 30 已审核; SZQ 0, 10, 100; canceled 1 = 已取消
 *   bindings        flag 10 待审批, 20 已通过, 30 已退回
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Fail;
import standin.StandInServer.Paged;
import standin.StandInServer.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.StandInServer.day;
import static standin.StandInServer.num;
import static standin.StandInServer.str;

/**
 * Handlers take a Req and either return the answer body or throw Fail with a message. Changes are
 * made by setting fields directly on the JsonObjects that own and mine return. List and detail
 * answers build their extra fields on deepCopy results, so reading a record leaves it as stored.
 * The exceptions are passOn and the audit and cancel paths, which write into the record itself.
 */
final class ApprovalRoutes {

    private ApprovalRoutes() {
    }

    /** One seller-side record kind: its collection and its variant's state codes. */
    private record Kind(String coll, boolean szq, boolean order, String[] states, String[] names) {
        /**
         * The state an action starts from. An order is pending at its first state and an
         * application at its second, so ORDER_FZQ gives "0", ORDER_SZQ "10", REQUEST_FZQ "20" and
         * REQUEST_SZQ "10".
         */
        String pending() {
            return order ? states[0] : states[1];
        }
    }

    /**
     * The order of states is the workflow order: forward moves a record to the next index, and
     * sellCounts pairs its keys with these indexes. names is read by the same index in stateText,
     * so both arrays must stay aligned.
     */
    private static final Kind ORDER_FZQ = new Kind("sellOrders", false, true,
            new String[]{"0", "10", "20", "30"}, new String[]{"待确认", "待付款", "待收款", "待发货"});
    private static final Kind ORDER_SZQ = new Kind("sellOrders", true, true,
            new String[]{"10", "20", "30", "40"}, new String[]{"待确认", "待付款", "待收款", "待发货"});
    /**
     * Applications have three states. Their pending state is the middle one, so approving one
     * moves it to the last state, "30".
     */
    private static final Kind REQUEST_FZQ = new Kind("sellGoodsRequests", false, false,
            new String[]{"10", "20", "30"}, new String[]{"待提交", "待审核", "已审核"});
    private static final Kind REQUEST_SZQ = new Kind("sellGoodsRequests", true, false,
            new String[]{"0", "10", "100"}, new String[]{"待提交", "待审核", "已审核"});

    /**
     * Each path maps to one handler. Several SZQ document actions reuse docState with different
     * arguments instead of having their own handler.
     */
    static void register(StandInServer s) {
        s.route("/work/fzq/spdd/ApprovalOrderPageList", ApprovalRoutes::fzqDocList);
        s.route("/work/fzq/spdd/ApprovalOrderDetailList", ApprovalRoutes::fzqDocDetail);
        s.route("/work/fzq/spdd/ApprovalOrder", ApprovalRoutes::fzqDocState);
        s.route("/AuditOrder/ListWithKey/list_with_key", ApprovalRoutes::szqDocList);
        s.route("/AuditOrder/Counts/counts", ApprovalRoutes::szqDocCounts);
        s.route("/AuditOrder/Detail/detail", ApprovalRoutes::szqDocDetail);
        // Only the single SZQ approval passes custom_no. The multi-approval and cancel routes pass
        // null, so docState neither demands nor sets the own number for them.
        s.route("/AuditOrder/Audit1/audit1", r -> docState(r, List.of(r.str("order")), "1", r.str("custom_no"), ""));
        s.route("/AuditOrder/Cancel/cancel", r -> docState(r, List.of(r.str("order")), "2", null, ""));
        s.route("/AuditOrder/AuditMulti/audit_multi", r -> docState(r, ids(r, "orders"), "1", null, ""));
        s.route("/AuditOrder/CancelMulti/cancel_multi", r -> docState(r, ids(r, "orders"), "2", null, ""));

        s.route("/work/approval/ApprovalChannelBindKHCount", ApprovalRoutes::bindCounts);
        s.route("/work/approval/ApprovalChannelBindKHPageList", ApprovalRoutes::bindList);
        s.route("/work/approval/ApprovalChannelBindKHGYSList", ApprovalRoutes::bindSuppliers);
        s.route("/work/approval/ApprovalChannelBindKH", ApprovalRoutes::bindApprove);

        // The four seller-side variants share one set of handlers, parameterised by the Kind
        // constants above.
        sell(s, "/api/OrderSell", ORDER_FZQ);
        sell(s, "/api/OrderSellZQ", ORDER_SZQ);
        sell(s, "/api/GoodsRequestSell", REQUEST_FZQ);
        sell(s, "/api/GoodsRequestZQSell", REQUEST_SZQ);
    }

    /**
     * Registers the same nine suffixes under a prefix, plus two receive routes for orders only,
     * with every handler bound to the given Kind.
     */
    private static void sell(StandInServer s, String prefix, Kind k) {
        s.route(prefix + "/counts", r -> sellCounts(r, k));
        s.route(prefix + "/list", r -> sellList(r, k));
        s.route(prefix + "/detail_without_products", r -> sellDetail(r, k));
        s.route(prefix + "/products", r -> sellProducts(r, k));
        // Batch lookup does not depend on the Kind, so all four variants answer from the same
        // sellBatches collection.
        s.route(prefix + "/product_batch", r -> batches(r));
        s.route(prefix + "/audit", r -> sellAudit(r, k));
        // Single cancel reads the record id from order_id or order, and its remark becomes the
        // cancel reason. The multi cancel on the next routes passes an empty reason.
        s.route(prefix + "/cancel", r -> sellCancel(r, k, List.of(r.str("order_id", "order")), r.str("remark")));
        // Batch approval moves records out of the pending state without new lines or a custom_no.
        // Single approval goes through sellAudit instead, which takes both.
        s.route(prefix + "/audit_multi", r -> move(r, k, ids(r, "orders"), k.pending()));
        s.route(prefix + "/cancel_multi", r -> sellCancel(r, k, ids(r, "orders"), ""));
        // Receiving payment moves an order from states[2] to the next state, for example FZQ "20"
        // 待收款 to "30" 待发货. Applications have no such step.
        if (k.order) {
            s.route(prefix + "/receive", r -> move(r, k, List.of(r.str("order")), k.states[2]));
            s.route(prefix + "/receive_multi", r -> move(r, k, ids(r, "orders"), k.states[2]));
        }
    }

    // ---- shared ----

    private static String now() {
        return LocalDateTime.now().format(StandInServer.TIME);
    }

    /** The caller's display name for audit and cancel marks. */
    private static String me(Req r) {
        // Falls back to the member name when no real name is stored, so audit and cancel marks
        // carry a name in either case.
        String n = str(r.user, "realName");
        return n.isEmpty() ? str(r.user, "vipName") : n;
    }

    /** The caller's rows of a collection. */
    static List<JsonObject> own(Req r, String coll) {
        // A row belongs to the caller when owner equals the user id, or when the owners text
        // contains the id in quotes. The quotes make id 7 match "7" but not "17". toList gives an
        // unmodifiable list, which is why callers that sort wrap it in an ArrayList first.
        String id = str(r.user, "id");
        return r.s.rows(coll).stream().filter(o -> str(o, "owner").equals(id) || str(o, "owners").contains("\"" + id + "\"")).toList();
    }

    /** A list of ids in the request (a JSON array, or one value). */
    private static List<String> ids(Req r, String name) {
        // A JSON array gives one id per element, and any other non-empty value gives a single id.
        // A missing or empty value gives an empty list, which mine then refuses.
        List<String> out = new ArrayList<>();
        JsonElement e = r.in.get(name);
        if (e != null && e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
        } else if (!r.str(name).isEmpty()) {
            out.add(r.str(name));
        }
        return out;
    }

    /** The caller's rows with these ids; refuses an empty selection or an id that is not the caller's. */
    private static List<JsonObject> mine(Req r, String coll, List<String> ids) {
        // Every id is resolved before anything is returned. One empty or foreign id fails the
        // whole call, so callers that change rows only afterwards change none of them.
        if (ids.isEmpty() || ids.stream().anyMatch(String::isEmpty)) {
            throw new Fail("请先选择单据");
        }
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject o = own(r, coll).stream().filter(x -> str(x, "id").equals(id)).findFirst().orElse(null);
            if (o == null) {
                throw new Fail("单据不存在");
            }
            out.add(o);
        }
        return out;
    }

    /** Keeps rows whose current_date lies in the request's start..end days (either may be empty). */
    private static boolean inDates(Req r, JsonObject o) {
        // The start is compared with the whole current_date, which sorts at or after the bare day.
        // The end is compared with the first ten characters only, so a row at any time on the end
        // day is kept.
        String d = str(o, "current_date"), from = r.str("start"), to = r.str("end");
        return (from.isEmpty() || d.compareTo(day(from)) >= 0) && (to.isEmpty() || d.substring(0, 10).compareTo(day(to)) <= 0);
    }

    /**
     * A missing or non-numeric field counts as zero, so amount sums do not fail on incomplete
     * lines.
     */
    private static BigDecimal dec(JsonObject o, String f) {
        try {
            return new BigDecimal(str(o, f));
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /**
     * Sorts by the current_date text, descending. This gives newest first as long as the stored
     * times have one fixed-width format.
     */
    private static Comparator<JsonObject> newestFirst() {
        return Comparator.comparing((JsonObject o) -> str(o, "current_date")).reversed();
    }

    /** Lines with their amounts, and the record's total. */
    static JsonArray lines(JsonObject o) {
        // Changes o in place. Each line gets current_amount = price × count, rounded half up to
        // two places: price 12.345 × count 3 = 37.035 becomes 37.04. The record total is the sum
        // of these rounded amounts. xjjse is computed the same way from xjjsj.
        JsonArray ls = o.getAsJsonArray("lines");
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : ls) {
            JsonObject l = e.getAsJsonObject();
            BigDecimal a = dec(l, "current_price").multiply(dec(l, "current_count")).setScale(2, RoundingMode.HALF_UP);
            l.addProperty("current_amount", a);
            l.addProperty("xjjse", dec(l, "xjjsj").multiply(dec(l, "current_count")).setScale(2, RoundingMode.HALF_UP));
            total = total.add(a);
        }
        o.addProperty("current_amount", total);
        return ls;
    }

    /**
     * One audit step of a record. Its id joins the record id and the step number, so record 42
     * step 2 gives "42-2". parallel is set to 0 for every step built here.
     */
    private static JsonObject child(int sort, JsonObject o, String role, String user, int audited, String date, String remark) {
        JsonObject c = new JsonObject();
        c.addProperty("sort", sort);
        c.addProperty("order_no", str(o, "order_no"));
        c.addProperty("order_id", str(o, "id"));
        c.addProperty("audit_date", date);
        c.addProperty("audited", audited);
        c.addProperty("role_name", role);
        c.addProperty("user_name", user);
        c.addProperty("id", str(o, "id") + "-" + sort);
        c.addProperty("line", String.valueOf(sort));
        c.addProperty("parallel", 0);
        c.addProperty("remark", remark);
        return c;
    }

    /** The audit process: the buyer's submission, then the seller's audit node. */
    private static JsonArray process(Req r, JsonObject o, boolean audited) {
        // Two steps. The first is the submitter: create_by, or create_person when create_by is
        // empty, marked audited with the create date and remark 提交. The second uses the caller's
        // role. Once audited it takes the name and date from auditInfo and the record's remark;
        // before that it shows the caller's name with audited 0 and no date.
        JsonArray p = new JsonArray();
        for (JsonObject c : new JsonObject[]{
                child(1, o, "采购员", str(o, "create_by").isEmpty() ? str(o, "create_person") : str(o, "create_by"), 1, str(o, "create_date"), "提交"),
                child(2, o, str(r.user, "roleName"), audited ? str(o.getAsJsonObject("auditInfo"), "name") : me(r), audited ? 1 : 0,
                        audited ? str(o.getAsJsonObject("auditInfo"), "date") : "", audited ? str(o, "remark") : "")}) {
            // Each step is wrapped in its own node holding a one-element children array.
            JsonObject node = new JsonObject();
            JsonArray children = new JsonArray();
            children.add(c);
            node.add("children", children);
            p.add(node);
        }
        return p;
    }

    // ---- channel documents ----

    private static final String[] DOC_STATES = {"待审核", "已审核", "已取消"};

    /** FZQ: search.state "0" pending, "1" approved, "2" cancelled; keyword; pageIndex/pageRows. */
    static Object fzqDocList(Req r) {
        // The list is copied so it can be sorted. The request's state is matched against st, and
        // keyword searches the name, gys, cgs and order_no fields.
        List<JsonObject> rows = new ArrayList<>(own(r, "channelDocs"));
        rows.sort(newestFirst());
        return r.rows(rows).eq("st", "state").keyword("name", "gys", "cgs", "order_no").page(o -> {
            // Decorates a copy: shzt is the text of st read as an index, so st "1" gives 已审核.
            // lines then fills the amounts without touching the stored document.
            JsonObject b = o.deepCopy();
            b.addProperty("shzt", DOC_STATES[num(o, "st")]);
            lines(b);
            return r.s.shape("FZQShenpiBean", b);
        });
    }

    /**
     * A copy of the document with its state text and computed line amounts. Both detail handlers
     * add their own product fields on top of it.
     */
    private static JsonObject docHeader(JsonObject o) {
        JsonObject b = o.deepCopy();
        b.addProperty("state_txt", DOC_STATES[num(o, "st")]);
        b.add("lines", lines(b));
        return b;
    }

    /**
     * The order id goes through mine, so a document of another seller fails with 单据不存在 instead of
     * being shown.
     */
    static Object fzqDocDetail(Req r) {
        JsonObject o = mine(r, "channelDocs", List.of(r.str("order"))).get(0), b = docHeader(o);
        JsonArray products = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("lines")) {
            // FZQ products are the shared product fields plus count, amount, purchase price and
            // zbsl. zbsl is taken from the same zxsl field that docProduct also puts in fCl.
            JsonObject l = e.getAsJsonObject(), p = docProduct(l);
            p.addProperty("count", num(l, "current_count"));
            p.addProperty("amount", str(l, "current_amount"));
            p.addProperty("jinHuoJia", dec(l, "jinhuojia"));
            p.addProperty("zbsl", num(l, "zxsl"));
            products.add(p);
        }
        b.add("products", products);
        return r.s.shape("FZQShenpiDetailBean", b);
    }

    private static JsonObject docProduct(JsonObject l) {
        JsonObject p = new JsonObject();
        p.addProperty("id", str(l, "id"));
        p.addProperty("productName", str(l, "product_name"));
        p.addProperty("production", str(l, "sccs"));
        p.addProperty("spec", str(l, "gg"));
        p.addProperty("validUntil", str(l, "yxqz"));
        p.addProperty("fCl", num(l, "zxsl"));
        p.addProperty("batch", str(l, "ph"));
        p.addProperty("orderCount", num(l, "order_count"));
        p.addProperty("auditCount", num(l, "audit_count"));
        p.addProperty("sendOutCount", num(l, "send_out_count"));
        return p;
    }

    /** FZQ approve ("1") or cancel ("0", with a reason) of the orderID list. */
    static Object fzqDocState(Req r) {
        // State "1" approves the document. State "0" cancels it, which stores st "2" together with
        // the reason. Any other state is refused before any id is looked up.
        boolean pass = r.str("state").equals("1");
        if (!pass && !r.str("state").equals("0")) {
            throw new Fail("审批状态错误");
        }
        return docState(r, ids(r, "orderID"), pass ? "1" : "2", null, r.str("reason"));
    }

    /**
     * Approves (to "1") or cancels (to "2") pending documents of the caller. customNo, when not null,
     * is the own number the approval sets; it is required where the document asks for one.
     */
    private static Object docState(Req r, List<String> ids, String to, String customNo, String reason) {
        // Two passes keep the change all or none. The first pass refuses any document that is not
        // pending, or that needs an own number when none was given. The second pass changes every
        // document.
        List<JsonObject> docs = mine(r, "channelDocs", ids);
        for (JsonObject o : docs) {
            if (!str(o, "st").equals("0")) {
                // The state text without its first character completes the message. For example,
                // st "1" gives 已审核, so the message reads 单据…已审核，不能再操作.
                throw new Fail("单据" + str(o, "order_no") + "已" + DOC_STATES[num(o, "st")].substring(1) + "，不能再操作");
            }
            if (customNo != null && num(o, "write_custom_no") == 1 && customNo.isBlank()) {
                throw new Fail("请填写自编号");
            }
        }
        for (JsonObject o : docs) {
            o.addProperty("st", to);
            // Approval records who approved it and when in auditInfo, which the SZQ detail reads
            // back for the audit process. Cancellation instead stores the cancel person, date and
            // reason.
            if (to.equals("1")) {
                if (customNo != null && num(o, "write_custom_no") == 1) {
                    o.addProperty("custom_no", customNo.trim());
                }
                JsonObject a = new JsonObject();
                a.addProperty("name", me(r));
                a.addProperty("date", now());
                o.add("auditInfo", a);
            } else {
                o.addProperty("cancel_person", me(r));
                o.addProperty("cancel_date", now());
                o.addProperty("cancel_reason", reason);
            }
        }
        return "";
    }

    /**
     * canceled 1 selects cancelled documents (st "2"). Otherwise state "10" selects pending ones
     * (st "0"), and any other state, the empty one included, selects approved ones (st "1").
     */
    private static boolean docTab(Req r, JsonObject o) {
        if (r.num(0, "canceled") == 1) {
            return str(o, "st").equals("2");
        }
        return r.str("state").equals("10") ? str(o, "st").equals("0") : str(o, "st").equals("1");
    }

    /**
     * SZQ: state "10" pending, "" approved, canceled 1 cancelled; a cursor list: the rows after
     * last_key (the current_date of the last row the app holds), page_size of them; total counts the tab.
     */
    static Object szqDocList(Req r) {
        // Rows come newest first. Only rows strictly older than last_key follow it, and an empty
        // key starts from the newest. The page size is at least 1.
        List<JsonObject> rows = new ArrayList<>(own(r, "channelDocs").stream().filter(o -> docTab(r, o)).toList());
        rows.sort(newestFirst());
        String last = r.str("last_key");
        int size = r.num(20, "page_size");
        JsonArray out = new JsonArray();
        rows.stream().filter(o -> last.isEmpty() || str(o, "current_date").compareTo(last) < 0).limit(Math.max(1, size)).forEach(o -> {
            JsonObject b = o.deepCopy();
            b.addProperty("order_id", str(o, "id"));
            lines(b);
            out.add(r.s.shape("SZQShenpiBean", b));
        });
        // total is the size of the whole tab, and the page count rounds up. For example, 45 rows
        // at size 20 give (45 + 19) / 20 = 3 pages, and an empty tab still reports 1 page.
        return new Paged(out, rows.size(), Math.max(1, (rows.size() + size - 1) / Math.max(1, size)));
    }

    static Object szqDocCounts(Req r) {
        // st is used as an index: count0 counts pending, count1 approved and count2 cancelled
        // documents.
        int[] c = new int[3];
        own(r, "channelDocs").forEach(o -> c[num(o, "st")]++);
        JsonObject o = new JsonObject();
        for (int i = 0; i < 3; i++) {
            o.addProperty("count" + i, c[i]);
        }
        return o;
    }

    static Object szqDocDetail(Req r) {
        JsonObject o = mine(r, "channelDocs", List.of(r.str("order"))).get(0), b = docHeader(o);
        JsonArray products = new JsonArray();
        for (JsonElement e : b.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject(), p = docProduct(l);
            p.addProperty("yhlx", str(l, "yhlx"));
            // orderAmount is price × ordered count, left unrounded. currentAmount is the rounded
            // amount that lines stored for the current count.
            p.addProperty("orderAmount", dec(l, "current_price").multiply(dec(l, "order_count")));
            p.addProperty("currentPrice", dec(l, "current_price"));
            p.addProperty("currentCount", num(l, "current_count"));
            p.addProperty("currentAmount", dec(l, "current_amount"));
            p.addProperty("xjjsj", dec(l, "xjjsj"));
            p.addProperty("xjjse", dec(l, "xjjse"));
            products.add(p);
        }
        b.add("products", products);
        JsonObject setting = new JsonObject();
        // The own-number field is offered only while the document is pending. After that it is
        // reported as 0, whatever the document asks for.
        setting.addProperty("write_custom_no", str(o, "st").equals("0") ? num(o, "write_custom_no") : 0);
        setting.addProperty("xjjsjVisable", 1);
        b.add("setting", setting);
        // The approval step shows as done only once the document is approved (st "1"), which is
        // when docState has stored its auditInfo.
        b.add("process", process(r, o, str(o, "st").equals("1")));
        return r.s.shape("SZQShenpiDetailBean", b);
    }

    // ---- channel bindings ----

    private static String bindState(int flag) {
        // Flags other than 10, 20 and 30 are shown as 停用.
        return switch (flag) {
            case 10 -> "待审批";
            case 20 -> "已通过";
            case 30 -> "已退回";
            default -> "停用";
        };
    }

    /**
     * Keeps the caller's bindings on one side. The supplier filter applies only when the request
     * carries a gysid.
     */
    private static List<JsonObject> binds(Req r, String ywlx) {
        return own(r, "channelBinds").stream().filter(o -> str(o, "ywlx").equals(ywlx))
                .filter(o -> r.str("gysid").isEmpty() || str(o, "gysid").equals(r.str("gysid"))).toList();
    }

    /** Tab counts of one side (ywlx "0" companies, "1" terminals), filtered by supplier. */
    static Object bindCounts(Req r) {
        // Any ywlx other than "1" counts companies. qbsl counts all bindings, and the other three
        // count the flags 10, 20 and 30 in turn.
        List<JsonObject> rows = binds(r, r.str("ywlx").equals("1") ? "1" : "0");
        JsonObject o = new JsonObject();
        o.addProperty("qbsl", rows.size());
        o.addProperty("dshsl", rows.stream().filter(x -> num(x, "flag") == 10).count());
        o.addProperty("yshsl", rows.stream().filter(x -> num(x, "flag") == 20).count());
        o.addProperty("ythsl", rows.stream().filter(x -> num(x, "flag") == 30).count());
        return o;
    }

    /** search{gysid, type (flag, "" all), isBinded ("0" companies, "1" terminals)}, keyWord; rows numbered from 1. */
    static Object bindList(Req r) {
        // Newest application (sqsj) first. type filters by flag, and keyword searches the
        // customer, code, channel and supplier names.
        List<JsonObject> rows = new ArrayList<>(binds(r, r.str("isBinded").equals("1") ? "1" : "0"));
        rows.sort(Comparator.comparing((JsonObject o) -> str(o, "sqsj")).reversed());
        int[] n = {0};
        StandInServer.Rows list = r.rows(rows).eq("flag", "type").keyword("khmc", "ghdwbm", "qdName", "gysmc");
        // The row number is kept in an array so the lambda can increment it. It starts at (page −
        // 1) × size, so page 2 at 20 rows numbers its rows from 21.
        int size = r.num(20, "pageRows"), page = Math.max(1, r.num(1, "pageIndex"));
        n[0] = (page - 1) * Math.max(1, size);
        return list.page(o -> {
            JsonObject b = o.deepCopy();
            b.addProperty("rows", ++n[0]);
            b.addProperty("ztmc", bindState(num(o, "flag")));
            return r.s.shape("ShenpiCompanyBean", b);
        });
    }

    /** The suppliers of the caller's bindings. */
    static Object bindSuppliers(Req r) {
        // Keeps each supplier id once, in the order first met, with the name of its first binding.
        Map<String, String> m = new LinkedHashMap<>();
        own(r, "channelBinds").forEach(o -> m.putIfAbsent(str(o, "gysid"), str(o, "gysmc")));
        JsonArray out = new JsonArray();
        m.forEach((id, name) -> {
            JsonObject o = new JsonObject();
            o.addProperty("gysid", id);
            o.addProperty("gysmc", name);
            out.add(o);
        });
        return out;
    }

    /**
     * Approves (flag "20") or returns (flag "30", with a reason) bindings. Re-approving a returned
     * binding or returning an approved one needs the caller's confirmation: without qr "1" the
     * answer is isConfirm "1" with the question as its msg, and nothing changes.
     */
    static Object bindApprove(Req r) {
        String flag = r.str("flag");
        if (!flag.equals("20") && !flag.equals("30")) {
            throw new Fail("审批状态错误");
        }
        List<JsonObject> rows = new ArrayList<>();
        // Each id must be one of the caller's bindings. The first unknown id fails the call before
        // anything changes.
        for (String id : ids(r, "ids")) {
            rows.add(own(r, "channelBinds").stream().filter(o -> str(o, "id").equals(id)).findFirst()
                    .orElseThrow(() -> new Fail("绑定记录不存在")));
        }
        if (rows.isEmpty()) {
            throw new Fail("请选择记录");
        }
        // Returning a binding needs a non-blank reason, which is stored trimmed.
        if (flag.equals("30") && r.str("reason").isBlank()) {
            throw new Fail("请输入退回原因");
        }
        JsonObject answer = new JsonObject();
        // Any selected binding that is no longer pending needs confirmation. That includes one
        // already at the target flag, and flags outside 10, 20 and 30.
        boolean redo = rows.stream().anyMatch(o -> num(o, "flag") != 10);
        if (redo && !r.str("qr").equals("1")) {
            answer.addProperty("isConfirm", "1");
            // The question is sent as the answer's message with isConfirm "1", and the bindings
            // stay unchanged until the request is repeated with qr "1".
            return new StandInServer.Said(flag.equals("20") ? "所选记录中有已退回的绑定，确定要重新审批通过吗？"
                    : "所选记录中有已审批通过的绑定，确定要退回吗？", answer);
        }
        // The flag is stored as a number. Approval sets the approval time and clears any earlier
        // return time and reason.
        for (JsonObject o : rows) {
            o.addProperty("flag", Integer.parseInt(flag));
            if (flag.equals("20")) {
                o.addProperty("spsj", now());
                o.addProperty("thsj", "");
                o.addProperty("thyy", "");
            } else {
                o.addProperty("thsj", now());
                o.addProperty("thyy", r.str("reason").trim());
            }
        }
        answer.addProperty("isConfirm", "0");
        return answer;
    }

    // ---- sales orders and want-goods applications ----

    /** The tab a row belongs to: its state, or "cancel". */
    private static String tab(JsonObject o) {
        // A cancelled record counts under "cancel" whatever its state, so it is not counted in its
        // state's tab as well.
        return num(o, "canceled") == 1 ? "cancel" : str(o, "state");
    }

    /**
     * The keys pair with states by index. For FZQ orders, commited counts "0", audited "10",
     * certificate_uploaded "20" and paymented "30". The order keys sent_out, received and finished
     * are reported as 0. The cancelled count is keyed "cancel" for orders and "canceled" for
     * applications.
     */
    static Object sellCounts(Req r, Kind k) {
        Map<String, Integer> c = new LinkedHashMap<>();
        own(r, k.coll).forEach(o -> c.merge(tab(o), 1, Integer::sum));
        JsonObject o = new JsonObject();
        String[] keys = k.order ? new String[]{"commited", "audited", "certificate_uploaded", "paymented"}
                : new String[]{"didntCommit", "didntAudit", "audited"};
        for (int i = 0; i < keys.length; i++) {
            o.addProperty(keys[i], c.getOrDefault(k.states[i], 0));
        }
        if (k.order) {
            for (String key : new String[]{"sent_out", "received", "finished"}) {
                o.addProperty(key, 0);
            }
        }
        o.addProperty(k.order ? "cancel" : "canceled", c.getOrDefault("cancel", 0));
        return o;
    }

    /** search{state, canceled, start, end, searchKeyword}; canceled 1 lists the cancelled ones. */
    static Object sellList(Req r, Kind k) {
        // canceled 1 lists every cancelled record whatever its state. Otherwise only uncancelled
        // records exactly at the requested state are listed. The date range from inDates applies
        // in both cases.
        boolean canceled = r.num(0, "canceled") == 1;
        String state = r.str("state");
        List<JsonObject> rows = new ArrayList<>(own(r, k.coll).stream()
                .filter(o -> canceled ? num(o, "canceled") == 1 : num(o, "canceled") == 0 && str(o, "state").equals(state))
                .filter(o -> inDates(r, o)).toList());
        rows.sort(newestFirst());
        return r.rows(rows).keyword("order_no", "cgs", "gys", "create_by_name").page(o -> {
            JsonObject b = o.deepCopy();
            b.addProperty("order_id", str(o, "id"));
            lines(b);
            return r.s.shape("SellListBean", b);
        });
    }

    /**
     * A state code that is not in the Kind's list is shown as the raw code.
     */
    private static String stateText(JsonObject o, Kind k) {
        if (num(o, "canceled") == 1) {
            return "已取消";
        }
        for (int i = 0; i < k.states.length; i++) {
            if (k.states[i].equals(str(o, "state"))) {
                return k.names[i];
            }
        }
        return str(o, "state");
    }

    static Object sellDetail(Req r, Kind k) {
        // The detail is built from a copy whose amounts come from lines. The stored record stays
        // as it is.
        JsonObject o = mine(r, k.coll, List.of(r.str("order"))).get(0), c = o.deepCopy();
        lines(c);
        // Every edit permission is the same flag: true only for an uncancelled record at the
        // pending state.
        boolean pending = num(o, "canceled") == 0 && str(o, "state").equals(k.pending());
        JsonObject base = new JsonObject(), info = c.deepCopy();
        info.addProperty("state", stateText(o, k));
        base.addProperty("order", str(o, "id"));
        base.add("baseInfo", info);
        // The audit, payment, receipt and invoice info blocks are passed on only when the record
        // has them.
        for (String f : new String[]{"auditInfo", "payInfo", "receiveInfo", "invoiceInfo"}) {
            if (o.has(f)) {
                base.add(f, o.get(f));
            }
        }
        JsonObject perm = new JsonObject();
        for (String f : new String[]{"audit", "modify_count", "modify_price", "modify_batch", "cancel_order"}) {
            perm.addProperty(f, pending);
        }
        // Because the && stops early, write_custom_no is read only while the record is pending.
        perm.addProperty("write_custom_no", pending && o.get("write_custom_no").getAsBoolean());
        JsonObject setting = new JsonObject();
        setting.addProperty("costPriceSetting", 1);
        JsonObject b = new JsonObject();
        b.add("baseInfo", base);
        // The approval step shows as done once auditInfo exists, which forward sets when a record
        // leaves the pending state.
        b.add("process", process(r, o, o.has("auditInfo")));
        b.add("setting", setting);
        b.add("auditPermission", perm);
        return r.s.shape("SellDetailBean", b);
    }

    static Object sellProducts(Req r, Kind k) {
        JsonObject o = mine(r, k.coll, List.of(r.str("order"))).get(0).deepCopy();
        JsonArray out = new JsonArray();
        lines(o).forEach(l -> out.add(r.s.shape("SellProductBean", l)));
        return out;
    }

    /** The batches of one product (FZQ sends product, SZQ product_id). */
    static Object batches(Req r) {
        // Matches a batch's spid against the product id, whichever of the two names the request
        // used.
        String product = r.str("product_id", "product");
        JsonArray out = new JsonArray();
        r.s.rows("sellBatches").stream().filter(b -> str(b, "spid").equals(product))
                .forEach(b -> out.add(r.s.shape("SellBatchBean", b)));
        return out;
    }

    /** Moves a record from the expected state to the next one (approve, receive). */
    private static void check(JsonObject o, Kind k, String from) {
        // Refuses a cancelled record or one not at the expected state. The message names the state
        // the record is in.
        if (num(o, "canceled") == 1 || !str(o, "state").equals(from)) {
            throw new Fail("单据" + str(o, "order_no") + "当前状态为" + stateText(o, k) + "，不能操作");
        }
    }

    /**
     * Moves to the state after from in the Kind's list; from the last state, nothing moves.
     * Leaving the pending state also stamps auditInfo. For example, SZQ order "10" goes to "20"
     * with the stamp, while receive "30" goes to "40" without it.
     */
    private static void forward(JsonObject o, Kind k, String from, Req r) {
        check(o, k, from);
        for (int i = 0; i < k.states.length - 1; i++) {
            if (k.states[i].equals(from)) {
                o.addProperty("state", k.states[i + 1]);
                break;
            }
        }
        if (from.equals(k.pending())) {
            JsonObject a = new JsonObject();
            a.addProperty("name", me(r));
            a.addProperty("date", now());
            o.add("auditInfo", a);
        }
    }

    /**
     * Approves one pending record with the screen's lines: each {count, price, stock_id, product_id}
     * (a batch picked for a product, a line split into two batches; want-goods lines need a batch);
     * custom_no where the record asks for one, and the remark.
     */
    static Object sellAudit(Req r, Kind k) {
        // Only the record's pending state can be approved. The custom_no requirement is read from
        // the record, and the screen's lines must be a non-empty array.
        JsonObject o = mine(r, k.coll, List.of(r.str("order"))).get(0);
        check(o, k, k.pending());
        if (o.get("write_custom_no").getAsBoolean() && r.str("custom_no").isBlank()) {
            throw new Fail("请填写自编号");
        }
        JsonElement ps = r.in.get("products");
        if (ps == null || !ps.isJsonArray() || ps.getAsJsonArray().isEmpty()) {
            throw new Fail("请添加商品");
        }
        JsonArray out = new JsonArray();
        int i = 0;
        for (JsonElement e : ps.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            String pid = str(p, "product_id");
            JsonObject base = null;
            // The record line with the same product_id becomes the template. If the product
            // appears on several lines, the last one wins.
            for (JsonElement x : o.getAsJsonArray("lines")) {
                if (str(x.getAsJsonObject(), "product_id").equals(pid)) {
                    base = x.getAsJsonObject();
                }
            }
            if (base == null) {
                throw new Fail("商品不在单据中");
            }
            if (num(p, "count") <= 0) {
                throw new Fail(str(base, "product_name") + "的数量必须大于0");
            }
            // Each screen line copies its template. That is how one product split over two batches
            // becomes two lines. The ids are renumbered L1, L2 and so on in screen order.
            JsonObject l = base.deepCopy();
            l.addProperty("id", "L" + (++i));
            l.addProperty("current_count", num(p, "count"));
            l.addProperty("audit_count", num(p, "count"));
            l.addProperty("current_price", dec(p, "price"));
            // An order line may come without a batch. An application line without a known batch is
            // refused, and a batch belonging to another product is refused for both.
            JsonObject b = r.s.find("sellBatches", "id", str(p, "stock_id"));
            if (b == null && !k.order) {
                throw new Fail("请选择" + str(base, "product_name") + "的批号");
            }
            if (b != null) {
                if (!str(b, "spid").equals(pid)) {
                    throw new Fail("批号与商品不符");
                }
                l.addProperty("stock_id", str(b, "id"));
                l.addProperty("ph", str(b, "spph"));
                l.addProperty("yxqz", str(b, "yxqz"));
                l.addProperty("warehouse_id", str(b, "warehouseId"));
                l.addProperty("warehouse", str(b, "warehouse"));
                l.addProperty("hexianghao", str(b, "hexianghao"));
                l.addProperty("hq", str(b, "hq"));
            }
            out.add(l);
        }
        // The stored lines are replaced only after every screen line has passed its checks, so a
        // refusal leaves the record's lines unchanged.
        o.add("lines", out);
        o.addProperty("custom_no", r.str("custom_no").trim());
        o.addProperty("remark", r.str("remark"));
        forward(o, k, k.pending(), r);
        passOn(r, k, o);
        return "";
    }

    private static Object sellCancel(Req r, Kind k, List<String> ids, String remark) {
        // All records are checked first, and only uncancelled records at the pending state can be
        // cancelled. A refusal therefore leaves every record unchanged.
        List<JsonObject> rows = mine(r, k.coll, ids);
        for (JsonObject o : rows) {
            if (num(o, "canceled") == 1 || !str(o, "state").equals(k.pending())) {
                throw new Fail("单据" + str(o, "order_no") + "当前状态为" + stateText(o, k) + "，不能取消");
            }
        }
        for (JsonObject o : rows) {
            o.addProperty("canceled", 1);
            // An empty remark keeps the record's earlier remark, while cancel_reason takes the
            // remark as given, even when it is empty.
            if (!remark.isEmpty()) {
                o.addProperty("remark", remark);
            }
            o.addProperty("cancel_by", me(r));
            o.addProperty("cancel_date", now());
            o.addProperty("cancel_reason", remark);
            passOn(r, k, o);
        }
        return "";
    }

    /** Batch approve (from the pending state) or payment received (待收款 → 待发货): all or none. */
    private static Object move(Req r, Kind k, List<String> ids, String from) {
        // Every record is checked before any moves, so one wrong state cancels the whole batch.
        // forward checks each record again as it moves it.
        List<JsonObject> rows = mine(r, k.coll, ids);
        rows.forEach(o -> check(o, k, from));
        rows.forEach(o -> {
            forward(o, k, from, r);
            passOn(r, k, o);
        });
        return "";
    }

    /** Hands a change on to the buyer's order or the applicant's application of the same id, where there is one. */
    private static void passOn(Req r, Kind k, JsonObject o) {
        // The stored record's amounts are recomputed first. The same record then goes to the buyer
        // side for orders, or to the applicant side for applications.
        lines(o);
        if (k.order) {
            PurchaseRoutes.fromSeller(r, o);
        } else {
            YaohuoRoutes.fromApprover(r, o);
        }
    }
}
