/*
 * Shows promotional posters in a two-column pull-to-refresh grid, fetched from a presenter ten per
 * page, and builds a poster image that combines a chosen background with a QR code image. Tapping
 * a poster runs Start, which builds a popup with two actions. The save action opens a second popup
 * from Start2, then checks the storage permission and runs DownloadImagesTask with checkType 0.
 * The share action runs the task directly with checkType 1. The task downloads the background
 * (codebackStr) and the QR code (codeStr), draws the QR code at the intent's x/y offsets, and
 * onPostExecute reads checkType to either send the image to WeChat or save it to the gallery.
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
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.PosterAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Posterbean;
import uni.UNI8EFADFE.presenter.IPosterpresenter;
import uni.UNI8EFADFE.presenter.Posterpresenter;
import uni.UNI8EFADFE.recycleview.PullRecyclerView;
import uni.UNI8EFADFE.recycleview.layoutmanager.XGridLayoutManager;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.utils.Util;
import uni.UNI8EFADFE.view.Posterview;

public class PosterActivity extends BaseActivity implements Posterview, PullRecyclerView.OnRecyclerRefreshListener, View.OnClickListener {
    private ImageView mPostBack;
    /**
     * 海报
     */
    private PullRecyclerView mPostRecy;
    private LinearLayout mHomeLookEmpty;
    private PosterAdapter posterAdapter;
    /**
     * URL of the QR code image, taken from the "img" intent extra and passed to the task as its
     * second URL.
     */
    private String codeStr = "";
    /**
     * URL of the background of the last tapped poster, set in Start and passed to the task as its
     * first URL.
     */
    private String codebackStr = "";
    /**
     * Pixel offsets of the QR code inside the background, as strings from the "x" and "y" extras;
     * they are parsed only inside the task.
     */
    private String qrcodeBackimgX = "";
    private String qrcodeBackimgY = "";
    private static final int REQUEST_PERMISSION_CODE = 101;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_poster;
    }

    private IPosterpresenter posterpresenter;
    private ArrayList<Posterbean.DataBean.RecordsBean> arrayList = new ArrayList<>();
    /**
     * Page number sent to the presenter; it is reset to 1 on refresh and incremented on load-more,
     * and showDataPoster reads it to decide whether to replace or append.
     */
    private int page = 1;
    private View popview;
    private View popview2;
    private ImageView mPost_close;
    private ImageView mPost_image;
    private TextView mPost_sure;
    private TextView mPost_false;
    private PopupWindow popupWindow = new PopupWindow();
    /**
     * Chooses what onPostExecute does with the composite: 1 shares to WeChat, any other value
     * saves to the gallery.
     */
    private int checkType = 0;

    private IWXAPI api;

    @Override
    protected void initView() {
        // The api instance is kept for the share path, which checks for the client and sends the
        // request through it.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        api.registerApp("YOUR_WX_APP_ID");

        mPostBack = findViewById(R.id.mPost_back);
        mPostBack.setOnClickListener(this);
        mPostRecy = findViewById(R.id.mPost_recy);
        mPostRecy.setOnRecyclerRefreshListener(this);
        mPostRecy.setLayoutManager(new XGridLayoutManager(PosterActivity.this, 2));
        mHomeLookEmpty = findViewById(R.id.mHomeLook_empty);
        posterAdapter = new PosterAdapter(PosterActivity.this, arrayList);
        mPostRecy.setAdapter(posterAdapter);
        posterAdapter.setPosterClick(new PosterAdapter.PosterClick() {
            @Override
            public void PosterClick(int position) {
                // Start must run first, because it inflates popview and replaces popupWindow with
                // the popup that the next line shows.
                Start(arrayList.get(position).getPic());
                popupWindow.showAtLocation((View) popview.findViewById(R.id.mPost_close), Gravity.CENTER, 0, 0);
            }
        });
    }


    @Override
    protected void loadData() {
        // The extras are read before the first load; a missing x or y stays null and makes the
        // later parse fail, so the task reports failure.
        codeStr = getIntent().getStringExtra("img");
        qrcodeBackimgX = getIntent().getStringExtra("x");
        qrcodeBackimgY = getIntent().getStringExtra("y");
        // The presenter must exist before refreshing, since onPullRefresh and onLoadMore both call
        // it.
        posterpresenter = new Posterpresenter(this);

        mPostRecy.autoRefresh();
    }

    @Override
    public void onPullRefresh() {
        page = 1;
        posterpresenter.loadData(page, 10);
    }

    @Override
    public void onLoadMore() {
        page++;
        posterpresenter.loadData(page, 10);
    }

    private void Start(String img) {
        codebackStr = img;
        popview = LayoutInflater.from(PosterActivity.this).inflate(R.layout.share_poster_layout, null);
        mPost_close = popview.findViewById(R.id.mPost_close);
        mPost_image = popview.findViewById(R.id.mPost_image);
        mPost_sure = popview.findViewById(R.id.mPost_sure);
        mPost_false = popview.findViewById(R.id.mPost_false);

        RequestOptions options = new RequestOptions()
                .skipMemoryCache(true);
        // The preview skips the memory cache but is cached on disk with every strategy, so the
        // same poster opens again without a new download.
        Glide.with(PosterActivity.this).load(img).apply(options.diskCacheStrategy(DiskCacheStrategy.ALL)).into(mPost_image);
        // A new popup is built on every tap, so the listeners below always capture the views of
        // the current popview.
        popupWindow = new PopupWindow(popview, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);//设置PopupWindow可触摸
        // Focusable lets the popup take touches and key events while outside touches do not
        // dismiss it.
        popupWindow.setFocusable(true);

        mPost_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting checkType here makes the task started from the second popup or from the
                // permission result save instead of share.
                checkType = 0;
                Start2();
                popupWindow2.showAtLocation((View) popview2.findViewById(R.id.mRead_close), Gravity.CENTER, 0, 0);
                popupWindow.dismiss();
            }
        });
        mPost_false.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkType = 1;
                // Arguments are in the order background, then QR code, matching urls[0] and
                // urls[1] in doInBackground.
                new DownloadImagesTask().execute(codebackStr, codeStr);
                Toast.makeText(mContext, "正在生成海报", Toast.LENGTH_SHORT).show();
                popupWindow.dismiss();
            }
        });
        mPost_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public void showDataPoster(Posterbean posterbean) {
        mPostRecy.stopLoadMore();
        mPostRecy.stopRefresh();
        // Page 1 replaces the list and updates the empty view; later pages only append.
        if (page == 1) {
            arrayList.clear();
            arrayList.addAll(posterbean.getData().getRecords());
            // Loading stops once the list size equals the server total: with a total of 25, pages
            // of 10, 10 and 5 give sizes 10, 20 and 25, and only the third disables load-more.
            if (arrayList.size() == posterbean.getData().getTotal()) {
                mPostRecy.enableLoadDoneTip(true, 104);
                mPostRecy.enableLoadMore(false);
            } else {
                mPostRecy.enableLoadMore(true);
            }
            if (arrayList.size() > 0) {
                mHomeLookEmpty.setVisibility(View.GONE);
                mPostRecy.setVisibility(View.VISIBLE);
            } else {
                mHomeLookEmpty.setVisibility(View.VISIBLE);
                mPostRecy.setVisibility(View.GONE);
            }
        } else {
            arrayList.addAll(posterbean.getData().getRecords());
            if (arrayList.size() == posterbean.getData().getTotal()) {
                mPostRecy.enableLoadDoneTip(true, 104);
                mPostRecy.enableLoadMore(false);
            } else {
                mPostRecy.enableLoadMore(true);
            }
        }
        posterAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataError(Errorbean errorbean) {
        mPostRecy.stopLoadMore();
        mPostRecy.stopRefresh();
        // Load-more is turned off after an error; page keeps its incremented value until the next
        // pull-to-refresh resets it to 1.
        mPostRecy.enableLoadMore(false);

    }

    /**
     * Holds the last composite image so onPostExecute can build the share message from it.
     */
    private Bitmap bitmap;


    private ImageView mRead_close;
    private TextView mRead_sure;
    private PopupWindow popupWindow2 = new PopupWindow();


    private void Start2() {
        popview2 = LayoutInflater.from(PosterActivity.this).inflate(R.layout.save_icon_layout, null);
        mRead_close = popview2.findViewById(R.id.mRead_close);
        mRead_sure = popview2.findViewById(R.id.mRead_sure);


        // Start2 recreates popview2 and popupWindow2 each time, so callers must call it before
        // showing popupWindow2.
        popupWindow2 = new PopupWindow(popview2, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, false);
        popupWindow2.setOutsideTouchable(false);
        popupWindow2.setTouchable(true);//设置PopupWindow可触摸
        popupWindow2.setFocusable(true);


        mRead_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkPermissionAndSaveImage();
                popupWindow2.dismiss();
            }
        });
        mRead_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow2.dismiss();
            }
        });
    }

    private void checkPermissionAndSaveImage() {
        // The task starts here only when write access is already granted; otherwise it starts from
        // onRequestPermissionsResult after the user answers.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有权限，请求写入外部存储的权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_PERMISSION_CODE);
        } else {
            // 如果已经有了权限，开始异步任务下载图片并保存到相册
            new DownloadImagesTask().execute(codebackStr, codeStr);
        }
    }

    // 异步任务，从URL下载海报背景和二维码并合成
    private class DownloadImagesTask extends AsyncTask<String, Void, Bitmap> {
        private Bitmap bigBitmap;
        private Bitmap smallBitmap;

        @Override
        protected Bitmap doInBackground(String... urls) {
            // 在后台下载两张图片
            bigBitmap = downloadBitmap(urls[0]);
            // Both downloads run one after the other on the background thread; either may return
            // null.
            smallBitmap = downloadBitmap(urls[1]);

            // The x and y extras are decimal integer strings; null or other text makes the task
            // return null. They are pixel offsets of the QR code inside the background image.
            try {
                // The parse runs before combineImages, so a bad offset returns null even if both
                // downloads worked.
                return combineImages(bigBitmap, smallBitmap, Integer.parseInt(qrcodeBackimgX), Integer.parseInt(qrcodeBackimgY));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap combinedBitmap) {
            // onPostExecute runs on the main thread, so toasts, the gallery insert and the share
            // request are made there.
            if (combinedBitmap != null) {
                bitmap = combinedBitmap;
                // 下载并合成完成后，分享到微信或保存到系统相册
                if (checkType == 1) {
                    // When the client is not installed, the user sees a message and neither
                    // sharing nor saving happens.
                    if (api != null && !api.isWXAppInstalled()) {
                        SysUtils.Toast(PosterActivity.this, "您还未安装微信客户端呢");
                        return;
                    }
                    WXImageObject imgObj = new WXImageObject(bitmap);

                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;

                    // The thumbnail is scaled to exactly 150 by 150 pixels whatever the
                    // composite's aspect ratio, so a 750 by 1334 poster is squeezed into a square.
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    bitmap.recycle();
                    msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction id is "img" followed by the current millisecond count, which
                    // tells apart requests sent at different times.
                    req.transaction = buildTransaction("img");
                    req.message = msg;
                    // mTargetScene is always 0 here, as nothing in this class changes it.
                    req.scene = mTargetScene;
                    api.sendReq(req);

                } else {
                    saveImageToGallery(combinedBitmap);
                }

            } else {
                Toast.makeText(PosterActivity.this, "海报生成失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Returns null when the URL is malformed, the connection fails, or the stream cannot be
         * decoded; the connection is closed in the finally block even when decoding throws.
         */
        private Bitmap downloadBitmap(String urlString) {
            Bitmap bitmap = null;
            try {
                URL url = new URL(urlString);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(input);
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }

        private Bitmap combineImages(Bitmap bigBitmap, Bitmap smallBitmap, int smallBitmapX, int smallBitmapY) {
            // If either download failed, the task returns null and onPostExecute shows a failure
            // message instead of sharing or saving.
            if (bigBitmap == null || smallBitmap == null) {
                return null;
            }

            // The result takes the background's size and pixel config, so parts of the QR code
            // placed beyond the background are clipped: at x=700 on a 750-pixel-wide background
            // only 50 columns of the QR code show.
            Bitmap combinedBitmap = Bitmap.createBitmap(bigBitmap.getWidth(), bigBitmap.getHeight(), bigBitmap.getConfig());
            Canvas canvas = new Canvas(combinedBitmap);
            canvas.drawBitmap(bigBitmap, 0, 0, null);
            // The offsets give the QR code's top-left corner, measured in the background's own
            // pixels.
            canvas.drawBitmap(smallBitmap, smallBitmapX, smallBitmapY, null);
            return combinedBitmap;
        }
    }

    private void saveImageToGallery(Bitmap bitmap) {
        // The time-based name gives each save its own title, so repeated saves do not share a
        // title.
        String savedImageURL = "image_" + System.currentTimeMillis() + ".jpg";

        // insertImage returns null when the gallery insert fails, which ends the method before the
        // scan broadcast.
        if (MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, savedImageURL, "Image saved from imageView") == null) {
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // The scan request points at a file named after the title directly under the external
        // storage root.
        Uri contentUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + File.separator + savedImageURL));
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
        Toast.makeText(this, "图片已保存到相册", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 处理权限请求的结果
        if (requestCode == REQUEST_PERMISSION_CODE) {
            // An empty result array, as when the request is interrupted, is treated the same as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户授予了权限，执行图片下载和保存操作
                new DownloadImagesTask().execute(codebackStr, codeStr);
            } else {
                // 用户拒绝了权限，无法保存图片
                Toast.makeText(this, "存储权限被拒绝，无法保存图片", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back button is routed here; it closes the screen.
        switch (view.getId()) {
            case R.id.mPost_back:
                finish();
                break;
        }
    }

    private static final int THUMB_SIZE = 150;
    private int mTargetScene = 0;

    private String buildTransaction(final String type) {
        // A null type yields just the millisecond count; otherwise the type is placed in front of
        // it.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
