/*
 * Shows a full-screen episode picker for a series: a horizontal strip of range labels, 30 episodes
 * each, above a 6-column grid of every episode. showPopupWindow inflates the view, binds both
 * lists to static adapters and lists, fills them through showCounts, and then builds and shows the
 * window. Tapping a range scrolls the grid, and scrolling the grid moves the highlighted range
 * through the SPUtils counts_title value. Tapping an episode reports its position to
 * OnCountsListener and closes the window. All state is static, so each call replaces the views,
 * adapters and window that every listener uses.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.ListCountsAdapter;
import uni.UNI8EFADFE.adapter.ListTitleAdapter;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.utils.CustomRecyclerView;
import uni.UNI8EFADFE.utils.StickyTopGridLayoutManager;

public class ScreenPopwindowUtils {
    /**
     * Holds the last window shown; click handlers read it when tapped, so they dismiss the most
     * recent popup.
     */
    private static PopupWindow popupWindow;
    /**
     * Holds range labels such as "1-30"; the title adapter is bound to this same list object, so
     * showCounts clears and refills it in place.
     */
    private static ArrayList<String> video_title = new ArrayList<>();
    /**
     * Holds the episode entries, which showCounts copies from the bean on each call.
     */
    private static ArrayList<ListVideoBean.DataBean.EpisodeDetailResponsesBean> counts_title = new ArrayList<>();
    private static ListTitleAdapter listTitleAdapter;
    private static RecyclerView recy_title;
    private static ListCountsAdapter listCountsAdapter;
    private static CustomRecyclerView recy_counts;
    /**
     * Kept in a field because the grid scroll listener queries visible positions through it.
     */
    private static StickyTopGridLayoutManager gridLayoutManager;

    /**
     * activity supplies the inflater, the layout managers and the decor view that anchors the
     * window. listVideoBean must have non-null data, because its title, total count and episode
     * list fill the views.
     */
    public static void showPopupWindow(Activity activity, final OnCountsListener onCountsListener, ListVideoBean listVideoBean) {
        // 创建弹框
        View popupView = LayoutInflater.from(activity).inflate(R.layout.screen_pop_layout, null);
        // 片名集数
        recy_title = popupView.findViewById(R.id.mScreen_recytitle);
        // A horizontal linear layout lets the range labels scroll sideways.
        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(activity);
        gridLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        recy_title.setLayoutManager(gridLayoutManager1);
        listTitleAdapter = new ListTitleAdapter(video_title, activity);
        recy_title.setAdapter(listTitleAdapter);

        recy_counts = popupView.findViewById(R.id.mScreen_recycounts);

        // With six columns, one range of 30 episodes fills five grid rows.
        gridLayoutManager = new StickyTopGridLayoutManager(activity, 6);
        recy_counts.setLayoutManager(gridLayoutManager);
        // This adapter is temporary: showCounts replaces it with a new one over the same
        // counts_title list.
        listCountsAdapter = new ListCountsAdapter(counts_title, activity);
        recy_counts.setAdapter(listCountsAdapter);



        TextView mScreen_title = popupView.findViewById(R.id.mScreen_title);
        // String concatenation turns a null title into the text "null" instead of throwing.
        mScreen_title.setText("" + listVideoBean.getData().getTitle());
        TextView mScreen_counts = popupView.findViewById(R.id.mScreen_counts);
        mScreen_counts.setText("全 " + listVideoBean.getData().getTotalEpisode() + " 集");
        LinearLayout mScreen_wb = popupView.findViewById(R.id.mScreen_wb);
        // Tapping this area closes the window; the null check covers a tap before the window field
        // has been set.
        mScreen_wb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // This runs before the window exists, but its listeners read popupWindow only when
        // clicked, and by then the field holds the new window.
        showCounts(listVideoBean, activity, onCountsListener);
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The background drawable is set so that the outside-touch and focus settings below take
        // effect.
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        // Elevation and the fullscreen layout flag on the content view need API 21.
        if (Build.VERSION.SDK_INT >= 21) {
            popupWindow.setElevation(10);
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            popupWindow.getContentView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        }
        // Focusable, so the window takes key input, including back.
        popupWindow.setFocusable(true);

        // 设置点击外部消失
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // 设置动画样式
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // 显示PopupWindow
        int statusBarHeight = ImmersionBar.getStatusBarHeight(activity);
        // Anchors the window at the top of the decor view and shifts it up by the status bar
        // height, so the full-screen window also covers the status bar area.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, -statusBarHeight);
    }

    /**
     * Builds the range labels from the total episode count, then wires range clicks, episode
     * clicks and grid scrolling so the two lists stay in step.
     */
    private static void showCounts(ListVideoBean listVideoBean, Context context, OnCountsListener onCountsListener) {
        video_title.clear();
        int totalEpisode = listVideoBean.getData().getTotalEpisode();
        // z counts full 30-episode ranges and y counts leftover episodes; for example, 75 episodes
        // give z 2 and y 15, so the labels are "1-30", "31-60" and "61-75".
        int z = totalEpisode / 30;
        int y = totalEpisode % 30;
        // Only z from 1 to 10 adds labels, which covers up to 329 episodes; with fewer than 30
        // episodes z is 0 and the label list stays empty.
        if (z == 1) {
            video_title.add("1-30");
            // A trailing partial range appears only when episodes are left over, so 60 episodes
            // give just "1-30" and "31-60".
            if (y > 0) {
                video_title.add((30 + 1) + "-" + totalEpisode);
            }
        } else if (z == 2) {
            video_title.add("1-30");
            video_title.add("31-60");
            if (y > 0) {
                video_title.add((60 + 1) + "-" + totalEpisode);
            }
        } else if (z == 3) {
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            if (y > 0) {
                video_title.add((90 + 1) + "-" + totalEpisode);
            }
        } else if (z == 4) {
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            if (y > 0) {
                video_title.add((120 + 1) + "-" + totalEpisode);
            }
        } else if (z == 5) {
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            if (y > 0) {
                video_title.add((150 + 1) + "-" + totalEpisode);
            }
        } else if (z == 6) {
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            video_title.add("151-180");
            if (y > 0) {
                video_title.add((180 + 1) + "-" + totalEpisode);
            }
        } else if (z == 7) {
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            video_title.add("151-180");
            video_title.add("181-210");
            if (y > 0) {
                video_title.add((210 + 1) + "-" + totalEpisode);
            }
        } else if (z == 8) {
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            video_title.add("151-180");
            video_title.add("181-210");
            video_title.add("211-240");
            if (y > 0) {
                video_title.add((240 + 1) + "-" + totalEpisode);
            }
        } else if (z == 9) {
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            video_title.add("151-180");
            video_title.add("181-210");
            video_title.add("211-240");
            video_title.add("241-270");
            if (y > 0) {
                video_title.add((270 + 1) + "-" + totalEpisode);
            }
        } else if (z == 10) {
            video_title.add("1-30");
            video_title.add("31-60");
            video_title.add("61-90");
            video_title.add("91-120");
            video_title.add("121-150");
            video_title.add("151-180");
            video_title.add("181-210");
            video_title.add("211-240");
            video_title.add("241-270");
            video_title.add("271-300");
            if (y > 0) {
                video_title.add((300 + 1) + "-" + totalEpisode);
            }
        }

        // The label list was refilled in place, so the existing adapter only needs a refresh.
        listTitleAdapter.notifyDataSetChanged();
        listTitleAdapter.setVideoTitleClick(new ListTitleAdapter.VideoTitleClick() {
            @Override
            public void VideoTitleClick(int pos) {
                listTitleAdapter.setDefSelect(pos);
                if (pos == 0) {
                    recy_counts.smoothScrollToPosition(1);
                } else if (pos == 1) {
                    recy_counts.smoothScrollToPosition(30 + 1);
                } else if (pos == 2) {
                    recy_counts.smoothScrollToPosition(60 + 1);
                } else if (pos == 3) {
                    recy_counts.smoothScrollToPosition(90 + 1);
                } else if (pos == 4) {
                    recy_counts.smoothScrollToPosition(120 + 1);
                } else if (pos == 5) {
                    recy_counts.smoothScrollToPosition(150 + 1);
                } else if (pos == 6) {
                    recy_counts.smoothScrollToPosition(180 + 1);
                } else if (pos == 7) {
                    recy_counts.smoothScrollToPosition(210 + 1);
                } else if (pos == 8) {
                    recy_counts.smoothScrollToPosition(240 + 1);
                } else if (pos == 9) {
                    recy_counts.smoothScrollToPosition(270 + 1);
                } else if (pos == 10) {
                    recy_counts.smoothScrollToPosition(300 + 1);
                }
            }
        });
        // Clearing before addAll keeps repeated calls from stacking episodes from an earlier bean.
        counts_title.clear();
        counts_title.addAll(listVideoBean.getData().getEpisodeDetailResponses());
        // A new adapter is built and set on the grid, so the one made in showPopupWindow is
        // dropped and the scroll listener takes its item count from this one.
        listCountsAdapter = new ListCountsAdapter(counts_title, context);
        recy_counts.setAdapter(listCountsAdapter);
        listCountsAdapter.setCountsClick(new ListCountsAdapter.CountsClick() {
            @Override
            public void CountsClick(int pos) {
                // The window closes only when a listener is present; without one, an episode tap
                // does nothing.
                if (onCountsListener != null) {
                    onCountsListener.onCountsComplete(pos);
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                }

            }
        });
        // setOnScrollListener replaces any listener from an earlier call instead of adding another
        // one.
        recy_counts.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 根据首个完整可见的集数同步选中的分组
                int positionForFirst = gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                int parent_one = 30;
                int parent_two = parent_one * 2;
                int parent_three = parent_one * 3;
                int parent_four = parent_one * 4;
                int parent_five = parent_one * 5;
                int parent_six = parent_one * 6;
                int parent_seven = parent_one * 7;
                int parent_eignt = parent_one * 8;
                int parent_nine = parent_one * 9;
                // Grid positions 1–30 map to range 0, 31–60 to range 1, and so on up to 270 for
                // range 8; position 0 or any position past 270 leaves the stored value unchanged.
                if (positionForFirst >= 1 && positionForFirst <= parent_one) {
                    SPUtils.getInstance().setCounts_title(0);
                } else if (positionForFirst >= parent_one + 1 && positionForFirst <= parent_two) {
                    SPUtils.getInstance().setCounts_title(1);
                } else if (positionForFirst >= parent_two + 1 && positionForFirst <= parent_three) {
                    SPUtils.getInstance().setCounts_title(2);
                } else if (positionForFirst >= parent_three + 1 && positionForFirst <= parent_four) {
                    SPUtils.getInstance().setCounts_title(3);
                } else if (positionForFirst >= parent_four + 1 && positionForFirst <= parent_five) {
                    SPUtils.getInstance().setCounts_title(4);
                } else if (positionForFirst >= parent_five + 1 && positionForFirst <= parent_six) {
                    SPUtils.getInstance().setCounts_title(5);
                } else if (positionForFirst >= parent_six + 1 && positionForFirst <= parent_seven) {
                    SPUtils.getInstance().setCounts_title(6);
                } else if (positionForFirst >= parent_seven + 1 && positionForFirst <= parent_eignt) {
                    SPUtils.getInstance().setCounts_title(7);
                } else if (positionForFirst >= parent_eignt + 1 && positionForFirst <= parent_nine) {
                    SPUtils.getInstance().setCounts_title(8);
                }

                // The selection is read back from SPUtils, so when no range matched, the
                // previously stored range stays highlighted.
                listTitleAdapter.setDefSelect(SPUtils.getInstance().getCounts_title());
                listTitleAdapter.notifyDataSetChanged();

                gridLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                // The top and bottom checks run after the range mapping and override its result.
                boolean isTopReached = gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
                // The bottom counts only when the last adapter item is visible and the grid cannot
                // scroll further down, so a partly shown last row does not trigger it.
                boolean isBottomReached = lastVisibleItemPosition == listCountsAdapter.getItemCount() - 1 && !recyclerView.canScrollVertically(1);

                if (isTopReached) {
                    SPUtils.getInstance().setCounts_title(0);
                    listTitleAdapter.setDefSelect(0);
                    listTitleAdapter.notifyDataSetChanged();
                }

                // At the bottom the last label is selected, which also covers a final range that
                // the position ranges above do not reach.
                if (isBottomReached) {
                    SPUtils.getInstance().setCounts_title(video_title.size() - 1);
                    listTitleAdapter.setDefSelect(video_title.size() - 1);
                    listTitleAdapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Receives the grid position of the tapped episode.
     */
    public interface OnCountsListener {
        void onCountsComplete(int pos);
    }


}
