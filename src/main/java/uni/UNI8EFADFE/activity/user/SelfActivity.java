/*
 * Shows and edits the signed-in user's profile. On load the mine presenter fetches the profile,
 * and showDataMine fills in the avatar, sex icon, phone and nickname. Nickname and sex edits are
 * picked in popups and sent through the self presenter. An avatar edit goes through a one-time
 * notice, a permission check, a camera-or-album chooser and onActivityResult, which Base64-encodes
 * the chosen file and uploads it. Both presenters report back through the Myselfview and Mineview
 * callbacks, and only showData, showDataError and showDataMine act on them. The file path of a
 * pending camera shot is kept in a field and saved with instance state so the result handler can
 * find the file.
 */
package uni.UNI8EFADFE.activity.user;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.Moneybean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Minebean;
import uni.UNI8EFADFE.bean.Myselfbean;
import uni.UNI8EFADFE.bean.Promotionbean;
import uni.UNI8EFADFE.databinding.ActivitySelfBinding;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.popwindowUtils.IconpopwindowUtils;
import uni.UNI8EFADFE.popwindowUtils.NicknamePopWindowUtils;
import uni.UNI8EFADFE.popwindowUtils.PhotoselectorpopUtils;
import uni.UNI8EFADFE.popwindowUtils.SexPopwindowUtils;
import uni.UNI8EFADFE.presenter.common.IMyselfPresenter;
import uni.UNI8EFADFE.presenter.common.MyselfPresenter;
import uni.UNI8EFADFE.presenter.mine.IMinepresenter;
import uni.UNI8EFADFE.presenter.mine.Minepresenter;
import uni.UNI8EFADFE.utils.getPhotoFromPhotoAlbum;
import uni.UNI8EFADFE.view.Mineview;
import uni.UNI8EFADFE.view.Myselfview;

public class SelfActivity extends BaseActivity<ActivitySelfBinding> implements EasyPermissions.PermissionCallbacks, Myselfview, Mineview {
    /**
     * Sends nickname, sex and avatar changes; its replies arrive in showData or showDataError.
     */
    private IMyselfPresenter myselfPresenter;
    /**
     * Loads the profile shown on this screen; its reply arrives in showDataMine.
     */
    private IMinepresenter minepresenter;

