/*
 * Stand-in for the app's backend, not part of the app: the routes of the main screen and the customer tab
 * (seed: standin/seed-customer.json). The caller's customers are the bindings (khBinds) whose owner is the
 * caller's user id; each binding joins a customer party (khParties) and one of the caller's suppliers
 * (khSuppliers). The fzq and zq routes share one handler; the zq lists also filter by the business line ywlx.
 */
package standin;

import com.google.gson.JsonObject;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.UUID;

import static standin.StandInServer.TIME;
import static standin.StandInServer.day;
import static standin.StandInServer.num;
import static standin.StandInServer.str;

final class CustomerRoutes {

    private CustomerRoutes() {
    }

    static void register(StandInServer s) {
        // lastDays (days since the customer's last order, -1 none) becomes lastTime, so the month filter finds them
        for (JsonObject b : s.rows("khBinds")) {
            if (b.has("lastDays")) {
                int d = num(b, "lastDays");
                b.addProperty("lastTime", d < 0 ? "" : LocalDateTime.now().minusDays(d).withNano(0).format(TIME));
                b.remove("lastDays");
            }
        }
        for (String m : new String[]{"fzq", "zq"}) {
            boolean zq = m.equals("zq");
            s.route("/kh/" + m + "/KHPageList", r -> list(r, zq));
            s.route("/kh/" + m + "/UpdateFlag", CustomerRoutes::updateFlag);
            s.route("/kh/" + m + "/UnBind", CustomerRoutes::unbind);
            s.route("/kh/" + m + "/KHDetail", r -> detail(r, zq));
            s.route("/kh/" + m + "/KHZiZhi", CustomerRoutes::qualifications);
            s.route("/kh/" + m + "/KHNoBindPageList", CustomerRoutes::unbound);
            s.route("/kh/" + m + "/KHAddBind", CustomerRoutes::addBind);
            s.route("/kh/" + m + "/KHAdd", CustomerRoutes::addCustomer);
            s.route("/kh/" + m + "/KHAddress", CustomerRoutes::addresses);
            s.route("/kh/" + m + "/KHAddressDetail", CustomerRoutes::addressDetail);
            s.route("/kh/" + m + "/KHAddressAdd", r -> saveAddress(r, false));
            s.route("/kh/" + m + "/KHAddressSave", r -> saveAddress(r, true));
            s.route("/kh/" + m + "/KHAddressSetDefault", CustomerRoutes::setDefault);
        }
        s.route("/kh/fzq/SupplierList", r -> suppliers(r, "FZQSelectProviderBean"));
        s.route("/kh/zq/SupplierList1", r -> suppliers(r, "SZQSelectProviderBean"));
        s.route("/kh/zq/AddressPorvinceList", r -> regions(r, 1, ""));
        s.route("/kh/zq/AddressCityList", r -> regions(r, 2, r.str("PorvinceID")));
        s.route("/kh/zq/AddressAreaList", r -> regions(r, 3, r.str("CityID")));
    }

    private static String now() {
        return LocalDateTime.now().withNano(0).format(TIME);
    }

    private static List<JsonObject> mine(Req r) {
        String me = str(r.user, "id");
        return r.s.rows("khBinds").stream().filter(b -> str(b, "owner").equals(me)).toList();
    }

    private static JsonObject binding(Req r) {
        String id = r.str("id");
        return mine(r).stream().filter(b -> str(b, "id").equals(id)).findFirst()
                .orElseThrow(() -> new Fail("客户不存在"));
    }

    /** A binding joined with its customer party, as a CustomerBean. */
    private static JsonObject customer(Req r, JsonObject b) {
        JsonObject k = r.s.find("khParties", "id", str(b, "khid")), o = b.deepCopy();
        o.addProperty("khmc", str(k, "vipName"));
        o.addProperty("khdwbh", num(k, "dwbh"));
        o.addProperty("mobile", str(k, "mobile"));
        for (String f : new String[]{"ghdwbm", "khyh", "khzh", "bm"}) {
            o.addProperty(f, str(k, f));
        }
        o.addProperty("ztmc", switch (num(b, "flag")) {
            case 0 -> "已停用";
            case 10 -> "待审批";
            case 20 -> "已启用";
            default -> "已退回";
        });
        return o;
    }

