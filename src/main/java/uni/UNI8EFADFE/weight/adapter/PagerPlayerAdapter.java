package uni.UNI8EFADFE.weight.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.databinding.ItemPagerPlayerBinding;

/**
 * One full-screen page per episode of the series player. Each page's PagerVideoController gets its
 * episode, position and the series cover.
 */
public class PagerPlayerAdapter extends RecyclerView.Adapter<PagerPlayerAdapter.Holder> {
    private List<ListVideoBean.DataBean.EpisodeDetailResponsesBean> mData = new ArrayList<>();
    private String mCover;

    public PagerPlayerAdapter(List<ListVideoBean.DataBean.EpisodeDetailResponsesBean> data, String cover) {
        setNewData(data, cover);
    }

    /**
     * Shows a copy of data (none when null); the list passed in is left as it is.
     */
    public void setNewData(List<ListVideoBean.DataBean.EpisodeDetailResponsesBean> data, String cover) {
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        mCover = cover;
        notifyDataSetChanged();
    }

    public List<ListVideoBean.DataBean.EpisodeDetailResponsesBean> getData() {
        return mData;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemPagerPlayerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.itemVideoPager.initMediaData(mData.get(position), position, mCover);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemPagerPlayerBinding binding;

        Holder(ItemPagerPlayerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
