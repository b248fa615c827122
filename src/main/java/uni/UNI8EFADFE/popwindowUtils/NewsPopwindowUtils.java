/*
 * Shows a full-screen popup for one series, loading its cover with Glide and its title into the
 * layout, and dims the host activity window until the popup closes. The static popupWindow field
 * holds the popup most recently shown. An earlier popup is dismissed before the field is replaced,
 * and the click handlers read the field only when tapped. The mNews_qkk button reports to the
 * caller through OnImgListener and closes the popup only when the stored user id is not "0". The
 * close button always closes it.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.utils.RoundImageView;

public class NewsPopwindowUtils {
    /**
     * Holds only the most recently created popup; the listeners below read it when clicked, not
     * when they are built.
     */
    private static PopupWindow popupWindow;

    public static void showPopupWindow(final Activity activity, final OnImgListener onImgListener, HomeDetailsbean.DataBean.SeriesesBean Seriesbean) {
        // 获取布局文件
        View popupView = LayoutInflater.from(activity).inflate(R.layout.new_layout, null);

        // 初始化视图控件
        TextView mClose = popupView.findViewById(R.id.mNews_close);
        RoundImageView mImg = popupView.findViewById(R.id.mNews_img);
        TextView mTitle = popupView.findViewById(R.id.mNews_title);
        // 这里使用Glide加载图片，你也可以使用其他的图片加载库
        Glide.with(activity)
                .load(Seriesbean.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(mImg);
        // Concatenating with an empty string turns a null title into the text "null" instead of
        // throwing.
        mTitle.setText(""+Seriesbean.getTitle());
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        TextView mQkk = popupView.findViewById(R.id.mNews_qkk);
        mQkk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs first; afterwards the popup stays open when SPUtils reports
                // the user id "0" and is dismissed for any other id.
                if (onImgListener != null) {
                    onImgListener.onimg();
                }
                if (!SPUtils.getInstance().getUserId().equals("0")) {
                    popupWindow.dismiss();
                }

            }
        });
        // A popup still on screen is closed before the field is overwritten, so it is not left
        // showing with no reference to it.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // Elevation and the fullscreen UI flag are applied only on API 21 and up, where
        // setElevation exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 设置PopupWindow的阴影效果
            popupWindow.setElevation(10);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            // Lets the content lay out behind the status bar, which pairs with the negative y
            // offset used when showing.
            popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 设置PopupWindow的进入和退出动画
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // 设置背景半透明
        Window window = activity.getWindow();
        float originalAlpha = window.getAttributes().alpha;
        // Dims the whole activity window to alpha 0.5; the dismiss listener sets it back to 1.0,
        // so closing by button, outside touch or back key all undo the dim.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f; // 设置半透明效果
        window.setAttributes(params);
        // 设置PopupWindow消失时恢复为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = window.getAttributes();
                params.alpha = 1.0f; // 恢复为不透明
                window.setAttributes(params);
            }

        });
//        设置沉浸式状态栏偏移高度
        int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        // With Gravity.TOP and y = -statusBarHeight, a 72 px status bar gives y = -72, shifting
        // the full-screen popup up to start at the very top of the screen rather than below the
        // status bar.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, -statusBarHeight);

    }
    /**
     * Callback for the mNews_qkk button, invoked before any dismissal.
     */
    public interface OnImgListener {
        void onimg();
    }
}
