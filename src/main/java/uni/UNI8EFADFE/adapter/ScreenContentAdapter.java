/*
 * Shows a list of episode entries as numbered cells and reports taps by position to one listener.
 * onBindViewHolder picks each cell's look from two inputs. The first is the number returned by
 * SPUtils' getTotal, which marks the highlighted cell. The second is the entry's locked flag,
 * which dims the text and shows the lock image. The list is held by reference, so a caller that
 * changes it must notify the adapter itself.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.model.SPUtils;

public class ScreenContentAdapter extends RecyclerView.Adapter<ScreenContentAdapter.Holder> {
    private Context context;
    private ArrayList<ListVideoBean.DataBean.EpisodeDetailResponsesBean> arrayList;

    public ScreenContentAdapter(ArrayList<ListVideoBean.DataBean.EpisodeDetailResponsesBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public ScreenContentAdapter.Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.counts_layout1, parent, false);
        return new ScreenContentAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(ScreenContentAdapter.Holder holder, final int position) {
        // The entry is read by adapter position. getItemCount returns this same list's size, so
        // the index stays in range while the list and the adapter are in step.
        final ListVideoBean.DataBean.EpisodeDetailResponsesBean dataBean = arrayList.get(position);
        holder.mVideoListTxt.setText(dataBean.getEpisodeNum() + "");
        // The getTotal match wins over the lock flag. If getTotal returns 5, the entry numbered 5
        // gets the selected background, white text and no lock image, even if it is locked.
        if (SPUtils.getInstance().getTotal() == dataBean.getEpisodeNum()) {
            holder.mVideoListTxt.setBackgroundResource(R.drawable.counts_select);
            holder.mVideoListTxt.setTextColor(Color.parseColor("#ffffff"));
            holder.mVideoListSuo.setVisibility(View.GONE);
        } else {
            // Every branch sets text colour, lock visibility and background, because a recycled
            // holder keeps whatever its previous binding set.
            if (dataBean.isLocked()) {
                holder.mVideoListTxt.setTextColor(Color.parseColor("#60ffffff"));
                holder.mVideoListSuo.setVisibility(View.VISIBLE);
                holder.mVideoListTxt.setBackgroundResource(R.drawable.screen_back_counts);
            } else {
                if (!dataBean.isLocked()) {
                    holder.mVideoListTxt.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVideoListSuo.setVisibility(View.GONE);
                    holder.mVideoListTxt.setBackgroundResource(R.drawable.screen_back_counts);
                }
            }
        }
        holder.itemView.setTag(position);
        // The tap reports the position captured when this row was bound, so the caller indexes its
        // own list with it. With no listener set, the tap does nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (countsClick != null) {
                    countsClick.CountsClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mVideoListTxt;
        private ImageView mVideoListSuo;

        public Holder(View itemView) {
            super(itemView);
            mVideoListTxt = itemView.findViewById(R.id.mVideo_List_txt);
            mVideoListSuo = itemView.findViewById(R.id.mVideo_list_suo);
        }
    }


    /**
     * Read at tap time, so it can be set before or after rows are bound. Being public, it can also
     * be assigned directly instead of through setCountsClick.
     */
    public CountsClick countsClick;

    public void setCountsClick(CountsClick countsClick) {
        this.countsClick = countsClick;

    }

    //接口.提供给使用activity的回调方法
    public interface CountsClick {
        public void CountsClick(int position);
    }

}
