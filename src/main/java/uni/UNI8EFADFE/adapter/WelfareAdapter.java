/*
 * Shows daily sign-in rewards as cards, each with a day label, a reward count stripped of trailing
 * decimal zeros, and an image and background that depend on whether the user has signed in that
 * day. Images load through Glide with the memory cache skipped and full disk caching, so each bind
 * loads from disk or the network rather than memory. Taps report the bound position to the
 * WelfareClick listener.
 */
package uni.UNI8EFADFE.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Signbean;

public class WelfareAdapter extends RecyclerView.Adapter<WelfareAdapter.Holder> {

    Context context;
    ArrayList<Signbean.DataBean.RecordsBean> arrayList;


    public WelfareAdapter(ArrayList<Signbean.DataBean.RecordsBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * This field is public, so it can be assigned directly as well as through the setter; while it
     * is null, taps are ignored.
     */
    public WelfareClick welfareClick;
    public interface WelfareClick {
        void WelfareClick( int position);
    }
    public void setWelfareClick(WelfareClick welfareClick) {
        this.welfareClick = welfareClick;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sign_in, parent,false);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Signbean.DataBean.RecordsBean bean = arrayList.get(position);


        // A signed day loads the sign image with the checked background, and any other day loads
        // the default image with the unchecked background. Both paths set the image and the
        // background, so a recycled holder never keeps the previous day's look.
        if (bean.isUserSignFlag()){
            Glide.with(context)
                    .load(bean.getSignImageUrl())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.mSign_species);
            holder.mSign_back.setBackgroundResource(R.drawable.sign_check);
        }else {
            Glide.with(context)
                    .load(bean.getDefaultImageUrl())
                    .apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(holder.mSign_species);
            holder.mSign_back.setBackgroundResource(R.drawable.sign_uncheck);
        }


        // Examples: a gift ticket of 5.0 becomes "5.0" and is shown as "5"; 2.50 is shown as
        // "2.5".
        String result = removeTrailingZeros(bean.getGiftTicket() + "");
        holder.mSignCounts.setText(result+"");
        // The day number sits between 第 and 天; for example, day 3 becomes "第3天".
        holder.mSignTitle.setText("第"+bean.getWhichDay()+"天");
        holder.itemView.setTag(position);

        // The listener captures the position at bind time and reports that value when tapped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (welfareClick!=null){
                    welfareClick.WelfareClick(position);
                }

            }
        });

    }


    /**
     * Uses the same rule as the VipAdapter copy: trailing zeros are removed only from text
     * containing a dot, then a final dot is dropped, so "10" keeps its zero.
     */
    public static String removeTrailingZeros(String value) {
        if (value.indexOf('.') != -1) {
            value = value.replaceAll("0*$", "");
            value = value.replaceAll("\\.$", "");
        }
        return value;
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView mSignCounts;
        private TextView mSignTitle;//签到第几天
        private LinearLayout mSign_back;//背景
        private ImageView mSign_species; //物品

        public Holder(@NonNull View itemView) {
            super(itemView);

          mSignCounts = itemView.findViewById(R.id.mSign_counts);
          mSignTitle = itemView.findViewById(R.id.mSign_title);//签到第几天
          mSign_back = itemView.findViewById(R.id.mSign_back);//背景
          mSign_species = itemView.findViewById(R.id.mSign_species);//物品

        }
    }


}
