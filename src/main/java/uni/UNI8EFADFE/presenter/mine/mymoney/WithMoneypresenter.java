/*
 * Sends one string, wrapped as the viewBean field of a JSON object, through service.withMoney and
 * shows the reply on a WithMoneyview. The call runs on a new thread and the reply is handled on
 * the main thread. A reply that passes AppUtils.code with LEGACY_SUCCESS becomes a WithMoneybean
 * for showDataWith. Every other outcome, including an unreadable body and a transport failure,
 * ends in showDataError.
 */
package uni.UNI8EFADFE.presenter.mine.mymoney;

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

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.WithMoneybean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.WithMoneyview;

public class WithMoneypresenter implements IWithMoneypresenter {

    /**
     * Set once in the constructor; every result of loadData reaches it through showDataWith or
     * showDataError.
     */
    private WithMoneyview withMoneyview;
    private Service service;

    public WithMoneypresenter(WithMoneyview withMoneyview) {
        this.withMoneyview = withMoneyview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String viewBean) {
        // For viewBean "abc" the body sent is {"viewBean":"abc"}. The argument is stored as a JSON
        // string value, so if it already holds JSON, it is sent escaped rather than nested.
        RequestBody requestBody = Requestbody.body(with(viewBean));
        service.withMoney(requestBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once, and the raw reply is logged under "with"
                            // before parsing.
                            String string = responseBody.string();
                            Log.e("with",string);
                            Gson gson=new Gson();
                            // A body whose code is 10000 becomes WithMoneybean. Otherwise it is
                            // parsed as Errorbean for showDataError.
                            if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                WithMoneybean withMoneybean = gson.fromJson(string, WithMoneybean.class);
                                withMoneyview.showDataWith(withMoneybean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                withMoneyview.showDataError(errorbean);
                            }
                        } catch (IOException e) {
                            // A body that cannot be read is passed to this observer's own onError,
                            // so the view shows the same fixed failure message as for a network
                            // error.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is logged, and the view shows that it failed.
                        Log.e("with",String.valueOf(e.getMessage()));
                        // This Errorbean is built from a fixed message rather than parsed, so
                        // showDataError gets that text on every failure, even when the server sent
                        // nothing.
                        withMoneyview.showDataError(new Errorbean("服务器似乎出问题了"));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
    /**
     * Returns a compact JSON object whose only key is viewBean.
     */
    private String with(String viewBean) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("viewBean",viewBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
}
