/*
 * Sets or clears a like for an episode of a series on the server and reports the result to
 * Likeview. loadDataTrue posts to addlike and loadDataFalse posts to unlike, each with the same
 * encrypted payload of time, seriesId and episode. The network work runs on a new thread. On the
 * main thread, the reply is decrypted, checked with AppUtils.code, and parsed into Likebean,
 * UnLikebean or ErrorBean.
 */
package uni.UNI8EFADFE.presenter.common;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Likebean;
import uni.UNI8EFADFE.bean.UnLikebean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Likeview;

public class Likepresenter implements ILikepresenter{
    /**
     * Gets one success or one error callback per request, always on the main thread.
     */
    private Likeview likeview;
    private Service service;


    public Likepresenter(Likeview likeview) {
        this.likeview = likeview;
        RetrofitUtils instance = RetrofitUtils.getRetrofitUtils();
        service = instance.getService();
    }

    /**
     * Sends id as seriesId. Success reaches showDataLikeTrue; server-declared failures, unreadable
     * replies and transport errors all reach showDataLikeTrueError.
     */
    @Override
    public void loadDataTrue(int id, int episode) {
        RequestBody body = Requestbody.body(add(id, episode));
        service.addlike(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            string = AESDecryption.main(string);
                            Log.e("addlike",string);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(string);
                            if (code) {
                                Likebean bean = gson.fromJson(string, Likebean.class);
                                likeview.showDataLikeTrue(bean);
                            }else{
                                ErrorBean bean = gson.fromJson(string, ErrorBean.class);
                                likeview.showDataLikeTrueError(bean);
                            }
                        } catch (Exception e) {
                            // Exceptions from reading, decrypting or parsing reuse the transport
                            // error path, so the view gets the fixed message rather than the
                            // reply's own.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // String.valueOf(e) logs only the exception's class and message, without a
                        // stack trace.
                        Log.e("addlike", String.valueOf(e));
                        // The ErrorBean is parsed from fixed JSON, so its msg carries a Chinese
                        // server-problem notice that the view can display as is.
                        likeview.showDataLikeTrueError(new Gson().fromJson("{\"msg\":\"服务器似乎出问题了\"}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Clears the like through unlike with the same payload shape. Outcomes go to showDataLikeFalse
     * or showDataLikeFalseError, and local failures go to the error callback too.
     */
    @Override
    public void loadDataFalse(int id, int episode) {
        RequestBody body = Requestbody.body(del(id, episode));
        service.unlike(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            string = AESDecryption.main(string);
                            Log.e("dellike",string);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(string);
                            if (code) {
                                UnLikebean bean = gson.fromJson(string, UnLikebean.class);
                                likeview.showDataLikeFalse(bean);
                            }else{
                                ErrorBean bean = gson.fromJson(string, ErrorBean.class);
                                likeview.showDataLikeFalseError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("dellike", String.valueOf(e));
                        // Uses the same fixed message as the like path, so failures in both
                        // directions show one wording.
                        likeview.showDataLikeFalseError(new Gson().fromJson("{\"msg\":\"服务器似乎出问题了\"}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Encrypts t as the current milliseconds, together with seriesId and episode. For example,
     * add(7, 1) encrypts t, seriesId 7 and episode 1. If anything throws, the trace is printed and
     * null is returned.
     */
    private String add(int id,int episode){
        JSONObject jsonObject=new JSONObject();
        String enBeforeText=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("seriesId",id);
            jsonObject.put("episode",episode);
            enBeforeText= AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enBeforeText;
    }

    /**
     * Builds the same fields as add; the unlike endpoint, not the payload, marks the request as a
     * removal. Returns null on any exception.
     */
    private String del(int id,int episode){
        JSONObject jsonObject=new JSONObject();
        String enBeforeText=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("seriesId",id);
            jsonObject.put("episode",episode);
            enBeforeText= AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enBeforeText;
    }
}
