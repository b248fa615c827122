/*
 * Builds the hot tab: a banner carousel with rounded corners, a list of channel blocks, and a
 * flipping strip of hot search keys. loadData sends the channel-navigation request and the
 * hot-search request. The presenters get this fragment as their view and answer through the show*
 * callbacks. showDataNav splits the channels into a banner request array and a list request array
 * and passes both to the hot presenter. Its results are drawn by banner and all. Click listeners
 * read arrayList and viewFlipperType later, so their order must match the views on screen.
 */
package uni.UNI8EFADFE.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.playvideo.PlayListActivity;
import uni.UNI8EFADFE.activity.user.SeachActivity;
import uni.UNI8EFADFE.adapter.HotAdapter;
import uni.UNI8EFADFE.base.BaseFragment;
import uni.UNI8EFADFE.bean.Bannerbean;
import uni.UNI8EFADFE.bean.Channelbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.bean.Navbean;
import uni.UNI8EFADFE.bean.Phbean;
import uni.UNI8EFADFE.bean.SeachHotbean;
import uni.UNI8EFADFE.databinding.FragmentHotBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.common.ISeachHotpresenter;
import uni.UNI8EFADFE.presenter.common.SeachHotpresenter;
import uni.UNI8EFADFE.presenter.home.Homepresenter;
import uni.UNI8EFADFE.presenter.home.IHomepresenter;
import uni.UNI8EFADFE.presenter.hot.Hotpresenter;
import uni.UNI8EFADFE.presenter.hot.IHotpresenter;
import uni.UNI8EFADFE.utils.CustomViewFlipper;
import uni.UNI8EFADFE.view.Homeview;
import uni.UNI8EFADFE.view.Hotview;
import uni.UNI8EFADFE.view.SeachHotview;
import uni.UNI8EFADFE.weight.utils.GlideImageLoaderone;

public class HotFragment extends BaseFragment<FragmentHotBinding> implements Homeview, Hotview, SeachHotview {
    /**
     * Banner series, in the same order as the cover URLs in bannerList, so a banner click at
     * position p opens arrayList.get(p).
     */
    private ArrayList<Bannerbean.DataBean.SeriesesBean> arrayList = new ArrayList<>();
    private ArrayList<Phbean.DataBean> hot_array = new ArrayList<>();
    private ArrayList<String> bannerList = new ArrayList<>();
    private IHomepresenter homepresenter;
    private IHotpresenter hotpresenter;
    private HotAdapter hotAdapter;
    private FragmentHotBinding binding;
    /**
     * Request bodies built in showDataNav, one object per channel carrying channelId, pageIndex
     * and pageSize.
     */
    private JSONArray banner_jsonarray = new JSONArray();
    private JSONArray ph_jsonarray = new JSONArray();
    /**
     * Non-banner channels in navigation order, handed to HotAdapter together with the list data.
     */
    private ArrayList<Navbean.DataBean> channelid = new ArrayList<>();
    /**
     * Index of the search key the flipper is showing, set by onViewChanged. It is -1 until the
     * first change, and clicks are ignored while it stays -1.
     */
    private int viewFlipperType = -1;
    private ISeachHotpresenter seachHotpresenter;

    @Override
    protected FragmentHotBinding setBinding() {
        return FragmentHotBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Kept in a field so the presenter callbacks can reach the views.
        binding = getBinding();
    }

    @Override
    protected int initLayoutId() {
        return R.layout.fragment_hot;
    }

    @Override
    protected void initPresenter() {
        seachHotpresenter = new SeachHotpresenter(this);
        homepresenter = new Homepresenter(this);
        hotpresenter = new Hotpresenter(this);
    }

