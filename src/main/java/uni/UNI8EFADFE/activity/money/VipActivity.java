package uni.UNI8EFADFE.activity.money;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.WebActivity;
import uni.UNI8EFADFE.adapter.DayAdapter;
import uni.UNI8EFADFE.adapter.MyqAdapter;
import uni.UNI8EFADFE.adapter.PaymentAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.Moneybean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Minebean;
import uni.UNI8EFADFE.bean.Orderbean;
import uni.UNI8EFADFE.bean.PayResultbean;
import uni.UNI8EFADFE.bean.PaymentAlipaybean;
import uni.UNI8EFADFE.bean.PaymentMydpaybean;
import uni.UNI8EFADFE.bean.Paymentbean;
import uni.UNI8EFADFE.bean.Promotionbean;
import uni.UNI8EFADFE.bean.Vipbean;
import uni.UNI8EFADFE.databinding.ActivityVipBinding;
import uni.UNI8EFADFE.model.RetrofitUrl;
import uni.UNI8EFADFE.popwindowUtils.RedeemPopwindowUtils;
import uni.UNI8EFADFE.popwindowUtils.VipPopwindowTuils;
import uni.UNI8EFADFE.presenter.common.IVippresenter;
import uni.UNI8EFADFE.presenter.common.Vippresenter;
import uni.UNI8EFADFE.presenter.mine.IMinepresenter;
import uni.UNI8EFADFE.presenter.mine.Minepresenter;
import uni.UNI8EFADFE.utils.ClickUtils;
import uni.UNI8EFADFE.utils.WebUtils;
import uni.UNI8EFADFE.view.Mineview;
import uni.UNI8EFADFE.view.Vipview;

/**
 * Membership and coin recharge. The plans from getPaymentMenu are split into membership-day plans
 * (paymentType 1, DayAdapter) and coin packs (MyqAdapter); the pay types go to PaymentAdapter.
 * A purchase runs createOrder, then the prepay of the chosen pay type, then payComplete. A paid
 * order sets result code 1, which the players take as "re-request the episode", and closes.
 */
public class VipActivity extends BaseActivity<ActivityVipBinding> implements Vipview, Mineview {

    /** Pay type ids sent by getPaymentMenu. */
    private static final int PAY_WECHAT = 5001;
    private static final int PAY_ALIPAY = 5002;
    private static final int PAY_MYD = 5005;

    private ActivityVipBinding binding;
    private IVippresenter vippresenter;
    private IMinepresenter minepresenter;
    private IWXAPI api;
    /**
     * 0 when the screen was not opened from a player. The menu request then leaves the key out,
     * while createOrder still sends 0.
     */
    private int seriesId;
    private ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> day_array = new ArrayList<>();
    private ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> myq_array = new ArrayList<>();
    private ArrayList<Vipbean.DataBean.PayTypeResponsesBean> pay_array = new ArrayList<>();
    private ArrayList<Vipbean.DataBean.PaymentMenuResponsesBean> redeem_array = new ArrayList<>();
    private DayAdapter dayAdapter;
    private MyqAdapter myqAdapter;
    private PaymentAdapter paymentAdapter;
    /** The plan that the next purchase orders; null until one is picked or defaulted. */
    private Vipbean.DataBean.PaymentMenuResponsesBean selectMenu;
    private int payType;
    /** 1 once the agreement box is ticked. */
    private int agree = 0;
    private String orderNo;
    /** True between handing a pay request to WeChat and coming back to this screen. */
    private boolean wxPaying = false;
    /** The redeem offer is shown at most once, on the first attempt to leave. */
    private boolean redeemShown = false;

    @Override
    protected void initPresenter() {
        vippresenter = new Vippresenter(this);
        minepresenter = new Minepresenter(this);
    }

