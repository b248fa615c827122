/*
 * Binds each Investbean.DataBean into a record_layout row through the BaseRecyclerAdapter convert
 * callback, which receives the row's holder and its item. On each bind the four text views are
 * looked up again. The order line shows only when the order value is long enough, and the creation
 * timestamp is formatted by AppUtils. The description shows the bean amount, falls back to the
 * money amount, and is blank when both are zero.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Investbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;
import uni.UNI8EFADFE.utils.AppUtils;

public class InvestAdapter extends BaseRecyclerAdapter<Investbean.DataBean> {

    public InvestAdapter(Context mContext, List<Investbean.DataBean> mDataSource) {
        super(mContext, R.layout.record_layout, mDataSource);
    }

    /**
     * These fields are overwritten on every convert call, so they only point at the views of the
     * row bound most recently; use them like locals.
     */
    private TextView mRecord_title, mRecord_date, mRecord_desc, mRecord_order;

    @Override
    protected void convert(BaseViewHolder holder, Investbean.DataBean item) {
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_date = holder.itemView.findViewById(R.id.mRecord_date);
        mRecord_desc = holder.itemView.findViewById(R.id.mRecord_desc);
        mRecord_order = holder.itemView.findViewById(R.id.mRecord_order);


        // Appending "" turns a null order into the four-letter text "null", which the length check
        // then hides. A 12-digit order shows its line, and a 3-digit one hides it.
        String order = item.getOrderNo() + "";
        if (order.length() > 5) {
            mRecord_order.setVisibility(View.VISIBLE);
            mRecord_order.setText("订单：" + order);
        } else {
            mRecord_order.setVisibility(View.GONE);
        }

        mRecord_title.setText(item.getReason() + "");
        String timestampToDate = AppUtils.timestampToDate(item.getCreateTime());

        mRecord_date.setText("" + timestampToDate);
        // A nonzero bean amount wins over money. With bean 0.0 and money 5.0 the row shows 5.0
        // with the currency suffix, and with both zero the text is cleared, so a reused row shows
        // no stale amount.
        if (item.getBean() != 0.0 || item.getBean() != 0.0) {
            mRecord_desc.setText("" + item.getBean() + "蚂蚁豆");
        } else {
            if (item.getMoney() != 0.0 || item.getMoney() != 0.0) {
                mRecord_desc.setText("" + item.getMoney() + "元");
            } else {
                mRecord_desc.setText("");
            }
        }
    }

}
