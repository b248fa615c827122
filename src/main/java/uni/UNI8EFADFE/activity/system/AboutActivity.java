/*
 * Shows the installed version name and, once a version response arrives, either a notice or a
 * check button that leads to an app store or a download URL. loadData starts the version request
 * through the presenter and wires the click handlers. The presenter reports back through
 * showDataVersion, which stores the response in versionbean1 and toggles the two views. The check
 * button and the store fallback in launchAppDetail both read versionbean1, so they act only after
 * that callback has run, and the other view callbacks are left empty.
 */
package uni.UNI8EFADFE.activity.system;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Levelbean;
import uni.UNI8EFADFE.bean.NewsSeriesIdbean;
import uni.UNI8EFADFE.bean.Versionbean;
import uni.UNI8EFADFE.databinding.ActivityAboutBinding;
import uni.UNI8EFADFE.popwindowUtils.BestPopwindowUtils;
import uni.UNI8EFADFE.presenter.common.IVersionPresenter;
import uni.UNI8EFADFE.presenter.common.VersionPresenter;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Versionview;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> implements Versionview {
    private ActivityAboutBinding binding;
    private IVersionPresenter iVersionPresenter;
    /**
     * Latest version response, null until showDataVersion runs. While it is null, the check-button
     * handler returns early and launchAppDetail skips its fallback.
     */
    private Versionbean versionbean1;

    @Override
    protected void initPresenter() {
        iVersionPresenter = new VersionPresenter(this);
    }

    @Override
    protected ActivityAboutBinding setBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // loadData and showDataVersion reach the views through this field, so it must be set
        // before either of them runs.
        binding = getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void loadData() {
        // Starts the version request. The result arrives later in showDataVersion, so the check
        // button does nothing until then.
        iVersionPresenter.loadDataVersion();
        binding.mAboutClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the locally installed version name with a "v " prefix, whatever the server later
        // reports.
        binding.mAboutVersion.setText("v "+ SysUtils.getVersionname(this));

        binding.mAboutBah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://beian.miit.gov.cn/#/home"));
                startActivity(intent);
            }
        });
        binding.mAboutJc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(versionbean1==null){
                    return;
                }

                // The popup gets the force-update flag and the whole response, and its completion
                // callback then chooses where to send the user.
                BestPopwindowUtils.showPopupWindow(AboutActivity.this, versionbean1.getData().getIsCompel(), new BestPopwindowUtils.OnIntCompleteListener() {
                    @Override
                    public void onIntComplete(int inttype) {


                        String ming = SysUtils.phoneName();
                        Log.e("ssssssssss",ming);
                        // Open the vendor's app store when known, otherwise the download URL
                        if(ming.contains("XIAOMI") || ming.contains("Redmi") || ming.contains("xiaomi") || ming.contains("redmi")){
                            launchAppDetail("uni.UNI8EFADFE","com.xiaomi.market");
                        }else if(ming.contains("VIVO") || ming.contains("vivo") || ming.contains("IQOO")|| ming.contains("iqoo")){
                            launchAppDetail("uni.UNI8EFADFE","com.bbk.appstore");

                        }else if(ming.contains("OPPO")|| ming.contains("oppo")){
                            launchAppDetail("uni.UNI8EFADFE","com.heytap.market");
                        }else if(ming.contains("SAMSUNG")|| ming.contains("samsung")){
                            launchAppDetail("uni.UNI8EFADFE","com.sec.android.app.samsungapps");
                        }else if(ming.contains("HUAWEI")|| ming.contains("huawei")){
                            launchAppDetail("uni.UNI8EFADFE","com.huawei.appmarket");
                        }else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(versionbean1.getData().getColdUpdateUrl()));
                            startActivity(intent);
                        }
                    }
                },versionbean1);
            }
        });
    }
    /**
     * Opens the market details page for appPkg, limited to marketPkg when one is given. An empty
     * appPkg does nothing. Any exception, for example when that store is not installed, is
     * printed, and the download URL is opened instead once the version response has arrived.
     */
    public void launchAppDetail(String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            // The market scheme lets any installed store handle the id. setPackage then narrows it
            // to one store, so if that store is absent startActivity throws and control falls into
            // the catch.
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (versionbean1 != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(versionbean1.getData().getColdUpdateUrl()));
                startActivity(intent);
            }
        }
    }

    @Override
    public void showDataNews(NewsSeriesIdbean bean) {

    }

    @Override
    public void showDataNewsError(ErrorBean bean) {

    }

    @Override
    public void showDataVersion(Versionbean bean) {
        // Stored before the version text is checked, so the check button and fallback work even
        // when lastVersion is missing.
        this.versionbean1 = bean;
        // Concatenating with an empty string turns a null lastVersion into the text "null". The
        // next test uses this to ignore a missing version and leave both views as they are.
        String newversion = bean.getData().getLastVersion()+"";
        if(newversion.contains("null")){

        }else if(newversion.length()>0){
            // This is an equality check. Only an exact match counts as up to date, and then the
            // check button is hidden.
            if(bean.getData().getLastVersion().equals(SysUtils.getVersionname(this))){
                binding.mAboutNews.setVisibility(View.VISIBLE);
                binding.mAboutJc.setVisibility(View.GONE);
            }else {
                binding.mAboutNews.setVisibility(View.GONE);
                binding.mAboutJc.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showDataVersionError(ErrorBean bean) {

    }

    @Override
    public void showDataLevel(Levelbean bean) {

    }

    @Override
    public void showDataLevelError(ErrorBean bean) {

    }
}
