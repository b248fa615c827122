/*
 * Adds or removes a collection mark for an episode of a series on the server and reports the
 * outcome to Collectionview. Both calls encrypt an identical payload of time, seriesId and
 * episode, so the chosen endpoint, addcollect or uncollect, alone decides the action. The network
 * work runs on a new thread. On the main thread, replies are decrypted, checked with
 * AppUtils.code, and parsed into Collectionbean, UnCollectionbean or ErrorBean.
 */
package uni.UNI8EFADFE.presenter.common;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Collectionbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.UnCollectionbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Collectionview;

public class Collectionpresenter implements ICollectionpresenter {
    /**
     * Receives one success or one error callback per request, on the main thread.
     */
    private Collectionview collectionview;
    private Service service;

    public Collectionpresenter(Collectionview collectionview) {
        this.collectionview = collectionview;
        RetrofitUtils instance = RetrofitUtils.getRetrofitUtils();
        service = instance.getService();
    }

    /**
     * Adds the mark, sending id as seriesId. Success goes to showDataCollectTrue. A
     * server-declared failure, a failure to read or parse the reply, and a transport error all go
     * to showDataCollectTrueError.
     */
    @Override
    public void loadDataTrue(int id, int episode) {
        RequestBody body = Requestbody.body(add(id, episode));
        service.addcollect(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            string = AESDecryption.main(string);
                            Log.e("addcollect", string);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(string);
                            if (code) {
                                Collectionbean bean = gson.fromJson(string, Collectionbean.class);
                                collectionview.showDataCollectTrue(bean);
                            } else {
                                ErrorBean bean = gson.fromJson(string, ErrorBean.class);
                                collectionview.showDataCollectTrueError(bean);
                            }
                        } catch (Exception e) {
                            // Routing local failures through onError gives them the same fixed
                            // message as transport errors, instead of an ErrorBean parsed from the
                            // reply.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("addcollect", "request failed", e);
                        // Parsing fixed JSON text with Gson fills msg with a Chinese
                        // server-problem notice, so the view has a message to show even when no
                        // reply was read.
                        collectionview.showDataCollectTrueError(new Gson().fromJson("{\"msg\":\"服务器似乎出问题了\"}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes the mark through uncollect with the same payload. Results go to showDataCollectFalse
     * or showDataCollectFalseError, and local and transport failures both go to the error
     * callback.
     */
    @Override
    public void loadDataFalse(int id, int episode) {
        RequestBody body = Requestbody.body(del(id, episode));
        service.uncollect(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            string = AESDecryption.main(string);
                            Log.e("delcollect", string);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(string);
                            if (code) {
                                UnCollectionbean bean = gson.fromJson(string, UnCollectionbean.class);
                                collectionview.showDataCollectFalse(bean);
                            } else {
                                ErrorBean bean = gson.fromJson(string, ErrorBean.class);
                                collectionview.showDataCollectFalseError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("delcollect", "request failed", e);
                        // Uses the same fixed message as the add path, so any failed removal shows
                        // one wording.
                        collectionview.showDataCollectFalseError(new Gson().fromJson("{\"msg\":\"服务器似乎出问题了\"}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds and encrypts the add payload: t is the current time in milliseconds, seriesId is the
     * id, and episode is passed as given. For example, add(12, 3) encrypts t, seriesId 12 and
     * episode 3. If anything throws, the trace is printed and null is returned.
     */
    private String add(int id, int episode) {
        JSONObject jsonObject = new JSONObject();
        String enBeforeText = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", id);
            jsonObject.put("episode", episode);
            enBeforeText = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enBeforeText;
    }

    /**
     * Produces the same fields as add; only the endpoint the payload is sent to differs. Returns
     * null if building or encryption throws.
     */
    private String del(int id, int episode) {
        JSONObject jsonObject = new JSONObject();
        String enBeforeText = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("seriesId", id);
            jsonObject.put("episode", episode);
            enBeforeText = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enBeforeText;
    }
}
