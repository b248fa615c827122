/*
 * Shows preference labels as toggleable chips in favorite_layout rows, drawing chosen ones with
 * favorite_false_item. Each tap rebuilds the list of chosen ids from the "check" value in
 * MMKVUtils, flips the label's chooseFlag, enforces a limit of ten, reports add or cancel events
 * through Eventreport, and passes the list with the row position to the GirlClick listener.
 * Without a listener, a tap changes nothing.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.bean.Favoritebean;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.MMKVUtils;
import uni.UNI8EFADFE.utils.SysUtils;

public class FavoriteGirlAdapter extends RecyclerView.Adapter<FavoriteGirlAdapter.Holder>{
    private Context context;
    private ArrayList<Favoritebean.DataBean.LabelTypeInfosBean.LabelsBean> arrayList;
    private int girlCounts = 0 ;
    /**
     * Rebuilt from storage on each tap rather than accumulated, so this adapter and
     * FavoriteAdapter, which both read the "check" key, start from the same stored set.
     */
    private ArrayList<String> check_list = new ArrayList<>();
    public FavoriteGirlAdapter(ArrayList<Favoritebean.DataBean.LabelTypeInfosBean.LabelsBean> arrayList, Context context){
        this.arrayList = arrayList;
        this.context = context;
    }
    @NonNull
    @Override
    public FavoriteGirlAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View fuzzyView  = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.favorite_layout, viewGroup, false);
        FavoriteGirlAdapter.Holder Holder = new FavoriteGirlAdapter.Holder(fuzzyView);
        return Holder;
    }
    private   GirlClick girlClick ;
    //第二步： 为接口和Activity建立连接
    public void GirlClick(GirlClick girlClick){
        this.girlClick = girlClick;
    }


    @Override
    public void onBindViewHolder(@NonNull FavoriteGirlAdapter.Holder holder,int position) {
        Favoritebean.DataBean.LabelTypeInfosBean.LabelsBean femaleChannelBean = arrayList.get(position);
        holder.mFa_label.setText(femaleChannelBean.getLabelName()+"");
        // The background follows chooseFlag at bind time, so a recycled row takes on the state of
        // its new label.
        if(femaleChannelBean.isChooseFlag()){
            holder.mFa_back.setBackgroundResource(R.drawable.favorite_false_item);
        }else {
            holder.mFa_back.setBackgroundResource(R.drawable.favorite_true_item);
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_list.clear();
                // With "check" holding "2,5,8", the list starts with three ids; an empty value
                // splits into one empty string, which still counts as one entry.
                List<String> check_str = Arrays.asList(((String)MMKVUtils.get("check","")).split(","));
                for(int i = 0;i<check_str.size();i++){
                    check_list.add(check_str.get(i));
                }
                //第三步：调用方法
                if (girlClick!=null){
                        // The flag is flipped first and the branch below tests the new value, so a
                        // tap on an unchosen label tries to add it.
                        femaleChannelBean.setChooseFlag(!femaleChannelBean.isChooseFlag());
                    if(femaleChannelBean.isChooseFlag()){
                            // At ten or more entries, the selection is refused with a toast and
                            // the flag is set back to false.
                            if(check_list.size() >= 10 ){
                                SysUtils.Toast(context,"最多只能选择十个");
                                femaleChannelBean.setChooseFlag(false);
                            }else{
                                Eventreport.classid(context, Eventreport.usercenter_preference_keyword_id,"labelId",femaleChannelBean.getLabelId()+"");
                            check_list.add(femaleChannelBean.getLabelId()+"");
                            holder.mFa_back.setBackgroundResource(R.drawable.favorite_false_item);
                            }

                    }else{
                        // An entry equal to the label id is removed, firing the cancel event and
                        // resetting the background.
                        for(int i = 0;i<check_list.size();i++){
                            if(check_list.get(i).equals(femaleChannelBean.getLabelId()+"")){
                                Eventreport.classid(context,  Eventreport.usercenter_preference_keyword_id_cancel,"labelId",femaleChannelBean.getLabelId()+"");
                                check_list.remove(i);
                                femaleChannelBean.setChooseFlag(false);
                                holder.mFa_back.setBackgroundResource(R.drawable.favorite_true_item);
                            }
                        }
                    }
                    // Called after both branches, so the listener also receives the list when the
                    // limit blocked the addition.
                    girlClick.GirlClick(position,check_list);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private TextView mFa_label;
        private RelativeLayout mFa_back;

        public Holder(View itemView) {
            super(itemView);
            mFa_label = itemView.findViewById(R.id.mFa_label);
            mFa_back = itemView.findViewById(R.id.mFavorite_back);
        }
    }

    public interface GirlClick {
        void GirlClick(int position,List<String> check_list);
    }
}
