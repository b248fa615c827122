// Stand-in for the iPlayer library's video cache (not on Maven Central): records preload tasks, fetches nothing, runs no proxy.
package com.android.iplayer.video.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class VideoCache {
    private static final VideoCache INSTANCE = new VideoCache();

    /** Pending preloads: url to the number of bytes asked for (0 for the default amount). */
    private final Map<String, Long> preloadTasks = new LinkedHashMap<>();

    public static VideoCache getInstance() {
        return INSTANCE;
    }

    public void startPreloadTask(String url) {
        startPreloadTask(url, -1, 0);
    }

    /** @param position the list position the url belongs to; @param preloadLength bytes to fetch ahead */
    public void startPreloadTask(String url, int position, long preloadLength) {
        if (url != null && !url.isEmpty()) {
            preloadTasks.put(url, preloadLength);
        }
    }

    /** The url to play for {@code url}: the url itself, since no caching proxy runs. */
    public String getPlayPreloadUrl(String url) {
        return url;
    }

    public void removeAllPreloadTask() {
        preloadTasks.clear();
    }
}
