package uni.UNI8EFADFE.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts a 1-pixel left gap before every item except the one at adapter position 0.
 */
public class OneItemAtATimeScrollDecoration extends RecyclerView.ItemDecoration {
    /**
     * No left offset for the first item, one pixel for all others.
     * @param outRect rectangle to be outputted.
     * @param view the child view to be decorated.
     * @param parent recycler view controlled by the decoration
     * @param state recycler view state.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Views being removed report NO_POSITION (-1), so they also get the 1-pixel offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = 0;
        } else {
            outRect.left = 1;
        }
    }
}