    /**
     * 我的客户: name or phone (keyWord), last-order dates (search.startDate..endDate), the last N months
     * (search.month), the business line (zq only), sorted by sortField.
     */
    static Object list(Req r, boolean zq) {
        String month = r.str("month");
        String since = month.matches("\\d+") ? LocalDateTime.now().minusMonths(Integer.parseInt(month)).format(TIME) : "";
        StandInServer.Rows rows = r.rows(mine(r).stream().map(b -> customer(r, b)).toList())
                .keyword("khmc", "mobile")
                .where(o -> since.isEmpty() || str(o, "lastTime").compareTo(since) >= 0)
                .where(o -> {
                    // dates as the picker writes them (2025-6-5) compared with the stored last-order date
                    String d = str(o, "lastTime"), from = day(r.str("startDate")), to = day(r.str("endDate"));
                    return (from.isEmpty() || !d.isEmpty() && d.compareTo(from) >= 0)
                            && (to.isEmpty() || !d.isEmpty() && d.substring(0, 10).compareTo(to) <= 0);
                });
        if (zq) {
            rows.eq("ywlx");
        }
        return rows.page(o -> r.s.shape("CustomerBean", o));
    }

    /** flag "10" apply to enable, "-1" withdraw the application, "20" enable, "0" disable (needs a reason). */
    static Object updateFlag(Req r) {
        JsonObject b = binding(r);
        int from = num(b, "flag");
        String to = r.str("flag");
        boolean ok = switch (to) {
            case "10", "20" -> from == 0 || from == 30 || to.equals("20") && from == 10;
            case "-1" -> from == 10;
            case "0" -> from == 20;
            default -> false;
        };
        if (!ok) {
            throw new Fail("当前状态不能执行该操作");
        }
        if (to.equals("0") && r.str("reason").isBlank()) {
            throw new Fail("请输入停用原因");
        }
        b.addProperty("flag", to.equals("-1") ? 0 : Integer.parseInt(to));
        b.addProperty(to.equals("10") ? "applyReason" : "remark", r.str("reason"));
        b.addProperty("zhgxsj", now());
        return "";
    }

    static Object unbind(Req r) {
        JsonObject b = binding(r);
        if (num(b, "isOrder") != 0) {
            throw new Fail("该客户已有订单，不能解绑");
        }
        r.s.coll("khBinds").remove(b);
        return "";
    }

    /** The customer's base info (S/F CustomerBaseBean) as the caller's binding sees it. */
    static Object detail(Req r, boolean zq) {
        String khid = r.str("khid"), gysid = r.str("gysid");
        JsonObject b = mine(r).stream().filter(x -> str(x, "khid").equals(khid) && (gysid.isEmpty() || str(x, "gysid").equals(gysid)))
                .findFirst().orElseThrow(() -> new Fail("客户不存在"));
        JsonObject o = r.s.find("khParties", "id", khid).deepCopy();
        o.addProperty("khid", khid);
        for (String f : new String[]{"gysid", "gysmc", "mjid", "qdid", "firstOrderTime", "remark"}) {
            o.add(f, b.get(f));
        }
        o.addProperty("lastOrderTime", str(b, "lastTime"));
        o.addProperty("xdzje", str(b, "totalAmount"));
        o.addProperty("ddbs", num(b, "totalCount"));
        o.addProperty("lastTime", str(b, "zhgxsj"));
        return r.s.shape(zq ? "SZQCustomerBaseBean" : "FZQCustomerBaseBean", o);
    }

