/*
 * Lists text titles as selectable tabs and leaves the choice itself to the caller. The tab at
 * index type, given to the constructor, is highlighted until setDefSelect stores another index,
 * which then takes precedence on every bind. setDefSelect rebinds all rows so the change appears
 * at once. Taps report the bound position to the VideoCountsClick listener and do not move the
 * highlight.
 */
package uni.UNI8EFADFE.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;

public class VideoCountsTitleAdapter extends RecyclerView.Adapter<VideoCountsTitleAdapter.Holder> {


    Context context;
    ArrayList<String> arrayList;
    /**
     * Index of the tab highlighted at first; nothing in this class changes it after construction.
     */
    int type;

    public VideoCountsTitleAdapter(ArrayList<String> arrayList, int type, Context context) {
        this.arrayList = arrayList;
        this.type = type;
        this.context = context;
    }

    private VideoCountsClick videoCountsClick;
    public interface VideoCountsClick {
        void VideoCountsClick( int position);
    }
    public void setVideoCountsClick(VideoCountsClick videoCountsClick) {
        this.videoCountsClick = videoCountsClick;
    }

    /**
     * -1 means no override, so the constructor's type decides which tab is highlighted.
     */
    private int defItem = -1;

    public void setDefSelect(int i) {
        this.defItem = i;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.videotitle_layout, parent,false);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, final int position)
    {
        String data = arrayList.get(position);
        // Appending "" turns a null entry into the text "null" instead of passing null to setText.
        holder.mVideoTilteTxt.setText(data+"");
        holder.itemView.setTag(position);

        Log.e("askgfhdsgfhd",type+"");


        // This base styling is applied first and is overwritten below whenever defItem is set.
        // Example: with type 0 and defItem 2, row 0 is styled selected here and then unselected
        // below, and row 2 ends up selected.
        if (position == type)
        {
            holder.mVideoTilteTxt.setBackgroundResource(R.drawable.danxuan_item);
            holder.mVideoTilteTxt.setTextColor(Color.parseColor("#ffffff"));
        }else
        {
            holder.mVideoTilteTxt.setBackgroundResource(R.drawable.undanxuan_item);
            holder.mVideoTilteTxt.setTextColor(Color.parseColor("#000000"));
        }

        // Both branches set the background and the text color, so a recycled holder never keeps
        // the previous row's style.
        if (defItem != -1) {
            if (defItem == position) {
                holder.mVideoTilteTxt.setBackgroundResource(R.drawable.danxuan_item);
                holder.mVideoTilteTxt.setTextColor(Color.parseColor("#ffffff"));
            }else {
                holder.mVideoTilteTxt.setBackgroundResource(R.drawable.undanxuan_item);
                holder.mVideoTilteTxt.setTextColor(Color.parseColor("#000000"));
            }
        }


        // Reports the position captured when this row was bound; a null listener makes the tap do
        // nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoCountsClick!=null){
                    videoCountsClick.VideoCountsClick(position);

                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private TextView mVideoTilteTxt;

        public Holder(@NonNull View itemView) {
            super(itemView);

            mVideoTilteTxt = itemView.findViewById(R.id.mVideo_Tilte_txt);

        }
    }


}
