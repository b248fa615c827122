/*
 * Callback interface with a single no-argument method for implementers to run when notified.
 */
package uni.UNI8EFADFE.txsdk;

public interface FinishCallback {
    void onFinishCallback();
}
