/*
 * Shows a full-screen popup with six options that map to the values 0.75, 1, 1.25, 1.5, 2 and 3,
 * and highlights the one matching the value stored in SPUtils.getBs(). Tapping an option repaints
 * the six backgrounds so that only it is highlighted, passes its value to the listener and
 * dismisses the window. The close icon and the back key only dismiss. The window lives in a static
 * field that each call replaces, and the handlers read that field when tapped. The chosen value
 * reaches the caller only through the listener.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.model.SPUtils;

/**
 * @class name：uni.UNI8EFADFE.popwindowUtils
 */
public class BsPopwindowUtils {

    /**
     * Assigned near the end of each call, after the click handlers are wired. The handlers run
     * only once the window is shown, so the field is set by the time they read it.
     */
    private static PopupWindow popupWindow;


    public static void showPopupWindow(Activity activity, OnIntCompleteListener listener) {
        View popupView = LayoutInflater.from(activity).inflate(R.layout.bs_popwindow_layout, null);
        ImageView mBs_close = popupView.findViewById(R.id.mBs_close);

        RelativeLayout mPs_one = popupView.findViewById(R.id.mPs_one);
        RelativeLayout mPs_two = popupView.findViewById(R.id.mPs_two);
        RelativeLayout mPs_three = popupView.findViewById(R.id.mPs_three);
        RelativeLayout mPs_four = popupView.findViewById(R.id.mPs_four);
        RelativeLayout mPs_five = popupView.findViewById(R.id.mPs_five);
        RelativeLayout mPs_six = popupView.findViewById(R.id.mPs_six);

        mBs_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Logs the stored value at error level under a fixed tag before it is matched against the
        // six options.
        Log.e("sjhfdgfhgh", SPUtils.getInstance().getBs() + "");
        // Exact float comparison works here because all six values are exactly representable in
        // binary. A stored value that matches none of them, such as 1.1f, leaves every row with
        // its layout background.
        if (SPUtils.getInstance().getBs() == 0.75f) {
            mPs_one.setBackgroundResource(R.drawable.bs_select_bg);
        } else if (SPUtils.getInstance().getBs() == 1.0f) {
            mPs_two.setBackgroundResource(R.drawable.bs_select_bg);
        } else if (SPUtils.getInstance().getBs() == 1.25f) {
            mPs_three.setBackgroundResource(R.drawable.bs_select_bg);
        } else if (SPUtils.getInstance().getBs() == 1.5f) {
            mPs_four.setBackgroundResource(R.drawable.bs_select_bg);
        } else if (SPUtils.getInstance().getBs() == 2.0f) {
            mPs_five.setBackgroundResource(R.drawable.bs_select_bg);
        } else if (SPUtils.getInstance().getBs() == 3.0f) {
            mPs_six.setBackgroundResource(R.drawable.bs_select_bg);
        }
        // With a null listener the tap does nothing at all: the highlight does not change and the
        // window is not dismissed.
        mPs_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The tapped row gets bs_select_bg and the other five get sex_back_unselect.
                    // Each of the six handlers repeats this pattern with its own row and value.
                    mPs_one.setBackgroundResource(R.drawable.bs_select_bg);
                    mPs_two.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_three.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_four.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_five.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_six.setBackgroundResource(R.drawable.sex_back_unselect);
                    // Passes 0.75f. The following rows pass 1.0f, 1.25f, 1.5f, 2f and 3f in order.
                    listener.onIntComplete(0.75f);
                    // The listener has already returned when the window closes, so it runs while
                    // the popup is still showing.
                    popupWindow.dismiss();
                }
            }
        });

        mPs_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mPs_two.setBackgroundResource(R.drawable.bs_select_bg);
                    mPs_one.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_three.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_four.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_five.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_six.setBackgroundResource(R.drawable.sex_back_unselect);
                    listener.onIntComplete(1.0f);
                    popupWindow.dismiss();
                }
            }
        });
        mPs_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mPs_three.setBackgroundResource(R.drawable.bs_select_bg);
                    mPs_two.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_one.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_four.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_five.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_six.setBackgroundResource(R.drawable.sex_back_unselect);
                    listener.onIntComplete(1.25f);
                    popupWindow.dismiss();
                }
            }
        });
        mPs_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mPs_four.setBackgroundResource(R.drawable.bs_select_bg);
                    mPs_two.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_three.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_one.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_five.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_six.setBackgroundResource(R.drawable.sex_back_unselect);
                    listener.onIntComplete(1.5f);
                    popupWindow.dismiss();
                }
            }
        });
        mPs_five.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mPs_five.setBackgroundResource(R.drawable.bs_select_bg);
                    mPs_two.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_three.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_four.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_one.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_six.setBackgroundResource(R.drawable.sex_back_unselect);
                    listener.onIntComplete(2f);
                    popupWindow.dismiss();
                }
            }
        });
        mPs_six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mPs_six.setBackgroundResource(R.drawable.bs_select_bg);
                    mPs_two.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_three.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_four.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_five.setBackgroundResource(R.drawable.sex_back_unselect);
                    mPs_one.setBackgroundResource(R.drawable.sex_back_unselect);
                    listener.onIntComplete(3f);
                    popupWindow.dismiss();
                }
            }
        });

        // 创建PopupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // Making the window focusable lets the back key dismiss the popup without calling the
        // listener.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 显示PopupWindow
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }


    /**
     * Receives the chosen float value. It is called before the popup is dismissed.
     */
    public interface OnIntCompleteListener {
        void onIntComplete(float type);
    }

}
