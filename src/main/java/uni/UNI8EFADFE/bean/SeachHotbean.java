/*
 * Holds the hot search keys as a list of one-field rows; data is null when the reply omits it.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getSearchHot: the hot search keys.
 */
public class SeachHotbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String searchKey;

        public String getSearchKey() {
            return searchKey;
        }
    }
}
