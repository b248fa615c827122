/*
 * Shows search result series in hot_list_layout rows through BaseRecyclerAdapter's convert hook.
 * Each row gets a cover, name, description, watcher count, latest episode and an optional tag
 * badge parsed from JSON with Gson. The view fields are pointed at the current row's views on
 * every convert call, so they are only valid during that call. Taps on a row go to the AllClick
 * callback set through setAllClick.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.gson.Gson;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Bgbean;
import uni.UNI8EFADFE.bean.Seachbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;
import uni.UNI8EFADFE.utils.Radius;
import uni.UNI8EFADFE.utils.SysUtils;

public class SeachDataAdapter extends BaseRecyclerAdapter<Seachbean.DataBean.RecordsBean> {
    
    private Context context;
    private RoundedImageView mHotImg;
    private TextView mHotTitle;
    private TextView mHotContent;
    private TextView mHotBoCounts;
    private TextView mHotJiCounts;
    private TextView mLook_content_jb;
    

    public SeachDataAdapter(Context context, List<Seachbean.DataBean.RecordsBean> list) {
        super(context, R.layout.hot_list_layout, list);

        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, Seachbean.DataBean.RecordsBean seachdatabean) {
        mHotImg = holder.itemView.findViewById(R.id.mHot_img);
        mHotTitle = holder.itemView.findViewById(R.id.mHot_title);
        mHotContent = holder.itemView.findViewById(R.id.mHot_content);
        mHotBoCounts = holder.itemView.findViewById(R.id.mHot_bo_counts);
        mHotJiCounts = holder.itemView.findViewById(R.id.mHot_ji_counts);
        //标签
        mLook_content_jb = (TextView) holder.getView(R.id.mLook_content_jb);


        //标签
        String mTagJson = "" + seachdatabean.getTagJson();
        // Concatenating with "" turns a null tag into the text "null", and this test catches it.
        // Strings of four characters or fewer, such as "{}" or "[]", are also treated as having no
        // tag.
        if (mTagJson.contains("null") || mTagJson.length() <= 4) {
            mLook_content_jb.setVisibility(View.GONE);

        } else {
            mLook_content_jb.setVisibility(View.VISIBLE);
            Bgbean bgbean = new Gson().fromJson(mTagJson, Bgbean.class);
            // The first time this view shows a tag, its default text colours are saved under a
            // keyed tag. Later rows whose colour has no '#' restore them. Without this step, a
            // recycled view would keep the previous row's colour.
            if (mLook_content_jb.getTag(R.id.mLook_content_jb) == null) {
                mLook_content_jb.setTag(R.id.mLook_content_jb, mLook_content_jb.getTextColors());
            }
            // Only values that contain '#', such as "#FF5500", are parsed as a colour. If
            // Color.parseColor cannot read such a value, it throws IllegalArgumentException.
            if (bgbean.getContentColor().contains("#")) {
                mLook_content_jb.setTextColor(Color.parseColor(bgbean.getContentColor()));
            } else {
                mLook_content_jb.setTextColor((ColorStateList) mLook_content_jb.getTag(R.id.mLook_content_jb));
            }
            mLook_content_jb.setText("" + bgbean.getName());
            // Hands the badge's background colour strings to Radius.Rradius as an array, together
            // with the badge view.
            Radius.Rradius(bgbean.getBgColor().toArray(new String[bgbean.getBgColor().size()]), mLook_content_jb);

        }
        // The count is turned into a string before SysUtils.formatBigNum formats it. The suffix
        // reads "people are watching".
        mHotBoCounts.setText(SysUtils.formatBigNum(seachdatabean.getSeriesWatchCount() + "") + "人正在看");
        mHotJiCounts.setText("更新至" + seachdatabean.getSyncEpisodeNum() + "集");
        //圆图
        RequestOptions options = new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Skips the memory cache but keeps disk caching (DiskCacheStrategy.ALL), so each bind
        // loads the cover again from disk or the network.
        Glide.with(context).load(seachdatabean.getSeriesPicUrl()).apply(options).into(mHotImg);
        //热播名称
        mHotTitle.setText("" + seachdatabean.getSeriesName());
        //热播名描述
        mHotContent.setText("" + seachdatabean.getSeriesBriefDescription());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (allClick!= null) {
                    // Reads the holder's position at click time, so the index stays right even if
                    // rows have moved since binding.
                    allClick.AllClick(holder.getPosition());
                }



            }
        });
    }

    public interface AllClick {
        void AllClick(int position);
    }

    /**
     * Public and may be null. The click handler checks it before calling it.
     */
    public AllClick allClick;

    public void setAllClick(AllClick allClick) {
        this.allClick = allClick;
    }

}
