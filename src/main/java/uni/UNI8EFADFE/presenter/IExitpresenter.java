/*
 * Contract taking a token; Exitpresenter sends it as the body's content field.
 */
package uni.UNI8EFADFE.presenter;

public interface IExitpresenter {
    void loadData(String token);
}
