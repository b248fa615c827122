/*
 * Wraps the category rows, each an id and a display name, inside data.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Category list of the older category screen.
 */
public class Classbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null if the reply has no records.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {
            /**
             * A String id, so matching a chosen category needs equals rather than ==.
             */
            private String classificationId;
            private String className;

            public String getClassificationId() {
                return classificationId;
            }

            public String getClassName() {
                return className;
            }
        }
    }
}
