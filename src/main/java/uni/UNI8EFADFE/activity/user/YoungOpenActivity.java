/*
 * Lets the user set a four-character password and turn a mode on. Confirm checks the length and
 * opens a YoungPopwindowUtils popup showing the password. Accepting the popup writes 2 to the
 * SPUtils open flag, saves the password and finishes the screen. Cancelling clears the input so
 * the user can type again. YoungCloseActivity later checks entries against the stored password.
 */
package uni.UNI8EFADFE.activity.user;

import android.view.View;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.databinding.ActivityYoungOpenBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.popwindowUtils.YoungPopwindowUtils;

public class YoungOpenActivity extends BaseActivity<ActivityYoungOpenBinding> {

    private ActivityYoungOpenBinding binding;
    /**
     * Captured by the popup listeners, so the password that is saved is the one shown in the
     * popup.
     */
    private String pass="";

    @Override
    protected ActivityYoungOpenBinding setBinding() {
        return ActivityYoungOpenBinding.inflate(getLayoutInflater());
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
        return R.layout.activity_young_open;
    }

    @Override
    protected void loadData() {
        binding.mOnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mOnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pass=binding.mYoungEdit.getText().toString();
                // Only the length is checked at this point; the popup comes up only for exactly
                // four characters.
                if (pass.length()==4){
                    YoungPopwindowUtils.showPopupWindow(YoungOpenActivity.this, new YoungPopwindowUtils.OnSureCompleteListener() {
                        @Override
                        public void onSureComplete() {
                            // Both values are written before finish, so YoungCloseActivity can
                            // read the flag and the password later.
                            SPUtils.getInstance().setOpen(2);
                            SPUtils.getInstance().setPass(pass);
                            finish();
                        }
                    }, new YoungPopwindowUtils.OnCancelCompleteListener() {
                        @Override
                        public void onCancelComplete() {
                            // Cancelling clears the entry and keeps this screen open.
                            binding.mYoungEdit.setText("");

                        }
                    },pass);
                }else{
                    // Any entry that is not exactly four characters long gets this prompt, and the
                    // popup is not shown.
                    Toast.makeText(YoungOpenActivity.this,"请输入4位数密码",Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


}
