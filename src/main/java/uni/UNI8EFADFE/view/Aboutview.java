/*
 * Callback contract with two success/error pairs: one receives a Versionbean or its Errorbean, the
 * other a Newsbean or its Errorbean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Newsbean;
import uni.UNI8EFADFE.bean.Versionbean;

public interface Aboutview {
    void showAboutData(Versionbean versionbean);
    void showAboutError(Errorbean errorbean);
    void showNews(Newsbean newsbean);
    void showNewsError(Errorbean errorbean);
}
