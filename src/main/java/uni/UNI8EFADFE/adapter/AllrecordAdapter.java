/*
 * Binds Allrecordbean records into record_item rows, showing the mission name as the title, the
 * formatted price string, and the creation time followed by the order code when there is one.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Allrecordbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;

public class AllrecordAdapter extends BaseRecyclerAdapter<Allrecordbean.DataBean.RecordsBean> {


    public AllrecordAdapter(Context context, List<Allrecordbean.DataBean.RecordsBean> midRecords) {
        super(context, R.layout.record_item, midRecords);
    }
    private TextView mRecord_title;
    private TextView mRecord_price;
    private TextView mRecord_code;
    @Override
    protected void convert(BaseViewHolder holder, Allrecordbean.DataBean.RecordsBean midRecordsBean) {
        // Views are looked up on every bind and kept in fields that reflect only the latest row.
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_price = holder.itemView.findViewById(R.id.mRecord_price);
        mRecord_code = holder.itemView.findViewById(R.id.mRecord_code);

        mRecord_title.setText(midRecordsBean.getMissionName()+"");
        mRecord_price.setText(midRecordsBean.getOrderPriceStr()+"");
        // A null order code becomes the text "null" after concatenation, so such rows show only
        // the creation time; a code of ABC instead gives the time, two spaces, then 订单：ABC.
        if((midRecordsBean.getOrderCode()+"").contains("null")){
            mRecord_code.setText(midRecordsBean.getCreateTime()+"");
        }else {
            mRecord_code.setText(midRecordsBean.getCreateTime() + "  " + "订单：" + midRecordsBean.getOrderCode());
        }
    }
}
