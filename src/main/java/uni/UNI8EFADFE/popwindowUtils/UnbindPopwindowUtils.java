/*
 * Shows a full-screen popup with a confirm and a cancel button for unbinding, calling an optional
 * listener on confirm. The static window field is assigned at the end of showPopupWindow, before
 * the popup appears, so the button handlers read it when clicked.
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

public class UnbindPopwindowUtils {

    private static PopupWindow popupWindow;

    public static void showPopupWindow(Activity activity, final OnInputCompleteListener listener) {


        LayoutInflater inflater = LayoutInflater.from(activity);
        View popWindow = inflater.inflate(R.layout.unbind_popwindow_layout, null);

        TextView mUnbind_confim = popWindow.findViewById(R.id.mUnbind_confim);

        // On confirm the listener runs first, then the window is dismissed; both steps sit inside
        // the null check.
        mUnbind_confim.setOnClickListener(v -> {

            if (listener != null) {
                listener.onInputComplete();
                popupWindow.dismiss();
            }

        });


        TextView mUnbind_cancel = popWindow.findViewById(R.id.mUnbind_cancel);
        // Cancel dismisses without calling the listener.
        mUnbind_cancel.setOnClickListener(v -> popupWindow.dismiss());


        popupWindow = new PopupWindow(popWindow,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Shown centered over the activity's content view at full size.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

    }

    public interface OnInputCompleteListener {
        void onInputComplete();
    }
}
