/*
 * Contract for binding a new bank card and updating the stored one; each call takes the same five
 * card fields plus a Context.
 */
package uni.UNI8EFADFE.presenter.mine.mymoney;

import android.content.Context;

public interface IBindCradpresenter {
    void loadData(String bankName,String subBankName,String bankCardCode,String userRealName,String userBindPhone,Context context);
    void loadDataUpdata(String bankName,String subBankName,String bankCardCode,String userRealName,String userBindPhone,Context context);

}
