/*
 * Sends two phone-related requests through the shared Retrofit Service and hands the parsed
 * replies to a Findview. loadData posts a JSON body built by find, and loadData1 posts one built
 * by login. Each request subscribes on a fresh thread and delivers on the Android main thread, so
 * every view call happens there. Each reply is read once, logged, and routed by AppUtils.code with
 * LEGACY_SUCCESS to either a success bean or an Errorbean. On a network failure, loadData notifies
 * the view, while loadData1 only passes the message to SysUtils.Error with the caller's context.
 */
package uni.UNI8EFADFE.presenter.findphone;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Findbean;
import uni.UNI8EFADFE.bean.Newsphonebean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Findview;

public class Findpresenter implements IFindpresenter {
    private Findview findview;
    /**
     * Set once in the constructor from RetrofitUtils.getRetrofitUtils() and reused for both
     * requests.
     */
    private Service service;
    //在构造函数中获取view层对象
    public Findpresenter(Findview findview) {
        this.findview = findview;
        //获取Service
        service = RetrofitUtils.getRetrofitUtils().getService();
    }
    @Override
    public void loadData(String content) {
        // find wraps the search text as {"content": ...}, and Requestbody.body turns that string
        // into the OkHttp body.
        RequestBody requestBody = Requestbody.body(find(content));
        Observable<ResponseBody> data=service.find_phone(requestBody);
        // Schedulers.newThread starts a separate thread for each call, and observeOn brings onNext
        // and onError back to the main thread so the view can update UI.
        data.subscribeOn(Schedulers.newThread())//子线程
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // ResponseBody.string reads and closes the stream, so it runs only
                            // once here; json then serves the code check and whichever parse
                            // follows.
                            String json = responseBody.string();
                            Log.e("findphone",json);
                            Gson gson = new Gson();
                            // Success is decided by the reply's code being 10000. Any other body
                            // is parsed as an Errorbean.
                            if(AppUtils.code(json, AppUtils.LEGACY_SUCCESS)){
                                Findbean findbean = gson.fromJson(json, Findbean.class);
                                findview.showDataPhone(findbean);
                            }else
                            {

                                Errorbean errorbean = gson.fromJson(json, Errorbean.class);
                                findview.showDataError(errorbean);
                            }
                        } catch (IOException e) {
                            // A read failure goes to onError, which tells the view.
                            e.printStackTrace();
                            // This calls the observer's own onError directly rather than through
                            // RxJava, so it still runs on the main thread that onNext is on.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network errors are logged here, and the view gets an empty Errorbean.
                        Log.e("findphone",String.valueOf(e.getMessage()));
                        // Parsing "{}" yields an Errorbean whose fields keep their defaults, so
                        // the view receives an error with no values filled in.
                        findview.showDataError(new Gson().fromJson("{}", Errorbean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadData1(String phone, String captcha, Context context) {
        // login builds {"phone": ..., "captcha": ...}; the context is captured only for use in
        // onError.
        RequestBody requestBody = Requestbody.body(login(phone,captcha));
        Observable<ResponseBody> data=service.new_phone(requestBody);
        data.subscribeOn(Schedulers.newThread())//子线程
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            Log.e("newphone",json);
                            Gson gson = new Gson();
                            if(AppUtils.code(json, AppUtils.LEGACY_SUCCESS)){
                                // On success the reply becomes a Newsphonebean for showNewsPhone;
                                // other codes go to showNewsError, not to the showData callbacks
                                // that loadData uses.
                                Newsphonebean findbean = gson.fromJson(json, Newsphonebean.class);
                                findview.showNewsPhone(findbean);
                            }else
                            {
                                Errorbean errorbean = gson.fromJson(json, Errorbean.class);
                                findview.showNewsError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Here the failure reaches SysUtils.Error only; neither showNewsPhone nor
                        // showNewsError runs.
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the body for loadData1. Android's JSONObject.put removes the key when the value is
     * null, so a null phone or captcha is simply absent from the output. With literal keys and
     * string values, the catch is not reached.
     */
    private String login(String phone,String captcha){
        JSONObject json=new JSONObject();
        try {
            json.put("phone",phone);
            json.put("captcha",captcha);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
    /**
     * Same pattern with a single key, used by loadData; a null content yields "{}".
     */
    private String find(String content){
        JSONObject json=new JSONObject();
        try {
            json.put("content",content);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
