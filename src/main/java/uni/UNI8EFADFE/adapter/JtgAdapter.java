/*
 * Fills make_item_layout rows through the BaseRecyclerAdapter convert callback. Each row gets a
 * one-based sequence number, the user ID and the record time as display text from
 * AppUtils.make_time.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Jtgbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;
import uni.UNI8EFADFE.utils.AppUtils;

public class JtgAdapter extends BaseRecyclerAdapter<Jtgbean.DataBean> {

    public JtgAdapter(Context mContext, List<Jtgbean.DataBean> mDataSource) {
        super(mContext, R.layout.make_item_layout, mDataSource);
    }

    private TextView mMakeXh, mMakeId, mMakeDate;

    @Override
    protected void convert(BaseViewHolder holder, Jtgbean.DataBean item) {
        mMakeXh = holder.itemView.findViewById(R.id.mMake_xh);
        mMakeId = holder.itemView.findViewById(R.id.mMake_id);
        mMakeDate = holder.itemView.findViewById(R.id.mMake_date);

        // The holder position is zero-based, so the first row shows 1 and the tenth shows 10.
        mMakeXh.setText("" + (holder.getPosition() + 1));
        mMakeId.setText("ID:" + item.getUserId());
        // The raw record time string goes unchanged to AppUtils.make_time, and that method sets
        // the accepted input format.
        String runTime = item.getRecordTime();
        String make_time = AppUtils.make_time(runTime);
        mMakeDate.setText("" + make_time);

    }

}
