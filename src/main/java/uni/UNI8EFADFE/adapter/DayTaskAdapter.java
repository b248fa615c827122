/*
 * Lists the user's daily missions from Tasktimebean in task_layout rows, each with a name, a
 * description and an action button whose text and style depend on the mission state. Tapping an
 * unfinished row sends a logged-in user to the screen for the mission's target type, while a
 * visitor gets a login prompt and LoginActivity instead. The click handler decides whether a row
 * is finished from the button text set in onBindViewHolder, so it depends on that binding step.
 */
package uni.UNI8EFADFE.adapter;

import android.annotation.SuppressLint;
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

public class DayTaskAdapter extends RecyclerView.Adapter<DayTaskAdapter.Holder> {
    private ArrayList<Tasktimebean.DataBean.UserMissionVOSBean> arrayList;
    private Context context;

    /**
     * The list is stored as given, not copied, so later changes by the caller appear once the
     * adapter is notified.
     */
    public DayTaskAdapter(ArrayList<Tasktimebean.DataBean.UserMissionVOSBean> arrayList, Context context) {
        this.arrayList = arrayList;
        this.context = context;
    }

    @NonNull
    @Override

    public DayTaskAdapter.Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating with attachToRoot false lets RecyclerView add the row itself while the
        // parent's layout params still apply.
        View fuzzyView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.task_layout, viewGroup, false);
        DayTaskAdapter.Holder Holder = new DayTaskAdapter.Holder(fuzzyView);
        return Holder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Tasktimebean.DataBean.UserMissionVOSBean recordsBean = arrayList.get(position);
        holder.mTaskTitle.setText(recordsBean.getMissionName()+"");
        holder.mTaskContent.setText(recordsBean.getMissionDescription()+"");

        holder.mTaskBtn.setText(recordsBean.getMissionUncompletedTips()+"");

        // A state of 1 keeps the uncompleted tip in white text on task_item; any other value
        // replaces the text with 已完成 and uses black text on finish_item_finish.
        if(recordsBean.getMissionState() == 1){
            holder.mTaskBtn.setBackgroundResource(R.drawable.task_item);
            holder.mTaskBtn.setTextColor(Color.parseColor("#ffffff"));
        }else{
            holder.mTaskBtn.setBackgroundResource(R.drawable.finish_item_finish);
            holder.mTaskBtn.setText("已完成");
            holder.mTaskBtn.setTextColor(Color.parseColor("#000000"));
        }

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finished rows do nothing on tap, because this check reads the button text rather
                // than the mission state.
                if (!holder.mTaskBtn.getText().toString().contains("已完成")) {
                    // A visitor flag containing "0" is treated as a logged-in user; any other
                    // value shows a toast and opens LoginActivity.
                    if (ShareCache.getInstance().getisVisitor().contains("0")) {
                        // Target type 1 opens VipActivity with empty serid and myq extras, 4 opens
                        // PromotionActivity, and 2, 3, 5 and 6 open PlayListActivity with the
                        // series id as a string extra; other types do nothing. For example, type 3
                        // with series id 42 puts "42" under id.
                        if (recordsBean.getMissionTargetType() == 1) {
                            Intent intent = new Intent(context, VipActivity.class);
                            intent.putExtra("serid", "");
                            intent.putExtra("myq", "");
                            context.startActivity(intent);
                        } else if (recordsBean.getMissionTargetType() == 2) {
                            Intent intent = new Intent(context, PlayListActivity.class);
                            intent.putExtra("id", "" + recordsBean.getSeriesId());
                            context.startActivity(intent);
                        }else if (recordsBean.getMissionTargetType() == 3) {
                            Intent intent = new Intent(context, PlayListActivity.class);
                            intent.putExtra("id", "" + recordsBean.getSeriesId());
                            context.startActivity(intent);
                        }else if (recordsBean.getMissionTargetType() == 4) {
                            Intent intent = new Intent(context, PromotionActivity.class);
                            context.startActivity(intent);
                        }
                        else if (recordsBean.getMissionTargetType() == 5) {
                            Intent intent = new Intent(context, PlayListActivity.class);
                            intent.putExtra("id", "" + recordsBean.getSeriesId());
                            context.startActivity(intent);
                        }
                        else if (recordsBean.getMissionTargetType() == 6) {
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
        return arrayList.size();
    }

    /**
     * The holder looks up its three text views once when it is created, so binding only sets text
     * and styles.
     */
    public class Holder extends RecyclerView.ViewHolder {
        private TextView mTaskTitle;
        private TextView mTaskContent;
        private TextView mTaskBtn;

        public Holder(View itemView) {
            super(itemView);
            mTaskTitle = itemView.findViewById(R.id.mTask_title);
            mTaskContent = itemView.findViewById(R.id.mTask_content);
            mTaskBtn = itemView.findViewById(R.id.mTask_btn);

        }
    }

}
