/*
 * Sends encrypted requests to the withdrawal-related Service calls and passes the decrypted
 * replies to a Withview. Each load method builds a JSON body that carries a "t" timestamp with one
 * of the private builders at the bottom, encrypts it, posts it on a new thread and handles the
 * reply on the main thread. For every method except loadDataWithLast, AppUtils.code on the
 * decrypted text picks between the method's success bean and ErrorBean. Failure handling differs
 * by method. Most catch blocks forward to the observer's own onError, which logs; only the record
 * and fqzz observers also notify the view from onError.
 */
package uni.UNI8EFADFE.presenter.common;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import uni.UNI8EFADFE.bean.BindWeChatbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Fqzzbean;
import uni.UNI8EFADFE.bean.Txbean;
import uni.UNI8EFADFE.bean.Unbindbean;
import uni.UNI8EFADFE.bean.WithListbean;
import uni.UNI8EFADFE.bean.WithRecordbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Withview;

public class WithPresenter implements IWithPresenter {
    /**
     * Target of every view callback; these run on the main thread because each observer is
     * attached after observeOn(mainThread).
     */
    private Withview withview;
    /**
     * Taken from RetrofitUtils once in the constructor and used by every request.
     */
    private Service service;
    public WithPresenter(Withview withview) {
        this.withview = withview;
        this.service = RetrofitUtils.getRetrofitUtils().getService();
    }
    /**
     * Posts the timestamp and withdrawPlatform built by last() to service.with_last;
     * loadDataWithUnbind uses the same builder.
     */
    @Override
    public void loadDataWithLast(int withdrawPlatform) {
        String last = last(withdrawPlatform);
        RequestBody body = Requestbody.body(last);
        Observable<ResponseBody> with_last = service.with_last(body);
        with_last.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not stored, so requests started here cannot be cancelled
                    // from this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // body.string() reads and closes the whole reply; the text is
                            // ciphertext until AESDecryption.main returns.
                            String string = body.string();
                            String main = AESDecryption.main(string);
                            Log.e("with_last", main);
                        } catch (Exception e) {
                            // A read or decryption failure is passed to this observer's own
                            // onError, so it is logged under the same tag as a network failure.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("with_last", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Fetches the list with a timestamp-only body and reports a WithListbean through
     * showDataWithList, or an ErrorBean through showDataWithListError.
     */
    @Override
    public void loadDataWithList() {
        String list = list();
        RequestBody body = Requestbody.body(list);
        Observable<ResponseBody> with_list = service.with_list(body);
        with_list.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String string = body.string();
                            String main = AESDecryption.main(string);
                            Log.e("with_list", main);
                            Gson gson = new Gson();
                            // AppUtils.code on the decrypted JSON decides whether the text is
                            // parsed as the success bean or as ErrorBean; it is never parsed as
                            // both.
                            if(AppUtils.code(main)){
                                WithListbean bean = gson.fromJson(main, WithListbean.class);
                                withview.showDataWithList(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(main, ErrorBean.class);
                                withview.showDataWithListError(bean);
                            }
                        } catch (Exception e) {
                            // Decryption and parse failures are logged here and not rethrown.
                            // They never reach onError or a view error callback.
                            Log.e("with_list", String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("with_list", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request as loadDataWithList, but the results go to showDataWithListBind and
     * showDataWithListBindError instead.
     */
    @Override
    public void loadDataWithListBind() {
        String list = list();
        RequestBody body = Requestbody.body(list);
        Observable<ResponseBody> with_list = service.with_list(body);
        with_list.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String string = body.string();
                            String main = AESDecryption.main(string);
                            Log.e("with_list", main);
                            Gson gson = new Gson();
                            if(AppUtils.code(main)){
                                WithListbean bean = gson.fromJson(main, WithListbean.class);
                                withview.showDataWithListBind(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(main, ErrorBean.class);
                                withview.showDataWithListBindError(bean);
                            }
                        } catch (Exception e) {
                            // Calling onError directly sends parse failures to the same log line
                            // as network failures; no view callback follows.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("with_list", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the code argument with a timestamp to service.with_bind and reports a BindWeChatbean
     * or an ErrorBean through the WeChat bind callbacks.
     */
    @Override
    public void loadDataWithBindWechat(String code) {
        String bindwechat = bindwechat(code);
        RequestBody body = Requestbody.body(bindwechat);
        Observable<ResponseBody> with_bind = service.with_bind(body);
        with_bind.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String string = body.string();
                            String main = AESDecryption.main(string);
                            Log.e("with_bind", main);
                            Gson gson = new Gson();
                            if(AppUtils.code(main)){
                                BindWeChatbean bean = gson.fromJson(main, BindWeChatbean.class);
                                withview.showDataWithWeChatbind(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(main, ErrorBean.class);
                                withview.showDataWithWeChatbindError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("with_bind", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataWithBindAlipay(String authCode) {

    }

    /**
     * Submits the bean string and withdrawPlatform through tx() to service.with_tx and reports a
     * Txbean or an ErrorBean. Because put receives a String, bean is sent as a JSON string, not a
     * number.
     */
    @Override
    public void loadDataWithTx(String bean, int withdrawPlatform) {
        String tx = tx(bean,withdrawPlatform);
        RequestBody body = Requestbody.body(tx);
        Observable<ResponseBody> with_tx = service.with_tx(body);
        with_tx.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String string = body.string();
                            String main = AESDecryption.main(string);
                            Gson gson = new Gson();
                            Log.e("with_tx", main);
                            if(AppUtils.code(main)){
                                Txbean txbean = gson.fromJson(main, Txbean.class);
                                withview.showDataTx(txbean);
                            }else {
                                ErrorBean bean = gson.fromJson(main, ErrorBean.class);
                                withview.showDataTxError(bean);
                            }
                        } catch (Exception e) {
                            // Exceptions from reading, decrypting or parsing are only logged
                            // through onError; the view gets no callback for them.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("with_tx", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reuses last(), so the body matches loadDataWithLast's, but it posts to service.with_unbind.
     * The reply is reported through the WeChat unbind callbacks whatever withdrawPlatform was
     * passed.
     */
    @Override
    public void loadDataWithUnbind(int withdrawPlatform) {
        String last = last(withdrawPlatform);
        RequestBody body = Requestbody.body(last);
        Observable<ResponseBody> with_unbind = service.with_unbind(body);
        with_unbind.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String string = body.string();
                            String main = AESDecryption.main(string);
                            Gson gson = new Gson();
                            Log.e("with_unbind", main);
                            if(AppUtils.code(main)){
                                Unbindbean bean = gson.fromJson(main, Unbindbean.class);
                                withview.showDataWithWeChatUnbind(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(main, ErrorBean.class);
                                withview.showDataWithWeChatUnbindError(bean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("with_unbind", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads one page of records. pageIndex and pageSize are sent as given, with no range check
     * here.
     */
    @Override
    public void loadDatarecord(int pageIndex, int pageSize) {
        String record = record(pageIndex, pageSize);
        RequestBody body = Requestbody.body(record);
        Observable<ResponseBody> with_record = service.with_record(body);
        with_record.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String string = body.string();
                            String main = AESDecryption.main(string);
                            Gson gson = new Gson();
                            Log.e("with_record", main);
                            if(AppUtils.code(main)){
                                 WithRecordbean bean = gson.fromJson(main, WithRecordbean.class);
                                 withview.showDataRecord(bean);
                            }else {
                                ErrorBean bean = gson.fromJson(main, ErrorBean.class);
                                withview.showDataRecordError(bean);
                            }
                        } catch (Exception e) {
                            // Read and parse failures reach onError below, which also sends the
                            // view an error.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("with_record", String.valueOf(e.getMessage()));
                        // A new ErrorBean with no server data is sent, so the view gets a callback
                        // on network, read or parse failures as well as on a server error reply.
                        withview.showDataRecordError(new ErrorBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the timestamp-only body that list() builds to service.with_fqzz and reports a Fqzzbean
     * or an ErrorBean.
     */
    @Override
    public void loadDatafqzz() {
        String list = list();
        RequestBody body = Requestbody.body(list);
        Observable<ResponseBody> with_fqzz = service.with_fqzz(body);
        with_fqzz.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody ody) {
                        try {
                            String string = ody.string();
                            String main = AESDecryption.main(string);
                            Gson gson = new Gson();
                            Log.e("with_fqzz", main);
                            if(AppUtils.code(main)){
                                Fqzzbean fqzzbean = gson.fromJson(main, Fqzzbean.class);
                                withview.showDataFqzz(fqzzbean);
                            }else {
                                ErrorBean bean = gson.fromJson(main, ErrorBean.class);
                                withview.showDataFqzzError(bean);
                            }
                        } catch (Exception e) {
                            // Any exception here ends in onError, so the view receives the
                            // fixed-message ErrorBean built there.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("with_fqzz", String.valueOf(e.getMessage()));
                        // showLoading waits for a Fqzz callback, and its error toast needs a message.
                        withview.showDataFqzzError(new Gson().fromJson("{\"msg\":\"服务器似乎出问题了\"}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Body for with_last and with_unbind, holding the timestamp and withdrawPlatform. If a JSON or
     * encryption exception occurs, the trace is printed and null is returned, and that null is
     * then passed to Requestbody.body.
     */
    private String last(int withdrawPlatform) {
        String aes = null;
        JSONObject o = new JSONObject();
        try {
            o.put("t", System.currentTimeMillis());
            o.put("withdrawPlatform", withdrawPlatform);
            aes = AESEncryption.main(o.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aes;
    }
    /**
     * For example, pageIndex 2 and pageSize 20 give {"t":<now>,"pageIndex":2,"pageSize":20} before
     * encryption.
     */
    private String record(int pageIndex, int pageSize) {
        String aes = null;
        JSONObject o = new JSONObject();
        try {
            o.put("t", System.currentTimeMillis());
            o.put("pageIndex", pageIndex);
            o.put("pageSize", pageSize);
            aes = AESEncryption.main(o.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aes;
    }
    /**
     * Timestamp-only body shared by loadDataWithList, loadDataWithListBind and loadDatafqzz;
     * because t changes, each call encrypts a different plaintext.
     */
    private String list() {
        String aes = null;
        JSONObject o = new JSONObject();
        try {
            o.put("t", System.currentTimeMillis());
            aes = AESEncryption.main(o.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aes;
    }
    /**
     * A null code is removed by JSONObject.put, so only t is sent.
     */
    private String bindwechat(String code) {
        String aes = null;
        JSONObject o = new JSONObject();
        try {
            o.put("t", System.currentTimeMillis());
            o.put("code",code);
            aes = AESEncryption.main(o.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aes;
    }
    /**
     * Both fields are put as given; a null bean is removed by JSONObject.put, leaving only t and
     * withdrawPlatform.
     */
    private String tx(String bean, int withdrawPlatform) {
        String aes = null;
        JSONObject o = new JSONObject();
        try {
            o.put("t", System.currentTimeMillis());
            o.put("bean", bean);
            o.put("withdrawPlatform", withdrawPlatform);
            aes = AESEncryption.main(o.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aes;
    }
}
