/*
 * A callback contract notified when a bottom sheet is shown or hidden.
 */
package uni.UNI8EFADFE.utils;

public interface BottomSheetListener {
    void onBottomSheetShow();
    void onBottomSheetHide();
}
