/*
 * Shows a full-screen VIP agreement popup whose text carries one tappable bracketed title that
 * opens the agreement page, plus agree and disagree buttons with optional listeners.
 * showPopupWindow builds the spannable text and button handlers, then creates the static window,
 * extends its content under the status bar on API 21+ and shows it from the top of the decor view
 * shifted up by the status bar height. The handlers read the static window when clicked, after it
 * has been assigned.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.WebActivity;

public class VipPopwindowTuils {

    private static PopupWindow popupWindow;

    public static void showPopupWindow(Activity activity,
                                       final OnSureCompleteListener onSureCompleteListener,
                                       final OnCancelCompleteListener onCancelCompleteListener) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View popWindow = inflater.inflate(R.layout.vip_layout, null);


        // Agreement line; it gets the clickable span, the link movement method and a transparent
        // highlight.
        TextView mVip_txt1 = popWindow.findViewById(R.id.mVip_txt1);

        SpannableStringBuilder spannable = new SpannableStringBuilder();

        spannable.append("同意《蚂蚁看看VIP会员服务协议》");

        mVip_txt1.setHighlightColor(Color.parseColor("#00000000"));

        //开始指引部分
        ClickableSpan acitvity4BgClick = new ClickableSpan() {

            // Opens the web page activity, passing the agreement title as the name extra; the
            // popup stays open behind it.
            @Override
            public void onClick(@NonNull View widget) {
                //点击处理
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("name", "VIP会员服务协议");
                activity.startActivity(intent);

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link paint, then sets the title color and removes the
                // underline.
                super.updateDrawState(ds);
                // 设置文件颜色
                ds.setColor(Color.parseColor("#1989FA"));
                // 设置无下划线
                ds.setUnderlineText(false);

            }
        };

        // 2是index起点  17是index终点（不包含）
        spannable.setSpan(acitvity4BgClick, 2, 17, 0);

        // Without LinkMovementMethod the span would not receive taps.
        mVip_txt1.setMovementMethod(LinkMovementMethod.getInstance());
        mVip_txt1.setText(spannable, TextView.BufferType.SPANNABLE);


        TextView mVip_sure1 = popWindow.findViewById(R.id.mVip_sure1);
        // Agree: the callback runs before dismissal.
        mVip_sure1.setOnClickListener(view -> {
            if (onSureCompleteListener != null) {
                onSureCompleteListener.onSureComplete();
            }
            popupWindow.dismiss();
        });

        TextView mVip_false1 = popWindow.findViewById(R.id.mVip_false1);
        // Disagree: callback and dismissal both sit inside the null check.
        mVip_false1.setOnClickListener(view -> {
            if (onCancelCompleteListener != null) {
                onCancelCompleteListener.onCancelComplete();
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(popWindow,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // Elevation and full-screen layout flags need API 21, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= 21) {
            popupWindow.setElevation(10.0f);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
            // Lets the popup content lay out under the status bar area.
            popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // 动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        // Anchored to the decor view at the top, moved up by the status bar height so the
        // full-screen window also covers the bar's area.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, -statusBarHeight);

    }

    /**
     * 同意
     */
    public interface OnSureCompleteListener {
        void onSureComplete();
    }

    /**
     * 不同意退出
     */

    public interface OnCancelCompleteListener {
        void onCancelComplete();
    }

}
