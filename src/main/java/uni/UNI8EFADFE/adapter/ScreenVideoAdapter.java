/*
 * Binds a list of episode videos into rows that each hold a VideoPlayer, an episode title, a close
 * icon and a pause overlay. The host registers a CloseClick through setCloseClick, and a tap on a
 * row's close icon passes that row's position to it. A tap on the player switches between paused
 * and playing. Each switch keeps the overlay, a "pause" flag shared by every row and two EventBus
 * notifications in step.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.iplayer.widget.VideoPlayer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.model.BusEvent;
import uni.UNI8EFADFE.utils.MMKVUtils;

public class ScreenVideoAdapter extends RecyclerView.Adapter<ScreenVideoAdapter.Holder> {


    /**
     * Held by reference, not copied. getItemCount and onBindViewHolder read it directly, so the
     * owner must call a notify method after changing it.
     */
    private ArrayList<ListVideoBean.DataBean.VideosBean> arrayList;
    private Context context;

    /**
     * Optional. While it is null, taps on a close icon do nothing.
     */
    private CloseClick closeClick;
    private String tvPic;


    public void setCloseClick(CloseClick closeClick) {
        this.closeClick = closeClick;
    }

    public ScreenVideoAdapter(ArrayList<ListVideoBean.DataBean.VideosBean> arrayList, Context context, String tvPic) {
        this.arrayList = arrayList;
        this.context = context;
        this.tvPic = tvPic;
    }


    @NonNull
    @Override
    public ScreenVideoAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_screen_layout, parent, false);
        return new ScreenVideoAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScreenVideoAdapter.Holder holder, int position) {
        ListVideoBean.DataBean.VideosBean recordsBean = arrayList.get(position);
        // Shows the episode number inside a Chinese label: an episode number of 5 gives 第5集.
        holder.mVideoTitle.setText("第" + recordsBean.getVideoEpisodeNum() + "集");
        holder.itemView.setTag(position);
        holder.mVideoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeClick != null) {
                    // Passes the position captured when this row was bound; it is not read again
                    // at click time.
                    closeClick.CloseClick(position);
                }
            }
        });
        //播放
        MMKVUtils.put("pause", "0");
        // Clears any overlay left on a recycled row that was paused while it showed an earlier
        // item.
        holder.mVideo_pause.setVisibility(View.GONE);
        // The "pause" flag lives in MMKV and is shared by every row. Each bind resets it to "0",
        // so a newly bound row starts in the playing state. A tap toggles from the row's own
        // overlay, updates the flag, shows or hides
        // the overlay, posts BusEvent 10087 or 10088, then pauses the player or restarts it with
        // prepareAsync.
        holder.gsyVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is treated as playing while its pause overlay is not visible.
                if (holder.mVideo_pause.getVisibility() != View.VISIBLE) {
                    MMKVUtils.put("pause", "1");
                    //暂停按钮

                    holder.mVideo_pause.setVisibility(View.VISIBLE);
                    // The event is posted before onPause is called, so subscribers are notified
                    // ahead of the player call.
                    EventBus.getDefault().post(new BusEvent(10087, "", new Object()));
                    holder.gsyVideo.onPause();
                } else {
                    MMKVUtils.put("pause", "0");
                    //暂停按钮

                    holder.mVideo_pause.setVisibility(View.GONE);
                    // As in the pause branch, the event is posted before the player call.
                    EventBus.getDefault().post(new BusEvent(10088, "", new Object()));
                    holder.gsyVideo.prepareAsync();
                }


            }
        });

    }

    /**
     * Callback that receives the bind-time position of the row whose close icon was tapped.
     */
    public interface CloseClick {
        void CloseClick(int position);
    }


    @Override
    public int getItemCount() {
        // Has no null check, so the list passed to the constructor must not be null.
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private VideoPlayer gsyVideo;
        private ImageView mVideo_pause;
        private ImageView mVideoClose;
        private TextView mVideoTitle;
        private SeekBar mVideoSeekbar;
        private RelativeLayout mVideo_rela;

        public Holder(@NonNull View view) {
            super(view);
            gsyVideo = view.findViewById(R.id.gsyVideo);
            mVideo_pause = view.findViewById(R.id.mVideo_pause);
            mVideoClose = view.findViewById(R.id.mVideo_close);
            mVideoTitle = view.findViewById(R.id.mVideo_title);
            mVideo_rela = view.findViewById(R.id.mVideo_rela);

            // Makes the player fill its parent whatever size the layout file gives it. These
            // params are RelativeLayout params, so the player's parent is expected to be a
            // RelativeLayout.
            RelativeLayout.LayoutParams LayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            gsyVideo.setLayoutParams(LayoutParams);

        }
    }
}
