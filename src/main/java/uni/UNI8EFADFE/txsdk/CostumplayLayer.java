/*
 * Shows a draw-feed ad inside a custom player layer. createView inflates the pause_item layout and
 * keeps its ad frame, and each onBindData then requests one ad from the TTAdSdk ad manager. The
 * load listener stores the first returned ad and, if the SDK reports ready, showFeedAd attaches
 * the render and video listeners and renders express ads. The render-success listener moves the
 * held ad's view into the frame, so createView must have run before any render completes. The held
 * ad and the listener fields are shared by every load on this layer.
 */
package uni.UNI8EFADFE.txsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUICustomLayer;

import java.util.List;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.UIUtils;

public class CostumplayLayer extends TUICustomLayer {
    private Context context;
    /**
     * Latest loaded ad. A later load replaces it, and an empty result keeps the previous one.
     */
    private TTFeedAd mTTFeedAd;
    /**
     * Set by createView. It is the container that render success fills with the ad view.
     */
    private FrameLayout mRemFrame;
    private TTAdNative.DrawFeedAdListener mDrawFeedAdListener;
    private MediationExpressRenderListener mExpressAdInteractionListener;
    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    private TTFeedAd.VideoAdListener videoAdListener;
    private Activity activity;

    public CostumplayLayer(Context context,Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public View createView(ViewGroup viewGroup) {
        //自定义UI布局
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pause_item, viewGroup, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mRemFrame = view.findViewById(R.id.mRem_frame);
    }



    @Override
    public void onBindData(TUIPlaySource source) {
        super.onBindData(source);
        // Every bound source starts a new ad request, so binding several sources in turn sends one
        // request for each.
        loadFeedAd();
    }

    @Override
    public boolean isShowing() {
        Log.e("sjhjsdgfhsgj","22");
        return super.isShowing();
    }

    @Override
    public void show() {
        super.show();
        Log.e("sjhjsdgfhsgj","11");
    }

    @Override
    public void onControllerBind() {
        super.onControllerBind();
        Log.e("sjhjsdgfhsgj","2");
    }

    @Override
    public void onControllerUnBind() {
        super.onControllerUnBind();
        Log.e("sjhjsdgfhsgj","3");
    }

    private void loadFeedAd() {
//动态计算广告的宽高（单位 dp）
        AdSlot adSlot = new AdSlot.Builder().setCodeId("YOUR_DRAW_AD_CODE_ID")
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(context), 0)
                .setAdCount(1)
                .build();
        Log.e("ashfjeshfdgfyh", UIUtils.getScreenWidthInPx(context) + "======" + UIUtils.getRealHeight(context));
        TTAdNative ttAdNative = TTAdSdk.getAdManager().createAdNative(context);
        // Listeners are built before the load call so the request gets a non-null listener, and
        // each load builds a fresh set of them.
        initListeners();
        ttAdNative.loadDrawFeedAd(adSlot, mDrawFeedAdListener);
    }


    private void showFeedAd() {
        // With no ad held, this requests one and returns. The load callback calls this method only
        // once an ad is held.
        if (mTTFeedAd == null) {
            Log.i("csj", "请先加载广告或等待广告加载完毕后再调用show方法");
            loadFeedAd();
            return;
        }

        MediationNativeManager manager = mTTFeedAd.getMediationManager();
        if (manager != null) {
            manager.hasDislike();
        }
        // Only express ads are rendered here. A non-express ad stays held without being shown by
        // this method.
        if (manager != null && manager.isExpress()) {
            //使用默认模板渲染
            Log.e("csj", "模版广告");
            mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
            //视频播放监听器，可决定自己的视屏播放状态，音频开关状态
            mTTFeedAd.setVideoAdListener(videoAdListener);
            mTTFeedAd.render();
        }
    }

    private void initListeners() {
        //信息流模板广告的监听
        mDrawFeedAdListener = new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.d("csj", "draw load fail, errCode: " + i + ", errMsg: " + s);
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) { //请求模板信息流广告，异步回调接口
                if (list != null && list.size() > 0) {
                    Log.d("csj", "draw load success");
                    // The ad count is 1, so only the first ad is kept. A draw-feed ad is stored
                    // here as a feed ad.
                    mTTFeedAd  = list.get(0);
                } else {
                    Log.d("csj", "draw load success, but list is null");
                }
                // With an empty result, a previous ad, if one is held, is still shown again below.
                if (mTTFeedAd == null) {
                    return;
                }
                if (TTAdSdk.isSdkReady()) {
                    showFeedAd();
                } else {
                    // When the SDK is not ready, the ad stays held and only a short toast is shown
                    // on the activity.
                    Toast.makeText(activity,"未初始化",Toast.LENGTH_SHORT).show();
                }
            }
        };

        //渲染监听器
        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d("csj", "draw express click");
            }

            @Override
            public void onAdShow() {
                Log.d("csj", "draw express show");
            }

            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.d("csj", "draw express render fail, errCode: " + i + ", errMsg: " + s);
            }


            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d("csj", "draw express render success");
                //展示广告的地方
                if (mTTFeedAd != null) {
                    Log.d("csj", "走了");
                    // This uses the held ad rather than the callback view, so if a later load
                    // replaced the ad, the newer ad's view is the one shown.
                    View v = mTTFeedAd.getAdView();
                    // A view may have only one parent, so it is detached first. Adding it while it
                    // is still attached to another parent throws.
                    UIUtils.removeFromParent(v);
                    // Clearing the frame keeps it holding at most one ad view.
                    mRemFrame.removeAllViews();
                    mRemFrame.addView(v);
                } else {
                    Log.d("csj", "没走");
                }

            }
        };
        //广告类型交互监听器，
        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("csj", "draw click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("csj", "draw creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("csj", "draw show");
            }
        };

    }

    @Override
    public String tag() {
        return "CostumplayLayer";
    }
}
