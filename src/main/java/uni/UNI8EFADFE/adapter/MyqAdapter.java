/*
 * Binds payment-menu entries into selectable cards. Each card shows a title, a tag line, an
 * optional badge and a price converted by AppUtils.scoreToYuan. The card's look depends on two
 * inputs. The entry's suggest flag picks the style: 0 keeps the layout's own text colours, and any
 * other value paints the texts white. The selection state picks a selected or unselected
 * background. Once setDefSelect has stored a value other than -1, that position is the selected
 * one. Before that, only position 0 is drawn selected, and only while day_array is empty. Taps are
 * reported by position to the MyqClick set through setMyqClick.
 */
package uni.UNI8EFADFE.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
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
import uni.UNI8EFADFE.utils.AppUtils;

public class MyqAdapter extends RecyclerView.Adapter<MyqAdapter.Holder> {
    /**
     * Entries to show, one card per element; getItemCount returns its size, and the constructor
     * keeps the caller's list by reference.
     */
    private ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> arrayList;
    /**
     * Selected position, or -1 when none was set; with -1, onBindViewHolder falls back to the
     * day_array rule.
     */
    private int defItem = -1;
    /**
     * Only its size is read: when it holds at least one element, no card is drawn selected by
     * default.
     */
    private ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> day_array;

    public MyqAdapter(ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> arrayList, ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> day_array, Context context) {
        this.arrayList = arrayList;
        this.day_array = day_array;
        this.context = context;
    }

    public void setMyqClick(MyqClick myqClick) {
        this.myqClick = myqClick;
    }

