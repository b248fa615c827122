/*
 * Shows a list of recommended series as RecyclerView rows, each inflated from the finish layout,
 * with a cover image loaded by Glide and the series name as title. Clicking a row sends the
 * position it was bound at to an optional FinishAdapter.FinishClick callback. The list given to
 * the constructor is kept by reference and read directly for binding and counting, so the caller
 * owns it and must notify the adapter after changing it.
 */
package uni.UNI8EFADFE.activity.video.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.FinishAdapter;
import uni.UNI8EFADFE.bean.DetailsRecommedbean;

public class DetailsRecommendAdapter extends RecyclerView.Adapter<DetailsRecommendAdapter.Holder> {
    /**
     * Replaced by the constructor argument, which must not be null because getItemCount calls
     * size() on it.
     */
    private ArrayList<DetailsRecommedbean.DataBean> arrayList = new ArrayList<>();
    private FinishAdapter.FinishClick finishClick;

    public void setFinishClick(FinishAdapter.FinishClick finishClick) {
        this.finishClick = finishClick;
    }

    public DetailsRecommendAdapter(ArrayList<DetailsRecommedbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context=context;
    }
    private Context context;
    /**
     * A separate interface from FinishAdapter.FinishClick, which is the type that setFinishClick
     * accepts and that row clicks call.
     */
    public interface FinishClick {
        public void FinishClick(int position);
    }

    @Override
    public DetailsRecommendAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.finish_layout,parent,false);
        Holder holder=new Holder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(DetailsRecommendAdapter.Holder holder, final int position) {

        DetailsRecommedbean.DataBean dataBean = arrayList.get(position);
        Glide.with(context).load(dataBean.getSeriesPicUrl()).into(holder.mFinishImg);
        holder.mFinishTitle.setText(dataBean.getSeriesName());
        // Tags the row with its adapter position so code holding only the view can read which item
        // it shows.
        holder.itemView.setTag(position);
        // A listener is set on every bind and captures that bind's position, so a reused row
        // reports its new item. Clicks are ignored while no callback is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finishClick!=null) {
                    finishClick.FinishClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Looks up the cover and title views once per inflated row, so each bind only sets their
     * content.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private RoundedImageView mFinishImg;
        private TextView mFinishTitle;

        public Holder(View itemView) {
            super(itemView);
            mFinishImg = itemView.findViewById(R.id.mFinish_img);
            mFinishTitle = itemView.findViewById(R.id.mFinish_title);
        }
    }
}
