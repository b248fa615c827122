// Stand-in for the app's API server, for the tests and the start command.
package server;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's fixed data (series, channels per page key, feeds, hot words, plans, version, start
 * config), read from the class-path file /server/seed.json. Field names are the file's keys.
 */
final class Seed {
    static final class Version {
        String lastVersion;
        int isCompel;
        String content;
        String coldUpdateUrl;
    }

    static final class KeyVal {
        String key;
        String val;
    }

    /** Rules for locked episodes: episodes per rewarded ad, ads per user per day, popup flags. */
    static final class Unlock {
        int adUnlockNum;
        int adDailyLimit;
        boolean autoAd;
        boolean iap;
    }

    /** What a new (non-guest) account gets once. bean is yuan text, e.g. "1.00". */
    static final class Reward {
        String reason;
        int coin;
        String bean;
        int videoCount;
    }

    static final class Label {
        String name;
        List<String> bgColor;
    }

    static final class Series {
        int seriesId;
        String title;
        String cover;
        String introduce;
        List<String> tags;
        Label label;
        int totalEpisode;
        /** Episodes 1..freeEpisodes play for everyone. */
        int freeEpisodes;
        /** Coins (蚂蚁券) one locked episode costs. */
        int price;
        int horizontal;
        String recordNum;
        long viewCount;
        int likeCount;
        int collectCount;
    }

    static final class Channel {
        int channelId;
        String channelName;
        List<Integer> seriesIds;
    }

    /** A VIP ("vip": vipDays) or coin ("coin": coins, optional videoCount) plan; price in fen. */
    static final class Plan {
        int paymentId;
        String kind;
        int vipDays;
        int coins;
        int videoCount;
        String paymentTitle;
        String paymentName;
        String paymentTag;
        String tag;
        int price;
        int suggest;
    }

    /**
     * A promoter account (剧推官) made at start, signing in with its mobile: userLevel 0-3, star
     * (剧推星), VIP days left, and the accounts it brought in, invitees directly (inviteType 1) and
     * team through them (inviteType 2).
     */
    static final class Promoter {
        String mobile;
        String nickName;
        int userLevel;
        boolean star;
        int vipDays;
        int invitees;
        int team;
    }

    static final class Platform {
        int withdrawPlatform;
        String withdrawPlatformName;
    }

    Version version;
    int state;
    List<KeyVal> dataConfig;
    /** Episode media address with {seriesId} and {episode} placeholders. */
    String mediaUrl;
    int newSeriesId;
    Unlock unlock;
    Reward signupReward;
    List<Series> series;
    List<Channel> channels;
    /** Page key → channel ids, in display order. */
    Map<String, List<Integer>> pages;
    /** Feed page key → [seriesId, episode] items. */
    Map<String, List<int[]>> feeds;
    List<String> hotWords;
    List<Plan> plans;
    List<Plan> redeemPlans;
    List<Integer> payTypes;
    List<Platform> withdrawPlatforms;
    List<Promoter> promoters;

    private transient Map<Integer, Series> seriesById;
    private transient Map<Integer, Channel> channelById;

    static Seed load() {
        try (InputStream in = Seed.class.getResourceAsStream("/server/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("/server/seed.json is not on the class path");
            }
            Seed seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
            seed.seriesById = new HashMap<>();
            seed.series.forEach(s -> seed.seriesById.put(s.seriesId, s));
            seed.channelById = new HashMap<>();
            seed.channels.forEach(c -> seed.channelById.put(c.channelId, c));
            return seed;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Series series(int id) {
        return seriesById.get(id);
    }

    Channel channel(int id) {
        return channelById.get(id);
    }

    Plan plan(int paymentId) {
        for (Plan p : plans) {
            if (p.paymentId == paymentId) return p;
        }
        for (Plan p : redeemPlans) {
            if (p.paymentId == paymentId) return p;
        }
        return null;
    }
}
