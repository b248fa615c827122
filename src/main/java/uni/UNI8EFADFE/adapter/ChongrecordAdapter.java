/*
 * Binds recharge records into record_item rows, with the order name as the title, the formatted
 * price, and a line that joins the creation time and the order code.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Rechargebean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;

public class ChongrecordAdapter extends BaseRecyclerAdapter<Rechargebean.DataBean.RecordsBean> {

    public ChongrecordAdapter(Context context, List<Rechargebean.DataBean.RecordsBean> midRecords) {
        super(context, R.layout.record_item, midRecords);
    }
    private TextView mRecord_title;
    private TextView mRecord_price;
    private TextView mRecord_code;
    @Override
    protected void convert(BaseViewHolder holder, Rechargebean.DataBean.RecordsBean midRecordsBean) {
        // Each bind repeats the findViewById lookups, and the fields keep only the latest row's
        // views.
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_price = holder.itemView.findViewById(R.id.mRecord_price);
        mRecord_code = holder.itemView.findViewById(R.id.mRecord_code);

        mRecord_title.setText(midRecordsBean.getOrderName()+"");
        mRecord_price.setText(midRecordsBean.getOrderPriceStr()+"");
        // The order code is appended with no presence check, so whatever getOrderCode returns,
        // including null, is shown after the 订单： label.
        mRecord_code.setText(midRecordsBean.getCreateTime()+"  "+"订单："+ midRecordsBean.getOrderCode());

    }
}
