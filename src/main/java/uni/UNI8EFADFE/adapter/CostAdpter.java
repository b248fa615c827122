/*
 * Renders Costbean.DataBean spending records into the shared record_layout row through
 * BaseRecyclerAdapter's convert callback. Each row shows the reason, the creation time formatted
 * by AppUtils.timestampToDate, and one amount; the order-number view is hidden.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Costbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;
import uni.UNI8EFADFE.utils.AppUtils;

public class CostAdpter extends BaseRecyclerAdapter<Costbean.DataBean> {
    /**
     * These fields are reassigned on each convert call, so they only refer to the views of the row
     * bound last.
     */
    private TextView mRecord_title;
    private TextView mRecord_date;
    private TextView mRecord_desc;
    private TextView mRecord_order;

    public CostAdpter(Context context, List<Costbean.DataBean> data) {
        super(context, R.layout.record_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Costbean.DataBean data) {
        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_date = holder.itemView.findViewById(R.id.mRecord_date);
        mRecord_desc = holder.itemView.findViewById(R.id.mRecord_desc);
        mRecord_order = holder.itemView.findViewById(R.id.mRecord_order);
        mRecord_order.setVisibility(View.GONE);
        mRecord_title.setText(""+data.getReason());
        String recordTime = AppUtils.timestampToDate(data.getCreateTime());
        mRecord_date.setText(""+recordTime);
        // Only the first non-zero of coin, bean and video count is shown, checked in that order.
        // If all three are zero, the description is cleared.
        if(data.getCoin()!=0){
            // Worked example: coin 0, bean 5 and video count 2 skip the coin branch and show the
            // bean count with its suffix, so the video count is not shown.
            mRecord_desc.setText(data.getCoin()+"蚂蚁券");
        }else  if(data.getBean()!=0){
            mRecord_desc.setText(data.getBean()+"蚂蚁豆");
        }else if(data.getVideoCount()!=0){
            mRecord_desc.setText("剧集卡"+data.getVideoCount());
        }else{
            mRecord_desc.setText("");
        }
    }
}
