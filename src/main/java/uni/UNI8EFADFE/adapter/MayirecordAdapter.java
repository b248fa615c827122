/*
 * Shows one record_item row per Withdrawalbean record, each with a transaction description, an
 * amount and a creation time. The row layout and data list are handed to BaseRecyclerAdapter, and
 * this class supplies convert to fill a row from its record.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Withdrawalbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;

public  class MayirecordAdapter extends BaseRecyclerAdapter<Withdrawalbean.DataBean.RecordsBean> {
    private TextView mRecord_title,mRecord_price,mRecord_code;
    public MayirecordAdapter(Context context, List<Withdrawalbean.DataBean.RecordsBean> datas) {
        super(context, R.layout.record_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Withdrawalbean.DataBean.RecordsBean item) {
        // The three views are looked up again on each convert rather than kept in the holder, and
        // the fields only ever point at the last row filled.
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_price = holder.itemView.findViewById(R.id.mRecord_price);
        mRecord_code = holder.itemView.findViewById(R.id.mRecord_code);

        // Appending "" shows a missing value as the text "null" instead of failing.
        mRecord_title.setText(item.getTransactionDescription()+"");
        mRecord_price.setText(item.getProfitShow()+"");
        mRecord_code.setText(item.getCreateTime()+"");



    }


}
