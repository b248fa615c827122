/*
 * Fills record_item rows with each sign record's mission name, reward text and creation time,
 * through BaseRecyclerAdapter's convert hook.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.SignRecordbean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;

public class SignAdapter extends BaseRecyclerAdapter<SignRecordbean.DataBean.RecordsBean> {

    /**
     * Pointed at the current row's views on every convert call, so these fields are only valid
     * during that call.
     */
    private TextView mRecord_title;
    private TextView mRecord_price;
    private TextView mRecord_code;

    public SignAdapter(Context context, List<SignRecordbean.DataBean.RecordsBean> list) {
        super(context, R.layout.record_item, list);

    }


    @Override
    protected void convert(BaseViewHolder holder, SignRecordbean.DataBean.RecordsBean sigRecordDatabean) {

        mRecord_title = holder.itemView.findViewById(R.id.mRecord_title);
        mRecord_price = holder.itemView.findViewById(R.id.mRecord_price);
        mRecord_code = holder.itemView.findViewById(R.id.mRecord_code);


        // Appending "" shows a null value as the text "null" instead of clearing the view.
        mRecord_title.setText( sigRecordDatabean.getMissionName() + "");

        mRecord_price.setText( sigRecordDatabean.getMissionRewardStr() + "");


        mRecord_code.setText( sigRecordDatabean.getCreateTime() + "");


    }
}
