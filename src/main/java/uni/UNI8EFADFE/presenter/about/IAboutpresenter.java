/*
 * Two loads for one view: version data given a Context, and news.
 */
package uni.UNI8EFADFE.presenter.about;

import android.content.Context;

public interface IAboutpresenter {
    void loadData(Context context);
    void loadDataNews();
}
