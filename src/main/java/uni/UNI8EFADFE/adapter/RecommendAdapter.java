/*
 * Binds recommended items into cards. Each card shows a black title, a total-episode line and a
 * cover loaded with Glide. The introduction is set but the view is hidden. An optional label comes
 * from the item's labelStyle JSON string, which is parsed into a Tagbean. Its name becomes the
 * label text, and its bgColor list goes to Radius.Rradius together with the label view. Taps are
 * reported by position to RecommendClick.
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Recommendbean;
import uni.UNI8EFADFE.bean.Tagbean;
import uni.UNI8EFADFE.utils.Radius;

/**
 * -----------
 * | 主页推荐列表
 * -----------
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.Holder> {
    private ArrayList<Recommendbean.DataBean> arrayList;
    private Context context;

    public void setRecommendClick(RecommendClick recommendClick) {
        this.recommendClick = recommendClick;
    }

    private RecommendClick recommendClick;

    public RecommendAdapter(ArrayList<Recommendbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_img_title, parent, false);
        Holder holder = new Holder(v);
        return holder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") final int position) {
        Recommendbean.DataBean bean = arrayList.get(position);
        holder.title.setText("" + bean.getTitle());//标题
        holder.title.setTextColor(Color.parseColor("#000000"));//黑色
        holder.desc.setText("" + bean.getIntroduce());//简介
        // The introduction text is still set, but the view is always hidden here.
        holder.desc.setVisibility(View.GONE);
        // Example: a totalEpisode of 12 gives the text 全 12 集.
        holder.allCounts.setText("全 " + bean.getTotalEpisode() + " 集");//总集数
        // Glide loads the cover into the image view using the adapter's context rather than the
        // parent's.
        Glide.with(context).load(bean.getCover()).into(holder.img);//封面
        holder.itemView.setTag(position);
        // The label is shown only when labelStyle has at least one character. In that case the
        // string is parsed with Gson on every bind.
        if (bean.getLabelStyle().length() > 0) {
            holder.label.setVisibility(View.VISIBLE);
            Tagbean tb = new Gson().fromJson(bean.getLabelStyle(), Tagbean.class);
            holder.label.setText("" + tb.getName());
            // The bgColor list is converted to a String array before being passed with the view to
            // Radius.Rradius.
            Radius.Rradius(tb.getBgColor().toArray(new String[0]), holder.label);
        } else {
            holder.label.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setRecommendClick supplies a listener.
                if (recommendClick != null) {
                    recommendClick.RecommendClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView title;
        private ImageView img;
        private TextView allCounts;
        private TextView desc;
        private TextView label;

        public Holder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            allCounts = itemView.findViewById(R.id.all_counts);
            label = itemView.findViewById(R.id.label);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
        }
    }

    public interface RecommendClick {
        void RecommendClick(int position);
    }
}
