// Stand-in for the app's API server, for the tests and the start command.
package server;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static server.Store.map;

/**
 * Series endpoints: home channels, the feed, the player (details, play, ad unlock), likes and
 * collects, search and search history, related series, watch records, version.
 */
final class ContentApi {
    private final Store store;

    ContentApi(Store store) {
        this.store = store;
    }

    void register(Map<String, Call.Handler> routes) {
        routes.put("api/app/series/getChannelV2", this::channels);
        routes.put("api/app/series/getListByChannelV2", this::channelLists);
        routes.put("api/app/series/getSearchHot", c -> c.page(words(store.seed.hotWords)));
        routes.put("api/app/series/getSeriesNew", this::newSeries);
        routes.put("api/app/series/getSuggestV2", this::feed);
        routes.put("api/app/series/addLike", c -> mark(c, true, true));
        routes.put("api/app/series/delLike", c -> mark(c, true, false));
        routes.put("api/app/series/addCollect", c -> mark(c, false, true));
        routes.put("api/app/series/delCollect", c -> mark(c, false, false));
        routes.put("api/app/series/getDetailV2", this::detail);
        routes.put("api/app/series/play", this::play);
        routes.put("api/app/series/adReportV2", this::adReport);
        routes.put("api/app/series/getRelationSeries", this::related);
        routes.put("api/app/series/search", this::search);
        routes.put("api/app/user/getSearchHistory", c -> c.page(words(c.user().searches)));
        routes.put("api/app/user/addSearchHistory", this::addSearch);
        routes.put("api/app/user/clearSearchHistory", c -> {
            c.user().searches.clear();
            return null;
        });
        routes.put("api/app/user/getView", c -> records(c, c.user().watched));
        routes.put("api/app/user/getLike", c -> records(c, c.user().likes));
        routes.put("api/app/user/getCollect", c -> records(c, c.user().collects));
        routes.put("api/sys/getLastVersion", this::version);
    }

