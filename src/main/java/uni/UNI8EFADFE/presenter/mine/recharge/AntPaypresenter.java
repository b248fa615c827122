/*
 * Starts an antpay request for an order code and reports the parsed reply to AntPayview. The code
 * is wrapped in a one-field JSON object and posted through Service.antpay on a new thread, and the
 * reply is handled on the main thread. A reply that passes the AppUtils.code check becomes an
 * Antpaybean and any other becomes an Errorbean. Read and transport failures are only logged.
 */
package uni.UNI8EFADFE.presenter.mine.recharge;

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

import uni.UNI8EFADFE.bean.Antpaybean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.AntPayview;

/**
 * @Describe 蚂蚁的支付presenter层
 */
public class AntPaypresenter implements IAntPaypresenter {
    private AntPayview antPayview;
    private Service service;

    public AntPaypresenter(AntPayview antPayview) {
        this.antPayview=antPayview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void antpayLoadData(String orderCode) {
        // create builds the body text, and Requestbody.body wraps it for the call. For orderCode
        // A1 the text is {"orderCode":"A1"}.
        RequestBody body = Requestbody.body(create(orderCode));
        service.antpay(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    Log.e("antpay",string);
                    Gson gson = new Gson();
                    // A code of 10000 selects Antpaybean. Otherwise the body is parsed as an
                    // Errorbean.
                    if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)) {
                        Antpaybean antpaybean = gson.fromJson(string, Antpaybean.class);
                        antPayview.showAntPayData(antpaybean);
                    }else {
                        Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                        antPayview.showAntPayError(errorbean);
                    }
                } catch (IOException e) {
                    // A failed body read is only printed, so AntPayview receives no callback in
                    // this case.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors are only logged, and AntPayview is not told about them.
                Log.e("antpay",String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Returns the JSON text of an object with the single key orderCode. If put throws a
     * JSONException, it is printed and whatever the object holds is still returned.
     */
    private String create(String orderCode){
        JSONObject o1 = new JSONObject();
        try {
            o1.put("orderCode",orderCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o1.toString();
    }
}
