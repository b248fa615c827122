/*
 * Settings screen under the user's profile: rows open agreement pages in WebActivity, the about
 * screen and the account-exit screen, and three switches keep their on/off state in SPUtils as
 * strings tested with contains. initView binds the views and click handlers, and hides the
 * account-exit rows for visitors. loadData paints the ph and push switches from stored values and
 * attaches their toggles, and onResume repaints the young switch each time the screen returns. The
 * push switch can pass through a one-time dialog, the POST_NOTIFICATIONS request and
 * onRequestPermissionsResult. Each of these paths ends in the same off/on branch, which updates
 * the icon, the stored value and JPush.
 */
package uni.UNI8EFADFE.activity.mine.system;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSTurnCallBack;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.ShareCache;
import uni.UNI8EFADFE.utils.SysUtils;

public class SystemActivity extends BaseActivity {
    private ImageView mSysBack;
    private LinearLayout mSysYong;
    private LinearLayout mSysYin;
    private LinearLayout mSysAbout;
    private TextView mSysVersion;
    private LinearLayout mSysOff;
    private LinearLayout mSysTr;
    private TextView mXie_title;
    private TextView mShang_sure;
    private TextView mShang_txt;
    private TextView mShang_false;
    /**
     * Inflated afresh by Start on every turn-off confirmation and null until the first such call,
     * so showing the popup must come after Start.
     */
    private View popview;
    private ImageView mSysPh;
    /**
     * Starts as an empty PopupWindow and is replaced by Start with one built around popview; the
     * confirm and cancel handlers dismiss whichever instance the field holds at that moment.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private int mWidth = 0;
    private int mHeight = 0;
    /**
     * mSysGan and mSys_gan are both bound to the same R.id.mSys_gan view; only mSys_gan has its
     * visibility changed.
     */
    private View mSysGan;
    private View mSys_gan;
    private ImageView mSysYoung;
    private ImageView mSysPush;
    /**
     * Matched in onRequestPermissionsResult so that only the answer to the notification request
     * triggers the push toggle.
     */
    private static final int POST_NOTIFICATIONS_REQUEST_CODE = 1;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed here, so pressing them on this screen does not change the
        // volume.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        }
        // The back key reports the back event and closes the screen before passing to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Eventreport.null_type(SystemActivity.this,Eventreport.usercenter_system_back);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_system;
    }

    @Override
    protected void initView() {
        mSysBack = findViewById(R.id.mSys_back);
        mSys_gan = findViewById(R.id.mSys_gan);
        mSysOff = findViewById(R.id.mSys_off);

        // Appending "" turns a null visitor flag into the text "null", which does not contain
        // "true", so a missing flag is treated as a logged-in user and the rows stay visible.
        String isv = ShareCache.getInstance().getisVisitor()+"";//是否是游客
        if(isv.contains("true")) {
            // Visitors see neither the mSys_gan row nor the account-exit row, so ExitActivity
            // cannot be reached from here without an account.
            mSys_gan.setVisibility(View.GONE);
            mSysOff.setVisibility(View.GONE);

        }else {
            mSys_gan.setVisibility(View.VISIBLE);
            mSysOff.setVisibility(View.VISIBLE);

        }

        mSysBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Eventreport.null_type(SystemActivity.this,Eventreport.usercenter_system_back);

                finish();
            }
        });
        mSysYong = findViewById(R.id.mSys_yong);
        mSysYong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this,Eventreport.usercenter_system_service);

                // Every document row passes type "2" plus a title; WebActivity picks the page by
                // the title and the back-button event by the type, so the title text must match
                // the strings WebActivity tests.
                Intent intent = new Intent(SystemActivity.this, WebActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("title","服务协议");
                startActivity(intent);
            }
        });
        mSysYin = findViewById(R.id.mSys_yin);
        mSysYin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this,Eventreport.usercenter_system_privacypolicy);
                Intent intent = new Intent(SystemActivity.this, WebActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("title","隐私政策");
                startActivity(intent);
            }
        });
        mSysAbout = findViewById(R.id.mSys_about);
        mSysAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this,Eventreport.usercenter_system_about);

                Intent intent = new Intent(SystemActivity.this, AboutActivity.class);
                startActivity(intent);
            }
        });
        mSysVersion = findViewById(R.id.mSys_version);
        String versionname = SysUtils.getVersionname(this);
        // Shows the version name with a "v " prefix, e.g. a version name of 1.2.0 is shown as "v
        // 1.2.0".
        mSysVersion.setText("v "+versionname);

        mSysOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Eventreport.null_type(SystemActivity.this,Eventreport.usercenter_system_accountcancel);


                // The exit screen replaces this one: finish() removes it, so leaving ExitActivity
                // does not come back to this screen.
                Intent intent = new Intent(SystemActivity.this, ExitActivity.class);
                startActivity(intent);
                finish();
            }
        });
        mSysTr = findViewById(R.id.mSys_tr);
        mSysTr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Eventreport.null_type(SystemActivity.this,Eventreport.usercenter_system_informationlist);
                Intent intent = new Intent(SystemActivity.this, WebActivity.class);
                intent.putExtra("type","2");
                intent.putExtra("title","第三方信息共享清单");
                startActivity(intent);
            }
        });
        // These switches are only bound here; their images and click handlers are set in loadData
        // and onResume.
        mSysPh = findViewById(R.id.mSys_ph);
        mSysYoung = findViewById(R.id.mSys_young);

        mSysGan = findViewById(R.id.mSys_gan);
        mSysPush = findViewById(R.id.mSys_push);


    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void loadData() {
        // The stored ph value is tested by substring with "0" checked first, so a value holding
        // both digits such as "10" shows off, and any other value, e.g. empty, also shows off.
        String ph = SPUtils.getInstance().getph();
        Log.e("phoooo1",ph+"=============");
        if (ph.contains("0")) {
            mSysPh.setImageResource(R.mipmap.switch_off);
        } else if (ph.contains("1")) {
            mSysPh.setImageResource(R.mipmap.switch_on);
        } else {
            mSysPh.setImageResource(R.mipmap.switch_off);
        }
        mSysPh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-read on each click rather than reusing the value from loadData, because the
                // popup's confirm handler may have changed it to "0" since then.
                String ph = SPUtils.getInstance().getph();
                Log.e("phoooo3",ph+"==");

                // Turning on takes effect at once; turning off a stored "1" needs confirmation in
                // the popup, whose confirm button stores "0".
                if (ph.contains("0")) {
                    SPUtils.getInstance().setph("1");
                    mSysPh.setImageResource(R.mipmap.switch_on);
                } else if (ph.contains("1")){
                    // Start must run first: it inflates popview and builds the full-screen
                    // PopupWindow that showAtLocation then displays centered.
                    Start();
                    popupWindow.showAtLocation((View) popview.findViewById(R.id.mShang_sure), Gravity.CENTER, 0, 0);
                } else {
                    SPUtils.getInstance().setph("1");
                    mSysPh.setImageResource(R.mipmap.switch_on);
                }
            }
        });
        mSysYoung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like ph, the youngopen value is re-read on each click; the actual change happens
                // on YoungPassActivity or YoungCloseActivity, and onResume repaints the icon when
                // the user comes back.
                String youngopen = SPUtils.getInstance().getyoungopen();
                Log.e("phoooo3",youngopen+"==");

                if (youngopen.contains("0")) {

                    Intent intent = new Intent(SystemActivity.this, YoungPassActivity.class);
                    startActivity(intent);
                } else if (youngopen.contains("1")) {
                    Intent intent = new Intent(SystemActivity.this, YoungCloseActivity.class);
                    startActivity(intent);

                } else {
                    // A value holding neither digit is set to "1" and shown as on directly,
                    // without opening either screen.
                    SPUtils.getInstance().setyoungopen("1");
                    mSysYoung.setImageResource(R.mipmap.switch_on);

                }

            }
        });

        // Only values containing "1" or "0" change the icon; any other value, including "null"
        // from a missing setting, leaves the layout's default image.
        String push = SPUtils.getInstance().getpush()+"";
        Log.e("sjhgadhjesgfhd",push);
        if (push.contains("1")) {
            mSysPush.setImageResource(R.mipmap.switch_on);

        } else if (push.contains("0")) {
            mSysPush.setImageResource(R.mipmap.switch_off);

        }
        mSysPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // gettz only gates the first click: when it does not contain "1" it is set to "1"
                // and the explanatory dialog opens, and later clicks go straight to the toggle.
                if (("" + SPUtils.getInstance().gettz()).contains("1")) {
                        // On Android 13 and later without POST_NOTIFICATIONS, the toggle waits for
                        // onRequestPermissionsResult, which flips the state on grant.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(SystemActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                            // 请求权限
                            ActivityCompat.requestPermissions(SystemActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, POST_NOTIFICATIONS_REQUEST_CODE);
                        } else {
                            // 已授予权限
                            String push1 = SPUtils.getInstance().getpush() + "";

                            // The same off/on branch appears in nofiDialog and
                            // onRequestPermissionsResult; the icon and stored value change at
                            // once, and the JPush callbacks ignore their result, so the switch
                            // neither waits for nor reacts to JPush.
                            if (push1.contains("1")) {
                                mSysPush.setImageResource(R.mipmap.switch_off);
                                SPUtils.getInstance().setpush("0");
                                JPushUPSManager.turnOffPush(SystemActivity.this, new UPSTurnCallBack() {
                                    @Override
                                    public void onResult(TokenResult tokenResult) {
                                    }
                                });
                            } else {
                                mSysPush.setImageResource(R.mipmap.switch_on);
                                SPUtils.getInstance().setpush("1");
                                JPushUPSManager.turnOnPush(SystemActivity.this, new UPSTurnCallBack() {
                                    @Override
                                    public void onResult(TokenResult tokenResult) {
                                    }
                                });
                            }
                        }
                } else {
                    // Stored before the dialog opens, so closing the dialog without confirming
                    // still keeps it from appearing again.
                    SPUtils.getInstance().settz("1");
                    nofiDialog();
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repainted on every resume so that changes made on the young screens show up here; only a
        // value containing "1" is on, and anything else is off.
        String youngopen = SPUtils.getInstance().getyoungopen();
        if (youngopen.contains("1")) {
            mSysYoung.setImageResource(R.mipmap.switch_on);
        } else {
            mSysYoung.setImageResource(R.mipmap.switch_off);
        }
    }


    /**
     * Builds a new popup on each call, with a full-screen, focusable content view that outside
     * touches do not dismiss; confirm stores ph "0" and shows the switch off, while cancel only
     * dismisses and leaves ph at "1".
     */
    private void Start() {
        popview = LayoutInflater.from(this).inflate(R.layout.xieyi_layout_shangjia, null);
        mXie_title = popview.findViewById(R.id.mXie_title);
        mXie_title.setText("提示");
        mShang_sure = popview.findViewById(R.id.mShang_sure);
        mShang_sure.setText("确认");
        mShang_txt = popview.findViewById(R.id.mShang_txt);
        mShang_false = popview.findViewById(R.id.mShang_false);
        mShang_false.setText("取消");
        mShang_txt.setText("关闭全部个性化推荐后，将不再向您展示‘推荐’剧集，您无法享受个性化推荐服务，但仍可继续浏览平台内非个性化推荐内容");
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        mShang_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                SPUtils.getInstance().setph("0");
                mSysPh.setImageResource(R.mipmap.switch_off);
                popupWindow.dismiss();
            }
        });
        mShang_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 开启通知对话框
     */
    private void nofiDialog() {
        // Opened only from the push switch's first click; the dialog is 270 by 270 dp and cannot
        // be cancelled by an outside touch or the back key, so its two buttons are the only way
        // out.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);

        View v = View.inflate(this, R.layout.nofi_layout, null);
        //设置布局文件
        dialog.setContentView(v);

        Window win = dialog.getWindow();
        win.setGravity(Gravity.CENTER);//显示在屏幕的中间
        win.setWindowAnimations(R.style.main_menu_animStyle);//动画效果

        //设置dialog的宽高
        win.setLayout(AppUtils.dp2px(this, 270), AppUtils.dp2px(this, 270));
        dialog.setCanceledOnTouchOutside(false);//设置点击外面不能取消
        dialog.setCancelable(false);//设置点击返回键不能取消
        //显示dialog
        dialog.show();

        dialog.findViewById(R.id.mYoung_sure1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Runs the same permission check and toggle as the switch itself; the dialog
                    // is dismissed either way, and when a request is started the toggle happens
                    // later in onRequestPermissionsResult.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(SystemActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SystemActivity.this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, POST_NOTIFICATIONS_REQUEST_CODE);
                    } else {
                        String push1 = SPUtils.getInstance().getpush() + "";

                        if (push1.contains("1")) {
                            mSysPush.setImageResource(R.mipmap.switch_off);
                            SPUtils.getInstance().setpush("0");
                            JPushUPSManager.turnOffPush(SystemActivity.this, new UPSTurnCallBack() {
                                @Override
                                public void onResult(TokenResult tokenResult) {
                                }
                            });
                        } else {
                            mSysPush.setImageResource(R.mipmap.switch_on);
                            SPUtils.getInstance().setpush("1");
                            JPushUPSManager.turnOnPush(SystemActivity.this, new UPSTurnCallBack() {
                                @Override
                                public void onResult(TokenResult tokenResult) {
                                }
                            });
                        }
                    }
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.mYoung_close1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing leaves push and the permission untouched; since tz is already "1", the
                // next switch click toggles directly.
                dialog.dismiss();

            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the notification request is handled here. A grant performs the pending toggle; a
        // denial or an empty result array, as when the request is interrupted, opens the system
        // notification settings instead.
        if (requestCode == POST_NOTIFICATIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予
                String push1 = SPUtils.getInstance().getpush() + "";

                if (push1.contains("1")) {
                    mSysPush.setImageResource(R.mipmap.switch_off);
                    SPUtils.getInstance().setpush("0");
                    JPushUPSManager.turnOffPush(this, new UPSTurnCallBack() {
                        @Override
                        public void onResult(TokenResult tokenResult) {
                        }
                    });
                } else {
                    mSysPush.setImageResource(R.mipmap.switch_on);
                    SPUtils.getInstance().setpush("1");
                    JPushUPSManager.turnOnPush(this, new UPSTurnCallBack() {
                        @Override
                        public void onResult(TokenResult tokenResult) {
                        }
                    });
                }
            } else {
                // 权限被拒绝，打开通知设置页
                openNotificationSettings();
            }
        }
    }

    /**
     * From Android 8.0 (API 26) the app's own notification settings page is opened by package
     * name; earlier versions lack that action, so the app details screen is opened through a
     * package: URI.
     */
    private void openNotificationSettings() {
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }
}
