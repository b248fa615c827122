package uni.UNI8EFADFE.activity.playvideo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuiplayer.core.api.model.TUIVideoSource;
import com.tencent.qcloud.tuiplayer.core.api.ui.player.ITUIVodPlayer;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.databinding.ActivityTuilandScapeBinding;
import uni.UNI8EFADFE.txsdk.RemTuiSource;

/**
 * Full-screen landscape view of the 推荐 feed's current video. The feed's own player is moved onto
 * this screen's render view, so playback goes on from where it was. Leaving re-sends the source's
 * ext info, and PicDisplayLayer.onExtInfoChanged then puts the player back on the feed and
 * resumes it there.
 */
public class TUILandScapeActivity extends BaseActivity<ActivityTuilandScapeBinding> {

    /**
     * Handed over by startLandScapeActivity. A player cannot go through an Intent, so both are kept
     * here for the one landscape screen that can be open at a time.
     */
    private static ITUIVodPlayer sPlayer;
    private static TUIVideoSource sSource;

    private ActivityTuilandScapeBinding binding;
    /** True while the user has paused with a tap, so onResume does not restart playback. */
    private boolean userPause = false;
    private boolean restored = false;

    public static void startLandScapeActivity(ITUIVodPlayer player, TUIVideoSource source, Context context) {
        sPlayer = player;
        sSource = source;
        Intent intent = new Intent(context, TUILandScapeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * No presenter. Nothing is requested here.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected ActivityTuilandScapeBinding setBinding() {
        return ActivityTuilandScapeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    protected void loadData() {
        if (sPlayer == null || sSource == null) {
            finish();
            return;
        }
        // The feed's ext info is the RemTuiSource JSON that PicDisplayLayer reads too.
        RemTuiSource remTuiSource = new Gson().fromJson(sSource.getExtInfo().toString(), RemTuiSource.class);
        binding.mLandName.setText("" + remTuiSource.getTitle());
        sPlayer.setDisplayView(binding.txcVvLandscape);
        sPlayer.resumePlay();
        binding.mPause.setVisibility(View.GONE);

        binding.ibBackPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A tap anywhere else toggles pause and resume, as on the feed.
        binding.clLandscapeContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sPlayer.isPlaying()) {
                    userPause = true;
                    sPlayer.pause();
                    binding.mPause.setVisibility(View.VISIBLE);
                } else {
                    userPause = false;
                    sPlayer.resumePlay();
                    binding.mPause.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sPlayer != null && !userPause && !restored) {
            sPlayer.resumePlay();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (sPlayer != null && !restored) {
            sPlayer.pause();
        }
    }

    /**
     * Back and the back button both end here. The unchanged ext info is re-sent so the feed's
     * layer takes the player back.
     */
    @Override
    public void finish() {
        if (sSource != null && !restored) {
            restored = true;
            sSource.setExtInfoAndNotify(sSource.getExtInfo());
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            sPlayer = null;
            sSource = null;
        }
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_tuiland_scape;
    }
}
