/*
 * Lets the user withdraw balance to a bound bank card. loadData builds three presenters, then
 * requests the balance and card details plus the copywriting entry with id 10086. onResume
 * requests the balance again, so returning from BindCardActivity shows the current card.
 * showDataGoMoney fills in the balance, the card label and the card fields passed to
 * BindCardActivity. The confirm button checks the entered amount against these values before
 * handing it to withMoneypresenter. showDataWith and showDataError both open the same full-screen
 * popup built by Start, and its button closes the screen.
 */
package uni.UNI8EFADFE.activity.mine.money;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Copywritingbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.GoMoneybean;
import uni.UNI8EFADFE.bean.WithMoneybean;
import uni.UNI8EFADFE.bean.Zxingbean;
import uni.UNI8EFADFE.presenter.mine.mymoney.GoMoneypresenter;
import uni.UNI8EFADFE.presenter.mine.mymoney.IGoMoneypresenter;
import uni.UNI8EFADFE.presenter.mine.mymoney.IWithMoneypresenter;
import uni.UNI8EFADFE.presenter.mine.mymoney.WithMoneypresenter;
import uni.UNI8EFADFE.presenter.mine.vip.Copywritingpresenter;
import uni.UNI8EFADFE.presenter.mine.vip.ICopywritingpresenter;
import uni.UNI8EFADFE.utils.DecimalDigitsInputFilter;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.MMKVUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Copywritingview;
import uni.UNI8EFADFE.view.GoMoneyview;
import uni.UNI8EFADFE.view.WithMoneyview;

