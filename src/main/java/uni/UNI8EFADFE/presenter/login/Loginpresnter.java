/*
 * Drives three network calls for the login screen: asking for a verification code, logging in with
 * phone and code, and logging in with a third-party token. Each public method builds a JSON
 * payload in a private helper, passes it through AESEncryption.main and Requestbody.body, and
 * posts it with the Service taken from RetrofitUtils. Replies are handled on the Android main
 * thread. Each reply goes through AESDecryption.main, and AppUtils.code on that text chooses
 * between a success bean and an ErrorBean for the Loginview. Both login paths report through the
 * same showDataLogin and showDataLoginError callbacks, so the view sees no difference between
 * them.
 */
package uni.UNI8EFADFE.presenter.login;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Hyzmbean;
import uni.UNI8EFADFE.bean.Loginbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Loginview;

public class Loginpresnter implements ILoginpresenter {
    /**
     * Receives every result; it is called only from the main thread, because of observeOn below.
     */
    private Loginview loginview;
    private Service service;

    public Loginpresnter(Loginview loginview) {
        this.loginview = loginview;
        // The Service comes from RetrofitUtils, while Startpresenter in this package takes its
        // Service from StartNetUtils.
        this.service = RetrofitUtils.getRetrofitUtils().getService();
    }

    /**
     * Requests a verification code for phone; success passes a Hyzmbean to showDataHyzm, and a
     * non-success reply passes an ErrorBean to showDataHyzmError.
     */
    @Override
    public void loadDataHyzm(String phone){
        RequestBody requestBody = Requestbody.body(hyzm(phone));
        Observable<ResponseBody> hyzm = service.hyzm(requestBody);
        // subscribeOn(newThread) runs the request on a fresh thread, and observeOn(mainThread)
        // delivers onNext and onError on the UI thread so the view may touch widgets.
        hyzm.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                               @Override
                               public void onSubscribe(@NonNull Disposable d) {

                               }

                               @Override
                               public void onNext(@NonNull ResponseBody responseBody) {
                                   try {
                                       // responseBody.string() consumes the body and can be read
                                       // only once, so the decrypted text s is kept and parsed
                                       // into whichever bean applies.
                                       String s = AESDecryption.main(responseBody.string());
                                       Log.e("hyzm",s);
                                       Gson gson = new Gson();
                                       // The branch depends only on AppUtils.code applied to the
                                       // decrypted text; the same string s is parsed as Hyzmbean
                                       // or as ErrorBean.
                                       if (AppUtils.code(s)){
                                           Hyzmbean hyzmbean = gson.fromJson(s, Hyzmbean.class);
                                           loginview.showDataHyzm(hyzmbean);
                                       }else {
                                           ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                           loginview.showDataHyzmError(errorBean);
                                       }
                                   }catch (Exception e){
                                       // Read, decrypt and parse failures are handed to onError,
                                       // which only logs; in this method no view callback follows
                                       // them.
                                       onError(e);
                                   }
                               }

                               @Override
                               public void onError(@NonNull Throwable e) {
                                   Log.e("hyzm",String.valueOf(e.getMessage()));
                               }

                               @Override
                               public void onComplete() {

                               }
                           }
                );
    }

    /**
     * Logs in by phone and captcha; success passes a Loginbean to showDataLogin, and a non-success
     * reply passes an ErrorBean to showDataLoginError.
     */
    @Override
    public void loadDataLogin(String phone,String code) {
        RequestBody requestBody = Requestbody.body(login(phone, code));
        Observable<ResponseBody> loginYzm = service.yzm_login(requestBody);
        loginYzm.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {


                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String s = AESDecryption.main(responseBody.string());
                            Log.e("yzm_login",s);
                            Gson gson = new Gson();
                            if (AppUtils.code(s)){
                                Loginbean loginbean = gson.fromJson(s, Loginbean.class);
                                loginview.showDataLogin(loginbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                loginview.showDataLoginError(errorBean);
                            }
                        }catch (Exception e){
                            // onError is called directly to log the exception, then the view gets
                            // an ErrorBean parsed from a fixed JSON literal whose msg field
                            // carries the shown text, so a reply that could not be read still
                            // reaches the screen.
                            onError(e);
                            loginview.showDataLoginError(new Gson().fromJson("{\"msg\":\"服务器报错,登录失败\"}", ErrorBean.class));
                        }
                    }
                    

                    // RxJava calls this for transport failures, and the catch above calls it too;
                    // it only logs, so a network failure on this call reaches no view callback.
                    @Override
                    public void onError(@NonNull Throwable e) {

                        Log.e("yzm_login",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Logs in with a third-party platform token and handles the reply exactly as loadDataLogin
     * does, including the fixed fallback message on exceptions.
     */
    @Override
    public void loadDataAuth(String userId) {
        RequestBody requestBody = Requestbody.body(auth(userId));
        Observable<ResponseBody> authLogin = service.auth_login(requestBody);
        authLogin.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ResponseBody responseBody) {
                            try {
                                String s = AESDecryption.main(responseBody.string());
                                Log.e("auth_login", s);
                                Gson gson = new Gson();
                                if (AppUtils.code(s)) {
                                    Loginbean loginbean = gson.fromJson(s, Loginbean.class);
                                    loginview.showDataLogin(loginbean);
                                } else {
                                    ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                    loginview.showDataLoginError(errorBean);
                                }
                            } catch (Exception e) {
                                onError(e);
                                loginview.showDataLoginError(new Gson().fromJson("{\"msg\":\"服务器报错,登录失败\"}", ErrorBean.class));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e("auth_login", String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

    }
    /**
     * Builds the code-request payload {"t": current ms, "mobile": phone} and returns the output of
     * AESEncryption.main; if a put or the encryption throws, the trace is printed and null is
     * returned.
     */
    private String hyzm(String phone){
        JSONObject jsonObject = new JSONObject();
        String s=null;
        try {
            // t is System.currentTimeMillis(), so two otherwise identical requests still give
            // different payloads.
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("mobile",phone);
            s = AESEncryption.main(jsonObject.toString());
            // The plain JSON is logged only after AESEncryption.main has returned.
            Log.e("start",jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
    /**
     * Example: login("p", "c") gives {"t":…,"mobile":"p","captcha":"c","loginType":1} before
     * encryption; loginType is 1 here and 2 in auth.
     */
    private String login(String phone,String code){
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("mobile",phone);
            jsonObject.put("captcha",code);
            jsonObject.put("loginType",1);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * The token-login payload has no mobile or captcha, only t, loginType 2, and
     * thirdPlatformToken set to userId; as in hyzm, null is returned on failure.
     */
    private String auth(String userId){
        JSONObject jsonObject = new JSONObject();
        String s = null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("loginType",2);
            jsonObject.put("thirdPlatformToken",userId);
            s = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }
}
