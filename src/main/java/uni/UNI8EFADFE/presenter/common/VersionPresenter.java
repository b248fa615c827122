/*
 * Runs three requests for version, news series id and level against separate Service endpoints,
 * and reports the results to one Versionview. Every body comes from version(), so all three send
 * the same timestamp-only encrypted payload and differ only in endpoint. Each call runs on a new
 * thread and is observed on the main thread. The version and news observers use AppUtils.code to
 * split each reply into a success bean or an ErrorBean. They map read, decrypt or parse failures
 * to their error callback with a new ErrorBean, while their onError handlers only log. The level
 * observer only decrypts and logs the reply.
 */
package uni.UNI8EFADFE.presenter.common;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.NewsSeriesIdbean;
import uni.UNI8EFADFE.bean.Versionbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Versionview;

public class VersionPresenter implements IVersionPresenter{
    //定义v层接口
    private Versionview versionview;
    //定义接口
    private Service service;

    /**
     * The view and Service are set once and shared by the three requests; each request has its own
     * subscription on its own thread.
     */
    public VersionPresenter(Versionview versionview) {
        this.versionview=versionview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadDataVersion() {
        // version() is evaluated on every call, so each request carries its own timestamp.
        RequestBody body=Requestbody.body(version());
        service.vs(body)
                //开启子线程
                .subscribeOn(Schedulers.newThread())
                //设置主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json= AESDecryption.main(responseBody.string());
                            Gson gson=new Gson();
                            Log.e("version", json);
                            // When true, a Versionbean goes to showDataVersion; otherwise an
                            // ErrorBean goes to showDataVersionError.
                            boolean code = AppUtils.code(json);
                            if (code) {
                                Versionbean versionbean = gson.fromJson(json, Versionbean.class);
                                versionview.showDataVersion(versionbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                versionview.showDataVersionError(errorBean);
                            }
                        } catch (Exception e) {
                            // Failures reading, decrypting or parsing are logged and reported
                            // through showDataVersionError.
                            Log.e("version", "response handling failed", e);
                            // new ErrorBean() uses the no-argument constructor, so the view
                            // receives the defaults that ErrorBean sets.
                            versionview.showDataVersionError(new ErrorBean());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is only logged here; no Versionview callback runs for
                        // it.
                        Log.e("version", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }


    /*获取新闻系列id*/
    @Override
    public void loadDataNewSeriesId() {
        // This is the same timestamp-only body as loadDataVersion; only the Service method tells
        // the news request apart.
        RequestBody body=Requestbody.body(version());
        service.news(body)
                //开启子线程
                .subscribeOn(Schedulers.newThread())
                //设置主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json= AESDecryption.main(responseBody.string());
                            Gson gson=new Gson();
                            Log.e("news", json);
                            boolean code = AppUtils.code(json);
                            if (code) {
                                NewsSeriesIdbean newsSeriesIdbean = gson.fromJson(json, NewsSeriesIdbean.class);
                                // The same Versionview receives both version and news results, so
                                // an implementer must handle both pairs of success and error
                                // callbacks.
                                versionview.showDataNews(newsSeriesIdbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                versionview.showDataNewsError(errorBean);
                            }
                        } catch (Exception e) {
                            // Exceptions here are logged and reported through showDataNewsError.
                            Log.e("news", "response handling failed", e);
                            // As in loadDataVersion, the view gets a new ErrorBean, which carries
                            // no server message, for a reply that could not be handled.
                            versionview.showDataNewsError(new ErrorBean());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("news", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /*获取级别内容*/
    @Override
    public void loadDataLevel() {
        RequestBody body=Requestbody.body(version());
        service.level(body)
                //开启子线程
                .subscribeOn(Schedulers.newThread())
                //设置主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json= AESDecryption.main(responseBody.string());
                            new Gson();
                            // The decrypted reply is written to the log under the level tag.
                            Log.e("level", json);
                        } catch (Exception e) {
                            Log.e("level", "response handling failed", e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("level", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /*封装数据*/
    private String version(){
        // This builds an object with t set to the current epoch milliseconds and encrypts it. If
        // put or encryption throws, it prints the stack trace and returns null.
        JSONObject jsonObject=new JSONObject();
        String str=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            str= AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
