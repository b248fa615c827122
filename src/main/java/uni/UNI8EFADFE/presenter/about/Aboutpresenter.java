/*
 * Fetches the latest version record and a news list from two fixed URLs and reports each result to
 * an Aboutview. loadData and loadDataNews both make the call on a new thread, read the reply on
 * the main thread and pull out its data field as text. Each then branches on the reply code.
 * Success sends the whole reply, parsed as Versionbean or Newsbean, to showAboutData or showNews.
 * Any other code sends an Errorbean to the matching error method. A success reply whose data is
 * JSON null produces no view call. Read, parse and network failures are only logged, so the view
 * is not told about them.
 */
package uni.UNI8EFADFE.presenter.about;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Newsbean;
import uni.UNI8EFADFE.bean.Versionbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Aboutview;

public class Aboutpresenter implements IAboutpresenter{
    private Aboutview aboutview;
    private Service service;

    /**
     * The Service is fetched once here and shared by both load methods.
     */
    public Aboutpresenter(Aboutview aboutview) {
        this.aboutview = aboutview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(Context context) {
        // The URL has no parameters, so every call fetches the same resource.
        String url="https://backend.example/api/v1/app/capability/last-version";
        Log.e("version",url);
        Observable<ResponseBody> observable=service.version(url);
        // The request runs on a new thread, and the callbacks that call aboutview run on the main
        // thread.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            Log.e("version",string);
                            Gson gson = new Gson();
                            try {
                                // A reply that is not a JSON object, or that has no "data" key,
                                // throws JSONException here. That exception goes to onError.
                                JSONObject jsonObject = new JSONObject(string);
                                // For a JSON null, getString returns the text "null"; for an
                                // object or array it returns that value's JSON text. A reply whose
                                // data is null therefore gives "null", which the next test
                                // compares against.
                                String data = jsonObject.getString("data")+"";
                                // successful responses without data are ignored
                                if (data.equals("null") && AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){

                                }else {
                                    if (data.length()>=0){
                                        // The code check runs only after data has passed. An error
                                        // reply whose data is null also reaches this check.
                                        if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)) {
                                            // Gson parses the whole reply, not only the data text,
                                            // into Versionbean and ignores any fields that
                                            // Versionbean does not declare.
                                            Versionbean versionBean = gson.fromJson(string, Versionbean.class);
                                            aboutview.showAboutData(versionBean);
                                        } else {
                                            Errorbean errorBean = gson.fromJson(string, Errorbean.class);
                                            aboutview.showAboutError(errorBean);
                                        }

                                    }
                                }
                            } catch (JSONException e) {
                                // This calls the observer's own onError directly. That method only
                                // logs, so a reply that is not JSON leaves the view without a
                                // callback.
                                onError(e);
                            }
                        } catch (IOException e) {
                            // Read failures here are only printed, while the JSON failure above
                            // goes to onError.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This only logs, so aboutview gets no error callback here. Only the
                        // error-reply branch above calls showAboutError.
                        Log.e("version",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataNews() {
        // A fixed URL with no parameters, handled in the same way as the version request.
        String s="https://backend.example/api/v1/app/series/push_new_recommend";
        Observable<ResponseBody> news = service.news(s);
        // The call runs on a new thread, and the callbacks that reach aboutview run on the main
        // thread.
        news.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            Log.e("news",string);
                            Gson gson = new Gson();
                            try {
                                // A reply that is not a JSON object throws JSONException here and
                                // is handled in the same way as a missing data key.
                                JSONObject jsonObject = new JSONObject(string);
                                // The same extraction as for the version reply. A missing "data"
                                // key throws and goes to onError below.
                                String data = jsonObject.getString("data")+"";
                                // successful responses without data are ignored
                                if (data.equals("null") && AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){

                                }else {
                                // Reached when data is anything other than null or when the code
                                // is not the success code. An error reply is therefore passed on
                                // whatever its data holds.
                                if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)) {
                                    // The whole reply, not only its data text, is parsed into
                                    // Newsbean.
                                    Newsbean newsBean = gson.fromJson(string, Newsbean.class);
                                    aboutview.showNews(newsBean);

                                } else {
                                    Errorbean errorBean = gson.fromJson(string, Errorbean.class);
                                    aboutview.showNewsError(errorBean);
                                }

                                }
                            } catch (JSONException e) {
                                onError(e);
                            }
                        } catch (IOException e) {
                            // Unlike the version request, a read failure here goes to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This only logs, so the view is not told of read, JSON or network
                        // failures for the news request.
                        Log.e("news",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
