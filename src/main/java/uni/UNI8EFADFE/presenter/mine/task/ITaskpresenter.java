package uni.UNI8EFADFE.presenter.mine.task;

import android.content.Context;

/**
 * The welfare tab's requests. A context is passed where a failed request is reported to the user.
 */
public interface ITaskpresenter {
    /** The week's sign-in days. */
    void loadData(Context context);

    /** Whether the user has signed in today. */
    void loadDataSignIn(Context context);

    /** Signs in for today. */
    void loadDataSign(Context context);

    /** The newcomer and daily task lists with their countdowns. */
    void loadDataMissionTime();
}
