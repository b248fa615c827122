/*
 * Contract for a presenter that uploads the file at a given path.
 */
package uni.UNI8EFADFE.presenter.mine;

import android.content.Context;

public interface IUpdatepresenter {
    void loadData(String url, Context context);
}
