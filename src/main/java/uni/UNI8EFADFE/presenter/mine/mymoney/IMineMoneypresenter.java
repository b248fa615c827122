/*
 * Contract for loading wallet data, given a Context.
 */
package uni.UNI8EFADFE.presenter.mine.mymoney;

import android.content.Context;

public interface IMineMoneypresenter {
    void loadData(Context context);
}
