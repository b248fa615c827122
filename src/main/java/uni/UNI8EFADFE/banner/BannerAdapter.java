/*
 * Shows a list of level records as banner cards in a RecyclerView, with each card's width set to a
 * fraction of the screen width. The constructor caches the display metrics and the context.
 * onCreateViewHolder inflates the card layout, and the holder looks up its six views once.
 * onBindViewHolder then sizes the background image, loads it through Glide and styles the texts
 * for positions 0 to 3, each with its own colour and background drawable. A change made through
 * setItemWidth only affects cards bound after the call.
 */
package uni.UNI8EFADFE.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;
import java.util.Random;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Bennerbean;
import uni.UNI8EFADFE.utils.MMKVUtils;

public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {
    /**
     * The caller's list is kept by reference, so its size and contents at bind time decide what is
     * shown.
     */
    private List<Bennerbean.DataBean.RecordsBean> data;
    private DisplayMetrics displayMetrics;
    private Context context;

    private Random random = new Random();

    /**
     * Fraction of the screen width given to each card's background image (0.88 means 88 percent).
     */
    private float itemWidth = 0.88f;
    private float ratio = 0.5f;


    public BannerAdapter(List<Bennerbean.DataBean.RecordsBean> data, Context context) {
        this.data = data;
        this.context = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the parent's layout params apply while
        // leaving the attach to RecyclerView.
        View layout = LayoutInflater.from(context).inflate(R.layout.view_banner_item,parent,false);
        return new BannerViewHolder(layout);
    }

    /**
     * The fields each branch touches differ. Position 0 never sets mBannerContent colour, so a
     * recycled holder keeps the value from its earlier bind.
     */
    @Override
    public void onBindViewHolder(BannerViewHolder holder, int position) {
        Bennerbean.DataBean.RecordsBean dataBean = data.get(position);

        // The width is screen pixels times itemWidth, truncated to an int: 1080 × 0.88 = 950.4
        // becomes 950. It is written into the existing layout params object.
        holder.mBanner_lin.getLayoutParams().width = (int) ((displayMetrics.widthPixels) * (itemWidth));
        String levelname  = (String) MMKVUtils.get("level","");

        // Positions above 3 match no branch, so those cards only get the width above and keep the
        // text, colours and image from any earlier bind.
        if (position==0){
            // Every branch loads with the memory cache skipped and DiskCacheStrategy.ALL, so each
            // rebind reads the image from the disk cache or the network rather than from memory.
            Glide.with(context)
                    .load(dataBean.getBackImg())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.mBanner_lin);
            holder.mBannerIden.setTextColor(Color.parseColor("#000000"));
            holder.mBannerIden.setText(dataBean.getTeamLevelName());
            holder.mBannerCode.setText(dataBean.getLevelAchievedDescribe());
            holder.mBannerCodeTxt.setText(dataBean.getLevelShowTitle());
            holder.mBannerCodeTxt.setTextColor(Color.parseColor("#000000"));
            holder.mBannerContent.setText("");
            // Only position 0 shows the progress view. The other branches set it to GONE, which
            // resets a holder recycled from position 0.
            holder.mBannerProgress.setVisibility(View.VISIBLE);
            // The background drawable is chosen by position and not by record data, so reordering
            // the list changes the content but not the style.
            holder.mBannerCode.setBackgroundResource(R.drawable.wancheng_item);
        }
        if (position==1){
            Glide.with(context)
                    .load(dataBean.getBackImg())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.mBanner_lin);
            holder.mBannerIden.setTextColor(Color.parseColor("#7289B5"));
            holder.mBannerIden.setText(dataBean.getTeamLevelName());
            holder.mBannerCode.setText(dataBean.getLevelAchievedDescribe());
            holder.mBannerCodeTxt.setText(dataBean.getLevelShowTitle());
            holder.mBannerCodeTxt.setTextColor(Color.parseColor("#7289B5"));
            holder.mBannerContent.setText(dataBean.getLevelShowContent());
            holder.mBannerContent.setTextColor(Color.parseColor("#7289B5"));
            holder.mBannerProgress.setVisibility(View.GONE);
            holder.mBannerCode.setBackgroundResource(R.drawable.lvtwo_item);
        }

        if (position==2){
            Glide.with(context)
                    .load(dataBean.getBackImg())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.mBanner_lin);

            holder.mBannerIden.setTextColor(Color.parseColor("#FF7D00"));
            holder.mBannerIden.setText(dataBean.getTeamLevelName());
            holder.mBannerCode.setText(dataBean.getLevelAchievedDescribe());
            holder.mBannerCodeTxt.setText(dataBean.getLevelShowTitle());
            holder.mBannerCodeTxt.setTextColor(Color.parseColor("#FF7D00"));
            holder.mBannerContent.setText(dataBean.getLevelShowContent());
            holder.mBannerContent.setTextColor(Color.parseColor("#FF7D00"));
            holder.mBannerProgress.setVisibility(View.GONE);
            holder.mBannerCode.setBackgroundResource(R.drawable.lvthree_item);
        }

        if (position==3){
            Glide.with(context)
                    .load(dataBean.getBackImg())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.mBanner_lin);
            holder.mBannerIden.setTextColor(Color.parseColor("#FFFFFF"));
            holder.mBannerIden.setText(dataBean.getTeamLevelName());
            holder.mBannerCode.setText(dataBean.getLevelAchievedDescribe());
            holder.mBannerCodeTxt.setText(dataBean.getLevelShowTitle());
            holder.mBannerCodeTxt.setTextColor(Color.parseColor("#FFFFFF"));
            holder.mBannerContent.setText(dataBean.getLevelShowContent());
            holder.mBannerContent.setTextColor(Color.parseColor("#FFFFFF"));
            holder.mBannerProgress.setVisibility(View.GONE);
            holder.mBannerCode.setBackgroundResource(R.drawable.lvfour_item);
        }

    }

    @Override
    public int getItemCount() {
        // Item count follows the list size directly, so a list with more than four entries yields
        // cards that only the width step styles.
        return data.size();
    }

    /**
     * Caches the card's child views so binding never repeats findViewById. The image field is
     * bound to the mBanner_backimg id.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder{
        private ImageView     mBanner_lin;
        private TextView mBannerIden;
        private TextView mBannerCode;
        private TextView mBannerCodeTxt;
        private TextView mBannerContent;
        private TextView mBannerProgress;




        public BannerViewHolder(View itemView) {
            super(itemView);
            mBannerIden = itemView.findViewById(R.id.mBanner_iden);
            mBannerCode = itemView.findViewById(R.id.mBanner_code);
            mBannerCodeTxt = itemView.findViewById(R.id.mBanner_code_txt);
            mBannerContent = itemView.findViewById(R.id.mBanner_content);
            mBannerProgress = itemView.findViewById(R.id.mBanner_progress);
            mBanner_lin  = itemView.findViewById(R.id.mBanner_backimg);

        }
    }


    public float getItemWidth() {
        return itemWidth;
    }

    /**
     * Takes effect on the next onBindViewHolder. Cards that are already bound keep their old width
     * until they are bound again.
     */
    public void setItemWidth(float itemWidth) {
        this.itemWidth = itemWidth;
    }

    public float getRatio() {
        return ratio;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
