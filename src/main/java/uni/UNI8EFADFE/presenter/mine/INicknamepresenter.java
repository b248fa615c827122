/*
 * Contract for a presenter that sends one profile field with a Context.
 */
package uni.UNI8EFADFE.presenter.mine;

import android.content.Context;

public interface INicknamepresenter {
    void loadData(String nick, String url, String sex , String gengduo, Context context);
}
