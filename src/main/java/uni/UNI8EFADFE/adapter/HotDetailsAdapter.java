/*
 * A raw BaseRecyclerAdapter subclass whose constructor passes the context, layout id and list to
 * the base class; its convert and onBindViewHolder overrides have empty bodies and set no views.
 */
package uni.UNI8EFADFE.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter;
import uni.UNI8EFADFE.recycleview.BaseViewHolder;

public class HotDetailsAdapter extends BaseRecyclerAdapter {
    public HotDetailsAdapter(Context context, int layoutResId, List datas) {
        super(context, layoutResId, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }
}
