package uni.UNI8EFADFE.fragment;

import java.util.List;

import uni.UNI8EFADFE.activity.video.widget.BaseViewHolder;
import uni.UNI8EFADFE.fragment.adapter.BaseAdapter;

/**
 * A BaseAdapter whose rows are also given picUrl, the picture address of the list.
 */
public abstract class BasehomeAdapter<T, VH extends BaseViewHolder> extends BaseAdapter<T, VH> {
    protected String picUrl;

    public BasehomeAdapter(List data) {
        super(data);
    }

    protected abstract void initItemView(VH holder, int position, T data, String picUrl);

    @Override
    protected void initItemView(VH holder, int position, T data) {
        initItemView(holder, position, data, picUrl);
    }
}
