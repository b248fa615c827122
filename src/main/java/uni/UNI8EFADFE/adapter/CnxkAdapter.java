/*
 * Shows a list of series cards and opens playback when one is tapped. Each card has a cover, a
 * title, an introduction and an optional styled label. onCreateViewHolder inflates cnxk_item and
 * Holder looks up its four views once; onBindViewHolder fills them from mData at the given
 * position. A tap checks the stored user id from SPUtils first: an id of "0" goes to
 * LoginActivity, and any other id starts VideoPlayActivity with the series id.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.bean.Tagbean;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.utils.Radius;
import uni.UNI8EFADFE.utils.RoundImageView;

public class CnxkAdapter extends RecyclerView.Adapter<CnxkAdapter.Holder> {
    private Context context;
    /**
     * The caller's list is kept by reference, so the caller's later changes show up once the
     * adapter is notified.
     */
    protected List<HomeDetailsbean.DataBean.SeriesesBean> mData;

    public CnxkAdapter(Context context,List<HomeDetailsbean.DataBean.SeriesesBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.cnxk_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HomeDetailsbean.DataBean.SeriesesBean dataBean = mData.get(position);
        if (position%2 == 0){
            holder.mHomeVideoTitle.setText(""+dataBean.getTitle());
        }else{
            holder.mHomeVideoTitle.setText(""+dataBean.getTitle());
        }
        // A non-empty labelStyle is a JSON object that Gson parses into Tagbean. Its name becomes
        // the label text, and its background colours go to Radius.Rradius only when the list has
        // at least one entry. An empty string hides the label, so a recycled row does not keep an
        // earlier label.
        if(dataBean.getLabelStyle().length()>0){
            holder.label.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            Tagbean tagbean = gson.fromJson(dataBean.getLabelStyle(), Tagbean.class);
            holder.label.setText(""+tagbean.getName());
            if (tagbean.getBgColor().size()>0){
                Radius.Rradius(tagbean.getBgColor().toArray(new String[0]),holder.label);
            }
        }else{
            holder.label.setVisibility(View.GONE);
        }
        // DiskCacheStrategy.ALL keeps both the downloaded and the resized cover on disk, so a card
        // scrolled back into view loads its cover from the cache.
        Glide.with(context).load(dataBean.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mHomeCnxkImg);
        holder.mHomeVideoContent.setText(""+dataBean.getIntroduce());
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SPUtils.getInstance().getUserId().equals("0")){
                    Intent it = new Intent(context, LoginActivity.class);
                    context.startActivity(it);
                }else{
                    Intent it = new Intent(context, VideoPlayActivity.class);
                    // The series id is read from mData when the card is tapped, using the position
                    // captured at bind.
                    it.putExtra("seriesId",mData.get(position).getSeriesId());
                    context.startActivity(it);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return mData==null?0:mData.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RoundImageView mHomeCnxkImg;
        private TextView mHomeVideoTitle;
        private TextView mHomeVideoContent;
        private TextView label;
        public Holder(View itemView) {
            super(itemView);
            mHomeCnxkImg = itemView.findViewById(R.id.mHome_cnxk_img);
            mHomeVideoTitle = itemView.findViewById(R.id.mHome_video_title);
            mHomeVideoContent = itemView.findViewById(R.id.mHome_video_content);
            label = itemView.findViewById(R.id.label);
        }
    }
}
