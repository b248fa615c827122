/*
 * Fetches a user's series records (collected, liked and watched pages, the last-watched video and
 * overall counts) and hands the parsed results to a Collectview. Each load method builds a request
 * address, runs the call on a fresh background thread through RxJava, and switches back to the
 * Android main thread before touching the view. Every reply body is read once as text, logged,
 * checked with AppUtils.code, and then parsed with Gson into either a success bean or an
 * Errorbean. Likes share the collect callbacks and the last-watched call shares the history
 * callbacks; every other method reports through its own pair.
 */
package uni.UNI8EFADFE.presenter.record;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.AllCountsbean;
import uni.UNI8EFADFE.bean.CollectRecordbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Collectview;

/**
 * The five load methods share no state beyond the two fields, so they can be called in any order,
 * and overlapping calls each deliver to their own callbacks when their replies arrive.
 */
public class Collectpresenter implements ICollectpresenter {
    /**
     * Obtained once through RetrofitUtils.getRetrofitUtils() in the constructor; every load method
     * issues its request through this same instance.
     */
    private Service service;
    /**
     * Receives every result and is only called on the main thread, because each chain observes on
     * AndroidSchedulers.mainThread() before its Observer runs.
     */
    private Collectview collectview;
    /**
     * The view must be non-null before any load method runs, since the Observer callbacks call it
     * without a check.
     */
    public Collectpresenter(Collectview collectview){
        this.collectview=collectview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }
    /**
     * Requests one page of collected series. pageNum and pageSize are appended to the query as
     * given, so pageNum=2 and pageSize=10 produce ?pageNum=2&pageSize=10. The Context is used only
     * for error display in onError.
     */
    @Override
    public void loadDataCollect(int pageNum,int pageSize, Context context) {
        // subscribeOn starts the network call on a new thread, and observeOn moves every Observer
        // callback to the main thread so the view can update widgets directly.
        service.collect_record("https://api.shortvideo.example/api/v1/app/series/user-collect-series?pageNum="+pageNum+"&pageSize="+pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not kept, so nothing in this class can cancel the request
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // OkHttp's string() consumes the body and can run only once, so the
                            // text is kept in strinfo and reused for the code check and for
                            // whichever Gson parse follows. Both run on the main thread because
                            // they come after observeOn.
                            String strinfo=body.string();
                            Log.e("collect",strinfo);
                            Gson gson=new Gson();
                            // Success is decided by the reply's code being 10000. Matching bodies
                            // are parsed as CollectRecordbean and all others as Errorbean.
                            if (AppUtils.code(strinfo, AppUtils.LEGACY_SUCCESS)){
                                // Gson fills only the fields present in the JSON; any field
                                // missing from the reply stays at its Java default.
                                CollectRecordbean collectRecordbean=gson.fromJson(strinfo,CollectRecordbean.class);
                                collectview.showDataCollect(collectRecordbean);
                            }else {
                                // Any reply that fails the check goes here, including well-formed
                                // JSON carrying a different code.
                                Errorbean errorbean=gson.fromJson(strinfo,Errorbean.class);
                                collectview.showDataCollectErrer(errorbean);
                            }

                        } catch (IOException e) {
                            // A failed body read is printed and then reported to the view.
                            e.printStackTrace();
                            // The fixed JSON holds only a message key, so the Errorbean passed on
                            // carries that message and nothing else, travelling through the same
                            // callback as a server-side error.
                            collectview.showDataCollectErrer(new Gson().fromJson("{\"message\":\"服务器似乎出问题了\"}", Errorbean.class));

                        }
                    }

