/*
 * Pager view for one home row that shows a cover image until playback resumes and clears its
 * player container on release. initMediaData records the row's data and position and shows the
 * cover. resume hides the cover, and onRelease empties the lazily found container. Every lifecycle
 * callback logs its position string; prepare, pause, stop and error do nothing else.
 */
package uni.UNI8EFADFE.fragment.home;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.activity.video.base.BaseViewPager;
import uni.UNI8EFADFE.activity.video.utils.GlideModel;
import uni.UNI8EFADFE.activity.video.utils.Logger;
import uni.UNI8EFADFE.bean.HomeAllbean;

public class PagerVideoControllerHome extends BaseViewPager {

    private FrameLayout mPlayerContainer;
    private HomeAllbean.DataBean.RecordsBean mMediaInfo;

    public PagerVideoControllerHome(Context context) {
        super(context);
    }

    public PagerVideoControllerHome(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerVideoControllerHome(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_pager_layout;
    }

    @Override
    protected void initViews() {
        Log.d("BaseViewPager", "initViews-->" + getPositionStr());
    }

    /**
     * Position and data are stored even when mediaInfo is null. The cover is made visible and
     * reloaded only for non-null data, so it shows again on each rebind after resume hid it.
     */
    public void initMediaData(HomeAllbean.DataBean.RecordsBean mediaInfo, int position, String getPicurl) {
        mPosition = position;
        mMediaInfo = mediaInfo;
        if (mediaInfo != null) {
            ImageView coverImage = findViewById(R.id.pager_cover);
            coverImage.setVisibility(VISIBLE);
            GlideModel.getInstance().loadImage(coverImage, getPicurl);
        }
    }

    /**
     * Looks up the container once and caches it. The cached value may still be null if the layout
     * has no such view, which is why onRelease checks it.
     */
    public ViewGroup getPlayerContainer() {
        if (mPlayerContainer == null) {
            mPlayerContainer = findViewById(R.id.pager_player_container);
        }
        return mPlayerContainer;
    }

    public HomeAllbean.DataBean.RecordsBean getVideoData() {
        return mMediaInfo;
    }

    @Override
    public void prepare() {
        Logger.d("BaseViewPager", "prepare-->" + getPositionStr());
    }

    @Override
    public void resume() {
        // Hiding the cover lets the video playing underneath show through.
        findViewById(R.id.pager_cover).setVisibility(INVISIBLE);
        Logger.d("BaseViewPager", "resume-->" + getPositionStr());
    }

    @Override
    public void pause() {
        Logger.d("BaseViewPager", "pause-->" + getPositionStr());
    }

    @Override
    public void stop() {
        Logger.d("BaseViewPager", "stop-->" + getPositionStr());
    }

    @Override
    public void error() {
        Logger.d("BaseViewPager", "error-->" + getPositionStr());
    }

    @Override
    public void onRelease() {
        Logger.d("BaseViewPager", "onRelease-->" + getPositionStr());
        // Clearing the container drops any player views it holds; views added directly to this
        // pager are not removed.
        ViewGroup container = getPlayerContainer();
        if (container != null) {
            container.removeAllViews();
        }
    }


}
