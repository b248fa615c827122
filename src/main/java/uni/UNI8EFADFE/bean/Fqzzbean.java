/*
 * Holds a single packageInfo text inside data; data is null if the reply omits it.
 */
package uni.UNI8EFADFE.bean;

/**
 * Reply of withdrawVerify.
 */
public class Fqzzbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String packageInfo;

        public String getPackageInfo() {
            return packageInfo;
        }
    }
}
