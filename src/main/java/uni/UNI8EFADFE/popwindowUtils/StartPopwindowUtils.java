/*
 * Shows a full-screen consent popup whose message carries three tappable bracketed titles and two
 * buttons, and forwards each tap to an optional caller listener. showPopupWindow inflates the
 * layout, builds the spannable message with one ClickableSpan per title, wires the agree and
 * disagree buttons, then creates the PopupWindow, stores it as the content view's tag and shows it
 * centered over the activity content. The button handlers run their listener first and then
 * dismiss the window read back from that tag. Any of the five listeners may be null; a null one
 * only skips its callback.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import uni.UNI8EFADFE.R;

public class StartPopwindowUtils {

    /**
     * Shown windows are not kept here. Each window is stored as the tag of its content view, so
     * the buttons dismiss the window they belong to.
     */
    private static PopupWindow popupWindow = new PopupWindow();

    public static void showPopupWindow(Activity activity,
                                       final OnSureCompleteListener onSureCompleteListener,
                                       final OnCancelCompleteListener onCancelCompleteListener,
                                       final onFwxiListener onFwxiListener,
                                       final onYsxiListener onYsxiListener,
                                       final onDsfListener onDsfListener) {

        LayoutInflater inflater = LayoutInflater.from(activity);
        View popWindow = inflater.inflate(R.layout.xieyi_layout_shangjia, null);


        // Message view; it gets the spannable text, the span styling and the link movement method
        // below.
        TextView mShang_txt = popWindow.findViewById(R.id.mShang_txt);

        // Span offsets below are character indices into this exact text, so any edit before or
        // inside the bracketed titles shifts them and needs new offsets.
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        //添加普通的text文本
        spannable.append("本个人信息保护指引将通过《服务协议》与《隐私政策》以及《第三方信息共享清单》帮助您了解我们如何收集、处理个人信息。\n" +
                "您在同意隐私政策后：\n" +
                "为了更好的使用app内服务，我们会申请系统设备权限、手机设备信息、日志信息等用于推送和广告解锁服务，并申请存储权限用于修改头像等。\n" +
                "不同意则会退出app");

        // A fully transparent highlight keeps a tapped title from flashing a background color.
        mShang_txt.setHighlightColor(Color.parseColor("#00000000"));

        //开始指引部分
        ClickableSpan acitvity4BgClick = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                //点击处理
                if (onFwxiListener != null) {
                    onFwxiListener.onFwxiComplete();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link paint state, then overrides its color and removes the
                // underline so the titles read as colored text.
                super.updateDrawState(ds);
                // 设置文件颜色
                ds.setColor(Color.parseColor("#744BEF"));
                // 设置无下划线
                ds.setUnderlineText(false);

            }
        };
        // 12是index起点  18是index终点（不包含）
        spannable.setSpan(acitvity4BgClick, 12, 18, 0);

        ClickableSpan acitvity4BgClick2 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                //点击处理
                if (onYsxiListener != null) {
                    onYsxiListener.onYsxyComplete();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文件颜色
                ds.setColor(Color.parseColor("#744BEF"));
                // 设置无下划线
                ds.setUnderlineText(false);

            }
        };
        // 19是index起点  25是index终点（不包含）
        spannable.setSpan(acitvity4BgClick2, 19, 25, 0);

        ClickableSpan acitvity4BgClick3 = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                //点击处理
                if (onDsfListener != null) {
                    onDsfListener.onDsfComplete();
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // 设置文件颜色
                ds.setColor(Color.parseColor("#744BEF"));
                // 设置无下划线
                ds.setUnderlineText(false);

            }
        };
        // 27是index起点  38是index终点（不包含）
        spannable.setSpan(acitvity4BgClick3, 27, 38, 0);

        // Without LinkMovementMethod the TextView does not route touches to the ClickableSpans, so
        // the titles would not react to taps.
        mShang_txt.setMovementMethod(LinkMovementMethod.getInstance());
        mShang_txt.setText(spannable, TextView.BufferType.SPANNABLE);

        TextView mShang_sure = popWindow.findViewById(R.id.mShang_sure);
        // Agree: the callback runs before dismissal. The window is looked up from the tag at click
        // time, which works because the tag is set further down, before the window is shown.
        mShang_sure.setOnClickListener(view -> {
            if (onSureCompleteListener != null) {
                onSureCompleteListener.onSureComplete();
            }
            ((PopupWindow) popWindow.getTag()).dismiss();
        });

        TextView mShang_false = popWindow.findViewById(R.id.mShang_false);
        // Disagree follows the same order as agree: callback first, then dismissal of this call's
        // window.
        mShang_false.setOnClickListener(view -> {
            if (onCancelCompleteListener != null) {
                onCancelCompleteListener.onCancelComplete();
            }
            ((PopupWindow) popWindow.getTag()).dismiss();
        });

        final PopupWindow popupWindow = new PopupWindow(popWindow,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Links the content view to its window so both button handlers can find the window to
        // dismiss.
        popWindow.setTag(popupWindow);
        // A background drawable lets the PopupWindow handle outside touches and the back key, so
        // outside taps and back can dismiss it along with the focusable setting.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Full-size window placed at the center of the activity's content view; the activity must
        // already have its content laid out and attached.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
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

    /**
     * Called when the 《服务协议》 span (indices 12 to 17) is tapped.
     */
    public interface onFwxiListener {
        void onFwxiComplete();
    }

    /**
     * Called when the 《隐私政策》 span (indices 19 to 24) is tapped.
     */
    public interface onYsxiListener {
        void onYsxyComplete();
    }

    /**
     * Called when the 《第三方信息共享清单》 span (indices 27 to 37) is tapped.
     */
    public interface onDsfListener {
        void onDsfComplete();
    }
}
