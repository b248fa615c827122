/*
 * Edits the user's nickname with a live counter capped at 10 characters, then submits it through
 * the nickname presenter. The current name arrives in the "name" extra. On success the new name is
 * put back into the launching intent and returned with result code 1001 before the screen closes.
 * Analytics events mark taps, back and confirm.
 */
package uni.UNI8EFADFE.activity.presonal;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Nickbean;
import uni.UNI8EFADFE.presenter.mine.INicknamepresenter;
import uni.UNI8EFADFE.presenter.mine.Nicknamepresenter;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Nicknameview;

public class NicknameActivity extends BaseActivity implements View.OnClickListener, Nicknameview {

    private ImageView mNickBack;
    private EditText mNickName;
    private TextView mNickCounts;
    private TextView mNickSure;
    private INicknamepresenter nicknamepresenter;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_nickname;
    }

    @Override
    protected void initView() {
        mNickBack = findViewById(R.id.mNick_back);
        // Method reference to this class's onClick, the same as passing this.
        mNickBack.setOnClickListener(this::onClick);
        mNickName = findViewById(R.id.mNick_name);
        // Fires on a tap in the field, not on focus as the phone screens do.
        mNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(NicknameActivity.this,Eventreport.usercenter_data_name_edit);
            }
        });
        // The watcher reads mNickCounts, which is looked up only after this; that works because
        // text changes happen later, such as the setText in loadData.
        mNickName.addTextChangedListener(new TextWatcher() {
            // temp is the text handed to beforeTextChanged, and its length drives the counter.
            private CharSequence temp;  //temp是用来计算填入的汉字单词之类的个数
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //s 修改之前的文本，
                //start:开始输入的位置
                //count：要替换的文本的长度，如果大于0说明 将要覆盖输入
                //after 替换文字的长度 ，可能是0 也可能是其它的整数

                temp = s;

            }
            //显示文本的变化

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s 修改之后显示的文本
                //start 与前面的start 不同，这里的start 是开始输入的位置
                //before:如果大于0，则是在进行覆盖输入
            }

            //编辑文本之后 如果输入框里面输入了文字之后

            @Override
            public void afterTextChanged(Editable s) {
                editStart = mNickName.getSelectionStart();
                editEnd = mNickName.getSelectionEnd();
                mNickCounts.setText(temp.length()+"/10");

                // Past 10 characters, the excess characters just before the cursor are deleted, or
                // the tail when the cursor is too close to the start. Typing an 11th character at
                // the end removes range [10, 11) and leaves 10.
                if (s.length() > 10) {
                    int excess = s.length() - 10;
                    // Example: 10 characters with the cursor at 3; pasting two more gives length
                    // 12 and cursor 5, so excess is 2, from is 3, and [3, 5) is cut, undoing the
                    // paste. With the cursor at 1 instead, from is 10 and the last two characters
                    // go.
                    int from = editStart >= excess ? editStart - excess : 10;
                    s.delete(from, from + excess);
                    int tempSelection = from;

                    // setText runs the watcher again, but by then the length is at most 10, so the
                    // trimming does not repeat.
                    mNickName.setText(s);
                    // from is never above 10 after the cut, so it is a valid cursor position in
                    // the trimmed text.
                    mNickName.setSelection(tempSelection); //更新游标位置

                }
            }
        });
        mNickCounts = findViewById(R.id.mNick_counts);
        mNickSure = findViewById(R.id.mNick_sure);
        mNickSure.setOnClickListener(this::onClick);
    }

    @Override
    protected void loadData() {
        // A missing extra gives null, which setText shows as an empty field.
        String name = getIntent().getStringExtra("name");
        mNickName.setText(name);
        nicknamepresenter=new Nicknamepresenter(this);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.mNick_back:
                Eventreport.null_type(this,Eventreport.usercenter_data_name_back);
                finish();
                break;
            case R.id.mNick_sure:
                // The confirm event is reported with the current text even when the field is
                // empty.
                Eventreport.classid(this,Eventreport.usercenter_data_name_confirm,"nickName",mNickName.getText().toString());
                // Only empty text is refused; a name made only of spaces passes.
                if (mNickName.getText().toString().length()<=0){
                    Toast.makeText(mContext, "请输入昵称", Toast.LENGTH_SHORT).show();
                }else {
                    // The reply arrives in showNameData or showNameError.
                    nicknamepresenter.loadData(mNickName.getText().toString(),"1001","","",this);
                }
                break;
        }
    }

    @Override
    public void showNameData(Nickbean nickbean) {
        SysUtils.Toast(this,nickbean.getMessage());
        // Reuses the launching intent as the result, so the caller reads the new name from its
        // "name" extra with result code 1001.
        Intent intent = getIntent();
        intent.putExtra("name",mNickName.getText().toString());
        setResult(1001,intent);
        finish();
    }

    @Override
    public void showNameError(Errorbean errorbean) {
        // On failure the screen stays open with the server's message.
        SysUtils.Toast(this,errorbean.getMessage());
    }
}
