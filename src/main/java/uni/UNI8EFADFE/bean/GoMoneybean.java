/*
 * Nests the balance, the holder's real name, the card details and the bound phone under data, read
 * through getters only.
 */
package uni.UNI8EFADFE.bean;

/**
 * Reply of the older withdrawal page: the balance and the bound bank card.
 */
public class GoMoneybean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Text, not a number, so the caller must parse it before any arithmetic.
         */
        private String viewBean;
        private String userRealName;
        /**
         * A numeric card id; it reads as 0 when the reply carries no card.
         */
        private int userBankcardId;
        private String bankName;
        private String subBankName;
        /**
         * Kept as text, so leading zeros and digits beyond the int range survive.
         */
        private String bankCardCode;
        private String userBindPhone;

        public String getViewBean() {
            return viewBean;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public int getUserBankcardId() {
            return userBankcardId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getSubBankName() {
            return subBankName;
        }

        public String getBankCardCode() {
            return bankCardCode;
        }

        public String getUserBindPhone() {
            return userBindPhone;
        }
    }
}
