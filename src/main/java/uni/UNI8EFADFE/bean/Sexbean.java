/*
 * Holds the sex choices as a list of named rows under data.records; the list keeps the order of
 * the reply, and a missing key leaves records null.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Sex choices of the older profile screen.
 */
public class Sexbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
