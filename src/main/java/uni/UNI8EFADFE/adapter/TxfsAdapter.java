package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.WithListbean;
import uni.UNI8EFADFE.databinding.TxfsItemBinding;

/**
 * Withdraw platforms in a horizontal row: icon, name with its bind state, and a frame on the
 * picked one. No row is framed until the user picks, since WithdrawalActivity has no platform
 * until then.
 */
public class TxfsAdapter extends RecyclerView.Adapter<TxfsAdapter.Holder> {
    private Context context;
    private ArrayList<WithListbean.DataBean> arrayList;
    /**
     * -1 means no platform has been picked yet.
     */
    private int defItem = -1;

    public TxfsAdapter(ArrayList<WithListbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Stores the chosen row and redraws all rows so the old frame clears.
     */
    public void setDefSelect(int position) {
        this.defItem = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(TxfsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        WithListbean.DataBean dataBean = arrayList.get(position);
        // The bind state is read on every bind, so the local updates WithdrawalActivity makes
        // after binding or unbinding show on the next redraw.
        if (dataBean.getBindState() == 0) {
            holder.binding.mVipTxfsTxt.setText(dataBean.getWithdrawPlatformName() + "(未绑定)");
        } else {
            holder.binding.mVipTxfsTxt.setText(dataBean.getWithdrawPlatformName() + "(已绑定)");
        }
        // Names containing 微信 get the tx_wechat icon. Every other name gets tx_zfb.
        if ((dataBean.getWithdrawPlatformName() + "").contains("微信")) {
            holder.binding.mVipTxfsImg.setImageResource(R.mipmap.tx_wechat);
        } else {
            holder.binding.mVipTxfsImg.setImageResource(R.mipmap.tx_zfb);
        }
        if (defItem == position) {
            holder.binding.mVipTxfsLin.setBackgroundResource(R.drawable.check_kuang_item);
        } else {
            holder.binding.mVipTxfsLin.setBackgroundResource(R.drawable.uncheck_kuang_item);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position passed here is captured at bind time.
                if (txfsClick != null) {
                    txfsClick.TxfsClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TxfsItemBinding binding;

        public Holder(TxfsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private TxfsClick txfsClick;

    public void setTxfsClick(TxfsClick txfsClick) {
        this.txfsClick = txfsClick;
    }

    //接口.提供给使用activity的回调方法
    public interface TxfsClick {
        public void TxfsClick(int pos);
    }
}
