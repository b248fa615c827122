/*
 * Updates one field of the user's profile. loadData builds a JSON object holding a single value
 * and posts it as an application/json body through Service.nickname. The second argument picks the
 * field, so the same call sets the nickname, the avatar address or the sex type. The reply is
 * handled on the Android main thread and becomes a Nickbean or an Errorbean for the Nicknameview,
 * depending on its code. Network and read failures go to SysUtils.Error with the Context.
 */
package uni.UNI8EFADFE.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Nickbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Nicknameview;

public class Nicknamepresenter implements INicknamepresenter{
    private Nicknameview nicknameview;
    private Service service;
    /**
     * Holds the JSON text most recently built by name. It is reset at the start of each call and
     * read back only as that call's return value.
     */
    private String result;

    public Nicknamepresenter(Nicknameview nicknameview) {
        this.nicknameview=nicknameview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String nick, String url, String sex, String gengduo, Context context) {
        // url acts as the field selector and nick as the value that is sent.
        String name = name(nick, url, sex, gengduo);
        RequestBody body=RequestBody.create(MediaType.parse("application/json"),name);
        service.nickname(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                try {
                    // string() may be called only once. A read failure is reported through onError.
                    String string = responseBody.string();
                    Log.e("nickname",string);

                    Gson gson=new Gson();
                    // Success means the reply's code is 10000. Anything else is parsed as an
                    // Errorbean.
                    if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                        Nickbean nickbean = gson.fromJson(string, Nickbean.class);
                        nicknameview.showNameData(nickbean);
                    }else {
                        Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                        nicknameview.showNameError(errorbean);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                SysUtils.Error(context,String.valueOf(e.getMessage()));
                Log.e("nickname",String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
    // The second argument selects which field the first argument's value is sent as
    private String name(String name,String dacc,String width,String height){
        // Example: name("Tom", "1001", …) gives {"nickName":"Tom"}. A selector matching none of
        // the three codes yields "{}", and the request is still sent. The checks use contains and
        // run in order, so a selector holding both "1001" and "1002" picks nickName.
        result=null;
        JSONObject obj =new JSONObject();

        if(dacc.contains("1001")) {//nickname
            try {
                // org.json removes the key when the value is null, so a null nick also produces
                // "{}".
                obj.put("nickName", name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(dacc.contains("1002")) {//url
            try {
                obj.put("avatarUrl", name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(dacc.contains("1003")){//sex
            try {
                obj.put("sexType", name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        result = obj.toString();
        return result;
    }
}