    /**
     * Stores the new selection and rebinds every row, so the old and the new selected card both
     * redraw; passing -1 brings back the day_array default rule.
     */
    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }

    private Context context;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_item_layout, parent, false);
        Holder holder = new Holder(v);
        return holder;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull final Holder holder, @SuppressLint("RecyclerView") final int position) {
        Vipbean.DataBean.PaymentMenuResponsesBean bean = arrayList.get(position);
        // The empty-string prefix turns a null title or tag into the text null instead of handing
        // null to setText.
        holder.mVipMyqCounts.setText("" + bean.getPaymentTitle());
        holder.mVipMyqZs.setText("" + bean.getPaymentTag());
        holder.mVipMyqTag.setText(bean.getTag() == null ? "" : "" + bean.getTag());
        // Visibility follows the string form of the tag, so an empty or missing tag hides the tag view.
        if (bean.getTag() != null && ("" + bean.getTag()).length() > 0) {
            holder.mVipMyqTag.setVisibility(View.VISIBLE);
        } else {
            holder.mVipMyqTag.setVisibility(View.GONE);
        }
        // Base style applied before the selection pass. Suggest 0 restores the colours the Holder
        // captured from the layout, so a recycled view that was painted white earlier loses that
        // white. Any other value paints all four texts white and uses the vip_two_unselect
        // background.
        if (bean.getSuggest() == 0) {//白色
            holder.mVipMyqZs.setTextColor(holder.mDefZs);
            holder.mVipMyqDw.setTextColor(holder.mDefDw);
            holder.mVipMyqPrice.setTextColor(holder.mDefPrice);
            holder.mVipMyqCounts.setTextColor(holder.mDefCounts);
            holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_one_unselect);
        } else {
            holder.mVipMyqZs.setTextColor(Color.parseColor("#ffffff"));
            holder.mVipMyqDw.setTextColor(Color.parseColor("#ffffff"));
            holder.mVipMyqPrice.setTextColor(Color.parseColor("#ffffff"));
            holder.mVipMyqCounts.setTextColor(Color.parseColor("#ffffff"));
            holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_two_unselect);
        }
        // The price goes through AppUtils.scoreToYuan and is prefixed with the yuan sign and a
        // space.
        holder.mVipMyqPrice.setText("￥ " + AppUtils.scoreToYuan(bean.getPrice()));
        if (defItem != -1) {//判断是否有回调，如果有回调就按回调来实现，没有就走默认的
            // The stored position gets a select background: vip_two_select for suggest 0,
            // vip_one_select otherwise. Every other card gets the unselected background of its own
            // style.
            if (defItem == position) {
                if (bean.getSuggest() == 0) {//白色
                    holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_two_select);
                } else {
                    holder.mVipMyqDw.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqPrice.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqZs.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqCounts.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_one_select);
                }
            } else {//取消勾选
                if (bean.getSuggest() == 0) {//白色
                    holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_one_unselect);
                } else {
                    holder.mVipMyqDw.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqPrice.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqZs.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqCounts.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_two_unselect);
                }
            }
        } else {
            // No explicit selection. With a non-empty day_array, all cards stay unselected.
            // Otherwise only position 0 is selected. Example: empty day_array, defItem -1 and
            // three entries give card 0 selected and cards 1 and 2 unselected.
            if (day_array.size() > 0) {
                if (bean.getSuggest() == 0) {//白色
                    holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_one_unselect);
                } else {
                    holder.mVipMyqDw.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqPrice.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqZs.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqCounts.setTextColor(Color.parseColor("#ffffff"));
                    holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_two_unselect);
                }
            } else {//第一个
                if (position == 0) {
                    if (bean.getSuggest() == 0) {//白色
                        // In this default-first-card case a suggest-0 card also turns its texts
                        // white. The explicit-selection path above does not do this.
                        holder.mVipMyqDw.setTextColor(Color.parseColor("#ffffff"));
                        holder.mVipMyqPrice.setTextColor(Color.parseColor("#ffffff"));
                        holder.mVipMyqZs.setTextColor(Color.parseColor("#ffffff"));
                        holder.mVipMyqCounts.setTextColor(Color.parseColor("#ffffff"));
                        holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_one_select);
                    } else {
                        holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_two_select);
                    }
                } else {
                    if (bean.getSuggest() == 0) {//白色
                        holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_one_unselect);
                    } else {
                        holder.mVipMyqDw.setTextColor(Color.parseColor("#ffffff"));
                        holder.mVipMyqPrice.setTextColor(Color.parseColor("#ffffff"));
                        holder.mVipMyqZs.setTextColor(Color.parseColor("#ffffff"));
                        holder.mVipMyqCounts.setTextColor(Color.parseColor("#ffffff"));
                        holder.mVipMyqRela.setBackgroundResource(R.drawable.vip_two_unselect);
                    }
                }
            }
        }
        // The click reports the position passed to this bind, and the same index is stored as the
        // view's tag.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setMyqClick is called are ignored.
                if (myqClick != null) {
                    myqClick.MyqClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {

        return arrayList.size();
    }

    /**
     * Caches the card's views plus the default text colours read from the inflated layout.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private RelativeLayout mVipMyqRela;
        private TextView mVipMyqCounts;
        private TextView mVipMyqZs;
        private TextView mVipMyqPrice;
        private TextView mVipMyqTag;
        private TextView mVipMyqDw;
        private ColorStateList mDefZs, mDefDw, mDefPrice, mDefCounts;

        public Holder(View itemView) {
            super(itemView);
            mVipMyqRela = itemView.findViewById(R.id.mVip_myq_rela);
            mVipMyqCounts = itemView.findViewById(R.id.mVip_myq_counts);
            mVipMyqZs = itemView.findViewById(R.id.mVip_myq_zs);
            mVipMyqPrice = itemView.findViewById(R.id.mVip_myq_price);
            mVipMyqTag = itemView.findViewById(R.id.mVip_myq_tag);
            mVipMyqDw = itemView.findViewById(R.id.mVip_myq_dw);
            // Read in the constructor, before any bind recolours the views, so these hold the
            // layout's own colours that suggest-0 cards restore.
            mDefZs = mVipMyqZs.getTextColors();
            mDefDw = mVipMyqDw.getTextColors();
            mDefPrice = mVipMyqPrice.getTextColors();
            mDefCounts = mVipMyqCounts.getTextColors();
        }
    }

    public interface MyqClick {
        void MyqClick(int position);
    }

    /**
     * Click listener. It is public, so it can be assigned directly as well as through setMyqClick.
     */
    public MyqClick myqClick;
}
