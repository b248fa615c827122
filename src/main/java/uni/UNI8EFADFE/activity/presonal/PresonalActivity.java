/*
 * Shows and edits the signed-in user's profile: nickname, gender, phone and avatar. Profile data
 * arrives through showDataMine. Minepresenter requests it in loadData, on every onResume and after
 * each successful save. Gender is picked from a list the server supplies (Sexpresenter, then
 * showSexData, then the picker) and saved through Nicknamepresenter. The avatar is taken by camera
 * or album, uploaded by Updatepresenter, and the returned URI is saved through Nicknamepresenter
 * too. A successful save reaches showNameData, which reloads the profile so the screen matches the
 * server, while nickname and phone edits happen in separate activities started from here.
 */
package uni.UNI8EFADFE.activity.presonal;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.base.Moneybean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Minebean;
import uni.UNI8EFADFE.bean.Nickbean;
import uni.UNI8EFADFE.bean.Promotionbean;
import uni.UNI8EFADFE.bean.Sexbean;
import uni.UNI8EFADFE.bean.Updatabean;
import uni.UNI8EFADFE.presenter.mine.IMinepresenter;
import uni.UNI8EFADFE.presenter.mine.INicknamepresenter;
import uni.UNI8EFADFE.presenter.mine.ISexpresenter;
import uni.UNI8EFADFE.presenter.mine.IUpdatepresenter;
import uni.UNI8EFADFE.presenter.mine.Minepresenter;
import uni.UNI8EFADFE.presenter.mine.Nicknamepresenter;
import uni.UNI8EFADFE.presenter.mine.Sexpresenter;
import uni.UNI8EFADFE.presenter.mine.Updatepresenter;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.OptionsPickerView;
import uni.UNI8EFADFE.utils.SPUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.utils.getPhotoFromPhotoAlbum;
import uni.UNI8EFADFE.view.Mineview;
import uni.UNI8EFADFE.view.Nicknameview;
import uni.UNI8EFADFE.view.Sexview;
import uni.UNI8EFADFE.view.Updataview;

