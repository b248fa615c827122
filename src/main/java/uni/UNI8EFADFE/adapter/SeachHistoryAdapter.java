/*
 * Lists past search keys as plain text rows, one row per list element, and passes the tapped row's
 * position to the listener set with setHistoryClick. The list is held by reference, so the caller
 * maps the position back to its own list to get the key.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.HistorySeachbean;

public class SeachHistoryAdapter extends RecyclerView.Adapter<SeachHistoryAdapter.Holder> {
    private Context context;
    private ArrayList<HistorySeachbean.DataBean> arrayList;

    public SeachHistoryAdapter(ArrayList<HistorySeachbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @Override
    public SeachHistoryAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.seach_layout, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        HistorySeachbean.DataBean dataBean = arrayList.get(position);
        // Appending "" turns a null key into the text "null" rather than failing.
        holder.mSeachTxt.setText(dataBean.getSearchKey() + "");
        holder.itemView.setTag(position);
        // The listener is looked up on each tap, so a later setHistoryClick takes effect for rows
        // already on screen. With none set, the tap is ignored.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (historyClick != null) {
                    historyClick.HistoryClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mSeachTxt;

        public Holder(View itemView) {
            super(itemView);
            mSeachTxt = itemView.findViewById(R.id.mSeach_txt);
        }
    }


    /**
     * Public, so callers may also assign it directly. It is null until set.
     */
    public HistoryClick historyClick;

    public void setHistoryClick(HistoryClick historyClick) {
        this.historyClick = historyClick;

    }

    //接口.提供给使用activity的回调方法
    public interface HistoryClick {
        public void HistoryClick(int position);
    }
}
