/*
 * Contract for a presenter that loads banner data using a Context.
 */
package uni.UNI8EFADFE.presenter.mine;

import android.content.Context;

public interface IBannerpresenter {
    void loadData(Context context);
}
