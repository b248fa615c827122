package uni.UNI8EFADFE.activity.video.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * One page of a paged video list. It inflates getLayoutId() into itself, then initViews() finds
 * its views. The screen calls the player hooks (prepare, resume, pause, stop, error) as the
 * shared player changes state, and onRelease when the page lets the player go.
 */
public abstract class BaseViewPager extends FrameLayout {
    /**
     * Position of the page's item in the list, set when the page is bound.
     */
    protected int mPosition;

    public BaseViewPager(Context context) {
        this(context, null);
    }

    public BaseViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    public String getPositionStr() {
        return String.valueOf(mPosition);
    }

    public abstract void prepare();

    public abstract void resume();

    public abstract void pause();

    public abstract void stop();

    public abstract void error();

    /**
     * The page gives up the player, e.g. when it scrolls away.
     */
    public abstract void onRelease();
}