    @Override
    protected void loadData() {
        // Asks for the channel list for "hot". The banner and list requests are sent only after
        // that list reaches showDataNav.
        homepresenter.loadDataHomeNav("hot");
        binding.viewFlipper.setInAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_in_anim));
        binding.viewFlipper.setOutAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.dialog_out_anim));
        // Flipping starts before any key view exists; showDataSeach adds the TextViews later.
        binding.viewFlipper.startFlipping();
        seachHotpresenter.loadData(1, 999);
    }


    /**
     * Only the first entry of the response supplies banner series. An empty response leaves both
     * lists empty, and the carousel is updated with no items.
     */
    private void banner(Bannerbean bannerbean) {
        arrayList.clear();
        bannerList.clear();
        if (bannerbean.getData().size() > 0) {
            arrayList.addAll(bannerbean.getData().get(0).getSerieses());
        }

        // Cover URLs go in at the same indices as arrayList. For example, series [A, B] give
        // images [coverA, coverB], so click position 1 maps back to B.
        for (int i = 0; i < arrayList.size(); i++) {
            bannerList.add(arrayList.get(i).getCover());
        }

        binding.mHotBanner.update(arrayList);
        // Clips the banner to a rectangle with a 32-pixel corner radius. The outline only takes
        // effect because setClipToOutline(true) follows.
        binding.mHotBanner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 32);
            }
        });
        binding.mHotBanner.setClipToOutline(true);
        binding.mHotBanner.setImageLoader(new GlideImageLoaderone()).setImages(bannerList).start();
        binding.mHotBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // A user id of "0" is treated as signed out and sent to login instead of playback.
                if (SPUtils.getInstance().getUserId().equals("0")) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, PlayListActivity.class);
                    intent.putExtra("seriesId", arrayList.get(position).getSeriesId());
                    mContext.startActivity(intent);
                }
            }
        });
    }

    private void all(Phbean phbean) {
        hot_array.clear();
        hot_array.addAll(phbean.getData());
        // Each response replaces the layout manager and the adapter, so the list is rebuilt rather
        // than updated in place. The adapter receives channelid as filled by showDataNav.
        binding.mHotRecy.setLayoutManager(new LinearLayoutManager(getContext()));
        hotAdapter = new HotAdapter(hot_array, getContext(), channelid);
        binding.mHotRecy.setAdapter(hotAdapter);
    }

    @Override
    public void showDataError(ErrorBean bean) {

    }

    @Override
    public void showData(Bannerbean bannerbean) {
        banner(bannerbean);
    }

    @Override
    public void showDataPh(Phbean phbean) {
        all(phbean);
    }

    @Override
    public void showDataPhError(ErrorBean bean) {

    }

    @Override
    public void showDataNav(Navbean navbean) {
        // A channel whose name contains the marker text goes to the banner request with page size
        // 100. Every other channel goes to the list request with page size 10, and also to
        // channelid. For example, navigation [marker, A, B] yields one banner object, two list
        // objects, and channelid [A, B].
        for (int i = 0; i < navbean.getData().size(); i++) {
            if (navbean.getData().get(i).getChannelName().contains("轮播图")) {
                JSONObject object = new JSONObject();
                try {
                    object.put("channelId", navbean.getData().get(i).getChannelId());
                    object.put("pageIndex", 1);
                    object.put("pageSize", 100);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                banner_jsonarray.put(object);

            } else {
                channelid.add(navbean.getData().get(i));
                JSONObject object = new JSONObject();
                try {
                    object.put("channelId", navbean.getData().get(i).getChannelId());
                    object.put("pageIndex", 1);
                    object.put("pageSize", 10);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                ph_jsonarray.put(object);
            }
        }
        // Both arrays and channelid are only appended to, never reset, so a second navigation
        // response adds its channels after those of the first.
        hotpresenter.loadData(banner_jsonarray);
        hotpresenter.loadDataPh(ph_jsonarray);

    }

    @Override
    public void showDataNavError(ErrorBean bean) {

    }

    @Override
    public void showDataDetails(HomeDetailsbean detailsbean) {

    }

    @Override
    public void showDataDetailsError(ErrorBean bean) {

    }

    @Override
    public void showDataChannel(Channelbean channelbean) {

    }

    @Override
    public void showDataChannelError(ErrorBean bean) {

    }

    @Override
    public void showDataDetailsTwo(HomeDetailsbean detailsbean) {

    }

    @Override
    public void showDataDetailsErrorTwo(ErrorBean bean) {

    }

    @Override
    public void showDataSeachError(ErrorBean bean) {

    }

    @Override
    public void showDataSeach(SeachHotbean seachHotbean) {
        // One TextView per search key is added in response order, so a flipper child's index
        // equals its index into seachHotbean's data.
        for (int i = 0; i < seachHotbean.getData().size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText("" + seachHotbean.getData().get(i).getSearchKey());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setTextColor(Color.parseColor("#AAB8D4"));
            binding.viewFlipper.addView(textView);
        }

        binding.viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flipper's change callback has not fired yet, so no key is known to be on
                // screen.
                if (viewFlipperType == -1) {
                    return;
                }
                Intent intent = new Intent(getContext(), SeachActivity.class);
                // viewFlipperType indexes the same list the TextViews were built from, so the key
                // sent as "input" is the one shown.
                intent.putExtra("input", seachHotbean.getData().get(viewFlipperType).getSearchKey());
                startActivity(intent);
            }
        });
        // Keeps viewFlipperType current as the flipper rotates, which the click listener above
        // depends on.
        binding.viewFlipper.setOnViewChangeListener(new CustomViewFlipper.OnViewChangeListener() {
            @Override
            public void onViewChanged(int type) {
                viewFlipperType = type;
            }
        });
    }
}
