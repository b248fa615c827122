/*
 * Lists a user's missions with a name, a description and an action button, and sends a tap to the
 * screen for that mission's target type. The button's state comes from missionState, and the click
 * handler reads that state back from the button's text. For rows that are not finished, a visitor
 * flag from ShareCache decides whether the tap navigates or sends the user to login.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.PlayListActivity;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.activity.mine.promotion.PromotionActivity;
import uni.UNI8EFADFE.bean.Tasktimebean;
import uni.UNI8EFADFE.utils.ShareCache;
import uni.UNI8EFADFE.utils.SysUtils;

public class TimeTaskAdapter extends RecyclerView.Adapter<TimeTaskAdapter.Holder> {

    private ArrayList<Tasktimebean.DataBean.UserMissionVOSBean> arrayList;
    private Context context;

    public TimeTaskAdapter(ArrayList<Tasktimebean.DataBean.UserMissionVOSBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }


    @NonNull
    @Override
    public TimeTaskAdapter.Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_layout, parent, false);
        return new TimeTaskAdapter.Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeTaskAdapter.Holder holder, int position) {
        Tasktimebean.DataBean.UserMissionVOSBean recordsBean = arrayList.get(position);


        // Appending "" shows null values as the text "null".
        holder.mTaskTitle.setText(recordsBean.getMissionName() + "");
        holder.mTaskContent.setText(recordsBean.getMissionDescription() + "");

        // Set first so that state 1 keeps this tip. Any other state overwrites it with 已完成 below.
        holder.mTaskBtn.setText(recordsBean.getMissionUncompletedTips() + "");
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // look of its previous item.
        if (recordsBean.getMissionState() == 1) { // 1: 任务当前可完成
            holder.mTaskBtn.setBackgroundResource(R.drawable.task_item);
            holder.mTaskBtn.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.mTaskBtn.setBackgroundResource(R.drawable.finish_item_finish);
            holder.mTaskBtn.setText("已完成");
            holder.mTaskBtn.setTextColor(Color.parseColor("#666666"));
        }
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Completion is judged from the text on the button, not from the bean. This
                // depends on the else branch above writing 已完成, and a finished row ignores taps.
                if (!((String) holder.mTaskBtn.getText().toString()).contains("已完成")) {
                    // Navigates only when the visitor flag contains "0". Any other value shows a
                    // "please log in" toast and opens LoginActivity.
                    if ((ShareCache.getInstance().getisVisitor().contains("0"))) {
                        // Type 1 opens VipActivity and type 4 opens PromotionActivity. Types 2, 3,
                        // 5 and 6 each open PlayListActivity with the series id. Any other type
                        // does nothing.
                        if (recordsBean.getMissionTargetType() == 1) {
                            //vip
                            Intent intent = new Intent(context, VipActivity.class);
                            intent.putExtra("serid", "");
                            intent.putExtra("myq", "");

                            context.startActivity(intent);

                        } else if (recordsBean.getMissionTargetType() == 2) {
                            Intent intent = new Intent(context, PlayListActivity.class);
                            // Appending "" turns the series id into its text form, and a null id
                            // into "null".
                            intent.putExtra("id", "" + recordsBean.getSeriesId());

                            context.startActivity(intent);
                        } else if (recordsBean.getMissionTargetType() == 3) {
                            Intent intent = new Intent(context, PlayListActivity.class);
                            intent.putExtra("id", "" + recordsBean.getSeriesId());

                            context.startActivity(intent);
                        } else if (recordsBean.getMissionTargetType() == 4) {//  邀请
                            Intent intent = new Intent(context, PromotionActivity.class);

                            context.startActivity(intent);
                        } else if (recordsBean.getMissionTargetType() == 5) {
                            Intent intent = new Intent(context, PlayListActivity.class);
                            intent.putExtra("id", "" + recordsBean.getSeriesId());

                            context.startActivity(intent);
                        } else if (recordsBean.getMissionTargetType() == 6) {
                            Intent intent = new Intent(context, PlayListActivity.class);
                            intent.putExtra("id", "" + recordsBean.getSeriesId());

                            context.startActivity(intent);
                        }


                    } else {
                        SysUtils.Toast(context, "请登录");
                        Intent intent = new Intent(context, LoginActivity.class);
                        context.startActivity(intent);
                    }

                }


            }
        });


    }

    @Override
    public int getItemCount() {
        // Has no null check, so the list passed to the constructor must not be null.
        return arrayList.size();
    }


    public class Holder extends RecyclerView.ViewHolder {
        private TextView mTaskTitle;
        private TextView mTaskContent;
        private TextView mTaskBtn;

        public Holder(@NonNull View view) {
            super(view);

            mTaskTitle = view.findViewById(R.id.mTask_title);
            mTaskContent = view.findViewById(R.id.mTask_content);
            mTaskBtn = view.findViewById(R.id.mTask_btn);


        }
    }

}
