/*
 * Lists series with a cover, title, introduction and formatted view count, and forwards taps to an
 * optional DetailsClick callback. onCreateViewHolder inflates details_item, Holder looks up its
 * four views once, and onBindViewHolder fills them from arrayList at the bound position. The
 * adapter starts no screens itself: the callback receives the position, and the caller looks up
 * the item.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.utils.SysUtils;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.Holder> {
    private Context context;
    private ArrayList<HomeDetailsbean.DataBean.SeriesesBean> arrayList;
    /**
     * This can stay null, in which case taps do nothing.
     */
    private DetailsClick detailsClick;
    public void setDetailsClick(DetailsClick detailsClick) {
        this.detailsClick = detailsClick;
    }
    public DetailsAdapter(ArrayList<HomeDetailsbean.DataBean.SeriesesBean> arrayList,Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.details_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        HomeDetailsbean.DataBean.SeriesesBean dataBean = arrayList.get(position);
        holder.mDetailsName.setText(""+dataBean.getTitle());
        holder.mDetailsIntroduction.setText(""+dataBean.getIntroduce());
        Glide.with(context).load(dataBean.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.mDetailsImg);
        // The view count is turned into a string, shortened by SysUtils.formatBigNum, and followed
        // by a fixed suffix.
        holder.mDetailsPlay.setText(SysUtils.formatBigNum(""+dataBean.getViewCount())+"热度");
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(detailsClick!=null){
                    // The position was captured at bind time and indexes the same list object that
                    // the caller passed to the constructor.
                    detailsClick.DetailsClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list is used without a null check, so the constructor must receive a non-null list.
        return arrayList.size();
    }

    public interface DetailsClick{
        /**
         * Receives the position of the tapped row.
         */
        void DetailsClick(int p);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView mDetailsImg;
        private TextView mDetailsName;
        private TextView mDetailsPlay;
        private TextView mDetailsIntroduction;
        public Holder(View itemView) {
            super(itemView);
            mDetailsImg = itemView.findViewById(R.id.mDetails_img);
            mDetailsName = itemView.findViewById(R.id.mDetails_name);
            mDetailsPlay = itemView.findViewById(R.id.mDetails_play);
            mDetailsIntroduction = itemView.findViewById(R.id.mDetails_introduction);
        }
    }
}
