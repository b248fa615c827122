package uni.UNI8EFADFE.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * A RecyclerView showing banner pages one at a time. The layout manager and the snap helper
 * decide how pages sit and settle; setUp attaches the adapter and applies a BannerSetting
 * (looping, swiping by touch, automatic sliding).
 */
public class BannerView extends RecyclerView {
    private SnapHelper snapHelper;
    private BannerSetting bannerSetting = new BannerSetting();

    private final Runnable autoSlideTask = new Runnable() {
        @Override
        public void run() {
            slideToNext();
            postDelayed(this, bannerSetting.getSlideTimeGap());
        }
    };

    public BannerView(@NonNull Context context) {
        super(context);
    }

    public BannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Attaches the snap helper that settles pages after a swipe.
     */
    public void setSnapHelper(SnapHelper snapHelper) {
        this.snapHelper = snapHelper;
        snapHelper.attachToRecyclerView(this);
    }

    public void setUp(BannerSetting setting, Adapter adapter) {
        this.bannerSetting = setting;
        if (snapHelper instanceof BannerPageSnapHelper) {
            ((BannerPageSnapHelper) snapHelper).setLoop(setting.isLoop());
        }
        setAdapter(adapter);
        removeCallbacks(autoSlideTask);
        if (setting.isCanAutoSlide()) {
            postDelayed(autoSlideTask, setting.getSlideTimeGap());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return bannerSetting.isCanSlideByTouch() && super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return bannerSetting.isCanSlideByTouch() && super.onTouchEvent(e);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(autoSlideTask);
        if (bannerSetting.isCanAutoSlide() && getAdapter() != null) {
            postDelayed(autoSlideTask, bannerSetting.getSlideTimeGap());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoSlideTask);
        super.onDetachedFromWindow();
    }

    /**
     * Moves one page on from the centred page; after the last page it goes back to the first when
     * looping, and stays otherwise.
     */
    private void slideToNext() {
        LayoutManager layoutManager = getLayoutManager();
        Adapter adapter = getAdapter();
        if (layoutManager == null || adapter == null || adapter.getItemCount() == 0) {
            return;
        }
        int current = 0;
        View centre = snapHelper != null ? snapHelper.findSnapView(layoutManager) : null;
        if (centre != null) {
            current = getChildAdapterPosition(centre);
        }
        int next = current + 1;
        if (next >= adapter.getItemCount()) {
            if (!bannerSetting.isLoop()) {
                return;
            }
            next = 0;
        }
        if (bannerSetting.getAutoSlideSpeed() > 0 && layoutManager instanceof BannerLayoutManager) {
            smoothScrollBy(((BannerLayoutManager) layoutManager).getScrollDistance(next), 0, null,
                    bannerSetting.getAutoSlideSpeed());
        } else {
            smoothScrollToPosition(next);
        }
    }
}
