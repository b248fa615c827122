/*
 * Shows one numbered cell per episode, drawing the episode whose video id matches SPUtils' stored
 * position as selected. A price marker appears only for episodes that need payment and are not yet
 * paid. Each bind reads the stored value afresh, so a caller that changes it must call a notify
 * method before the highlight moves. Taps go to the listener set through setVideoListClick,
 * carrying the position the row was bound at.
 */
package uni.UNI8EFADFE.adapter;

import android.annotation.SuppressLint;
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
import uni.UNI8EFADFE.utils.SPUtils;

public class VideoCountsListAdapter extends RecyclerView.Adapter<VideoCountsListAdapter.Holder> {


    Context context;
    ArrayList<ListVideoBean.DataBean.VideosBean> arrayList;

    public VideoCountsListAdapter(ArrayList<ListVideoBean.DataBean.VideosBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Optional; while it is null, taps on cells are ignored.
     */
    private VideoListClick videoListClick;

    public interface VideoListClick {
        void VideoListClick( int position);
    }

    public void setVideoListClick(VideoListClick videoListClick) {
        this.videoListClick = videoListClick;
    }


    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.videolist_layout, parent,false);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position)
    {
        ListVideoBean.DataBean.VideosBean bean = arrayList.get(position);
        holder.mVideoListTxt.setText(bean.getVideoEpisodeNum()+"");

        // The stored value must parse as an int, because Integer.parseInt throws
        // NumberFormatException for any text that is not a whole number, and that would abort the
        // bind.
        String positionDef = SPUtils.getInstance().getposition();
        // The match uses the episode's video id, not its list position, so the highlight follows
        // the video even if the list order changes.
        if (bean.getVideoId() == Integer.parseInt(positionDef))
        {
            holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_check_item);
            holder.mVideoListTxt.setTextColor(Color.parseColor("#ffffff"));
        }
        else
        {
            holder.mVideoListTxt.setBackgroundResource(R.drawable.videotitle_uncheck_item);
            holder.mVideoListTxt.setTextColor(Color.parseColor("#000000"));
        }

        // Visibility is set on every path because a recycled holder keeps the previous row's
        // state. Watch flag 0 hides the marker; a nonzero flag with payment flag 1 also hides it;
        // a nonzero flag with any other payment flag shows it.
        if (bean.getVideoWatchFlag() == 0)
        {
            //非充值 视频
            holder.mVideoListRmb.setVisibility(View.GONE);
        }else
        {
            if (bean.getUserPaymentFlag() == 1)
            {
                holder.mVideoListRmb.setVisibility(View.GONE);
            }else
            {
                holder.mVideoListRmb.setVisibility(View.VISIBLE);
            }

        }
        // The listener captures the position at bind time and reports that value when tapped.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (videoListClick!=null)
                {
                    videoListClick.VideoListClick(position);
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
        private ImageView mVideoListRmb;

        public Holder(@NonNull View itemView) {
            super(itemView);

            mVideoListTxt = itemView.findViewById(R.id.mVideo_List_txt);
            mVideoListRmb = itemView.findViewById(R.id.mVideo_List_rmb);
        }
    }


}
