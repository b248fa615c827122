/*
 * Sends the start request and routes its reply to the view. loadData wraps encrypt_data through
 * start, posts it with the Retrofit service on a new thread, and handles the reply on the main
 * thread. The reply text is checked with AppUtils.code against LEGACY_SUCCESS to choose whether it
 * is parsed as Initbean for showStart or as Errorbean for showStartError.
 */
package uni.UNI8EFADFE.presenter.login;

import android.util.Log;

import com.google.gson.Gson;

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
import uni.UNI8EFADFE.bean.Initbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Startvew;

/**
 * Asks for a session (token and visitor flag) for the older start and cancellation screens and
 * passes the Initbean, or the error, to the view. A failed request is an error too, so the start
 * screen always goes on.
 */
public class StartPresenter implements IStartPresenter {
    private Startvew startvew;
    private Service service;

    public StartPresenter(Startvew startvew) {
        this.startvew = startvew;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String encrypt_data) {
        RequestBody body = Requestbody.body(start(encrypt_data));
        // The request runs off the main thread, and observeOn brings the callbacks back to the
        // main thread so the view can update its UI.
        service.start(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // ResponseBody.string() consumes the body, so it is read once and the
                            // same text serves both the success check and the Gson parse.
                            String string = responseBody.string();
                            Log.e("start", string);
                            Gson gson = new Gson();
                            // Only the code check decides the branch: any other reply body is
                            // parsed as an Errorbean.
                            if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)) {
                                Initbean initbean = gson.fromJson(string, Initbean.class);
                                startvew.showStart(initbean);
                            } else {
                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                startvew.showStartError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A body that cannot be read is reported as an empty Errorbean, so the
                            // view gets an error callback without any server fields.
                            startvew.showStartError(new Errorbean());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("start", "" + e.getMessage());
                        // Transport failures reach the view the same way as an unreadable body,
                        // with an empty Errorbean.
                        startvew.showStartError(new Errorbean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the posted JSON, for example start("abc") gives {"content":"abc"}; a JSONException
     * from put is rethrown unchecked.
     */
    private String start(String encrypt_data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", encrypt_data);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return jsonObject.toString();
    }
}
