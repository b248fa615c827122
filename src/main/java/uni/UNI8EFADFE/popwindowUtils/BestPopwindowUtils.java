/*
 * Shows a full-screen, centered popup whose text comes from the content of the given Versionbean,
 * with a confirm button and a cancel button. Confirm reports the caller's type back through the
 * listener without closing the window, while cancel only closes it. When type is 1, the cancel
 * button is hidden.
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
import uni.UNI8EFADFE.bean.Versionbean;

/**
 * @class name：uni.UNI8EFADFE.popwindowUtils
 */
public class BestPopwindowUtils {

    private static PopupWindow popupWindow;


    public static void showPopupWindow(Activity activity, int type, OnIntCompleteListener listener, Versionbean versionbean) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.best_popwindow_layout, null);
        TextView confirmButton = popupView.findViewById(R.id.confirm_button);
        TextView mBest_desc = popupView.findViewById(R.id.mBest_desc);
        // String concatenation turns the content into text, so a null content appears as "null". A
        // null versionbean or a null getData() result throws before the window is shown.
        mBest_desc.setText(versionbean.getData().getContent() + "");
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 处理确定按钮点击事件
                if (listener != null) {
                    // Confirm does not dismiss the window, so the popup stays up after the
                    // listener returns.
                    listener.onIntComplete(type);
                }
            }
        });

        TextView cancelButton = popupView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 取消按钮点击后关闭PopupWindow
                popupWindow.dismiss();
            }
        });
        // With type 1, confirm is the only visible button, and it does not close the popup.
        if (type == 1) {
            cancelButton.setVisibility(View.GONE);
        } else {
            cancelButton.setVisibility(View.VISIBLE);
        }


        // 创建PopupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // 禁止点击外部区域自动关闭PopupWindow
        popupWindow.setFocusable(false);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        // 显示PopupWindow
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    private void initView() {

    }

    /**
     * Receives the same type value that was passed to showPopupWindow.
     */
    public interface OnIntCompleteListener {
        void onIntComplete(int type);
    }

}
