/*
 * Shows charge plans as price cards, each with a price stripped of trailing decimal zeros, an
 * optional discount after the unit, the plan description and an optional tag badge. Styling
 * depends on two things: colorShowFlag picks the black-text or white-text drawable set, and
 * selection picks the check or uncheck drawable. The first row is styled as selected until
 * setDefSelect stores an index; from then on only that index is selected. Taps report the bound
 * position to the listener registered through VipClick(VipClick), and the caller decides what
 * becomes selected.
 */
package uni.UNI8EFADFE.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Vipbean;

public class VipAdapter extends RecyclerView.Adapter<VipAdapter.Holder> {

    Context context;
    ArrayList<Vipbean.DataBean.RecordsBean> arrayList;


    public VipAdapter(ArrayList<Vipbean.DataBean.RecordsBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    private VipClick vipClick;
    public interface VipClick {
        void VipClick( int position);
    }
    /**
     * Registers the tap listener despite its name; passing null stops taps from being reported.
     */
    public void VipClick(VipClick vipClick) {
        this.vipClick = vipClick;
    }

    /**
     * -1 means no explicit choice, which leaves row 0 styled as the selected card.
     */
    private int defItem = -1;

    /**
     * Rebinds every row so that both the previously selected card and the newly selected one
     * restyle.
     */
    public void setDefSelect(int i) {
        this.defItem = i;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(parent.getContext())
                .inflate(R.layout.vip_item, parent,false);
        return new Holder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Vipbean.DataBean.RecordsBean bean = arrayList.get(position);

        // The price goes through string concatenation before trimming; for example, the text
        // "30.00" is shown as "30" and "12.50" as "12.5".
        String result = removeTrailingZeros(bean.getChargePlanPrice() + "");
        holder.mVipPrice.setText(result);
        // Appending "" turns a null discount into the text "null", which the check below treats as
        // no discount, and any discount text containing "null" is treated the same way. Examples:
        // null gives "元"; "x" gives "元(x)".
        String str= bean.getDiscountContent() + "";


        if (str.contains("null") || str.length()<=0){
            String give_price = "元";
            holder.mVipGivePrice.setText(give_price);
        }
        else {
            String give_price= "元"+"("+bean.getDiscountContent()+")";
            holder.mVipGivePrice.setText(give_price);
        }
        holder.mVipGiveCertificate.setText(bean.getChargePlanDescription()+"");

        // Base styling: row 0 is selected and the others are unselected, each using the drawable
        // and text color chosen by colorShowFlag (0 gives black text; any other value gives
        // white).
        if (position == 0){
            if (bean.getColorShowFlag()==0){
                holder.mVipBackground.setBackgroundResource(R.drawable.vip_check);
                holder.mVipPrice.setTextColor(Color.parseColor("#000000"));
                holder.mVipGiveCertificate.setTextColor(Color.parseColor("#000000"));
                holder.mVipGivePrice.setTextColor(Color.parseColor("#000000"));
            }else {
                holder.mVipBackground.setBackgroundResource(R.drawable.vip_zi_check);
                holder.mVipPrice.setTextColor(Color.parseColor("#ffffff"));
                holder.mVipGiveCertificate.setTextColor(Color.parseColor("#ffffff"));
                holder.mVipGivePrice.setTextColor(Color.parseColor("#ffffff"));
            }
        } else {
            if (bean.getColorShowFlag()==0){
                holder.mVipBackground.setBackgroundResource(R.drawable.vip_uncheck);
                holder.mVipPrice.setTextColor(Color.parseColor("#000000"));
                holder.mVipGiveCertificate.setTextColor(Color.parseColor("#000000"));
                holder.mVipGivePrice.setTextColor(Color.parseColor("#000000"));
            }else {
                holder.mVipBackground.setBackgroundResource(R.drawable.vip_zi_uncheck);
                holder.mVipPrice.setTextColor(Color.parseColor("#ffffff"));
                holder.mVipGiveCertificate.setTextColor(Color.parseColor("#ffffff"));
                holder.mVipGivePrice.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        // Visibility is set both ways because a recycled holder keeps the previous row's badge.
        if (bean.getTagShowFlag()==1){
            holder.mVipLimited.setVisibility(View.VISIBLE);
            holder.mVipLimited.setText(bean.getChargePlanTag()+"");
        }else {
            holder.mVipLimited.setVisibility(View.GONE);
        }

        // Overrides the base styling once a selection exists. In the unselected branch with flag
        // 0, only the background changes; the text stays black from the base step above, which
        // used the same flag.
        if (defItem != -1) {
            if (defItem == position) {
                if (bean.getColorShowFlag()==0){
                    holder.mVipBackground.setBackgroundResource(R.drawable.vip_check);
                    holder.mVipPrice.setTextColor(Color.parseColor("#000000"));
                    holder.mVipGiveCertificate.setTextColor(Color.parseColor("#000000"));
                    holder.mVipGivePrice.setTextColor(Color.parseColor("#000000"));
                }else {
                    holder.mVipBackground.setBackgroundResource(R.drawable.vip_zi_check);
                    holder.mVipPrice.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipGiveCertificate.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipGivePrice.setTextColor(Color.parseColor("#ffffff"));
                }
            } else {
                if (bean.getColorShowFlag()==0){
                    holder.mVipBackground.setBackgroundResource(R.drawable.vip_uncheck);
                }else {
                    holder.mVipBackground.setBackgroundResource(R.drawable.vip_zi_uncheck);
                    holder.mVipPrice.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipGiveCertificate.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipGivePrice.setTextColor(Color.parseColor("#ffffff"));
                }
            }
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vipClick!=null){
                    vipClick.VipClick(position);
                }


            }
        });
    }


    /**
     * Strips trailing zeros only when the text contains a dot, then drops a dot left at the end.
     * Examples: "12.50" becomes "12.5"; "30.00" becomes "30." and then "30"; "100" has no dot and
     * stays "100". Callers pass value + "", so the value is never null at those call sites.
     */
    public static String removeTrailingZeros(String value) {
        if (value.indexOf('.') != -1) {
            value = value.replaceAll("0*$", "");
            value = value.replaceAll("\\.$", "");
        }
        return value;
    }

    private void initView() {

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private RelativeLayout mVipBackground; //样式调整
        private TextView mVipPrice; //**元
        private TextView mVipGivePrice;
        private TextView mVipGiveCertificate;
        private TextView mVipLimited;

        public Holder(@NonNull View itemView) {
            super(itemView);

            mVipBackground = itemView.findViewById(R.id.mVip_background);//样式调整
            mVipPrice = itemView.findViewById(R.id.mVip_price);//**元
            mVipGivePrice = itemView.findViewById(R.id.mVip_give_price);
            mVipGiveCertificate = itemView.findViewById(R.id.mVip_give_certificate);
            mVipLimited = itemView.findViewById(R.id.mVip_limited);
        }
    }


}