                    // Failures signalled by the observable itself, such as a network error, bypass
                    // the view and go to SysUtils.Error with the captured Context. String.valueOf
                    // turns a null message into the text "null" rather than throwing.
                    @Override
                    public void onError(Throwable e) {
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as loadDataCollect against the liked-series listing. The reply is parsed into the
     * same CollectRecordbean and reaches showDataCollect or showDataCollectErrer, so the view
     * receives a liked page through the same callbacks as a collected page.
     */
    @Override
    public void loadDataZan(int pageNum,int pageSize, Context context) {
        service.zan_record("https://api.shortvideo.example/api/v1/app/series/user-like-series?pageNum="+pageNum+"&pageSize="+pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String strinfo=body.string();
                            // The zan_record tag separates these replies in the log from the
                            // collect listing, which uses the same parsing.
                            Log.e("zan_record",strinfo);
                            Gson gson=new Gson();
                            if (AppUtils.code(strinfo, AppUtils.LEGACY_SUCCESS)){
                                CollectRecordbean collectRecordbean=gson.fromJson(strinfo,CollectRecordbean.class);
                                collectview.showDataCollect(collectRecordbean);
                            }else {
                                Errorbean errorbean=gson.fromJson(strinfo,Errorbean.class);
                                collectview.showDataCollectErrer(errorbean);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            collectview.showDataCollectErrer(new Gson().fromJson("{\"message\":\"服务器似乎出问题了\"}", Errorbean.class));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Watch-history page. It is parsed like the other listings but reported through showDataHis
     * and showDataHisError rather than the collect callbacks.
     */
    @Override
    public void loadDataHistory(int pageNum,int pageSize, Context context) {
        service.history_record("https://api.shortvideo.example/api/v1/app/series/user-watch-series?pageNum="+pageNum+"&pageSize="+pageSize)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String strinfo=body.string();
                            Log.e("his_record",strinfo);
                            Gson gson=new Gson();
                            if (AppUtils.code(strinfo, AppUtils.LEGACY_SUCCESS)){
                                CollectRecordbean collectRecordbean=gson.fromJson(strinfo,CollectRecordbean.class);
                                collectview.showDataHis(collectRecordbean);
                            }else {
                                Errorbean errorbean=gson.fromJson(strinfo,Errorbean.class);
                                collectview.showDataHisError(errorbean);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            collectview.showDataHisError(new Gson().fromJson("{\"message\":\"服务器似乎出问题了\"}", Errorbean.class));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no paging arguments. Its reply is still parsed as a CollectRecordbean and sent to
     * showDataHis or showDataHisError, so those callbacks receive both history pages and the
     * last-watched result.
     */
    @Override
    public void loadLastrecord(Context context) {
        service.last_record("https://api.shortvideo.example/api/v1/app/videos/user-last-watch-video")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String strinfo=body.string();
                            Log.e("last",strinfo);
                            Gson gson=new Gson();
                            if (AppUtils.code(strinfo, AppUtils.LEGACY_SUCCESS)){
                                CollectRecordbean collectRecordbean=gson.fromJson(strinfo,CollectRecordbean.class);
                                collectview.showDataHis(collectRecordbean);
                            }else {
                                Errorbean errorbean=gson.fromJson(strinfo,Errorbean.class);
                                collectview.showDataHisError(errorbean);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            collectview.showDataHisError(new Gson().fromJson("{\"message\":\"服务器似乎出问题了\"}", Errorbean.class));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * The only method here that parses into AllCountsbean. It reports through showAllCounts and
     * showAllErrror, and its read-failure path builds the same fixed-message Errorbean as the
     * other methods.
     */
    @Override
    public void loadDataAll(Context context) {
        service.all_counts("https://api.shortvideo.example/api/v1/app/series/user-series-statistic")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String strinfo=body.string();
                            Log.e("all",strinfo);
                            Gson gson=new Gson();
                            if (AppUtils.code(strinfo, AppUtils.LEGACY_SUCCESS)){
                                AllCountsbean allCountsbean=gson.fromJson(strinfo,AllCountsbean.class);
                                collectview.showAllCounts(allCountsbean);
                            }else {
                                Errorbean errorbean=gson.fromJson(strinfo,Errorbean.class);
                                collectview.showAllErrror(errorbean);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                            collectview.showAllErrror(new Gson().fromJson("{\"message\":\"服务器似乎出问题了\"}", Errorbean.class));

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
