package uni.UNI8EFADFE.banner;

/**
 * Options of a BannerView, set in a chain and applied by BannerView.setUp.
 */
public class BannerSetting {
    private int autoSlideSpeed;
    private boolean canAutoSlide;
    private boolean canSlideByTouch = true;
    private boolean loop;
    private int slideTimeGap = 3000;

    /**
     * Duration in ms of each automatic slide; 0 keeps the normal scroll speed.
     */
    public BannerSetting setAutoSlideSpeed(int autoSlideSpeed) {
        this.autoSlideSpeed = autoSlideSpeed;
        return this;
    }

    /**
     * Whether the banner moves to the next page on its own every slideTimeGap ms.
     */
    public BannerSetting setCanAutoSlide(boolean canAutoSlide) {
        this.canAutoSlide = canAutoSlide;
        return this;
    }

    /**
     * Whether the user can swipe between pages.
     */
    public BannerSetting setCanSlideByTouch(boolean canSlideByTouch) {
        this.canSlideByTouch = canSlideByTouch;
        return this;
    }

    /**
     * Whether moving on from the last page goes back to the first.
     */
    public BannerSetting setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    /**
     * Time in ms between automatic slides.
     */
    public BannerSetting setSlideTimeGap(int slideTimeGap) {
        this.slideTimeGap = slideTimeGap;
        return this;
    }

    public int getAutoSlideSpeed() {
        return autoSlideSpeed;
    }

    public boolean isCanAutoSlide() {
        return canAutoSlide;
    }

    public boolean isCanSlideByTouch() {
        return canSlideByTouch;
    }

    public boolean isLoop() {
        return loop;
    }

    public int getSlideTimeGap() {
        return slideTimeGap;
    }
}
