/*
 * Binds consumption records into record_item rows: the transaction description as the title, the
 * formatted price, and a time line that adds the order code only when one is present.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Consumptionbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;

public class ConsumptionAdapter extends BaseRecyclerAdapter<Consumptionbean.DataBean.RecordsBean> {


    public ConsumptionAdapter(Context context, List<Consumptionbean.DataBean.RecordsBean> midRecords) {
        super(context, R.layout.record_item, midRecords);
    }
    private TextView mRecord_title;
    private TextView mRecord_price;
    private TextView mRecord_code;

    @Override
    protected void convert(BaseViewHolder holder, Consumptionbean.DataBean.RecordsBean midRecordsBean) {
        // Views are looked up on each bind, and the fields hold only the most recently bound row.
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_price = holder.itemView.findViewById(R.id.mRecord_price);
        mRecord_code = holder.itemView.findViewById(R.id.mRecord_code);

        mRecord_title.setText(midRecordsBean.getTransactionDescription()+"");
        mRecord_price.setText(midRecordsBean.getOrderPriceStr()+"");
        // Appending an empty string turns a null code into "null", so rows without an order code
        // show only the creation time.
        if((midRecordsBean.getOrderCode()+"").contains("null")){
            mRecord_code.setText(midRecordsBean.getCreateTime());
        }else {
            mRecord_code.setText(midRecordsBean.getCreateTime() + "  " + "订单：" + midRecordsBean.getOrderCode());
        }

    }
}
