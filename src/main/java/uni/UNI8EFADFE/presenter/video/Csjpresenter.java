/*
 * Sends unlock and ad-report requests for a video series and hands each decoded reply to a
 * CsjView. Each public method builds a JSON text with a private helper, wraps it with
 * Requestbody.body and calls the Service. The call runs on a new thread and the reply is handled
 * on the Android main thread. The reply text is checked against AppUtils.LEGACY_SUCCESS to choose
 * between a success bean and an Errorbean, and each outcome goes to its own view method. Transport
 * and read failures are only logged, so the view hears nothing of them. The view and the service
 * are set in the constructor and shared by all requests.
 */
package uni.UNI8EFADFE.presenter.video;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Unlockbean;
import uni.UNI8EFADFE.bean.Uploadbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.CsjView;

//解锁系列及上报广告数据
public class Csjpresenter implements ICsjpresenter {

    /**
     * Receives every decoded unlock and upload reply on the main thread; it is set in the
     * constructor and never replaced.
     */
    private CsjView csjView;
    private Service service;

    public Csjpresenter(CsjView csjView) {
        this.csjView = csjView;
        // The service is taken from RetrofitUtils once, here, and is shared by all three requests
        // of this presenter.
        RetrofitUtils instance = RetrofitUtils.getRetrofitUtils();
        service = instance.getService();
    }

    //解锁
    @Override
    public void loadData(String seriesId,String videoId,String type) {
        // For seriesId "12", videoId "34" and type "1" the helper yields an object with seriesId
        // "12", videoId "34" and type "1", all as JSON strings.
        String body = unlock(seriesId,videoId,type);
        RequestBody body1=uni.UNI8EFADFE.model.Requestbody.body(body);

        // subscribeOn starts the call on a new thread, and observeOn moves onNext and onError to
        // the main thread, so the view may update UI directly from its callbacks.
        service.unlock(body1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not kept, so nothing in this class cancels a request once
                    // it has started; the same holds for the other two requests.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            // string() reads the whole body in one go, and an OkHttp body can be
                            // consumed only once, so s serves both the log and the Gson parse.
                            String s = responseBody.string();
                            Log.e("unlock",s);
                            Gson gson=new Gson();
                            // The branch is chosen by the reply's code: 10000 is parsed as an
                            // Unlockbean.
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)) {
                                Unlockbean unlockbean = gson.fromJson(s, Unlockbean.class);
                                csjView.showDataUnlock(unlockbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                csjView.showDataUnlockError(errorbean);
                            }
                        } catch (IOException e) {
                            // A read failure goes to onError below, not to csjView.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text null before it is
                        // logged.
                        Log.e("unlock",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDatakp(String type) {
        // Goes to the same service.unlock endpoint as loadData with only a type in the body, and
        // answers through the same showDataUnlock pair, so the view cannot tell which of the two
        // requests replied.
        String body = kp(type);
        RequestBody body1=uni.UNI8EFADFE.model.Requestbody.body(body);

        service.unlock(body1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            String s = responseBody.string();
                            Log.e("unlock==",s);
                            Gson gson=new Gson();
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)) {
                                Unlockbean unlockbean = gson.fromJson(s, Unlockbean.class);
                                csjView.showDataUnlock(unlockbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                csjView.showDataUnlockError(errorbean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("unlock",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //上报广告数据
    @Override
    public void loadDataupload(String adId,String seriesId,String videoId,int reportType) {
        // reportType is stored as a JSON number, while the three ids stay strings.
        String body = upload(adId,seriesId,videoId,reportType);
        RequestBody body1=uni.UNI8EFADFE.model.Requestbody.body(body);

        // Reports use service.upload and answer through showDataUpload or showDataUploadError,
        // separate from the unlock pair.
        service.upload(body1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {

                            String s = responseBody.string();
                            Log.e("upload",s);
                            Gson gson=new Gson();
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)) {
                                Uploadbean uploadbean = gson.fromJson(s, Uploadbean.class);
                                csjView.showDataUpload(uploadbean);
                            }else {
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                csjView.showDataUploadError(errorbean);
                            }
                        } catch (IOException e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("upload",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A null argument makes put remove that key, so the body then lacks the key instead of
     * carrying a JSON null.
     */
    private String unlock(String seriesId,String videoId,String type) {
        JSONObject obj = new JSONObject();
        // With literal keys and String values put has nothing to reject; the catch is there only
        // for the checked JSONException.
        try {
            obj.put("seriesId",seriesId);
            obj.put("videoId",videoId);
            obj.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj.toString();
    }

    /**
     * For type "2" the body is an object holding only type "2"; it is logged before being
     * returned.
     */
    private String kp(String type) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = obj.toString();
        Log.e("pppppppppppp", s);
        return  s;
    }

    /**
     * For adId "a9", seriesId "12", videoId "34" and reportType 1 the body carries the three ids
     * as strings and reportType 1 as a number.
     */
    private String upload(String adId,String seriesId,String videoId,int reportType) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("seriesId",seriesId);
            obj.put("videoId",videoId);
            obj.put("adId",adId);
            obj.put("reportType",reportType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String s = obj.toString();
        Log.e("pppppppppppp", s);
        return  s;
    }
}
