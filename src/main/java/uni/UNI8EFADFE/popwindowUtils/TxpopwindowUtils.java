/*
 * Shows a full-screen popup that lists withdrawal options from the given list and reports the
 * chosen option's platform and bind state on confirm. Selection state lives in two static fields:
 * seeded from the first list item, updated on each adapter tap, and read by the confirm button.
 * The window is also static; the handlers read it when clicked, after showPopupWindow has assigned
 * and shown it.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.TxAdapter;
import uni.UNI8EFADFE.bean.WithListbean;

public class TxpopwindowUtils {

    private static PopupWindow popupWindow;

    /**
     * Platform and bind state of the highlighted option; -1 until an item sets them, and since
     * they are static an empty list leaves the previous call's values in place.
     */
    private static int selectType = -1;
    private static int bindType = -1;

    public static void showPopupWindow(Activity activity, final OnConfimCompleteListener onConfimCompleteListener, ArrayList<WithListbean.DataBean> arrayList) {


        LayoutInflater inflater = LayoutInflater.from(activity);
        View popWindow = inflater.inflate(R.layout.tx_glq, null);

        RecyclerView mTx_recy = popWindow.findViewById(R.id.mTx_recy);
        mTx_recy.setLayoutManager(new LinearLayoutManager(activity));

        // Preselects the first option's values so confirm works without a tap.
        if (arrayList.size() > 0) {
            selectType = arrayList.get(0).getWithdrawPlatform();

            bindType = arrayList.get(0).getBindState();
        }

        //把数据源初始化给适配器
        TxAdapter txAdapter = new TxAdapter(arrayList, activity);

        mTx_recy.setAdapter(txAdapter);


        txAdapter.setTxClick(position -> {

            // The adapter marks the tapped row, and the row's platform and bind state replace the
            // stored selection.
            txAdapter.setDefSelect(position);

            selectType = arrayList.get(position).getWithdrawPlatform();

            bindType = arrayList.get(position).getBindState();

        });


        TextView mTx_confim = popWindow.findViewById(R.id.mTx_confim);
        mTx_confim.setOnClickListener(view -> {

            // Only platform 1 reaches the listener; any other platform shows a not-yet-available
            // toast and closes the popup.
            if (selectType != 1) {
                Toast.makeText(activity, "暂未开通，敬请期待", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
            } else {
                if (onConfimCompleteListener != null) {
                    onConfimCompleteListener.onConfimComplete(selectType, bindType);
                }
                popupWindow.dismiss();
            }
        });

        TextView mTx_cancel = popWindow.findViewById(R.id.mTx_cancel);
        mTx_cancel.setOnClickListener(v -> popupWindow.dismiss());

        // Assigned after the handlers are created but before any can run, so their popupWindow
        // reads see this window.
        popupWindow = new PopupWindow(popWindow,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);

        // 动画效果
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content), Gravity.CENTER, 0, 0);

    }

    public interface OnConfimCompleteListener {
        void onConfimComplete(int type, int statue);
    }
}
