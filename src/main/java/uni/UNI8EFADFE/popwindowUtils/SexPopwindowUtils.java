/*
 * Shows a full-screen sex picker centered over the content view and reports the choice to
 * OnIntCompleteListener as a code and a label: 1 with "男", 0 with "女", or -1 with "保密". Each
 * option handler sets the static type and str fields, calls the listener, and then dismisses the
 * window; cancel only dismisses. The static popupWindow holds the latest window, and the handlers
 * read it only when tapped.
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

public class SexPopwindowUtils {
    private static PopupWindow popupWindow;
    /**
     * The defaults match the "保密" option; each option click overwrites both fields before calling
     * the listener.
     */
    private static int type = -1;
    private static String str = "保密";

    public static void showPopupWindow(Activity activity, final OnIntCompleteListener listener, int defsex) {
        // 创建弹框
        View popupView = LayoutInflater.from(activity).inflate(R.layout.sex_popwindow_layout, null);

        TextView mSex_boy = popupView.findViewById(R.id.mSex_boy);
        TextView mSex_girl = popupView.findViewById(R.id.mSex_girl);
        TextView mSex_bm = popupView.findViewById(R.id.mSex_bm);
        TextView mSex_cancel = popupView.findViewById(R.id.mSex_cancel);
        mSex_bm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = -1;
                str = "保密";
                // Dismissal happens only inside the listener check, so with a null listener an
                // option tap leaves the window open.
                if (listener != null) {
                    listener.onIntComplete(type, str);
                    popupWindow.dismiss();
                }
            }
        });
        mSex_boy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 1;
                str = "男";
                if (listener != null) {
                    listener.onIntComplete(type, str);
                    popupWindow.dismiss();
                }
            }
        });
        mSex_girl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                type = 0;
                str = "女";
                if (listener != null) {
                    listener.onIntComplete(type, str);
                    popupWindow.dismiss();
                }
            }
        });

        mSex_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });


        // The window is created after the handlers are attached; they read this field only when
        // tapped, so it is set by then.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        // 设置点击外部消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // 设置动画样式
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // 显示PopupWindow
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

    }

    /**
     * Receives the code and label of the picked option.
     */
    public interface OnIntCompleteListener {
        void onIntComplete(int type, String str);
    }
}
