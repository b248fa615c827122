/*
 * Contract for presenters that fetch favorites and post a JSON update.
 */
package uni.UNI8EFADFE.presenter.mine.favorite;

import android.content.Context;

public interface IFavoritepresenter {
    void loadData(Context context);
    void loadDataUpdata(String json, Context context);
}
