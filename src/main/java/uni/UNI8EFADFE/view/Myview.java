/*
 * Callback contract with three String-based outcomes: showSuccessData, showErrorData and
 * showHttpFailed.
 */
package uni.UNI8EFADFE.view;

public interface Myview {
    void showSuccessData(String success);

    void showErrorData(String error);

    void showHttpFailed(String failed);
}
