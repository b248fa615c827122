/*
 * Builds ranking sections, one for each Phbean.DataBean, each showing a channel title and a
 * horizontal nested list of its series. The channel list supplies the names. onBindViewHolder
 * finds the channel whose id equals the item's channel id, then gives the nested RecyclerView a
 * new HotLabelAdapter over a copy of that item's series. The section's "all" view opens
 * DetailsActivity with the channel id and the title on screen, or LoginActivity when the stored
 * user id is "0".
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.user.DetailsActivity;
import uni.UNI8EFADFE.bean.Navbean;
import uni.UNI8EFADFE.bean.Phbean;
import uni.UNI8EFADFE.model.SPUtils;

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.Holder> {
    private Context context;
    private ArrayList<Phbean.DataBean> arrayList;
    private ArrayList<Navbean.DataBean> channel;
    public HotAdapter(ArrayList<Phbean.DataBean> arrayList, Context context,ArrayList<Navbean.DataBean> channel) {
        this.arrayList = arrayList;
        this.context = context;
        this.channel = channel;
        // The constructor serializes the whole channel list with Gson and logs it at error level;
        // an empty list logs an empty JSON array.
        Gson gson = new Gson();
        String toJson = gson.toJson(channel);
        Log.e("sajfhgfj",toJson.toString());
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.hot_item, parent, false);
        return new Holder(inflate);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Phbean.DataBean dataBean = arrayList.get(position);
        // Every channel whose id matches sets the title and installs a fresh nested adapter. If no
        // channel matches, the title and the nested list stay cleared in this bind.
        holder.mHotTitle.setText("");
        holder.mHotRecy.setAdapter(null);
        // The loop does not stop at the first match, so when channel ids repeat, the last matching
        // channel decides the title and the nested list.
        for (int i = 0; i < channel.size(); i++) {
            if (channel.get(i).getChannelId() == dataBean.getChannelId()){
                holder.mHotTitle.setText(channel.get(i).getChannelName());
                // A new list is built on each bind, so the nested adapter does not share the
                // bean's own list object.
                ArrayList<Phbean.DataBean.SeriesesBean> arrayList1 = new ArrayList<>();
                arrayList1.clear();
                arrayList1.addAll(dataBean.getSerieses());
                HotLabelAdapter hotLabelAdapter = new HotLabelAdapter(arrayList1, context);
                holder.mHotRecy.setAdapter(hotLabelAdapter);
            }
        }
        holder.itemView.setTag(position);
        holder.mHotAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(SPUtils.getInstance().getUserId().equals("0")){
                    Intent it = new Intent(context, LoginActivity.class);
                    context.startActivity(it);
                }else{
                    Intent it = new Intent(context, DetailsActivity.class);
                    it.putExtra("channel",dataBean.getChannelId());
                    // The title is read from the view at tap time, so it is empty if no channel
                    // matched during the last bind.
                    it.putExtra("title",holder.mHotTitle.getText().toString());
                    context.startActivity(it);
                }

            }

        });

    }

    @Override
    public int getItemCount() {
        // arrayList must not be null here.
        return arrayList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        private LinearLayout mHotAll;
        private TextView mHotTitle;
        private RecyclerView mHotRecy;
        public Holder(View itemView) {
            super(itemView);
            mHotAll = itemView.findViewById(R.id.mHot_all);
            mHotTitle = itemView.findViewById(R.id.mHot_title);
            mHotRecy = itemView.findViewById(R.id.mHot_recy);
            // The horizontal layout manager is set once per holder and stays through recycling;
            // only the nested adapter changes on each bind.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mHotRecy.setLayoutManager(linearLayoutManager);
        }
    }
}
