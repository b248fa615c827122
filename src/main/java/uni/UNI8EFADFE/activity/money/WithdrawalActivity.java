/*
 * Lets the user withdraw their balance to a chosen payout method, mainly WeChat. Each balance
 * response from the mine presenter sets the review state, which picks the submit button's label
 * and action, and then triggers loading of the method list. Picking a method records its name and
 * bind state; these drive the bind/unbind button and the checks before submitting. WeChat binding
 * sends an auth request whose code comes back through onAuthSuccess to the presenter, and bind or
 * unbind results update the cached list items in place. Submitting either posts an amount or, in
 * review state 3, fetches a transfer package and opens WeChat's merchant-transfer view.
 */
package uni.UNI8EFADFE.activity.money;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.AuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.TxfsAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.Moneybean;
import uni.UNI8EFADFE.bean.BindWeChatbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Fqzzbean;
import uni.UNI8EFADFE.bean.Minebean;
import uni.UNI8EFADFE.bean.Promotionbean;
import uni.UNI8EFADFE.bean.Txbean;
import uni.UNI8EFADFE.bean.Unbindbean;
import uni.UNI8EFADFE.bean.WithListbean;
import uni.UNI8EFADFE.bean.WithRecordbean;
import uni.UNI8EFADFE.databinding.ActivityWithdrawalBinding;
import uni.UNI8EFADFE.presenter.common.IWithPresenter;
import uni.UNI8EFADFE.presenter.common.WithPresenter;
import uni.UNI8EFADFE.presenter.mine.IMinepresenter;
import uni.UNI8EFADFE.presenter.mine.Minepresenter;
import uni.UNI8EFADFE.utils.DecimalDigitsInputFilter;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.utils.WebUtils;
import uni.UNI8EFADFE.view.Mineview;
import uni.UNI8EFADFE.view.Withview;
import uni.UNI8EFADFE.wxapi.WXEntryActivity;
import uni.UNI8EFADFE.wxapi.WeChatAuthCallback;

/**
 * Acts as the view for two presenters and as the WeChat auth callback, so all network results
 * arrive here as showData* calls.
 */
