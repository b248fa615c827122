// Stand-in for the app's API server, for the tests and the start command.
package server;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static server.Store.map;

/**
 * Sessions and accounts: start-up (a guest account per device), SMS codes, mobile and WeChat
 * login, account deletion, the profile and its head image.
 */
final class AccountApi {
    private static final String MOBILE = "1\\d{10}";
    private final Store store;

    AccountApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Call.Handler> routes) {
        routes.put("api/sys/init", this::init);
        routes.put("api/app/user/sendSms", this::sendSms);
        routes.put("api/app/user/loginByMobile", this::loginByMobile);
        routes.put("api/app/user/loginByWx", this::loginByWx);
        routes.put("api/app/user/bindMobileByWx", this::bindMobileByWx);
        routes.put("api/app/user/logoff", this::logoff);
        routes.put("api/app/user/getUserInfo", this::userInfo);
        routes.put("api/app/user/updateNickName", this::updateNickName);
        routes.put("api/app/user/updateSex", this::updateSex);
        routes.put("api/app/user/updateHeadImg", this::updateHeadImg);
    }

    /**
     * A session for the device: the one the request's token names if it is still open, otherwise
     * the device's guest account (made on first use, and again after that guest logged in or
     * its account was deleted).
     */
    private Object init(Call c) {
        Store.Session s = c.session;
        if (s == null) {
            String device = c.str("deviceSn");
            Store.User guest = device.isEmpty() ? null : store.deviceGuests.get(device);
            if (guest == null || guest.closed || !guest.guest) {
                guest = store.newUser(true);
                if (!device.isEmpty()) store.deviceGuests.put(device, guest);
            }
            s = store.openSession(guest, device);
        }
        List<Map<String, Object>> config = new ArrayList<>();
        for (Seed.KeyVal kv : store.seed.dataConfig) config.add(map("key", kv.key, "val", kv.val));
        config.add(map("key", "app_guest", "val", s.user.guest ? "1" : "0"));
        return map("token", s.token, "guest", s.user.guest ? 1 : 0, "state", store.seed.state,
                "userId", s.user.id, "dataConfig", config);
    }

    private String mobile(Call c) {
        String mobile = c.str("mobile");
        if (!mobile.matches(MOBILE)) throw Call.bad("请输入正确的手机号");
        return mobile;
    }

    /** Makes a 6-digit code for the mobile and "sends" it: the gateway stand-in logs it. */
    private Object sendSms(Call c) {
        String mobile = mobile(c);
        String code = String.format("%06d", store.random.nextInt(1_000_000));
        store.smsCodes.put(mobile, code);
        store.lastSms.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return null;
    }

    /** Uses up the mobile's code when it matches. */
    private void checkSms(String mobile, String captcha) {
        if (captcha.isEmpty()) throw Call.bad("请输入验证码");
        if (!captcha.equals(store.smsCodes.get(mobile))) throw Call.bad("验证码错误");
        store.smsCodes.remove(mobile);
    }

    /**
     * The account for a mobile: the existing one, else the caller's guest account turned into a
     * member (keeping its history), else a new account. New members get the seed's signup reward.
     */
    private Store.User account(Call c, String mobile) {
        Store.User u = store.byMobile(mobile);
        if (u != null) return u;
        Store.User current = c.userOrNull();
        if (current != null && current.guest) {
            u = current;
            u.guest = false;
            store.deviceGuests.values().remove(u);
            u.nickName = "用户" + u.id;
        } else {
            u = store.newUser(false);
        }
        u.mobile = mobile;
        Seed.Reward r = store.seed.signupReward;
        BigDecimal bean = new BigDecimal(r.bean).setScale(2);
        u.coins += r.coin;
        u.beans = u.beans.add(bean);
        u.videoCards += r.videoCount;
        Store.log(u.rewards, "reason", r.reason, "coin", r.coin, "bean", bean.doubleValue(), "memberDays", "0");
        if (bean.signum() > 0) Store.log(u.beanLog, "reason", r.reason, "bean", bean.doubleValue());
        return u;
    }

    /** Replaces the caller's session with one for the user, on the same device. */
    private Map<String, Object> login(Call c, Store.User u) {
        String device = c.session == null ? "" : c.session.deviceSn;
        if (c.session != null) store.sessions.remove(c.session.token);
        Store.Session s = store.openSession(u, device);
        return map("token", s.token, "guest", 0, "userId", u.id);
    }

    private Object loginByMobile(Call c) {
        int type = c.num("loginType", 1);
        if (type == 2) throw Call.bad("本机号码一键登录暂不可用，请使用验证码登录");
        if (type != 1) throw Call.bad("不支持的登录方式");
        String mobile = mobile(c);
        checkSms(mobile, c.str("captcha"));
        return login(c, account(c, mobile));
    }

    /**
     * WeChat's OAuth stand-in: a code is good once, and names the WeChat account written before
     * its first '.', so "alice.1" and "alice.2" are two logins of the same person.
     */
    String[] wechat(String code) {
        if (code.isEmpty()) throw Call.bad("微信授权失败");
        if (!store.usedWxCodes.add(code)) throw Call.bad("微信授权码已使用，请重新授权");
        String person = code.contains(".") ? code.substring(0, code.indexOf('.')) : code;
        return new String[]{"o" + hash("openid:" + person), "u" + hash("unionid:" + person)};
    }

    private static String hash(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d).substring(0, 27);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** bindState 1 logs the bound user in; 0 hands back openId/unionId for bindMobileByWx. */
    private Object loginByWx(Call c) {
        String[] ids = wechat(c.str("code"));
        Store.User u = store.byOpenId(ids[0]);
        if (u == null) {
            store.wxUnbound.put(ids[0], ids[1]);
            return map("bindState", 0, "openId", ids[0], "unionId", ids[1]);
        }
        Map<String, Object> data = login(c, u);
        data.put("bindState", 1);
        data.put("openId", ids[0]);
        data.put("unionId", ids[1]);
        return data;
    }

    private Object bindMobileByWx(Call c) {
        String openId = c.str("openId");
        if (!store.wxUnbound.containsKey(openId)) throw Call.bad("微信授权已失效，请重新登录");
        String mobile = mobile(c);
        checkSms(mobile, c.str("captcha"));
        Store.User owner = store.byMobile(mobile);
        if (owner != null && owner.openId != null) throw Call.bad("该手机号已绑定其他微信");
        Store.User u = account(c, mobile);
        u.openId = openId;
        u.unionId = store.wxUnbound.remove(openId);
        return login(c, u);
    }

    /** Ends the account: its sessions close and its mobile and WeChat are free again. */
    private Object logoff(Call c) {
        Store.User u = c.user();
        u.closed = true;
        store.closeSessions(u);
        store.deviceGuests.values().remove(u);
        return null;
    }

    private Object userInfo(Call c) {
        Store.User u = c.user();
        String head = u.headImg == null ? "" : store.baseUrl.get() + "files/head/" + u.id + "-" + u.headVersion;
        boolean vip = store.vip(u);
        return map("userId", u.id, "nickName", u.nickName, "headImg", head, "sex", u.sex,
                "mobile", u.mobile == null ? "" : u.mobile, "isVip", vip ? 1 : 0, "userLevel", u.userLevel,
                "dramaPromotionOfficer", u.promoter, "dramaPromotionStar", u.promotionStar,
                "guest", u.guest ? 1 : 0, "vipExpireTime", vip ? u.vipUntil : 0);
    }

    private Object updateNickName(Call c) {
        String name = c.str("nickName");
        if (name.isEmpty()) throw Call.bad("昵称不能为空");
        if (name.codePointCount(0, name.length()) > 16) throw Call.bad("昵称不能超过16个字");
        c.user().nickName = name;
        return null;
    }

    /** 0 female, 1 male, -1 not told. */
    private Object updateSex(Call c) {
        int sex = c.num("sex", -2);
        if (sex < -1 || sex > 1) throw Call.bad("性别参数错误");
        c.user().sex = sex;
        return null;
    }

    private Object updateHeadImg(Call c) {
        byte[] img;
        try {
            img = Base64.getMimeDecoder().decode(c.str("headImg"));
        } catch (IllegalArgumentException e) {
            throw Call.bad("图片格式错误");
        }
        if (imageType(img) == null) throw Call.bad("图片格式错误");
        Store.User u = c.user();
        u.headImg = img;
        u.headVersion++;
        return map("headImg", store.baseUrl.get() + "files/head/" + u.id + "-" + u.headVersion);
    }

    /** The MIME type of a JPEG, PNG, GIF or WebP image, else null. */
    static String imageType(byte[] b) {
        if (b.length > 3 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8) return "image/jpeg";
        if (b.length > 8 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 6 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 12 && b[0] == 'R' && b[1] == 'I' && b[8] == 'W' && b[9] == 'E') return "image/webp";
        return null;
    }

    /** The stored head image of "/files/head/{userId}-{version}", or null. */
    byte[] headImage(String name) {
        Store.User u = store.userById(name.contains("-") ? name.substring(0, name.indexOf('-')) : name);
        return u == null || u.closed ? null : u.headImg;
    }
}
