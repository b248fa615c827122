/*
 * Serves four home-screen requests for a Classview: top videos (loadDatavideo), classification
 * titles (loadData), the paged browse list (loadDataLook) and paged hot suggestions
 * (loadDataHome). Each method passes a whole URL to a Service method, reads the body on a new
 * thread, then on the main thread picks a success bean or an Errorbean with AppUtils.code and
 * LEGACY_SUCCESS. Each method has its own pair of view callbacks. Each onError gives the message
 * to SysUtils.Error with the caller's context, logs it and hands the view a new Errorbean.
 * loadDataLook also checks the data field, so a success reply without data produces no callback.
 */
package uni.UNI8EFADFE.presenter.home;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Classbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.HomeAllbean;
import uni.UNI8EFADFE.bean.HomeVideobean;
import uni.UNI8EFADFE.bean.LookDetailsbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Classview;

public class Classpresenter implements IClasspresenter {
    private Classview classview;
    /**
     * Set once in the constructor and shared by all four loaders.
     */
    private Service service;

    public Classpresenter(Classview classview) {
        this.classview = classview;
        //获取Service
        service = RetrofitUtils.getRetrofitUtils().getService();
    }
    //首页顶部视频
    @Override
    public void loadDatavideo(Context context) {
        // The URL is fixed, and the context is used only when reporting a failure in onError.
        Observable<ResponseBody> data = service.home_top_video("https://api.videohub.example/api/v1/app/series/banner-series");
        data.subscribeOn(Schedulers.newThread())//子线程
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() consumes the stream, so the body is read here once and
                            // reused.
                            String json = responseBody.string();
                            Log.e("video",json);
                            Gson gson = new Gson();
                            // Success means the reply's code is 10000. Otherwise the body is
                            // parsed as an Errorbean.
                            if(AppUtils.code(json, AppUtils.LEGACY_SUCCESS)){
                                HomeVideobean homeVideobean = gson.fromJson(json, HomeVideobean.class);
                                // A success reply becomes a HomeVideobean for showHomeVideo; other
                                // codes reach showHomeError.
                                classview.showHomeVideo(homeVideobean);
                            }else
                            {
                                Errorbean errorbean = gson.fromJson(json, Errorbean.class);
                                classview.showHomeError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Calls this observer's onError directly, on the main thread, so a
                            // read failure reaches showHomeError like a network failure.
                            onError(e);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("video",String.valueOf(e.getMessage()));
                        // Network errors are logged, shown through SysUtils and sent to the view.
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                        classview.showHomeError(new Errorbean());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 首页标题
     */
    @Override
    public void loadData(Context context) {
        // Requests the classification list; the reply feeds showHomeData or homeError.
        Observable<ResponseBody> data = service.home_class("https://api.videohub.example/api/v1/app/classifications");
        data.subscribeOn(Schedulers.newThread())//子线程
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            Log.e("home",json);
                            Gson gson = new Gson();
                            if(AppUtils.code(json, AppUtils.LEGACY_SUCCESS)){
                                // The error path of this method uses homeError, not the
                                // showHomeError used by loadDatavideo.
                                Classbean classbean = gson.fromJson(json, Classbean.class);
                                classview.showHomeData(classbean);
                            }else
                            {

                                Errorbean errorbean = gson.fromJson(json, Errorbean.class);
                                classview.homeError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure takes the same route as a network failure, through
                            // this observer's onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                     SysUtils.Error(context,String.valueOf(e.getMessage()));
                        Log.e("home",String.valueOf(e.getMessage()));
                        // The view gets a constructed Errorbean with nothing parsed into it.
                        classview.homeError(new Errorbean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 任你看
     */
    @Override
    public void loadDataLook(int page, int spissue, String type,boolean check, Context context) {
        // Example: page 1, spissue 20, type "3" and check true give
        // series?pageNum=1&pageSize=20&classificationId=3&randomOrNot=true; the boolean is written
        // as true or false.
        Observable<ResponseBody> data = service.look_video_list("https://api.videohub.example/api/v1/app/series?pageNum=" + page + "&pageSize=" + spissue + "&classificationId=" + type+ "&randomOrNot=" + check);
        data.subscribeOn(Schedulers.newThread())//子线程
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // Read once; json is then parsed by JSONObject for the data check and
                            // by Gson for the bean.
                            String json = responseBody.string();
                            Log.e("lookdetails",json);
                            Gson gson = new Gson();
                            String da;
                            try {
                                // getString throws JSONException when the key is missing. For a
                                // JSON null it returns the text "null", and for an object or array
                                // it returns their JSON text, which is why the test compares with
                                // "null".
                                da = new JSONObject(json).getString("data");
                                // The data check runs before the success check. When data is null
                                // or empty, neither view callback runs unless the body is an error.
                                if ((!da.equals("null") && !da.isEmpty()) || !AppUtils.code(json, AppUtils.LEGACY_SUCCESS)) {
                                    // Worked cases: a success code with data null fails the outer
                                    // test, so nothing runs. A non-success code with data null
                                    // passes the outer test, fails this one and reaches
                                    // showLookDetailsError. A success code with a non-empty data
                                    // value is parsed as LookDetailsbean.
                                    if (AppUtils.code(json, AppUtils.LEGACY_SUCCESS)) {
                                        LookDetailsbean lookDetailsbean = gson.fromJson(json, LookDetailsbean.class);
                                        classview.showLookDetails(lookDetailsbean);
                                    } else {
                                        // A non-success reply is parsed as an Errorbean and given
                                        // to showLookDetailsError.
                                        Errorbean errorbean = gson.fromJson(json, Errorbean.class);
                                        classview.showLookDetailsError(errorbean);
                                    }
                                }
                            } catch (JSONException e) {
                                // A body that is not a JSON object, or that has no data key, goes
                                // to onError.
                                onError(e);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure goes through this observer's onError on the main
                            // thread, like the JSON failure above.
                            onError(e);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                        Log.e("lookdetails",String.valueOf(e.getMessage()));
                        // Both network and parse failures end here, so showLookDetailsError can
                        // receive an Errorbean with nothing parsed into it.
                        classview.showLookDetailsError(new Errorbean());
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 首页
     */
    @Override
    public void loadDataHome(int page, int size, Context context) {
        // Example: page 1 and size 10 give home-hot-suggests?pageNum=1&pageSize=10.
        Observable<ResponseBody> data = service.home_all("https://api.videohub.example/api/v1/app/hot-suggests/home-hot-suggests?pageNum=" + page + "&pageSize=" + size);
        data.subscribeOn(Schedulers.newThread())//子线程
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String json = responseBody.string();
                            Log.e("homeall",json);
                            Gson gson = new Gson();
                            // Success means the reply's code is 10000. Other bodies go to
                            // showHomeErrorData.
                            if(AppUtils.code(json, AppUtils.LEGACY_SUCCESS)){
                                // A success reply becomes a HomeAllbean for showHomeAllData.
                                HomeAllbean homeAllbean = gson.fromJson(json, HomeAllbean.class);
                                classview.showHomeAllData(homeAllbean);
                            }else
                            {
                                Errorbean errorbean = gson.fromJson(json, Errorbean.class);
                                classview.showHomeErrorData(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A read failure is sent through this observer's onError and so
                            // reaches showHomeErrorData.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("homeall",String.valueOf(e.getMessage()));
                        // Network errors are logged, shown through SysUtils and sent to the view.
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                        // The view gets a constructed Errorbean, as in the other three loaders.
                        classview.showHomeErrorData(new Errorbean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
