/*
 * Holds the episode number last watched; getData is null and the number is 0 when the reply
 * carries none.
 */
package uni.UNI8EFADFE.bean;

/**
 * Reply of the older last-watched call.
 */
public class CurrentItembean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int lastWatchEpisodeNum;

        public int getLastWatchEpisodeNum() {
            return lastWatchEpisodeNum;
        }
    }
}
