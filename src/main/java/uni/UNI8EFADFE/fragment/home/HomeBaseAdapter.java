/*
 * Supplies home adapters with the data list, a shared picture URL and one row layout that is
 * inflated for every view type.
 */
package uni.UNI8EFADFE.fragment.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import uni.UNI8EFADFE.activity.video.widget.BaseViewHolder;
import uni.UNI8EFADFE.bean.HomeAllbean;
import uni.UNI8EFADFE.fragment.BasehomeAdapter;

public abstract class HomeBaseAdapter<T, VH extends BaseViewHolder> extends BasehomeAdapter<T, VH> {

    private int mRLayoutRes;

    /**
     * Starts with null data and an empty picture URL.
     */
    public HomeBaseAdapter(int layoutRes) {
        this(layoutRes, null, "");
    }

    public HomeBaseAdapter(List<HomeAllbean.DataBean.RecordsBean> data, String url) {
        this(0, data, url);
    }

    /**
     * Stores the list and picture URL in fields inherited from the superclass.
     */
    public HomeBaseAdapter(int layoutRes, List<HomeAllbean.DataBean.RecordsBean> data, String getPicurl) {
        super(data);
        this.mData = data;
        this.picUrl = getPicurl;
        this.mRLayoutRes = layoutRes;
    }


    @Override
    protected View getItemTypeView(ViewGroup parent, int viewType) {
        // The layout is not attached to its parent here, because the RecyclerView attaches row
        // views itself.
        return LayoutInflater.from(parent.getContext()).inflate(mRLayoutRes, parent, false);
    }

}
