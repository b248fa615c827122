/*
 * Backs a RecyclerView of full-screen pages, one per episode. Each bind hands the episode, its
 * position and the shared cover to the page's PagerVideoController. setNewData replaces the whole
 * list, and addData appends the next page of episodes.
 */
package uni.UNI8EFADFE.activity.video.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.video.widget.BaseViewHolder;
import uni.UNI8EFADFE.activity.video.widget.PagerVideoController;
import uni.UNI8EFADFE.bean.ListVideoBean;

/**
 * One full-screen page per episode. Each page's PagerVideoController gets its episode, position and
 * the series cover.
 */
public class PagerPlayerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Owned by the adapter. setNewData swaps in a new copy, and addData grows this same list.
     */
    private List<ListVideoBean.DataBean.VideosBean> mData = new ArrayList<>();
    /**
     * The same cover is given to every page, not one per episode.
     */
    private String mCover;

    public PagerPlayerAdapter(List<ListVideoBean.DataBean.VideosBean> data, String cover) {
        setNewData(data, cover);
    }

    /**
     * Shows a copy of data (none when null); the list passed in is left as it is.
     */
    public void setNewData(List<ListVideoBean.DataBean.VideosBean> data, String cover) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        mCover = cover;
        notifyDataSetChanged();
    }

    public void addData(List<ListVideoBean.DataBean.VideosBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // The old size is taken before addAll, so the inserted range begins right after the last
        // old row. Example: 10 rows plus 5 gives rows 10 to 14.
        int start = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public List<ListVideoBean.DataBean.VideosBean> getData() {
        // Returns the live list. Changing it directly skips the notify calls, and the pager will
        // not see the change.
        return mData;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pager_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        PagerVideoController controller = holder.getView(R.id.item_video_pager);
        // The position goes to the controller along with the episode, so the page knows its own
        // index in the list.
        controller.initMediaData(mData.get(position), position, mCover);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
