/*
 * Chooses the page a fling settles on in a horizontally paged banner. findTargetSnapPosition takes
 * the leftmost visible child as the current page, found through findStartView with a horizontal
 * OrientationHelper that is created once and reused. A forward fling moves one page ahead. Any
 * other fling stays on that child. At the last item, the loop flag decides whether a forward fling
 * wraps to 0.
 */
package uni.UNI8EFADFE.banner;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class BannerPageSnapHelper extends PagerSnapHelper {
    private OrientationHelper horizontalHelper;
    private boolean loop = false;

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        // An empty child list gives null here, which maps to NO_POSITION, so no snap target is
        // chosen.
        final View currentView = findStartView(layoutManager, getHorizontalHelper(layoutManager));

        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        boolean forwardDirection;
        // A velocity of zero counts as backward, so a release without a fling settles on the
        // leftmost child.
        if (layoutManager.canScrollHorizontally()) {
            forwardDirection = velocityX > 0;
        } else {
            forwardDirection = velocityY > 0;
        }

        if (forwardDirection) {
            // With 4 items and current 3, a forward fling returns 3 when loop is false and 0 when
            // it is true. From current 1 it returns 2.
            if (currentPosition == layoutManager.getItemCount() - 1) {
                return loop ? 0 : layoutManager.getItemCount() - 1;
            }
            return currentPosition + 1;
        } else {
            return currentPosition;
        }
    }

    // Picks the child whose decorated start is smallest
    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        final int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        // Because the comparison is strict, the first child met wins when two share the same
        // start.
        int minStart = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childStart = helper.getDecoratedStart(child);

            if (childStart < minStart) {
                minStart = childStart;
                closestChild = child;
            }
        }
        return closestChild;
    }

    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        // The helper is built from the first layout manager passed and then reused on every later
        // call.
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }


    public boolean isLoop() {
        return loop;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }
}
