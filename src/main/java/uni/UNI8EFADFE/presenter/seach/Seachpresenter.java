/*
 * Drives the search screen's network work: each public method builds a small JSON payload, passes
 * it through AESEncryption.main and Requestbody.body, and posts it to one Service endpoint
 * (search, query, history list, add history, delete history). The request runs on a new thread and
 * the reply is observed on the Android main thread. There it is decrypted with AESDecryption,
 * logged, checked with AppUtils.code and, for most endpoints, parsed by Gson into either that
 * endpoint's success bean or an ErrorBean for the matching Seachview callback. The only state is
 * the view and the Service taken at construction, so the calls are independent and need no order.
 */
package uni.UNI8EFADFE.presenter.seach;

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

import uni.UNI8EFADFE.bean.Deletebean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.HistorySeachbean;
import uni.UNI8EFADFE.bean.Querybean;
import uni.UNI8EFADFE.bean.Seachbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Seachview;

public class Seachpresenter implements ISeachpresenter {
    /**
     * Receives the parsed results and errors; every call to it is made inside an observer that
     * runs on the main thread.
     */
    private Seachview seachview;
    /**
     * Endpoint interface obtained once from RetrofitUtils in the constructor and reused by all
     * five requests.
     */
    private Service service;

    public Seachpresenter(Seachview seachview) {
        this.seachview = seachview;
        service = RetrofitUtils.getRetrofitUtils().getService();


    }

    @SuppressLint("CheckResult")
    @Override
    public void loadData(String name) {
        // The payload is the encrypted JSON text from record(name); Requestbody.body turns that
        // string into the OkHttp RequestBody the endpoint takes.
        RequestBody requestBody = Requestbody.body(record(name));
        // subscribeOn(Schedulers.newThread()) runs each request on a fresh thread, and
        // observeOn(mainThread) moves onNext and onError back to the UI thread so the view can
        // update widgets directly.
        service.seach(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            // The reply body is an encrypted string: body.string() reads it fully,
                            // which OkHttp allows only once per body, and AESDecryption turns it
                            // into JSON text.
                            String s = AESDecryption.main(body.string());

                            Gson gson = new Gson();
                            Log.e("seach_seach", s);
                            // The boolean from AppUtils.code picks how the same decrypted text is
                            // parsed: true parses it into a Seachbean for the success callback,
                            // false into an ErrorBean for the error callback.
                            boolean code = AppUtils.code(s);
                            if (code) {
                                Seachbean seachbean = gson.fromJson(s, Seachbean.class);
                                seachview.showDataSeach(seachbean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                seachview.showDataSeachError(errorBean);
                            }


                        } catch (Exception e) {
                            // Any decrypt or parse exception is fed into this observer's own
                            // onError, so a bad reply reaches the view the same way a network
                            // failure does.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("seach_seach", "search failed", e);
                        // Gson parsing "{}" gives an ErrorBean with no fields filled from JSON, so
                        // the view still gets a non-null object when there is no server message.
                        seachview.showDataSeachError(new Gson().fromJson("{}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadQuery(String name) {
        // Same payload shape as loadData, since record and query build identical JSON, but posted
        // to service.query and parsed into a Querybean on success.
        RequestBody requestBody = Requestbody.body(query(name));
        service.query(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String s = AESDecryption.main(body.string());

                            Log.e("seach_query", s);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(s);
                            if (code) {
                                Querybean querybean = gson.fromJson(s, Querybean.class);
                                seachview.showDataQuery(querybean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                seachview.showDataQueryError(errorBean);
                            }


                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("seach_query", "query failed", e);
                        seachview.showDataQueryError(new Gson().fromJson("{}", ErrorBean.class));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void loadDatahistory() {
        // The history request carries no search key, only the timestamp and the fixed paging
        // fields from history().
        RequestBody requestBody = Requestbody.body(history());
        service.seach_history(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String s = AESDecryption.main(body.string());
                            Log.e("seach_history", s);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(s);
                            if (code) {
                                HistorySeachbean historySeachbean = gson.fromJson(s, HistorySeachbean.class);
                                seachview.showDataHiatory(historySeachbean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                seachview.showDataHistoryError(errorBean);
                            }


                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("seach_history", "history failed", e);
                        seachview.showDataHistoryError(new Gson().fromJson("{}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void loadDataAddHistory(String name) {
        // Posts name to add_seach_history; the decrypted reply is written to the log under the tag
        // seach_add.
        RequestBody requestBody = Requestbody.body(addhistory(name));
        service.add_seach_history(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String s = AESDecryption.main(body.string());
                            Log.e("seach_add", s);

                            Gson gson = new Gson();
                            boolean code = AppUtils.code(s);

                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("seach_add", "add history failed", e);


                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void loadDatadelete() {
        // The payload from delete() holds only the timestamp and names no entry.
        RequestBody requestBody = Requestbody.body(delete());
        service.delete(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody body) {
                        try {
                            String s = AESDecryption.main(body.string());
                            Log.e("seach_delete", s);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(s);
                            if (code) {
                                Deletebean deletebean = gson.fromJson(s, Deletebean.class);
                                seachview.showDataHiatoryDelete(deletebean);
                            } else {
                                ErrorBean errorBean = gson.fromJson(s, ErrorBean.class);
                                seachview.showDataHistoryDeleteError(errorBean);
                            }


                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("seach_delete", "delete failed", e);
                        seachview.showDataHistoryDeleteError(new Gson().fromJson("{}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Builds the search payload: millisecond timestamp t, searchKey, and a fixed pageIndex 1 with
     * pageSize 999, so one request asks for up to 999 hits at once. The JSON text then goes
     * through AESEncryption.main. If building or encrypting throws, the stack trace is printed and
     * null is returned.
     */
    private String record(String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            // t changes between calls, so two identical searches give different plaintexts unless
            // they fall in the same millisecond.
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("searchKey", name);
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 999);

            return AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the same four keys and the same fixed page 1 of 999 as record(name); it is used by
     * loadQuery and returns null on failure.
     */
    private String query(String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("searchKey", name);
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 999);

            return AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Like record but without searchKey: the timestamp plus page 1 of size 999, encrypted, with
     * null returned on failure.
     */
    private String history() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("pageIndex", 1);
            jsonObject.put("pageSize", 999);

            return AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Holds the timestamp and searchKey with no paging fields, encrypted, with null returned on
     * failure.
     */
    private String addhistory(String name) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("searchKey", name);

            return AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The smallest payload, holding only the timestamp t, encrypted, with null returned on
     * failure.
     */
    private String delete() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());

            return AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
