/*
 * Binds collect-record rows through BaseRecyclerAdapter's convert hook: name, brief description,
 * cover image and an optional tag badge decoded from each record's tag JSON. The badge is hidden
 * when the JSON text is missing or too short; otherwise Gson turns it into a Bgbean whose name,
 * text colour and background colours style the badge. Row clicks go to the HistoryClick listener
 * with the position looked up at click time.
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
import uni.UNI8EFADFE.bean.CollectRecordbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;
import uni.UNI8EFADFE.utils.Radius;

public class HistoryAdapter extends BaseRecyclerAdapter<CollectRecordbean.DataBean.RecordsBean> {
    /**
     * These view fields are overwritten on every convert call, so they only refer to the row being
     * bound during that call.
     */
    private RoundedImageView mHisImg;
    private TextView mHisTitle;
    private TextView mHisContent;
    private Context context;
    private TextView mLook_content_jb;

    public void setHistoryClick(HistoryClick historyClick) {
        this.historyClick = historyClick;
    }

    public HistoryAdapter(Context context, List<CollectRecordbean.DataBean.RecordsBean> datas) {
        super(context, R.layout.history_layout, datas);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, CollectRecordbean.DataBean.RecordsBean item) {
        mHisImg = holder.getView(R.id.mHis_img);
        mHisTitle = holder.getView(R.id.mHis_title);
        mHisContent = holder.getView(R.id.mHis_content);
        mLook_content_jb = holder.getView(R.id.mLook_content_jb);

        // Prefixing "" turns a null name or description into the text "null" instead of failing.
        mHisTitle.setText("" + item.getSeriesName());
        mHisContent.setText("" + item.getSeriesBriefDescription());
        // The cover is never kept in the memory cache, but all its forms are kept in the disk
        // cache.
        Glide.with(context).load(item.getSeriesPicUrl())
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(mHisImg);

        // A null tag becomes the string "null", which the next check hides.
        String cc = item.getTagJson() + "";

        // For example, "null" is hidden, "{}" has length 2 and is hidden, and any longer text
        // containing "null" anywhere, even inside a value, is also hidden.
        if (cc.contains("null") || cc.length() <= 4) {
            mLook_content_jb.setVisibility(View.GONE);
        } else {
            mLook_content_jb.setVisibility(View.VISIBLE);

            Bgbean payYjsrBean = new Gson().fromJson(cc + "", Bgbean.class);
            // The layout's original text colours are saved once per view in a keyed tag; recycled
            // views keep the tag, so the saved value stays the layout default rather than a colour
            // applied by an earlier row.
            if (mLook_content_jb.getTag(R.id.mLook_content_jb) == null) {
                mLook_content_jb.setTag(R.id.mLook_content_jb, mLook_content_jb.getTextColors());
            }
            // Text colour changes only when contentColor contains "#". Otherwise the layout's
            // original colour is restored.
            if (payYjsrBean.getContentColor().contains("#")) {
                mLook_content_jb.setTextColor(Color.parseColor(payYjsrBean.getContentColor()));
            } else {
                mLook_content_jb.setTextColor((ColorStateList) mLook_content_jb.getTag(R.id.mLook_content_jb));
            }
            mLook_content_jb.setText("" + payYjsrBean.getName());

            //修改圆角矩形色值

            Radius.Rradius(payYjsrBean.getBgColor().toArray(new String[payYjsrBean.getBgColor().size()]), mLook_content_jb);

        }


        // The tag records the position at bind time, while the listener below reads
        // getAdapterPosition at click time, so it reflects the row's current place.
        holder.itemView.setTag(holder.getAdapterPosition());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (historyClick != null) {
                    int i = holder.getAdapterPosition();
                    historyClick.HistoryClick(i);
                }
            }
        });

    }


    private HistoryClick historyClick;

    public interface HistoryClick {
        void HistoryClick(int i);
    }
}
