/*
 * Lets the user pick preference labels from two groups loaded through Favoritepresenter and submit
 * the chosen label ids. loadData creates the presenter and requests the labels, and the presenter
 * answers through the Favoriteview callbacks. There, showFavoriteData fills two flex-wrapped
 * lists, seeds check_list with labels whose chooseFlag is set, and hooks each adapter's click
 * callback so a tap replaces check_list. The confirm button sends check_list as a labelIds JSON
 * array through loadDataUpdata; showUpdata toasts the reply and closes the screen. The current
 * selection is also written to MMKV under the key "check" as comma-joined ids.
 */
package uni.UNI8EFADFE.activity.mine.favotite;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.adapter.FavoriteAdapter;
import uni.UNI8EFADFE.adapter.FavoriteGirlAdapter;
import uni.UNI8EFADFE.base.BaseActivity;
import uni.UNI8EFADFE.base.BasePresenter;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Faupbean;
import uni.UNI8EFADFE.bean.Favoritebean;
import uni.UNI8EFADFE.presenter.mine.favorite.Favoritepresenter;
import uni.UNI8EFADFE.presenter.mine.favorite.IFavoritepresenter;
import uni.UNI8EFADFE.utils.Eventreport;
import uni.UNI8EFADFE.utils.MMKVUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Favoriteview;

public class FavoriteActivity extends BaseActivity implements Favoriteview {

    /**
     * Labels of the group picked by the 男频 test in showFavoriteData; the next list is filled by a
     * separate 女频 test. Both are cleared and refilled on each call.
     */
    private ArrayList<Favoritebean.DataBean.LabelTypeInfosBean.LabelsBean> arrayList_boy = new ArrayList<>();
    private ArrayList<Favoritebean.DataBean.LabelTypeInfosBean.LabelsBean> arrayList_girl = new ArrayList<>();
    //选中集合
    private List<String> check_list = new ArrayList<>();

    private ImageView mFaBack;
    private RecyclerView mFaRecyBoy;
    private RecyclerView mFaRecyGirl;
    private TextView mFaCountsSure;
    private IFavoritepresenter favoritepresenter;
    private FavoriteAdapter favoriteAdapter;
    private FavoriteGirlAdapter favoriteGirlAdapter;