public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding> implements Mineview, Withview, WeChatAuthCallback {
    private ActivityWithdrawalBinding binding;
    private IMinepresenter minepresenter;
    private IWithPresenter withPresenter;
    /**
     * Bind state of the selected method, 0 meaning unbound; set on selection and by bind/unbind
     * results, and checked before auth and before submitting.
     */
    private int userWithdrawState = 0;
    /**
     * Static WeChat API handle created in initView and reused by the bind request and the transfer
     * view.
     */
    private static IWXAPI mWxApi;
    /**
     * all holds the balance as text so the "all" button can copy it into the amount field.
     */
    private String Viewbeans = "0", all = "0";
    /**
     * Review state from the balance response; it stays 0 until that response arrives, and the
     * submit button ignores clicks while it is 0.
     */
    private int shType = 0;
    private TxfsAdapter txfsAdapter;
    /**
     * Platform name of the selected method, empty until one is picked; the code matches it by
     * substring against "微信" or "支付宝".
     */
    private String userWithdrawname = "";
    /**
     * Backing list shared with the adapter; bind and unbind results change its items directly.
     */
    private ArrayList<WithListbean.DataBean> arrayList = new ArrayList<>();

    @Override
    protected void initPresenter() {
        minepresenter = new Minepresenter(this);
        withPresenter = new WithPresenter(this);
    }

    @Override
    protected ActivityWithdrawalBinding setBinding() {
        return ActivityWithdrawalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // The app id must be registered before sendReq is used for auth or the business view.
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");
        // The reply is handled in showDataMoney, which also starts the method-list request.
        minepresenter.loadDataMoney();
        WebUtils.show(
                binding.mTxfsSm,
                "https://oss.example/file/copywriting/withdrawalInstructions/1012.html");
    }

    @Override
    protected void loadData() {
        binding.mWithClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 提现方式绑定/解绑按钮
        binding.mTxfsBd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses bind or unbind from the button's current text: "去绑定" means bind, any
                // other label means unbind.
                if (binding.mTxfsBd.getText().toString().contains("去绑定")) {
                    if (userWithdrawname.contains("微信")) {
                        // Auth starts only for an unbound WeChat method; the static callback lets
                        // WXEntryActivity deliver the code to onAuthSuccess.
                        if (userWithdrawState == 0) {
                            WXEntryActivity.setCallback(WithdrawalActivity.this);
                            SendAuth.Req req = new SendAuth.Req();
                            // A timestamp in state gives each auth request a distinct value.
                            req.scope = "snsapi_userinfo";req.state = "wechat_bind_" + System.currentTimeMillis();
                            mWxApi.sendReq(req);
                        }
                    } else {
                        Toast.makeText(WithdrawalActivity.this, "暂未开放", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (userWithdrawname.contains("微信")) {
                        // The result arrives in showDataWithWeChatUnbind or its error method.
                        withPresenter.loadDataWithUnbind(1);
                    } else {
                        Toast.makeText(WithdrawalActivity.this, "暂未开放", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        binding.mWithMoney.setFilters(DecimalDigitsInputFilter
                .getFilters(new DecimalDigitsInputFilter(11, 2)));
        binding.mWithMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // Only the background changes; the button stays clickable with an empty field,
                    // and the click handler rejects that case.
                    binding.mWithSure.setBackgroundResource(R.drawable.btn_back);
                } else {

                    binding.mWithSure.setBackgroundResource(R.drawable.hyzm_back);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.mWithSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 2 has no action, so the only active paths are 1 (submit an amount) and 3
                // (confirm a reviewed transfer).
                if (shType != 0) {
                    if (shType == 1) {
                        // Checks run in order: amount entered, method chosen, method bound. The
                        // first one that fails shows a toast and stops the submit.
                        if (binding.mWithMoney.getText().toString().length() <= 0) {
                            SysUtils.Toast(WithdrawalActivity.this, "请输入金额");
                            return;
                        }
                        if (userWithdrawname.length() <= 0) {
                            SysUtils.Toast(WithdrawalActivity.this, "请选择提现方式");
                            return;
                        }
                        if (userWithdrawState == 0) {
                            SysUtils.Toast(WithdrawalActivity.this, "请先绑定账号");
                            return;
                        }
                        // The type passed is 1 for a WeChat method and 2 for any other method
                        // name.
                        if (userWithdrawname.contains("微信")) {
                            withPresenter.loadDataWithTx(binding.mWithMoney.getText().toString(),1);
                        } else {
                            withPresenter.loadDataWithTx(binding.mWithMoney.getText().toString(),2);
                        }
                    } else if (shType == 2) {

                    } else if (shType == 3) {
                        // The loading indicator is hidden in showDataFqzz and showDataFqzzError.
                        showLoading();
                        withPresenter.loadDatafqzz();
                    }
                }

            }
        });
        binding.mWithRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WithdrawalActivity.this,
                        WithRecordActivity.class);
                startActivity(intent);
            }
        });
        binding.mWithAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the balance text exactly as received, e.g. "12.5", so the input filter
                // applies to it like typed text.
                binding.mWithMoney.setText(all);
            }
        });
    }


    /**
     * authV2 waits for the payment app's result, so it runs on a new thread. The result is only
     * logged, on that same thread.
     */
    public void bindZfb() {
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(WithdrawalActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2("", true);
                handleAuthResult(result);
            }
        };

        // 在子线程中调用授权
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    private void handleAuthResult(Map<String, String> result) {
        // resultStatus 为9000表示授权成功
        if (TextUtils.equals(result.get("resultStatus"), "9000")
        ) {
            Log.e("autu_", "授权成功");
        } else {
            // 授权失败，记录memo
            Log.e("autu_", result.get("memo"));
        }
    }

    @Override
    public void onTask() {

    }

    @Override
    public void showDataMine(Minebean minebean) {

    }

    @Override
    public void showDataMineError(ErrorBean errorBean) {

    }

    @Override
    public void showDataMineErrorwuw() {

    }

    @Override
    public void showDataMoney(Moneybean moneybean) {
        // The balance fills both text fields and the label; shType takes the review state that
        // drives the submit click handler.
        Viewbeans = moneybean.getData().getBean();
        shType = moneybean.getData().getUserWithdrawState();
        all = moneybean.getData().getBean() + "";
        binding.mWithBean.setText("当前余额" + moneybean.getData().getBean() + "元");
        // States other than 1 to 3 leave the button text and background unchanged.
        if (moneybean.getData().getUserWithdrawState() == 1) {
            binding.mWithSure.setText("立即提现");
            binding.mWithSure.setBackgroundResource(R.drawable.btn_back);
        } else if (moneybean.getData().getUserWithdrawState() == 2) {
            binding.mWithSure.setText("提现正在审核中");
            binding.mWithSure.setBackgroundResource(R.drawable.bk_back);
        } else if (moneybean.getData().getUserWithdrawState() == 3) {
            binding.mWithSure.setText("审核通过，确认提现");
            binding.mWithSure.setBackgroundResource(R.drawable.btn_back);
        }
        // The list reloads after every balance response, so each onResume refreshes both.
        withPresenter.loadDataWithList();
    }

    @Override
    public void showDataMoneyError(ErrorBean errorBean) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_withdrawal;
    }

    @Override
    public void showDataPromotion(Promotionbean promotionbean) {

    }

    @Override
    public void showDataPromotionError(ErrorBean errorBean) {

    }

    @Override
    public void showDataRecord(WithRecordbean withRecordbean) {

    }

    @Override
    public void showDataRecordError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWithList(WithListbean withListbean) {
        // Each response replaces the list contents and sets up a new adapter and horizontal layout
        // manager. The selected name and bind state fields are not reset here.
        arrayList.clear();
        arrayList.addAll(withListbean.getData());
        txfsAdapter = new TxfsAdapter(arrayList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.mTxfsRecy.setLayoutManager(linearLayoutManager);
        binding.mTxfsRecy.setAdapter(txfsAdapter);
        txfsAdapter.setTxfsClick(new TxfsAdapter.TxfsClick() {
            @Override
            public void TxfsClick(int pos) {
                txfsAdapter.setDefSelect(pos);
                // Copies the chosen item's bind state and name into the fields that the bind
                // button and submit checks read.
                userWithdrawState = arrayList.get(pos).getBindState();
                // Appending "" turns a null name into the text "null" rather than throwing on the
                // contains checks.
                userWithdrawname = arrayList.get(pos).getWithdrawPlatformName()+"";
                // Only names containing "微信" or "支付宝" update the button label; any other method
                // keeps the previous label.
                if (userWithdrawname.contains("微信")) {
                    if (arrayList.get(pos).getBindState() == 0) {
                        binding.mTxfsBd.setText("去绑定");
                    } else {
                        binding.mTxfsBd.setText("去解绑");
                    }
                } else if (userWithdrawname.contains("支付宝")) {
                    if (arrayList.get(pos).getBindState() == 0) {
                        binding.mTxfsBd.setText("去绑定");
                    } else {
                        binding.mTxfsBd.setText("去解绑");
                    }
                }
            }
        });
    }

    @Override
    public void showDataWithListError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWithListBind(WithListbean withListbean) {

    }

    @Override
    public void showDataWithListBindError(ErrorBean errorBean) {

    }

    @Override
    public void showDataWithWeChatbind(BindWeChatbean bindWeChatbean) {
        Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
        userWithdrawState = 1;
        binding.mTxfsBd.setText("去解绑");
        // Marks every WeChat entry as bound, so selecting it again shows "去解绑" without a reload.
        for (int i = 0; i < arrayList.size(); i++) {
            if ((arrayList.get(i).getWithdrawPlatformName() + "").contains("微信")) {
                arrayList.get(i).setBindState(1);
            }
        }
    }

    @Override
    public void showDataWithWeChatbindError(ErrorBean errorBean) {
        Toast.makeText(this, errorBean.getMsg() + "", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showDataWithWeChatUnbind(Unbindbean unbindbean) {
        Toast.makeText(this, "解绑成功", Toast.LENGTH_SHORT).show();
        userWithdrawState = 0;
        binding.mTxfsBd.setText("去绑定");
        // Clears the bind state on every WeChat entry, matching the button reset to "去绑定".
        for (int i = 0; i < arrayList.size(); i++) {
            if ((arrayList.get(i).getWithdrawPlatformName() + "").contains("微信")) {
                arrayList.get(i).setBindState(0);
            }
        }
    }

    @Override
    public void showDataWithWeChatUnbindError(ErrorBean errorBean) {
        Toast.makeText(this, errorBean.getMsg() + "", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showDataTx(Txbean txbean) {
        Toast.makeText(this, "提交成功", Toast.LENGTH_SHORT).show();
        // Closing after a successful submit means the balance is refreshed on the next visit, not
        // on this screen.
        finish();
    }

    @Override
    public void showDataTxError(ErrorBean errorBean) {
        Toast.makeText(this, errorBean.getMsg() + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDataFqzz(Fqzzbean fqzzbean) {
        // Hides the loading indicator shown by the submit click handler.
        hiddLoading();
        // The installed WeChat's supported API level is compared with a fixed minimum. Below it, a
        // toast asks the user to upgrade instead of opening the transfer view.
        if (mWxApi.getWXAppSupportAPI() >= 620889344) {
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "requestMerchantTransfer";
            // The query joins mchId, appId and the server-supplied package with '&' in the form
            // the requestMerchantTransfer business view reads.
            String pakage="mchId=YOUR_MCH_ID"
                    +"&appId="+"YOUR_WECHAT_APP_ID"
                    +"&package="+fqzzbean.getData().getPackageInfo();
            req.query = pakage;
            mWxApi.sendReq(req);
        } else {
            Toast.makeText(this, "请先升级微信至最新版本", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showDataFqzzError(ErrorBean errorBean) {
        hiddLoading();
        Toast.makeText(this, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onAuthSuccess(String code) {
        // WXEntryActivity calls this with the auth code; the presenter sends it for binding, and
        // the result arrives in showDataWithWeChatbind.
        withPresenter.loadDataWithBindWechat(code);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the balance, review state and method list when returning from the record screen
        // or from WeChat.
        minepresenter.loadDataMoney();
    }
}
