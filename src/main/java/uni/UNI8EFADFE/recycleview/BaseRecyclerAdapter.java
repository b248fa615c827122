package uni.UNI8EFADFE.recycleview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uni.UNI8EFADFE.databinding.RecyclerLoadDoneTipBinding;
import uni.UNI8EFADFE.databinding.RecyclerLoadMoreFooterBinding;

/**
 * Adapter of a PullRecyclerView: one row layout bound by convert for each data item, then at most
 * one footer row, either the "loading more" footer or the "no more data" tip, which PullRecyclerView
 * switches. The data list is read directly, so changes to it show after a notify call.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_LOAD_MORE_FOOTER = 1;
    public static final int TYPE_LOAD_DONE_TIP = 2;

    protected Context mContext;
    protected int mLayoutResId;
    protected List<T> mDatas;

    private boolean showLoadMoreFooter;
    private boolean showLoadDoneTip;
    /** Minimum height of the load-done tip row, in pixels. */
    private int loadDoneTipHeight;

    public BaseRecyclerAdapter(Context context, @LayoutRes int layoutResId, List<T> datas) {
        this.mContext = context;
        this.mLayoutResId = layoutResId;
        this.mDatas = datas;
    }

    /**
     * Binds one data item into its row.
     */
    protected abstract void convert(BaseViewHolder holder, T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_LOAD_MORE_FOOTER) {
            RecyclerLoadMoreFooterBinding footer = RecyclerLoadMoreFooterBinding.inflate(inflater, parent, false);
            footer.footer.setText("正在加载...");
            return new BaseViewHolder(footer.getRoot());
        }
        if (viewType == TYPE_LOAD_DONE_TIP) {
            RecyclerLoadDoneTipBinding tip = RecyclerLoadDoneTipBinding.inflate(inflater, parent, false);
            tip.doneTipTv.setText("没有更多了");
            return new BaseViewHolder(tip.getRoot());
        }
        return new BaseViewHolder(inflater.inflate(mLayoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_LOAD_DONE_TIP) {
            holder.itemView.setMinimumHeight(loadDoneTipHeight);
        } else if (viewType == TYPE_ITEM) {
            convert((BaseViewHolder) holder, mDatas.get(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getDataCount()) {
            return TYPE_ITEM;
        }
        return showLoadMoreFooter ? TYPE_LOAD_MORE_FOOTER : TYPE_LOAD_DONE_TIP;
    }

    @Override
    public int getItemCount() {
        return getDataCount() + (showLoadMoreFooter || showLoadDoneTip ? 1 : 0);
    }

    /**
     * Number of data rows, which is also the position the footer row takes.
     */
    public int getDataCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * True for the footer row (load-more footer or load-done tip).
     */
    public boolean isFooter(int position) {
        return position >= getDataCount();
    }

    /**
     * Shows or hides the "loading more" footer. While it shows, the load-done tip does not.
     */
    public void showLoadMoreFooter(boolean show) {
        if (showLoadMoreFooter != show) {
            showLoadMoreFooter = show;
            notifyDataSetChanged();
        }
    }

    /**
     * Shows or hides the "no more data" tip row, at least heightPx tall.
     */
    public void showLoadDoneTip(boolean show, int heightPx) {
        if (showLoadDoneTip != show || loadDoneTipHeight != heightPx) {
            showLoadDoneTip = show;
            loadDoneTipHeight = heightPx;
            notifyDataSetChanged();
        }
    }
}
