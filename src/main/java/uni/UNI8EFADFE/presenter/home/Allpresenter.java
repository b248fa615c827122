/*
 * Loads one page of series for a hot-suggest entry and passes it to an Allview. The id goes into
 * the URL path, and page and spissue become pageNum and pageSize in the query. The reply is read
 * on a new thread and handled on the main thread. AppUtils.code then routes it to showDetailsData
 * or showDetailsError, and network failures also end in showDetailsError.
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


import uni.UNI8EFADFE.bean.Allbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Allview;

public class Allpresenter implements IAllpresenter {

    private Allview allview;
    /**
     * Set in the constructor from RetrofitUtils.getRetrofitUtils() and used for every page
     * request.
     */
    private Service service;
    public  Allpresenter(Allview allview){
        this.allview=allview;
        //获取Service
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(int page, int spissue, String id, Context context) {
        // Example: id "7", page 2 and spissue 10 give a path ending in
        // hot-suggests/7/series?pageNum=2&pageSize=10.
        Observable<ResponseBody> data = service.home_all_details("https://api.videohub.example/api/v1/app/hot-suggests/" + id + "/series?pageNum=" + page + "&pageSize=" + spissue);
        // The request runs on a new thread, and the observer callbacks run on the main thread.
        data.subscribeOn(Schedulers.newThread())//子线程
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // The body can be read only once, so json is kept for both the code
                            // check and the parse.
                            String json = responseBody.string();
                            Log.e("alldetails",json);
                            Gson gson = new Gson();
                            // Success means the reply's code is 10000. Any other body is parsed
                            // as an Errorbean.
                            if(AppUtils.code(json, AppUtils.LEGACY_SUCCESS)){
                                Allbean allbean = gson.fromJson(json, Allbean.class);
                                allview.showDetailsData(allbean);

                            }else
                            {

                                Errorbean errorbean = gson.fromJson(json, Errorbean.class);
                                allview.showDetailsError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A direct call to this observer's onError, still on the main thread,
                            // so the view is told about the read failure.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Network errors are shown through SysUtils using the caller's context,
                        // and the view gets an empty Errorbean.
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                        // Uses an Errorbean from its no-argument constructor, so the view gets an
                        // error with nothing parsed into it.
                        allview.showDetailsError(new Errorbean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
