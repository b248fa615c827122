/*
 * Creates an order from a charge plan id and a pay method type and reports the outcome to
 * Createorderview. loadDataOrder serialises both ints into a JSON body with create and posts it
 * through Service.createOrder on a new thread. The reply is handled on the main thread. It is
 * checked with AppUtils.code and parsed by Gson into a CreateorderBean or an Errorbean. Transport
 * failures go to ShowHttpError, while body read failures are only printed.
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

import uni.UNI8EFADFE.bean.CreateorderBean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Createorderview;

/**
 * @Describe 创建订单的presenter层
 */
public class CreateOrderpresenter implements ICreateOrderpresenter {
    private Createorderview createorderview;
    private Service service;

    public CreateOrderpresenter(Createorderview createorderview) {
        this.createorderview=createorderview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }
    @Override
    public void loadDataOrder(int chargePlanId, int payMethodType) {
        // For chargePlanId 3 and payMethodType 1 the body text is
        // {"chargePlanId":3,"payMethodType":1}. The values are not range-checked, so zero or
        // negative ids are sent unchanged.
        RequestBody body = Requestbody.body(create(chargePlanId, payMethodType));
        service.createOrder(body).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    Log.e("order",string);
                    Gson gson = new Gson();
                    // A body whose code is 10000 is parsed as a CreateorderBean. Any other body is
                    // parsed as an Errorbean.
                    if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)) {
                        CreateorderBean createorderBean = gson.fromJson(string, CreateorderBean.class);
                        createorderview.Showcreateview(createorderBean);
                    }else {
                        Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                        createorderview.ShowcreateviewError(errorbean);
                    }
                } catch (IOException e) {
                    // A failed body read is only printed, so the view gets neither the success nor
                    // the error callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The raw message is passed, and it can be null because Throwable.getMessage may
                // return null.
                createorderview.ShowHttpError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Writes both ints under fixed keys. If put throws a JSONException, it is printed and the
     * object built so far is still returned as text.
     */
    private String create(int chargePlanId,int payMethodType){
        JSONObject o1 = new JSONObject();
        try {
            o1.put("chargePlanId", chargePlanId);
            o1.put("payMethodType",payMethodType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return o1.toString();
    }


}
