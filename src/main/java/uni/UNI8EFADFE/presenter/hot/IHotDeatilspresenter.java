/*
 * Contract for loading data with paging values, a key and a Context.
 */
package uni.UNI8EFADFE.presenter.hot;

import android.content.Context;

public interface IHotDeatilspresenter {
    void loadData(int size, int page, String mkey,Context context);
}
