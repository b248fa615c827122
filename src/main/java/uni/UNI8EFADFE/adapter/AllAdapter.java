/*
 * Binds series records into hot_list_layout rows for a BaseRecyclerAdapter list, filling the
 * title, brief description, watch count, episode count and a cover image loaded by Glide. An
 * optional tag label comes from the record's tag JSON, which Gson parses into Bgbean for its text,
 * text colour and background colours. Row taps go to an AllClick listener set through setAllClick,
 * which receives the row position; with no listener set, taps are ignored.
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
import uni.UNI8EFADFE.bean.Allbean;
import uni.UNI8EFADFE.bean.Bgbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;
import uni.UNI8EFADFE.utils.Radius;
import uni.UNI8EFADFE.utils.SysUtils;

public class AllAdapter extends BaseRecyclerAdapter<Allbean.DataBean.RecordsBean> {
    private Context context;
    public AllClick allClick;
    //第二步， 写一个公共的方法
    public void setAllClick(AllClick allClick) {
        this.allClick = allClick;
    }

    public AllAdapter(Context context, List<Allbean.DataBean.RecordsBean> recordsBeans) {
        super(context, R.layout.hot_list_layout, recordsBeans);
        this.context = context;
    }

    /**
     * These view fields are reassigned on every convert call, so they hold only the most recently
     * bound row and should not be read outside convert.
     */
    private RoundedImageView mHotImg;
    private TextView mHotTitle;
    private TextView mHotContent;
    private TextView mHotBoCounts;
    private TextView mHotJiCounts;
    private TextView mLook_content_jb;
    @Override
    protected void convert(BaseViewHolder holder, Allbean.DataBean.RecordsBean rb) {
        mHotImg = holder.getView(R.id.mHot_img);
        mHotTitle = holder.getView(R.id.mHot_title);
        mHotContent = holder.getView(R.id.mHot_content);
        mHotBoCounts = holder.getView(R.id.mHot_bo_counts);
        mHotJiCounts = holder.getView(R.id.mHot_ji_counts);
        mLook_content_jb = holder.getView(R.id.mLook_content_jb);

        // Appending an empty string turns a null tag JSON into the text "null", which the check
        // below hides, as it also hides any value of four characters or fewer, such as "{}" or
        // "[]".
        String cate = rb.getTagJson() + "";
        if(cate.contains("null") || cate.length()<=4){
            mLook_content_jb.setVisibility(View.GONE);
        }else{
            mLook_content_jb.setVisibility(View.VISIBLE);
            Bgbean bgbean = new Gson().fromJson(cate, Bgbean.class);
            // Color.parseColor is only called when the colour contains '#'. Otherwise the layout's
            // original text colour is restored.
            if (mLook_content_jb.getTag(R.id.mLook_content_jb) == null) {
                // The layout's colours are stored once per view, with the view's own id as the tag
                // key, so a recycled row can get them back after an earlier row set a custom
                // colour.
                mLook_content_jb.setTag(R.id.mLook_content_jb, mLook_content_jb.getTextColors());
            }
            if(bgbean.getContentColor().contains("#")){
                mLook_content_jb.setTextColor(Color.parseColor(bgbean.getContentColor()));
            } else {
                mLook_content_jb.setTextColor((ColorStateList) mLook_content_jb.getTag(R.id.mLook_content_jb));
            }
            mLook_content_jb.setText(bgbean.getName()+"");
            // The background colour list is passed as a String array together with the label view.
            Radius.Rradius(bgbean.getBgColor().toArray(new String[]{}),mLook_content_jb);

        }

        mHotBoCounts.setText(SysUtils.formatBigNum(rb.getSeriesWatchTotal()+"") + "人正在看");
        mHotJiCounts.setText("更新至" + rb.getSyncEpisodeNum() + "集");

        Glide.with(context)
                .load(rb.getSeriesPicUrl())
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)).into(mHotImg);
        mHotTitle.setText(rb.getSeriesName()+"");
        mHotContent.setText(rb.getSeriesBriefDescription()+"");

        // The position is read from the holder at tap time instead of being captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (allClick!=null){
                    allClick.AllClick(holder.getPosition());
                }
            }
        });
    }
    //第三步 是定义的接口
    public interface AllClick{
        public void AllClick(int position);
    }
}
