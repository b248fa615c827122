/*
 * Shows a full-screen, read-only popup describing one series: a cover image loaded with Glide, the
 * title, a horizontal tag row, the episode count and the plot text. Tapping the outer area or the
 * close icon dismisses it, and nothing is reported back to the caller. The window is held in a
 * local final variable so the click handlers can dismiss exactly this instance. The static field
 * only keeps the latest window shown.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.TagBlueAdapter;
import uni.UNI8EFADFE.bean.ListVideoBean;

public class DescPopwindowUtils {
    private static PopupWindow popupWindow;
    /**
     * listVideoBean and its data are used without null checks, so both must be non-null.
     */
    public static void showPopupWindow(Activity activity, ListVideoBean listVideoBean) {
        View popView = LayoutInflater.from(activity).inflate(R.layout.desc_popwindow_layout, null);
        // Created before the listeners are set, so each handler below captures this specific
        // instance rather than reading the static field.
        final PopupWindow window = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View mDesc_wai = popView.findViewById(R.id.mDesc_wai);
        ImageView mDesc_close = popView.findViewById(R.id.mDesc_close);
        TextView mDesc_title = popView.findViewById(R.id.mDesc_title);
        RecyclerView mDesc_tag = popView.findViewById(R.id.mDesc_tag);
        TextView mDesc_counts = popView.findViewById(R.id.mDesc_counts);
        TextView mDesc_desc = popView.findViewById(R.id.mDesc_desc);
        ImageView mDesc_img = popView.findViewById(R.id.mDesc_img);
        mDesc_wai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });
        // Tags scroll sideways in a single row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDesc_tag.setLayoutManager(linearLayoutManager);
        TagBlueAdapter tagBlueAdapter = new TagBlueAdapter(listVideoBean.getData().getTags(), activity);
        mDesc_tag.setAdapter(tagBlueAdapter);

        // Glide loads the cover asynchronously into the image view, tied to the activity.
        Glide.with(activity)
                .load(listVideoBean.getData().getCover())
                .into(mDesc_img);
        mDesc_title.setText(listVideoBean.getData().getTitle() + "");
        // The count text wraps the number; for example, 80 gives "全80集".
        mDesc_counts.setText("全" + listVideoBean.getData().getTotalEpisode() + "集");
        mDesc_desc.setText("简介：" + listVideoBean.getData().getPlot());
        mDesc_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
            }
        });

        // The static field is overwritten on every call, so it only ever refers to the most recent
        // window.
        popupWindow = window;
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Shown centred over android.R.id.content, which must already exist in the activity.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }
    /**
     * Smooth-scrolls recyclerView so the item at position lines up with its top edge, using
     * SNAP_TO_START. A layout manager must already be attached.
     */
    public static void smoothScrollToTop(RecyclerView recyclerView, int position) {
        LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        smoothScroller.setTargetPosition(position);
        recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
    }
}
