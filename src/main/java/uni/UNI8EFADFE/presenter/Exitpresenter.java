/*
 * Logs the user out by sending the token to service.exit and reporting the outcome to a
 * LogoutView. loadData wraps the token as a JSON body through start and Requestbody.body. The call
 * runs on a new thread and the reply is handled on the main thread. The reply is sorted by its
 * code into a Logoutbean for showLogout or an Errorbean for showLogoutError. Read, parse and
 * network failures also reach showLogoutError through onError.
 */
package uni.UNI8EFADFE.presenter;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Logoutbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.LogoutView;

public class Exitpresenter implements IExitpresenter {
    private LogoutView logoutView;
    private Service service;

    /**
     * The Service is fetched once per presenter and reused by each loadData call.
     */
    public Exitpresenter(LogoutView logoutView) {
        this.logoutView = logoutView;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String token) {
        // The token goes in the request body under the key content, not in the URL.
        String data = start(token);
        Log.e("init==========", data);
        RequestBody body = Requestbody.body(data);
        Observable<ResponseBody> observable = service.exit(body);
        // The request runs on a new thread, and observeOn delivers the observer callbacks on the
        // main thread, where the LogoutView methods are called.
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
                            Log.e("akshfjhdfgd", string);
                            Gson gson = new Gson();
                            // a response whose code is 10000 is treated as success
                            if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)) {
                                // The whole reply is parsed as Logoutbean. Any reply with
                                // another code, including one with no code at all, goes to
                                // showLogoutError.
                                Logoutbean logout = gson.fromJson(string, Logoutbean.class);
                                logoutView.showLogout(logout);
                            } else {
                                Errorbean errorBean = gson.fromJson(string, Errorbean.class);
                                logoutView.showLogoutError(errorBean);
                            }

                        } catch (Exception e) {
                            // A read or parse failure goes through onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP failures are logged and reach LogoutView as a failed
                        // logout.
                        Log.e("akshfjhdfgd", String.valueOf(e.getMessage()));
                        // The bean is built with its no-argument constructor, so its fields hold
                        // Errorbean's defaults rather than any message from the server. onNext's
                        // catch reaches this same line, so a reply that cannot be read or parsed
                        // looks to the view just like a network failure.
                        logoutView.showLogoutError(new Errorbean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Produces a one-field JSON object, for example {"content":"abc"} for token "abc". A null
     * token gives {} because put with a null value removes the key. The key is a literal and the
     * value a string, so put does not throw here.
     */
    private String start(String token) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
