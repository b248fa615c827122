/*
 * Shows at most the first two strings of a tag list as text chips inflated from home_tag_layout,
 * with no click handling. getItemCount caps the count, so RecyclerView never asks onBindViewHolder
 * for an index past 1, and any further tags are not shown.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uni.UNI8EFADFE.R;

public class TagAdapter extends RecyclerView.Adapter<TagAdapter.Holder> {
    private Context context;
    private List<String> list;

    public TagAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public TagAdapter.Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tag_layout, parent, false);
        return new TagAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(TagAdapter.Holder holder, final int position) {
        String dataBean = list.get(position);
        // Appending "" shows a null tag as the text "null" instead of failing.
        holder.mTagTxt.setText(dataBean + "");
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // For example, five tags show tags 0 and 1, one tag shows one chip, and an empty list
        // shows none.
        if (list.size() > 2) {
            return 2;
        } else {
            return list.size();

        }
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mTagTxt;

        public Holder(View itemView) {
            super(itemView);
            mTagTxt = itemView.findViewById(R.id.mTag_txt);
        }
    }

}
