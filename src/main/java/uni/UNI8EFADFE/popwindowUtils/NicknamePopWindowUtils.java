/*
 * Shows a centred full-screen popup where the user types a nickname, with a live character
 * counter, and hands the trimmed text to OnInputCompleteListener on confirm. Confirm closes the
 * popup only after a non-blank name is delivered, while cancel just closes it. The button handlers
 * read the static popupWindow field when clicked, so they dismiss the popup most recently created
 * by this class.
 */
package uni.UNI8EFADFE.popwindowUtils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import uni.UNI8EFADFE.R;

public class NicknamePopWindowUtils {
    private static PopupWindow popupWindow;

    public static void showPopupWindow(final Activity activity, final OnInputCompleteListener listener) {
        // 获取布局文件
        View popupView = LayoutInflater.from(activity).inflate(R.layout.name_popwindow_layout, null);

        // 初始化输入框和确认按钮
        final EditText inputEditText = popupView.findViewById(R.id.input_edit_text);
        final TextView mNick_lengh = popupView.findViewById(R.id.mNick_lengh);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the raw length before trimming, so typing "abc" shows 3/8 and
                // three spaces also show 3/8.
                int length = s.length(); // 获取输入内容的长度
                mNick_lengh.setText(length+"/8");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        TextView confirmButton = popupView.findViewById(R.id.confirm_button);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means a name made only of spaces counts as empty and triggers the toast
                // instead of the callback.
                String inputText = inputEditText.getText().toString().trim();

                // With a null listener the confirm button does nothing and the popup stays open.
                if (listener != null) {
                    if (inputText.length() > 0) {
                        listener.onInputComplete(inputText);
                        popupWindow.dismiss();
                    } else {
                        Toast.makeText(activity, "请输入新昵称", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        // Assigned after the confirm handler is built but before the popup can be tapped, so the
        // handler finds it set.
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());

        TextView cancelButton = popupView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // 设置PopupWindow的进入和退出动画
        popupWindow.setFocusable(true);
        // Together with the focusable flag set just above, this lets the EditText take keyboard
        // input inside the popup.
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);

        // 显示PopupWindow
        popupWindow.showAtLocation((View) activity.findViewById(android.R.id.content),Gravity.CENTER, 0, 0);
    }


    public interface OnInputCompleteListener {
       void onInputComplete(String nickname);
    }
}
