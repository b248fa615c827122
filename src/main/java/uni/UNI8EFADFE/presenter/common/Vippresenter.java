/*
 * Sends encrypted membership, order, payment and payment-result requests and hands the decrypted
 * replies to a Vipview. Each public load method builds a JSON body with one of the private
 * builders at the bottom, each of which puts a "t" timestamp in it, encrypts it with
 * AESEncryption, wraps it through Requestbody and calls one Service method. The call runs on a new
 * thread and the reply is handled on the Android main thread. There it is decrypted with
 * AESDecryption, and AppUtils.code on the decrypted text picks between the method's success
 * callback on the view and its error callback. The view and the service are the only state, both
 * set once in the constructor.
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

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Orderbean;
import uni.UNI8EFADFE.bean.PayResultbean;
import uni.UNI8EFADFE.bean.PaymentAlipaybean;
import uni.UNI8EFADFE.bean.PaymentMydpaybean;
import uni.UNI8EFADFE.bean.Paymentbean;
import uni.UNI8EFADFE.bean.Vipbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Vipview;

public class Vippresenter implements IVippresenter {
    /**
     * Receives every success and error bean; these callbacks run on the main thread because each
     * observer is attached after observeOn(mainThread).
     */
    private Vipview vipview;
    /**
     * Taken from RetrofitUtils once in the constructor and shared by every load method of this
     * presenter.
     */
    private Service service;
    /**
     * The view is stored as given; a null view is accepted here and fails only when a reply
     * callback runs.
     */
    public Vippresenter(Vipview vipview) {
        this.vipview = vipview;
        this.service = RetrofitUtils.getRetrofitUtils().getService();
    }
    /**
     * Requests membership data for a series. The body comes from vip(), so a seriesId of 0 sends
     * only the timestamp. A successful reply is parsed as Vipbean for showData; any other reply is
     * parsed as ErrorBean for showDataError.
     */
    @Override
    public void loadData(int seriesId) {
        String string = vip(seriesId);
        RequestBody body = Requestbody.body(string);
        Observable<ResponseBody> observable = service.vip(body);
        // subscribeOn runs the network call and the body read on a new thread; observeOn moves
        // onNext and onError to the main thread, so the view callbacks run there.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not kept, so nothing in this class can cancel the request
                    // once it has started.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // body.string() reads the whole reply into memory and closes it; the text
                        // is ciphertext and must be decrypted before any JSON parse.
                        try {
                            String string = body.string();
                            String main = AESDecryption.main(string);
                            Log.e("vip==",  main);
                            Gson gson = new Gson();
                            // AppUtils.code inspects the decrypted JSON and decides which bean it
                            // becomes; the same text is parsed either as the success bean or as
                            // ErrorBean, never both.
                            if(AppUtils.code(main)){
                                Vipbean vipbean = gson.fromJson(main, Vipbean.class);
                                vipview.showData(vipbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                vipview.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            // A decryption or parse failure is only logged here. It
                            // does not go through onError, and no view error callback is called
                            // for it.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and HTTP failures end here and are only logged, and the view is
                        // not told. String.valueOf turns a null message into "null", so the log
                        // call still gets a string.
                        Log.e("vip==",  String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Creates an order for a payment option and a series. Unlike vip(), order() sends seriesId
     * even when it is 0. An Orderbean goes to showOrder and an ErrorBean to showOrderError, and
     * failures are handled as in loadData.
     */
    @Override
    public void loadDataOrder(int paymentId, int seriesId) {
        String order = order(paymentId, seriesId);
        RequestBody body = Requestbody.body(order);
        Observable<ResponseBody> observable = service.order(body);
        observable.subscribeOn(Schedulers.newThread())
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
                            Log.e("vip_order", main);
                            if(AppUtils.code(main)){
                                Orderbean orderbean = gson.fromJson(main, Orderbean.class);
                                vipview.showOrder(orderbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                vipview.showOrderError(errorBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("vip_order",  String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Starts payment for an order number with the given payType. The body comes from payment() and
     * is posted to service.payment; a success reply is parsed as Paymentbean.
     */
    @Override
    public void loadDataPayment(String orderNo, int payType) {
        String string = payment(orderNo, payType);
        RequestBody body = Requestbody.body(string);
        Observable<ResponseBody> payment = service.payment(body);
        payment.subscribeOn(Schedulers.newThread())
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
                            Log.e("vip_payment", main);
                            if(AppUtils.code(main)){
                                Paymentbean paymentbean = gson.fromJson(main, Paymentbean.class);
                                vipview.showPayment(paymentbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                vipview.showPaymentError(errorBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("vip_payment",  String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    /**
     * Sends the same body as loadDataPayment, but posts it to service.myd. The reply is parsed as
     * PaymentMydpaybean and reported through the Myd view callbacks.
     */
    @Override
    public void loadDataPaymentMyd(String orderNo, int payType) {
        String string = payment(orderNo, payType);
        RequestBody body = Requestbody.body(string);
        Observable<ResponseBody> myd = service.myd(body);
        myd.subscribeOn(Schedulers.newThread())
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
                            Log.e("vip_myd", main);
                            if(AppUtils.code(main)){
                                PaymentMydpaybean paymentMydpaybean = gson.fromJson(main, PaymentMydpaybean.class);
                                vipview.showPaymentMyd(paymentMydpaybean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                vipview.showPaymentMydError(errorBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("vip_myd",  String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Posts the same body to the same service.payment call as loadDataPayment and logs under the
     * same "vip_payment" tag. Only the parse target differs: PaymentAlipaybean, passed to
     * showPaymentAlipay. Which of the two methods a caller uses decides which bean shape is read
     * from the reply.
     */
    @Override
    public void loadDataPaymentAlipay(String orderNo, int payType) {
        String string = payment(orderNo, payType);
        RequestBody body = Requestbody.body(string);
        Observable<ResponseBody> payment = service.payment(body);
        payment.subscribeOn(Schedulers.newThread())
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
                            Log.e("vip_payment", main);
                            if(AppUtils.code(main)){
                                PaymentAlipaybean alipaybean = gson.fromJson(main, PaymentAlipaybean.class);
                                vipview.showPaymentAlipay(alipaybean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                vipview.showPaymentAlipayError(errorBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("vip_payment", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Asks for the outcome of an order through service.result_finish. The body holds only the
     * timestamp and orderNo, and the reply is reported as a PayResultbean or an ErrorBean.
     */
    @Override
    public void loadDataResult(String orderNo) {
        String result = result(orderNo);
        RequestBody body = Requestbody.body(result);
        Observable<ResponseBody> vip = service.result_finish(body);
        vip.subscribeOn(Schedulers.newThread())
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
                            Log.e("vip_result", main);
                            if(AppUtils.code(main)){
                                 PayResultbean payResultbean = gson.fromJson(main, PayResultbean.class);
                                 vipview.showDataResult(payResultbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                 vipview.showDataResultError(errorBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("vip_result", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Reuses vip(), so the body rules match loadData and a seriesId of 0 is left out. The request
     * goes to service.redeem instead, and results are reported through showDataRedeem and
     * showDataRedeemError.
     */
    @Override
    public void loadDataRedeem(int seriesId) {
        String string = vip(seriesId);
        RequestBody body = Requestbody.body(string);
        Observable<ResponseBody> redeem = service.redeem(body);
        redeem.subscribeOn(Schedulers.newThread())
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
                            Log.e("vip_wl", main);

                            Gson gson = new Gson();
                            if(AppUtils.code(main)){
                                Vipbean vipbean = gson.fromJson(main, Vipbean.class);
                                vipview.showDataRedeem(vipbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                vipview.showDataRedeemError(errorBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("vip_wl", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the encrypted body for loadData and loadDataRedeem. For example, seriesId 7 gives
     * {"t":<now>,"seriesId":7} before encryption, and seriesId 0 gives {"t":<now>}. If put or
     * encryption throws, the trace is printed and null is returned.
     */
    private String vip(int seriesId) {
        String aes = null;
        JSONObject o = new JSONObject();
        try {
            // The current time in milliseconds makes each plaintext differ between calls, even for
            // equal arguments.
            o.put("t", System.currentTimeMillis());
            if(seriesId!=0){
                o.put("seriesId", seriesId);
            }
            aes = AESEncryption.main(o.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aes;
    }
    /**
     * Body for loadDataOrder. The timestamp, seriesId and paymentId are all put unconditionally
     * and then encrypted; null is returned if an exception is caught.
     */
    private String order(int paymentId, int seriesId) {
        String aes = null;
        JSONObject o = new JSONObject();
        try {
            o.put("t", System.currentTimeMillis());
            o.put("seriesId", seriesId);
            o.put("paymentId", paymentId);
            aes = AESEncryption.main(o.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aes;
    }
    /**
     * Shared by loadDataPayment, loadDataPaymentMyd and loadDataPaymentAlipay, so the three send
     * identical bodies and differ only in endpoint and parsing. The plaintext JSON, including
     * orderNo, is logged before encryption.
     */
    private String payment(String orderNo, int payType) {
        String aes = null;
        JSONObject o = new JSONObject();
        try {
            o.put("t", System.currentTimeMillis());
            o.put("orderNo", orderNo);
            o.put("payType", payType);
            Log.e("alipay===", o.toString());
            aes = AESEncryption.main(o.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aes;
    }

    /**
     * Body for loadDataResult. With a null orderNo, JSONObject.put removes the key, so only "t" is
     * sent; the same holds for orderNo in payment().
     */
    private String result(String orderNo) {
        String aes = null;
        JSONObject o = new JSONObject();
        try {
            o.put("t", System.currentTimeMillis());
            o.put("orderNo", orderNo);
            aes = AESEncryption.main(o.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return aes;
    }
}
