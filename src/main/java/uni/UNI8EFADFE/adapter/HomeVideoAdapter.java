/*
 * Shows suggested series in home_vide_item rows: cover, display name, brief description and an
 * optional tag badge styled from the record's tag JSON. Tapping a row first reports an event with
 * the series id and name. It then opens the play list for that series when SysUtils.token()
 * returns true, or the login screen otherwise. The list is held by reference, and both binding and
 * clicks read from it at the position the row was bound with.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import uni.UNI8EFADFE.base.AppStatus;
import uni.UNI8EFADFE.bean.Bgbean;
import uni.UNI8EFADFE.bean.HomeAllbean;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.Radius;
import uni.UNI8EFADFE.utils.SysUtils;

public class HomeVideoAdapter extends RecyclerView.Adapter<HomeVideoAdapter.Holder> {
    /**
     * This is the caller's list, not a copy, so getItemCount and the click handler see its current
     * contents.
     */
    private ArrayList<HomeAllbean.DataBean.RecordsBean.SuggestSeriesListBean> arrayList;
    private Context context;

    public HomeVideoAdapter(ArrayList<HomeAllbean.DataBean.RecordsBean.SuggestSeriesListBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.home_vide_item, viewGroup, false);


        return new Holder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int i) {

        final HomeAllbean.DataBean.RecordsBean.SuggestSeriesListBean recordsBean = arrayList.get(i);


        // The image loads with the application object rather than the adapter context, skipping
        // the memory cache and keeping all disk cache variants.
        Glide.with(AppStatus.application).load(recordsBean.getSeriesPicUrl())
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.mHomeVideoImg);
        // The row title is the display name, not the series name.
        holder.mHomeVideoTitle.setText("" + recordsBean.getFrontDisplayName());
        holder.mHomeVideoContent.setText("" + recordsBean.getSeriesBriefDescription());


        String cc = recordsBean.getTagJson() + "";


        // The badge is hidden for "null", for any text containing "null", and for text of four or
        // fewer characters such as "{}"; any other text must be JSON that Gson can map to Bgbean.
        if (cc.contains("null") || cc.length() <= 4) {
            holder.mLookContentJb.setVisibility(View.GONE);
        } else {
            holder.mLookContentJb.setVisibility(View.VISIBLE);

            Bgbean payYjsrBean = new Gson().fromJson(cc + "", Bgbean.class);
            // The first bind of a holder stores the layout's text colours under a keyed tag; later
            // binds of the recycled view fall back to that stored value when the tag has no "#"
            // colour.
            if (holder.mLookContentJb.getTag(R.id.mLook_content_jb) == null) {
                holder.mLookContentJb.setTag(R.id.mLook_content_jb, holder.mLookContentJb.getTextColors());
            }
            if (payYjsrBean.getContentColor().contains("#")) {
                holder.mLookContentJb.setTextColor(Color.parseColor(payYjsrBean.getContentColor()));
            } else {
                holder.mLookContentJb.setTextColor((ColorStateList) holder.mLookContentJb.getTag(R.id.mLook_content_jb));
            }
            holder.mLookContentJb.setText("" + payYjsrBean.getName());
            //修改圆角矩形色值
            Radius.Rradius(payYjsrBean.getBgColor().toArray(new String[payYjsrBean.getBgColor().size()]), holder.mLookContentJb);
        }


        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event report runs before the login check, so taps are reported for
                // logged-out users too.
                Eventreport.seriveId(context, Eventreport.home_new_short_id, arrayList.get(i).getSeriesId() + "", "", arrayList.get(i).getSeriesName() + "");

                // Each click logs the whole list as JSON together with the tapped index.
                Log.e("ssssssss", new Gson().toJson(arrayList) + "====" + i);

                // With a token, the series id goes to PlayListActivity as the string extra "id";
                // for example, id 42 is sent as "42".
                if (SysUtils.token()) {

                    // The intent is built on the application object but started through the
                    // adapter's context.
                    Intent intent = new Intent(AppStatus.application, PlayListActivity.class);
                    intent.putExtra("id", "" + arrayList.get(i).getSeriesId());
                    context.startActivity(intent);
                } else {
                    Intent intent = new Intent(AppStatus.application, LoginActivity.class);
                    context.startActivity(intent);
                }

            }
        });


    }

    private void initView() {


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * The holder looks up its four views once, when it is created, and each bind reuses them.
     */
    public class Holder extends RecyclerView.ViewHolder {

        private RoundedImageView mHomeVideoImg;
        private TextView mHomeVideoTitle;
        private TextView mHomeVideoContent;
        private TextView mLookContentJb;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mLookContentJb = itemView.findViewById(R.id.mLook_content_jb);
            mHomeVideoImg = itemView.findViewById(R.id.mHome_video_img);
            mHomeVideoTitle = itemView.findViewById(R.id.mHome_video_title);
            mHomeVideoContent = itemView.findViewById(R.id.mHome_video_content);
        }
    }
}