public class GomoneyActivity extends BaseActivity implements View.OnClickListener, GoMoneyview, WithMoneyview, Copywritingview {
    private ImageView mGoBack;
    private TextView mGoYuE;
    private EditText mGoTixianCounts;
    private TextView mGoNameAndCardname;
    private LinearLayout mGoBingcard;
    private TextView mGoCardNumber;
    private TextView mGoSure;
    private TextView mGoTxt;
    private TextView mGoTitle;
    private IGoMoneypresenter goMoneypresenter;
    /**
     * The balance as a string, read by the confirm check. It stays "0" until showDataGoMoney
     * arrives, so before then every amount of 50 or more is rejected as too large.
     */
    private String Viewbeans = "0";
    private IWithMoneypresenter withMoneypresenter;
    /**
     * Bound-card details, left empty until showDataGoMoney finds a real name, and sent as extras
     * to BindCardActivity.
     */
    private String id = "", name = "", bank = "", bankbrach = "", cardNumber = "", phone = "";
    /**
     * Placeholder only; Start replaces it with a new popup each time it runs.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private View popview;
    private TextView mTixian_sure;
    private TextView mBind_txt;
    private ICopywritingpresenter copywritingpresenter;

    @Override
    protected void initView() {
        mGoBack = findViewById(R.id.mGo_back);
        mGoBack.setOnClickListener(this::onClick);
        mGoYuE = findViewById(R.id.mGo_yu_e);
        mGoTixianCounts = findViewById(R.id.mGo_tixian_counts);
        mGoTixianCounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(GomoneyActivity.this,Eventreport.usercenter_wallet_cash_amount);
            }
        });
        mGoTixianCounts.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(11, 2)));
        mGoNameAndCardname = findViewById(R.id.mGo_name_and_cardname);
        mGoBingcard = findViewById(R.id.mGo_bingcard);
        mGoBingcard.setOnClickListener(this::onClick);
        mGoCardNumber = findViewById(R.id.mGo_cardNumber);
        mGoSure = findViewById(R.id.mGo_sure);
        mGoSure.setOnClickListener(this::onClick);
        mGoTxt = findViewById(R.id.mGo_txt);
        mGoTitle = findViewById(R.id.mGo_title);
    }

    @Override
    protected void loadData() {
        // The presenters are created here rather than in initView, so onResume relies on loadData
        // having run first.
        goMoneypresenter = new GoMoneypresenter(this);
        withMoneypresenter = new WithMoneypresenter(this);
        goMoneypresenter.loadData(this);
        copywritingpresenter = new Copywritingpresenter(this);
        copywritingpresenter.loadCopywriting(10086);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_gomoney;
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        // Volume keys are consumed here, so they neither report the back event nor close the
        // screen. The back key does both.
        if (i == KeyEvent.KEYCODE_VOLUME_UP||i==KeyEvent.KEYCODE_VOLUME_DOWN){
            return true;
        }
        if (i == KeyEvent.KEYCODE_BACK) {
            Eventreport.null_type(GomoneyActivity.this,Eventreport.usercenter_wallet_cash_back);
            finish();
        }
        return super.onKeyDown(i, keyEvent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mGo_back:
                Eventreport.null_type(GomoneyActivity.this,Eventreport.usercenter_wallet_cash_back);
                finish();
                break;
            // Opens the bind-card screen with the currently loaded card fields, which are empty
            // strings when no card is bound.
            case R.id.mGo_bingcard:
                Eventreport.null_type(GomoneyActivity.this,Eventreport.usercenter_wallet_cash_bank);
                Intent intent = new Intent(this, BindCardActivity.class);
                intent.putExtra("id", id);
                intent.putExtra("bank", bank);
                intent.putExtra("bankbrach", bankbrach);
                intent.putExtra("cardNumber", cardNumber);
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
            case R.id.mGo_sure:
                Eventreport.null_type(GomoneyActivity.this,Eventreport.usercenter_wallet_cash_confirm);
                // The checks run in order: empty text, then an amount below 50, then an amount
                // above the loaded balance, then no bound card. For example, with a balance of
                // 120, entering 80 passes, 130 is rejected as over the maximum and 30 is rejected
                // as under 50.
                String trim = mGoTixianCounts.getText().toString();
                if (trim.length() <= 0) {
                    SysUtils.Toast(this, "请输入提现蚂蚁豆数量");
                    return;
                } else {
                    double v = Double.parseDouble(trim);
                    if (v < 50) {
                        SysUtils.Toast(this, "提现数量必须大于50");
                        return;
                    } else {
                        if (Double.parseDouble(Viewbeans) < Double.parseDouble(trim)) {
                            SysUtils.Toast(this, "超过可提现最大数量");
                            return;
                        }
                        // The unbound placeholder that showDataGoMoney sets contains 银行卡, so this
                        // text check is what stands for having no card.
                        if (mGoCardNumber.getText().toString().contains("银行卡")) {
                            SysUtils.Toast(this, "请先绑定银行卡");
                            return;
                        }
                        // The raw entered text is sent, not the parsed number.
                        withMoneypresenter.loadData(mGoTixianCounts.getText().toString());
                    }
                }
                break;
        }
    }

    /**
     * Builds a fresh full-screen popup with a transparent background on every call; an empty
     * message falls back to the default submitted text. Touches outside do not dismiss it. Its
     * confirm button dismisses the popup and also finishes the activity.
     */
    private void Start(String s) {
        popview = LayoutInflater.from(this).inflate(R.layout.bindcard_layout, null);
        mTixian_sure = popview.findViewById(R.id.mTixian_sure);
        mBind_txt = popview.findViewById(R.id.mBind_txt);
        if (s.length() <= 0) {
            mBind_txt.setText("您的提现申请已提交，请耐心等待");
        } else {
            mBind_txt.setText(s);
        }
        popupWindow = new PopupWindow(popview, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, false);

        ColorDrawable dw = new ColorDrawable(0x00000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        mTixian_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                finish();
            }
        });
    }

    @Override
    public void showDataError(Errorbean errorbean) {
        Start(errorbean.getMessage());
        // Start must run first because it creates both popview and popupWindow; the popup is shown
        // centered.
        popupWindow.showAtLocation((View) popview.findViewById(R.id.mTixian_sure), Gravity.CENTER, 0, 0);

    }

    @Override
    public void showDataZingError(Errorbean errorbean) {

    }

    @Override
    public void showDataZing(Zxingbean zxingbean) {

    }

    @Override
    public void showDataWith(WithMoneybean moneybean) {
        Start("");
        // Success passes an empty message, so Start shows the default submitted text.
        popupWindow.showAtLocation((View) popview.findViewById(R.id.mTixian_sure), Gravity.CENTER, 0, 0);
    }

    /**
     * Reloads the balance and card on every resume, including after returning from
     * BindCardActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        goMoneypresenter.loadData(this);
    }

    @Override
    public void showCopywritingData(Copywritingbean copywritingbean) {
        mGoTitle.setText(copywritingbean.getData().getCopywritingTitle() + "");
        String text = copywritingbean.getData().getCopywritingContent();
        Spanned span = null;
        // The fromHtml overload with a mode flag exists only from API 24. On older versions span
        // stays null and the text view is left empty.
        if (Build.VERSION.SDK_INT >= 24) {
            span = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        }
        mGoTxt.setText(span);

    }

    @Override
    public void showCopywritingDataError(Errorbean errorbean) {

    }

    @Override
    public void showDataGoMoney(GoMoneybean moneybean) {
        // The + "" conversion turns a null balance into the text "null" on screen; the amount
        // check counts it as 0.
        String s = moneybean.getData().getViewBean() + "";
        Viewbeans = moneybean.getData().getViewBean() == null ? "0" : moneybean.getData().getViewBean();
        mGoYuE.setText(s + "");
        String s1 = moneybean.getData().getUserRealName() + "";
        // Adding "" turns a missing name into "null", so a missing or empty real name counts as no
        // card bound and the placeholders are shown instead. When a name is present, the card id
        // is also stored under "cardid" through MMKVUtils.
        if (!s1.contains("null") && s1.length() > 0) {
            MMKVUtils.put("cardid", moneybean.getData().getUserBankcardId());
            id = moneybean.getData().getUserBankcardId() + "";
            bank = moneybean.getData().getBankName() + "";
            bankbrach = moneybean.getData().getSubBankName() + "";
            cardNumber = moneybean.getData().getBankCardCode() + "";
            name = moneybean.getData().getUserRealName() + "";
            phone = moneybean.getData().getUserBindPhone() + "";

            mGoNameAndCardname.setText(moneybean.getData().getUserRealName() + "    " + moneybean.getData().getBankName());
            String s2 = BankCard(moneybean.getData().getBankCardCode());
            mGoCardNumber.setText(s2 + "");
        } else {
            mGoNameAndCardname.setText("暂无绑定");
            mGoCardNumber.setText("请添加银行卡");
        }
    }

    /**
     * Masks a card code of 15 or more characters as its first four characters, two fixed star
     * groups, then the characters from index 12 up to but not including the last. For example, a
     * 16-character code keeps characters 0 to 3 and 12 to 14. Shorter codes are returned
     * unchanged.
     */
    public static String BankCard(String datas) {
        if (datas.length() >= 15) {
            String s1 = datas.substring(0, 4);
            String s2 = datas.substring(12, datas.length() - 1);
            return s1 + "  ****  ****  " + s2;
        }

        return datas;
    }
}
