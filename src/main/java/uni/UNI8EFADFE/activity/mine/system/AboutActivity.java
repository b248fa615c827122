/*
 * Shows the installed version name and, on request, checks the server for a newer release. Tapping
 * the update row logs an event and calls the presenter created in loadData; as an Aboutview, this
 * class handles the outcome in showAboutData or showAboutError. showAboutData either toasts that
 * the app is current or opens a modal dialog. The dialog's confirm button picks an app-store
 * package by phone brand, falling back to the APK link kept in mApkUrl. A third tappable view
 * opens a fixed web page in the browser.
 */
package uni.UNI8EFADFE.activity.mine.system;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Newsbean;
import uni.UNI8EFADFE.bean.Versionbean;
import uni.UNI8EFADFE.presenter.about.Aboutpresenter;
import uni.UNI8EFADFE.presenter.about.IAboutpresenter;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Aboutview;

public class AboutActivity extends BaseActivity implements Aboutview {


    private TextView mAboutVersion;
    private LinearLayout mSysUpdata;
    /**
     * Created in loadData; the update row's click handler calls it, so it has to exist before that
     * row is tapped.
     */
    private IAboutpresenter aboutpresenter;
    private TextView mVersion_codename,mVersion_content;
    private TextView mVersion_sure,mVersion_quxiao;
    private ImageView mAboutBack;

    private TextView mAboutBah;

