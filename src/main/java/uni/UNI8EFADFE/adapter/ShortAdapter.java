/*
 * Shows history entries as cover cards with a title, an episode count and an optional label, and
 * reports taps by position. The label follows getLabelStyle. A non-empty value is parsed as JSON
 * into a Tagbean whose name is shown and whose colour list goes to Radius.Rradius with the label
 * view. An empty value hides the label. Covers load through Glide with full disk caching, and the
 * description view is never shown in this list.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Historybean;
import uni.UNI8EFADFE.bean.Tagbean;
import uni.UNI8EFADFE.utils.Radius;

public class ShortAdapter extends RecyclerView.Adapter<ShortAdapter.Holder> {
    private Context context;
    private ArrayList<Historybean.DataBean> arrayList;

    public ShortAdapter(ArrayList<Historybean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public ShortAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_img_title, parent, false);
        return new ShortAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(ShortAdapter.Holder holder, final int position) {
        Historybean.DataBean dataBean = arrayList.get(position);
        holder.title.setText(dataBean.getTitle() + "");
        // Forced black on every bind, whatever colour the layout declares.
        holder.title.setTextColor(Color.parseColor("#000000"));
        // Hidden on every bind, so no description appears in this list even on a recycled holder.
        holder.desc.setVisibility(View.GONE);
        // The count is wrapped in fixed text: a total of 30 gives "全 30 集", and a null total would
        // show as "null" inside the same text.
        holder.allCounts.setText("全 " + dataBean.getTotalEpisode() + " 集");
        Glide.with(context)
                .load(dataBean.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.img);
        // getLabelStyle must be non-null. When non-empty, it must be JSON with a name and a
        // bgColor list, or binding fails here.
        if (dataBean.getLabelStyle().length() > 0) {
            holder.label.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            Tagbean tagbean = gson.fromJson(dataBean.getLabelStyle(), Tagbean.class);
            holder.label.setText(tagbean.getName() + "");
            // The colour list is copied into an array sized to it. An empty list yields a
            // zero-length array.
            Radius.Rradius(tagbean.getBgColor().toArray(new String[tagbean.getBgColor().size()]), holder.label);
        } else {
            // Needed for recycled cards that showed a label before.
            holder.label.setVisibility(View.GONE);
        }
        holder.itemView.setTag(position);
        // Taps report the bound position. A null listener makes the tap do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shortClick != null) {
                    shortClick.ShortClick(position);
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
        private TextView desc;
        private TextView allCounts;
        private TextView label;
        private TextView title;

        public Holder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            allCounts = itemView.findViewById(R.id.all_counts);
            label = itemView.findViewById(R.id.label);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.desc);
        }
    }

    private ShortClick shortClick;

    public void setShortClick(ShortClick shortClick) {
        this.shortClick = shortClick;

    }

    //接口.提供给使用activity的回调方法
    public interface ShortClick {
        public void ShortClick(int position);
    }
}
