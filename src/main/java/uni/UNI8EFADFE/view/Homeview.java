/*
 * Callbacks for details, nav, channel and cnxk results, each paired with an error method that
 * takes an ErrorBean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Channelbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.bean.Navbean;

public interface Homeview {
    void showDataDetails(HomeDetailsbean bean);
    void showDataDetailsError(ErrorBean bean);
    void showDataNav(Navbean bean);
    void showDataNavError(ErrorBean bean);
    /**
     * Takes no argument, unlike the other error callbacks, so no ErrorBean is passed.
     */
    void showDataNavErrorwuw();
    void showDataChannel(Channelbean bean);
    void showDataChannelError(ErrorBean bean);
    void showDatacnxk(Channelbean bean);
    void showDatacnxkError(ErrorBean bean);

    /**
     * The Two and Three variants reuse HomeDetailsbean and ErrorBean, giving separate callbacks
     * that can be handled independently.
     */
    void showDataDetailsErrorTwo(ErrorBean bean);
    void showDataDetailsTwo(HomeDetailsbean bean);
    void showDataDetailsErrorThree(ErrorBean bean);
    void showDataDetailsThree(HomeDetailsbean bean);


}
