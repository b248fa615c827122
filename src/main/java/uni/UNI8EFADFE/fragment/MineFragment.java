/*
 * Shows the user's profile page: avatar, nickname, ID, VIP and promotion badges, coin and bean
 * balances, and a three-column grid of watch history. Minepresenter and MyRecordpresenter take
 * this fragment as their view and report back through the Mineview and MyRecordview callbacks,
 * which write into the shared binding. Each onResume requests the profile, promotion data and the
 * first ten history entries, and a successful profile response then requests the money balance. An
 * EventBus event with code 12 and setUserVisibleHint trigger similar reloads. Entry buttons send
 * the user to login when the stored user ID is "0", and some also do so when the guest flag
 * contains "1".
 */
package uni.UNI8EFADFE.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.money.MyWalletActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.activity.system.SystemActivity;
import uni.UNI8EFADFE.activity.user.MakeActivity;
import uni.UNI8EFADFE.activity.user.MyShortActivity;
import uni.UNI8EFADFE.activity.user.SelfActivity;
import uni.UNI8EFADFE.adapter.MineShortAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.base.Moneybean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Historybean;
import uni.UNI8EFADFE.bean.Minebean;
import uni.UNI8EFADFE.bean.Promotionbean;
import uni.UNI8EFADFE.databinding.FragmentMineBinding;
import uni.UNI8EFADFE.model.BusEvent;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.mine.IMinepresenter;
import uni.UNI8EFADFE.presenter.mine.Minepresenter;
import uni.UNI8EFADFE.presenter.use.IMyRecordpresenter;
import uni.UNI8EFADFE.presenter.use.MyRecordpresenter;
import uni.UNI8EFADFE.view.Mineview;
import uni.UNI8EFADFE.view.MyRecordview;

public class MineFragment extends BaseFragment<FragmentMineBinding> implements Mineview, MyRecordview {

