/*
 * Loads three paged record lists for MyRecordview: history, likes and collections. Each method
 * sends the same encrypted JSON from record(page, pageSize) to its own Service endpoint on a new
 * thread. The reply is handled on the Android main thread: it is decrypted, checked with
 * AppUtils.code, and parsed into a Historybean on success or an ErrorBean otherwise. The three
 * lists share the Historybean type and differ only in endpoint and success callback. Non-success
 * replies and reply-handling failures from all three go to the single showDataError callback. No
 * state is kept between calls beyond the view and the Service.
 */
package uni.UNI8EFADFE.presenter.use;

import android.annotation.SuppressLint;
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

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Historybean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.MyRecordview;

public class MyRecordpresenter implements IMyRecordpresenter {
    /**
     * Receives the parsed lists and errors; every call to it is made inside an observer that runs
     * on the main thread.
     */
    private MyRecordview myRecordview;
    /**
     * Endpoint interface from RetrofitUtils, fetched once in the constructor and reused by all
     * three loads.
     */
    private Service service;

    public MyRecordpresenter(MyRecordview myRecordview) {
        this.myRecordview = myRecordview;
        service = RetrofitUtils.getRetrofitUtils().getService();


    }

    @SuppressLint("CheckResult")
    @Override
    public void loadDataHistory(int page, int pageSize) {
        // page and pageSize pass straight into the payload, so the caller owns paging:
        // loadDataHistory(2, 20) sends pageIndex 2 and pageSize 20. Neither value is checked here.
        RequestBody requestBody = Requestbody.body(record(page, pageSize));
        // The request runs on a fresh thread, and the result callbacks are moved to the main
        // thread so the view can touch widgets.
        service.history(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String s = AESDecryption.main(body.string());
                            Log.e("history", s);

                            Gson gson = new Gson();
                            // AppUtils.code decides from the decrypted JSON whether it is parsed
                            // as a Historybean for showDataHistory or as an ErrorBean for
                            // showDataError.
                            boolean code = AppUtils.code(s);
                            if (code) {
                                Historybean historybean = gson.fromJson(s, Historybean.class);
                                myRecordview.showDataHistory(historybean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                myRecordview.showDataError(errorBean);
                            }


                        } catch (Exception e) {
                            // Decrypt and parse failures are handled right here rather than
                            // through onError: they are logged and the view gets an ErrorBean
                            // built from "{}", with no fields set from JSON.
                            Log.e("history", "reply handling failed", e);
                            myRecordview.showDataError(new Gson().fromJson("{}", ErrorBean.class));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Failures that happen before a reply arrives are logged with
                        // String.valueOf, so a null message is printed as the text "null".
                        Log.e("history", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @SuppressLint("CheckResult")
    @Override
    public void loadDataLike(int page, int pageSize) {
        // Uses the same payload as loadDataHistory; only the endpoint, service.like, and the
        // success callback, showDataLike, differ.
        RequestBody requestBody = Requestbody.body(record(page, pageSize));
        service.like(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String s = AESDecryption.main(body.string());
                            Log.e("history", s);

                            Gson gson = new Gson();
                            boolean code = AppUtils.code(s);
                            if (code) {
                                // Likes are parsed into the same Historybean type as the history
                                // list.
                                Historybean historybean = gson.fromJson(s, Historybean.class);
                                myRecordview.showDataLike(historybean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                myRecordview.showDataError(errorBean);
                            }


                        } catch (Exception e) {
                            Log.e("history1", "reply handling failed", e);
                            myRecordview.showDataError(new Gson().fromJson("{}", ErrorBean.class));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("history1", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @SuppressLint("CheckResult")
    @Override
    public void loadDataCollect(int page, int pageSize) {
        // Uses the same payload again, posted to service.collect, with success going to
        // showDataCollection.
        RequestBody requestBody = Requestbody.body(record(page, pageSize));
        service.collect(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String s = AESDecryption.main(body.string());
                            Log.e("history", s);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(s);
                            if (code) {
                                Historybean historybean = gson.fromJson(s, Historybean.class);
                                myRecordview.showDataCollection(historybean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                myRecordview.showDataError(errorBean);
                            }


                        } catch (Exception e) {
                            Log.e("history2", "reply handling failed", e);
                            myRecordview.showDataError(new Gson().fromJson("{}", ErrorBean.class));
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("history2", String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    /**
     * Shared payload builder for all three loads: millisecond timestamp t plus the caller's
     * pageIndex and pageSize. For example, (1, 10) gives JSON with pageIndex 1 and pageSize 10,
     * which is logged as plaintext before AESEncryption.main. If building or encrypting throws,
     * the stack trace is printed and null is returned.
     */
    private String record(int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("pageIndex", page);
            jsonObject.put("pageSize", pageSize);
            Log.e("sjkfhgf", jsonObject.toString());

            return AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
