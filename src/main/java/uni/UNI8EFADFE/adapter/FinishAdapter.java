/*
 * Shows a list of finished-series records as rows with a cover image and a name, inflating
 * finish_layout for each row. The list given to the constructor is kept by reference, so the row
 * count and content follow whatever the caller puts in it. A click on a row is forwarded to the
 * FinishClick listener set through setFinishClick, with the position the row was bound at; with no
 * listener set, clicks do nothing.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Finishbean;

public class FinishAdapter extends RecyclerView.Adapter<FinishAdapter.Holder> {

    /**
     * The empty list here is always replaced by the constructor argument.
     */
    private ArrayList<Finishbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private Context context;

    public FinishAdapter(ArrayList<Finishbean.DataBean.RecordsBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.finish_layout, viewGroup, false);
        return new Holder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int i) {
        // The cover is loaded by Glide with the adapter's context, and the series name goes into
        // the title.
        Finishbean.DataBean.RecordsBean recordsBean = arrayList.get(i);
        Glide.with(context).load(recordsBean.getSeriesPicUrl()).into(holder.mFinishImg);
        holder.mFinishTitle.setText(recordsBean.getSeriesName());
        // The bound position is also stored as the row view's tag.
        holder.itemView.setTag(i);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is checked at click time, so a listener set after binding still
                // receives clicks.
                if (finishClick != null) {
                    finishClick.FinishClick(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    private FinishClick finishClick;

    public void setFinishClick(FinishClick finishClick) {
        this.finishClick = finishClick;
    }

    public interface FinishClick {
        void FinishClick(int i);
    }

    public class Holder extends RecyclerView.ViewHolder {

        private RoundedImageView mFinishImg;
        private TextView mFinishTitle;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mFinishImg = itemView.findViewById(R.id.mFinish_img);
            mFinishTitle = itemView.findViewById(R.id.mFinish_title);
        }
    }
}
