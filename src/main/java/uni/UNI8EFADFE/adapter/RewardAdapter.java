/*
 * Fills record_layout rows with reward records through BaseRecyclerAdapter. Each convert call
 * fills one row from one record. The reason becomes the title, and the creation time is formatted
 * by AppUtils.timestampToDate. A single amount line is shown, and the order view is hidden.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Rewardbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;
import uni.UNI8EFADFE.utils.AppUtils;

public class RewardAdapter extends BaseRecyclerAdapter<Rewardbean.DataBean> {
    public RewardAdapter(Context context, List<Rewardbean.DataBean> mList) {
        super(context, R.layout.record_layout, mList);
    }

    /**
     * These fields are reassigned in every convert call, so they refer only to the row being
     * filled at that moment.
     */
    private TextView mRecord_title;
    private TextView mRecord_desc;
    private TextView mRecord_order;
    private TextView mRecord_date;

    @Override
    protected void convert(BaseViewHolder holder, Rewardbean.DataBean bean) {
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_date = holder.itemView.findViewById(R.id.mRecord_date);
        mRecord_desc = holder.itemView.findViewById(R.id.mRecord_desc);
        mRecord_order = holder.itemView.findViewById(R.id.mRecord_order);
        // Reward rows have no order number, so this view is hidden on every row.
        mRecord_order.setVisibility(View.GONE);
        mRecord_title.setText("" + bean.getReason());//标题
        String date = AppUtils.timestampToDate(bean.getCreateTime());
        mRecord_date.setText("" + date);//时间
        // Exactly one amount is shown, checked in order: coin, then bean, then member days.
        // Example: coin 0 and bean 2.5 give +2.5 with the bean suffix. When coin and bean are both
        // zero, member days are shown even if they are 0.
        if (bean.getCoin() > 0) {
            mRecord_desc.setText("+" + bean.getCoin() + "蚂蚁券");
        } else if (bean.getBean() > 0.0) {
            mRecord_desc.setText("+" + bean.getBean() + "蚂蚁豆");
        } else {
            mRecord_desc.setText("+" + bean.getMemberDays() + "天会员");
        }
    }
}
