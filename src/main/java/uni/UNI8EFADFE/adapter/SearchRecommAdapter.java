/*
 * Shows up to nine recommended series as cards with a cover, a name and a description. A tap first
 * records an event whose kind depends on the id string given to the constructor. Then, if
 * SysUtils.token() is true, it opens PlayListActivity for that series; otherwise it opens
 * LoginActivity.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.PlayListActivity;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.bean.Seachbean;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SysUtils;

public class SearchRecommAdapter extends RecyclerView.Adapter<SearchRecommAdapter.Holder> {

    private ArrayList<Seachbean.DataBean.RecordsBean> arrayList;
    private Context context;
    /**
     * Chooses the report event on click. A string containing "1" gives recommend search, else one
     * containing "2" gives home search, else hot search. The checks run in that order, so "12"
     * counts as "1".
     */
    private String id;


    public SearchRecommAdapter(ArrayList<Seachbean.DataBean.RecordsBean> arrayList, Context context, String id) {
        this.arrayList = arrayList;
        this.context = context;
        this.id = id;
    }


    @NonNull
    @Override
    public SearchRecommAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_vide_item, parent, false);
        return new SearchRecommAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchRecommAdapter.Holder holder, int position) {
        Seachbean.DataBean.RecordsBean recordsBean = arrayList.get(position);

        // Skips the memory cache but keeps disk caching, so covers reload from disk or the network
        // on each bind.
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(recordsBean.getSeriesPicUrl()).apply(options).into(holder.mHomeVideoImg);
        // Appending "" shows a null name or description as the text "null".
        holder.mHomeVideoTitle.setText(recordsBean.getSeriesName() + "");
        holder.mHomeVideoContent.setText(recordsBean.getSeriesBriefDescription() + "");

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (id.contains("1")) {
                    Eventreport.null_type(context, Eventreport.recommend_search_shortid);

                } else if (id.contains("2")) {
                    Eventreport.null_type(context, Eventreport.home_search_shortid);

                } else {
                    Eventreport.null_type(context, Eventreport.hot_search_shortid);

                }

                // Logs the whole list as JSON, plus the tapped position, at error level on every
                // click.
                Log.e("ssssssss", new Gson().toJson(arrayList) + "====" + position);
                // If SysUtils.token() returns false, the user goes to LoginActivity and the series
                // is not opened.
                if (SysUtils.token()) {
                    Intent intent = new Intent(context, PlayListActivity.class);
                    // Passes the series id as a String extra under the key "id". A null id becomes
                    // the text "null".
                    intent.putExtra("id", "" + arrayList.get(position).getSeriesId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // Caps the count at nine: 12 records show 9 and 5 records show 5. Records after index
        // eight are never bound.
        if (arrayList.size() >= 9) {
            return 9;
        } else {
            return arrayList.size();
        }


    }


    public class Holder extends RecyclerView.ViewHolder {
        private RoundedImageView mHomeVideoImg;
        private TextView mHomeVideoTitle;
        private TextView mHomeVideoContent;

        public Holder(@NonNull View view) {
            super(view);

            //推荐
            mHomeVideoImg = view.findViewById(R.id.mHome_video_img);
            mHomeVideoTitle = view.findViewById(R.id.mHome_video_title);
            mHomeVideoContent = view.findViewById(R.id.mHome_video_content);

        }
    }


}
