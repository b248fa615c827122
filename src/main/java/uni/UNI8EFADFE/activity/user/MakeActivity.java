/*
 * Asks Minepresenter for the promotion content when the screen loads and renders the returned HTML
 * in a web view, with a close button and an invite button that opens MakecountsActivity.
 */
package uni.UNI8EFADFE.activity.user;

import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.money.MakecountsActivity;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.Moneybean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Minebean;
import uni.UNI8EFADFE.bean.Promotionbean;
import uni.UNI8EFADFE.databinding.ActivityMakeBinding;
import uni.UNI8EFADFE.presenter.mine.IMinepresenter;
import uni.UNI8EFADFE.presenter.mine.Minepresenter;
import uni.UNI8EFADFE.utils.ClickUtils;
import uni.UNI8EFADFE.view.Mineview;

/**
 * 推广赚钱. Shows the promotion content from getPromotionData in the web view; the invite button
 * opens the invitation records. Only the promotion callbacks of Mineview do anything.
 */
public class MakeActivity extends BaseActivity<ActivityMakeBinding> implements Mineview {

    private ActivityMakeBinding binding;
    private IMinepresenter minepresenter;

    @Override
    protected void initPresenter() {
        // Built with this screen as its view, so its replies come back through the Mineview
        // callbacks below.
        minepresenter = new Minepresenter(this);
    }

    @Override
    protected ActivityMakeBinding setBinding() {
        return ActivityMakeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void loadData() {
        // The only request this screen makes. Its reply lands in showDataPromotion or
        // showDataPromotionError.
        minepresenter.loadDatapromotion();
        binding.mPromoClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 邀请
        binding.mMakeInvate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops a tap that ClickUtils counts as too fast, so a double tap does not open
                // two record screens.
                if (ClickUtils.isFastClick()) return;
                Intent intent = new Intent(MakeActivity.this, MakecountsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The content is server HTML, so it is loaded as data rather than as a URL.
     */
    @Override
    public void showDataPromotion(Promotionbean promotionbean) {
        // A null base URL gives relative links in the HTML no server to resolve against, and the
        // empty-string suffix renders null content as the text null.
        binding.mMakeWeb.loadDataWithBaseURL(null, promotionbean.getData().getContent() + "",
                "text/html", "utf-8", null);
    }

    /**
     * On failure the web view stays empty.
     */
    @Override
    public void showDataPromotionError(ErrorBean errorBean) {

    }

    /**
     * The member and money callbacks stay empty because this screen only calls loadDatapromotion.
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
    public void showDataMoney(Moneybean moneybean) {

    }

    @Override
    public void showDataMoneyError(ErrorBean errorBean) {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_make;
    }
}
