/*
 * Shows a full-screen dialog, centered over the content view, that previews the image file at path
 * with close, save and share actions. Save and share call their listeners and then dismiss the
 * window; close only dismisses it. The handlers capture the local window, which is also stored in
 * the static popupWindow before it is configured and shown.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import uni.UNI8EFADFE.R;

public class SharePopwindowUtils {
    private static PopupWindow popupWindow;

    private void initView() {


    }

    public static void showPopupWindow(Activity activity, OnSaveCompleteListener onSaveCompleteListener, OnShareCompleteListener onShareCompleteListener, String path) {
        // 创建弹框
        View popupView = LayoutInflater.from(activity).inflate(R.layout.share_layout, null);
        final PopupWindow window = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        ImageView mPost_close = popupView.findViewById(R.id.mPost_close);
        ImageView mPost_image = popupView.findViewById(R.id.mPost_image);
        // BitmapFactory.decodeFile returns null when the file cannot be decoded, and a null bitmap
        // leaves the preview empty.
        mPost_image.setImageBitmap(BitmapFactory.decodeFile(path));
        TextView mPost_save = popupView.findViewById(R.id.mPost_save);
        TextView mPost_share = popupView.findViewById(R.id.mPost_share);
        mPost_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (window != null) {
                    window.dismiss();
                }
            }
        });
        mPost_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal is inside the check, so without a save listener the tap leaves the
                // window open.
                if (onSaveCompleteListener != null) {
                    onSaveCompleteListener.onSaveComplete();
                    window.dismiss();
                }
            }
        });
        mPost_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareCompleteListener != null) {
                    onShareCompleteListener.onShareComplete();
                    window.dismiss();
                }
            }
        });
        // This is the same instance the click handlers captured; it is kept in the static field
        // and then configured.
        popupWindow = window;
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
     * Called when save is tapped, before the window closes.
     */
    public interface OnSaveCompleteListener {
        void onSaveComplete();
    }

    /**
     * Called when share is tapped, before the window closes.
     */
    public interface OnShareCompleteListener {
        void onShareComplete();
    }

}
