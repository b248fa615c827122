/*
 * Displays two text views capped at 3 and 6 lines, and can open a PopupWindow bottom sheet that is
 * resized by dragging. showBottomSheet inflates bottom_sheet_content, shows it at the bottom of
 * mainLayout and installs a touch listener. initialY carries the raw Y between touch events, so
 * each move changes the height by the drag since the previous event. On release the window is
 * either dismissed or updated. closeBottomSheet and getSheetHeight read the window and view fields
 * that only showBottomSheet assigns, so it must run first.
 */
package uni.UNI8EFADFE.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import uni.UNI8EFADFE.R;

public class PopActivity extends AppCompatActivity {
    private Button button;

    /**
     * Raw screen Y of the previous touch event, reset on every move so offsets stay incremental.
     */
    private float initialY;
    private float offsetY;
    private boolean isSliding = false;
    private PopupWindow bottomSheetPopupWindow;
    private View bottomSheetView;

    private TextView read_more_text_view;

    private TextView text_view;
    final String text = "安心是一位时尚品牌设计师，为了家庭，离开职场给老公顾夕阳当枪手。顾夕阳为了上位出轨老板沈梦妍，还逼迫安心离婚，安心不同意，就将安心推下河，安心被傅辰救下后，决定告诉沈梦妍真相，之后二人联手将顾夕阳送上了法庭。";
    final String text1 = "Another problem is that UI controllers frequently need to make asynchronous calls that may take some time to return. The UI controller needs to manage these calls and ensure the ";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pop2);

        read_more_text_view = findViewById(R.id.read_more_text_view);
        text_view = findViewById(R.id.text_view);

// 设置 maxLines 属性
        read_more_text_view.setMaxLines(3);
        read_more_text_view.setText(text);

        text_view.setMaxLines(6);
        text_view.setText(text1);
    }

    private void showBottomSheet() {
        // 加载底部弹窗布局文件
        bottomSheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_content, null);

        // 创建 PopupWindow
        bottomSheetPopupWindow = new PopupWindow(
                bottomSheetView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );

        // 设置弹窗的背景为圆角
        bottomSheetPopupWindow.setBackgroundDrawable(getDrawable(R.drawable.bg_rounded_corner));

        // 设置弹窗显示位置
        bottomSheetPopupWindow.showAtLocation((View) findViewById(R.id.mainLayout), Gravity.BOTTOM, 0, 0);

// 点击弹窗外部区域关闭弹窗
        bottomSheetPopupWindow.setOutsideTouchable(true);

        // 设置 OnTouchListener
        bottomSheetView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // 记录初始位置
                        initialY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!isSliding) {
                            // 标记为滑动状态
                            isSliding = true;
                        }
                        // 计算偏移量并实时更新弹窗高度
                        offsetY = initialY - event.getRawY();
                        float newHeight = getSheetHeight() + offsetY;
                        // Heights that are not positive are skipped rather than passed to update.
                        if (newHeight > 0) {
                            bottomSheetPopupWindow.update(0, 0, bottomSheetPopupWindow.getWidth(), (int) newHeight);
                        }
                        // Without this reset, each move would add the whole drag since ACTION_DOWN
                        // again and the height would grow far past the finger.
                        initialY = event.getRawY();
                        break;
                    // On release or cancel the height at that moment decides the outcome: under
                    // 300 pixels dismisses, otherwise the window is updated, and isSliding is
                    // cleared for the next gesture.
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 检查弹窗高度决定是否关闭弹窗
                        if (getSheetHeight() < 300) { // 当高度小于指定值时关闭弹窗
                            bottomSheetPopupWindow.dismiss();
                        } else {
                            // 否则保持当前高度（高度传 -1 表示不修改）
                            bottomSheetPopupWindow.update(0, 0, bottomSheetPopupWindow.getWidth(), WindowManager.LayoutParams.MATCH_PARENT);
                        }
                        isSliding = false;
                        break;
                }
                // Consuming every event keeps the view receiving the MOVE and UP events of the
                // same gesture.
                return true;
            }
        });
    }

    private int getSheetHeight() {
        int height = bottomSheetPopupWindow.getHeight();
        // PopupWindow.getHeight() returns the height as set, which is WRAP_CONTENT (-2) until an
        // update gives a real value, so the measured view height is used whenever it is not
        // positive.
        return height > 0 ? height : bottomSheetView.getHeight();
    }

    public void closeBottomSheet(View view) {
        bottomSheetPopupWindow.dismiss();
    }
}