public class PresonalActivity extends BaseActivity implements View.OnClickListener, EasyPermissions.PermissionCallbacks, Updataview, Sexview, Nicknameview, Mineview {
    private ImageView mPreBack;
    private LinearLayout mPreNickname;
    private LinearLayout mPreSex;
    private LinearLayout mPrePhone;
    private RelativeLayout mPreIcon;
    private TextView mPreSexTxt;
    private File cameraSavePath;//拍照照片路径
    private Uri uri;//照片uri
    private CircleImageView mPreIconImg;
    /**
     * Absolute path of the file the camera writes into. It is set by createImageFile, saved and
     * restored with instance state, and read in onActivityResult for request code 1 with
     * RESULT_OK.
     */
    private  String mCurrentPhotoPath;
    private TextView mPreNicknameTxt;
    private TextView mPrePhoneTxt;
    private IUpdatepresenter updatepresenter;
    private ISexpresenter sexpresenter;
    private INicknamepresenter nicknamepresenter;
    private IMinepresenter minepresenter;
    /**
     * Gender names in server order, handed to the picker, whose selected index points into this
     * list. It is cleared and refilled on each showSexData so repeated taps don't stack entries.
     */
    private ArrayList<String> sex = new ArrayList<>();
    /**
     * Full gender records from the same response, kept in the same order as sex.
     */
    private ArrayList<Sexbean.DataBean.RecordsBean> sex1 = new ArrayList<>();
    private ImageView mRead_close;
    private TextView mRead_sure;
    private TextView mXieyi_txt;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_presonal;
    }

    @Override
    protected void initView() {
        cameraSavePath = new File(Environment.getExternalStorageDirectory()
                .getPath() + "/" + System.currentTimeMillis() + ".jpg");

        mPreBack = findViewById(R.id.mPre_back);
        mPreBack.setOnClickListener(this::onClick);

        mPreNickname = findViewById(R.id.mPre_nickname);
        mPreNickname.setOnClickListener(this);

        mPreSex = findViewById(R.id.mPre_sex);
        mPreSex.setOnClickListener(this);

        mPrePhone = findViewById(R.id.mPre_phone);
        mPrePhone.setOnClickListener(this);

        mPreIcon = findViewById(R.id.mPre_icon);
        mPreIcon.setOnClickListener(this);
        mPreIconImg = findViewById(R.id.mPre_icon_img);

        mPreSexTxt = findViewById(R.id.mPre_sex_txt);

        mPreNicknameTxt = findViewById(R.id.mPre_nickname_txt);
        mPrePhoneTxt = findViewById(R.id.mPre_phone_txt);


    }

    @Override
    protected void loadData() {
        // initPresenter is empty, so all presenters are built here by hand. minepresenter must
        // exist before the first onResume, which reloads it.
        minepresenter = new Minepresenter(this);
        minepresenter.loadData();

        nicknamepresenter = new Nicknamepresenter(this);
        updatepresenter = new Updatepresenter(this);
        sexpresenter = new Sexpresenter(this);

    }

    @Override
    public void onClick(View v) {
        // The nickname screen is started for a result with request code 1, the same code the
        // camera uses; onActivityResult tells them apart by result code. The phone screen is
        // started without a result, and its changes appear through the profile reload in onResume.
        switch (v.getId()) {
            case R.id.mPre_back:
                Eventreport.null_type(this,Eventreport.usercenter_data_back);
                finish();
                break;
            case R.id.mPre_nickname:
                Eventreport.null_type(this,Eventreport.usercenter_data_name);
                intent = new Intent(this, NicknameActivity.class);
                intent.putExtra("name", mPreNicknameTxt.getText().toString());
                startActivityForResult(intent, 1);
                break;
            case R.id.mPre_sex:
                Eventreport.null_type(this,Eventreport.usercenter_data_gender);
                sexpresenter.loadData(PresonalActivity.this);
                break;
            case R.id.mPre_phone:
                Eventreport.null_type(this,Eventreport.uc_data_phonenumber);
                 intent = new Intent(this, FindPhoneActivity.class);
                intent.putExtra("phone", mPrePhoneTxt.getText().toString());
                startActivity(intent);
                break;
            case R.id.mPre_icon:
                // A stored icon flag containing "1" means the consent dialog was already accepted,
                // so the code goes straight to the permission check. Otherwise the dialog comes
                // first, and its confirm button stores "1".
                if (SPUtils.getInstance().geticon().contains("1")) {
                    getPermission();
                } else {
                    showBottomDialogqx();
                }
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume keys are consumed and do nothing. The back key is reported as a back event and
        // closes the screen.
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Eventreport.null_type(this,Eventreport.usercenter_data_back);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Shared by the nickname and phone branches of onClick; each branch assigns a new Intent
     * before using it.
     */
    Intent intent=null;
    /**
     * Builds a one-column picker over list and shows it. Confirming a row shows that name in the
     * gender label at once and sends the matching value to the server.
     */
    private void initSelector(ArrayList<String> list) {
        OptionsPickerView pickerView = new OptionsPickerView<>(this);
        pickerView.setPicker(list);
        // 设置取消文字
        pickerView.setCancelText("取消");
        // 设置取消文字颜色
        pickerView.setCancelTextColor(Color.parseColor("#999999"));
        // 设置取消文字大小
        pickerView.setCancelTextSize(15f);
        // 设置确定文字
        pickerView.setSubmitText("确定");
        // 设置确定文字颜色
        pickerView.setSubmitTextColor(Color.BLUE);
        // 设置确定文字大小
        pickerView.setSubmitTextSize(15f);
        pickerView.setOnOptionsSelectListener(new com.airsaid.pickerviewlibrary.OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3) {
                Toast.makeText(mContext, "" + options1, Toast.LENGTH_SHORT).show();
            }
        });
        // Maps the chosen name to the value sent: a name containing "保密" sends "0", "男" sends "1"
        // and "女" sends "2". Any other name updates the label but sends nothing. For example, with
        // a server list of "保密", "男", "女", options1 = 1 shows "男" and sends "1". This call passes
        // "1003" where the avatar save in showUpdata passes "1002".
        pickerView.setOnOptionsSelectListener(new com.airsaid.pickerviewlibrary.OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3) {
                Eventreport.null_type(PresonalActivity.this,Eventreport.usercenter_data_gender_confirm);
                mPreSexTxt.setText("" + list.get(options1));
                if (list.get(options1).contains("保密")) {
                    nicknamepresenter.loadData("0", "1003", "", "", PresonalActivity.this);
                } else if (list.get(options1).contains("男")) {
                    nicknamepresenter.loadData("1", "1003", "", "", PresonalActivity.this);
                } else if (list.get(options1).contains("女")) {
                    nicknamepresenter.loadData("2", "1003", "", "", PresonalActivity.this);
                }


            }
        });
        pickerView.show();
    }

    /**
     * Consent dialog shown before the first avatar change, centred at 280 by 240 dp. Close only
     * dismisses it, so the dialog appears again on the next tap; confirm stores the flag and goes
     * on to getPermission.
     */
    private void showBottomDialogqx() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.icon_read_layout, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(AppUtils.dp2px(this, 280), AppUtils.dp2px(this, 240));
        dialog.show();

        mRead_close = dialog.findViewById(R.id.mRead_close);
        mRead_sure = dialog.findViewById(R.id.mRead_sure);
        mXieyi_txt = dialog.findViewById(R.id.mXieyi_txt);
        mRead_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        mRead_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SPUtils.getInstance().seticon("1");
                getPermission();
                dialog.dismiss();
            }
        });
    }


    /**
     * dialog
     */
    private void showBottomDialog() {
        // Bottom sheet offering camera, album or cancel. In setLayout, -1 and -2 are MATCH_PARENT
        // width and WRAP_CONTENT height. Each choice dismisses the sheet after starting its
        // intent.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_menu, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -2);
        dialog.show();

        TextView tv_take_photo = dialog.findViewById(R.id.tv_take_photo);
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goCamera();
                dialog.dismiss();
            }
        });
        TextView tv_take_pic = dialog.findViewById(R.id.tv_take_pic);
        tv_take_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goPhotoAlbum();
                dialog.dismiss();
            }
        });
        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 获取权限
     */
    private void getPermission() {
        // All three permissions must be held. If any is missing, EasyPermissions asks with request
        // code 1, and the outcome arrives in onPermissionsGranted or onPermissionsDenied once
        // onRequestPermissionsResult forwards it.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            //允许
            showBottomDialog();
        } else {
            //不允许
            EasyPermissions.requestPermissions(this, "需要获取您的相册、照相使用权限", 1, permissions);
        }
    }


    /**
     * Checked and requested together by getPermission.
     */
    private String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};


    /**
     * 相册
     */
    private void goPhotoAlbum() {
        // Album pick uses request code 2; onActivityResult turns the returned data URI into a file
        // path.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 2);
    }

    /**
     * 相机
     */
    private void goCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Returns silently when no app can take photos, or further down when the target file can't
        // be created, so tapping camera then does nothing visible.
        if (intent.resolveActivity(getPackageManager()) == null) {
            return;
        }
        File file = null;
        try {
            file = createImageFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (file == null) {
            return;
        }
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            imageUri = Uri.fromFile(file);
        } else {
            imageUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // A result with request code 1 and RESULT_OK means the photo is now at mCurrentPhotoPath.
        startActivityForResult(intent, 1);
    }

    private File createImageFile() throws IOException {
        // The name is "JPEG_", then local time as yyyyMMdd_HHmmss, then "_". createTempFile
        // appends a unique suffix and ".jpg", so two shots in the same second get different files
        // in the shared Pictures directory.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss")
                .format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageFile = Environment
                .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(imageFileName, ".jpg", storageFile);
        mCurrentPhotoPath = imageFile.getAbsolutePath();
        return imageFile;

    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onRestoreInstanceState.
        outState.putString("mCurrentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        mCurrentPhotoPath = savedInstanceState.getString("mCurrentPhotoPath");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the grant results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        Toast.makeText(this, "相关权限获取成功", Toast.LENGTH_SHORT).show();
        showBottomDialog();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        Toast.makeText(this, "请同意相关权限，否则功能无法使用", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Camera and album results both show the loader, upload the file and preview the local
        // file right away. The loader is hidden in the upload callbacks.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showLoading();
            // The camera writes to the file made by createImageFile. The path is kept across
            // recreation through the saved instance state.
            String path = mCurrentPhotoPath;
            updatepresenter.loadData(path,this);
            RequestOptions mRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);//不做磁盘缓存
            Glide.with(this).load(path).apply(mRequestOptions).into(mPreIconImg);
            Log.e("sjahfdsgfhdsf", path);
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            showLoading();
            // The album URI is resolved to a filesystem path because the upload takes a path. A
            // null path ends here with a toast and the loader hidden, since no upload callback
            // will follow.
            String path = getPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
            if (path == null) {
                hiddLoading();
                Toast.makeText(mContext, "图片读取失败", Toast.LENGTH_SHORT).show();
                super.onActivityResult(requestCode, resultCode, data);
                return;
            }
            Log.e("sjahfdsgfhdsf", path);
            updatepresenter.loadData(path,this);
            RequestOptions mRequestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);//不做磁盘缓存
            Glide.with(this).load(path).apply(mRequestOptions).into(mPreIconImg);
        }

        super.onActivityResult(requestCode, resultCode, data);
        // The nickname screen shares request code 1 but is handled here by result code 1001, with
        // the new name in the "name" extra. The camera branch above needs RESULT_OK, so it never
        // takes this result.
        if (requestCode == 1 && resultCode == 1001) {
            String name = data.getStringExtra("name");
            mPreNicknameTxt.setText(name);
        }

    }

    /**
     * 上传图片
     *
     * @param updatabean
     */
    @Override
    public void showUpdata(Updatabean updatabean) {
        Toast.makeText(mContext, "修改成功", Toast.LENGTH_SHORT).show();
        // Swaps the local preview for the uploaded copy, then stores that URI as the avatar with
        // "1002". The profile refresh follows in showNameData.
        Glide.with(this).load(updatabean.getData().getUri()).into(mPreIconImg);
        nicknamepresenter.loadData(updatabean.getData().getUri(), "1002", "", "", this);
        hiddLoading();
    }

    @Override
    public void showUpdataError(Errorbean errorbean) {
        Toast.makeText(mContext, "图片上传失败", Toast.LENGTH_SHORT).show();
        // On upload failure the preview drawn from the local file is replaced with the default
        // icon, so the screen doesn't show an avatar the server never received.
        mPreIconImg.setImageResource(R.mipmap.icon);
        hiddLoading();
    }

    @Override
    public void showUpdataHttperror(String e) {
        SysUtils.Toast(this, e);
        hiddLoading();
    }

    /**
     * 性别
     *
     * @param sexbean
     */
    @Override
    public void showSexData(Sexbean sexbean) {
        // The list is fetched again on each tap of the gender row, so the picker shows the
        // server's current options.
        List<Sexbean.DataBean.RecordsBean> list = sexbean.getData().getRecords();
        sex.clear();
        sex1.clear();
        sex1.addAll(sexbean.getData().getRecords());
        for (int i = 0; i < list.size(); i++) {
            sex.add(list.get(i).getName());
        }
        initSelector(sex);
    }

    @Override
    public void showSexError(Errorbean errorbean) {
        SysUtils.Toast(this, errorbean.getMessage());
    }

    @Override
    public void showNameData(Nickbean nickbean) {
        // Every successful gender or avatar save ends here. Reloading the profile makes
        // showDataMine overwrite the label the picker set with the value the server stored.
        minepresenter.loadData();
        SysUtils.Toast(this, nickbean.getMessage());
    }

    @Override
    public void showNameError(Errorbean errorbean) {
        SysUtils.Toast(this, errorbean.getMessage());
    }

    @Override
    public void showDataMine(Minebean minebean) {
        mPreNicknameTxt.setText("" + minebean.getData().getNickName());
        // The sex type is compared as text: sexType 1 gives "1" and shows "男". A value matching
        // none of "0", "1" or "2" leaves the label as it was.
        String sex = "" + minebean.getData().getSexType();
        if (sex.contains("0")) {
            mPreSexTxt.setText("保密");
        } else if (sex.contains("1")) {
            mPreSexTxt.setText("男");
        } else if (sex.contains("2")) {
            mPreSexTxt.setText("女");
        }
        mPrePhoneTxt.setText("" + minebean.getData().getPhone());

        // Concatenation turns a null avatar URL into the string "null", so this check catches null
        // as well as a literal "null"; both, and an empty value, fall back to the logo. For
        // example, avatarUrl null gives st "null", and the logo is shown.
        String st = "" + minebean.getData().getAvatarUrl();
        if (!st.contains("null") && st.length() > 0) {
            Glide.with(this).load(minebean.getData().getAvatarUrl()).into(mPreIconImg);
        } else {
            mPreIconImg.setImageResource(R.mipmap.logo);
        }
    }

    @Override
    public void showDataMineError(ErrorBean errorbean) {
        SysUtils.Toast(this, errorbean.getMsg());
    }

    /**
     * Callbacks for data this screen doesn't display; they are left empty.
     */
    @Override
    public void showDataMineErrorwuw() {
    }

    @Override
    public void showDataPromotion(Promotionbean promotionbean) {
    }

    @Override
    public void showDataPromotionError(ErrorBean errorbean) {
    }

    @Override
    public void showDataMoney(Moneybean moneybean) {
    }

    @Override
    public void showDataMoneyError(ErrorBean errorbean) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the profile each time the screen returns to the front, so a phone number changed
        // in FindPhoneActivity appears on return.
        minepresenter.loadData();
    }

    public void code(String code) {

    }
}
