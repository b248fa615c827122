/*
 * Shows at most the first two strings of a list as tag chips in bq_item1 rows, with no click
 * handling.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;

/**
 * -----------------------------
 * | 标签列表，最多显示2条
 * -----------------------------
 */
public class RecommBqAdapter extends RecyclerView.Adapter<RecommBqAdapter.Holder> {
    private Context context;
    private ArrayList<String> arrayList;

    public RecommBqAdapter(ArrayList<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bq_item1, parent, false);
        Holder holder = new Holder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Only positions below getItemCount are bound, so entries past index 1 are never read.
        String s = arrayList.get(position);
        holder.mBq_txt.setText("" + s);
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at two. Example: five tags give two rows, one tag gives one row, and
        // an empty list gives none.
        if (arrayList.size() <= 2) {
            return arrayList.size();
        } else {
            return 2;
        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mBq_txt;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mBq_txt = itemView.findViewById(R.id.mBq_txt);
        }
    }
}
