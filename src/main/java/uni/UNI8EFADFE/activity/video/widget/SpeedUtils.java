/*
 * A bottom sheet dialog fragment that declares no members of its own.
 */
package uni.UNI8EFADFE.activity.video.widget;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class SpeedUtils extends BottomSheetDialogFragment {

}
