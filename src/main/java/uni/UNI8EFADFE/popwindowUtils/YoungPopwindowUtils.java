/*
 * Shows a full-screen popup over an activity with a message and confirm and cancel buttons, and
 * reports the tap through one of two callback interfaces. showPopupWindow inflates the layout,
 * sets the message, wires both buttons, and then creates and shows the window, which it keeps in a
 * static field that the button handlers read when tapped.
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

public class YoungPopwindowUtils
    //显示popwindow部分屏幕
{
    /**
     * Assigned by each showPopupWindow call after the handlers are attached; the handlers read it
     * only on a tap, which cannot happen before the window is shown.
     */
    private static PopupWindow popupWindow;

    //成功后子类内部实现的方法
    public interface  OnSureCompleteListener{
        void onSureComplete();
    }

    //失败之后子类复写的方法
    public interface  OnCancelCompleteListener{
        void onCancelComplete();
    }
    public static void showPopupWindow(final Activity activity, final OnSureCompleteListener   onSureCompleteListener,
                                       final OnCancelCompleteListener  onCancelCompleteListener,String  content) {

        View contentView = LayoutInflater.from(activity).inflate(R.layout.young_layout, null);
        // TextView.setText accepts a null content and shows empty text.
        TextView view=contentView.findViewById(R.id.mYoung_pass);
        view.setText(content);
        //确定
        contentView.findViewById(R.id.mYoung_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onSureCompleteListener!=null){
                    //如果不为空调用实现接口中的方法
                    onSureCompleteListener.onSureComplete();
                }
                // Dismissal runs after the confirm callback returns, whether or not a listener was
                // given.
                popupWindow.dismiss();
            }
        });


        //取消
        contentView.findViewById(R.id.mYoung_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCancelCompleteListener!=null){
                    onCancelCompleteListener.onCancelComplete();
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());//透明
         // Focus lets the window receive key events, so the back key can dismiss it.
         popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        //设置点击窗口外部，窗口可以dismiss
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Anchoring on the activity's content view uses that view's window token, so the activity
        // must already be attached to a window or showing fails.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

}
