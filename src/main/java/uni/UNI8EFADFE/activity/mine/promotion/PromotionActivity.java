/*
 * Shows a promotion screen that loads membership-level banners, a title with HTML text, a
 * swipeable set of poster backgrounds and a personal QR code through presenters, whose callbacks
 * fill the views and shared fields. The QR code is downloaded and scaled to 200 by 200 pixels into
 * one field. The poster page currently selected sets the background URL and the X and Y offsets in
 * others. Tapping the generate button downloads that background on a worker thread, draws the QR
 * code onto it at the offsets and shows the result in a popup, from which it can be saved to the
 * gallery or sent as a WeChat image message. The QR download has to finish before a poster is
 * generated, or composition fails.
 */
package uni.UNI8EFADFE.activity.mine.promotion;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.stx.xhb.xbanner.XBanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.banner.BannerAdapter;
import uni.UNI8EFADFE.banner.BannerPageSnapHelper;
import uni.UNI8EFADFE.banner.BannerSetting;
import uni.UNI8EFADFE.banner.BannerView;
import uni.UNI8EFADFE.banner.ScaleBannerLayoutManager;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Bennerbean;
import uni.UNI8EFADFE.bean.Copywritingbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Posterbean;
import uni.UNI8EFADFE.bean.Zxingbean;
import uni.UNI8EFADFE.presenter.IPosterpresenter;
import uni.UNI8EFADFE.presenter.Posterpresenter;
import uni.UNI8EFADFE.presenter.mine.Bannerpresenter;
import uni.UNI8EFADFE.presenter.mine.IBannerpresenter;
import uni.UNI8EFADFE.presenter.mine.vip.Copywritingpresenter;
import uni.UNI8EFADFE.presenter.mine.vip.ICopywritingpresenter;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.utils.Util;
import uni.UNI8EFADFE.view.Bannerview;
import uni.UNI8EFADFE.view.Copywritingview;
import uni.UNI8EFADFE.view.Posterview;

/**
 * Serves as the view for the banner, copywriting and poster presenters, receiving their results
 * and errors through the show callbacks below, and routes its own button clicks through onClick.
 */
public class PromotionActivity extends BaseActivity implements View.OnClickListener, Bannerview, Copywritingview, Posterview {

