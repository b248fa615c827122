/*
 * Sends bank-card details to the server, either to bind a new card or to update the card whose id
 * is stored under "cardid", and passes the parsed reply to a BindCardview. Both public methods put
 * their five string fields into a JSON object, wrap it as a request body, run the call on a new
 * thread and handle the reply on the Android main thread. A reply that passes AppUtils.code with
 * LEGACY_SUCCESS becomes a BindCardbean for showBindData, and any other readable reply becomes an
 * Errorbean for showBindError. A transport failure goes to SysUtils.Error with the caller's
 * Context instead of to the view.
 */
package uni.UNI8EFADFE.presenter.mine.mymoney;

import android.content.Context;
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

import uni.UNI8EFADFE.bean.BindCardbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.MMKVUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.BindCardview;

public class BindCradpresenter implements IBindCradpresenter {
    /**
     * Receives the success and error results of both calls; it is set once in the constructor and
     * never replaced.
     */
    private BindCardview bindCardview;
    private Service service;

    public BindCradpresenter(BindCardview bindCardview) {
        this.bindCardview = bindCardview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String bankName, String subBankName, String bankCardCode, String userRealName, String userBindPhone, Context context) {
        // The JSON text from idCard holds the keys bankName, subBankName, bankCardCode,
        // userRealName and userBindPhone, and Requestbody.body wraps it before it is posted
        // through service.idCard.
        RequestBody requestBody = Requestbody.body(idCard(bankName,subBankName,bankCardCode,userRealName,userBindPhone));
        // subscribeOn puts the network call on a new thread, and observeOn moves every callback
        // back to the main thread so the view methods below run on the UI thread.
        service.idCard(requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body once; a read failure lands in the
                            // catch below, and then the view gets no callback.
                            String string = responseBody.string();
                            // The full reply is logged under the tag "bind" before it is parsed.
                            Log.e("bind",string);
                            Gson gson = new Gson();
                            // Any body whose code is 10000 counts as success and is parsed as
                            // BindCardbean. Every other body is parsed as Errorbean.
                            if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                BindCardbean bindCardbean = gson.fromJson(string, BindCardbean.class);
                                bindCardview.showBindData(bindCardbean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                bindCardview.showBindError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null", so
                        // SysUtils.Error always gets a non-null string; the Context is held by
                        // this observer until the call ends.
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataUpdata(String bankName, String subBankName, String bankCardCode, String userRealName, String userBindPhone, Context context) {
        // Builds the same five-field JSON as loadData through updataCard, but it is sent to a
        // card-specific address instead of through service.idCard.
        RequestBody requestBody = Requestbody.body(updataCard(bankName,subBankName,bankCardCode,userRealName,userBindPhone));
        // The card id is read from MMKVUtils under "cardid", with 0 as the second argument, and
        // becomes the last path segment, so a stored id 42 ends the path in /42. The id must be
        // stored before this call, or a different card's address is used.
        String url =  "https://api.example/api/v1/app/user-bankcards/"+ MMKVUtils.get("cardid", 0);
        service.updataCard(url,requestBody).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The reply is handled as in loadData, with the same success test,
                            // bean types and view methods, so the view cannot tell a bind reply
                            // from an update reply.
                            String string = responseBody.string();
                            Log.e("bind",string);
                            Gson gson = new Gson();
                            if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                BindCardbean bindCardbean = gson.fromJson(string, BindCardbean.class);
                                bindCardview.showBindData(bindCardbean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                bindCardview.showBindError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in loadData, a failed request only reaches SysUtils.Error, and the
                        // view gets neither showBindData nor showBindError.
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Stores each argument under the key of the same name and returns the object as a compact JSON
     * string.
     */
    private String idCard(String bankName, String subBankName, String bankCardCode, String userRealName, String userBindPhone) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("bankName",bankName);
            jsonObject.put("subBankName",subBankName);
            jsonObject.put("bankCardCode",bankCardCode);
            jsonObject.put("userRealName",userRealName);
            jsonObject.put("userBindPhone",userBindPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    /**
     * Has the same five fields as idCard. Like idCard it keeps the card number, name and phone
     * out of the log.
     */
    private String updataCard(String bankName, String subBankName, String bankCardCode, String userRealName, String userBindPhone) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("bankName",bankName);
            jsonObject.put("subBankName",subBankName);
            jsonObject.put("bankCardCode",bankCardCode);
            jsonObject.put("userRealName",userRealName);
            jsonObject.put("userBindPhone",userBindPhone);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String string = jsonObject.toString();
        return string;
    }
}
