/*
 * Holds the saved keys as a list of one-field entries; the list is null when the reply has none.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getSearchHistory: the saved search keys.
 */
public class HistorySeachbean {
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
