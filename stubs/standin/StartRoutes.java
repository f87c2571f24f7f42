/*
 * Stand-in for the app's backend, not part of the app: the routes of the start path and of the
 * account (base config, site info, login, base info, menus, last-data date, pay QR, linked
 * accounts and switching, password change and reset, account deletion).
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import static standin.StandInServer.num;
import static standin.StandInServer.str;

final class StartRoutes {

    private StartRoutes() {
    }

    static void register(StandInServer s) {
        s.open("/User/WebSetConfig/WebSetConfig", StartRoutes::baseConfig);
        s.open("/User/SiteInfo/SiteInfo", StartRoutes::siteInfo);
        s.open("/User/Login/Login", StartRoutes::login);
        s.open("/User/SendForgotMobileCode/SendForgotMobileCode", StartRoutes::sendForgotCode);
        s.open("/User/UserRealNameUserList/UserRealNameUserList", StartRoutes::forgotAccounts);
        s.open("/User/UserUpdateForgotPassword/UserUpdateForgotPassword", StartRoutes::forgotReset);
        s.route("/User/UserBaseInfo/UserBaseInfo", StartRoutes::baseInfo);
        s.route("/User/UserMenuList6", StartRoutes::menus);
        s.route("/api/DataUpdateRecord/detail", StartRoutes::lastData);
        s.route("/User/PaymentQRCode/PaymentQRCode", StartRoutes::payQr);
        s.route("/User/UserRealList/UserRealList", StartRoutes::linkedAccounts);
        s.route("/User/SwitchUser/SwitchUser", StartRoutes::switchUser);
        s.route("/User/UpdatePassword/UpdatePassword", StartRoutes::updatePassword);
        s.route("/User/LogoutUser/LogoutUser", StartRoutes::deleteAccount);
    }

    private static JsonObject config(Req r) {
        return r.s.db.getAsJsonObject("config");
    }

    /** BaseConfigBean: no update (isMustUpdate 2) unless the seed's version is newer than the app's. */
    static Object baseConfig(Req r) {
        JsonObject c = config(r).deepCopy();
        c.addProperty("isMustUpdate", newer(str(c, "version"), r.str("version")) ? num(c, "updateMode") : 2);
        c.add("messageList", notices(r, "config"));
        return r.s.shape("BaseConfigBean", c);
    }

    static boolean newer(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = StandInServer.compare(i < x.length ? x[i] : "0", i < y.length ? y[i] : "0");
            if (c != 0) {
                return c > 0;
            }
        }
        return false;
    }

    /** The seed's notices shown at a place ("config" = splash, "login"). */
    private static JsonArray notices(Req r, String place) {
        JsonArray out = new JsonArray();
        r.s.rows("notices").stream().filter(n -> str(n, "place").equals(place)).forEach(out::add);
        return out;
    }

    static Object siteInfo(Req r) {
        return r.s.db.get("site");
    }

    /** A face-login account's session waits for its face check (AccountRoutes.faceLogin) before it serves. */
    static Object login(Req r) {
        JsonObject u = r.s.find("users", "loginName", r.str("account", "loginName"));
        if (u == null || !str(u, "password").equals(r.str("password"))) {
            throw new Fail("账号或密码错误");
        }
        JsonObject b = session(r, u);
        if (num(u, "faceLogin") != 0) {
            r.s.awaitingFace.add(str(b.getAsJsonObject("zsytVo"), "token"));
        }
        return b;
    }

    /** UserBean for a new session of the account (login and switch). */
    private static JsonObject session(Req r, JsonObject u) {
        String token = r.s.issueToken(u);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", str(u, "id"));
        vo.addProperty("name", str(u, "vipName"));
        vo.addProperty("token", token);
        vo.addProperty("validTime", r.s.sessions.get(token)[1]);
        vo.addProperty("face_login", num(u, "faceLogin"));
        vo.add("face_auth_action", u.get("faceActions"));
        JsonObject b = new JsonObject();
        b.addProperty("loginType", 1);
        b.add("zsytVo", vo);
        b.add("messageList", notices(r, "login"));
        return r.s.shape("UserBean", b);
    }

    /**
     * BaseInfoBean of the caller. The licence gate is always on; only setPaid opens it. A seeded
     * licenceLapsed date marks a licence paid once and run out (isOpen 1, isExpiretime 1).
     */
    static Object baseInfo(Req r) {
        JsonObject b = r.user.deepCopy(), c = config(r);
        String until = r.s.paid.get(str(b, "loginName")), lapsed = str(b, "licenceLapsed");
        b.addProperty("validTime", r.validTime());
        b.addProperty("isStartSF", 1);
        b.addProperty("isOpen", until == null && lapsed.isEmpty() ? 0 : 1);
        b.addProperty("isExpiretime", until == null && !lapsed.isEmpty() ? 1 : 0);
        b.addProperty("expiretime", until != null ? until : lapsed);
        b.addProperty("amount", str(c, "licenceFee"));
        for (String k : new String[]{"dataUrl", "cxsjfx", "aboutUrl"}) {
            b.addProperty(k, str(c, k));
        }
        return r.s.shape("BaseInfoBean", b);
    }

    /**
     * MenusBean for a role (yhlx 0 buyer, 1 seller, 2 both). Seed items are [Name, code, roles,
     * url?]; an item shows when its roles contain the role, a section when any item shows. Seed
     * "menuBadges" (code -> count) gives an item its badge.
     */
    static Object menus(Req r) {
        String role = r.str("yhlx");
        if (!role.matches("[012]")) {
            role = String.valueOf(num(r.user, "buySellerType"));
        }
        JsonObject m = r.s.db.getAsJsonObject("menus"), bottom = new JsonObject(), work = new JsonObject();
        for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("bottomMenu").entrySet()) {
            bottom.addProperty(e.getKey(), e.getValue().getAsString().contains(role) ? 1 : 0);
        }
        for (Map.Entry<String, JsonElement> sec : m.getAsJsonObject("work").entrySet()) {
            JsonObject out = new JsonObject();
            int any = 0;
            for (Map.Entry<String, JsonElement> it : sec.getValue().getAsJsonObject().entrySet()) {
                JsonArray a = it.getValue().getAsJsonArray();
                String code = a.get(1).getAsString();
                int view = a.get(2).getAsString().contains(role) ? 1 : 0;
                any |= view;
                JsonObject item = new JsonObject();
                item.addProperty("IsView", view);
                item.addProperty("Name", a.get(0).getAsString());
                item.addProperty("select_icon", "{base}files/menu/" + code + ".png");
                item.addProperty("no_select_icon", "{base}files/menu/" + code + "_off.png");
                int badge = num(r.s.db.getAsJsonObject("menuBadges"), code);
                item.addProperty("is_view_msg", badge > 0 ? 1 : 0);
                item.addProperty("msg_count", badge);
                item.addProperty("code", code);
                item.addProperty("url", a.size() > 3 ? a.get(3).getAsString() : "");
                out.add(it.getKey(), item);
            }
            out.addProperty("IsView", any);
            work.add(sec.getKey(), out);
        }
        JsonObject o = new JsonObject();
        o.addProperty("yhlx", Integer.parseInt(role));
        o.add("bottomMenu", bottom);
        o.add("work", work);
        o.addProperty("defaultBottomMenu", num(m, "defaultBottomMenu"));
        return o;
    }

    static Object lastData(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("date", str(config(r), "dataDate"));
        return o;
    }

    /** QrCodeBean: an image for the yearly fee. Nothing here marks the account paid. */
    static Object payQr(Req r) {
        JsonObject o = new JsonObject();
        o.addProperty("qrCodeUrl", "{base}files/pay/" + str(r.user, "id") + "-" + str(config(r), "licenceFee") + ".png");
        return o;
    }

    /** The caller's linked accounts: the other accounts with the same mobile. */
    static Object linkedAccounts(Req r) {
        JsonArray out = new JsonArray();
        r.s.rows("users").stream().filter(u -> linked(r.user, u)).forEach(u -> out.add(r.s.shape("ChangeAccountBean", u)));
        return out;
    }

    private static boolean linked(JsonObject a, JsonObject b) {
        return !str(a, "mobile").isEmpty() && str(a, "mobile").equals(str(b, "mobile")) && !str(a, "id").equals(str(b, "id"));
    }

    /** Ends the caller's session and starts one for a linked account. */
    static Object switchUser(Req r) {
        JsonObject u = r.s.find("users", "id", r.str("id"));
        if (u == null || !linked(r.user, u)) {
            throw new Fail("该账号不是关联账号");
        }
        r.s.sessions.remove(r.token);
        return session(r, u);
    }

    /** Changes the caller's password and ends all the account's sessions. */
    static Object updatePassword(Req r) {
        String pwd = r.str("newpassword", "newPassword");
        if (!str(r.user, "password").equals(r.str("oldpassword", "oldPassword"))) {
            throw new Fail("原密码错误");
        }
        if (pwd.isEmpty() || !pwd.equals(r.str("checknewpassword", "checkNewPassword", "newpassword"))) {
            throw new Fail("两次输入密码不一样");
        }
        r.user.addProperty("password", pwd);
        r.s.dropTokens(str(r.user, "id"));
        return "";
    }

    /** 注销: deletes the caller's account and its sessions. */
    static Object deleteAccount(Req r) {
        r.s.coll("users").remove(r.user);
        r.s.dropTokens(str(r.user, "id"));
        r.s.paid.remove(str(r.user, "loginName"));
        return "";
    }

    /** Stores a 6-digit code for a mobile that has accounts (read by tests through smsCode). */
    static Object sendForgotCode(Req r) {
        String mobile = r.str("mobile");
        if (r.s.find("users", "mobile", mobile) == null) {
            throw new Fail("该手机号未关联账号");
        }
        r.s.smsCodes.put(mobile, String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        return "";
    }

    /** ForgetPwdBean: after a right code, a secret key and the mobile's accounts. */
    static Object forgotAccounts(Req r) {
        String mobile = r.str("mobile"), code = r.s.smsCodes.get(mobile);
        if (code == null || !code.equals(r.str("code"))) {
            throw new Fail("验证码错误");
        }
        String key = UUID.randomUUID().toString();
        r.s.secretKeys.put(key, mobile);
        JsonArray users = new JsonArray();
        r.s.rows("users").stream().filter(u -> str(u, "mobile").equals(mobile)).forEach(u -> users.add(r.s.shape("ForgetPwdUser", u)));
        JsonObject o = new JsonObject();
        o.addProperty("secretKey", key);
        o.add("userList", users);
        return o;
    }

    /** Sets a new password on one of the secret key's accounts; the key is used up. */
    static Object forgotReset(Req r) {
        String mobile = r.s.secretKeys.get(r.str("secretKey")), pwd = r.str("password");
        if (mobile == null || !mobile.equals(r.str("mobile"))) {
            throw new Fail("验证已失效，请重新获取验证码");
        }
        JsonObject u = r.s.find("users", "id", r.str("id"));
        if (u == null || !str(u, "mobile").equals(mobile)) {
            throw new Fail("账号不存在");
        }
        if (pwd.isEmpty()) {
            throw new Fail("请输入密码");
        }
        u.addProperty("password", pwd);
        r.s.dropTokens(str(u, "id"));
        r.s.secretKeys.remove(r.str("secretKey"));
        return "";
    }
}