    private ActivitySelfBinding binding;
    /**
     * Requested together; the photo chooser opens straight away only when all three are already
     * held.
     */
    private String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}; //定义申请权限
    /**
     * Set by createImageFile just before the camera is launched, and read back when the camera
     * result (request 1) arrives.
     */
    private String mCurrentPhotoPath;
    /**
     * Holds the current sex choice, -1 until the profile loads or the user picks one; it is passed
     * to the sex popup as the preselected value.
     */
    private int sexType = -1;


    @Override
    protected void initPresenter() {
        // Both presenters get this activity as their view, so their results come back to the
        // callbacks below.
        myselfPresenter = new MyselfPresenter(this);
        minepresenter = new Minepresenter(this);

    }


    @Override
    protected ActivitySelfBinding setBinding() {
        return ActivitySelfBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding = getBinding();
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void loadData() {
        // The profile request starts before the listeners are attached; the fields are filled
        // later, when showDataMine runs.
        minepresenter.loadData();
        binding.mSelfClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.mSelfAlterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //昵称
                NicknamePopWindowUtils.showPopupWindow(SelfActivity.this, new NicknamePopWindowUtils.OnInputCompleteListener() {
                    @Override
                    public void onInputComplete(String content) {
                        // The new name is shown at once, before the server answers; showDataError
                        // only toasts the message and does not restore the old name.
                        binding.mSelfName.setText(content);
                        myselfPresenter.loadDatanickname(content);
                    }
                });
            }
        });
        binding.mSelfAlterSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SexPopwindowUtils.showPopupWindow(SelfActivity.this, new SexPopwindowUtils.OnIntCompleteListener() {
                    @Override
                    public void onIntComplete(int sexid, String type) {
                        // Stored so that reopening the popup preselects this choice; the icon maps
                        // -1 to baomi, 1 to boy and any other value to girl.
                        sexType = sexid;
                        if (sexType == -1) {
                            binding.mSelfSexImg.setImageResource(R.mipmap.baomi);
                        } else if (sexType == 1) {
                            binding.mSelfSexImg.setImageResource(R.mipmap.boy);
                        } else {
                            binding.mSelfSexImg.setImageResource(R.mipmap.girl);
                        }
                        myselfPresenter.loadDatasex(sexid);
                    }
                }, sexType);
            }
        });
        binding.mSelfPz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The notice popup appears only until the user first confirms it, because
                // confirming stores "1" in the SPUtils icon flag and later taps find it there and
                // go straight to the permission check.
                if (SPUtils.getInstance().getIcon().contains("1")) {
                    getPermission();
                } else {
                    IconpopwindowUtils.showPopupWindow(SelfActivity.this, new IconpopwindowUtils.OnConfirmCompleteListener() {
                        @Override
                        public void onConfirmComplete() {
                            SPUtils.getInstance().setIcon("1");
                            getPermission();
                        }
                    });
                }
            }
        });


    }

    //权限
    private void getPermission() {
        //获取摄像头和图库权限
        if (EasyPermissions.hasPermissions(this, permissions)) {
            // With every permission held, the chooser opens directly; otherwise the request below
            // runs, and onPermissionsGranted opens the same chooser afterwards.
            PhotoselectorpopUtils.showPopupWindow(SelfActivity.this, new PhotoselectorpopUtils.OnCameraCompleteListener() {
                @Override
                public void onCameraComplete() {
                    //打开相机
                    goCamera();
                }
            }, new PhotoselectorpopUtils.OnAlbumCompleteListener() {
                @Override
                public void onAlbumComplete() {
                    //打开相册
                    goPhotoAlbum();
                }
            });
        } else {
            // Request code 1 here belongs to the permission request and is separate from activity
            // result codes 1 (camera) and 2 (album).
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }

    //打开相册
    private void goPhotoAlbum() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Result code 2 selects the album branch in onActivityResult.
        startActivityForResult(intent, 2);

    }

    //    相机
    private void goCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 确保有相机活动才启动意图
        Log.e("kjgshfghdghfd", takePictureIntent.resolveActivity(getPackageManager()) + "=====" + getPackageManager());
        // The camera is launched only when some activity can handle the capture intent; if none
        // can, the tap does nothing and shows no message.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // 创建临时文件保存拍照图片
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                // 错误发生
                ex.printStackTrace();
                // If the temp file cannot be created, the camera is not launched and the user gets
                // no feedback.
                return;
            }
            // 继续只有当文件被成功创建
            if (photoFile != null) {
                Uri fileUri;
                // android 7.0以下使用本地真实的Uri路径，7.0开始使用FileProvider代替
                if (Build.VERSION.SDK_INT < 24) {
                    fileUri = Uri.fromFile(photoFile);
                } else {
                    fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photoFile);

                }
                //限定拍照存放路径
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                // The camera writes the full image to the EXTRA_OUTPUT Uri, so the result handler
                // reads the file at mCurrentPhotoPath rather than the returned intent.
                startActivityForResult(takePictureIntent, 1);
            }
        }
    }

    //创建拍照用的临时文件
    private File createImageFile() throws IOException {
        // 图像文件名称
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The name follows the pattern JPEG_yyyyMMdd_HHmmss_; createTempFile adds its own random
        // part, so two shots taken in the same second still get different files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // Photos go into the public Pictures directory on external storage.
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(imageFileName, ".jpg", storageDir);

        // 保存文件路径，拍照返回后使用
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The process can be killed while the camera app is in front; saving the path lets the
        // recreated activity still find the photo.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermission处理权限回调
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    //权限接口回调
    //hasPermissions通过
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Opens the same chooser that getPermission opens when the permissions are already held,
        // without checking the permissions again.
        PhotoselectorpopUtils.showPopupWindow(SelfActivity.this, new PhotoselectorpopUtils.OnCameraCompleteListener() {
            @Override
            public void onCameraComplete() {
                //打开相机
                goCamera();
            }
        }, new PhotoselectorpopUtils.OnAlbumCompleteListener() {
            @Override
            public void onAlbumComplete() {
                //打开相册
                goPhotoAlbum();
            }
        });
    }

    //权限失败
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 1 is the camera: the image is read from the saved path, and the returned intent
        // is not used.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showLoading();
            String filePath = mCurrentPhotoPath;
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            //拍照
            String bitmap = imageToBase64(mCurrentPhotoPath);
            // imageToBase64 returns "" when reading fails, so an empty result stops the upload and
            // the preview.
            if (bitmap.isEmpty()) {
                hiddLoading();
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                // super is still called on this early return, as it is on the normal path.
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            myselfPresenter.loadDataimg(bitmap);
            // Disk caching is turned off, so the preview is read from the file itself instead of a
            // cached copy.
            Glide.with(this).load(filePath).apply(options).into(binding.mSelfIcon);
            Log.e("sjahfdsgfhdsf", filePath);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            showLoading();
            //相册
            String imgPath = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            //上传
            String bitmap = imageToBase64(imgPath);
            if (bitmap.isEmpty()) {
                hiddLoading();
                Toast.makeText(this, "图片读取失败", Toast.LENGTH_SHORT).show();
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            myselfPresenter.loadDataimg(bitmap);


            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(this).load(imgPath).apply(options).into(binding.mSelfIcon);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks and returns it as Base64 text;
     * Base64.DEFAULT inserts line breaks, and the text is about four thirds the size of the file.
     * Any exception, including the NullPointerException a null path causes, gives "".
     */
    public String imageToBase64(String path) {
        String base64result = "";//定义变量
        FileInputStream inputStream = null;//创建一个FileInputStream流

        try {
            inputStream = new FileInputStream(new File(path));//加载具体指定的路径
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();//创建一个ByteArrayOutputStream流
            byte[] buffer = new byte[1024];//创建字节数组
            int len = -1;//定义一个变量
            while ((len = inputStream.read(buffer)) != -1) {//使用.read方法读取字节流
                outputStream.write(buffer, 0, len);//使用.write方法写入读到的数据
            }
            //使用toByteArray（）方法读取二进制的数据
            base64result = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
            return base64result;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } finally {
            // The file stream is closed on both the success path and the failure path; the
            // in-memory stream needs no closing.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @Override
    protected int intiLayoutId() {
        return R.layout.activity_self;
    }

    @Override
    public void showData(Myselfbean myselfbean) {
        // This one callback confirms nickname, sex and avatar updates alike, and it hides the
        // loading indicator that the image upload showed.
        hiddLoading();
        Toast.makeText(SelfActivity.this, "修改成功", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showDataError(ErrorBean errorBean) {
        Toast.makeText(SelfActivity.this, errorBean.getMsg(), Toast.LENGTH_SHORT).show();
        hiddLoading();

    }

    @Override
    public void showDataMine(Minebean minebean) {
        // "" + null gives "null", which is only 4 characters, so a missing avatar URL falls back
        // to the logo; any URL longer than 5 characters is loaded.
        if (("" + minebean.getData().getHeadImg()).length() > 5) {
            Glide.with(SelfActivity.this).load(minebean.getData().getHeadImg()).into(binding.mSelfIcon);
        } else {
            binding.mSelfIcon.setImageResource(R.mipmap.logo);
        }
        sexType = minebean.getData().getSex();
        // Profile values map as 0 to girl, 1 to boy and anything else to baomi; the value is kept
        // in sexType for the popup.
        if (minebean.getData().getSex() == 0) {
            binding.mSelfSexImg.setImageResource(R.mipmap.girl);
        } else if (minebean.getData().getSex() == 1) {
            binding.mSelfSexImg.setImageResource(R.mipmap.boy);
        } else {
            binding.mSelfSexImg.setImageResource(R.mipmap.baomi);
        }
        sexType = minebean.getData().getSex();
        String mobile = ("" + minebean.getData().getMobile());
        // A null mobile turns into "null" after string concatenation, so this check clears the
        // field instead of showing that text.
        if (mobile.contains("null") || mobile.length() <= 0) {
            binding.mSelfPhone.setText("");
        } else {
            binding.mSelfPhone.setText("" + minebean.getData().getMobile());
        }
        binding.mSelfName.setText("" + minebean.getData().getNickName());

    }

    /**
     * A failed profile load leaves the fields unchanged; this callback and the remaining Mineview
     * callbacks below do nothing here.
     */
    @Override
    public void showDataMineError(ErrorBean errorBean) {

    }

    @Override
    public void showDataPromotion(Promotionbean promotionbean) {

    }

    @Override
    public void showDataPromotionError(ErrorBean errorBean) {

    }

    @Override
    public void showDataMoney(Moneybean moneybean) {

    }

    @Override
    public void showDataMoneyError(ErrorBean errorBean) {

    }

    @Override
    public void showDataMineErrorwuw() {

    }
}