    @Override
    protected ActivityVipBinding setBinding() {
        return ActivityVipBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        api.registerApp("YOUR_WECHAT_APP_ID");
        seriesId = getIntent().getIntExtra("seriesId", 0);

        GridLayoutManager dayManager = new GridLayoutManager(this, 3);
        binding.mVipVipRecy.setLayoutManager(dayManager);
        dayAdapter = new DayAdapter(day_array, myq_array, this);
        binding.mVipVipRecy.setAdapter(dayAdapter);
        dayAdapter.setDayClick(new DayAdapter.DayClick() {
            @Override
            public void DayClick(int position) {
                // One plan is picked across both lists. A position past the end matches no row,
                // so the other list loses its highlight.
                dayAdapter.setDefSelect(position);
                if (myq_array.size() > 0) {
                    myqAdapter.setDefSelect(myq_array.size());
                }
                selectMenu = day_array.get(position);
            }
        });

        GridLayoutManager myqManager = new GridLayoutManager(this, 3);
        binding.mVipMyqRecy.setLayoutManager(myqManager);
        myqAdapter = new MyqAdapter(myq_array, day_array, this);
        binding.mVipMyqRecy.setAdapter(myqAdapter);
        myqAdapter.setMyqClick(new MyqAdapter.MyqClick() {
            @Override
            public void MyqClick(int position) {
                myqAdapter.setDefSelect(position);
                if (day_array.size() > 0) {
                    dayAdapter.setDefSelect(day_array.size());
                }
                selectMenu = myq_array.get(position);
            }
        });

        binding.mVipPayment.setLayoutManager(new LinearLayoutManager(this));
        paymentAdapter = new PaymentAdapter(pay_array, this);
        binding.mVipPayment.setAdapter(paymentAdapter);
        paymentAdapter.setPayClick(new PaymentAdapter.PayClick() {
            @Override
            public void PayClick(int position) {
                paymentAdapter.setDefSelect(position);
                payType = pay_array.get(position).getPayTypeId();
            }
        });
    }

