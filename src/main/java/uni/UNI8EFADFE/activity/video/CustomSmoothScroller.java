/*
 * A RecyclerView smooth scroller whose scroll timing is fixed at one millisecond, so targeted
 * scrolls finish almost at once.
 */
package uni.UNI8EFADFE.activity.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class CustomSmoothScroller extends LinearSmoothScroller {

    public CustomSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        // Every distance dx maps to one millisecond, so long and short scrolls both end almost
        // immediately.
        return 1;
    }

    @Override
    public int calculateDxToMakeVisible(View view, int snapPreference) {
        // Visibility offsets keep the default linear behaviour.
        return super.calculateDxToMakeVisible(view, snapPreference);
    }
}