    private static List<Map<String, Object>> words(List<String> words) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String w : words) out.add(map("searchKey", w));
        return out;
    }

    /** Channels of a page key: [{channelId, channelName}]; an unknown key has none. */
    private Object channels(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int id : store.seed.pages.getOrDefault(c.str("pageKey"), List.of())) {
            Seed.Channel ch = store.seed.channel(id);
            out.add(map("channelId", ch.channelId, "channelName", ch.channelName));
        }
        return out;
    }

    /** One page of series per requested channel: [{channelId, total, serieses:[…]}]. */
    private Object channelLists(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonElement e : c.array("channelList")) {
            if (!e.isJsonObject()) throw Call.bad("参数错误：channelList");
            Call item = new Call(e.getAsJsonObject(), c.session);
            int channelId = item.num("channelId", 0);
            Seed.Channel ch = store.seed.channel(channelId);
            List<Integer> ids = ch == null ? List.of() : ch.seriesIds;
            List<Map<String, Object>> serieses = new ArrayList<>();
            for (int id : item.page(ids)) serieses.add(store.card(store.seed.series(id)));
            out.add(map("channelId", channelId, "total", ids.size(), "serieses", serieses));
        }
        return out;
    }

    private Object newSeries(Call c) {
        Seed.Series s = store.series(store.seed.newSeriesId);
        return map("seriesId", s.seriesId, "title", s.title, "cover", store.cover(s));
    }

    /** A page of the feed named by pageKey, with the caller's like/collect state. */
    private Object feed(Call c) {
        Store.User u = c.userOrNull();
        List<Map<String, Object>> out = new ArrayList<>();
        for (int[] item : c.page(store.seed.feeds.getOrDefault(c.str("pageKey"), List.of()))) {
            Seed.Series s = store.series(item[0]);
            out.add(map("seriesId", s.seriesId, "episode", item[1], "title", s.title, "cover", store.cover(s),
                    "url", store.mediaUrl(s, item[1]), "plot", s.introduce, "totalEpisode", s.totalEpisode,
                    "likeCount", store.likeCount(s), "collectCount", store.collectCount(s),
                    "liked", u != null && u.likes.containsKey(s.seriesId),
                    "collected", u != null && u.collects.containsKey(s.seriesId),
                    "isAdType", 0, "isHorizontal", s.horizontal, "recordNum", s.recordNum, "tags", s.tags));
        }
        return out;
    }

    /** Like or collect state is kept per user and series; the episode is the latest one marked. */
    private Object mark(Call c, boolean like, boolean on) {
        Store.User u = c.user();
        Seed.Series s = store.series(c.num("seriesId", 0));
        LinkedHashMap<Integer, Integer> marks = like ? u.likes : u.collects;
        marks.remove(s.seriesId);
        if (on) marks.put(s.seriesId, c.num("episode", 1));
        return like ? map("seriesId", s.seriesId, "liked", on, "likeCount", store.likeCount(s))
                : map("seriesId", s.seriesId, "collected", on, "collectCount", store.collectCount(s));
    }

    private Object detail(Call c) {
        Store.User u = c.user();
        Seed.Series s = store.series(c.num("seriesId", 0));
        List<Map<String, Object>> episodes = new ArrayList<>();
        for (int n = 1; n <= s.totalEpisode; n++) {
            boolean open = store.open(u, s, n);
            episodes.add(map("episodeNum", n, "locked", !open, "url", open ? store.mediaUrl(s, n) : ""));
        }
        Map<String, Object> data = map("seriesId", s.seriesId, "title", s.title, "cover", store.cover(s),
                "plot", s.introduce, "totalEpisode", s.totalEpisode,
                "watchEpisode", u.watched.getOrDefault(s.seriesId, 0), "isHorizontal", s.horizontal,
                "recordNum", s.recordNum, "seriesKey", seriesKey(s), "liked", u.likes.containsKey(s.seriesId),
                "collected", u.collects.containsKey(s.seriesId), "likeCount", store.likeCount(s),
                "collectCount", store.collectCount(s), "tags", s.tags, "episodeDetailResponses", episodes);
        data.put("singleEpisodePrice", s.price);
        return data;
    }

    private static String seriesKey(Seed.Series s) {
        return "sk" + Integer.toHexString(s.seriesId * 7919);
    }

    private int episode(Call c, Seed.Series s) {
        int n = c.num("episodeNum", 0);
        if (n < 1 || n > s.totalEpisode) throw Call.bad("剧集不存在");
        return n;
    }

    /**
     * The episode's address when the user may watch it. A locked episode is paid for on the spot
     * with an episode card, else with coins; without either the reply is 5000 with the unlock flags.
     * Playing records the watch position.
     */
    private Object play(Call c) {
        Store.User u = c.user();
        Seed.Series s = store.series(c.num("seriesId", 0));
        int n = episode(c, s);
        if (!store.open(u, s, n)) {
            String reason = "解锁《" + s.title + "》第" + n + "集";
            if (u.videoCards > 0) {
                u.videoCards--;
                Store.log(u.consumes, "reason", reason, "coin", 0, "bean", 0, "videoCount", 1);
            } else if (s.price > 0 && u.coins >= s.price) {
                u.coins -= s.price;
                Store.log(u.consumes, "reason", reason, "coin", s.price, "bean", 0, "videoCount", 0);
            } else {
                boolean iaa = store.seed.state == 1 && store.adsLeft(u) > 0;
                throw new Call.ApiError(5000, "剧集未解锁", map("iaaActived", iaa,
                        "iapActived", store.seed.unlock.iap, "autoActived", iaa && store.seed.unlock.autoAd,
                        "unlockNum", adEpisodes(u, s, n).size()));
            }
            store.unlock(u, s, n);
        }
        u.watched.remove(s.seriesId);
        u.watched.put(s.seriesId, n);
        return map("seriesId", s.seriesId, "episodeNum", n, "url", store.mediaUrl(s, n));
    }

    /** The locked episodes one rewarded ad unlocks, from episode n on. */
    private List<Integer> adEpisodes(Store.User u, Seed.Series s, int n) {
        List<Integer> out = new ArrayList<>();
        for (int e = n; e <= s.totalEpisode && out.size() < store.seed.unlock.adUnlockNum; e++) {
            if (!store.open(u, s, e)) out.add(e);
        }
        return out;
    }

    /** A watched rewarded ad: unlocks unlockNum episodes, within the daily ad limit. */
    private Object adReport(Call c) {
        Store.User u = c.user();
        Seed.Series s = store.series(c.num("seriesId", 0));
        int n = episode(c, s);
        if (store.adsLeft(u) <= 0) throw Call.bad("今日看广告解锁次数已用完");
        List<Integer> episodes = adEpisodes(u, s, n);
        if (!episodes.isEmpty()) {
            episodes.forEach(e -> store.unlock(u, s, e));
            u.adCount++;
        }
        return map("seriesId", s.seriesId, "episodes", episodes, "adsLeft", store.adsLeft(u));
    }

    /** Other series, those sharing the most tags with seriesId first (seriesId 0: all). */
    private Object related(Call c) {
        int id = c.num("seriesId", 0);
        Seed.Series base = id == 0 ? null : store.series(id);
        Set<String> tags = base == null ? Set.of() : new HashSet<>(base.tags);
        List<Seed.Series> others = new ArrayList<>();
        for (Seed.Series s : store.seed.series) if (s.seriesId != id) others.add(s);
        others.sort(Comparator.comparingLong(s -> -s.tags.stream().filter(tags::contains).count()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Seed.Series s : c.page(others)) out.add(store.card(s));
        return out;
    }

    private Object search(Call c) {
        String key = c.str("searchKey").toLowerCase(Locale.ROOT);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Seed.Series s : store.seed.series) {
            if (!key.isEmpty() && s.title.toLowerCase(Locale.ROOT).contains(key)) found.add(store.card(s));
        }
        return c.page(found);
    }

    /** Newest first, no repeats, at most 20 kept. */
    private Object addSearch(Call c) {
        Store.User u = c.user();
        String key = c.str("searchKey");
        if (key.isEmpty()) throw Call.bad("搜索内容不能为空");
        u.searches.remove(key);
        u.searches.addFirst(key);
        while (u.searches.size() > 20) u.searches.removeLast();
        return null;
    }

    private Object records(Call c, LinkedHashMap<Integer, Integer> marks) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : Store.newest(marks.entrySet())) {
            Map<String, Object> card = store.card(store.seed.series(e.getKey()));
            card.put("episode", e.getValue());
            out.add(card);
        }
        return c.page(out);
    }

    private Object version(Call c) {
        Seed.Version v = store.seed.version;
        return map("lastVersion", v.lastVersion, "isCompel", v.isCompel, "content", v.content,
                "coldUpdateUrl", v.coldUpdateUrl, "version", v.lastVersion, "updateDescription", v.content,
                "forceUpdateFlag", v.isCompel, "apkUrl", v.coldUpdateUrl);
    }
}
