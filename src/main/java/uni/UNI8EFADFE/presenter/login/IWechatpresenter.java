/*
 * Contract for the WeChat code exchange and the mobile binding call.
 */
package uni.UNI8EFADFE.presenter.login;

public interface IWechatpresenter {
    void loadData(String code);
    void loadDatabind(String mobile,String captcha,String openId,String unionId);
}
