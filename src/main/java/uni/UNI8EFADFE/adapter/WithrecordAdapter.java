package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.WithRecordbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;
import uni.UNI8EFADFE.utils.AppUtils;

/**
 * Withdrawal records in with_record_layout: the reason, the order number and the creation time,
 * laid out like InvestAdapter's rows.
 */
public class WithrecordAdapter extends BaseRecyclerAdapter<WithRecordbean.DataBean> {

    public WithrecordAdapter(Context mContext, List<WithRecordbean.DataBean> mDataSource) {
        super(mContext, R.layout.with_record_layout, mDataSource);
    }

    private TextView mRecord_title, mRecord_date, mRecord_order;

    @Override
    protected void convert(BaseViewHolder holder, WithRecordbean.DataBean item) {
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_date = holder.itemView.findViewById(R.id.mRecord_date);
        mRecord_order = holder.itemView.findViewById(R.id.mRecord_order);

        // A null order number becomes "null", four characters, so it stays hidden like a missing
        // one.
        String order = item.getOrderNo() + "";
        if (order.length() > 5) {
            mRecord_order.setVisibility(View.VISIBLE);
            mRecord_order.setText("订单：" + order);
        } else {
            mRecord_order.setVisibility(View.GONE);
        }
        mRecord_title.setText(item.getReason() + "");
        mRecord_date.setText("" + AppUtils.timestampToDate(item.getCreateTime()));
    }
}
