/*
 * Sends the app's startup request and reports the outcome to a Startview. start1 collects the
 * device brand, model, version name, a timestamp and the OAID stored in SPUtils into JSON. That
 * JSON goes through AESEncryption.main and Requestbody.start before service.init, using the
 * Service from StartNetUtils. The reply is checked for emptiness, decrypted, and split by
 * AppUtils.code into a StartBean or an ErrorBean. Each failure branch in the observer calls the
 * view, and three distinct callbacks separate an empty or unreadable reply, a server-reported
 * error, and a transport failure.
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

import uni.UNI8EFADFE.base.AppStatus;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.StartBean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.model.StartNetUtils;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Startview;

    public class Startpresenter implements IStartpresenter {
        private Startview startview;
        private Service service;

        public Startpresenter(Startview startview) {
            this.startview = startview;
            // The Service comes from StartNetUtils, not from RetrofitUtils as in the login
            // presenters.
            this.service = StartNetUtils.getRetrofitUtils().getService();
        }

        @Override
        public void loadData() {
            // Requestbody.start, not body, wraps this payload; start1 returns null if building or
            // encrypting it throws.
            RequestBody requestBody = Requestbody.start(start1());
            Observable<ResponseBody> wangyi = service.init(requestBody);
            wangyi.subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<ResponseBody>() {
                                   @Override
                                   public void onSubscribe(@NonNull Disposable d) {

                                   }
                                   @Override
                                   public void onNext(@NonNull ResponseBody responseBody) {

                                       try {
                                           // The raw body is read once into string so that its
                                           // length can be checked before decryption.
                                           String string = responseBody.string();
                                           Log.e("start==",string+"=======");
                                           // An empty reply (length 0) skips decryption and calls
                                           // the no-argument showDataStartError, the same callback
                                           // the catch below uses.
                                           if (string.length()<=0){
                                               startview.showDataStartError();
                                           }else {
                                               String s = AESDecryption.main(string);
                                               Log.e("start==",s);
                                               // A true result parses a StartBean for
                                               // showDataStart; a false result parses an ErrorBean
                                               // for the one-argument showDataStartError.
                                               boolean code = AppUtils.code(s);
                                               Gson gson = new Gson();
                                               if (code){
                                                   StartBean startBean = gson.fromJson(s, StartBean.class);
                                                    startview.showDataStart(startBean);
                                               }else {
                                                   ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                                   startview.showDataStartError(errorBean);
                                               }
                                           }

                                       }catch (Exception e){
                                           // Read, decrypt and JSON failures fall back to the
                                           // no-argument error callback, so the view cannot tell
                                           // them from an empty reply.
                                           e.printStackTrace();
                                           startview.showDataStartError();
                                       }
                                   }

                                   @Override
                                   public void onError(@NonNull Throwable e) {
                                       Log.e("start===", String.valueOf(e.getMessage()));
                                       startview.showDataStartwuwang();
                                   }

                                   @Override
                                   public void onComplete() {

                                   }
                               }
                    );
        }
        /**
         * Returns the output of AESEncryption.main for the device JSON, or null if any put or the
         * encryption throws; the values are read at call time.
         */
        private String start1(){
            JSONObject jsonObject = new JSONObject();
            String s = null;
            try {
                jsonObject.put("brand", SysUtils.phoneName());
                jsonObject.put("model", SysUtils.phoneModel());
                jsonObject.put("sysVersion", SysUtils.getVersionname(AppStatus.application));
                jsonObject.put("t", System.currentTimeMillis());
                // deviceSn takes the OAID held by SPUtils, and JSONObject.put drops the key if
                // that value is null.
                jsonObject.put("deviceSn", SPUtils.getInstance().getOaid());
                s = AESEncryption.main(jsonObject.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return s;
        }
    }
