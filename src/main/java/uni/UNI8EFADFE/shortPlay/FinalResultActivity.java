/*
 * Result screen built from activity_final_result: the close icon finishes the activity, and the
 * image, title, content and button views are looked up and kept in fields.
 */
package uni.UNI8EFADFE.shortPlay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.github.siyamed.shapeimageview.RoundedImageView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;

/**
 * 最终结果页
 */
public class FinalResultActivity extends BaseActivity {

    private ImageView mResultClose;
    private RoundedImageView mResultImg;
    private TextView mResultTitle;
    private TextView mResultContent;
    private TextView mResultBtn;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_final_result;
    }

    @Override
    protected void initView() {
        // Tapping the close icon calls finish(), which ends this screen and returns to the one
        // below it on the back stack.
        mResultClose = findViewById(R.id.mResult_close);
        mResultClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // findViewById's generic return is cast to RoundedImageView, so the layout's mResult_img
        // must be that type or a subtype, or this throws ClassCastException.
        mResultImg = findViewById(R.id.mResult_img);
        mResultTitle = findViewById(R.id.mResult_title);
        mResultContent = findViewById(R.id.mResult_content);
        mResultBtn = findViewById(R.id.mResult_btn);

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initPresenter() {
    }
}
