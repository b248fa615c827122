/*
 * Base for the styles of the one-tap phone login page: the static init factory picks a concrete
 * style by position. Each style keeps the host activity, its application context, the
 * PhoneNumberAuthHelper and the WeChat API handle for use in configAuthPage. Subclasses call
 * updateScreenSize to get the screen width and height in dp matched to the orientation they
 * request, and initImage to build the custom WeChat button view.
 */
package uni.UNI8EFADFE.activity.login.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.AppUtils;

public abstract class BaseUIConfig {

    /**
     * Only position 0 is mapped, to FullPortConfig; any other value returns null, so callers must
     * check before use.
     */
    public static BaseUIConfig init(int position, Activity activity, PhoneNumberAuthHelper authHelper, IWXAPI iwxapi) {
        switch (position) {
            case 0:
                return new FullPortConfig(activity, authHelper, iwxapi);
            default:
                return null;
        }
    }

    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;
    public IWXAPI iwxapi;
    /**
     * Filled by updateScreenSize; zero until it runs.
     */
    public int mScreenWidthDp;
    public int mScreenHeightDp;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper, IWXAPI iwxapi) {
        this.mActivity = activity;
        // The application context outlives the activity and is used for resource and toast
        // lookups.
        this.mContext = activity.getApplicationContext();
        this.mAuthHelper = authHelper;
        this.iwxapi = iwxapi;
    }


    /**
     * 设置授权页ui
     */
    public abstract void configAuthPage();

    /**
     * Builds a full-width image 50 dp tall, anchored to the parent bottom with a 70 dp bottom
     * margin and showing the WeChat icon; the caller adds it to the auth page.
     */
    protected ImageView initImage() {
        ImageView imageView = new ImageView(mActivity);
        RelativeLayout.LayoutParams params = new  RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dp2px(mActivity, 50));
        params.setMargins(0, 0, 0, AppUtils.dp2px(mActivity, 70));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_IN_PARENT);
        imageView.setImageResource(R.mipmap.wechat);
        imageView.setLayoutParams(params);
        return imageView;
    }

    /**
     * 根据sdk传来的内容判断当前的屏幕方向{link @ActivityInfo}，并对屏幕的宽高进行比对，
     * 横屏情况下宽高值互换
     *
     * @param screenOrientation
     */
    protected void updateScreenSize(int screenOrientation) {
        int screenHeightDp = AppUtils.px2dp(mContext, AppUtils.getPhoneHeightPixels(mContext));
        int screenWidthDp = AppUtils.px2dp(mContext, AppUtils.getPhoneWidthPixels(mContext));
        int orientation = mActivity.getWindowManager().getDefaultDisplay().getRotation();
        // BEHIND defers to whatever orientation the activity itself requested.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            screenOrientation = mActivity.getRequestedOrientation();
        }
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
            // 1 and 2 equal Surface.ROTATION_90 and ROTATION_180, so a requested landscape takes
            // the swap branch and a requested portrait takes the no-swap branch; any other request
            // keeps the real display rotation. For example, with 360 by 780 dp and a landscape
            // request, width becomes 780 and height 360.
            orientation = 1;
        } else if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT ||
                screenOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT) {
            orientation = 2;
        }
        switch (orientation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                mScreenWidthDp = screenWidthDp;
                mScreenHeightDp = screenHeightDp;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                mScreenWidthDp = screenHeightDp;
                mScreenHeightDp = screenWidthDp;
                break;
            // Unknown rotation values leave the previous sizes untouched.
            default:
                break;
        }
    }

    /**
     * Empty hook for styles that must refresh on resume.
     */
    public void onResume() {

    }
}
