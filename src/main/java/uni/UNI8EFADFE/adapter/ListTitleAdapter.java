/*
 * Renders title strings in title_layout rows. One row is marked selected with black text and a
 * visible marker image, and the others get muted text with the marker hidden. Until setDefSelect
 * is called, the selected index is read from SPUtils counts_title on each bind; after that, the
 * stored defItem decides. Taps only report the position to VideoTitleClick, so the caller must
 * call setDefSelect to move the highlight.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.model.SPUtils;

public class ListTitleAdapter extends RecyclerView.Adapter<ListTitleAdapter.Holder> {

    private ArrayList<String> arrayList;
    private Context context;

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mTitleTxt;
        private ImageView mTitleImg;

        public Holder(View itemView) {
            super(itemView);
            mTitleTxt = itemView.findViewById(R.id.mTitle_txt);
            mTitleImg = itemView.findViewById(R.id.mTitle_img);
        }
    }

    public ListTitleAdapter(ArrayList<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.title_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        String title = arrayList.get(position);
        holder.mTitleTxt.setText("" + title);

        holder.itemView.setTag(position);

        // -1 means no explicit choice has been made. If defItem is 2, row 2 is highlighted
        // whatever counts_title holds.
        if (defItem != -1) {
            if (defItem == position) {
                holder.mTitleTxt.setTextColor(Color.parseColor("#000000"));
                holder.mTitleImg.setVisibility(View.VISIBLE);
            } else {
                holder.mTitleTxt.setTextColor(Color.parseColor("#8E949F"));
                holder.mTitleImg.setVisibility(View.GONE);
            }
        } else {
            // This is the fallback path. With a stored counts_title of 0 the first row is
            // highlighted, and the value is read again on each bind.
            if (position == SPUtils.getInstance().getCounts_title()) {
                holder.mTitleTxt.setTextColor(Color.parseColor("#000000"));
                holder.mTitleImg.setVisibility(View.VISIBLE);
            } else {
                holder.mTitleTxt.setTextColor(Color.parseColor("#8E949F"));
                holder.mTitleImg.setVisibility(View.GONE);
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoTitleClick != null) {
                    videoTitleClick.VideoTitleClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private VideoTitleClick videoTitleClick;
    /**
     * -1 is the "not chosen" marker. Any other value is compared directly with positions, so with
     * 3 rows a value of 10 highlights no row.
     */
    private int defItem = -1;

    /**
     * Stores the index and rebinds every row, so the old and new highlights both redraw. Passing
     * -1 goes back to the SPUtils value.
     */
    public void setDefSelect(int item) {
        defItem = item;
        notifyDataSetChanged();
    }

    public interface VideoTitleClick {
        void VideoTitleClick(int p);
    }

    public void setVideoTitleClick(VideoTitleClick videoTitleClick) {
        this.videoTitleClick = videoTitleClick;
    }


}
