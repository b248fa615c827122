/*
 * Four record kinds, Investbean, Antbean, Costbean and Rewardbean, each with a success callback on
 * its own bean followed by an error callback taking an ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Antbean;
import uni.UNI8EFADFE.bean.Costbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Investbean;
import uni.UNI8EFADFE.bean.Rewardbean;

public interface Recordview {
    //邀请
    void showDataInvast(Investbean bean);
    void showDataInvestError(ErrorBean bean);
    //明细
    void showDataAntbean(Antbean bean);
    void showDataAntbeanError(ErrorBean bean);
    //消费
    void showDataCost(Costbean bean);
    void showDataCostError(ErrorBean bean);
    //奖励
    void showDataReward(Rewardbean bean);
    void showDataRewardError(ErrorBean bean);

}