    /**
     * Set from the version data when the dialog's confirm button is tapped, before any store
     * launch, so launchAppDetail can fall back to it; null until then.
     */
    private String mApkUrl;

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_about;
    }

    /**
     * Volume keys are consumed and do nothing here. The back key logs the back event and
     * closes the screen before default handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            return  true;
        } else if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
            return  true;
        }else{
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Eventreport.null_type(AboutActivity.this,Eventreport.usercenter_system_about_back);
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initView() {
        mAboutBack = findViewById(R.id.mAbout_back);
        mAboutBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(AboutActivity.this,Eventreport.usercenter_system_about_back);
                finish();
            }
        });
        mAboutVersion = findViewById(R.id.mAbout_version);
        String versionname  = SysUtils.getVersionname(AboutActivity.this);
        // Prefixed with "v ", so version name 2.3.1 is shown as "v 2.3.1".
        mAboutVersion.setText("v "+versionname);
        mSysUpdata = findViewById(R.id.mSys_updata);
        mSysUpdata = findViewById(R.id.mSys_updata);
        mSysUpdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(AboutActivity.this,Eventreport.usercenter_system_about_update);
                // The result is handled in showAboutData or showAboutError.
                aboutpresenter.loadData(AboutActivity.this);
            }
        });

        mAboutBah = findViewById(R.id.mAbout_bah);
        mAboutBah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An implicit VIEW intent, so the system picks which app opens the page.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_Url = Uri.parse("https://beian.miit.gov.cn/#/home");
                intent.setData(content_Url);
                AboutActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void loadData() {
        // Passes this activity as the view the presenter works with.
        aboutpresenter = new Aboutpresenter(this);
    }
    //弹出提示
    private void showBottomDialog(Versionbean versionbean) {

        // A new dialog and a fresh version_layout are built on every call, so each update check
        // that finds a newer version shows its own dialog.
        final Dialog dialog = new Dialog(AboutActivity.this, R.style.DialogTheme);

        View view = View.inflate(AboutActivity.this, R.layout.version_layout, null);

        dialog.setContentView(view);

        Window window = dialog.getWindow();

        window.setGravity(Gravity.CENTER);

        window.setWindowAnimations(R.style.main_menu_animStyle);

        // Fixed size in pixels, 810 wide by 1050 high, whatever the screen density.
        window.setLayout(810, 1050);

        // Neither outside touches nor the back key close it; only the two buttons below dismiss it
        // or finish the activity.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.show();

        mVersion_codename = dialog.findViewById(R.id.mVersion_codename);
        mVersion_codename.setText("V "+versionbean.getData().getVersion());
        mVersion_content = dialog.findViewById(R.id.mVersion_content);
        mVersion_content.setText(""+versionbean.getData().getUpdateDescription());
        mVersion_sure = dialog.findViewById(R.id.mVersion_sure);
        mVersion_quxiao = dialog.findViewById(R.id.mVersion_quxiao);

        // Flag 0 labels the second button "暂不更新" (not now), which only dismisses the dialog; any
        // other value labels it "退出" (exit), which finishes this screen.
        if(versionbean.getData().getForceUpdateFlag() == 0){
            mVersion_quxiao.setVisibility(View.VISIBLE);
            mVersion_quxiao.setText("暂不更新");
        }else {
            mVersion_quxiao.setVisibility(View.VISIBLE);
            mVersion_quxiao.setText("退出");
        }
        dialog.findViewById(R.id.mVersion_sure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Saved before launching so that launchAppDetail's catch block can open this link
                // if the store app is missing.
                mApkUrl = versionbean.getData().getApkUrl();

                String phoneBrand = SysUtils.phoneName().toLowerCase(Locale.ROOT);

                Log.e("ssssssssss",phoneBrand);

                // Brand matching ignores case; any other brand falls through to the APK link.
                if(phoneBrand.contains("XIAOMI") ||
                        phoneBrand.contains("Redmi") ||
                        phoneBrand.contains("xiaomi") ||
                        phoneBrand.contains("redmi")){
                    // Each recognized brand opens this app's page in that brand's store package,
                    // given as marketPkg.
                    launchAppDetail("uni.UNI8EFADFE", "com.xiaomi.market");
                }else if(phoneBrand.contains("VIVO") ||
                        phoneBrand.contains("vivo")){
                    launchAppDetail("uni.UNI8EFADFE", "com.bbk.appstore");
                }else if(phoneBrand.contains("OPPO") ||
                        phoneBrand.contains("oppo")){
                    launchAppDetail("uni.UNI8EFADFE", "com.heytap.market");
                }else if(phoneBrand.contains("SAMSUNG") ||
                        phoneBrand.contains("samsung")){
                    launchAppDetail("uni.UNI8EFADFE", "com.sec.android.app.samsungapps");
                }else if(phoneBrand.contains("HUAWEI") ||
                        phoneBrand.contains("huawei")){
                    launchAppDetail("uni.UNI8EFADFE", "com.huawei.appmarket");
                }else {
                    // Unrecognized brands open the APK URL directly with whichever app handles
                    // VIEW for it.
                    Intent a=new Intent(Intent.ACTION_VIEW);

                    a.setData(Uri.parse(versionbean.getData().getApkUrl()));

                    startActivity(a);
                }

                    // Dismissed after either path, including when launchAppDetail fell back to the
                    // APK link.
                    dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.mVersion_quxiao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Decides by the label set above rather than re-reading the force flag, so
                // changing those label texts changes what this button does.
                if(mVersion_quxiao.getText().toString().contains("退出")){
                    finish();
                }else {
                    dialog.dismiss();
                }
            }
        });
    }


    @Override
    public void showAboutData(Versionbean versionbean) {
        // Compares the installed version name with the server's part by part, reading the leading
        // digits of each dot-separated part as a number. Only an older local version shows the
        // dialog.
        if(compareVersion(SysUtils.getVersionname(AboutActivity.this), versionbean.getData().getVersion()) >= 0){
            SysUtils.Toast(AboutActivity.this,"当前已是最新版本");
        }else {
            showBottomDialog(versionbean);
        }
    }

    /**
     * Returns -1, 0 or 1. Missing parts count as 0, and each part is cut at its first non-digit.
     * So "1.2" equals "1.2.0", "2.0-beta" equals "2.0", and "1.10" is greater than "1.9" because
     * 10 > 9. A part with no leading digit counts as 0. A digit run too long for a long makes
     * Long.parseLong throw.
     */
    private static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D.*", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D.*", "") : "";
            long m = p.isEmpty() ? 0 : Long.parseLong(p);
            long n = q.isEmpty() ? 0 : Long.parseLong(q);
            // The first unequal part decides; later parts are not read.
            if (m != n) return m < n ? -1 : 1;
        }
        return 0;
    }

    @Override
    public void showAboutError(Errorbean errorbean) {
        SysUtils.Toast(AboutActivity.this,errorbean.getMessage());
    }

    /**
     * The news callbacks required by Aboutview do nothing on this screen.
     */
    @Override
    public void showNews(Newsbean newsbean) {

    }

    @Override
    public void showNewsError(Errorbean errorbean) {

    }

    /**
     * Opens the store page for appPkg, limited to marketPkg when given. If no app can handle it,
     * the exception is logged and the APK link from the update dialog, if any, is opened instead.
     */
    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            // An empty package name returns without opening anything, and the APK fallback is not
            // used.
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // With a store package, only that app may handle the intent; without one, the system
            // chooses among all handlers of the market scheme.
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (mApkUrl != null) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mApkUrl)));
            }
        }
    }
}