    @Override
    protected int intiLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        mFaBack = findViewById(R.id.mFa_back);
        mFaBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(FavoriteActivity.this,Eventreport.usercenter_preference_back);
                finish();
            }
        });
        mFaRecyBoy = findViewById(R.id.mFa_recy_boy);
        mFaRecyGirl = findViewById(R.id.mFa_recy_girl);
        mFaCountsSure = findViewById(R.id.mFa_counts_sure);
        mFaCountsSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Eventreport.null_type(FavoriteActivity.this,Eventreport.usercenter_preference_confirm);
                // With nothing selected no request is made; a toast asks the user to choose
                // instead.
                if (check_list.size()>0){
                    JSONObject jsonObject = new JSONObject();
                    try {
                        JSONArray array=null;
                        JSONArray put =new JSONArray();
                        // JSONArray.put returns the same array, so array ends as the filled array.
                        // Example: check_list ["3","7"] yields labelIds ["3","7"].
                        for (int i = 0; i < check_list.size(); i++) {
                            array= put.put(check_list.get(i));
                        }
                        // JSONObject.put also returns the same object, so type_list is jsonObject
                        // itself with the labelIds key added.
                        JSONObject type_list=jsonObject.put("labelIds", array);
                        Log.e("yyyyyyyyyy",type_list.toString());
                        favoritepresenter.loadDataUpdata(type_list.toString(),FavoriteActivity.this);
                    }catch (JSONException e){
                        e.printStackTrace();
                    }
                }else{
                    SysUtils.Toast(FavoriteActivity.this,""+getResources().getString(R.string.mykk_qxzbq));
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // The presenter is created here, because initPresenter is empty. The confirm click
        // handler calls it, so it must exist before that button is tapped.
        favoritepresenter = new Favoritepresenter(this);
        favoritepresenter.loadData(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        }else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                Eventreport.null_type(this,Eventreport.usercenter_preference_back);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showFavoriteData(Favoritebean favoritebean) {
        // Clearing first means a repeated call rebuilds the selection only from the chooseFlag
        // values below.
        check_list.clear();
        //男视频偏好
        arrayList_boy.clear();
        List<Favoritebean.DataBean.LabelTypeInfosBean> labelTypeInfos = favoritebean.getData().getLabelTypeInfos();
        // Uses the first group if its type text contains 男频, otherwise the second; the response
        // needs at least two groups for the else branch.
        if (labelTypeInfos.get(0).getType().contains("男频")){
            arrayList_boy.addAll(favoritebean.getData().getLabelTypeInfos().get(0).getLabels());
        }else {
            arrayList_boy.addAll(favoritebean.getData().getLabelTypeInfos().get(1).getLabels());
        }
        //女视频偏好
        arrayList_girl.clear();
        if (favoritebean.getData().getLabelTypeInfos().get(0).getType().contains("女频")){
            arrayList_girl.addAll(favoritebean.getData().getLabelTypeInfos().get(0).getLabels());
        }else {
            arrayList_girl.addAll(favoritebean.getData().getLabelTypeInfos().get(1).getLabels());
        }
        //男视频偏好
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //默认选中
        for (int i = 0; i < arrayList_boy.size(); i++) {
            if (arrayList_boy.get(i).isChooseFlag()){
                check_list.add(""+arrayList_boy.get(i).getLabelId());
            }
        }
        mFaRecyBoy.setLayoutManager(manager);
        favoriteAdapter = new FavoriteAdapter(arrayList_boy, this);
        mFaRecyBoy.setAdapter(favoriteAdapter);
        favoriteAdapter.BoyClick(new FavoriteAdapter.BoyClick() {
            @Override
            public void BoyClick(int position, List<String> list) {
                // The selection is replaced by this adapter's list rather than merged with it.
                check_list.clear();
                //删除空项
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).length()<=0){
                        list.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    check_list.add(list.get(i));
                }
                // Shows the count of the cleaned list on the confirm button, built from string
                // resources around the number.
                mFaCountsSure.setText(""+getResources().getString(R.string.mykk_yx).toString()+list.size()+""+getResources().getString(R.string.mykk_g).toString()+"        确定");
                // Keeps MMKV "check" in step with the latest tap, e.g. ["5","9"] is stored as
                // "5,9".
                MMKVUtils.put("check", TextUtils.join(",",list));
            }
        });
        //女视频偏好
        FlexboxLayoutManager manager_girl = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //默认选中
        for (int i = 0; i < arrayList_girl.size(); i++) {
            // Girl-group defaults are appended after the boy-group ones, so before any tap
            // check_list holds preselected ids from both groups.
            if (arrayList_girl.get(i).isChooseFlag()){
                check_list.add(arrayList_girl.get(i).getLabelId()+"");
            }
        }
        mFaRecyGirl.setLayoutManager(manager_girl);
        favoriteGirlAdapter = new FavoriteGirlAdapter(arrayList_girl, this);
        mFaRecyGirl.setAdapter(favoriteGirlAdapter);
        favoriteGirlAdapter.GirlClick(new FavoriteGirlAdapter.GirlClick() {
            @Override
            public void GirlClick(int positon, List<String> check_list) {
                // The callback parameter shadows the field, so the field is reached through
                // FavoriteActivity.this. The same clean-then-replace steps as the boy callback
                // follow.
                FavoriteActivity.this.check_list.clear();
                for (int i = 0; i < check_list.size(); i++) {
                    if (check_list.get(i).length()<=0){
                        check_list.remove(i);
                        i--;
                    }
                }
                for (int i = 0; i < check_list.size(); i++) {
                    FavoriteActivity.this.check_list.add(check_list.get(i));
                }
                mFaCountsSure.setText("已选"+check_list.size()+"个        确定");
                MMKVUtils.put("check", TextUtils.join(",",check_list));
            }
        });
        // Initial button text and MMKV value reflect the default selection; the later setText with
        // narrower spacing is the text shown until the first tap.
        mFaCountsSure.setText("已选"+check_list.size()+"个        确定");
        MMKVUtils.put("check",TextUtils.join(",",check_list));
        mFaCountsSure.setText("已选"+check_list.size()+"个     确定");
    }

    @Override
    public void showFavoriteError(Errorbean errorbean) {
        // Load failure only shows the server message; the lists stay as they were.
        SysUtils.Toast(this,errorbean.getMessage());
    }

    @Override
    public void showUpdata(Faupbean faupbean) {
        // A successful submit toasts the reply and closes the screen.
        SysUtils.Toast(this,faupbean.getMessage());
        finish();
    }

    @Override
    public void showUpdataError(Errorbean errorbean) {
        // A failed submit only toasts, leaving the screen open with the selection intact so
        // confirm can be tapped again.
        SysUtils.Toast(this,errorbean.getMessage());
    }
}
