/*
 * Posts one analytics event through the shared Service. loadData wraps the text with
 * Requestbody.body and sends it to the complete address RetrofitUrl.BASE_URL1 on a new thread, and
 * the reply is handled on the main thread.
 */
package uni.UNI8EFADFE.presenter;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUrl;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;

/**
 * Sends one analytics event (the JSON text Eventreport builds) to the report host,
 * RetrofitUrl.BASE_URL1. A report is fire-and-forget: its reply and failures are only logged.
 */
public class Eventpresenter implements IEventpresenter {
    private Service service;

    public Eventpresenter() {
        // Taken once, so this presenter keeps the client that was current when it was made, even
        // if the address setting changes later.
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String s) {
        // The shared client's interceptor also adds the stored token header to the report.
        service.report(RetrofitUrl.BASE_URL1, Requestbody.body(s))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not kept, so nothing can cancel a report once it is sent.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // string() consumes the body; if the read fails, only the stack trace is
                        // printed.
                        try {
                            Log.e("event", responseBody.string());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The empty-string prefix turns a null message into the text null before
                        // it is logged.
                        Log.e("event", "" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
