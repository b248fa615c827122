// Stand-in for the ClearScreenHelper library (yellow5a5.clearscreenhelper), which Maven Central does not serve.
package yellow5a5.clearscreenhelper;

/** Told when the bound views have been cleared off the screen and when they come back. */
public interface IClearEvent {
    void onClearEnd();

    void onRecovery();
}
