/*
 * Shows at most the first two strings of a tag list as text chips inflated from home_tag_layout1,
 * without click handling. getItemCount limits the count to two, so only indexes 0 and 1 are ever
 * bound, and later tags are dropped from view.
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

public class TagBlueAdapter extends RecyclerView.Adapter<TagBlueAdapter.Holder> {
    private Context context;
    private List<String> list;

    public TagBlueAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public TagBlueAdapter.Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tag_layout1, parent, false);
        return new TagBlueAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(TagBlueAdapter.Holder holder, final int position) {
        String dataBean = list.get(position);
        // A null tag becomes the text "null" through the "" concatenation rather than throwing.
        holder.mTagTxt.setText(dataBean + "");
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        // For example, four tags give a count of 2, two tags give 2, and an empty list gives 0, so
        // nothing is bound.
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
