/*
 * Lists invitation records in invitation_item rows through BaseRecyclerAdapter's convert hook,
 * showing a running number, the phone and the creation time.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.widget.TextView;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Invitabean;
import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;

public class InvitaAdapter extends BaseRecyclerAdapter<Invitabean.DataBean.RecordsBean> {

    /**
     * These fields are reassigned in each convert, so they only refer to the row being bound.
     */
    private TextView mInviXh;
    private TextView mInviPhone;
    private TextView mInviDate;

    public InvitaAdapter(Context context, List<Invitabean.DataBean.RecordsBean> datas) {
        super(context, R.layout.invitation_item, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Invitabean.DataBean.RecordsBean item) {

        mInviXh = holder.itemView.findViewById(R.id.mInvi_xh);
        mInviPhone = holder.itemView.findViewById(R.id.mInvi_phone);
        mInviDate = holder.itemView.findViewById(R.id.mInvi_date);

        // Numbering starts at 1: holder position 0 shows "1", and position 4 shows "5".
        mInviXh.setText((holder.getPosition() + 1) + "");
        // A null phone or time shows as the text "null".
        mInviPhone.setText("" + item.getPhone());
        mInviDate.setText("" + item.getCreateTime());

    }
}
