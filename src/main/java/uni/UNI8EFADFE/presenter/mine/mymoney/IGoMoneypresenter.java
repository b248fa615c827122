/*
 * Contract for a GoMoney data load that needs only a Context.
 */
package uni.UNI8EFADFE.presenter.mine.mymoney;

import android.content.Context;

public interface IGoMoneypresenter {
    void loadData(Context context);
}
