/*
 * Success and ErrorBean error callbacks for WeChatbean and WeChatBindbean results; the bind error
 * method is named showDateBindError.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.WeChatBindbean;
import uni.UNI8EFADFE.bean.WeChatbean;

public interface Wechatview {
    void  showDataWeChat(WeChatbean bean);
    void  showDataWeChatError(ErrorBean bean);
    void  showDataBind(WeChatBindbean bean);
    void  showDateBindError(ErrorBean bean);

}
