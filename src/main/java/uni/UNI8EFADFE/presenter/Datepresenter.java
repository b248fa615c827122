/*
 * Sends a series id and a viewing time to the server as a JSON body and logs the raw reply.
 * loadData builds the JSON through start and wraps it with Requestbody.body. It then subscribes to
 * service.date_sb, with the call made on a new thread and the callbacks run on the main thread.
 * The reply text is only logged, and no view method is called.
 */
package uni.UNI8EFADFE.presenter;

import android.util.Log;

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

import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.view.Timeview;

public class Datepresenter implements IDatepresenter {
    private Timeview timeview;
    private Service service;

    /**
     * The view is kept for the presenter's lifetime. The Service is fetched once here and used by
     * every loadData call.
     */
    public Datepresenter(Timeview timeview) {
        this.timeview = timeview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String seriesId,String viewingTime) {
        // start stores both arguments as string fields, so a numeric-looking value such as "90"
        // stays quoted in the body.
        String data = start(seriesId,viewingTime);
        Log.e("jasgfhdagfhdd",data);
        RequestBody body=Requestbody.body(data);
        Observable<ResponseBody> observable=service.date_sb(body);
        // subscribeOn makes the request on a new thread, and observeOn moves onNext and onError
        // back to the main thread.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        try {
                            // string() reads the whole body. An IOException here is passed to
                            // onError, which does nothing in this observer.
                            String string = responseBody.string();
                            Log.e("jasgfhdagfhdd",string);
                        } catch (IOException e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a two-field JSON object: seriesId "7" and viewingTime "90" give both values as quoted
     * strings. A null argument leaves its key out, because JSONObject.put with a null value
     * removes the mapping.
     */
    private String start(String seriesId,String viewingTime){
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("viewingTime",viewingTime);
            jsonObject.put("seriesId",seriesId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
