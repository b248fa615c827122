/*
 * Shows a centred full-screen purchase popup that fills one of two card layouts from the first
 * entry of datalist. It then offers two buttons, mRedeem_ljzf and mRedeem_gdyh, each calling its
 * optional listener and closing the popup. The position argument picks the card: 1 shows the day
 * card, and any other value shows the myq card. The static popupWindow field is assigned before
 * showing and read by the button handlers at click time.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Vipbean;
import uni.UNI8EFADFE.utils.AppUtils;

public class RedeemPopwindowUtils {
    private static PopupWindow popupWindow;

    /**
     * datalist must hold at least one entry, since get(0) is read unconditionally; later entries
     * are ignored.
     */
    public static void showPopupWindow(final Activity activity, final OnLjzfCompleteListener onLjzfCompleteListener,
                                       final OnGdyhCompleteListener onGdyhCompleteListener, ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> datalist, int position) {
        // 获取布局文件
        View popupView = LayoutInflater.from(activity).inflate(R.layout.redeem_layout, null);
        RelativeLayout myqLayout = popupView.findViewById(R.id.mVip_myq_rela);
        TextView mVip_myq_counts = popupView.findViewById(R.id.mVip_myq_counts);
        TextView mVip_myq_zs = popupView.findViewById(R.id.mVip_myq_zs);
        TextView mVip_myq_price = popupView.findViewById(R.id.mVip_myq_price);
        TextView mVip_myq_tag = popupView.findViewById(R.id.mVip_myq_tag);

        RelativeLayout dayLayout = popupView.findViewById(R.id.mVip_day_rela);
        TextView mVip_day_price = popupView.findViewById(R.id.mVip_day_price);
        TextView mVip_day_date = popupView.findViewById(R.id.mVip_day_date);
        TextView mVip_day_tag = popupView.findViewById(R.id.mVip_day_tag);

        TextView mRedeem_ljzf = popupView.findViewById(R.id.mRedeem_ljzf);
        TextView mRedeem_gdyh = popupView.findViewById(R.id.mRedeem_gdyh);

        // Only the value 1 selects the day card, so position 0, 2 or -1 all take the myq branch.
        if (position == 1) {
            dayLayout.setVisibility(View.VISIBLE);
            myqLayout.setVisibility(View.GONE);
            mVip_day_date.setText(""+ datalist.get(0).getPaymentTag());
            // The day price is shown without a currency prefix, unlike the myq price; both come
            // from AppUtils.scoreToYuan.
            mVip_day_price.setText(""+ AppUtils.scoreToYuan(datalist.get(0).getPrice()));
            mVip_day_tag.setText(datalist.get(0).getTag() == null ? "" : ""+ datalist.get(0).getTag());
            // The tag view is hidden when the tag is null or prints as an empty string. A null tag
            // gives text "" and GONE, and any non-empty tag makes it visible.
            if (datalist.get(0).getTag() == null || (""+datalist.get(0).getTag()).length()<=0){
                mVip_day_tag.setVisibility(View.GONE);
            }else {
                mVip_day_tag.setVisibility(View.VISIBLE);
            }
        } else {
            dayLayout.setVisibility(View.GONE);
            myqLayout.setVisibility(View.VISIBLE);
            // Prefixing with "" shows a null name as "null" rather than throwing.
            mVip_myq_counts.setText(""+datalist.get(0).getPaymentName());
            mVip_myq_zs.setText(""+ datalist.get(0).getPaymentTag());
            mVip_myq_tag.setText(datalist.get(0).getTag() == null ? "" : ""+ datalist.get(0).getTag());
            if (datalist.get(0).getTag() == null || (""+datalist.get(0).getTag()).length()<=0){
                mVip_myq_tag.setVisibility(View.GONE);
            }else {
                mVip_myq_tag.setVisibility(View.VISIBLE);
            }
            // Only the myq card gets the selected background; the day card keeps whatever the
            // layout defines.
            myqLayout.setBackgroundResource(R.drawable.vip_one_select);
            mVip_myq_price.setText("￥ " + AppUtils.scoreToYuan(datalist.get(0).getPrice()));
        }

        mRedeem_ljzf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLjzfCompleteListener != null) {
                    onLjzfCompleteListener.onLjzfComplete();
                }
                // The listener runs first, then the popup closes even when the listener is null.
                popupWindow.dismiss();
            }
        });

        mRedeem_gdyh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGdyhCompleteListener != null) {
                    onGdyhCompleteListener.onGdyhComplete();
                }
                popupWindow.dismiss();

            }
        });


        // The field is set after the handlers are created; they dereference it only when tapped.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 设置PopupWindow的进入和退出动画
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // 显示PopupWindow
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }


    /**
     * Called by the mRedeem_ljzf button just before the popup closes.
     */
    public interface OnLjzfCompleteListener {
        void onLjzfComplete();
    }

    /**
     * Called by the mRedeem_gdyh button just before the popup closes.
     */
    public interface OnGdyhCompleteListener {
        void onGdyhComplete();
    }
}
