/*
 * Shows every series in the list as a home_img_title card with cover, title, introduction, episode
 * total and an optional tag label. Holder finds the row's views once and onBindViewHolder fills
 * them from the series at each position. The label is driven by a Gson-parsed Tagbean whose name
 * becomes the text and whose background colors go to Radius.Rradius. Taps send the position to an
 * optional KnxkNewsClick listener.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.bean.Tagbean;
import uni.UNI8EFADFE.utils.Radius;

public class KnxkNewsAdapter extends RecyclerView.Adapter<KnxkNewsAdapter.Holder> {

    private ArrayList<HomeDetailsbean.DataBean.SeriesesBean> arrayList;
    private Context context;

    /**
     * Caches the row's image and four text views when the holder is built, so binds only set their
     * content.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView allCounts;
        private TextView label;
        private TextView title;
        private TextView desc;

        public Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            allCounts = itemView.findViewById(R.id.all_counts);
            label = itemView.findViewById(R.id.label);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
        }
    }


    public KnxkNewsAdapter(ArrayList<HomeDetailsbean.DataBean.SeriesesBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.home_img_title, parent, false);
        return new KnxkNewsAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        HomeDetailsbean.DataBean.SeriesesBean seriesesBean = arrayList.get(position);
        // The title color is not set here, so rows keep the text color given by the layout.
        holder.title.setText("" + seriesesBean.getTitle());
        holder.desc.setText("" + seriesesBean.getIntroduce());
        holder.allCounts.setText("全 " + seriesesBean.getTotalEpisode() + " 集");

        String coverIcon = seriesesBean.getCover();
        // The cover is fetched by Glide with both source and transformed images cached on disk, so
        // scrolling back to a row does not download it again.
        Glide.with(context).load(coverIcon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img);
        String labelStyle = seriesesBean.getLabelStyle();
        // An empty labelStyle hides the label. Otherwise the string must parse as Tagbean JSON
        // carrying a name and a list of background colors.
        if (labelStyle.length() > 0) {
            holder.label.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            Tagbean tagbean = gson.fromJson(labelStyle, Tagbean.class);
            holder.label.setText("" + tagbean.getName());
            Radius.Rradius(tagbean.getBgColor().toArray(new String[0]), holder.label);
        } else {
            holder.label.setVisibility(View.GONE);
        }
        holder.itemView.setTag(position);
        // position is the index captured at bind time, and it is only delivered when a listener
        // has been set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (knxkNewsClick != null) {
                    knxkNewsClick.KnxkNewsClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Unlike the home "all" list, there is no cap here, so all 20 entries appear when the list
        // has 20.
        return arrayList.size();
    }

    /**
     * This stays null until setKnxkNewsClick is called, and taps do nothing while it is null.
     */
    private KnxkNewsClick knxkNewsClick;

    public interface KnxkNewsClick {
        void KnxkNewsClick(int p);
    }

    public void setKnxkNewsClick(KnxkNewsClick knxkNewsClick) {
        this.knxkNewsClick = knxkNewsClick;
    }

}
