/*
 * Shows the payment menu options as a selectable list and highlights one of them. Rows come from
 * arrayList. The highlighted row is decided by defItem, which setDefSelect sets; while nothing is
 * chosen it depends on whether myq_array has entries. A tap is only forwarded to the DayClick
 * callback with the row position, so the caller picks the new selection and reports it back
 * through setDefSelect.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Vipbean;
import uni.UNI8EFADFE.utils.AppUtils;

public class DayAdapter extends RecyclerView.Adapter<DayAdapter.Holder> {
    private Context context;
    private ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> arrayList;
    /**
     * Only its size is read: any entry at all turns off the default highlight on the first row.
     */
    private ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> myq_array;
    public DayClick dayClick;
    /**
     * -1 means no explicit selection; any other value is the position to highlight.
     */
    private int defItem = -1;

    public DayAdapter(ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> arrayList,ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> myq_array ,Context context) {
        this.arrayList = arrayList;
        this.myq_array = myq_array;
        this.context = context;
    }
    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        // Every row has to be rebound so that the previously highlighted row switches back to the
        // unselected background.
        notifyDataSetChanged();
    }
    public void setDayClick(DayClick dayClick) {
        this.dayClick = dayClick;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_day_layout, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Vipbean.DataBean.PaymentMenuResponsesBean dataBean = arrayList.get(position);
        holder.mVipDayDate.setText(""+dataBean.getPaymentTag());
        // The price is converted by AppUtils.scoreToYuan before the currency sign is added in
        // front of it.
        holder.mVipDayPrice.setText("￥"+AppUtils.scoreToYuan(dataBean.getPrice()));
        holder.mVipDayTag.setText(dataBean.getTag() == null ? "" : ""+dataBean.getTag());
        // An empty or missing tag hides the tag view.
        if(dataBean.getTag() != null && (dataBean.getTag()+"").length()>0){
            holder.mVipDayTag.setVisibility(View.VISIBLE);
        }else{
            holder.mVipDayTag.setVisibility(View.GONE);
        }
        holder.itemView.setTag(position);
        // Every branch sets a background, so a recycled row never keeps an old highlight. Example
        // with three rows: if defItem is -1 and myq_array is empty, row 0 gets the selected
        // background and rows 1 and 2 the unselected one. If myq_array has entries, all three rows
        // are unselected. After setDefSelect(2), only row 2 is selected.
        if (defItem != -1) {
            if (defItem==position){
                holder.mVipDayRela.setBackgroundResource(R.drawable.vip_two_select);
            }else{
                holder.mVipDayRela.setBackgroundResource(R.drawable.vip_one_unselect);
            }
        } else {
            if (myq_array.size()>0){
                holder.mVipDayRela.setBackgroundResource(R.drawable.vip_one_unselect);
            }else{
                if (position==0){
                    holder.mVipDayRela.setBackgroundResource(R.drawable.vip_two_select);
                }else{
                    holder.mVipDayRela.setBackgroundResource(R.drawable.vip_one_unselect);
                }
            }

        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(dayClick!=null){
                    // The callback receives the position captured when this row was bound.
                    dayClick.DayClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // arrayList must not be null at this point.
        return arrayList.size();
    }

    public interface DayClick{
        void DayClick(int position);
    }

    public class Holder extends RecyclerView.ViewHolder {
        private RelativeLayout mVipDayRela;
        private TextView mVipDayDate;
        private TextView mVipDayTag;
        private TextView mVipDayPrice;
        public Holder(View itemView) {
            super(itemView);
            mVipDayRela = itemView.findViewById(R.id.mVip_day_rela);
            mVipDayPrice = itemView.findViewById(R.id.mVip_day_price);
            mVipDayDate = itemView.findViewById(R.id.mVip_day_date);
            mVipDayTag = itemView.findViewById(R.id.mVip_day_tag);
        }
    }
}
