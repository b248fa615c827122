/*
 * Shows the entries' getWithdrawPlatformName values as rows, each with an icon and a selection
 * mark, and reports taps by position. The icon depends on whether the name contains a fixed text.
 * The mark defaults to row 0 until setDefSelect stores a chosen index. That call rebinds all rows,
 * so exactly the chosen row shows as selected.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.WithListbean;

public class TxAdapter extends RecyclerView.Adapter<TxAdapter.Holder> {
    private Context context;
    private ArrayList<WithListbean.DataBean> arrayList;
    /**
     * -1 means nothing has been chosen yet, so row 0 carries the mark.
     */
    private int defItem = -1;

    public TxAdapter(ArrayList<WithListbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }

    @Override
    public TxAdapter.Holder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tx_item, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        WithListbean.DataBean dataBean = arrayList.get(position);

        holder.mTxTitle.setText(dataBean.getWithdrawPlatformName() + "");
        // Names containing the fixed text get tx_wechat. Every other name, including a null one
        // (which becomes "null"), gets tx_zfb.
        if ((dataBean.getWithdrawPlatformName() + "").contains("微信")) {
            holder.mTxZfb.setImageResource(R.mipmap.tx_wechat);
        } else {
            holder.mTxZfb.setImageResource(R.mipmap.tx_zfb);

        }
        // This default only survives while defItem is -1, because the block below overwrites the
        // mark otherwise.
        if (position == 0) {
            holder.mTxZfbImg.setImageResource(R.mipmap.xy_select);
        } else {
            holder.mTxZfbImg.setImageResource(R.mipmap.xy_unselect);
        }
        // For example, after setDefSelect(1), row 0 is first set to selected and then reset to
        // unselected, and row 1 ends up selected. An index outside the list leaves every row
        // unselected.
        if (defItem != -1) {
            if (defItem == position) {
                holder.mTxZfbImg.setImageResource(R.mipmap.xy_select);
            } else {
                holder.mTxZfbImg.setImageResource(R.mipmap.xy_unselect);
            }
        }
        holder.itemView.setTag(position);
        // The tap passes only the bound position. The caller usually answers by calling
        // setDefSelect with it to move the mark.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (txClick != null) {
                    txClick.TxClick(position);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView mTxZfb;
        private ImageView mTxZfbImg;
        private TextView mTxTitle;

        public Holder(View itemView) {
            super(itemView);
            mTxZfb = itemView.findViewById(R.id.mTx_zfb);
            mTxZfbImg = itemView.findViewById(R.id.mTx_zfb_img);
            mTxTitle = itemView.findViewById(R.id.mTx_title);
        }
    }

    private TxClick txClick;

    /**
     * Read on every tap, so it can be replaced at any time. With it unset, taps are ignored.
     */
    public void setTxClick(TxClick txClick) {
        this.txClick = txClick;

    }

    //接口.提供给使用activity的回调方法
    public interface TxClick {
        public void TxClick(int position);
    }
}
