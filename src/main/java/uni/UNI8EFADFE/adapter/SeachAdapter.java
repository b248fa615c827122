/*
 * Shows search results as cards with a cover, title, introduction and an optional label, and
 * reports the tapped position. The label comes from getLabelStyle. A non-empty value is parsed as
 * JSON into a Tagbean; its name becomes the label text, and its colour list is passed along with
 * the label view to Radius.Rradius. An empty value hides the label. Covers load through Glide with
 * disk caching of both source and decoded images.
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
import uni.UNI8EFADFE.bean.Querybean;
import uni.UNI8EFADFE.bean.Tagbean;
import uni.UNI8EFADFE.utils.Radius;

public class SeachAdapter extends RecyclerView.Adapter<SeachAdapter.Holder> {
    private Context context;
    private ArrayList<Querybean.DataBean> arrayList;

    public SeachAdapter(ArrayList<Querybean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public SeachAdapter.Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.details_item, parent, false);
        return new SeachAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(SeachAdapter.Holder holder, final int position) {
        final Querybean.DataBean dataBean = arrayList.get(position);
        holder.mDetailsName.setText(dataBean.getTitle() + "");
        // Set on every bind, so these cards always show black titles whatever colour the layout
        // declares.
        holder.mDetailsName.setTextColor(Color.parseColor("#000000"));
        holder.mDetailsIntroduction.setText(dataBean.getIntroduce() + "");
        Glide.with(context)
                .load(dataBean.getCover())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mDetailsImg);
        // getLabelStyle must not be null here, since length() is called on it. A non-empty value
        // must be JSON that maps to a Tagbean with a name and a bgColor list.
        if (dataBean.getLabelStyle().length() > 0) {
            holder.mDetailsLabel.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            // A fresh Gson is built on each bind. Malformed JSON makes Gson throw at this line,
            // during binding.
            Tagbean tagbean = gson.fromJson(dataBean.getLabelStyle(), Tagbean.class);
            holder.mDetailsLabel.setText(tagbean.getName() + "");
            // The colour list is copied into a String array of the same size, so an empty list
            // passes a zero-length array.
            Radius.Rradius(tagbean.getBgColor().toArray(new String[tagbean.getBgColor().size()]), holder.mDetailsLabel);
        } else {
            // Hiding the label here matters because a recycled card may still show a previous
            // result's label.
            holder.mDetailsLabel.setVisibility(View.GONE);
        }
        holder.itemView.setTag(position);
        // The tap reports the bound position to the listener set through setSeachClick. With none
        // set, the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (seachClick != null) {
                    seachClick.SeachClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView mDetailsImg;
        private TextView mDetailsLabel;
        private TextView mDetailsName;
        private TextView mDetailsIntroduction;
        private TextView mDetailsPlay;

        public Holder(View itemView) {
            super(itemView);
            mDetailsImg = itemView.findViewById(R.id.mDetails_img);
            mDetailsLabel = itemView.findViewById(R.id.label);

            mDetailsName = itemView.findViewById(R.id.mDetails_name);
            mDetailsPlay = itemView.findViewById(R.id.mDetails_play);
            mDetailsIntroduction = itemView.findViewById(R.id.mDetails_introduction);
        }
    }

    private SeachClick seachClick;

    public void setSeachClick(SeachClick seachClick) {
        this.seachClick = seachClick;

    }

    //接口.提供给使用activity的回调方法
    public interface SeachClick {
        public void SeachClick(int position);
    }
}
