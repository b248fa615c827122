/*
 * Shows a centred full-screen confirmation popup whose confirm and cancel buttons are wired to two
 * optional listeners. The handlers use the static popupWindow field, which is assigned before the
 * popup is shown.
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

public class QuitPopwindowUtils {
    private static PopupWindow popupWindow;

    public static void showPopupWindow(final Activity activity, final OnInputCompleteListener listener,final OnInputCancelListener onInputCancelListener) {
        // 获取布局文件
        View popupView = LayoutInflater.from(activity).inflate(R.layout.quit_popwindow_layout, null);
        TextView confim = popupView.findViewById(R.id.confirm_button);
        confim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the popup only when a listener is present; with a null listener
                // the tap does nothing.
                if (listener != null) {
                    listener.onInputComplete();
                    popupWindow.dismiss();
                }
            }
        });



        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        TextView cancelButton = popupView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel calls its listener first when present, then closes the popup either way.
                if (onInputCancelListener != null) {
                    onInputCancelListener.onInputCancel();
                }
                popupWindow.dismiss();
            }
        });

        // 设置PopupWindow的进入和退出动画
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Closing by an outside touch or the back key calls neither listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // 显示PopupWindow
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content),Gravity.CENTER, 0, 0);

    }


    /**
     * Both interfaces take no arguments; they only report which button was tapped.
     */
    public interface OnInputCompleteListener {
        void onInputComplete();
    }
    public interface OnInputCancelListener{
        void onInputCancel();
    }
}
