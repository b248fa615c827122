/*
 * Renders each Antbean.DataBean record into the shared record_layout row through
 * BaseRecyclerAdapter's convert callback. Each row shows the reason, the creation time formatted
 * by AppUtils.timestampToDate, and the bean count with a unit suffix; the order-number view is
 * hidden.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Antbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;
import uni.UNI8EFADFE.utils.AppUtils;

public class AntbeanAdapter extends BaseRecyclerAdapter<Antbean.DataBean> {
    /**
     * These four view fields are reassigned on every convert call, so between binds they point at
     * the views of the row bound most recently.
     */
    private TextView mRecord_title;
    private TextView mRecord_date;
    private TextView mRecord_desc;
    private TextView mRecord_order;

    public AntbeanAdapter(Context context, List<Antbean.DataBean> data) {
        super(context, R.layout.record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Antbean.DataBean data) {
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_date = holder.itemView.findViewById(R.id.mRecord_date);
        mRecord_desc = holder.itemView.findViewById(R.id.mRecord_desc);
        mRecord_order = holder.itemView.findViewById(R.id.mRecord_order);
        mRecord_order.setVisibility(View.GONE);
        mRecord_title.setText(""+data.getReason());
        String recordTime = AppUtils.timestampToDate(data.getCreateTime());
        mRecord_date.setText(""+recordTime);
        // Positive, zero and negative counts all produce the same text: the signed number followed
        // by the unit suffix.
        if (data.getBean()>0){
            mRecord_desc.setText(data.getBean()+"蚂蚁豆");
        }else{
            mRecord_desc.setText(data.getBean()+"蚂蚁豆");
        }
    }
}
