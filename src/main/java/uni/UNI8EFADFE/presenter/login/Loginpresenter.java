/*
 * Sends three kinds of JSON request and routes each reply to a WeiLoginview method. loadData,
 * loadWeichat and loadWeibind each wrap their argument as {"content": ...} through a private
 * helper. Each posts it through a different Service call on a new thread and handles the reply on
 * the main thread. A reply that passes the AppUtils.LEGACY_SUCCESS check is parsed into that
 * call's success bean (Loginbean, WeiLoginbean or Bindweibean), and any other reply is parsed into
 * Errorbean and sent to the matching error method. Request failures go to SysUtils.Error, a toast
 * or showBindError, depending on the call.
 */
package uni.UNI8EFADFE.presenter.login;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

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

import uni.UNI8EFADFE.bean.Bindweibean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Loginbean;
import uni.UNI8EFADFE.bean.WeiLoginbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.WeiLoginview;

public class Loginpresenter implements IWeiLoginpresenter {
    private WeiLoginview loginview;


    private Service service;
    private  Context context;
    /**
     * Scratch holder written by the we, bind and login helpers. Each one clears it, then stores
     * and returns the JSON it built, so after any helper runs it holds the last body built.
     */
    private String string;

    public Loginpresenter(WeiLoginview loginview,Context context) {
        this.loginview=loginview;
        this.context=context;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }




    @Override
    public void loadData(String encrypt_data) {
        String login = login(encrypt_data);
        Log.e("login",login);
        // Unlike loadWeibind, this body is made directly with the application/json media type
        // rather than through Requestbody.body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), login);
        service.yzmlogin(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string1 = responseBody.string();

                            Log.e("login",string1);
                            Gson gson = new Gson();
                            // Same success rule as the other calls: a reply whose code is 10000
                            // counts as success. Anything else is parsed as an Errorbean.
                            if(AppUtils.code(string1, AppUtils.LEGACY_SUCCESS)){
                                Loginbean loginbean = gson.fromJson(string1, Loginbean.class);
                                loginview.showLoginData(loginbean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string1, Errorbean.class);
                                loginview.showLoginError(errorbean);
                            }

                        } catch (IOException e) {
                            // Here a read failure is only printed, so the view gets neither
                            // showLoginData nor showLoginError. loadWeibind instead routes the
                            // same case to onError.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is shown twice, once through SysUtils.Error and once as a
                        // short toast. String.valueOf turns a null message into the text "null".
                        SysUtils.Error(context,String.valueOf(e.getMessage()));

                        Toast.makeText(context,String.valueOf(e.getMessage()),Toast.LENGTH_SHORT).show();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts jsonString, wrapped by we as {"content": ...}, to service.we. The reply goes to
     * showWeiChat on success or to showWeiChatError otherwise.
     */
    @Override
    public void loadWeichat(String jsonString) {
        String we = we(jsonString);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), we);
        service.we(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            Log.e("wei=====",string);
                            Gson gson = new Gson();
                            // A code of 10000 selects WeiLoginbean. Otherwise the body goes to
                            // showWeiChatError.
                            if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                WeiLoginbean loginbean = gson.fromJson(string, WeiLoginbean.class);
                                loginview.showWeiChat(loginbean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                loginview.showWeiChatError(errorbean);
                            }
                        } catch (IOException e) {
                            // As in loadData, a read failure is only printed and no view method is
                            // called.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("wei=====",String.valueOf(e.getMessage()));
                        // The exception text is only logged, and the user sees a fixed message.
                        SysUtils.Error(context,"服务器报错,登录失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the wrapped string to service.we_bind through Requestbody.body. A read failure and a
     * request failure both end in showBindError, so the view is told in those cases too.
     */
    @Override
    public void loadWeibind(String encrypt_data) {

                RequestBody body = Requestbody.body(bind(encrypt_data));
                service.we_bind(body).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseBody>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(ResponseBody responseBody) {
                                try {
                                    String string = responseBody.string();
                                    Log.e("weibind",string);
                                    Gson gson = new Gson();
                                    if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                        Bindweibean bindweibean = gson.fromJson(string, Bindweibean.class);
                                        loginview.showBindwei(bindweibean);
                                    }else{
                                        Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                        loginview.showBindError(errorbean);
                                    }
                                } catch (IOException e) {
                                    // A read failure is handled like a request error.
                                    onError(e);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                               // Errors are logged and passed to showBindError, which hides the
                               // loader and shows the message.
                               Log.e("weibind",String.valueOf(e.getMessage()));
                               // Parsing a literal through Gson yields an Errorbean, the same type
                               // the server-error path produces, with only its message set by this
                               // JSON.
                               loginview.showBindError(new Gson().fromJson("{\"message\":\"服务器报错,绑定失败\"}", Errorbean.class));

                            }

                            @Override
                            public void onComplete() {

                            }
                        });

    }

    /**
     * Wraps json as {"content": json}, for example "x" gives {"content":"x"}. A JSONException is
     * only printed, and the object's text is still returned and stored in the shared field.
     */
    private String we(String json) {
        string = null;
        JSONObject ijsonObject = new JSONObject();
        try {
            ijsonObject.put("content",json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        string= ijsonObject.toString();
        return string;
    }
    /**
     * Same wrapping as we, used for the bind request.
     */
    private String bind(String json) {
        string = null;
        JSONObject ijsonObject = new JSONObject();
        try {
            ijsonObject.put("content",json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        string= ijsonObject.toString();
        return string;
    }

    /**
     * Same wrapping as we, used by loadData. A null json gives {} because put with a null value
     * adds no entry.
     */
    private String login(String json) {
        string = null;
        JSONObject ijsonObject = new JSONObject();
        try {
            ijsonObject.put("content",json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        string= ijsonObject.toString();
        return string;
    }
}