    private ImageView mPromoBack, mPromoErweima, mPost_close, mPost_image, mRead_close;
    private LinearLayout mPromoSave, mPromoShare;
    private BannerView mProBanner;
    private IBannerpresenter bannerpresenter;
    private RelativeLayout mProRela;
    private TextView mProTxt, mProSchb, mProTitle, mPost_sure, mRead_sure, mPost_false;
    private View popview, popview2;
    private XBanner xbanner;
    /**
     * URL of the background picture of the selected poster record, set from the first record on
     * load and on each page change; DownloadImagesTask downloads it as the base of the composite.
     */
    private String qrCodebeanImg = "";
    /**
     * Picture URLs shown by the XBanner, kept in the same order and size as post_array so a page
     * position selects the matching record.
     */
    private ArrayList<String> bannerList = new ArrayList<>();
    private ArrayList<Posterbean.DataBean.RecordsBean> post_array = new ArrayList<>();
    private IPosterpresenter posterpresenter;
    private IWXAPI api;
    private final static int REQUEST_PERMISSION_CODE = 101;
    /**
     * bitmap holds the last composed poster and is what the save path writes to the gallery;
     * smBitmap holds the 200 by 200 QR code from ImageDownloader and stays null until that
     * download succeeds.
     */
    private Bitmap bitmap,smBitmap;
    private Bitmap imageBitmap;
    private int mTargetScene = 0;
    /**
     * Start and Start2 replace these with popups built around freshly inflated layouts each time
     * they run.
     */
    private PopupWindow popupWindow = new PopupWindow();
    private PopupWindow popupWindow2 = new PopupWindow();
    /**
     * Edge length in pixels of the square thumbnail attached to a WeChat message; the poster is
     * squeezed to 150 by 150 whatever its aspect ratio.
     */
    private final static int THUMB_SIZE = 150;
    private ICopywritingpresenter copywritingpresenter;
    private ArrayList<Bennerbean.DataBean.RecordsBean> data = new ArrayList<>();
    BannerAdapter adapter;
    /**
     * QR code image URL from the last showDataZing call, also written to the log on the generate
     * click.
     */
    private String codeStr  = "";
    /**
     * Pixel offsets of the QR code on the selected background, held as text and parsed only when a
     * poster is composed; an empty or non-numeric value makes that composition fail.
     */
    private String qrcodeBackimgX = "";
    private String qrcodeBackimgY = "";
    private LinearLayout linearLayout;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_promotion;
    }

    @Override
    protected void initView() {
        // The same application ID is used for creation and registration; this api object is later
        // used to check that WeChat is installed and to send the share request.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.registerApp("YOUR_WECHAT_APP_ID");
        mPromoBack = findViewById(R.id.mPromo_back);
        mPromoBack.setOnClickListener(this::onClick);
        mPromoErweima = findViewById(R.id.mPromo_erweima);
        mPromoSave = findViewById(R.id.mPromo_save);
        mPromoSave.setOnClickListener(this::onClick);
        mPromoShare = findViewById(R.id.mPromo_share);
        mPromoShare.setOnClickListener(this);
        mProBanner = findViewById(R.id.mPro_banner);
        mProRela = findViewById(R.id.mPro_rela);
        mProTxt = findViewById(R.id.mPro_txt);
        mProSchb = findViewById(R.id.mPro_schb);
        mProSchb.setOnClickListener(this);
        mProTitle = findViewById(R.id.mPro_title);
        xbanner = findViewById(R.id.xbanner);
    }

    /**
     * Rebuilds both lists from the poster records in the same order, then preselects the first
     * record's background and offsets so a poster can be generated before any swipe. With no
     * records the previous values are kept, which start as empty strings, so generating then shows
     * the failure toast.
     */
    @Override
    public void showDataPoster(Posterbean posterbean) {
        bannerList.clear();
        post_array.clear();
        post_array.addAll(posterbean.getData().getRecords());
        for (int i = 0; i < posterbean.getData().getRecords().size(); i++) {
            bannerList.add(posterbean.getData().getRecords().get(i).getPic());
        }
        if (post_array.size() >0){
            qrCodebeanImg = post_array.get(0).getQrcodePic();
            qrcodeBackimgX = post_array.get(0).getQrcodeBackimgX();
            qrcodeBackimgY = post_array.get(0).getQrcodeBackimgY();
        }
        xbanner.setData(bannerList, null);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Loads by position from bannerList rather than from the model argument, which
                // works because setData was given that same list.
                Glide.with(PromotionActivity.this).load(bannerList.get(position)).into((ImageView) view);
            }
        });
        xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the generate button tied to the page on screen; position indexes
                // post_array, which matches bannerList entry for entry.
                qrCodebeanImg = post_array.get(position).getQrcodePic();
                qrcodeBackimgX = post_array.get(position).getQrcodeBackimgX();
                qrcodeBackimgY = post_array.get(position).getQrcodeBackimgY();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void loadData() {
        posterpresenter = new Posterpresenter(this);
        bannerpresenter = new Bannerpresenter(this);
        bannerpresenter.loadData(this);
        copywritingpresenter = new Copywritingpresenter(this);
        // Copywriting is requested by a fixed ID; its result fills the title and HTML body in
        // showCopywritingData.
        copywritingpresenter.loadCopywriting(10001);
        // The loading indicator is hidden when the QR download finishes, the QR request fails or
        // the poster request fails.
        showLoading();
        copywritingpresenter.loadDataZxing();
        // Poster records arrive in showDataPoster, which builds the swipeable backgrounds.
        posterpresenter.loadData(1,999);
    }

    /**
     * Called from showBannerData with the activity's own data list, so the adapter shows the same
     * records that delayedStart later searches; auto-slide is off and swiping loops.
     */
    private void initData(final ArrayList<Bennerbean.DataBean.RecordsBean> data) {

        adapter = new BannerAdapter(data,this);
        //设置无限循环
        BannerSetting bannerSetting = new BannerSetting()
                .setAutoSlideSpeed(0)//速度
                .setCanAutoSlide(false)//是否自动滑动
                .setCanSlideByTouch(true)//手动滑动
                .setLoop(true)//是否无限循环
                .setSlideTimeGap(2000);//时间间隔
        mProBanner.setLayoutManager(new ScaleBannerLayoutManager());
        mProBanner.setSnapHelper(new BannerPageSnapHelper());

        mProBanner.setUp(bannerSetting, adapter);

        delayedStart(data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed here. The back key reports the back event and finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Eventreport.null_type(this,Eventreport.usercenter_promotion_back);
                finish();
            }
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * After 500 ms, scrolls to each record whose level description contains the current-level
     * text; if several match, the scrolls are issued in list order.
     */
    private void delayedStart(ArrayList<Bennerbean.DataBean.RecordsBean> data) {
        new Handler().postDelayed(new Runnable() {
            public void run() {
                for (int i=0;i<data.size();i++){
                    if (data.get(i).getLevelAchievedDescribe().contains("当前等级")) {
                        mProBanner.smoothScrollToPosition(i);
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onClick(View v) {
        // The generate button runs the composite on a worker task; the loading indicator shown
        // here stays up until that task's onPostExecute hides it.
        switch (v.getId()) {
            case R.id.mPro_schb:
                Eventreport.null_type(this,Eventreport.usercenter_promotion_code);
                showLoading();
                Log.e("jskhdjsfdsg",qrCodebeanImg+"====="+codeStr);
                // 创建异步任务对象并执行
                new DownloadImagesTask().execute(qrCodebeanImg);
                break;

            case R.id.mPromo_back:
                Eventreport.null_type(this,Eventreport.usercenter_promotion_back);
                finish();
                break;

        }
    }

    /**
     * Builds the poster popup around the composed image and wires its three buttons; the caller
     * shows it afterwards, anchored on a view from popview, so popview must be set here first. It
     * is not outside-touchable, so a tap outside does not close it.
     */
    private void Start(Bitmap relust) {
        View view = LayoutInflater.from(PromotionActivity.this).inflate(R.layout.share_poster_layout, null);
        popview = view;
        mPost_close = view.findViewById(R.id.mPost_close);
        mPost_image = view.findViewById(R.id.mPost_image);
        mPost_sure = view.findViewById(R.id.mPost_sure);
        mPost_false = view.findViewById(R.id.mPost_false);

        mPost_image.setImageBitmap(relust);
        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);//点击外部让popupwindow消失，此处是让popupwindow不消失
        popupWindow.setTouchable(true);//设置可以点击事件
        popupWindow.setFocusable(true);//给控件设置焦点
        mPost_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(PromotionActivity.this,Eventreport.usercenter_promotion_code_save);
                // The image-cache preference records that the user accepted the save notice; once
                // it holds true, saving goes straight to the permission check, otherwise the
                // consent popup from Start2 is shown first.
                if (SPUtils.getInstance().getimgcache().contains("true")) {
                    // 检查权限并保存图片
                    checkPermissionAndSaveImage();
                } else {
                    Start2();
                    // Start2 must run first: it creates popview2 and the new popupWindow2 that are
                    // anchored and shown here.
                    popupWindow2.showAtLocation((View) popview2.findViewById(R.id.mRead_close), Gravity.CENTER, 0, 0);
                }
                popupWindow.dismiss();

            }
        });
        mPost_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(PromotionActivity.this,Eventreport.usercenter_promotion_code_share);
                if (api != null && !api.isWXAppInstalled()) {
                    SysUtils.Toast(PromotionActivity.this,"您还未安装微信客户端呢");
                    return;
                }

                //初始化一个 WXImageObject 对象，填充一张bitmap图片
                WXImageObject imageObject = new WXImageObject(relust);

                //用 WXImageObject 对象初始化一个 WXMediaMessage 对象
                WXMediaMessage msg = new WXMediaMessage();
                msg.mediaObject = imageObject;

                //设置缩略图
                Bitmap thumbBmp = Bitmap.createScaledBitmap(relust, THUMB_SIZE, THUMB_SIZE, true);
                relust.recycle();
                msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                //构造一个Req
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The transaction tag is img followed by the current millisecond count, giving
                // each request a distinct label.
                req.transaction = buildTransaction("img");
                req.message = msg;
                req.scene = mTargetScene;

                //调用api接口发送数据到微信
                api.sendReq(req);
                Toast.makeText(mContext, "正在生成海报", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
            }
        });
        mPost_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(PromotionActivity.this,Eventreport.usercenter_promotion_code_back);
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Builds the one-time save notice popup; confirming stores true in the image-cache preference,
     * so later saves from Start skip this popup, and then runs the permission check and save.
     */
    private void Start2() {
        View view = LayoutInflater.from(this).inflate(R.layout.save_icon_layout, null);
        popview2 = view;
        mRead_close = view.findViewById(R.id.mRead_close);
        mRead_sure = view.findViewById(R.id.mRead_sure);

        popupWindow2 = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, false);
        popupWindow2.setOutsideTouchable(false);//点击外部让popupwindow消失，此处是让popupwindow不消失
        popupWindow2.setTouchable(true);//设置可以点击事件
        popupWindow2.setFocusable(true);//给控件设置焦点
        mRead_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance().setimgcache("true");
                // 检查权限并保存图片
                checkPermissionAndSaveImage();
                popupWindow2.dismiss();

            }
        });
        mRead_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
            }
        });
    }

    /**
     * With a null type the tag is just the millisecond count; otherwise the count is appended to
     * the type.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Saves the composed poster held in the bitmap field. Without the storage permission it only
     * sends the request; the save then happens in onRequestPermissionsResult if the user grants
     * it.
     */
    private void checkPermissionAndSaveImage() {
        // 检查是否有写外部存储权限
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有权限，请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
        } else {
            // 有权限，直接保存图片
            saveImageToGallery(bitmap);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only results for the code sent by checkPermissionAndSaveImage are handled; grantResults
        // is checked for length first because it can be empty when the request is interrupted.
        if (requestCode == REQUEST_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限被授予，保存图片
                saveImageToGallery(bitmap);
            } else {
                // 权限被拒绝，显示提示
                Toast.makeText(this, "存储权限被拒绝，无法保存图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Inserts the bitmap through the media store under a title of image_ plus the millisecond
     * count and .jpg; a null URI means the insert failed and stops before the scan broadcast and
     * success toast.
     */
    private void saveImageToGallery(Bitmap bitmap) {
        // 创建一个文件名
        String fileName = "image_" + System.currentTimeMillis() + ".jpg";

        // 将 Bitmap 对象插入系统图库
        String savedUri = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, fileName, "Image saved from imageView");
        if (savedUri == null) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }

        // 通知系统图库文件更新
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + fileName)));
        sendBroadcast(intent);

        Toast.makeText(this, "图片已保存到相册", Toast.LENGTH_SHORT).show();
    }

    /**
     * Refills the list in place so initData, the adapter and the delayed scroll all work on this
     * same list instance.
     */
    @Override
    public void showBannerData(Bennerbean bennerbean) {
        data.clear();
        data.addAll(bennerbean.getData().getRecords());
        initData(data);
    }

    @Override
    public void showBannerError(Errorbean errorbean) {
        SysUtils.Toast(this, errorbean.getMessage());
    }

    @Override
    public void showCopywritingData(Copywritingbean copywritingbean) {
        // Appending an empty string turns a null title into the text null instead of passing null
        // to setText.
        mProTitle.setText(copywritingbean.getData().getCopywritingTitle() + "");
        String htmlString = copywritingbean.getData().getCopywritingContent();
        Spanned spannedString = null;
        // The fromHtml overload taking a mode flag exists from API level 24, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedString = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT);
        }
        mProTxt.setText(spannedString);
    }

    @Override
    public void showDataZing(Zxingbean zxingbean) {
        // Stores the QR code URL and starts its download; the loading indicator shown in loadData
        // is hidden when that download ends.
        codeStr = zxingbean.getData().getQrcodeImgUrl();
        new ImageDownloader(200, 200).execute(codeStr);
    }

    /**
     * Fetches an image over HTTP on a worker thread and scales it to the size given in the
     * constructor; onPostExecute, on the main thread, publishes it into smBitmap.
     */
    class ImageDownloader extends AsyncTask<String, Void, Bitmap> {

        private int targetWidth;
        private int targetHeight;

        public ImageDownloader(int targetWidth, int targetHeight) {
            this.targetWidth = targetWidth;
            this.targetHeight = targetHeight;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            String imageUrl = params[0];
            Bitmap bitmap = null;

            try {
                URL url = new URL(imageUrl);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                // try-with-resources closes the stream and the finally block disconnects even if
                // decoding throws.
                try (InputStream input = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(input);
                } finally {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Scaling ignores the source aspect ratio and uses no filtering; a failed connection
            // or an undecodable body leaves bitmap null and skips it.
            if (bitmap != null) {
                bitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false);
            }

            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            hiddLoading();
            if (result != null) {
                smBitmap = result;
            }
        }
    }

    /**
     * A poster list failure only clears the loading indicator; no message is shown.
     */
    @Override
    public void showDataError(Errorbean errorbean) {
        hiddLoading();
    }

    @Override
    public void showCopywritingDataError(Errorbean errorbean) {

    }

    @Override
    public void showDataZingError(Errorbean errorbean) {
        hiddLoading();
        SysUtils.Toast(this, errorbean.getMessage());
    }

    /**
     * Downloads the background named by the URL passed to execute and composes it with smBitmap at
     * the current offsets, off the main thread; the poster then goes to the bitmap field and the
     * popup built by Start.
     */
    private class DownloadImagesTask extends AsyncTask<String, Void, Bitmap> {

        private Bitmap bigBitmap;

        @Override
        protected Bitmap doInBackground(String... urls) {
            // bigBitmap is null when the download fails, and combineImages then returns null.
            bigBitmap = downloadBitmap(urls[0]);
            try {
                // For example, X of 500 and Y of 1100 put the 200 pixel QR code's top-left corner
                // at (500, 1100), covering up to (700, 1300). Empty or non-numeric text throws
                // NumberFormatException and yields null.
                return combineImages(bigBitmap, smBitmap,Integer.parseInt(qrcodeBackimgX), Integer.parseInt(qrcodeBackimgY));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the main thread: a non-null poster is stored and shown in the popup,
            // otherwise a failure toast appears.
            hiddLoading();
            if (result != null) {
                bitmap = result;
                Start(bitmap);
                popupWindow.showAtLocation((View) popview.findViewById(R.id.mPost_close), Gravity.CENTER, 0, 0);
            } else {
                Toast.makeText(PromotionActivity.this, "海报生成失败", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Catches every exception, so a null, empty or malformed URL or a failed request all give
         * null; the image keeps its downloaded size.
         */
        private Bitmap downloadBitmap(String url) {
            Bitmap bitmap = null;
            try {
                URL imageUrl = new URL(url);
                HttpURLConnection connection = (HttpURLConnection) imageUrl.openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream inputStream = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(inputStream);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        /**
         * Draws the background at the origin on a new bitmap of the same size and config, then the
         * QR code on top at (x, y). Offsets are not clamped, so any part of the QR code past an
         * edge is cut off.
         */
        private Bitmap combineImages(Bitmap bigBitmap, Bitmap smallBitmap, int x, int y) {
            if (bigBitmap == null || smallBitmap == null) {
                return null;
            }
            Bitmap combinedBitmap = Bitmap.createBitmap(bigBitmap.getWidth(), bigBitmap.getHeight(), bigBitmap.getConfig());
            Log.e("ooooooooo",bigBitmap.getWidth()+"====="+bigBitmap.getHeight()+"======"+x+"======"+y);
            Canvas canvas = new Canvas(combinedBitmap);
            canvas.drawBitmap(bigBitmap, 0, 0, null);
            canvas.drawBitmap(smallBitmap, x, y, null);

            return combinedBitmap;
        }
    }


}
