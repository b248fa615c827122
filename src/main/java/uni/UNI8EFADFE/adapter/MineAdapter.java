/*
 * Lists profile menu entries given as plain strings, one mine_mokuai row per entry with an icon
 * and the entry text. The icon is chosen by which known label the entry contains. The labels are
 * checked in a fixed order, so the first match wins. The row position is sent to the MineClick
 * listener set through setMineClick.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;

public class MineAdapter extends RecyclerView.Adapter<MineAdapter.Holder> {
    /**
     * Null until setMineClick is called, and taps are ignored while it is null.
     */
    private MineClick mineClick;

    public void setMineClick(MineClick mineClick) {
        this.mineClick = mineClick;
    }

    public interface MineClick {
        public void MineClick(int po);
    }

    private ArrayList<String> arrayList = new ArrayList<>();
    private Context context;

    /**
     * The list is stored by reference, so edits by the caller show after the adapter is notified.
     */
    public MineAdapter(ArrayList<String> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override
    public MineAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.mine_mokuai, parent, false);
        return new MineAdapter.Holder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MineAdapter.Holder holder, int position) {
        String s = arrayList.get(position);
        // Matching uses contains, so an entry with extra text around a known label still gets that
        // label's icon. An entry that matches no label gets no icon from this method.
        if (s.contains("我的钱包")) {
            holder.mMoImg.setImageResource(R.mipmap.wallet_outlined_money);
        }else  if (s.contains("我要推广")) {
            holder.mMoImg.setImageResource(R.mipmap.tuiguang);
        }else if (s.contains("内容偏好")){
            holder.mMoImg.setImageResource(R.mipmap.neirong);
        }else if (s.contains("我的客服")){
            holder.mMoImg.setImageResource(R.mipmap.kefu);
        }else if (s.contains("系统服务")){
            holder.mMoImg.setImageResource(R.mipmap.sys_service);
        }else if (s.contains("退出登录")){
            holder.mMoImg.setImageResource(R.mipmap.tuichudenglu);
        }
        // The whole entry string is displayed, whichever label matched.
        holder.mMoName.setText(s);
        holder.itemView.setTag(position);
        // The listener gets the position captured when this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mineClick != null) {
                    mineClick.MineClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private ImageView mMoImg;
        private TextView mMoName;

        public Holder(@NonNull View itemView) {
            super(itemView);
            mMoImg = itemView.findViewById(R.id.mMo_img);
            mMoName = itemView.findViewById(R.id.mMo_name);
        }
    }
}
