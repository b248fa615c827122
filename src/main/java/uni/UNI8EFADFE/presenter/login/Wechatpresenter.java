/*
 * Handles WeChat sign-in. loadData exchanges an authorization code for a WeChatbean, and
 * loadDatabind ties a mobile number and captcha to a given openId and unionId. Both calls follow
 * the pattern of the other presenters in this package: JSON is built with a timestamp, passed
 * through AESEncryption.main and Requestbody.body, and sent on the Service from RetrofitUtils. The
 * reply is decrypted and split by AppUtils.code into a success bean or an ErrorBean for the
 * Wechatview. Only the bind call turns an unreadable reply into a view callback; the code exchange
 * just logs it.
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
import uni.UNI8EFADFE.bean.WeChatBindbean;
import uni.UNI8EFADFE.bean.WeChatbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Wechatview;

    public class Wechatpresenter implements IWechatpresenter {
        private Wechatview wechatview;
        private Service service;

        public Wechatpresenter(Wechatview wechatview) {
            this.wechatview = wechatview;
            this.service = RetrofitUtils.getRetrofitUtils().getService();
        }
        /**
         * Sends the authorization code; success passes a WeChatbean to showDataWeChat, and a
         * non-success reply passes an ErrorBean to showDataWeChatError.
         */
        @Override
        public void loadData(String code){
            RequestBody requestBody = Requestbody.body(wechat(code));
            Observable<ResponseBody> wechat = service.wechat(requestBody);
            // As in the other presenters, the request runs on a new thread and the callbacks
            // return on the main thread.
            wechat.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ResponseBody responseBody) {
                            try {
                                String s = AESDecryption.main(responseBody.string());
                                Log.e("wechat_login",s);
                                Gson gson = new Gson();
                                if (AppUtils.code(s)){
                                    WeChatbean weChatbean = gson.fromJson(s, WeChatbean.class);
                                    wechatview.showDataWeChat(weChatbean);
                                }else {
                                    ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                    wechatview.showDataWeChatError(errorBean);
                                }
                            }catch (Exception e){
                                // Read, decrypt and parse failures are only logged with their
                                // stack trace; no Wechatview method is called for them.
                                Log.e("wechat_login", String.valueOf(e.getMessage()), e);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                            // Transport failures are only logged, so the view gets no callback for
                            // a network error here.
                            Log.e("wechat",String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        /**
         * Binds mobile and captcha to the given openId and unionId; success passes a
         * WeChatBindbean to showDataBind.
         */
        @Override
        public void loadDatabind(String mobile,String captcha,String openId,String unionId){
            RequestBody requestBody = Requestbody.body(wechat_bind(mobile,captcha,openId,unionId));
            Observable<ResponseBody> responseBodyObservable = service.wechat_bind(requestBody);
            responseBodyObservable.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull ResponseBody responseBody) {
                            try {
                                String s = AESDecryption.main(responseBody.string());
                                Gson gson = new Gson();
                                Log.e("wechat_bind",s);
                                if (AppUtils.code(s)){
                                    WeChatBindbean weChatBindbean = gson.fromJson(s, WeChatBindbean.class);
                                    wechatview.showDataBind(weChatBindbean);
                                }else {
                                    ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                    // Server-reported failures here, and local read failures in
                                    // the catch below, both go to showDateBindError, so the view
                                    // handles every error it is told of in one method.
                                    wechatview.showDateBindError(errorBean);
                                }
                            }catch (Exception e){
                                Log.e("wechat_bind", String.valueOf(e.getMessage()), e);
                                // The fallback ErrorBean is parsed from a fixed JSON literal whose
                                // msg is the displayed text, so the view learns of a failure even
                                // when the reply could not be decoded.
                                wechatview.showDateBindError(new Gson().fromJson("{\"msg\":\"服务器报错,绑定失败\"}", ErrorBean.class));
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e("wechat_bind",String.valueOf(e.getMessage()));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

        /**
         * Example: wechat("abc") yields {"t":…,"code":"abc"} before AESEncryption.main; null is
         * returned if a put or the encryption throws.
         */
        private String wechat(String code){
            JSONObject jsonObject = new JSONObject();
            String s = null;
            try {
                jsonObject.put("t",System.currentTimeMillis());
                jsonObject.put("code",code);
                s = AESEncryption.main(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return s;
        }
        /**
         * Puts t, mobile, openId, unionId and captcha; JSONObject.put removes a key whose value is
         * null, so a null unionId is simply absent from the payload.
         */
        private String wechat_bind(String mobile,String captcha,String openId,String unionId)
        {
            JSONObject jsonObject = new JSONObject();
            String s = null;
            try {
                jsonObject.put("t",System.currentTimeMillis());
                jsonObject.put("mobile",mobile);
                jsonObject.put("openId",openId);
                jsonObject.put("unionId",unionId);
                jsonObject.put("captcha",captcha);
                s = AESEncryption.main(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return s;
        }
    }
