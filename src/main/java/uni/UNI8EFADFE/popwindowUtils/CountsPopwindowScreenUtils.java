/*
 * Shows a full-screen, centered popup inflated from counts_popwindow_layout1, in which tapping
 * mCounts_wai1 closes the window. Also offers a helper that smooth-scrolls a RecyclerView until a
 * given item sits at its top edge. The window is kept in a static field that each call replaces,
 * and the close handler reads that field when tapped.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.ListVideoBean;

/**
 * @name 竖屏剧集弹窗
 * @class name：uni.UNI8EFADFE.popwindowUtils
 */
public class CountsPopwindowScreenUtils {

    private static PopupWindow popupWindow;
    private static int selectedIndex;

    public static void showPopupWindow(Activity activity, OnIntCompleteListener listener, OnIntDescListener listener1, ListVideoBean mList) {
        new ArrayList<>();
        new ArrayList<>();
        View popupView = LayoutInflater.from(activity).inflate(R.layout.counts_popwindow_layout1, null);
        TextView mCounts_jj = popupView.findViewById(R.id.mCounts_jj);
        LinearLayout mCounts_wai1 = popupView.findViewById(R.id.mCounts_wai1);

        mCounts_wai1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the static field rather than a local, so a tap dismisses whichever window
                // the latest call created.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // 创建PopupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // Making the window focusable lets the back key dismiss the popup as well.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // 显示PopupWindow
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }


    public interface OnIntDescListener {
        void onIntDesc();
    }

    public interface OnIntCompleteListener {
        void onIntComplete(int type);
    }

    /**
     * @param recyclerView  recyclerView
     * @param targetPosition 指定下标
     */
    public static void smoothScrollToTop(RecyclerView recyclerView, int targetPosition) {
        // SNAP_TO_START aligns the target item's top with the list's top, rather than stopping as
        // soon as the item becomes visible. For targetPosition 10, the scroll ends with item 10
        // first in view, as long as enough items follow it to fill the list.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(targetPosition);
        // Needs a layout manager already attached to recyclerView. Otherwise getLayoutManager()
        // returns null and this call throws NullPointerException.
        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    private void initView() {

    }
}