    /**
     * Set from getBinding() in initView and used by every click handler and presenter callback
     * below.
     */
    private FragmentMineBinding binding;
    private IMinepresenter minepresenter;
    private IWXAPI api;
    private MineShortAdapter mineShortAdapter;
    private ArrayList<String> arrayList = new ArrayList<>();
    private int isVipType = -1;
    private IMyRecordpresenter myRecordpresenter;
    /**
     * Backing list for the history grid. The same instance handed to MineShortAdapter is cleared
     * and refilled in showDataHistory and cleared in showDataMineError, each time followed by
     * notifyDataSetChanged, and click positions index into it.
     */
    private ArrayList<Historybean.DataBean> his_array = new ArrayList<>();
    @Override
    protected FragmentMineBinding setBinding() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
        // Both presenters receive this fragment as their view, so their results arrive through the
        // show... callbacks of this class.
        minepresenter = new Minepresenter(this);
        myRecordpresenter = new MyRecordpresenter(this);
    }

    @Override
    protected void initView() {
        binding = getBinding();
        // greenrobot EventBus throws if a subscriber registers twice, so registration is skipped
        // when this instance is already registered.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }

            api = WXAPIFactory.createWXAPI(getContext(),"YOUR_WECHAT_APP_ID");
            // 将该app注册到微信
            api.registerApp("YOUR_WECHAT_APP_ID");

            binding.mMineWdqb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Wallet access is gated three ways: a stored user ID of "0" or a guest flag
                    // containing "1" leads to login, and getOpen() equal to 2 shows the youth-mode
                    // toast instead of opening the wallet.
                    if (SPUtils.getInstance().getUserId().equals("0")){
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }else{
                        if (SPUtils.getInstance().getGuest().contains("1")){
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                        }else {
                            if (SPUtils.getInstance().getOpen()==2){
                                Toast.makeText(mContext, "青少年模式已开启", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            Intent intent = new Intent(getContext(), MyWalletActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            });
            binding.mMineXgzl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Profile editing uses the same login and guest checks as the wallet, but has
                    // no getOpen() check.
                    if (SPUtils.getInstance().getUserId().equals("0")){
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }else {
                        if (SPUtils.getInstance().getGuest().contains("1")){
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                        }else {

                            Intent intent = new Intent(getContext(), SelfActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            });
            binding.mMineMake.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SPUtils.getInstance().getUserId().equals("0")){
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }else {
                        if (SPUtils.getInstance().getGuest().contains("1")){
                            Intent intent = new Intent(getContext(), LoginActivity.class);
                            startActivity(intent);
                        }else {
                            Intent intent = new Intent(getContext(), MakeActivity.class);
                            startActivity(intent);
                        }
                    }
                }
            });
            binding.mMineCz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Recharge checks only the user ID, so guests reach VipActivity; the button
                    // itself is hidden in onResume when getOpen() is 2.
                    if (SPUtils.getInstance().getUserId().equals("0")){
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getContext(), VipActivity.class);
                        startActivity(intent);
                    }
                }
            });
            binding.mMineSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Settings open without any login check.
                    Intent intent = new Intent(getContext(), SystemActivity.class);
                    startActivity(intent);
                }
            });

        // Three columns; the adapter draws the items in his_array.
        GridLayoutManager layout = new GridLayoutManager(getContext(),3);
        binding.mMineWdzjRecy.setLayoutManager(layout);
        mineShortAdapter = new MineShortAdapter(his_array,getContext());
        binding.mMineWdzjRecy.setAdapter(mineShortAdapter);
        mineShortAdapter.setMineShortClick(new MineShortAdapter.MineShortClick() {
            @Override
            public void MineShortClick(int pos) {
                Intent intent = new Intent(getContext(), VideoPlayActivity.class);
                // pos indexes his_array, so the seriesId is read from the current list contents at
                // click time.
                intent.putExtra("seriesId",his_array.get(pos).getSeriesId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        // Unlike most other entries, only the user ID is tested here, so guests reach
        // MyShortActivity.
        binding.mMineWdzj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.getInstance().getUserId().equals("0")){
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getContext(), MyShortActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Profile, promotion and history are refreshed on every resume; the money balance is not
        // requested here but from showDataMine once the profile arrives. History asks for page 1
        // with 10 items.
        minepresenter.loadData();
        minepresenter.loadDatapromotion();
        myRecordpresenter.loadDataHistory(1,10);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Recharge and wallet entries are hidden while getOpen() is 2 and shown again otherwise,
        // re-evaluated on each resume.
        if (SPUtils.getInstance().getOpen()==2){
            binding.mMineCz.setVisibility(View.GONE);
            binding.mMineWdqb.setVisibility(View.GONE);
        }else{
            binding.mMineCz.setVisibility(View.VISIBLE);
            binding.mMineWdqb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDataCollection(Historybean historybean) {

    }

    @Override
    public void showDataLike(Historybean historybean) {

    }

    @Override
    public void showDataMine(Minebean minebean) {

        // The balance request is chained from a successful profile load, so on this path a failed
        // profile call leaves the balance text unchanged.
        minepresenter.loadDataMoney();
        isVipType = minebean.getData().getIsVip();
        // Appending an empty string turns a null avatar into the text "null", which has length 4
        // but contains no "http", so the logo is shown; only a value containing "http" is loaded
        // through Glide.
        String headimg = minebean.getData().getHeadImg()+"";
        if (headimg.length()>0  && headimg.contains("http")){
            Glide.with(getContext()).load(minebean.getData().getHeadImg()).into(binding.mMineIcon);
        }else {
            binding.mMineIcon.setImageResource(R.mipmap.logo);
        }
        // Only isVip equal to 0 hides the VIP mark; any other value shows it.
        if (minebean.getData().getIsVip()==0){
            binding.mMineVipBs.setVisibility(View.GONE);
        }else {
            binding.mMineVipBs.setVisibility(View.VISIBLE);
        }
        binding.mMineNickname.setText(minebean.getData().getNickName()+"");
        binding.mMineUserid.setVisibility(View.VISIBLE);
        binding.mMineUserid.setText("ID:"+minebean.getData().getUserId());
        // Promotion officers get a level image for userLevel 0 to 3; a level outside that range
        // keeps whatever image the view already had, while non-officers have the view hidden.
        if (minebean.getData().isDramaPromotionOfficer()){
            binding.mMineVipLevel.setVisibility(View.VISIBLE);
            if (minebean.getData().getUserLevel()==0){
                binding.mMineVipLevel.setImageResource(R.mipmap.vip_one);
            }else if (minebean.getData().getUserLevel()==1){
                binding.mMineVipLevel.setImageResource(R.mipmap.vip_two);
            }else if (minebean.getData().getUserLevel()==2){
                binding.mMineVipLevel.setImageResource(R.mipmap.vip_three);
            }else if (minebean.getData().getUserLevel()==3) {
                binding.mMineVipLevel.setImageResource(R.mipmap.vip_four);
            }
        }else {
            binding.mMineVipLevel.setVisibility(View.GONE);
        }
        if (minebean.getData().isDramaPromotionStar()){
            binding.mMineJtx.setVisibility(View.VISIBLE);
        }else {
            binding.mMineJtx.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataMoney(Moneybean moneybean) {

        // Coin is shown as returned. The bean value is turned into text first; when it prints as
        // "0.0" it is shown as "0", while a value such as 12.5 shows as "12.5".
        binding.mMineMyq.setText(""+moneybean.getData().getCoin());
        if (("" + moneybean.getData().getBean()).equals("0.0")) {
            binding.mMineMyd.setText("0");
        }else {
            binding.mMineMyd.setText(""+moneybean.getData().getBean());
        }

        moneybean.getData().getMemberExpireDate();
    }

    @Override
    public void showDataMineError(ErrorBean errorBean) {
        // Resets the page to its logged-out state only when the stored user ID is "0"; for a
        // logged-in user a profile error leaves the last shown data in place.
        if (SPUtils.getInstance().getUserId().equals("0")){
            binding.mMineNickname.setText("注册/登录");
            binding.mMineIcon.setImageResource(R.mipmap.icon_mr);
            binding.mMineVipLevel.setVisibility(View.GONE);
            binding.mMineJtx.setVisibility(View.GONE);
            binding.mMineVipBs.setVisibility(View.GONE);
            binding.mMineMyq.setText("0");
            binding.mMineMyd.setText("0");
            binding.mMineUserid.setText("");
            binding.mMineUserid.setVisibility(View.GONE);
            his_array.clear();
            mineShortAdapter.notifyDataSetChanged();
            binding.mMineWdzjRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void showDataMineErrorwuw() {
        // Retries profile, balance and promotion together; the null check covers a call before
        // initPresenter has created the presenter.
        if (minepresenter != null) {
            minepresenter.loadData();
            minepresenter.loadDataMoney();
            minepresenter.loadDatapromotion();
        }
    }

    @Override
    public void showDataMoneyError(ErrorBean errorBean) {

    }

    @Override
    public void showDataPromotion(Promotionbean promotionbean) {

    }

    @Override
    public void showDataPromotionError(ErrorBean errorBean) {

    }

    @Override
    public void showDataHistory(Historybean historybean) {
        // The list is replaced, not appended, so each load shows a fresh set; an empty result
        // swaps the grid for the mMineZwnr placeholder.
        his_array.clear();
        his_array.addAll(historybean.getData());
        if (his_array.size()<=0){
            binding.mMineWdzjRecy.setVisibility(View.GONE);
            binding.mMineZwnr.setVisibility(View.VISIBLE);
        }else {
            binding.mMineWdzjRecy.setVisibility(View.VISIBLE);
            binding.mMineZwnr.setVisibility(View.GONE);
        }
        mineShortAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(ErrorBean errorBean) {
        // Any history error hides the grid and shows the placeholder without clearing his_array.
        binding.mMineWdzjRecy.setVisibility(View.GONE);
        binding.mMineZwnr.setVisibility(View.VISIBLE);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(BusEvent event) {
        // Only code 12 is handled; it reloads profile, promotion and the first history page, and
        // the balance follows through showDataMine. ThreadMode.MAIN makes EventBus deliver this on
        // the main thread whatever thread posted the event.
        if (event.getCode() == 12){
            //更新UI
            Log.e("slhfkjhdsg","1");
            minepresenter.loadData();
            minepresenter.loadDatapromotion();
            myRecordpresenter.loadDataHistory(1,10);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs for both true and false visibility and may be called before initPresenter, hence
        // the null check; it requests the balance directly instead of waiting for the profile.
        if (minepresenter != null) {
            minepresenter.loadData();
            minepresenter.loadDataMoney();
            minepresenter.loadDatapromotion();
        }
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_mine;
    }
}
