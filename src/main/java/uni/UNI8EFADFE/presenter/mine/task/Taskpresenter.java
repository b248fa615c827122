/*
 * Sends the welfare tab's four requests through one shared helper. Each public method pairs a
 * Service call with the bean class to parse and two Taskview callbacks, and request subscribes on
 * a new thread, reads the reply on the main thread, and routes it by its code. Whether a failure
 * reaches the user depends only on the context argument.
 */
package uni.UNI8EFADFE.presenter.mine.task;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.SignTypebean;
import uni.UNI8EFADFE.bean.Signbean;
import uni.UNI8EFADFE.bean.Signinbean;
import uni.UNI8EFADFE.bean.Tasktimebean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Taskview;

/**
 * Loads the welfare tab's sign-in days, today's sign-in state and the task lists, and signs in.
 * Each reply goes to its own pair of Taskview callbacks; success is a reply whose code is 10000,
 * like the other older requests.
 */
public class Taskpresenter implements ITaskpresenter {
    private Taskview taskview;
    private Service service;

    public Taskpresenter(Taskview taskview) {
        this.taskview = taskview;
        // Taken once, so later requests use the client that was current when this presenter was
        // made.
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(Context context) {
        // The method references are bound now, so the Taskview given to the constructor receives
        // every reply.
        request(service.sign_list(), Signbean.class, taskview::showDataSign, taskview::showDataSignError, context);
    }

    @Override
    public void loadDataSignIn(Context context) {
        request(service.sign_type(), SignTypebean.class, taskview::showDataSignType, taskview::showDataSignTypeError, context);
    }

    @Override
    public void loadDataSign(Context context) {
        request(service.sign_in(), Signinbean.class, taskview::SignData, taskview::SignError, context);
    }

    @Override
    public void loadDataMissionTime() {
        // A null context means a failed task-list request is only logged and never shown.
        request(service.mission_time(), Tasktimebean.class, taskview::SignTaskTime, taskview::SignTaskTimeError, null);
    }

    /**
     * A failed request is shown to the user when a context was given, and only logged otherwise.
     */
    private <T> void request(Observable<ResponseBody> call, Class<T> type, Consumer<T> data,
                             Consumer<Errorbean> error, Context context) {
        // The network call runs on a fresh thread, and the callbacks run on the main thread, where
        // the view may be touched.
        call.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String s = responseBody.string();
                            Log.e("task", s);
                            Gson gson = new Gson();
                            // The whole reply text is tested for the older success code before it
                            // is parsed; any other code parses the same text as an Errorbean for
                            // the error callback.
                            if (AppUtils.code(s, AppUtils.LEGACY_SUCCESS)) {
                                data.accept(gson.fromJson(s, type));
                            } else {
                                error.accept(gson.fromJson(s, Errorbean.class));
                            }
                        } catch (IOException e) {
                            // A body that cannot be read goes the same way as a network failure.
                            onError(e);
                        } catch (Exception e) {
                            // Consumer.accept declares Exception, so this catch is needed. It also
                            // sends parse failures and exceptions thrown by view callbacks to
                            // onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("task", "" + e.getMessage());
                        // Only requests made with a context, here all but loadDataMissionTime,
                        // show the failure through SysUtils.Error.
                        if (context != null) {
                            SysUtils.Error(context, "" + e.getMessage());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
