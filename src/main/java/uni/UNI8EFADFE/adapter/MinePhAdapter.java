/*
 * Builds profile menu rows from ph_item for a list of label strings, and each row has a title, an
 * icon and a red-dot badge. Each known label sets its icon and hides the badge. The promotion
 * entry is the exception: its badge depends on comparing today's date with a value kept through
 * SPUtils getred and setred. Taps report the row position to the PhClick listener set through
 * setPhClick.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.icu.util.Calendar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.SPUtils;

public class MinePhAdapter extends RecyclerView.Adapter<MinePhAdapter.Holder> {
    private PhClick phClick;
    /**
     * The pattern gives a day-level string (four-digit year, month, day, joined by hyphens), and
     * that string is the key for the badge check.
     */
    String DEFAULT_TIME_FORMAT = "yyyy-MM-dd";

    /**
     * Until this is called the listener is null and taps do nothing.
     */
    public void setPhClick(PhClick phClick) {
        this.phClick = phClick;
    }

    public interface PhClick {
        public void PhClick(int po);
    }

    private ArrayList<String> arrayList = new ArrayList<>();
    private Context context;

    public MinePhAdapter(ArrayList<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public MinePhAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ph_item, parent, false);
        return new MinePhAdapter.Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MinePhAdapter.Holder holder, int position) {
        String s = arrayList.get(position);
        holder.mPhTitle.setText(s);
        // Labels are tested with contains in this order, and only the first match is applied.
        // Every branch except the promotion one hides the badge, so a recycled row does not carry
        // a stale dot.
        if (s.contains("我的追剧")) {
            holder.mPhRed.setVisibility(View.GONE);
            holder.mPhImg.setImageResource(R.mipmap.zhuiju_outlined);
        } else if (s.contains("我的钱包")) {
            holder.mPhRed.setVisibility(View.GONE);
            holder.mPhImg.setImageResource(R.mipmap.wallet_outlined_money);
        } else if (s.contains("推广赚钱")) {
             // Today's date is formatted with the day pattern, which drops the time of day.
             String mTotalTime = new SimpleDateFormat(DEFAULT_TIME_FORMAT).format(Calendar.getInstance().getTime());
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Parsing and re-formatting with the same pattern gives back the same day string.
                // A ParseException from this round trip is rethrown unchecked and would stop the
                // bind.
                Date date = sdf.parse(mTotalTime);
                String str = sdf.format(date);
                Log.e("ppppppppppppppp",str+"======"+SPUtils.getInstance().getred());
                // The red dot is shown only on the first bind of each day
                if (SPUtils.getInstance().getred().contains(str)){
                  holder.mPhRed.setVisibility(View.GONE);
                }else{
                    // Today's string is stored before the dot is shown. Any later bind on the same
                    // day, including a rebind after scrolling, therefore takes the hidden branch.
                    SPUtils.getInstance().setred(str);
                    holder.mPhRed.setVisibility(View.VISIBLE);
                }
            } catch (ParseException e) {
                throw new RuntimeException(e);
            }
            holder.mPhImg.setImageResource(R.mipmap.tuiguang_outlined);

        } else if (s.contains("内容偏好")) {
            holder.mPhRed.setVisibility(View.GONE);
            holder.mPhImg.setImageResource(R.mipmap.neirong);
        } else if (s.contains("我的客服")) {
            holder.mPhRed.setVisibility(View.GONE);
            holder.mPhImg.setImageResource(R.mipmap.kefu);
        } else if (s.contains("系统服务")) {
            holder.mPhRed.setVisibility(View.GONE);
            holder.mPhImg.setImageResource(R.mipmap.sys_service);
        } else if (s.contains("青少年模式")) {
            holder.mPhRed.setVisibility(View.GONE);
            holder.mPhImg.setImageResource(R.mipmap.young);
        } else if (s.contains("退出登录")) {
            holder.mPhRed.setVisibility(View.GONE);
            holder.mPhImg.setImageResource(R.mipmap.tuichudenglu);
        }


        holder.itemView.setTag(position);
        // The listener receives the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (phClick != null) {
                    phClick.PhClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView mPhImg;
        private TextView mPhTitle, mPhRed;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mPhImg = itemView.findViewById(R.id.mPh_img);
            mPhTitle = itemView.findViewById(R.id.mPh_title);
            mPhRed = itemView.findViewById(R.id.mPh_red);
        }
    }
}
