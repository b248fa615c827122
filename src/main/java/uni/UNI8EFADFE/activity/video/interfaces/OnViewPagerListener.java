package uni.UNI8EFADFE.activity.video.interfaces;

import android.view.View;

/**
 * Page events of ViewPagerLayoutManager.
 */
public interface OnViewPagerListener {

    /**
     * A page left the screen. isNext is true when the list moved on to a later page.
     */
    void onPageRelease(View itemView, boolean isNext, int position);

    /**
     * A page settled on the screen. isBottom is true for the last page of the list.
     */
    void onPageSelected(View itemView, int position, boolean isBottom);
}
