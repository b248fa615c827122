/*
 * Form for adding or editing a bank card. loadData creates the presenter and reads the "id" extra:
 * a non-empty id switches to edit mode, remembers the id and fills the five fields from the other
 * extras. The confirm button checks the fields in order, stops at the first problem with a toast,
 * then sends all five values to the presenter's add or update call depending on UpdataType. A
 * success reply shows the server message and closes the screen; an error reply shows its message
 * and keeps the form open. Each field also reports its own analytics event when it gains focus.
 */
package uni.UNI8EFADFE.activity.mine.money;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.BindCardbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.presenter.mine.mymoney.BindCradpresenter;
import uni.UNI8EFADFE.presenter.mine.mymoney.IBindCradpresenter;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.BindCardview;

/**
 * 绑定银行卡
 */
public class BindCardActivity extends BaseActivity implements View.OnClickListener, BindCardview {

    private ImageView mGoBack;
    private EditText mCardBank;
    private EditText mCardIdBank;
    private EditText mCardIdcard;
    private EditText mCardName;
    private EditText mCardPhone;
    private TextView mCardSure;
    private IBindCradpresenter bindCradpresenter;
    /**
     * Set only in loadData, from whether the id extra is non-empty; onClick reads it to choose
     * between loadData and loadDataUpdata on the presenter.
     */
    private int UpdataType = 0;//0新增 1修改
    /**
     * Holds the id extra in edit mode; stays empty when adding.
     */
    private String cardId = "";

    @Override
    protected void initView() {
        mGoBack = findViewById(R.id.mGo_back);
        mGoBack.setOnClickListener(this);
        mCardBank = findViewById(R.id.mCard_bank);
        mCardBank.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Reports only when the field gains focus, not when it loses it; the other four
                // fields follow the same pattern, each with its own event key.
                if(b){
                    Eventreport.null_type(BindCardActivity.this,Eventreport.usercenter_wallet_cash_bank_name);
                }
            }
        });
        mCardIdBank = findViewById(R.id.mCard_id_bank);
        mCardIdBank.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    Eventreport.null_type(BindCardActivity.this,Eventreport.usercenter_wallet_cash_bank_swift);
                }
            }
        });
        mCardIdcard = findViewById(R.id.mCard_Idcard);
        mCardIdcard.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    Eventreport.null_type(BindCardActivity.this,Eventreport.usercenter_wallet_cash_bank_account);
                }
            }
        });
        mCardName = findViewById(R.id.mCard_name);
        mCardName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    Eventreport.null_type(BindCardActivity.this,Eventreport.usercenter_wallet_cash_bank_user);
                }
            }
        });
        mCardPhone = findViewById(R.id.mCard_phone);
        mCardPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if(b){
                    Eventreport.null_type(BindCardActivity.this,Eventreport.usercenter_wallet_cash_bank_phone);
                }
            }
        });
        mCardSure = findViewById(R.id.mCard_sure);
        // Routes to the same onClick as the back button; the switch on the view id tells them
        // apart.
        mCardSure.setOnClickListener(this::onClick);
    }

    @Override
    protected void loadData() {
        // Created here rather than in initPresenter, which is empty. The confirm click depends
        // on this field being set.
        bindCradpresenter = new BindCradpresenter(this);
        Intent intent = getIntent();
        String id = intent.getStringExtra("id");
        // Edit mode when the caller passes a non-empty id; the card details then come from the
        // bank, bankbrach, cardNumber, name and phone extras.
        if (id.length() > 0) {

            UpdataType = 1;
            cardId = id;
            String bank = intent.getStringExtra("bank");
            String bankbrach = intent.getStringExtra("bankbrach");
            String cardNumber = intent.getStringExtra("cardNumber");
            String name = intent.getStringExtra("name");
            String phone = intent.getStringExtra("phone");
            mCardBank.setText("" + bank);
            mCardIdBank.setText(bankbrach);
            mCardIdcard.setText(cardNumber);
            mCardName.setText(name);
            mCardPhone.setText(phone);
        } else {
            UpdataType = 0;
        }
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_bind_card;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.mGo_back:
                Eventreport.null_type(this,Eventreport.usercenter_wallet_cash_bank_back);
                finish();
                break;
            case R.id.mCard_sure:
                Eventreport.null_type(this,Eventreport.usercenter_wallet_cash_bank_confirm);
                // Checks run in field order and the first failure returns, so at most one toast
                // appears per tap and nothing is sent until all pass.
                if(mCardBank.getText().toString().length()<=0){
                    SysUtils.Toast(this,"请输入银行");
                    return;
                }
                if(mCardIdBank.getText().toString().length()<=0){
                    SysUtils.Toast(this,"请输入开户行");
                    return;
                }
                if(mCardIdcard.getText().toString().length()<=0){
                    SysUtils.Toast(this,"请输入银行卡号");
                    return;
                }
                // Counts characters, not digits: a 14-character number is rejected, 15 or more
                // passes. The empty case is caught by the check above, so an empty field gets the
                // enter-number message instead.
                if(mCardIdcard.getText().toString().length()<15){
                    SysUtils.Toast(this,"银行卡号最低位15为数字");
                    return;
                }
                if(mCardName.getText().toString().length()<=0){
                    SysUtils.Toast(this,"请输入姓名");
                    return;
                }
                if(mCardPhone.getText().toString().length()<=0){
                    SysUtils.Toast(this,"请输入手机号");
                    return;
                }
                //添加或更新
                if (UpdataType == 0) {
                    //新增
                    bindCradpresenter.loadData(mCardBank.getText().toString(), mCardIdBank.getText().toString(), mCardIdcard.getText().toString(),
                            mCardName.getText().toString(), mCardPhone.getText().toString(), this);

                } else {
                    //修改
                    bindCradpresenter.loadDataUpdata(mCardBank.getText().toString(), mCardIdBank.getText().toString(), mCardIdcard.getText().toString(),
                            mCardName.getText().toString(), mCardPhone.getText().toString(), this);
                }

                break;

        }
    }

    @Override
    public void showBindData(BindCardbean bindCardbean) {
        // The message comes from the server reply; finishing returns to the screen that opened
        // this one.
        SysUtils.Toast(this, bindCardbean.getMessage());
        finish();
    }

    @Override
    public void showBindError(Errorbean errorbean) {
        // The form stays open with its input intact so the user can correct it and confirm again.
        SysUtils.Toast(this, errorbean.getMessage());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are swallowed here. Back reports the exit event and finishes, then still
        // falls through to the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                return true;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Eventreport.null_type(this,Eventreport.usercenter_wallet_cash_bank_back);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
