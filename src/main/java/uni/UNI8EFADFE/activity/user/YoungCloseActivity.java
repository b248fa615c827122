/*
 * Asks for a four-character password to leave a mode. The confirm button accepts only an entry of
 * exactly four characters and compares it with the password that YoungOpenActivity saved in
 * SPUtils. On a match it writes 1 to the SPUtils open flag and finishes. The close button leaves
 * without changing anything.
 */
package uni.UNI8EFADFE.activity.user;

import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.databinding.ActivityYoungCloseBinding;
import uni.UNI8EFADFE.model.SPUtils;

public class YoungCloseActivity extends BaseActivity<ActivityYoungCloseBinding> {
    private ActivityYoungCloseBinding binding;

    /**
     * The last text read from the input field; it is refreshed on each tap of confirm.
     */
    private String pass="";

    @Override
    protected ActivityYoungCloseBinding setBinding() {
        return ActivityYoungCloseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_young_close;
    }

    @Override
    protected void loadData() {
        binding.mOffClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mOffSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pass=binding.mYoungClose.getText().toString();
                // The length is checked first, so an entry such as "12" gets the four-digit prompt
                // instead of the wrong-password message.
                if (pass.length()==4){
                    // With a stored value of four characters, as YoungOpenActivity saves it,
                    // contains holds only when the entry is exactly equal to it.
                    if (pass.contains(SPUtils.getInstance().getPass())){
                        // The open flag is written as 1 here, while YoungOpenActivity writes 2
                        // when the mode is turned on.
                        SPUtils.getInstance().setOpen(1);
                        finish();
                    }else{
                        Toast.makeText(YoungCloseActivity.this,"密码错误",Toast.LENGTH_SHORT).show();
                    }
                }else{
                    Toast.makeText(YoungCloseActivity.this,"请输入4位数字密码",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
