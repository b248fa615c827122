/*
 * Binds series records into hot_list_layout rows through BaseRecyclerAdapter's convert hook: tag
 * badge, cover, name, brief description, watch count and synced episode number. Tag JSON that is
 * null, contains "null" or has at most four characters hides the badge. Otherwise Gson decodes a
 * Bgbean that supplies the badge text, an optional "#" text colour and a background colour array.
 * Clicks report the holder's position to the public HomeDetailsClick listener, if one is set.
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
import uni.UNI8EFADFE.bean.LookDetailsbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;
import uni.UNI8EFADFE.utils.Radius;
import uni.UNI8EFADFE.utils.SysUtils;

public class HomeDetailsAdapter extends BaseRecyclerAdapter<LookDetailsbean.DataBean.RecordsBean> {

    /**
     * These fields are shared across rows and reassigned in each convert, so they only mean
     * something while one row is being bound.
     */
    private RoundedImageView mHotImg;
    private TextView mHotTitle;
    private TextView mHotContent;
    private TextView mHotBoCounts;
    private TextView mHotJiCounts;
    private Context context;
    private TextView mLook_content_jb;

    public void setHomeDetailsClick(HomeDetailsClick homeDetailsClick) {
        this.homeDetailsClick = homeDetailsClick;
    }

    public HomeDetailsAdapter(Context context, List<LookDetailsbean.DataBean.RecordsBean> datas) {
        super(context, R.layout.hot_list_layout, datas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, LookDetailsbean.DataBean.RecordsBean item) {

        mHotImg = holder.getView(R.id.mHot_img);
        mHotTitle = holder.getView(R.id.mHot_title);
        mHotContent = holder.getView(R.id.mHot_content);
        mHotBoCounts = holder.getView(R.id.mHot_bo_counts);
        mHotJiCounts = holder.getView(R.id.mHot_ji_counts);
        mLook_content_jb = holder.getView(R.id.mLook_content_jb);

        // A null tag JSON becomes the text "null" here, so the badge is hidden.
        String cc = item.getTagJson() + "";

        if (cc.contains("null") || cc.length() <= 4) {
            mLook_content_jb.setVisibility(View.GONE);
        } else {
            mLook_content_jb.setVisibility(View.VISIBLE);

            // Text longer than four characters without "null" must be JSON that Gson can map to
            // Bgbean; nothing here catches a parse failure.
            Bgbean payYjsrBean = new Gson().fromJson(cc + "", Bgbean.class);
            // Saving the first-seen colours under the view's own id as key lets later rows with no
            // "#" colour go back to the layout default after a recycled view was recoloured.
            if (mLook_content_jb.getTag(R.id.mLook_content_jb) == null) {
                mLook_content_jb.setTag(R.id.mLook_content_jb, mLook_content_jb.getTextColors());
            }
            // A value such as "#FF0000" is parsed by Color.parseColor; a "#" value it cannot read
            // throws, since nothing catches it.
            if (payYjsrBean.getContentColor().contains("#")) {
                mLook_content_jb.setTextColor(Color.parseColor(payYjsrBean.getContentColor()));
            } else {
                mLook_content_jb.setTextColor((ColorStateList) mLook_content_jb.getTag(R.id.mLook_content_jb));
            }
            mLook_content_jb.setText("" + payYjsrBean.getName());

            //修改圆角矩形色值

            Radius.Rradius(payYjsrBean.getBgColor().toArray(new String[payYjsrBean.getBgColor().size()]), mLook_content_jb);

        }


        Glide.with(context).load(item.getSeriesPicUrl())
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(mHotImg);
        mHotTitle.setText("" + item.getSeriesName());
        mHotContent.setText("" + item.getSeriesBriefDescription());

        // The watch total is turned into a string before SysUtils.formatBigNum, and a fixed suffix
        // follows the result.
        mHotBoCounts.setText(SysUtils.formatBigNum(item.getSeriesWatchTotal() + "") + "人正在看");
        // The synced episode number sits between a fixed prefix and suffix; a null number shows as
        // "null".
        mHotJiCounts.setText("更新至" + item.getSyncEpisodeNum() + "集");


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (homeDetailsClick != null) {
                    // The position is read from the holder when the click happens, not captured at
                    // bind time.
                    int i = holder.getPosition();
                    homeDetailsClick.HomeDetailsClick(i);
                }
            }
        });

    }


    /**
     * This field is public as well as settable through setHomeDetailsClick, and it is only checked
     * when a click happens.
     */
    public HomeDetailsClick homeDetailsClick;

    public interface HomeDetailsClick {
        void HomeDetailsClick(int i);
    }

}
