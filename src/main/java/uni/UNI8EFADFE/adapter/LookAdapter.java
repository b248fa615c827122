/*
 * Binds a list of Classbean class records to single-text rows inflated from look_title_layout,
 * shows each class name and styles one row as selected. Selection starts on row 0 and moves to
 * whatever index setDefSelect stores, which rebinds every row. Taps are passed as the row position
 * to the LookClick listener registered through setLookClic, if one is set.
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

public class LookAdapter extends RecyclerView.Adapter<LookAdapter.Holder> {

    /**
     * Optional receiver of row taps; it stays null until setLookClic is called, and until then
     * taps do nothing.
     */
    private LookClick lookClick;

    public void setLookClic(LookClick lookClic) {
        this.lookClick = lookClic;
    }

    public interface LookClick {
        public void LookClick(int po);
    }

    /**
     * Index of the selected row, or -1 when none has been chosen, in which case onBindViewHolder
     * falls back to highlighting row 0.
     */
    private int defItem = -1;

    public void setDefSelect(int de) {
        this.defItem = de;
        // A full refresh is used because both the newly selected row and the previously selected
        // one must be restyled.
        this.notifyDataSetChanged();
    }

    private ArrayList<Classbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    private Context context;

    /**
     * The list is kept by reference, not copied, so later changes to it show only after the caller
     * notifies the adapter.
     */
    public LookAdapter(ArrayList<Classbean.DataBean.RecordsBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;

    }

    @NonNull
    @Override
    public LookAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.look_title_layout, parent, false);
        return new LookAdapter.Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull LookAdapter.Holder holder, int position) {
        Classbean.DataBean.RecordsBean recordsBean = arrayList.get(position);
        holder.textView.setText(recordsBean.getClassName() + "");
        // Default styling: row 0 gets the selected background with white text, and every other row
        // gets the unselected background with dark grey text.
        if (position == 0) {
            holder.textView.setBackgroundResource(R.drawable.danxuan_item);
            holder.textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.textView.setBackgroundResource(R.drawable.undanxuan_item);
            holder.textView.setTextColor(Color.parseColor("#333333"));
        }
        // An explicit selection overrides the default. For example, after setDefSelect(2), row 2
        // is drawn selected and row 0 goes back to the unselected style.
        if (defItem != -1) {
            if (defItem == position) {
                holder.textView.setBackgroundResource(R.drawable.danxuan_item);
                holder.textView.setTextColor(Color.parseColor("#ffffff"));
            }else{
                holder.textView.setBackgroundResource(R.drawable.undanxuan_item);
                holder.textView.setTextColor(Color.parseColor("#333333"));
            }
        }

        holder.itemView.setTag(position);
        // The listener is sent the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookClick != null) {
                    lookClick.LookClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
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
