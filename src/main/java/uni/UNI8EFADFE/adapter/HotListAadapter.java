/*
 * Shows series records in hot_list_layout rows with cover, name, description, formatted watch
 * count, synced episode number and an optional tag badge. It uses its own Holder, which looks up
 * the views once and keeps the badge's layout text colour from creation time. The badge is hidden
 * for tag JSON that is null, contains "null" or has four characters or fewer. Otherwise Gson
 * builds a Bgbean that sets the badge's text, colour and background colours. A click passes the
 * bound position to the listener registered through the method HotListClick.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import uni.UNI8EFADFE.bean.Bgbean;
import uni.UNI8EFADFE.bean.LookDetailsbean;
import uni.UNI8EFADFE.utils.Radius;
import uni.UNI8EFADFE.utils.SysUtils;

public class HotListAadapter extends RecyclerView.Adapter<HotListAadapter.Holder> {
    private ArrayList<LookDetailsbean.DataBean.RecordsBean> arrayList;
    private Context context;

    /**
     * This method shares its name with the interface method, but it only stores the listener that
     * later clicks are sent to.
     */
    public void HotListClick(HotListClick hotListClick) {
        this.hotListClick = hotListClick;
    }

    public HotListAadapter(ArrayList<LookDetailsbean.DataBean.RecordsBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.hot_list_layout, viewGroup, false);


        return new Holder(v);
    }


    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int i) {

        // The list is read by reference, so the index refers to the caller's current list.
        LookDetailsbean.DataBean.RecordsBean recordsBean = arrayList.get(i);

        Glide.with(context).load(recordsBean.getSeriesPicUrl())
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(holder.mHotImg);
        holder.mHotTitle.setText("" + recordsBean.getSeriesName());
        holder.mHotContent.setText("" + recordsBean.getSeriesBriefDescription());

        // The watch total becomes a string, goes through SysUtils.formatBigNum, and then gets a
        // fixed suffix.
        holder.mHotBoCounts.setText(SysUtils.formatBigNum(recordsBean.getSeriesWatchTotal() + "") + "人正在看");
        holder.mHotJiCounts.setText("更新至" + recordsBean.getSyncEpisodeNum() + "集");

        // A null tag becomes "null" and hides the badge, as does short text such as "{}".
        String cc = recordsBean.getTagJson() + "";

        if (cc.contains("null") || cc.length() <= 4) {
            holder.mLook_content_jb.setVisibility(View.GONE);
        } else {
            holder.mLook_content_jb.setVisibility(View.VISIBLE);

            // Text that is not valid Bgbean JSON makes Gson throw, and nothing here catches it.
            Bgbean payYjsrBean = new Gson().fromJson(cc + "", Bgbean.class);
            // Without "#" the layout's own text colour is used.
            if (payYjsrBean.getContentColor().contains("#")) {
                holder.mLook_content_jb.setTextColor(Color.parseColor(payYjsrBean.getContentColor()));
            } else {
                holder.mLook_content_jb.setTextColor(holder.mLookDefaultColors);
            }
            holder.mLook_content_jb.setText("" + payYjsrBean.getName());

            //修改圆角矩形色值

            Radius.Rradius(payYjsrBean.getBgColor().toArray(new String[payYjsrBean.getBgColor().size()]), holder.mLook_content_jb);

        }

        // The bound position is stored as the tag and captured by the listener, so a click reports
        // the index used for this bind.
        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotListClick != null) {
                    hotListClick.HotListClick(i);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private RoundedImageView mHotImg;
        private TextView mHotTitle;
        private TextView mHotContent;
        private TextView mHotBoCounts;
        private TextView mHotJiCounts;
        private TextView mLook_content_jb;
        /**
         * The colours are read once in the constructor, before any bind recolours the badge, so
         * they always hold the layout's colours for the no-"#" branch to restore.
         */
        private ColorStateList mLookDefaultColors;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mHotImg = itemView.findViewById(R.id.mHot_img);
            mHotTitle = itemView.findViewById(R.id.mHot_title);
            mHotContent = itemView.findViewById(R.id.mHot_content);
            mHotBoCounts = itemView.findViewById(R.id.mHot_bo_counts);
            mHotJiCounts = itemView.findViewById(R.id.mHot_ji_counts);
            mLook_content_jb = itemView.findViewById(R.id.mLook_content_jb);
            mLookDefaultColors = mLook_content_jb.getTextColors();
        }
    }


    private HotListClick hotListClick;

    public interface HotListClick {
        void HotListClick(int i);
    }
}
