/*
 * Shows a row of title strings, highlights one of them and reports taps by position. The
 * highlighted index comes from defItem once setDefSelect has been called, and otherwise from
 * SPUtils' getCounts_title, so a stored choice shows until the caller picks one explicitly.
 * setDefSelect rebinds every row so the old highlight is cleared.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.model.SPUtils;

public class ScreenTitleAdapter extends RecyclerView.Adapter<ScreenTitleAdapter.Holder> {
    private Context context;
    private ArrayList<String> arrayList;
    /**
     * -1 means no explicit selection. Any other value overrides the stored index, and a value
     * outside the list leaves every row unhighlighted.
     */
    private int defItem = -1;

    public ScreenTitleAdapter(ArrayList<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Rebinds the whole list rather than just the changed rows, so it works even though the
     * previous selection is not tracked.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }

    @Override
    public ScreenTitleAdapter.Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.title_layout1, parent, false);
        return new ScreenTitleAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(ScreenTitleAdapter.Holder holder, final int position) {
        final String dataBean = arrayList.get(position);
        holder.mTitleTxt.setText(dataBean + "");
        holder.itemView.setTag(position);
        // For example, with defItem set to 2, row 2 gets white text and its image shown, and every
        // other row turns grey with the image gone, whatever getCounts_title returns. Passing -1
        // to setDefSelect falls back to the stored index.
        if (defItem != -1) {
            if (defItem == position) {
                // Both the colour and the image visibility are set in every branch, so recycled
                // holders never keep a stale highlight.
                holder.mTitleTxt.setTextColor(Color.parseColor("#FFFFFF"));
                holder.mTitleImg.setVisibility(View.VISIBLE);
            } else {
                holder.mTitleTxt.setTextColor(Color.parseColor("#8E949F"));
                holder.mTitleImg.setVisibility(View.GONE);
            }
        } else {
            //选中
            if (position == SPUtils.getInstance().getCounts_title()) {
                holder.mTitleTxt.setTextColor(Color.parseColor("#FFFFFF"));
                holder.mTitleImg.setVisibility(View.VISIBLE);
            } else {
                holder.mTitleTxt.setTextColor(Color.parseColor("#8E949F"));
                holder.mTitleImg.setVisibility(View.GONE);
            }
        }
        // Only the position is passed back. The caller maps it to its own title list.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (videoTitleClick != null) {
                    videoTitleClick.VideoTitleClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mTitleTxt;
        private ImageView mTitleImg;

        public Holder(View itemView) {
            super(itemView);
            mTitleTxt = itemView.findViewById(R.id.mTitle_txt);
            mTitleImg = itemView.findViewById(R.id.mTitle_img);
        }
    }

    private VideoTitleClick videoTitleClick;

    public void setVideoTitleClick(VideoTitleClick videoTitleClick) {
        this.videoTitleClick = videoTitleClick;

    }

    //接口.提供给使用activity的回调方法
    public interface VideoTitleClick {
        public void VideoTitleClick(int position);
    }
}
