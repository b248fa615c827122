/*
 * Drives network calls for a Playview: series details, the play URL of one episode at a given
 * resolution, and an ad request for that episode. Each public method encrypts a timestamped JSON
 * payload built by a private helper and posts it through a Service call on a new thread. The reply
 * is decrypted on the main thread, checked with AppUtils.code and passed to the view as a parsed
 * bean. loadData and loadDataCus send the identical details request and differ only in which view
 * callbacks receive it. Play-URL requests are numbered in playurlRequests so that a reply is
 * delivered only if no newer play-URL request was issued since.
 */
package uni.UNI8EFADFE.presenter.play;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Adbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.bean.PlayUrlErrorbean;
import uni.UNI8EFADFE.bean.PlayUrlbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Playview;

public class Playpresenter implements IPlaypresenter {

    private Playview playview;
    private Service service;
    /**
     * Counts the play-URL requests. The views play a reply on the page shown when it arrives, so
     * only the newest request's reply reaches them.
     */
    private int playurlRequests;

    /**
     * The Service is fetched once and shared by all four loads.
     */
    public Playpresenter(Playview playview) {
        this.playview = playview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    /*播放详情*/
    @Override
    public void loadData(int seriesId) {
        // record(seriesId) returns null if encryption throws; that null is what Requestbody.body
        // receives.
        RequestBody record = Requestbody.body(record(seriesId));
        service.play_details(record)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // Decryption and the success check run before any parsing, so a body
                            // that fails to decrypt ends in the catch below and no view callback
                            // runs.
                            String message = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("playlist",message);
                            boolean code = AppUtils.code(message);
                            if(code){
                                // On success the details arrive as a ListVideoBean for
                                // showDataDetails.
                                ListVideoBean playdetailsbean = gson.fromJson(message, ListVideoBean.class);
                                playview.showDataDetails(playdetailsbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(message, ErrorBean.class);
                                playview.showDataDetailsError(errorBean);
                            }
                        } catch (Exception e) {
                            // Failures in reading, decryption or parsing are logged here rather
                            // than thrown out of onNext.
                            Log.e("playlist", "onNext", e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are only logged; the view receives no callback for
                        // them.
                        Log.e("playlist",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*播放详情*/
    @Override
    public void loadDataCus(int seriesId) {
        // Sends the same payload to the same endpoint as loadData; only the callbacks,
        // showDataDetailsCus and showDataDetailsCusError, differ.
        RequestBody record = Requestbody.body(record(seriesId));
        service.play_details(record)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String message = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("playlist",message);
                            boolean code = AppUtils.code(message);
                            if(code){
                                ListVideoBean playdetailsbean = gson.fromJson(message, ListVideoBean.class);
                                playview.showDataDetailsCus(playdetailsbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(message, ErrorBean.class);
                                playview.showDataDetailsCusError(errorBean);
                            }
                        } catch (Exception e) {
                            // As in loadData, exceptions are logged and no view callback runs.
                            Log.e("playlist", "onNext", e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("playlist",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*播放*/
    @Override
    public void loadDataPlayurl(int seriesId, int episodeNum, int resolutionId, String seriesKey) {
        // The payload carries seriesId, episodeNum, resolutionId and seriesKey alongside the
        // timestamp.
        RequestBody record = Requestbody.body(playurl(seriesId,episodeNum,resolutionId,seriesKey));
        // The counter is bumped before subscribing and its new value captured, so this request's
        // number stays fixed when later calls bump it again. Example: calls for episodes 3 then 4
        // get numbers 1 and 2; if episode 3's reply arrives after the second call, 1 != 2 and it
        // is dropped, while episode 4's reply passes.
        final int request = ++playurlRequests;
        service.playurl(record)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String message = AESDecryption.main(responseBody.string());
                            // Logging comes before the number check, so dropped replies still
                            // appear in the log.
                            Log.e("playurl+",seriesId+"======="+episodeNum+"======"+message);
                            // The field is read when the reply is delivered on the main thread,
                            // not when this request was sent.
                            if (request != playurlRequests) {
                                // The user has moved on to the episode of a newer request.
                                return;
                            }
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(message);
                            if(code){
                                PlayUrlbean playdetailsbean = gson.fromJson(message, PlayUrlbean.class);
                                playview.showDataPlayurl(playdetailsbean);
                            }else {
                                // Failures here are parsed as PlayUrlErrorbean rather than the
                                // ErrorBean used by the other loads, and go to
                                // showDataPlayurlError.
                                PlayUrlErrorbean errorBean = gson.fromJson(message, PlayUrlErrorbean.class);
                                playview.showDataPlayurlError(errorBean);
                            }
                        } catch (Exception e) {
                            Log.e("playurl+", "onNext", e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only onNext checks the request number; a transport error from an
                        // outdated request is logged like any other, and no view callback runs
                        // either way.
                        Log.e("playurl+",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*播放广告*/
    @Override
    public void loadDataAd_add(int seriesId, int episodeNum, int resolutionId, String seriesKey) {
        // Builds the same five-field payload as loadDataPlayurl but posts it to ad_add; ad
        // requests are not numbered, so every ad reply reaches the view.
        RequestBody record = Requestbody.body(ad_add(seriesId,episodeNum,resolutionId,seriesKey));
        service.ad_add(record)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String message = AESDecryption.main(responseBody.string());
                            Gson gson = new Gson();
                            Log.e("play_ad",message);
                            boolean code = AppUtils.code(message);
                            if(code){
                                Adbean adbean = gson.fromJson(message, Adbean.class);
                                playview.showDataAd(adbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(message, ErrorBean.class);
                                // A failed ad check goes to the general showError callback.
                                playview.showError(errorBean);
                            }
                        } catch (Exception e) {
                            Log.e("play_ad", "onNext", e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("play_ad",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds {"t":<now millis>,"seriesId":<id>}, logs it and encrypts it; any exception prints a
     * trace and yields null.
     */
    private String record(int seriesId) {
        String ciphertext = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", seriesId);

            Log.e("kshfhjvfj", jsonObject.toString());
            ciphertext = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }

    /**
     * Adds episodeNum, resolutionId and seriesKey to the timestamp and seriesId. If seriesKey is
     * null, org.json's put removes the key instead of storing null, so the payload then lacks
     * seriesKey.
     */
    private String playurl(int seriesId,int episodeNum,int resolutionId,String seriesKey) {
        String ciphertext = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", seriesId);
            jsonObject.put("episodeNum", episodeNum);
            jsonObject.put("resolutionId",resolutionId);
            jsonObject.put("seriesKey",seriesKey);
            ciphertext = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }

    /**
     * Builds a payload with the same fields as playurl's; only the endpoint it is sent to differs.
     */
    private String ad_add(int seriesId,int episodeNum,int resolutionId,String seriesKey) {
        String ciphertext = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", seriesId);
            jsonObject.put("episodeNum", episodeNum);
            jsonObject.put("resolutionId",resolutionId);
            jsonObject.put("seriesKey",seriesKey);
            ciphertext = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }

}
