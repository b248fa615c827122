/*
 * Builds and shows a full-screen episode picker for one series held in a ListVideoBean. It shows a
 * title, a horizontal tag row, a horizontal row of range tabs such as "1-30" and "31-60", and a
 * six-column grid of episodes. Tabs and grid are linked both ways: tapping a tab smooth-scrolls
 * the grid to that range, and scrolling the grid moves the tab highlight, with each change also
 * written through SPUtils. Tapping an episode reports its position to the caller's listener and
 * closes the popup, and the intro button forwards to a second listener. The last shown window and
 * the selected tab live in static fields shared by every call.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.ListCountsAdapter;
import uni.UNI8EFADFE.adapter.ListTitleAdapter;
import uni.UNI8EFADFE.adapter.TagBlueAdapter;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.model.SPUtils;

public class CountsPopwindowUtils {
    /**
     * Most recently created popup. The click handlers read this field when a click arrives, so
     * they dismiss whichever window the latest showPopupWindow call stored.
     */
    private static PopupWindow popupWindow;
    /**
     * Index of the range tab highlighted when the popup opens. It is static, so a stored total
     * outside 1..300 leaves the value from the previous call in place.
     */
    private static int selectedTitle = 0; // 默认选中第一个

    /**
     * Inflates the layout, fills each list from listVideoBean and wires every listener, and only
     * then creates and shows the window. listVideoBean and its data are dereferenced without
     * checks, so both must be non-null. Either listener may be null; each is checked before use.
     */
    public static void showPopupWindow(Activity activity, OnIntCompleteListener completeListener, OnIntDescListener descListener, ListVideoBean listVideoBean) {
        // Range labels for the tab row, one per block of 30 episodes. The list is handed to
        // ListTitleAdapter first and filled further down.
        final ArrayList<String> videoTitleList = new ArrayList<>();
        // Episodes for the grid, filled from listVideoBean just before ListCountsAdapter is built.
        ArrayList<ListVideoBean.DataBean.EpisodeDetailResponsesBean> list = new ArrayList<>();
        //加载popWindow
        View popView = LayoutInflater.from(activity).inflate(R.layout.counts_popwindow_layout, null);
        TextView mCounts_jj = popView.findViewById(R.id.mCounts_jj);
        // The outer area of the layout acts as a backdrop, and tapping it closes the popup.
        View mCounts_wai = popView.findViewById(R.id.mCounts_wai);    //弹窗外部
        TextView mVideo_title_txt = popView.findViewById(R.id.mVideo_title_txt);


        // Appending "" means a null title shows as the text "null" instead of passing null to
        // setText.
        mVideo_title_txt.setText(listVideoBean.getData().getTitle() + "");

        //点击外部退出
        mCounts_wai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        RecyclerView mCounts_tag_recy = popView.findViewById(R.id.mCounts_tag_recy);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        // Tags scroll sideways in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCounts_tag_recy.setLayoutManager(linearLayoutManager);
        TagBlueAdapter tagBlueAdapter = new TagBlueAdapter(listVideoBean.getData().getTags(), activity);
        mCounts_tag_recy.setAdapter(tagBlueAdapter);


        //列表
        RecyclerView mCounts_title = popView.findViewById(R.id.mCounts_title);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(activity);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mCounts_title.setLayoutManager(linearLayoutManager1);
        ListTitleAdapter listTitleAdapter = new ListTitleAdapter(videoTitleList, activity);
        mCounts_title.setAdapter(listTitleAdapter);

        //列表
        RecyclerView mCounts_content = popView.findViewById(R.id.mCounts_content);
        // Six episode cells per row, so a block of 30 episodes fills five rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 6);
        mCounts_content.setLayoutManager(gridLayoutManager);


        //简介
        mCounts_jj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (descListener != null) {
                    descListener.onIntDesc();
                }
            }
        });
        videoTitleList.clear();
        list.clear();
        // The stored total read through SPUtils picks which tab is highlighted first, one tab per
        // block of 30. For example, 45 falls in 31..60 and selects tab 1.
        int counts_title = SPUtils.getInstance().getTotal();
        if (1 <= counts_title && counts_title <= 30) {
            selectedTitle = 0; // "1-30"
        } else if (31 <= counts_title && counts_title <= 60) {
            selectedTitle = 1; // "31-60"
        } else if (61 <= counts_title && counts_title <= 90) {
            selectedTitle = 2; // "61-90"
        } else if (91 <= counts_title && counts_title <= 120) {
            selectedTitle = 3; // "91-120"
        } else if (121 <= counts_title && counts_title <= 150) {
            selectedTitle = 4; // "121-150"
        } else if (151 <= counts_title && counts_title <= 180) {
            selectedTitle = 5; // "151-180"
        } else if (181 <= counts_title && counts_title <= 210) {
            selectedTitle = 6; // "181-210"
        } else if (211 <= counts_title && counts_title <= 240) {
            selectedTitle = 7; // "211-240"
        } else if (241 <= counts_title && counts_title <= 270) {
            selectedTitle = 8; // "241-270"
        } else if (271 <= counts_title && counts_title <= 300) {
            selectedTitle = 9; // "271-300"
        }
        listTitleAdapter.setDefSelect(selectedTitle);

        // Tab labels come from the series' own episode count. groups is the number of full
        // 30-episode blocks, and remainingEpisodes is the leftover, which gets one shorter final
        // tab.
        int totalEpisode = listVideoBean.getData().getTotalEpisode();
        // Example: 75 episodes gives groups 2 and remainingEpisodes 15, producing the tabs "1-30",
        // "31-60" and "61-75".
        int groups = totalEpisode / 30;
        int remainingEpisodes = totalEpisode % 30;

        // Fewer than 30 episodes gives a single tab covering them all; for example, 12 gives
        // "1-12".
        if (groups == 0) {
            videoTitleList.add("1-" + totalEpisode);
        }
        // Each branch writes its full blocks, then a tail label from the next block's start up to
        // totalEpisode. An exact multiple such as 60 gets no tail tab.
        if (groups == 1) {
            videoTitleList.add("1-30");
            if (remainingEpisodes > 0) {
                videoTitleList.add((31) + "-" + totalEpisode);
            }
        } else if (groups == 2) {
            videoTitleList.add("1-30");
            videoTitleList.add("31-60");
            if (remainingEpisodes > 0) {
                videoTitleList.add((61) + "-" + totalEpisode);
            }
        } else if (groups == 3) {
            videoTitleList.add("1-30");
            videoTitleList.add("31-60");
            videoTitleList.add("61-90");
            if (remainingEpisodes > 0) {
                videoTitleList.add((91) + "-" + totalEpisode);
            }
        } else if (groups == 4) {
            videoTitleList.add("1-30");
            videoTitleList.add("31-60");
            videoTitleList.add("61-90");
            videoTitleList.add("91-120");
            if (remainingEpisodes > 0) {
                videoTitleList.add((121) + "-" + totalEpisode);
            }
        } else if (groups == 5) {
            videoTitleList.add("1-30");
            videoTitleList.add("31-60");
            videoTitleList.add("61-90");
            videoTitleList.add("91-120");
            videoTitleList.add("121-150");
            if (remainingEpisodes > 0) {
                videoTitleList.add((151) + "-" + totalEpisode);
            }
        } else if (groups == 6) {
            videoTitleList.add("1-30");
            videoTitleList.add("31-60");
            videoTitleList.add("61-90");
            videoTitleList.add("91-120");
            videoTitleList.add("121-150");
            videoTitleList.add("151-180");
            if (remainingEpisodes > 0) {
                videoTitleList.add((181) + "-" + totalEpisode);
            }
        } else if (groups == 7) {
            videoTitleList.add("1-30");
            videoTitleList.add("31-60");
            videoTitleList.add("61-90");
            videoTitleList.add("91-120");
            videoTitleList.add("121-150");
            videoTitleList.add("151-180");
            videoTitleList.add("181-210");
            if (remainingEpisodes > 0) {
                videoTitleList.add((211) + "-" + totalEpisode);
            }
        } else if (groups == 8) {
            videoTitleList.add("1-30");
            videoTitleList.add("31-60");
            videoTitleList.add("61-90");
            videoTitleList.add("91-120");
            videoTitleList.add("121-150");
            videoTitleList.add("151-180");
            videoTitleList.add("181-210");
            videoTitleList.add("211-240");
            if (remainingEpisodes > 0) {
                videoTitleList.add((241) + "-" + totalEpisode);
            }
        } else if (groups == 9) {
            videoTitleList.add("1-30");
            videoTitleList.add("31-60");
            videoTitleList.add("61-90");
            videoTitleList.add("91-120");
            videoTitleList.add("121-150");
            videoTitleList.add("151-180");
            videoTitleList.add("181-210");
            videoTitleList.add("211-240");
            videoTitleList.add("241-270");
            if (remainingEpisodes > 0) {
                videoTitleList.add((271) + "-" + totalEpisode);
            }
        } else if (groups == 10) {
            videoTitleList.add("1-30");
            videoTitleList.add("31-60");
            videoTitleList.add("61-90");
            videoTitleList.add("91-120");
            videoTitleList.add("121-150");
            videoTitleList.add("151-180");
            videoTitleList.add("181-210");
            videoTitleList.add("211-240");
            videoTitleList.add("241-270");
            videoTitleList.add("271-300");
            if (remainingEpisodes > 0) {
                videoTitleList.add((301) + "-" + totalEpisode);
            }
        }
        // On a tab tap, the index is saved through SPUtils and highlighted, and the grid scrolls
        // so the range's start cell snaps to the top. Tab n targets adapter position 30·n+1; for
        // example, tab 2 targets 61. Indices above 10 do nothing.
        listTitleAdapter.setVideoTitleClick(new ListTitleAdapter.VideoTitleClick() {
            @Override
            public void VideoTitleClick(int position) {
                SPUtils.getInstance().setCounts_title(position);
                listTitleAdapter.setDefSelect(position);
                if (position == 0) {
                    smoothScrollToTop(mCounts_content, 1);
                } else if (position == 1) {
                    smoothScrollToTop(mCounts_content, 31);
                } else if (position == 2) {
                    smoothScrollToTop(mCounts_content, 61);
                } else if (position == 3) {
                    smoothScrollToTop(mCounts_content, 91);
                } else if (position == 4) {
                    smoothScrollToTop(mCounts_content, 121);
                } else if (position == 5) {
                    smoothScrollToTop(mCounts_content, 151);
                } else if (position == 6) {
                    smoothScrollToTop(mCounts_content, 181);
                } else if (position == 7) {
                    smoothScrollToTop(mCounts_content, 211);
                } else if (position == 8) {
                    smoothScrollToTop(mCounts_content, 241);
                } else if (position == 9) {
                    smoothScrollToTop(mCounts_content, 271);
                } else if (position == 10) {
                    smoothScrollToTop(mCounts_content, 301);
                }
            }
        });
        list.clear();
        // The order of this list defines the grid positions. Both the tab-to-position mapping
        // above and the scroll mapping below assume those positions run in blocks of 30.
        list.addAll(listVideoBean.getData().getEpisodeDetailResponses());
        ListCountsAdapter listCountsAdapter = new ListCountsAdapter(list, activity);
        mCounts_content.setAdapter(listCountsAdapter);
        // The position passed on is the one ListCountsAdapter reports for the tapped cell. The
        // window closes after the callback whether or not a listener was given.
        listCountsAdapter.setCountsClick(new ListCountsAdapter.CountsClick() {
            @Override
            public void CountsClick(int position) {
                if (completeListener != null) {
                    completeListener.onIntComplete(position);
                }
                popupWindow.dismiss();
            }
        });
        // Keeps the tab highlight in step with manual scrolling by watching the last visible grid
        // cell.
        mCounts_content.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                Log.e("lllllllllllllll", recyclerView.getScrollState() + "");
                // Scroll state 0 is RecyclerView.SCROLL_STATE_IDLE. Skipping it ignores onScrolled
                // calls made while the list is not being moved, such as those after a layout pass.
                if (recyclerView.getScrollState() != 0) {
                    // The last visible position picks the tab in blocks of 30; for example, 47
                    // lies in 30..59 and selects tab 1. Positions 1..269 map to tabs 0..8, and any
                    // other position leaves the highlight as it was.
                    int findLastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
                    Log.e("ksagfhsdgfhj", findLastVisibleItemPosition + "");
                    if (1 <= findLastVisibleItemPosition && findLastVisibleItemPosition < 30) {
                        SPUtils.getInstance().setCounts_title(0);
                        listTitleAdapter.setDefSelect(0);
                    } else if (30 <= findLastVisibleItemPosition && findLastVisibleItemPosition < 60) {
                        SPUtils.getInstance().setCounts_title(1);
                        listTitleAdapter.setDefSelect(1);
                    } else if (60 <= findLastVisibleItemPosition && findLastVisibleItemPosition < 90) {
                        SPUtils.getInstance().setCounts_title(2);
                        listTitleAdapter.setDefSelect(2);
                    } else if (90 <= findLastVisibleItemPosition && findLastVisibleItemPosition < 120) {
                        SPUtils.getInstance().setCounts_title(3);
                        listTitleAdapter.setDefSelect(3);
                    } else if (120 <= findLastVisibleItemPosition && findLastVisibleItemPosition < 150) {
                        SPUtils.getInstance().setCounts_title(4);
                        listTitleAdapter.setDefSelect(4);
                    } else if (150 <= findLastVisibleItemPosition && findLastVisibleItemPosition < 180) {
                        SPUtils.getInstance().setCounts_title(5);
                        listTitleAdapter.setDefSelect(5);
                    } else if (180 <= findLastVisibleItemPosition && findLastVisibleItemPosition < 210) {
                        SPUtils.getInstance().setCounts_title(6);
                        listTitleAdapter.setDefSelect(6);
                    } else if (210 <= findLastVisibleItemPosition && findLastVisibleItemPosition < 240) {
                        SPUtils.getInstance().setCounts_title(7);
                        listTitleAdapter.setDefSelect(7);
                    } else if (240 <= findLastVisibleItemPosition && findLastVisibleItemPosition < 270) {
                        SPUtils.getInstance().setCounts_title(8);
                        listTitleAdapter.setDefSelect(8);
                    }

                }
            }
        });

        // The window covers the whole screen, and the layout's outer view supplies the backdrop.
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A transparent ColorDrawable background, together with the focusable and
        // outside-touchable flags, lets the popup close on a back press or an outside touch.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        // Shown centred over the activity's android.R.id.content view, so the activity must
        // already have its content view set.
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);
    }

    /**
     * Receives the grid position of the tapped episode just before the popup closes.
     */
    public interface OnIntCompleteListener {
        void onIntComplete(int position);
    }

    /**
     * Called when the intro view inside the popup is tapped; the popup stays open.
     */
    public interface OnIntDescListener {
        void onIntDesc();
    }

    /**
     * Smooth-scrolls recyclerView until the item at position aligns with its top edge, with
     * SNAP_TO_START replacing the default vertical snap. getLayoutManager() is used without a
     * check, so a layout manager must already be attached.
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
