/*
 * Lists records in record_item rows through BaseRecyclerAdapter's convert hook, each row showing
 * its title, invite ticket text and creation time.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Jtxbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;

public class JtxAdapter extends BaseRecyclerAdapter<Jtxbean.DataBean.RecordsBean> {

    /**
     * These fields are overwritten in each convert with views found in the bound row, so they only
     * hold that row's views during the call.
     */
    private TextView mRecord_title;
    private TextView mRecord_price;
    private TextView mRecord_code;

    public JtxAdapter(Context context, List<Jtxbean.DataBean.RecordsBean> datas) {
        super(context, R.layout.record_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Jtxbean.DataBean.RecordsBean item) {

        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_price = holder.itemView.findViewById(R.id.mRecord_price);
        mRecord_code = holder.itemView.findViewById(R.id.mRecord_code);

        // The "" prefix turns null values into the text "null" rather than an exception.
        mRecord_title.setText("" + item.getTitle());
        mRecord_price.setText("" + item.getInviteTicketStr());
        mRecord_code.setText("" + item.getCreateTime());
    }
}
