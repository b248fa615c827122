/*
 * Holds three wallet values under data, all as text, so a caller must parse them before any
 * arithmetic.
 */
package uni.UNI8EFADFE.bean;

/**
 * Reply of the older wallet call.
 */
public class Moneybean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String antTicket;
        private String viewBean;
        /**
         * Days are kept as text; null when absent.
         */
        private String membershipDays;

        public String getAntTicket() {
            return antTicket;
        }

        public String getViewBean() {
            return viewBean;
        }

        public String getMembershipDays() {
            return membershipDays;
        }
    }
}
