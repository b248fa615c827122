/*
 * Shows the bottom_sheet_content layout inside a Material bottom-sheet dialog. onCreateView
 * inflates the layout. onViewCreated then reaches the dialog's design_bottom_sheet container,
 * starts it collapsed with a 300-pixel peek height, and adds a callback that dismisses the
 * fragment once the sheet is dragged to the hidden state.
 */
package uni.UNI8EFADFE.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import uni.UNI8EFADFE.R;

public class Custom extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 加载自定义布局文件
        View view = inflater.inflate(R.layout.bottom_sheet_content, container, false);

        return view;
    }

    /**
     * getDialog() is already set here because DialogFragment builds its dialog before inflating
     * the view. The lookup relies on the Material dialog supplying a container with the
     * design_bottom_sheet id.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 获取 Dialog 中的底部弹窗视图
        ViewGroup bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);

        // 创建 BottomSheetBehavior
        BottomSheetBehavior<ViewGroup> behavior = BottomSheetBehavior.from(bottomSheet);

        // 设置初始状态为收起
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        // 设置弹窗高度
        behavior.setPeekHeight(300);


        // 添加滑动监听器
        behavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // 如果弹窗被拖拽到最底部，则关闭
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Dismissing the fragment closes the dialog too, so it does not stay open with
                    // nothing visible.
                    dismiss();
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                // 不需要处理此回调
            }
        });
    }
}
