/*
 * Contract for loading the exit-user reply and copywriting-type text.
 */
package uni.UNI8EFADFE.presenter.system;

import android.content.Context;

public interface IExitpresenter {
    void loadData(Context context);
    void loadDataTxt(String type);
}
