/*
 * Binds a list of strings to tree_layout rows. Each string is used only to decide whether the
 * row's four upper views are shown; no text or image is taken from it.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.siyamed.shapeimageview.RoundedImageView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;

public class TreeAdapter extends RecyclerView.Adapter<TreeAdapter.Holder> {

    /**
     * Held by reference, not copied. Changes to it appear only after the owner notifies the
     * adapter.
     */
    private ArrayList<String> arrayList;
    private Context context;

    public TreeAdapter(ArrayList<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }


    @NonNull
    @Override
    public TreeAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tree_layout, parent, false);
        return new TreeAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TreeAdapter.Holder holder, int position) {
        // A null element would throw NullPointerException at the contains check below.
        final String s = arrayList.get(position);

        // The substring check runs first, so "12" matches "1". A match hides the two upper text
        // views, the upper dot and the first vertical view. A string containing "2", or anything
        // else, leaves those four views visible.
        holder.shangOne.setVisibility(View.VISIBLE);
        // These views must be reset to visible before the check because rows are recycled. Without
        // the reset, a row bound after a "1" string would stay hidden.
        holder.shangDian.setVisibility(View.VISIBLE);
        holder.shangTwo.setVisibility(View.VISIBLE);
        holder.shuOne.setVisibility(View.VISIBLE);
        if (s.contains("1")){
            holder.shangOne.setVisibility(View.GONE);
            holder.shangDian.setVisibility(View.GONE);
            holder.shangTwo.setVisibility(View.GONE);
            holder.shuOne.setVisibility(View.GONE);
        }else if (s.contains("2")){


        }




    }

    @Override
    public int getItemCount() {

        // Every string in the list yields one row, with no filtering.
        return arrayList.size();
    }


    /**
     * Looks up nine views by id, and only the four upper ones change during binding.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView shangOne;
        private TextView shangDian;
        private TextView shangTwo;
        private TextView shuOne;
        private RoundedImageView img;
        private TextView shuTwo;
        private TextView xiaOne;
        private TextView xiaDian;
        private TextView xiaTwo;

        public Holder(@NonNull View view) {
            super(view);
            shangOne = view.findViewById(R.id.shang_one);
            shangDian = view.findViewById(R.id.shang_dian);
            shangTwo = view.findViewById(R.id.shang_two);
            shuOne = view.findViewById(R.id.shu_one);
            img = view.findViewById(R.id.img);
            shuTwo = view.findViewById(R.id.shu_two);
            xiaOne = view.findViewById(R.id.xia_one);
            xiaDian = view.findViewById(R.id.xia_dian);
            xiaTwo = view.findViewById(R.id.xia_two);
        }
    }
}
