/*
 * Callback pair: showDetailsData receives an Allbean, and showDetailsError receives an Errorbean.
 */
package uni.UNI8EFADFE.view;

import uni.UNI8EFADFE.bean.Allbean;
import uni.UNI8EFADFE.bean.Errorbean;

public interface Allview {
    void showDetailsData(Allbean allbean);
    void showDetailsError(Errorbean errorbean);
}
