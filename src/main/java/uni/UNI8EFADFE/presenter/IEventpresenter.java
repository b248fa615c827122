/*
 * Declares one loadData call that takes a single string argument.
 */
package uni.UNI8EFADFE.presenter;

public interface IEventpresenter {
    void loadData(String s);
}