    /**
     * NaturalBean: the days from today to the expiry give jjdqts (expiring within 30 days; 0 otherwise) and
     * yjdqts (the days since it expired; -1 while valid).
     */
    static Object qualifications(Req r) {
        return r.s.rows("khZiZhi").stream().filter(z -> str(z, "khid").equals(r.str("khid"))).map(z -> {
            JsonObject o = z.deepCopy();
            long d = ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(str(z, "expireTime")));
            o.addProperty("jjdqts", d > 0 && d <= 30 ? d : 0);
            o.addProperty("yjdqts", d <= 0 ? -d : -1);
            return r.s.shape("NaturalBean", o);
        }).toList();
    }

    static Object suppliers(Req r, String bean) {
        String me = str(r.user, "id");
        return r.s.rows("khSuppliers").stream().filter(x -> str(x, "owner").equals(me)).map(x -> r.s.shape(bean, x)).toList();
    }

    /** Customers the caller has not bound through the supplier yet (search.gysid), by name or number. */
    static Object unbound(Req r) {
        String gysid = r.str("gysid"), mjid = r.str("mjid");
        List<JsonObject> mine = mine(r);
        return r.rows(r.s.rows("khParties")).keyword("vipName", "dwbh")
                .where(k -> mine.stream().noneMatch(b -> str(b, "khid").equals(str(k, "id")) && str(b, "gysid").equals(gysid)))
                .page(k -> {
                    JsonObject o = k.deepCopy();
                    o.addProperty("gysid", gysid);
                    o.addProperty("mjid", mjid);
                    o.addProperty("isBind", 0);
                    o.addProperty("bdFlag", 1);
                    return r.s.shape("SelectCustomerBean", o);
                });
    }

    private static JsonObject supplier(Req r, String gysid) {
        String me = str(r.user, "id");
        return r.s.rows("khSuppliers").stream().filter(x -> str(x, "owner").equals(me) && str(x, "gysid").equals(gysid))
                .findFirst().orElseThrow(() -> new Fail("请选择供应商"));
    }

    /** Binds a customer through one of the caller's suppliers: awaiting approval where the supplier approves. */
    private static void bind(Req r, JsonObject sup, String khid) {
        if (mine(r).stream().anyMatch(b -> str(b, "khid").equals(khid) && str(b, "gysid").equals(str(sup, "gysid")))) {
            throw new Fail("该客户已关联");
        }
        JsonObject b = new JsonObject();
        b.addProperty("id", "B" + UUID.randomUUID().toString().substring(0, 8));
        b.addProperty("owner", str(r.user, "id"));
        b.addProperty("khid", khid);
        b.addProperty("gysid", str(sup, "gysid"));
        b.addProperty("gysmc", str(sup, "vipName"));
        b.addProperty("mjid", str(sup, "mjid"));
        b.addProperty("mjmc", str(sup, "mjmc"));
        b.addProperty("qdid", str(sup, "mjid"));
        b.addProperty("flag", num(sup, "isSPGHDWBind") == 1 ? 10 : 20);
        b.addProperty("isSPGHDWBind", num(sup, "isSPGHDWBind"));
        b.addProperty("isOrder", 0);
        b.addProperty("totalAmount", "0");
        b.addProperty("totalCount", 0);
        b.addProperty("lastTime", "");
        b.addProperty("ywlx", r.str("ywlx"));
        b.addProperty("createTime", now());
        b.addProperty("zhgxsj", now());
        r.s.coll("khBinds").add(b);
    }

    static Object addBind(Req r) {
        if (r.s.find("khParties", "id", r.str("khid")) == null) {
            throw new Fail("客户不存在");
        }
        bind(r, supplier(r, r.str("gysid")), r.str("khid"));
        return "";
    }

    /**
     * 新建客户: a new customer party, bound to the caller at once through the supplier the zq request names, or
     * (fzq sends none) the caller's first supplier that offers 新建 (isDJ 0).
     */
    static Object addCustomer(Req r) {
        String name = r.str("vipName").trim();
        if (name.isEmpty()) {
            throw new Fail("请输入客户名称");
        }
        if (r.s.find("khParties", "vipName", name) != null) {
            throw new Fail("客户名称已存在");
        }
        String me = str(r.user, "id");
        JsonObject sup = !r.str("gysid").isEmpty() ? supplier(r, r.str("gysid")) : r.s.rows("khSuppliers").stream()
                .filter(x -> str(x, "owner").equals(me) && num(x, "isDJ") == 0).findFirst().orElse(null);
        int dwbh = r.s.rows("khParties").stream().mapToInt(k -> num(k, "dwbh")).max().orElse(2000) + 1;
        JsonObject k = new JsonObject();
        k.addProperty("id", "K" + dwbh);
        k.addProperty("vipName", name);
        k.addProperty("dwbh", dwbh);
        k.addProperty("ghdwbm", "GH" + dwbh);
        k.addProperty("type", r.num(3, "vipTypeFID"));
        k.addProperty("provinceName", r.str("provinceName"));
        k.addProperty("cityName", r.str("cityName"));
        k.addProperty("countyName", r.str("countyName"));
        k.addProperty("registerTime", now());
        r.s.coll("khParties").add(k);
        if (sup != null) {
            bind(r, sup, str(k, "id"));
        }
        return "";
    }

    static Object addresses(Req r) {
        return r.s.rows("khAddresses").stream()
                .filter(a -> str(a, "khid").equals(r.str("khid")) && str(a, "dzlx").equals(r.str("dzlx")))
                .map(a -> r.s.shape("AddressBean", a)).toList();
    }

    private static JsonObject address(Req r) {
        JsonObject a = r.s.find("khAddresses", "id", r.str("id"));
        if (a == null) {
            throw new Fail("地址不存在");
        }
        return a;
    }

    static Object addressDetail(Req r) {
        return r.s.shape("AddressBean", address(r));
    }

    /** Adds or edits an address; a default one clears the other defaults of its customer and kind. */
    static Object saveAddress(Req r, boolean edit) {
        if (r.str("name").isBlank()) {
            throw new Fail("请输入收货人姓名");
        }
        if (r.str("porvinceID").isEmpty() || r.str("address").isBlank()) {
            throw new Fail("请选择地址");
        }
        JsonObject a = edit ? address(r) : new JsonObject();
        for (String f : new String[]{"khid", "title", "name", "mobile", "phone", "porvinceID", "porvinceName", "cityID", "cityName",
                "areaID", "areaName", "address", "email", "zipCode"}) {
            a.addProperty(f, r.str(f));
        }
        a.addProperty("dzlx", r.num(1, "dzlx"));
        a.addProperty("isDefault", r.num(0, "isDefault"));
        if (!edit) {
            a.addProperty("id", "A" + UUID.randomUUID().toString().substring(0, 8));
            a.addProperty("createDate", now());
            r.s.coll("khAddresses").add(a);
        }
        if (num(a, "isDefault") == 1) {
            makeDefault(r, a);
        }
        return "";
    }

    private static void makeDefault(Req r, JsonObject a) {
        for (JsonObject o : r.s.rows("khAddresses")) {
            if (str(o, "khid").equals(str(a, "khid")) && str(o, "dzlx").equals(str(a, "dzlx"))) {
                o.addProperty("isDefault", o == a ? 1 : 0);
            }
        }
    }

    static Object setDefault(Req r) {
        makeDefault(r, address(r));
        return "";
    }

    static Object regions(Req r, int level, String parent) {
        return r.s.rows("regions").stream()
                .filter(x -> num(x, "level") == level && (level == 1 || str(x, "parentID").equals(parent)))
                .map(x -> r.s.shape("ProvinceBean", x)).toList();
    }
}
