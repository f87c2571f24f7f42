/*
 * Stand-in for the app's backend, not part of the app: the routes of the account jobs
 * (seed: standin/seed-account.json): real-name SMS code and verification, face enrolment, face
 * login on/off and face login. Also the publishing side the app never calls (an update offer,
 * notices), which tests use as an operator would.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.StandInServer.Fail;
import standin.StandInServer.Req;

import java.time.LocalDateTime;
import java.util.concurrent.ThreadLocalRandom;

import static standin.StandInServer.num;
import static standin.StandInServer.str;

public final class AccountRoutes {

    private AccountRoutes() {
    }

    static void register(StandInServer s) {
        s.route("/User/SendMobileCode/SendMobileCode", AccountRoutes::sendRealNameCode);
        s.route("/User/RealName1/RealName1", AccountRoutes::realName);
        s.route("/User/AuthFace/auth_face", AccountRoutes::enrolFace);
        s.route("/User/SwitchState/switch_state", AccountRoutes::switchFaceLogin);
        s.route("/User/FaceLogin/face_login", AccountRoutes::faceLogin);
    }

    // ---- publishing (operator side) ----

    /** Offers an app version to the start check: mode 0 optional, 1 forced; the app's own version withdraws it. */
    public static void offerUpdate(StandInServer s, String version, int mode) {
        synchronized (s) {
            JsonObject c = s.db.getAsJsonObject("config");
            c.addProperty("version", version);
            c.addProperty("updateMode", mode);
        }
    }

    /**
     * Publishes a notice: place "config" shows at the app's start, "login" after a login. An empty
     * url shows the HTML content; close 1 shows the close icon; timeout closes it by itself; stopNext
     * 1 (login only) stops the login there.
     */
    public static void publishNotice(StandInServer s, String place, String title, String content, String url,
                                     int close, int timeout, int stopNext) {
        JsonObject n = new JsonObject();
        n.addProperty("place", place);
        n.addProperty("title", title);
        n.addProperty("content", content);
        n.addProperty("url", url);
        n.addProperty("close", close);
        n.addProperty("timeout", timeout);
        n.addProperty("stop_next", stopNext);
        synchronized (s) {
            s.coll("notices").add(n);
        }
    }

    /** Withdraws every notice. */
    public static void withdrawNotices(StandInServer s) {
        synchronized (s) {
            s.db.add("notices", new JsonArray());
        }
    }

    // ---- real name and face ----

    /** Stores a 6-digit code for the mobile of a real-name verification (read by tests through smsCode). */
    static Object sendRealNameCode(Req r) {
        String mobile = r.str("mobile");
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入有效的11位手机号");
        }
        r.s.smsCodes.put(mobile, String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000)));
        return "";
    }

    /** RealName1: with the mobile's code, stores the caller's real-name data (isRealName 1 until a face is enrolled). */
    static Object realName(Req r) {
        String mobile = r.str("mobile"), code = r.s.smsCodes.get(mobile), idCard = r.str("idCard");
        if (code == null || !code.equals(r.str("code"))) {
            throw new Fail("验证码错误");
        }
        if (!idCard.matches("\\d{17}[\\dXx]")) {
            throw new Fail("身份证号格式不正确");
        }
        r.s.smsCodes.remove(mobile);
        JsonObject u = r.user;
        u.addProperty("realName", r.str("name"));
        u.addProperty("realSex", r.str("sex"));
        u.addProperty("realMobile", mobile);
        u.addProperty("realIDCard", idCard);
        u.addProperty("isQDName", r.str("isQDName"));
        u.addProperty("realTime", LocalDateTime.now().format(StandInServer.TIME));
        if (num(u, "isRealName") == 0) {
            u.addProperty("isRealName", 1);
        }
        return "";
    }

    private static String image(Req r) {
        String face = r.str("base64");
        if (face.isEmpty()) {
            throw new Fail("未获取到人脸图像");
        }
        return face;
    }

    /** auth_face: enrols the caller's face after the real-name data (isRealName 2). */
    static Object enrolFace(Req r) {
        String face = image(r);
        if (num(r.user, "isRealName") == 0) {
            throw new Fail("请先完成实名认证");
        }
        r.user.addProperty("face", face);
        r.user.addProperty("isRealName", 2);
        return "";
    }

    /** Compares a face with the caller's enrolled one. */
    private static void compare(Req r, String refusal) {
        String face = image(r), enrolled = str(r.user, "face");
        if (enrolled.isEmpty()) {
            throw new Fail("您还没有进行人脸实名认证");
        }
        if (!enrolled.equals(face)) {
            throw new Fail(refusal);
        }
    }

    /** switch_state: with the enrolled face, turns face login on when off and off when on. */
    static Object switchFaceLogin(Req r) {
        compare(r, "人脸比对不一致，请本人操作");
        r.user.addProperty("faceLogin", num(r.user, "faceLogin") == 0 ? 1 : 0);
        return "";
    }

    /** face_login: the second step of a login of an account with face login on; a pass makes the session full. */
    static Object faceLogin(Req r) {
        compare(r, "人脸比对失败，请本人登录");
        r.s.awaitingFace.remove(r.token);
        return "";
    }
}