    @Override
    protected void loadData() {
        vippresenter.loadData(seriesId);
        vippresenter.loadDataRedeem(seriesId);
        // 会员天数和蚂蚁券余额
        minepresenter.loadDataMoney();
        //充值须知
        WebUtils.show(binding.mVipWeb, RetrofitUrl.CZXZ);

        binding.mVipClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leave();
            }
        });
        binding.mVipXyAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAgree(agree == 0 ? 1 : 0);
            }
        });
        binding.mVipXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VipActivity.this, WebActivity.class);
                intent.putExtra("name", "VIP会员服务协议");
                startActivity(intent);
            }
        });
        binding.mVipConfim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                confirm();
            }
        });
    }

    private void setAgree(int type) {
        agree = type;
        binding.mVipXyAgree.setImageResource(agree == 1 ? R.mipmap.xy_select : R.mipmap.xy_unselect);
    }

    /**
     * A plan and a pay type are required. Without the agreement tick the agreement popup is shown,
     * and agreeing there ticks the box and goes on with the purchase.
     */
    private void confirm() {
        if (selectMenu == null) {
            Toast.makeText(this, "请选择充值套餐", Toast.LENGTH_SHORT).show();
            return;
        }
        if (payType == 0) {
            Toast.makeText(this, "请选择支付方式", Toast.LENGTH_SHORT).show();
            return;
        }
        if (agree != 1) {
            VipPopwindowTuils.showPopupWindow(this, new VipPopwindowTuils.OnSureCompleteListener() {
                @Override
                public void onSureComplete() {
                    setAgree(1);
                    order();
                }
            }, new VipPopwindowTuils.OnCancelCompleteListener() {
                @Override
                public void onCancelComplete() {

                }
            });
            return;
        }
        order();
    }

    private void order() {
        // WeChat is checked before an order is created, so no order is left behind for a pay type
        // that cannot run.
        if (payType == PAY_WECHAT && !api.isWXAppInstalled()) {
            Toast.makeText(this, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        showLoading();
        vippresenter.loadDataOrder(selectMenu.getPaymentId(), seriesId);
    }

    /**
     * The first attempt to leave shows the redeem offer when the server has one; paying from it
     * orders that offer with the chosen pay type. Otherwise the screen closes with no result.
     */
    private void leave() {
        if (!redeemShown && redeem_array.size() > 0) {
            redeemShown = true;
            RedeemPopwindowUtils.showPopupWindow(this, new RedeemPopwindowUtils.OnLjzfCompleteListener() {
                @Override
                public void onLjzfComplete() {
                    selectMenu = redeem_array.get(0);
                    confirm();
                }
            }, new RedeemPopwindowUtils.OnGdyhCompleteListener() {
                @Override
                public void onGdyhComplete() {
                    // 更多优惠: stay on the plans.
                }
            }, redeem_array, redeem_array.get(0).getPaymentType());
            return;
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        leave();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from WeChat: the server says whether the order was paid.
        if (wxPaying) {
            wxPaying = false;
            showLoading();
            vippresenter.loadDataResult(orderNo);
        }
    }

    @Override
    public void showData(Vipbean bean) {
        day_array.clear();
        myq_array.clear();
        pay_array.clear();
        for (Vipbean.DataBean.PaymentMenuResponsesBean menu : bean.getData().getPaymentMenuResponses()) {
            if (menu.getPaymentType() == 1) {
                day_array.add(menu);
            } else {
                myq_array.add(menu);
            }
        }
        pay_array.addAll(bean.getData().getPayTypeResponses());
        binding.mVipHyTitle.setVisibility(day_array.size() > 0 ? View.VISIBLE : View.GONE);
        binding.mVipVipRecy.setVisibility(day_array.size() > 0 ? View.VISIBLE : View.GONE);
        binding.mVipMyqTitle.setVisibility(myq_array.size() > 0 ? View.VISIBLE : View.GONE);
        binding.mVipMyqRecy.setVisibility(myq_array.size() > 0 ? View.VISIBLE : View.GONE);
        // The adapters highlight a first row only when the other list is empty; the default pick
        // follows the same rule, so with both lists shown the user has to pick.
        selectMenu = null;
        if (day_array.size() > 0 && myq_array.size() <= 0) {
            selectMenu = day_array.get(0);
        } else if (myq_array.size() > 0 && day_array.size() <= 0) {
            selectMenu = myq_array.get(0);
        }
        // PaymentAdapter checks row 0 until another row is picked.
        payType = pay_array.size() > 0 ? pay_array.get(0).getPayTypeId() : 0;
        dayAdapter.setDefSelect(-1);
        myqAdapter.setDefSelect(-1);
        paymentAdapter.setDefSelect(-1);
    }

    @Override
    public void showDataError(ErrorBean bean) {
        Toast.makeText(this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showOrder(Orderbean bean) {
        orderNo = bean.getData().getOrderNo();
        if (payType == PAY_WECHAT) {
            vippresenter.loadDataPayment(orderNo, payType);
        } else if (payType == PAY_ALIPAY) {
            vippresenter.loadDataPaymentAlipay(orderNo, payType);
        } else if (payType == PAY_MYD) {
            vippresenter.loadDataPaymentMyd(orderNo, payType);
        } else {
            hiddLoading();
        }
    }

    @Override
    public void showOrderError(ErrorBean bean) {
        hiddLoading();
        Toast.makeText(this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Hands the prepay reply to WeChat. The result is asked for in onResume, once the user comes
     * back from WeChat.
     */
    @Override
    public void showPayment(Paymentbean bean) {
        hiddLoading();
        Paymentbean.DataBean data = bean.getData();
        PayReq req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNonceStr();
        req.timeStamp = data.getTimeStamp();
        req.sign = data.getSign();
        wxPaying = api.sendReq(req);
    }

    @Override
    public void showPaymentError(ErrorBean bean) {
        hiddLoading();
        Toast.makeText(this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * payV2 blocks until the cashier closes, so it runs on a worker thread; the server is then
     * asked for the order state on the main thread, whatever the cashier reported.
     */
    @Override
    public void showPaymentAlipay(PaymentAlipaybean bean) {
        final String orderInfo = bean.getData();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(VipActivity.this);
                Map<String, String> result = payTask.payV2(orderInfo, true);
                Log.e("alipay===", "" + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        vippresenter.loadDataResult(orderNo);
                    }
                });
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    public void showPaymentAlipayError(ErrorBean bean) {
        hiddLoading();
        Toast.makeText(this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * 蚂蚁豆 are taken on the server, so the order state can be asked for at once.
     */
    @Override
    public void showPaymentMyd(PaymentMydpaybean bean) {
        vippresenter.loadDataResult(orderNo);
    }

    @Override
    public void showPaymentMydError(ErrorBean bean) {
        hiddLoading();
        Toast.makeText(this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    /**
     * payComplete answers with the success code only for a paid order.
     */
    @Override
    public void showDataResult(PayResultbean bean) {
        hiddLoading();
        Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
        setResult(1);
        finish();
    }

    /**
     * An unpaid order stays on this screen with the server's message.
     */
    @Override
    public void showDataResultError(ErrorBean bean) {
        hiddLoading();
        Toast.makeText(this, "" + bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDataRedeem(Vipbean bean) {
        redeem_array.clear();
        redeem_array.addAll(bean.getData().getPaymentMenuResponses());
    }

    /**
     * Without an offer the close button just closes.
     */
    @Override
    public void showDataRedeemError(ErrorBean bean) {

    }

    @Override
    public void showDataMoney(Moneybean moneybean) {
        binding.mVipDay.setText(moneybean.getData().getMemberExpireDay() + "");
        binding.mVipMyq.setText(moneybean.getData().getCoin() + "");
    }

    @Override
    public void showDataMoneyError(ErrorBean errorBean) {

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
    public void showDataPromotion(Promotionbean promotionbean) {

    }

    @Override
    public void showDataPromotionError(ErrorBean errorBean) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_vip;
    }
}
