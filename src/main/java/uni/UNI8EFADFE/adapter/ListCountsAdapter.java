/*
 * Lays out episode number tiles in counts_layout rows and styles each one as the current episode,
 * a locked episode or an open one. The current episode is read from
 * SPUtils.getInstance().getTotal() on every bind. After that value changes, the caller must
 * rebind, for example with notifyDataSetChanged, for the highlight to move. Taps pass the position
 * to the optional CountsClick listener.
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
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.model.SPUtils;

public class ListCountsAdapter extends RecyclerView.Adapter<ListCountsAdapter.Holder> {

    private ArrayList<ListVideoBean.DataBean.EpisodeDetailResponsesBean> arrayList;
    private Context context;

    /**
     * Holds the episode number text and the lock icon found once in the inflated row.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView mVideoListSuo;
        private TextView mVideoListTxt;

        public Holder(View itemView) {
            super(itemView);
            mVideoListTxt = itemView.findViewById(R.id.mVideo_List_txt);
            mVideoListSuo = itemView.findViewById(R.id.mVideo_list_suo);

        }

    }

    public ListCountsAdapter(ArrayList<ListVideoBean.DataBean.EpisodeDetailResponsesBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.counts_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        ListVideoBean.DataBean.EpisodeDetailResponsesBean episodeDetailResponsesBean = arrayList.get(position);
        // The episode number is turned into text by appending "", since an int passed straight to
        // setText would be taken as a resource ID.
        holder.mVideoListTxt.setText(episodeDetailResponsesBean.getEpisodeNum() + "");

        // The current-episode check runs first, so it wins over the lock state. If getTotal
        // returns 3 and episode 3 is locked, that tile still shows the selected background, white
        // text and no lock icon.
        if (SPUtils.getInstance().getTotal() == episodeDetailResponsesBean.getEpisodeNum()) {
            holder.mVideoListTxt.setBackgroundResource(R.drawable.counts_select);
            holder.mVideoListTxt.setTextColor(Color.parseColor("#ffffff"));
            holder.mVideoListSuo.setVisibility(View.GONE);
        } else if (episodeDetailResponsesBean.isLocked()) {
            holder.mVideoListTxt.setTextColor(Color.parseColor("#8E949F"));
            holder.mVideoListSuo.setVisibility(View.VISIBLE);
            holder.mVideoListTxt.setBackgroundResource(R.drawable.counts_unselect);
        } else if (!episodeDetailResponsesBean.isLocked()) {
            holder.mVideoListTxt.setTextColor(Color.parseColor("#050506"));
            holder.mVideoListSuo.setVisibility(View.GONE);
            holder.mVideoListTxt.setBackgroundResource(R.drawable.counts_unselect);
        }

        holder.itemView.setTag(position);

        // The click reports the bind-time position rather than the episode number, so the listener
        // must map it back through the same list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    /**
     * This field is public, so callers may assign it directly as well as through setCountsClick.
     * While it is null, taps are ignored.
     */
    public CountsClick countsClick;

    public interface CountsClick {

        void CountsClick(int p);

    }

    public void setCountsClick(CountsClick countsClick) {
        this.countsClick = countsClick;
    }


}
