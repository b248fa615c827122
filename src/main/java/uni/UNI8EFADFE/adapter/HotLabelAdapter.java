/*
 * Shows the series of one ranking section as numbered cards and opens playback when one is tapped.
 * Each card has a cover, title, introduction, rank badge and optional styled label. HotAdapter
 * creates one instance for each bound section and hands it a copied list. Binding fills each card
 * from arrayList. A tap first checks the stored user id: "0" leads to LoginActivity, and any other
 * id starts VideoPlayActivity with the series id.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.bean.Phbean;
import uni.UNI8EFADFE.bean.Tagbean;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.utils.Radius;

public class HotLabelAdapter extends RecyclerView.Adapter<HotLabelAdapter.Holder> {
    private Context context;
    private ArrayList<Phbean.DataBean.SeriesesBean> arrayList;
    public HotLabelAdapter(ArrayList<Phbean.DataBean.SeriesesBean> arrayList,Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_recy_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Phbean.DataBean.SeriesesBean bean = arrayList.get(position);
        holder.title.setText(""+bean.getTitle());
        // Glide loads the cover with its default caching behaviour.
        Glide.with(context).load(bean.getCover()).into(holder.img);
        holder.desc.setText(""+bean.getIntroduce());
        // The badge text is the position plus one. The first three ranks each get their own
        // background, and every later rank shares one. Example: position 0 shows "1" on one_back,
        // and position 5 shows "6" on four_back.
        if(position == 0){
            holder.pos.setBackgroundResource(R.drawable.one_back);
            holder.pos.setText(""+(position+1));
        }else if(position == 1){
            holder.pos.setBackgroundResource(R.drawable.two_back);
            holder.pos.setText(""+(position+1));
        }else if(position == 2){
            holder.pos.setBackgroundResource(R.drawable.three_back);
            holder.pos.setText(""+(position+1));
        }else{
            holder.pos.setBackgroundResource(R.drawable.four_back);
            holder.pos.setText(""+(position+1));
        }
        // A non-empty labelStyle is parsed by Gson as JSON into Tagbean. Its name fills the label,
        // and its colour list is passed to Radius.Rradius. An empty string hides the label, so a
        // recycled card does not keep an old label.
        if (bean.getLabelStyle().length()>0){
            holder.label.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            Tagbean tagbean = gson.fromJson(bean.getLabelStyle(), Tagbean.class);
            holder.label.setText(""+tagbean.getName());
            Radius.Rradius(tagbean.getBgColor().toArray(new String[0]),holder.label);
        }else{
            holder.label.setVisibility(View.GONE);
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SPUtils.getInstance().getUserId().equals("0")){
                    Intent it = new Intent(context, LoginActivity.class);
                    context.startActivity(it);
                }else{
                    Intent it = new Intent(context, VideoPlayActivity.class);
                    // The series id is looked up at tap time, using the position captured at bind.
                    it.putExtra("seriesId",arrayList.get(position).getSeriesId());
                    context.startActivity(it);
                }

            }

        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView allCounts;
        private TextView label;
        private TextView title;
        private TextView desc;
        /**
         * This is the rank badge; its text and background depend only on the position.
         */
        private TextView pos;
        public Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            allCounts = itemView.findViewById(R.id.all_counts);
            label = itemView.findViewById(R.id.label);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
            pos = itemView.findViewById(R.id.pos);
        }
    }
}
