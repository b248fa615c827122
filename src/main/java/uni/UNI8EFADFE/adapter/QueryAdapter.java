/*
 * Shows a list of titles from query_layout rows, with a divider under every row except the last.
 * Taps are reported by position to the QueryClick set through setQueryClick.
 */
package uni.UNI8EFADFE.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Querybean;

public class QueryAdapter extends RecyclerView.Adapter<QueryAdapter.Holder> {
    private ArrayList<Querybean.DataBean> arrayList;
    private Context context;

    public void setQueryClick(QueryClick queryClick) {
        this.queryClick = queryClick;
    }

    /**
     * Null until setQueryClick is called; taps are ignored while it is null.
     */
    private QueryClick queryClick;

    public QueryAdapter(ArrayList<Querybean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    private void initView() {
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.query_layout, parent, false);
        Holder holder = new Holder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") final int position) {
        Querybean.DataBean bean = arrayList.get(position);
        // A null title is shown as the text null because of the empty-string prefix.
        holder.mQueryTitle.setText("" + bean.getTitle());
        // 最后一条不显示分隔线
        if (position + 1 == arrayList.size()) {
            // Example: with three titles, positions 0 and 1 show the divider and position 2 hides
            // it.
            holder.mQueryView.setVisibility(View.GONE);
        } else {
            holder.mQueryView.setVisibility(View.VISIBLE);
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position passed to this bind is forwarded, and it is also stored as the
                // view's tag.
                if (queryClick != null) {
                    queryClick.QueryClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView mQueryTitle;
        private View mQueryView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mQueryTitle = itemView.findViewById(R.id.mQuery_title);
            mQueryView = itemView.findViewById(R.id.mQuery_view);
        }
    }

    public interface QueryClick {
        void QueryClick(int position);
    }
}
