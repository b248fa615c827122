/*
 * Loads two result sets for a Hotview, parsed as Bannerbean and Phbean. Both loads wrap a
 * caller-supplied channel list with a timestamp, encrypt it and post it to the Service's
 * home_channel endpoint on a new thread. The reply is then decrypted on the main thread and parsed
 * with Gson into either the success bean or an ErrorBean. Decrypt and parse failures are passed to
 * the observer's own onError, which only logs, so in that case the view gets no callback.
 */
package uni.UNI8EFADFE.presenter.hot;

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

import org.json.JSONArray;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Bannerbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Phbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Hotview;

public class Hotpresenter implements IHotpresenter {
    /**
     * Receives results only from main-thread callbacks.
     */
    private Hotview hotview;
    private Service service;

    public Hotpresenter(Hotview hotview) {
        this.hotview = hotview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    /**
     * The caller-built array goes into channelList as it is; this presenter adds only the
     * timestamp.
     */
    @Override
    public void loadData(JSONArray array) {
        RequestBody body = Requestbody.body(details(array));
        Observable<ResponseBody> observable = service.home_channel(body);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            String main = AESDecryption.main(string);
                            Log.e("hot===",main);
                            Gson gson = new Gson();
                            // AppUtils.code decides between a Bannerbean for showData and an
                            // ErrorBean for showDataError.
                            if (AppUtils.code(main)){
                                Bannerbean bannerbean = gson.fromJson(main, Bannerbean.class);
                                hotview.showData(bannerbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                hotview.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            // Calling onError directly reuses its logging. The view is not told
                            // about this failure.
                            onError(e);
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport failures are logged the same way and also reach no view
                        // callback.
                        Log.e("hot===",String.valueOf(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataPh(JSONArray jsonArray) {
        RequestBody body = Requestbody.body(ph(jsonArray));
        Observable<ResponseBody> observable = service.home_channel(body);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            String main = AESDecryption.main(string);
                            Log.e("hot===",main);
                            Gson gson = new Gson();
                            if (AppUtils.code(main)){
                                Phbean phbean = gson.fromJson(main, Phbean.class);
                                hotview.showDataPh(phbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                hotview.showDataPhError(errorBean);
                            }
                        } catch (Exception e) {
                            // As in loadData, a read, decrypt or parse failure is only logged.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("hot===",String.valueOf(e));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Encrypts an object holding "t" (current millis) and "channelList" (array). Returns null if
     * that throws.
     */
    private String details(JSONArray array){
        JSONObject object = new JSONObject();
        String main = null;
        try {
            object.put("t",System.currentTimeMillis());
            object.put("channelList",array);
            main = AESEncryption.main(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return main;
    }
    /**
     * Produces the same payload as details and also logs the unencrypted JSON.
     */
    private String ph(JSONArray array){
        JSONObject object = new JSONObject();
        String main = null;
        try {
            object.put("t",System.currentTimeMillis());
            object.put("channelList",array);
            main = AESEncryption.main(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("jshfdrghf",object.toString());
        return main;
    }
}
