/*
 * Shows the activity_sound layout and keeps its SoundWaveView in customView; onCreate sets the
 * content view before initView looks the view up, since findViewById needs the inflated layout.
 */
package uni.UNI8EFADFE.activity.mine.system;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.utils.SoundWaveView;

public class SoundActivity extends AppCompatActivity {
    private SoundWaveView customView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sound);
        initView();
    }

    private void initView(){
        customView = findViewById(R.id.mSound_sound);

    }
}
