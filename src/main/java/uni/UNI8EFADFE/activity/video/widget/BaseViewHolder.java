/*
 * A RecyclerView view holder that finds child views of its item view by id and gives access to the
 * item's Context, returning null when no item view is set.
 */
package uni.UNI8EFADFE.activity.video.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }

    public View findViewById(int id) {
        return getView(id);
    }

    /**
     * The generic return type lets callers assign the result straight to the expected view type
     * without a cast.
     */
    public <T extends View> T getView(int id) {
        if (itemView == null) {
            return null;
        }
        return itemView.findViewById(id);
    }

    public Context getContext() {
        if (itemView != null) {
            return itemView.getContext();
        }
        return null;
    }

}
