// Stand-in for the app's API server, for the tests and the start command.
package server;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

/**
 * The server's state, all in memory: users, sessions, the guest account of each device, SMS
 * codes, orders and withdrawal requests, plus helpers the endpoint classes share.
 */
final class Store {
    static final long DAY = 24L * 3600 * 1000;

    static final class User {
        final long id;
        boolean guest;
        boolean closed;
        String mobile;
        String openId;
        String unionId;
        /** WeChat openId the user bound for payouts (userWxBind), or null. */
        String payoutOpenId;
        Integer defaultPlatform;
        String nickName;
        int sex = -1;
        byte[] headImg;
        int headVersion;
        int coins;
        int videoCards;
        BigDecimal beans = BigDecimal.ZERO.setScale(2);
        long vipUntil;
        /** seriesId → unlocked episode numbers. */
        final Map<Integer, Set<Integer>> unlocked = new HashMap<>();
        /** seriesId → episode; insertion order is recency (oldest first). */
        final LinkedHashMap<Integer, Integer> watched = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Integer> likes = new LinkedHashMap<>();
        final LinkedHashMap<Integer, Integer> collects = new LinkedHashMap<>();
        final LinkedList<String> searches = new LinkedList<>();
        /** Ledgers, oldest first; each entry has createTime (epoch ms). */
        final List<Map<String, Object>> recharges = new ArrayList<>();
        final List<Map<String, Object>> consumes = new ArrayList<>();
        final List<Map<String, Object>> beanLog = new ArrayList<>();
        final List<Map<String, Object>> rewards = new ArrayList<>();
        /** Promoter title and level (the seed's promoters). */
        boolean promoter;
        boolean promotionStar;
        int userLevel;
        /**
         * People this user brought in as a promoter: {userId, recordTime, inviteType}, oldest first.
         * The API has no invite endpoint; the seed's promoters come with theirs.
         */
        final List<Map<String, Object>> invites = new ArrayList<>();
        final List<Withdrawal> withdrawals = new ArrayList<>();
        String adDay = "";
        int adCount;

        User(long id, boolean guest) {
            this.id = id;
            this.guest = guest;
            this.nickName = (guest ? "游客" : "用户") + id;
        }
    }

    static final class Session {
        final String token;
        final User user;
        final String deviceSn;

        Session(String token, User user, String deviceSn) {
            this.token = token;
            this.user = user;
            this.deviceSn = deviceSn;
        }
    }

    static final class Order {
        final String orderNo;
        final User user;
        final Seed.Plan plan;
        final int seriesId;
        final long createTime = System.currentTimeMillis();
        int payType;
        boolean paid;

        Order(String orderNo, User user, Seed.Plan plan, int seriesId) {
            this.orderNo = orderNo;
            this.user = user;
            this.plan = plan;
            this.seriesId = seriesId;
        }
    }

    static final class Withdrawal {
        static final int REVIEWING = 1, APPROVED = 2, PAID = 3;
        final String withdrawNo;
        final BigDecimal amount;
        final int platform;
        final long createTime = System.currentTimeMillis();
        int state = REVIEWING;
        String packageInfo;

        Withdrawal(String withdrawNo, BigDecimal amount, int platform) {
            this.withdrawNo = withdrawNo;
            this.amount = amount;
            this.platform = platform;
        }
    }

    final Seed seed;
    final Supplier<String> baseUrl;
    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    /** deviceSn → the device's guest account. */
    final Map<String, User> deviceGuests = new HashMap<>();
    /** mobile → code waiting to be used; lastSms keeps every code sent, used or not. */
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> lastSms = new HashMap<>();
    /** WeChat openId → unionId, for openIds that loginByWx reported as unbound. */
    final Map<String, String> wxUnbound = new HashMap<>();
    final Set<String> usedWxCodes = new HashSet<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    private long nextUserId = 100001;
    /** The seed's accounts take ids from here, clear of those of new users. */
    private long nextSeededId = 900001;
    private long nextNo = 1;

    Store(Seed seed, Supplier<String> baseUrl) {
        this.seed = seed;
        this.baseUrl = baseUrl;
        if (seed.promoters != null) seed.promoters.forEach(this::promoter);
    }

    /** A promoter member with its invitees, one an hour up to now. */
    private void promoter(Seed.Promoter p) {
        User u = seededUser();
        u.mobile = p.mobile;
        u.nickName = p.nickName;
        u.promoter = true;
        u.userLevel = p.userLevel;
        u.promotionStar = p.star;
        u.vipUntil = now() + p.vipDays * DAY;
        int n = p.invitees + p.team;
        for (int i = 0; i < n; i++) {
            User invitee = seededUser();
            u.invites.add(map("userId", invitee.id, "recordTime", now() - (n - i) * 3600_000L,
                    "inviteType", i < p.invitees ? 1 : 2));
        }
    }

