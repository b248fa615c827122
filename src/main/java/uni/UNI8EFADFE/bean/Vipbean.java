/*
 * Holds the purchase menus as two lists: the plans that can be bought and the pay types that can
 * be used. Each plan has an id, a type, display texts, an integer price and a suggest value. Each
 * pay type has only its id. RecordsBean is a third row shape for an adapter, and this reply's data
 * never holds it.
 */
package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getPaymentMenu and getRedeemMenu: the plans and the pay types.
 */
public class Vipbean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Each list is null when the reply omits it; nothing in this reply links a pay type to a
         * single plan.
         */
        private List<PaymentMenuResponsesBean> paymentMenuResponses;
        private List<PayTypeResponsesBean> payTypeResponses;

        public List<PaymentMenuResponsesBean> getPaymentMenuResponses() {
            return paymentMenuResponses;
        }

        public List<PayTypeResponsesBean> getPayTypeResponses() {
            return payTypeResponses;
        }

        public static class PaymentMenuResponsesBean {
            /**
             * Identifies the plan; paymentType tells a membership-day plan from a coin pack.
             */
            private int paymentId;
            /** 1 for a membership-day plan, any other value for a coin pack. */
            private int paymentType;
            private String paymentTitle;
            private String paymentTag;
            private String paymentName;
            private String tag;
            /** In fen, shown through AppUtils.scoreToYuan. */
            private int price;
            private int suggest;

            public int getPaymentId() {
                return paymentId;
            }

            public int getPaymentType() {
                return paymentType;
            }

            public String getPaymentTitle() {
                return paymentTitle;
            }

            public String getPaymentTag() {
                return paymentTag;
            }

            public String getPaymentName() {
                return paymentName;
            }

            public String getTag() {
                return tag;
            }

            public int getPrice() {
                return price;
            }

            public int getSuggest() {
                return suggest;
            }
        }

        /**
         * Pay type ids are plain ints, so an id outside the listed ones still parses normally and
         * is left to the caller.
         */
        public static class PayTypeResponsesBean {
            /** 5001 WeChat, 5002 Alipay, 5005 beans. */
            private int payTypeId;

            public int getPayTypeId() {
                return payTypeId;
            }
        }

        /**
         * Row type of VipAdapter; no screen fills that adapter from this reply.
         */
        public static class RecordsBean {
            /**
             * The price is already a string here, unlike the int price in fen of the plan rows, so
             * no unit conversion applies to it.
             */
            private String chargePlanPrice;
            private String discountContent;
            private String chargePlanDescription;
            /**
             * Ints used as flags; an absent key reads 0.
             */
            private int colorShowFlag;
            private int tagShowFlag;
            private String chargePlanTag;

            public String getChargePlanPrice() {
                return chargePlanPrice;
            }

            public String getDiscountContent() {
                return discountContent;
            }

            public String getChargePlanDescription() {
                return chargePlanDescription;
            }

            public int getColorShowFlag() {
                return colorShowFlag;
            }

            public int getTagShowFlag() {
                return tagShowFlag;
            }

            public String getChargePlanTag() {
                return chargePlanTag;
            }
        }
    }
}
