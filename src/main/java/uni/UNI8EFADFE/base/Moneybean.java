package uni.UNI8EFADFE.base;

/**
 * Reply of getWallet: the balances shown in the wallet, the withdrawal screen and the profile
 * screens.
 */
public class Moneybean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String coin;
        /** Kept as text: the withdrawal screen compares it with "0.0". */
        private String bean;
        private String videoCount;
        private String memberExpireDay;
        private String memberExpireDate;
        /** 1, 2 or 3; the withdrawal screen shows a different state for each. */
        private int userWithdrawState;

        public String getCoin() {
            return coin;
        }

        public String getBean() {
            return bean;
        }

        public String getVideoCount() {
            return videoCount;
        }

        public String getMemberExpireDay() {
            return memberExpireDay;
        }

        public String getMemberExpireDate() {
            return memberExpireDate;
        }

        public int getUserWithdrawState() {
            return userWithdrawState;
        }
    }
}
