// Stand-in for Tencent TUIPlayer (not on Maven Central): the short-video pager; renders nothing, runs one stand-in player per current page.
package com.tencent.qcloud.tuiplayer.shortvideo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearSmoothScroller;

import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerController;
import com.tencent.qcloud.tuiplayer.core.api.TUIPlayerVodStrategy;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIPlaySource;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.TUIVodPlayer;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.TUIBaseVideoView;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.custom.TUICustomLayerManager;
import com.tencent.qcloud.tuiplayer.core.api.ui.view.vod.TUIVodLayerManager;
import com.tencent.qcloud.tuiplayer.shortvideo.api.data.TUIShortVideoDataManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page at a time. Turning to a page (a vertical fling, {@link #startPlayIndex} or
 * {@link #setModels}) unbinds and stops the old page, binds the new page's layers and a fresh
 * player, tells the listener through {@code onPageChanged}, and lets an auto-play video start once
 * prepared. Play mode 0 repeats the current video, 1 turns to the next page when a video ends, 2
 * leaves that to the app.
 */
public class TUIShortVideoView extends FrameLayout {
    private static final int VIEW_TYPE_VOD = 1;
    private static final int VIEW_TYPE_CUSTOM = 3;
    private static final int PLAY_MODE_ONE_LOOP = 0;
    private static final int PLAY_MODE_LIST_LOOP = 1;
    private static final int MAX_RECYCLED_PER_TYPE = 2;

    private final List<TUIPlaySource> models = new ArrayList<>();
    private final SparseArray<List<Page>> recycledPages = new SparseArray<>();
    private final LifecycleEventObserver lifecycleObserver = (owner, event) -> onLifecycleEvent(event);
    private final GestureDetector gestureDetector;
    private final int touchSlop;
    private TUIShortVideoListener listener;
    private TUIPlayerVodStrategy vodStrategy;
    private int playMode = PLAY_MODE_ONE_LOOP;
    /** Would animate page turns; pages turn without animation here, so it is only kept. */
    private LinearSmoothScroller pageScroller;
    private Lifecycle lifecycle;
    private boolean pausedByLifecycle;
    private Page current;
    private int currentIndex = -1;
    private int pageChanges;
    private float downX;
    private float downY;
    private boolean dragging;

    private final TUIShortVideoDataManager dataManager = new TUIShortVideoDataManager() {
        @Override
        public TUIPlaySource getCurrentModel() {
            return currentIndex >= 0 && currentIndex < models.size() ? models.get(currentIndex) : null;
        }

        @Override
        public int getCurrentIndex() {
            return currentIndex;
        }
    };

    public TUIShortVideoView(Context context) {
        this(context, null);
    }

    public TUIShortVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityY) <= Math.abs(velocityX)) {
                    return false;
                }
                // Flinging up shows the next page, flinging down the previous one.
                startPlayIndex(velocityY < 0 ? currentIndex + 1 : currentIndex - 1);
                return true;
            }
        });
    }

    /** Pauses the current video while the owner is paused and releases everything when it is destroyed. */
    public void setActivityLifecycle(Lifecycle lifecycle) {
        if (this.lifecycle != null) {
            this.lifecycle.removeObserver(lifecycleObserver);
        }
        this.lifecycle = lifecycle;
        if (lifecycle != null) {
            lifecycle.addObserver(lifecycleObserver);
        }
    }

    public void setPlayMode(int playMode) {
        this.playMode = playMode;
        if (current != null && current.player != null) {
            current.player.setLoop(playMode == PLAY_MODE_ONE_LOOP);
        }
    }

    public void setPageScroller(LinearSmoothScroller pageScroller) {
        this.pageScroller = pageScroller;
    }

    /** Pages built for the previous listener are dropped so new pages get this listener's layers. */
    public void setListener(TUIShortVideoListener listener) {
        this.listener = listener;
        recycledPages.clear();
    }

    public void setVodStrategy(TUIPlayerVodStrategy strategy) {
        this.vodStrategy = strategy;
        if (current != null && current.player != null && strategy != null) {
            current.player.setRenderMode(strategy.getRenderMode());
        }
    }

    public void setModels(List<? extends TUIPlaySource> models) {
        setModels(models, 0);
    }

    /** Replaces the pages (the list is copied) and shows {@code startIndex}, kept within range. */
    public void setModels(List<? extends TUIPlaySource> models, int startIndex) {
        leaveCurrentPage();
        currentIndex = -1;
        this.models.clear();
        if (models != null) {
            this.models.addAll(models);
        }
        if (!this.models.isEmpty()) {
            showPage(Math.max(0, Math.min(startIndex, this.models.size() - 1)));
        }
    }

    /** Adds pages after the last one; the first page is shown if none was. */
    public void appendModels(List<? extends TUIPlaySource> models) {
        if (models == null || models.isEmpty()) {
            return;
        }
        this.models.addAll(models);
        if (current == null) {
            showPage(0);
        }
    }

    public int getCurrentDataCount() {
        return models.size();
    }

    public TUIShortVideoDataManager getDataManager() {
        return dataManager;
    }

    public void startPlayIndex(int index) {
        startPlayIndex(index, true);
    }

    /**
     * Turns to the page at {@code index} (out-of-range indexes are ignored). For the page already
     * shown, its video is played instead.
     */
    public void startPlayIndex(int index, boolean smoothScroll) {
        // The smoothScroll argument is ignored in this stub: the new page replaces the old one at
        // once. TUIPlayer's real view scrolls its list to the index instead, with animation when
        // smoothScroll is true.
        if (index < 0 || index >= models.size()) {
            return;
        }
        if (index == currentIndex && current != null) {
            pausedByLifecycle = false;
            if (current.player != null) {
                current.player.resumePlay();
            }
            return;
        }
        showPage(index);
    }

    public void pause() {
        pausedByLifecycle = false;
        if (current != null && current.player != null) {
            current.player.pause();
        }
    }

    public void resume() {
        pausedByLifecycle = false;
        if (current != null && current.player != null) {
            current.player.resumePlay();
        }
    }

    /** Stops and drops every page and player; pages can be set again with {@link #setModels}. */
    public void release() {
        leaveCurrentPage();
        currentIndex = -1;
        models.clear();
        recycledPages.clear();
        if (lifecycle != null) {
            lifecycle.removeObserver(lifecycleObserver);
            lifecycle = null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = Math.abs(ev.getY() - downY);
                if (!dragging && dy > touchSlop && dy > Math.abs(ev.getX() - downX)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return true;
    }

    private void showPage(int index) {
        leaveCurrentPage();
        int change = ++pageChanges;
        currentIndex = index;
        TUIPlaySource source = models.get(index);
        boolean video = source instanceof TUIVideoSource;
        Page page = obtainPage(video ? VIEW_TYPE_VOD : VIEW_TYPE_CUSTOM);
        if (change != pageChanges) {
            return;
        }
        current = page;
        page.source = source;
        addView(page.view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        page.view.bindData(source);
        source.setExtInfoObserver(page.extInfoObserver);
        if (change != pageChanges) {
            return;
        }
        if (video) {
            TUIVideoSource videoSource = (TUIVideoSource) source;
            TUIVodPlayer player = new TUIVodPlayer();
            if (vodStrategy != null) {
                player.setRenderMode(vodStrategy.getRenderMode());
            }
            player.setDisplayView(page.view.getDisplayView());
            player.setLoop(playMode == PLAY_MODE_ONE_LOOP);
            player.setOnPlayEndAction(() -> onVideoEnd(player));
            page.player = player;
            page.controller = new TUIPlayerController(player, source);
            page.view.bindController(page.controller, player);
            if (change != pageChanges) {
                return;
            }
            boolean autoStart = videoSource.isAutoPlay;
            if (autoStart && lifecycle != null && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                // Started when the owner resumes.
                autoStart = false;
                pausedByLifecycle = true;
            }
            player.startPlay(videoSource, autoStart);
            if (listener != null) {
                listener.onVodPlayerReady(player, videoSource);
            }
        } else {
            page.view.bindController(null, null);
        }
        if (change != pageChanges) {
            return;
        }
        if (listener != null) {
            listener.onPageChanged(index, source);
        }
    }

    private void leaveCurrentPage() {
        pausedByLifecycle = false;
        Page page = current;
        if (page == null) {
            return;
        }
        current = null;
        if (page.player != null) {
            page.player.stop();
        }
        page.view.unbindController();
        if (page.player != null) {
            page.player.release();
            page.player = null;
            page.controller = null;
        }
        if (page.source != null) {
            page.source.setExtInfoObserver(null);
            page.source = null;
        }
        removeView(page.view);
        page.view.recycle();
        List<Page> pool = recycledPages.get(page.viewType);
        if (pool == null) {
            pool = new ArrayList<>();
            recycledPages.put(page.viewType, pool);
        }
        if (pool.size() < MAX_RECYCLED_PER_TYPE) {
            pool.add(page);
        }
    }

    private Page obtainPage(int viewType) {
        List<Page> pool = recycledPages.get(viewType);
        if (pool != null && !pool.isEmpty()) {
            return pool.remove(pool.size() - 1);
        }
        Page page = new Page(new TUIBaseVideoView(getContext()), viewType);
        if (listener != null) {
            if (viewType == VIEW_TYPE_VOD) {
                listener.onCreateVodLayer(new TUIVodLayerManager(page.view), viewType);
            } else {
                listener.onCreateCustomLayer(new TUICustomLayerManager(page.view), viewType);
            }
        }
        return page;
    }

    private void onVideoEnd(TUIVodPlayer player) {
        if (current == null || current.player != player) {
            return;
        }
        if (playMode == PLAY_MODE_LIST_LOOP && currentIndex + 1 < models.size()) {
            startPlayIndex(currentIndex + 1);
        }
    }

    private void onLifecycleEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_PAUSE:
                if (current != null && current.player != null && current.player.isPlayRequested()) {
                    current.player.pause();
                    pausedByLifecycle = true;
                }
                break;
            case ON_RESUME:
                if (pausedByLifecycle) {
                    pausedByLifecycle = false;
                    if (current != null && current.player != null) {
                        current.player.resumePlay();
                    }
                }
                break;
            case ON_DESTROY:
                release();
                break;
            default:
                break;
        }
    }

    /** A page (the view holder): its view with the layers, and what is bound to it now. */
    private static final class Page {
        final TUIBaseVideoView view;
        final int viewType;
        final Runnable extInfoObserver;
        TUIPlaySource source;
        TUIVodPlayer player;
        TUIPlayerController controller;

        Page(TUIBaseVideoView view, int viewType) {
            this.view = view;
            this.viewType = viewType;
            this.extInfoObserver = () -> {
                if (source != null) {
                    this.view.notifyExtInfoChanged(source);
                }
            };
        }
    }
}
