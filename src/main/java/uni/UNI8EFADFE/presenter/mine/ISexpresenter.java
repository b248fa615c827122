/*
 * Contract for a presenter that loads the sex configuration using a Context.
 */
package uni.UNI8EFADFE.presenter.mine;

import android.content.Context;

public interface ISexpresenter {
    void loadData(Context context);
}
