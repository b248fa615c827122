/*
 * Shows a centred full-screen chooser with camera, album and cancel buttons. Camera and album each
 * call their own listener when one is given and then close the popup. Cancel only closes it. The
 * static popupWindow field is assigned before the popup is shown and read by the handlers when
 * clicked.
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

public class PhotoselectorpopUtils {
    private static PopupWindow popupWindow;
    public static void showPopupWindow(final Activity activity, final OnCameraCompleteListener onCameraCompleteListener,
                                       final OnAlbumCompleteListener onAlbumCompleteListener) {
        // 获取布局文件
        View popupView = LayoutInflater.from(activity).inflate(R.layout.photo_popwindow_layout, null);

        // 初始化按钮
        TextView mCamera = popupView.findViewById(R.id.mPhoto_camera);
        TextView mAlbum = popupView.findViewById(R.id.mPhoto_album);
        TextView mPhoto_cancel = popupView.findViewById(R.id.mPhoto_cancel);
        // The callback runs before dismiss; a null listener still lets the tap close the popup.
        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCameraCompleteListener != null) {
                    onCameraCompleteListener.onCameraComplete();
                }
                popupWindow.dismiss();
            }
        });
        mAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onAlbumCompleteListener != null) {
                    onAlbumCompleteListener.onAlbumComplete();
                }
                popupWindow.dismiss();
            }
        });

        mPhoto_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Assigned after the handlers are built; they read the field only when tapped, by which
        // time it holds this popup.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置PopupWindow的进入和退出动画
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // A tap outside the content closes the popup without calling either listener.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // 显示PopupWindow
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content),Gravity.CENTER, 0, 0);
    }


    /**
     * Camera and album use separate single-method interfaces so a caller can pass null for either
     * one independently.
     */
    public interface OnCameraCompleteListener {
        void onCameraComplete();
    }

    public interface OnAlbumCompleteListener {
        void onAlbumComplete();
    }
}
