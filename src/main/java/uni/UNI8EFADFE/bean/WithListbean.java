package uni.UNI8EFADFE.bean;

import java.util.List;

/**
 * Reply of getWithdrawPlatform: the withdrawal platforms and whether each is bound.
 */
public class WithListbean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /** 1 WeChat, 2 Alipay. */
        private int withdrawPlatform;
        private String withdrawPlatformName;
        /** 0 when the platform is not bound yet. */
        private int bindState;

        public int getWithdrawPlatform() {
            return withdrawPlatform;
        }

        public String getWithdrawPlatformName() {
            return withdrawPlatformName;
        }

        public int getBindState() {
            return bindState;
        }

        public void setBindState(int bindState) {
            this.bindState = bindState;
        }
    }
}
