/*
 * Binds series records from LookDetailsbean to rows inflated from look_content_layout. Each row
 * has a display name, a cover image loaded by Glide and an optional tag label. The label's content
 * comes from the record's tag JSON, which Gson parses into a Bgbean. That Bgbean supplies the
 * label text, its text colour and the background colours handed to Radius.Rradius. Each Holder
 * remembers the label's inflated text colours so that a recycled row can be restored. Taps report
 * the row position to the optional LookContentClick listener.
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

public class LookContentAdapter extends RecyclerView.Adapter< LookContentAdapter.Holder> {

    /**
     * Null until setLookContentClick is called; until then taps are ignored.
     */
    private LookContentClick lookContentClick;

    public void setLookContentClick(LookContentClick lookContentClick) {
        this.lookContentClick = lookContentClick;
    }

    public interface LookContentClick {
        public void LookContentClick(int po);
    }

    private ArrayList<LookDetailsbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private Context context;

    /**
     * The list is held by reference, so the caller's later edits to it show only after a notify
     * call.
     */
    public LookContentAdapter(ArrayList<LookDetailsbean.DataBean.RecordsBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_content_layout, parent, false);
        return new LookContentAdapter.Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull LookContentAdapter.Holder holder, int position) {
        LookDetailsbean.DataBean.RecordsBean recordsBean = arrayList.get(position);
        holder.mLook_content_title.setText(recordsBean.getFrontDisplayName() + "");

        // Glide skips its in-memory cache for these covers but caches both the source data and the
        // decoded result on disk.
        Glide.with(context).load(recordsBean.getSeriesPicUrl()).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.ALL)).into(holder.mLook_content_icon);
        holder.itemView.setTag(position);

        // Appending "" turns a null tag into the text "null". The next check rejects that,
        // together with any string of four characters or fewer.
        String tagJson = recordsBean.getTagJson() + "";
        if (!tagJson.contains("null") && tagJson.length() > 4) {
            // A usable tag makes the label visible again, because a recycled row may have had it
            // set to GONE.
            holder.mLook_content_jb.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            Bgbean bgbean = gson.fromJson(tagJson, Bgbean.class);
            // The colour is applied only when it contains '#'. Otherwise the label gets back the
            // text colours it was inflated with.
            if (bgbean.getContentColor().contains("#")) {
                holder.mLook_content_jb.setTextColor(Color.parseColor(bgbean.getContentColor()));
            } else {
                holder.mLook_content_jb.setTextColor(holder.mLook_content_jb_colors);
            }
            holder.mLook_content_jb.setText(bgbean.getName() + "");


            // The background colour list is turned into an array and passed with the label view to
            // Radius.Rradius.
            String[] str = bgbean.getBgColor().toArray(new String[]{});
            Radius.Rradius(str, holder.mLook_content_jb);
        } else {
            // With no usable tag the label is removed from the layout (GONE), so it takes no space
            // in the row.
            holder.mLook_content_jb.setVisibility(View.GONE);


        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookContentClick!=null){
                    lookContentClick.LookContentClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mLook_content_title, mLook_content_jb;
        private ColorStateList mLook_content_jb_colors;
        private RoundedImageView mLook_content_icon;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mLook_content_title = itemView.findViewById(R.id.mLook_content_title);
            mLook_content_icon = itemView.findViewById(R.id.mLook_content_icon);
            mLook_content_jb = itemView.findViewById(R.id.mLook_content_jb);
            // This is captured once per holder, before any bind changes the colour, so it holds
            // the colours the layout was inflated with.
            mLook_content_jb_colors = mLook_content_jb.getTextColors();
        }
    }
}
