/*
 * Lists payment methods. Each row gets a name and icon chosen by its pay type id, plus a check
 * image marking the chosen row. The check sits on position 0 until setDefSelect stores a value
 * other than -1, and then follows that position. A tap only reports its position to PayClick; the
 * check moves only when setDefSelect is called.
 */
package uni.UNI8EFADFE.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Vipbean;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.Holder> {
    private ArrayList<Vipbean.DataBean.PayTypeResponsesBean> arrayList;
    private Context context;

    public PaymentAdapter(ArrayList<Vipbean.DataBean.PayTypeResponsesBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    /**
     * Stores the checked position and rebinds every row; -1 returns the check to position 0.
     */
    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }

    private int defItem = -1;

    public void setPayClick(PayClick payClick) {
        this.payClick = payClick;
    }

    public PayClick payClick;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_item_layout, parent, false);
        Holder holder = new Holder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, @SuppressLint("RecyclerView") final int position) {
        Vipbean.DataBean.PayTypeResponsesBean bean = arrayList.get(position);
        // Default pass that sets the check image on every row, so recycled rows are reset.
        if (position == 0) {//第一条默认选择
            holder.mVipSelectImg.setImageResource(R.mipmap.payment_true);
        } else {
            holder.mVipSelectImg.setImageResource(R.mipmap.payment_false);
        }
        // Only three ids are mapped. For any other id this bind sets neither the name nor the
        // icon, so the row keeps what the layout or an earlier bind left.
        if (bean.getPayTypeId() == 5001) {
            holder.mVipName.setText("微信");
            holder.mVipImg.setImageResource(R.mipmap.zf_wx);
        } else if (bean.getPayTypeId() == 5002) {
            holder.mVipName.setText("支付宝");
            holder.mVipImg.setImageResource(R.mipmap.zf_zfb);
        } else if (bean.getPayTypeId() == 5005) {
            holder.mVipName.setText("蚂蚁豆");
            holder.mVipImg.setImageResource(R.mipmap.myd_vip);
        }
        /**
         * 判断默认选择
         */
        if (defItem != -1) {//判断是否有回调，如果有回调就按回调来实现，没有就走默认的
            // A stored selection overrides the default pass. Example: defItem 1 turns position 0
            // back to payment_false and gives position 1 payment_true.
            if (defItem == position) {
                holder.mVipSelectImg.setImageResource(R.mipmap.payment_true);
            } else {//取消勾选
                holder.mVipSelectImg.setImageResource(R.mipmap.payment_false);
            }
        }
        /**
         * 点击事件
         */
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set does nothing.
                if (payClick != null) {
                    payClick.PayClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private ImageView mVipImg;
        private RelativeLayout mVipBack;
        private ImageView mVipSelectImg;
        private TextView mVipName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Looks up the icon, the name text and the check image in pay_item_layout.
            mVipImg = itemView.findViewById(R.id.mVip_img);
            mVipName = itemView.findViewById(R.id.mVip_name);
            mVipSelectImg = itemView.findViewById(R.id.mVip_select);
        }
    }

    public interface PayClick {
        void PayClick(int position);
    }
}
