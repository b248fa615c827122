/*
 * Declares the two hot-screen loads, each taking the channel list to send.
 */
package uni.UNI8EFADFE.presenter.hot;

import org.json.JSONArray;

public interface IHotpresenter {
    void loadData(JSONArray array);
    void loadDataPh(JSONArray jsonArray);
}
