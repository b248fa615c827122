/*
 * Single-method callback that hands the implementer a plain String.
 */
package uni.UNI8EFADFE.view;

public interface Eventview {
    void showData(String s);
}
