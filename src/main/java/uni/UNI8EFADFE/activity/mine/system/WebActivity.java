/*
 * Shows one web page in a WebView, choosing its address from the title extra and showing that
 * title in the header. The type extra only decides which event the back button reports: type "2"
 * marks entry from SystemActivity's document rows, and other types report the login-side variants.
 */
package uni.UNI8EFADFE.activity.mine.system;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.utils.Eventreport;

public class WebActivity extends BaseActivity {
    private ImageView mWebBack;
    private TextView mWebTitle;
    private WebView mWebWebview;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_mine_web;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Prefixing "" turns a missing type into "null", which holds no "2", so such a launch
        // reports the login-side events.
        String type = ""+intent.getStringExtra("type");
        mWebBack = findViewById(R.id.mWeb_back);
        mWebBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Titles are matched in the same order as the page choice below; a third-party
                // list title with a type other than "2" reports no event, and any unknown title
                // reports the recharge agreement event.
                if (title.contains("隐私政策")) {
                    if (type.contains("2")) {
                        Eventreport.null_type(WebActivity.this,Eventreport.usercenter_system_privacypolicy_back);
                    }else {
                        Eventreport.null_type(WebActivity.this,Eventreport.usercenter_login_privacypolicy_back);
                    }
                }else if (title.contains("服务协议")) {
                    if (type.contains("2")) {
                        Eventreport.null_type(WebActivity.this,Eventreport.usercenter_system_service_back);
                    }else {
                        Eventreport.null_type(WebActivity.this,Eventreport.usercenter_login_useragreement_back);
                    }
                }else if (title.contains("第三方信息共享清单")) {
                    if (type.contains("2")) {
                        Eventreport.null_type(WebActivity.this,Eventreport.usercenter_system_informationlist_back);
                    }
                }else {
                    Eventreport.null_type(WebActivity.this,Eventreport.usercenter_recharge_agreement_back);
                }

                finish();
            }
        });
        mWebTitle = findViewById(R.id.mWeb_title);
        mWebTitle.setText(title);
        mWebWebview = findViewById(R.id.mWeb_webview);
        // Links clicked in the page are loaded into this same WebView and the method returns true,
        // so navigation stays inside this screen instead of passing to another app.
        mWebWebview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        WebSettings settings = mWebWebview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Matching is by substring in this order, and any title other than the three known ones
        // falls through to the member service agreement page.
        if (title.contains("隐私政策")) {
            mWebWebview.loadUrl("https://www.videoapp.example/privacyPolicy");
        } else if (title.contains("服务协议")) {
            mWebWebview.loadUrl("https://www.videoapp.example/userAgreement");
        } else if (title.contains("第三方信息共享清单")) {
            mWebWebview.loadUrl("https://www.videoapp.example/thirdPartyInformationSharingList");
        } else {
            mWebWebview.loadUrl("https://www.videoapp.example/memberServiceAgreement");
        }
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void loadData() {

    }
}
