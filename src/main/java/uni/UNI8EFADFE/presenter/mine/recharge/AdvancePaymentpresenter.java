/*
 * Sends the prepay request and the order status query for one order id, and turns each JSON reply
 * into a callback on AdvanceView. Both methods build the URL by appending the order id to a fixed
 * transaction-orders path. Each runs the call on a new thread and handles the reply on the Android
 * main thread. Each reply body is read to a string, checked with AppUtils.code, and parsed by Gson
 * into either a success bean or an Errorbean. Failures reach onError, which behaves differently in
 * the two methods.
 */
package uni.UNI8EFADFE.presenter.mine.recharge;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Advancebean;
import uni.UNI8EFADFE.bean.AlipayResultbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.AdvanceView;

/**
 * @Describe 预下单以及查询状态相关的presenter层
 */
public class AdvancePaymentpresenter implements IAdvancePaymentpresenter {
    /**
     * The view that receives every callback from both requests. It is set once in the constructor.
     */
    private AdvanceView advanceView;
    private Service service;
    public AdvancePaymentpresenter(AdvanceView advanceView){
        this.advanceView=advanceView;
        // The Service from RetrofitUtils.getRetrofitUtils() is fetched once and reused for every
        // later request.
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadDataAdvance(String orderId) {
        // The id is concatenated as is. For orderId 42 the URL ends in
        // /transaction-orders/42/prepay, and a null id becomes the text null.
        String url = "https://api.example/api/v1/app/transaction-orders/"+orderId+"/prepay";
        // The request is subscribed on a fresh thread and observed on the main thread, so the view
        // methods below run on the UI thread.
        service.advance(url).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // OkHttp's string() consumes the body, so it can be read only once, which is
                    // why the text is kept in a local and reused for both the check and the parse.
                    String string = responseBody.string();
                    Gson gson = new Gson();
                    Log.e("advance", string);
                    // Success means the reply's code is 10000. Any other body is parsed as an
                    // Errorbean.
                    if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)) {
                        Advancebean advancebean = gson.fromJson(string, Advancebean.class);
                        advanceView.showAdvance(advancebean);
                    }else {
                        Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                        advanceView.showAdvanceError(errorbean);
                    }
                } catch (IOException e) {
                    // A failed body read reuses onError, so the view sees it as
                    // showAdvanceHttpError with the exception message.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text null instead of throwing, and
                // the same text is passed to the view.
                Log.e("advance",String.valueOf(e.getMessage()));
                advanceView.showAdvanceHttpError(String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     *  查询支付结果
     * @param orderId
     */
    @Override
    public void loadDataResult(String orderId) {
        // This is the prepay path without the /prepay suffix. For orderId 42 it ends in
        // /transaction-orders/42.
        String url="https://api.example/api/v1/app/transaction-orders/"+orderId;
        service.result(url).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    Log.e("result",string);
                    try {
                        // The data field is read as text, and a JSON null there yields the string
                        // null. In that case no view method is called, so the view gets no
                        // callback for that reply.
                        if (!new JSONObject(string).getString("data").equals("null")&&new JSONObject(string).getString("data")!=null){
                            Gson gson=new Gson();
                            // Only replies with non-null data reach this success check.
                            if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                AlipayResultbean alipayResultbean=gson.fromJson(string,AlipayResultbean.class);
                                advanceView.showResult(alipayResultbean);
                            }else {
                                Errorbean errorbean=gson.fromJson(string,Errorbean.class);
                                advanceView.showResultError(errorbean);
                            }
                        }
                    } catch (JSONException e) {
                        // A body that is not a JSON object or has no data key is only logged.
                        e.printStackTrace();
                    }
                } catch (IOException e) {
                    // Read failures go to onError, which reports an empty Errorbean through
                    // showResultError.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The result is unknown, so the view is told the query failed.
                advanceView.showResultError(new Errorbean());
            }

            @Override
            public void onComplete() {

            }
        });
    }


}
