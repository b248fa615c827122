/*
 * Shows series cards in home_img_title rows, each with a cover, title, introduction, episode total
 * and optional tag label, and never more than nine rows. onCreateViewHolder inflates a row and
 * Holder caches its views once. onBindViewHolder then fills those views from the series at that
 * position. The label text and background colors come from a JSON string that Gson parses into
 * Tagbean and that is handed to Radius.Rradius. Taps send the row position to an optional
 * KnxkClick listener set through setKnxkClick.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.bean.Tagbean;
import uni.UNI8EFADFE.utils.Radius;

public class KnxkAllAdapter extends RecyclerView.Adapter<KnxkAllAdapter.Holder> {

    /**
     * The list is stored as passed, so edits the caller makes to it show up on the next bind or
     * notify call.
     */
    private ArrayList<HomeDetailsbean.DataBean.SeriesesBean> arrayList;
    private Context context;

    /**
     * Looks up the five child views once when the row is created, so later binds reuse them
     * without searching the view tree.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private TextView label;
        private TextView title;
        private TextView desc;
        private TextView allCounts;
        private ImageView img;

        public Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            allCounts = itemView.findViewById(R.id.all_counts);
            label = itemView.findViewById(R.id.label);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
        }
    }

    public KnxkAllAdapter(ArrayList<HomeDetailsbean.DataBean.SeriesesBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.home_img_title, parent, false);
        return new KnxkAllAdapter.Holder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        HomeDetailsbean.DataBean.SeriesesBean seriesesBean = arrayList.get(position);
        holder.title.setText("" + seriesesBean.getTitle());
        // The title color is set on every bind, so a reused row always shows black titles.
        holder.title.setTextColor(Color.parseColor("#000000"));
        holder.desc.setText("" + seriesesBean.getIntroduce());
        holder.allCounts.setText("全 " + seriesesBean.getTotalEpisode() + " 集");

        String coverIcon = seriesesBean.getCover();
        // Glide loads the cover URL into the row image, and DiskCacheStrategy.ALL keeps both the
        // source data and the transformed result on disk.
        Glide.with(context).load(coverIcon).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.img);
        String labelStyle = seriesesBean.getLabelStyle();
        // An empty label style hides the label. A nonempty one is parsed as Tagbean JSON: its name
        // becomes the label text and its background color list goes to Radius.Rradius as a String
        // array.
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
        // The listener captures the position at bind time, so a row that moves without being
        // rebound still reports its old index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (knxkClick != null){
                    knxkClick.KnxkClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is capped at nine. With 14 series only the first 9 appear, and with 4
        // series all 4 appear.
        if (arrayList.size() > 9) {
            return 9;
        } else {
            return arrayList.size();
        }
    }

    /**
     * This stays null until setKnxkClick is called, and taps are ignored while it is null.
     */
    private KnxkClick knxkClick;

    public interface KnxkClick {

        void KnxkClick(int p);

    }

    public void setKnxkClick(KnxkClick knxkClick) {
        this.knxkClick = knxkClick;
    }


}
