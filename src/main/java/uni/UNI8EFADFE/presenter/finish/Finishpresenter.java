/*
 * Fetches two lists of series for a Finishview: suggested finished series through loadData and
 * recommendations through loadRecommed. Each call passes a whole URL to a Service method, reads
 * the body on a new thread, and switches to the main thread. It then chooses a success bean or an
 * Errorbean with AppUtils.code and LEGACY_SUCCESS. Both methods share the one Service set in the
 * constructor and keep no other state, so they can be called in any order, and each call issues a
 * new request.
 */
package uni.UNI8EFADFE.presenter.finish;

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

import uni.UNI8EFADFE.bean.DetailsRecommedbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Finishbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Finishview;

public class Finishpresenter implements IFinishpresenter {
    private Finishview finishview;
    private Service service;

    public Finishpresenter(Finishview finishview) {
        this.finishview = finishview;
        // Obtained once from RetrofitUtils.getRetrofitUtils() and used by both loaders.
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData() {
        // The complete URL is the argument here, so changing the endpoint means editing this
        // string rather than the Service method.
        Observable<ResponseBody> data = service.finish("https://api.videohub.example/api/v1/app/series/finish-suggest-series");
        // A new thread runs the request, and the observer callbacks run on the main thread, where
        // the view may touch UI.
        data.subscribeOn(Schedulers.newThread())//子线程
                .observeOn(AndroidSchedulers.mainThread())//主线程
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            // string() consumes the body, so it is read once here and the same
                            // json is used for the check and the parse.
                            String json = responseBody.string();
                            Log.e("sjfhdgbhfdjf",json);
                            Gson gson = new Gson();
                            // Success means the reply's code is 10000. Otherwise the body is parsed
                            // as an Errorbean.
                            if(AppUtils.code(json, AppUtils.LEGACY_SUCCESS)){
                                // A success reply parses to Finishbean for showFinishData; any
                                // other code goes to showFinishDataError.
                                Finishbean finishbean = gson.fromJson(json, Finishbean.class);
                                finishview.showFinishData(finishbean);
                            }else
                            {

                                Errorbean errorbean = gson.fromJson(json, Errorbean.class);
                                finishview.showFinishDataError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadRecommed() {
        // Same flow as loadData against the recommendation URL, with its own pair of view
        // callbacks.
        Observable<ResponseBody> data = service.recommed("https://api.videohub.example/api/v1/app/series/Recommend");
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
                            Log.e("推荐===",json);
                            Gson gson = new Gson();
                            if(AppUtils.code(json, AppUtils.LEGACY_SUCCESS)){
                                // The success bean is a DetailsRecommedbean, given to
                                // showRecommend.
                                DetailsRecommedbean finishbean = gson.fromJson(json, DetailsRecommedbean.class);
                                finishview.showRecommend(finishbean);
                            }else
                            {

                                Errorbean errorbean = gson.fromJson(json, Errorbean.class);
                                // A non-success code is parsed as an Errorbean and given to
                                // showRecommendError.
                                finishview.showRecommendError(errorbean);
                            }
                        } catch (IOException e) {
                            // A read failure goes to the onError below.
                            onError(e);
                        }
                    }
                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Here a failure is only logged; neither showRecommend nor
                        // showRecommendError runs.
                        Log.e("推荐===",String.valueOf(e.getMessage()));
                    }
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
