/*
 * Lists the channel rows from the list passed in, styles the selected row, and reports taps by
 * position through LookClick. The caller decides what a tap means. It usually calls setDefSelect
 * with the tapped position, which restyles every row.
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
import uni.UNI8EFADFE.bean.Channelbean;

/**
 * The 剧场 channel names in a single-choice row. Same selection rules as LookAdapter: row 0 is
 * drawn selected until setDefSelect picks another row.
 */
public class KnxkAdapter extends RecyclerView.Adapter<KnxkAdapter.Holder> {

    /**
     * Optional. Taps do nothing until it is set.
     */
    private LookClick lookClick;

    public void setLookClic(LookClick lookClic) {
        this.lookClick = lookClic;
    }

    public interface LookClick {
        public void LookClick(int p);
    }

    /**
     * -1 means nothing has been picked explicitly, so row 0 is drawn as selected by default.
     */
    private int defItem = -1;

    /**
     * Redraws every row, so the old selection loses its style. -1 goes back to row 0 as the
     * default.
     */
    public void setDefSelect(int de) {
        this.defItem = de;
        this.notifyDataSetChanged();
    }

    /**
     * Held by reference, so a caller that changes this list must notify the adapter itself.
     */
    private ArrayList<Channelbean.DataBean> arrayList;
    private Context context;

    public KnxkAdapter(ArrayList<Channelbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public KnxkAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_title_layout, parent, false);
        return new KnxkAdapter.Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull KnxkAdapter.Holder holder, int position) {
        Channelbean.DataBean bean = arrayList.get(position);
        // Appending "" shows a null channel name as the text "null" instead of throwing.
        holder.textView.setText(bean.getChannelName() + "");
        // Default styling first: row 0 is selected. Example: with defItem 2, row 0 is first styled
        // selected here and then reset below, and row 2 ends up as the only selected row.
        if (position == 0) {
            holder.textView.setBackgroundResource(R.drawable.danxuan_item);
            holder.textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.textView.setBackgroundResource(R.drawable.undanxuan_item);
            holder.textView.setTextColor(Color.parseColor("#333333"));
        }
        // An explicit selection overrides the row-0 default above.
        if (defItem != -1) {
            if (defItem == position) {
                holder.textView.setBackgroundResource(R.drawable.danxuan_item);
                holder.textView.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.textView.setBackgroundResource(R.drawable.undanxuan_item);
                holder.textView.setTextColor(Color.parseColor("#333333"));
            }
        }

        // Tags the row with its position.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookClick != null) {
                    // The position is captured at bind time; it stays correct only while rows are
                    // refreshed by full redraws like setDefSelect.
                    lookClick.LookClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The caller's list must not be null, or this throws.
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView textView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.mLook_title);
        }
    }
}
