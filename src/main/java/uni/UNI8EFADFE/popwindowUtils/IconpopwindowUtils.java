/*
 * Shows a full-screen popup with two buttons. Confirm runs the caller's callback, if one was
 * given, and then closes the popup; cancel only closes it. The window is kept in a static field
 * that both handlers read at click time, so they act on the latest window shown.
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

public class IconpopwindowUtils {
    private static PopupWindow popupWindow;
    /**
     * A null listener is allowed; confirm then only closes the popup.
     */
    public static void showPopupWindow(Activity activity, OnConfirmCompleteListener confirmCompleteListener) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.icon_popwindow_layout, null);
        TextView mRead_sure = popView.findViewById(R.id.mRead_sure);
        TextView mRead_qx = popView.findViewById(R.id.mRead_qx);
        mRead_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (confirmCompleteListener!=null){
                    confirmCompleteListener.onConfirmComplete();
                }
                popupWindow.dismiss();
            }
        });
        mRead_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Created after the handlers are set. Clicks arrive only once it is shown, so the static
        // field is filled by then.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Fired once per confirm tap, before the popup is dismissed.
     */
    public interface OnConfirmCompleteListener {
        void onConfirmComplete();
    }
}
