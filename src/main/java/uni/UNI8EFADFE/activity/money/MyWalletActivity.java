/*
 * Shows wallet figures fetched through Minepresenter and opens InvestActivity, CostActivity,
 * AntBeansActivity, RewardrecordActivity, VipActivity or WithdrawalActivity when the matching
 * entry is tapped. The activity passes itself to the presenter as the Mineview callback, asks for
 * money data in loadData, and gets the result in showDataMoney, which fills four text views.
 * loadData uses the binding that initView stores, so initView has to have run before it. Of the
 * Mineview callbacks, only showDataMoney does anything here, and a flag read from SPUtils decides
 * whether the top-up and withdrawal entries are visible.
 */
package uni.UNI8EFADFE.activity.money;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.Moneybean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Minebean;
import uni.UNI8EFADFE.bean.Promotionbean;
import uni.UNI8EFADFE.databinding.ActivityMyWalletBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.mine.IMinepresenter;
import uni.UNI8EFADFE.presenter.mine.Minepresenter;
import uni.UNI8EFADFE.utils.ClickUtils;
import uni.UNI8EFADFE.view.Mineview;

public class MyWalletActivity extends BaseActivity<ActivityMyWalletBinding> implements Mineview {

    /**
     * Cached from getBinding() in initView; every listener and callback below reads views through
     * it, so it is null until initView runs.
     */
    private ActivityMyWalletBinding binding;
    /**
     * Created in initPresenter with this activity as its view, so results come back through the
     * Mineview callbacks of this class.
     */
    private IMinepresenter minepresenter;

    @Override
    protected void initPresenter() {
        minepresenter = new Minepresenter(this);
    }

    @Override
    protected ActivityMyWalletBinding setBinding() {
        return ActivityMyWalletBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        //设置字体颜色
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    /**
     * Requests wallet data first and then wires the listeners; the result is written by
     * showDataMoney into views that already exist in the binding.
     */
    @Override
    protected void loadData() {
        // 钱包信息
        minepresenter.loadDataMoney();
        // 关闭
        binding.mWalletClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyWalletActivity.this.finish();
            }
        });
        binding.mMymoneyVestType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap is dropped whenever ClickUtils.isFastClick() returns true; each entry
                // below opens its screen behind the same guard.
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(MyWalletActivity.this, InvestActivity.class);
                startActivity(intent);
            }
        });
        // 我的花费
        binding.mMymoneyCostType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(MyWalletActivity.this, CostActivity.class);
                startActivity(intent);
            }
        });
        // 蚂蚁豆
        binding.mMymoneyAntType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(MyWalletActivity.this, AntBeansActivity.class);
                startActivity(intent);
            }
        });
        // 奖励
        binding.mMymoneyRewardType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(MyWalletActivity.this, RewardrecordActivity.class);
                startActivity(intent);

            }
        });
        // 会员充值
        binding.mMymoneyCz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(MyWalletActivity.this, VipActivity.class);
                startActivity(intent);
                // Unlike the other entries, the wallet closes after starting VipActivity, so going
                // back from there does not return to this screen.
                finish();
            }
        });
        // 余额提现
        binding.mMymoneyTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(MyWalletActivity.this, WithdrawalActivity.class);
                startActivity(intent);
            }
        });
        // open == 2 时隐藏充值和提现入口
        if (SPUtils.getInstance().getOpen() == 2) {
            // Only the value 2 hides both entries and any other value shows them; the flag is read
            // once per loadData call, so a later change is not picked up until loadData runs
            // again.
            binding.mMymoneyCz.setVisibility(View.GONE);
            binding.mMymoneyTx.setVisibility(View.GONE);
        } else {
            binding.mMymoneyCz.setVisibility(View.VISIBLE);
            binding.mMymoneyTx.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDataMoney(Moneybean moneybean) {
        // String concatenation turns each value into text whatever its numeric type, so setText
        // gets a CharSequence rather than an int it would read as a resource id;
        // moneybean.getData() must be non-null here.
        binding.mWalletMyq.setText(moneybean.getData().getCoin() + "");
        binding.mWalletDay.setText(moneybean.getData().getMemberExpireDay() + "");
        binding.mWalletMyd.setText(moneybean.getData().getBean() + "");
        binding.mWalletJjk.setText(moneybean.getData().getVideoCount() + "");
    }

    /**
     * Leaves the four values as they were; nothing is shown to the user.
     */
    @Override
    public void showDataMoneyError(ErrorBean errorBean) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_my_wallet;
    }

    /**
     * Required by Mineview; this screen requests only money data, so the mine and promotion
     * callbacks below do nothing.
     */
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
}
