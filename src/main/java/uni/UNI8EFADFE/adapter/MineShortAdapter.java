package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Historybean;
import uni.UNI8EFADFE.bean.Tagbean;
import uni.UNI8EFADFE.utils.Radius;

/**
 * Shows Historybean entries as cover-and-title cards in mine_his_layout rows, showing nine rows at
 * most. Holder caches the image, title and label views. onBindViewHolder loads the cover with
 * Glide, sets the title, and shows or hides a tag label parsed from JSON into Tagbean and colored
 * by Radius.Rradius. Taps send the row position to an optional MineShortClick listener.
 */
public class MineShortAdapter extends RecyclerView.Adapter<MineShortAdapter.Holder> {

    private ArrayList<Historybean.DataBean> arrayList;
    private Context context;

    public class Holder extends RecyclerView.ViewHolder {

        private ImageView mMineRecyImg;
        private TextView mMineRecyTitle;
        private TextView mDetailsLabel;

        public Holder(View itemView) {
            super(itemView);
            mMineRecyImg = itemView.findViewById(R.id.mMine_recy_img);
            mMineRecyTitle = itemView.findViewById(R.id.mMine_recy_title);
            // The label view comes from the layout's R.id.label, the same ID used by the series
            // card layout.
            mDetailsLabel = itemView.findViewById(R.id.label);

        }
    }

    public MineShortAdapter(ArrayList<Historybean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.mine_his_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position) {
        Historybean.DataBean dataBean = arrayList.get(position);

        // Glide fetches the cover into the row image and caches both the source and transformed
        // result on disk.
        String cover = dataBean.getCover();
        Glide.with(context)
                .load(cover)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.mMineRecyImg);

        holder.mMineRecyTitle.setText("" + dataBean.getTitle());

        String labelStyle = dataBean.getLabelStyle();
        // An empty labelStyle hides the label. Otherwise it is parsed as Tagbean JSON, its name
        // becomes the text, and its background color list is passed to Radius.Rradius as a String
        // array.
        if (labelStyle.length() > 0) {
            holder.mDetailsLabel.setVisibility(View.VISIBLE);
            Gson gson = new Gson();
            Tagbean tagbean = gson.fromJson(labelStyle, Tagbean.class);
            holder.mDetailsLabel.setText("" + tagbean.getName());
            Radius.Rradius(tagbean.getBgColor().toArray(new String[0]), holder.mDetailsLabel);
        } else {
            holder.mDetailsLabel.setVisibility(View.GONE);
        }

        holder.itemView.setTag(position);

        // Each bind attaches a new listener that captures the current position, replacing the one
        // from the row's previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mineShortClick != null) {
                    mineShortClick.MineShortClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Only the first nine entries appear: 12 entries give 9 rows and 5 entries give 5.
        if (arrayList.size() > 9) {
            return 9;
        } else {
            return arrayList.size();
        }
    }

    /**
     * This stays null until setMineShortClick is called, and taps are ignored while it is null.
     */
    private MineShortClick mineShortClick;

    public interface MineShortClick {
        void MineShortClick(int p);
    }

    public void setMineShortClick(MineShortClick mineShortClick) {
        this.mineShortClick = mineShortClick;
    }

}
