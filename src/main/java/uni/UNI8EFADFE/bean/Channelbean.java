package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getChannelV2 when only the channel rows are needed.
 */
public class Channelbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int channelId;
        private String channelName;

        public int getChannelId() {
            return channelId;
        }

        public String getChannelName() {
            return channelName;
        }
    }
}
