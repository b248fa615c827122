/*
 * Shows the same confirm/cancel popup as IconpopwindowUtils, using the jtg_layout resource.
 * Confirm invokes the callback and then closes; cancel only closes. The latest window is held in a
 * static field and read by the handlers at click time.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import uni.UNI8EFADFE.R;

public class JtgPopwindowUtils {
    private static PopupWindow popupWindow;

    /**
     * Takes IconpopwindowUtils.OnConfirmCompleteListener, so callers pass that type. The nested
     * interface declared below is a separate type.
     */
    public static void showPopupWindow(Activity activity, IconpopwindowUtils.OnConfirmCompleteListener confirmCompleteListener) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.jtg_layout, null);
        TextView mRead_sure = popView.findViewById(R.id.mRead_sure);
        TextView mRead_qx = popView.findViewById(R.id.mRead_qx);
        mRead_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmCompleteListener!=null){
                    confirmCompleteListener.onConfirmComplete();
                }
                // Dismissal follows the callback, whether or not a listener was given.
                popupWindow.dismiss();
            }
        });
        mRead_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The window covers the whole screen. A transparent background plus the focusable and
        // outside-touchable flags let a back press or outside touch close it.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * A distinct type from IconpopwindowUtils.OnConfirmCompleteListener, although it declares the
     * same method.
     */
    public interface OnConfirmCompleteListener {
        void onConfirmComplete();
    }
}
