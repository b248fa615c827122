/*
 * Binds class records from Classbean to title chips inflated from looktitle_layout and highlights
 * exactly one chip. Row 0 is highlighted until setDefSelect stores another index, and that call
 * rebinds every row. Taps send the row position to the LookTitleClick listener set through
 * setLookTitleClick, if there is one.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Classbean;

public class LookTitleAdapter extends RecyclerView.Adapter<LookTitleAdapter.Holder> {
    /**
     * Stays null until setLookTitleClick is called, and taps are dropped while it is null.
     */
    private LookTitleClick lookTitleClick;
    /**
     * Selected index. The value -1 means nothing has been chosen, and onBindViewHolder then shows
     * row 0 as selected.
     */
    private int defItem = -1;

    public void setDefSelect(int de) {
        this.defItem = de;
        // Every row is rebound so that the old selection loses its highlight and the new one gains
        // it.
        this.notifyDataSetChanged();
    }

    public interface LookTitleClick {
        public void LookTitleClick(int po);
    }

    public void setLookTitleClick(LookTitleClick lookTitleClick) {
        this.lookTitleClick = lookTitleClick;
    }

    private ArrayList<Classbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private Context context;

    /**
     * The list is kept by reference, not copied, so the adapter reflects the caller's list once it
     * is notified.
     */
    public LookTitleAdapter(ArrayList<Classbean.DataBean.RecordsBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public LookTitleAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.looktitle_layout, parent, false);
        return new LookTitleAdapter.Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull LookTitleAdapter.Holder holder, int position) {
        Classbean.DataBean.RecordsBean recordsBean = arrayList.get(position);
        holder.mLooktitle_txt.setText(recordsBean.getClassName() + "");
        // Default look: row 0 gets the selected background and white text, and the other rows get
        // the unselected background and mid grey text.
        if (position == 0) {
            holder.mLooktitle_txt.setBackgroundResource(R.drawable.danxuan_item);
            holder.mLooktitle_txt.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.mLooktitle_txt.setBackgroundResource(R.drawable.undanxuan_item);
            holder.mLooktitle_txt.setTextColor(Color.parseColor("#666666"));
        }
        // Once a selection exists it replaces the default. With defItem set to 3, only row 3 is
        // white on the selected background, and row 0 turns grey.
        if (defItem != -1) {
            if (defItem == position) {
                holder.mLooktitle_txt.setBackgroundResource(R.drawable.danxuan_item);
                holder.mLooktitle_txt.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.mLooktitle_txt.setBackgroundResource(R.drawable.undanxuan_item);
                holder.mLooktitle_txt.setTextColor(Color.parseColor("#666666"));
            }
        }
        holder.itemView.setTag(position);
        // The position reported on tap is the one captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookTitleClick != null) {
                    lookTitleClick.LookTitleClick(position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mLooktitle_txt;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mLooktitle_txt = itemView.findViewById(R.id.mLooktitle_txt);
        }
    }
}
