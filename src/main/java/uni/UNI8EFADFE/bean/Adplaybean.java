package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of the older ad unlock: the episodes that were unlocked.
 */
public class Adplaybean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int videoEpisodeNum;

        public int getVideoEpisodeNum() {
            return videoEpisodeNum;
        }
    }
}