    private User seededUser() {
        User u = new User(nextSeededId++, false);
        users.put(u.id, u);
        return u;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    User newUser(boolean guest) {
        User u = new User(nextUserId++, guest);
        users.put(u.id, u);
        return u;
    }

    Session session(String token) {
        return token == null || token.isEmpty() ? null : sessions.get(token);
    }

    Session openSession(User user, String deviceSn) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        Session s = new Session(token.toString(), user, deviceSn);
        sessions.put(s.token, s);
        return s;
    }

    void closeSessions(User user) {
        sessions.values().removeIf(s -> s.user == user);
    }

    /** A unique number with a prefix, e.g. "P20240501000003". */
    String number(String prefix) {
        return prefix + LocalDate.now().toString().replace("-", "") + String.format("%06d", nextNo++);
    }

    User userById(String userId) {
        try {
            return users.get(Long.parseLong(userId.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    User byMobile(String mobile) {
        for (User u : users.values()) {
            if (!u.closed && mobile.equals(u.mobile)) return u;
        }
        return null;
    }

    User byOpenId(String openId) {
        for (User u : users.values()) {
            if (!u.closed && openId.equals(u.openId)) return u;
        }
        return null;
    }

    boolean vip(User u) {
        return u.vipUntil > now();
    }

    Seed.Series series(int id) {
        Seed.Series s = seed.series(id);
        if (s == null) throw Call.bad("短剧不存在");
        return s;
    }

    String labelStyle(Seed.Series s) {
        return s.label == null ? "" : gson.toJson(s.label);
    }

    String mediaUrl(Seed.Series s, int episode) {
        return seed.mediaUrl.replace("{seriesId}", "" + s.seriesId).replace("{episode}", "" + episode);
    }

    /** The cover's address: a seed path (files/cover/…) is served by this server. */
    String cover(Seed.Series s) {
        return s.cover.contains("://") ? s.cover : baseUrl.get() + s.cover;
    }

    /** The cover image of "/files/cover/{seriesId}.png": a plain 3:4 PNG in the series' own colour, or null. */
    byte[] coverImage(String name) {
        Seed.Series s = name.matches("\\d{1,9}\\.png") ? seed.series(Integer.parseInt(name.replace(".png", ""))) : null;
        if (s == null) return null;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(120, 160, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.HSBtoRGB(s.seriesId * 0.137f % 1, 0.5f, 0.8f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The series fields the list screens read (home, search, relation, records). */
    Map<String, Object> card(Seed.Series s) {
        return map("seriesId", s.seriesId, "title", s.title, "cover", cover(s), "introduce", s.introduce,
                "labelStyle", labelStyle(s), "viewCount", s.viewCount, "totalEpisode", s.totalEpisode);
    }

    int likeCount(Seed.Series s) {
        int n = s.likeCount;
        for (User u : users.values()) if (!u.closed && u.likes.containsKey(s.seriesId)) n++;
        return n;
    }

    int collectCount(Seed.Series s) {
        int n = s.collectCount;
        for (User u : users.values()) if (!u.closed && u.collects.containsKey(s.seriesId)) n++;
        return n;
    }

    /** An episode plays without paying: free, unlocked before, or the user is VIP. */
    boolean open(User u, Seed.Series s, int episode) {
        return episode <= s.freeEpisodes || vip(u)
                || u.unlocked.getOrDefault(s.seriesId, Set.of()).contains(episode);
    }

    void unlock(User u, Seed.Series s, int episode) {
        u.unlocked.computeIfAbsent(s.seriesId, k -> new HashSet<>()).add(episode);
    }

    /** Rewarded ads the user may still watch today. */
    int adsLeft(User u) {
        String today = LocalDate.now().toString();
        if (!today.equals(u.adDay)) {
            u.adDay = today;
            u.adCount = 0;
        }
        return Math.max(0, seed.unlock.adDailyLimit - u.adCount);
    }

    /** Adds a ledger entry stamped now. */
    static void log(List<Map<String, Object>> ledger, Object... fields) {
        Map<String, Object> entry = map(fields);
        entry.put("createTime", now());
        ledger.add(entry);
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Newest first. */
    static <T> List<T> newest(Iterable<T> oldestFirst) {
        LinkedList<T> out = new LinkedList<>();
        for (T t : oldestFirst) out.addFirst(t);
        return out;
    }
}
