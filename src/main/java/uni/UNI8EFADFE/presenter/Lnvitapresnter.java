/*
 * Loads one page of records from a fixed endpoint and passes the outcome to an Invitaview.
 * loadData builds the full URL, with pageNum and pageSize as query parameters, and passes it to
 * service.invita. The call runs on a new thread and the callbacks run on the main thread. Replies
 * with the success code become an Invitabean for showDataInvita. Error replies, read and parse
 * failures and request failures all end in showDataInvitaError.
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

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Invitabean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Invitaview;

public class Lnvitapresnter implements Invitapresnter{
    private Invitaview invitaview;
    private Service service;

    /**
     * The Service is fetched once here and reused by each loadData call.
     */
    public Lnvitapresnter(Invitaview invitaview) {
        this.invitaview = invitaview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(int pageNum,int pageSize) {
        // Both values are ints, so they need no URL encoding: pageNum 2 and pageSize 10 end the
        // URL with ?pageNum=2&pageSize=10. No request body is sent.
        String s="https://backend.example/api/v1/app/v2/users/owner/thruster-record?pageNum="+pageNum+"&pageSize="+pageSize;
        Observable<ResponseBody> invita = service.invita(s);
        // subscribeOn makes the request on a new thread, and observeOn moves the callbacks to the
        // main thread, where the view methods are called.
        invita.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            Log.e("invita",string);
                            Gson gson = new Gson();
                            // a response whose code is 10000 is treated as success
                            if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)) {
                                // Replies with code 10000 are parsed as Invitabean. Any other reply
                                // is parsed as Errorbean and sent to showDataInvitaError.
                                Invitabean invitaBean = gson.fromJson(string, Invitabean.class);
                                invitaview.showDataInvita(invitaBean);
                            } else {
                                Errorbean errorBean = gson.fromJson(string, Errorbean.class);
                                invitaview.showDataInvitaError(errorBean);
                            }
                        } catch (Exception e) {
                            // A read or parse failure is routed to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Request failures are logged, and Invitaview gets an empty Errorbean.
                        Log.e("invita",String.valueOf(e.getMessage()));
                        // onError is also called directly from the catch in onNext, so a malformed
                        // reply and a network failure both reach the view as the same default
                        // Errorbean.
                        invitaview.showDataInvitaError(new Errorbean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
