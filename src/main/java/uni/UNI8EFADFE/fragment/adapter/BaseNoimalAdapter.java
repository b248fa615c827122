/*
 * Base for adapters that inflate one fixed item layout for every view type. It stores the layout
 * resource and passes the data list up to BaseAdapter.
 */
package uni.UNI8EFADFE.fragment.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import uni.UNI8EFADFE.bean.Shortbean;
import uni.UNI8EFADFE.activity.video.widget.BaseViewHolder;

public abstract class BaseNoimalAdapter<T,VH extends BaseViewHolder> extends BaseAdapter<T,VH>{
    private int mRLayoutRes;

    public BaseNoimalAdapter(int rLayoutRes){
        this(rLayoutRes,null);
    }

    /**
     * The list-only constructor leaves the layout id at 0, so inflation in getItemTypeView needs a
     * subclass override in that case.
     */
    public BaseNoimalAdapter(List<Shortbean.DataBean> datas) {
        this(0, datas);
    }

    public BaseNoimalAdapter(int rLayoutRes, List<Shortbean.DataBean> datas) {
        super(datas);
        this.mData = datas;
        mRLayoutRes = rLayoutRes;
        // 因为此处使用mData来调用父类的mData
    }

    @Override
    protected View getItemTypeView(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the caller attaches the view while parent still supplies its
        // layout params.
        return LayoutInflater.from(parent.getContext()).inflate(mRLayoutRes,parent, false);
    }

}
