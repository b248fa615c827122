/*
 * Quick-login screen with an agreement checkbox held in checkType, 0 for unchecked and 1 for
 * checked. Tapping the check icon toggles the value and its image. Pressing login while unchecked
 * builds a full-screen agreement popup in Start and shows it. The popup text carries three
 * tappable ranges: one shows a toast and two open WebActivity with a title extra. Its confirm
 * button sets the checkbox to checked and closes the popup, while its close button only dismisses
 * it. Both back controls finish the activity.
 */
package uni.UNI8EFADFE.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.mine.system.WebActivity;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;

//快速登录
public class OneloginActivity extends BaseActivity implements View.OnClickListener {
    private ImageView mOneBack;
    private TextView mOnePhone;
    private ImageView mOneLogin;
    private TextView mOneLoginBack;
    private ImageView mOneCheck;
    private TextView mOneYidong;
    private TextView mOneYong;
    private TextView mOneYin;
    private View popview;
    private TextView mXieyi_txt;
    private ImageView mXieyi_close;
    private TextView mXieyi_sure;
    /**
     * Changed only by the check icon and the popup's confirm button; 0 and 1 are the only values
     * assigned.
     */
    private int checkType = 0;
    /**
     * Start replaces this empty instance with a new configured popup each time it runs.
     */
    private PopupWindow popupWindow = new PopupWindow();

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_onelogin;
    }

    @Override
    protected void initView() {
        mOneBack = findViewById(R.id.mOne_back);
        mOneBack.setOnClickListener(this);
        mOnePhone = findViewById(R.id.mOne_phone);
        mOneLogin = findViewById(R.id.mOne_login);
        mOneLogin.setOnClickListener(this);
        mOneLoginBack = findViewById(R.id.mOne_login_back);
        mOneLoginBack.setOnClickListener(this);
        mOneCheck = findViewById(R.id.mOne_check);
        mOneCheck.setOnClickListener(this);
        mOneYidong = findViewById(R.id.mOne_yidong);
        mOneYong = findViewById(R.id.mOne_yong);
        mOneYin = findViewById(R.id.mOne_yin);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mOne_check:
                // Any value other than 0 counts as checked, so this toggle always lands on 0 or 1.
                if (checkType == 0) {
                    checkType = 1;
                    mOneCheck.setImageResource(R.mipmap.check_circle_outlined);
                } else {
                    checkType = 0;
                    mOneCheck.setImageResource(R.mipmap.circle_outlined);
                }
                break;
            case R.id.mOne_login_back:
                finish();
                break;
            case R.id.mOne_back:
                finish();
                break;
            case R.id.mOne_login:
                if (checkType != 1) {
                    // Start must run before the show call because popview and the real popup are
                    // created there.
                    Start();
                    popupWindow.showAtLocation((View) popview.findViewById(R.id.mXieyi_sure), Gravity.CENTER, 0, 0);
                }
                break;
        }
    }

    private void Start() {
        // Inflated again on every call, so each login press while unchecked makes a fresh view and
        // popup.
        popview = LayoutInflater.from(this).inflate(R.layout.xieyi_layout, null);

        mXieyi_sure = popview.findViewById(R.id.mXieyi_sure);
        mXieyi_txt = popview.findViewById(R.id.mXieyi_txt);
        mXieyi_close = popview.findViewById(R.id.mXieyi_close);
        SpannableStringBuilder spann = new SpannableStringBuilder();
        // The span offsets below are character indices into this exact text, end exclusive. For
        // example, 18–22 covers the four characters of 用户协议, and 23–27 covers 隐私政策. Any edit to
        // the sentence means recomputing all three ranges.
        spann.append("我已阅读并同意移动账号认证服务条款、用户协议和隐私政策。");
        // A transparent highlight keeps a tapped link from showing a coloured background.
        mXieyi_txt.setHighlightColor(Color.parseColor("#00000000"));
        spann.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Toast.makeText(mContext, "移动认证", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1989FA"));    // 字体颜色
                ds.setUnderlineText(false);  // 无下换线
            }

        }, 7, 17, 0);
        spann.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(OneloginActivity.this, WebActivity.class);
                // Only a title extra is passed to WebActivity; the privacy link below differs only
                // in that title.
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            @Override

            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1989FA"));    // 字体颜色
                ds.setUnderlineText(false);  // 无下换线
            }

        }, 18, 22, 0);
        spann.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(OneloginActivity.this, WebActivity.class);
                intent.putExtra("title", "隐私协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1989FA"));    // 字体颜色
                ds.setUnderlineText(false);  // 无下换线
            }

        }, 23, 27, 0);

        mXieyi_txt.setMovementMethod(LinkMovementMethod.getInstance());//不设置 没有点击事件
        mXieyi_txt.setText(spann, TextView.BufferType.SPANNABLE);
        // Created non-focusable, but setFocusable(true) below makes it focusable before it is
        // shown.
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);//新建一个pop
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//设置背景色 透明度
        // The popup fills the screen, so with outside touches off it is closed through its close
        // or confirm button.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        mXieyi_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting in the popup sets the same state and image as tapping the check icon.
                checkType = 1;
                mOneCheck.setImageResource(R.mipmap.check_circle_outlined);
                popupWindow.dismiss();
            }
        });
        mXieyi_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing leaves checkType unchanged, so the next login press shows the popup
                // again.
                popupWindow.dismiss();
            }
        });
    }

}
