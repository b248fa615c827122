/*
 * Shows each episode as a full-size player row with its title, a close button and a pause icon. A
 * close tap reports the bound position to the CloseClick listener. Tapping the player toggles
 * between paused and playing, keeps a shared "pause" value in MMKV in step, and posts a BusEvent
 * over EventBus. Each bind resets the shared value to "0" and hides the pause icon, so a rebound
 * or recycled row starts in the playing state.
 */
package uni.UNI8EFADFE.adapter;

import android.annotation.SuppressLint;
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

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.Holder> {


    Context context;
    ArrayList<ListVideoBean.DataBean.VideosBean> arrayList;



    public VideoListAdapter(ArrayList<ListVideoBean.DataBean.VideosBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Optional; while it is null, close taps are ignored.
     */
    private CloseClick closeClick;
    private String tvPic;

    public interface CloseClick {
        void CloseClick( int position);
    }

    public void setCloseClick(CloseClick closeClick) {
        this.closeClick = closeClick;
    }

    @NonNull
    @Override
    public   Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_layout, parent,false);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position)
    {
        ListVideoBean.DataBean.VideosBean bean = arrayList.get(position);

        // The title places the episode number between 第 and 集; for example, episode 5 becomes
        // "第5集".
        holder.mVideoTitle.setText("第"+bean.getVideoEpisodeNum()+"集");

        holder.itemView.setTag(position);
        holder.mVideoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (closeClick!=null){
                    closeClick.CloseClick(position);
                }
            }
        });
        
        //视频暂停 开始
        MMKVUtils.put("pause","0");
        // Hiding the icon here matters because the tap handler treats the icon's visibility as the
        // current state. A recycled holder that kept a visible icon would read the next tap as a
        // resume.
        holder.mVideo_pause.setVisibility(View.GONE);
        // Pause state is taken from this holder's pause icon; the shared "pause" key is still
        // written. A tap while the icon is hidden pauses this player, shows the pause icon and
        // posts 10087. Otherwise it resumes through prepareAsync and posts 10088.
        holder.gsyVideo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String pasuseflag = (String) MMKVUtils.get("pause","");
                // The decision uses this holder's pause icon, not the shared key.
                if (holder.mVideo_pause.getVisibility() != View.VISIBLE)
                {
                    MMKVUtils.put("pause","1");
                    holder.mVideo_pause.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new BusEvent(10087,"",new Object()));

                    // The shared value, the icon and the event are updated before the player
                    // itself is paused.
                    holder.gsyVideo.onPause();
                }else {
                    MMKVUtils.put("pause","0");
                    holder.mVideo_pause.setVisibility(View.GONE);
                    EventBus.getDefault().post(new BusEvent(10088,"",new Object()));
                    holder.gsyVideo.prepareAsync();

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView mVideoClose;
        private TextView mVideoTitle;
        private VideoPlayer gsyVideo;
        private ImageView mVideo_pause;//暂停图标
        private SeekBar mVideoSeekbar;
        private RelativeLayout mVideo_rela;

        public Holder(@NonNull View itemView) {
            super(itemView);
            gsyVideo = itemView.findViewById(R.id.gsyVideo);
            mVideo_pause = itemView.findViewById(R.id.mVideo_pause);//暂停图标
            mVideoClose = itemView.findViewById(R.id.mVideo_close);
            mVideoTitle = itemView.findViewById(R.id.mVideo_title);
            mVideo_rela = itemView.findViewById(R.id.mVideo_rela);

            // Forces the player to fill its parent RelativeLayout in both directions, replacing
            // whatever size the layout file gave it.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            gsyVideo.setLayoutParams(lp);
        }
    }

}
