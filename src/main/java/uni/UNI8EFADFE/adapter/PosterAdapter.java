/*
 * Binds each poster row through BaseRecyclerAdapter's convert. It loads the poster image with
 * Glide and sends taps to the PosterClick set by the caller, which maps the position back to its
 * own list.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Posterbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;

/**
 * Poster rows on poster_item: the poster picture; a tap reports the row's position.
 */
public class PosterAdapter extends BaseRecyclerAdapter<Posterbean.DataBean.RecordsBean> {
    /**
     * Optional. A tap before it is set does nothing.
     */
    private PosterClick posterClick;

    public PosterAdapter(Context context, List<Posterbean.DataBean.RecordsBean> list) {
        // Passes the row layout and the list to the base adapter, which inflates rows and calls
        // convert for each.
        super(context, R.layout.poster_item, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, Posterbean.DataBean.RecordsBean item) {
        ImageView mPoster_img = holder.itemView.findViewById(R.id.mPoster_img);
        // Glide cancels any earlier load into the same ImageView, so a recycled row does not end
        // up showing a previous poster.
        Glide.with(mContext).load(item.getPic()).into(mPoster_img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (posterClick != null) {
                    // Reads the position at tap time, not bind time. It can be
                    // RecyclerView.NO_POSITION (-1) if the row is being removed.
                    posterClick.PosterClick(holder.getAdapterPosition());
                }
            }
        });
    }

    public void setPosterClick(PosterClick posterClick) {
        this.posterClick = posterClick;
    }

    public interface PosterClick {
        void PosterClick(int position);
    }
}
