/*
 * Loads four kinds of paged, time-ranged records from the server and passes each result to
 * Recordview. Every load method encrypts the same payload built by record and posts it to its own
 * Service endpoint on a new thread. The reply is handled on the main thread: the body is
 * decrypted, AppUtils.code decides whether it is a success, and the text is parsed into that
 * kind's bean or into an ErrorBean. Each endpoint has its own success and error callback, and
 * every failure ends in the error callback.
 */
package uni.UNI8EFADFE.presenter;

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

import uni.UNI8EFADFE.bean.Antbean;
import uni.UNI8EFADFE.bean.Costbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Investbean;
import uni.UNI8EFADFE.bean.Rewardbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Recordview;

public class RecordPresenter implements IRecordPresenter {
    /**
     * Receives every result on the main thread, because each chain uses observeOn.
     */
    private Recordview recordview;
    /**
     * Obtained once in the constructor from RetrofitUtils and reused by every load call.
     */
    private Service service;

    public RecordPresenter(Recordview recordview) {
        this.recordview = recordview;
        RetrofitUtils instance = RetrofitUtils.getRetrofitUtils();
        service = instance.getService();
    }

    /**
     * Posts the encrypted record payload to the reward endpoint. The network call runs on a fresh
     * thread and the reply is handled on the main thread, so view callbacks may touch the UI
     * directly. Nothing here cancels a request, so results of overlapping calls arrive in
     * completion order, not call order.
     */
    @Override
    public void loadDataReward(long startTime, long stopTime, int pageIndex, int pageSize) {
        RequestBody body = Requestbody.body(record(startTime, stopTime, pageIndex, pageSize));
        service.reward(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    // The body string can be read only once, so it is decrypted and logged from
                    // this single copy. When a reply is judged unsuccessful it is parsed as
                    // ErrorBean, so the view receives the server's reply rather than a local
                    // placeholder.
                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            string = AESDecryption.main(string);
                            Log.e("record_reward", string);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(string);
                            if (code) {
                                Rewardbean bean = gson.fromJson(string, Rewardbean.class);
                                recordview.showDataReward(bean);
                            } else {
                                ErrorBean bean = gson.fromJson(string, ErrorBean.class);
                                recordview.showDataRewardError(bean);
                            }
                        } catch (Exception e) {
                            // Calling onError directly sends read, decryption and parse failures
                            // down the same path as transport failures. It already runs on the
                            // main thread, because onNext does.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // String.valueOf turns a null message into the text null instead of
                        // passing null to Log.
                        Log.e("record_reward", String.valueOf(e.getMessage()), e);
                        // The ErrorBean is built locally, not parsed, so the view gets the same
                        // signal for every transport or parsing failure.
                        recordview.showDataRewardError(new ErrorBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow as loadDataReward, sent to the cost endpoint; results go to showDataCost or
     * showDataCostError.
     */
    @Override
    public void loadDataCost(long startTime, long stopTime, int pageIndex, int pageSize) {
        RequestBody body = Requestbody.body(record(startTime, stopTime, pageIndex, pageSize));
        service.cost(body)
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
                            Log.e("record_cost", string);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(string);
                            if (code) {
                                Costbean bean = gson.fromJson(string, Costbean.class);
                                recordview.showDataCost(bean);
                            } else {
                                ErrorBean bean = gson.fromJson(string, ErrorBean.class);
                                recordview.showDataCostError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("record_cost", String.valueOf(e.getMessage()), e);
                        recordview.showDataCostError(new ErrorBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow, sent to the invest endpoint; success goes to showDataInvast and failures go to
     * showDataInvestError.
     */
    @Override
    public void loadDataInvest(long startTime, long stopTime, int pageIndex, int pageSize) {
        RequestBody body = Requestbody.body(record(startTime, stopTime, pageIndex, pageSize));
        service.invest(body)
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
                            Log.e("record_invest", string);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(string);
                            if (code) {
                                Investbean bean = gson.fromJson(string, Investbean.class);
                                recordview.showDataInvast(bean);
                            } else {
                                ErrorBean bean = gson.fromJson(string, ErrorBean.class);
                                recordview.showDataInvestError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("record_invest", String.valueOf(e.getMessage()), e);
                        recordview.showDataInvestError(new ErrorBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same flow, sent to the antbean endpoint and logged under record_ant; results go to
     * showDataAntbean or showDataAntbeanError.
     */
    @Override
    public void loadDataAntbean(long startTime, long stopTime, int pageIndex, int pageSize) {
        RequestBody body = Requestbody.body(record(startTime, stopTime, pageIndex, pageSize));
        service.antbean(body)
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
                            Log.e("record_ant", string);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(string);
                            if (code) {
                                Antbean bean = gson.fromJson(string, Antbean.class);
                                recordview.showDataAntbean(bean);
                            } else {
                                ErrorBean bean = gson.fromJson(string, ErrorBean.class);
                                recordview.showDataAntbeanError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("record_ant", String.valueOf(e.getMessage()), e);
                        recordview.showDataAntbeanError(new ErrorBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the shared request payload and encrypts it; t is the current time in milliseconds,
     * read fresh on each call. For example, record(0, 86400000, 1, 20) encrypts an object holding
     * t, startTime 0, stopTime 86400000, pageIndex 1 and pageSize 20. If building or encryption
     * throws, the trace is printed and null is returned, and the caller passes that null to
     * Requestbody.body unchanged.
     */
    private String record(long startTime, long stopTime, int pageIndex, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        String enBeforeText = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("startTime", startTime);
            jsonObject.put("stopTime", stopTime);
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("pageSize", pageSize);
            Log.e("record", jsonObject.toString());
            enBeforeText = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enBeforeText;
    }
}
