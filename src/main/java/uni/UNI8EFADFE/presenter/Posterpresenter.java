/*
 * Fetches one page of poster data and passes the outcome to a Posterview. loadData turns pageNum
 * and pageSize into a JSON body through poster and Requestbody.body, then sends it through
 * service.poster. The request runs on a new thread and the callbacks on the main thread. The reply
 * is split by its code into a Posterbean for showDataPoster or an Errorbean for showDataError.
 * Read, parse and network failures also end in showDataError through onError.
 */
package uni.UNI8EFADFE.presenter;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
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
import uni.UNI8EFADFE.bean.Posterbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Posterview;

public class Posterpresenter implements IPosterpresenter{
    private Posterview posterview;
    private Service service;

    /**
     * The Service is fetched once here and reused by each loadData call.
     */
    public Posterpresenter(Posterview posterview) {
        this.posterview = posterview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(int pageNum,int pageSize) {
        // Unlike Lnvitapresnter, this presenter sends the paging values in a JSON body rather than
        // in the URL query.
        String data = poster(pageNum,pageSize);
        RequestBody body=Requestbody.body(data);
        Observable<ResponseBody> poster = service.poster(body);
        // The request runs on a new thread, and the observer callbacks, which call the Posterview,
        // run on the main thread.
        poster.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            Log.e("poster",string);
                            Gson gson = new Gson();
                            // a response whose code is 10000 is treated as success
                            if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)) {
                                // Only replies whose code is 10000 are parsed as Posterbean.
                                // Everything else goes to showDataError as Errorbean.
                                Posterbean posterBean = gson.fromJson(string, Posterbean.class);
                                posterview.showDataPoster(posterBean);
                            } else {
                                Errorbean errorBean = gson.fromJson(string, Errorbean.class);
                                posterview.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            // A read or parse failure is routed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are logged, and Posterview gets an empty Errorbean.
                        Log.e("poster",String.valueOf(e.getMessage()));
                        // This line is reached from the RxJava error path and from the catch in
                        // onNext. Either way the view gets a new Errorbean whose fields hold their
                        // defaults.
                        posterview.showDataError(new Errorbean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a JSON object with numeric fields: pageNum 1 and pageSize 20 give
     * {"pageNum":1,"pageSize":20}, with the numbers unquoted. put with a literal key and an int
     * value does not throw, so the catch does not run for these inputs.
     */
    private String poster(int pageNum,int pageSize){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("pageNum",pageNum);
            jsonObject.put("pageSize",pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
