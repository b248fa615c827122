/*
 * Renders channel names as navigation items with one item highlighted. The highlighted item gets
 * the dark text colour and shows its indicator image. Every other item gets the grey colour with
 * the image hidden. Position 0 is highlighted until setDefSelect stores a value other than -1;
 * after that, the stored position is highlighted. Taps are only reported by position to NavClick,
 * and the highlight changes only through setDefSelect.
 */
package uni.UNI8EFADFE.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Navbean;

/**
 * -----------
 * | 导航栏
 * -----------
 */
public class NavAdapter extends RecyclerView.Adapter<NavAdapter.Holder> {
    private ArrayList<Navbean.DataBean> arrayList;

    /**
     * Stores the highlighted position and rebinds all rows; -1 returns to highlighting position 0.
     */
    public void setDefSelect(int defItem) {
        this.defItem = defItem;
        notifyDataSetChanged();
    }

    /**
     * -1 means no explicit highlight was chosen.
     */
    private int defItem = -1;

    public void setNavClick(NavClick navClick) {
        this.navClick = navClick;
    }

    public NavClick navClick;


    private Context context;

    public NavAdapter(ArrayList<Navbean.DataBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.nav_layout, parent, false);
        Holder holder = new Holder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NavAdapter.Holder holder, @SuppressLint("RecyclerView") final int position) {
        Navbean.DataBean bean = arrayList.get(position);
        holder.mNavTxt.setText("" + bean.getChannelName());
        // Both states are set explicitly, so a recycled holder never keeps an earlier highlight.
        if (position == 0) {//默认选中第一条
            holder.mNavTxt.setTextColor(Color.parseColor("#ff050506"));
            holder.mNavImg.setVisibility(View.VISIBLE);
        } else {//否则其他未选中
            holder.mNavTxt.setTextColor(Color.parseColor("#8E949F"));
            holder.mNavImg.setVisibility(View.GONE);
        }
        if (defItem != -1) {//判断是否有回调，如果有回调就按回调来实现，没有就走默认的
            // This overrides the default pass. Example: with defItem 2, position 0 is first
            // highlighted above and then turned grey here, while position 2 is highlighted.
            if (defItem == position) {
                holder.mNavTxt.setTextColor(Color.parseColor("#ff050506"));
                holder.mNavImg.setVisibility(View.VISIBLE);
            } else {//取消勾选
                holder.mNavTxt.setTextColor(Color.parseColor("#8E949F"));
                holder.mNavImg.setVisibility(View.GONE);
            }
        }
        /**
         * 点击事件
         */
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until setNavClick supplies a listener.
                if (navClick != null) {
                    navClick.NavClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        private ImageView mNavImg;
        private TextView mNavTxt;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // The image serves as the indicator and is visible only on the highlighted item.
            mNavImg = itemView.findViewById(R.id.mNav_img);
            mNavTxt = itemView.findViewById(R.id.mNav_txt);
        }
    }

    public interface NavClick {
        void NavClick(int position);
    }
}
