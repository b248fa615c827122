/*
 * Contract for the phone presenter: submit a search, or submit a phone with its captcha.
 */
package uni.UNI8EFADFE.presenter.findphone;

import android.content.Context;

public interface IFindpresenter {
    //提交查找内容
    public void loadData(String content);
    //提交手机号和验证码
    public abstract void loadData1(String openid,String captcha,Context context);

}
