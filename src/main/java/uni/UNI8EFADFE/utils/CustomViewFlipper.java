package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * A ViewFlipper that reports the index of the child it shows after each flip.
 */
public class CustomViewFlipper extends ViewFlipper {
    private OnViewChangeListener onViewChangeListener;

    public interface OnViewChangeListener {
        void onViewChanged(int index);
    }

    public CustomViewFlipper(Context context) {
        super(context);
    }

    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnViewChangeListener(OnViewChangeListener onViewChangeListener) {
        this.onViewChangeListener = onViewChangeListener;
    }

    /**
     * Automatic flips call showNext. It is routed through setDisplayedChild here explicitly, so
     * the report does not depend on how the framework class implements it.
     */
    @Override
    public void showNext() {
        setDisplayedChild(getDisplayedChild() + 1);
    }

    @Override
    public void showPrevious() {
        setDisplayedChild(getDisplayedChild() - 1);
    }

    /**
     * Out-of-range indexes wrap around, as in ViewAnimator.
     */
    @Override
    public void setDisplayedChild(int whichChild) {
        int count = getChildCount();
        if (whichChild >= count) {
            whichChild = 0;
        } else if (whichChild < 0) {
            whichChild = count - 1;
        }
        super.setDisplayedChild(whichChild);
        if (onViewChangeListener != null) {
            onViewChangeListener.onViewChanged(getDisplayedChild());
        }
    }
}
