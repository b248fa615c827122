/*
 * Sends one request built from an encrypted string and routes the reply to a Hyzmview. loadData
 * wraps the string as {"content": ...} and posts it through service.hyzm on a new thread. The
 * reply is handled on the main thread, where its text decides between showData with a Yzmbean and
 * showError with an Errorbean. A failed request shows a short toast through the Context given to
 * the constructor and logs the message.
 */
package uni.UNI8EFADFE.presenter.login;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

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
import uni.UNI8EFADFE.bean.Yzmbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Hyzmview;

public class Hyzmpresenter implements IHyzmpresenter {
    private Hyzmview hyzmview;
    private Service service;
    private  Context context;

    public Hyzmpresenter(Hyzmview hyzmview,Context context) {
       this.hyzmview=hyzmview;
       this.context=context;
        service = RetrofitUtils.getRetrofitUtils().getService();

    }


    @Override
    public void loadData(String encrypt_data) {
        // login builds the JSON text first, so a JSONException from it is thrown here before any
        // request is sent.
        RequestBody body = Requestbody.body(login(encrypt_data));
        service.hyzm(body).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once into a string because it can be consumed only
                            // once, and the same text is needed both for the code check and for
                            // parsing.
                            String string = responseBody.string();
                            Log.e("yzm",string);
                            Gson gson = new Gson();
                            // Success means the reply's code is 10000. Any other body is parsed as
                            // an Errorbean.
                            if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                Yzmbean yzmbean = gson.fromJson(string, Yzmbean.class);
                                hyzmview.showData(yzmbean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                hyzmview.showError(errorbean);
                            }

                        } catch (IOException e) {
                            // On a read failure neither showData nor showError runs, so the view
                            // gets no callback.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(context,e.getMessage(),Toast.LENGTH_SHORT).show();
                        Log.e("yzm",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Wraps encrypt_data as the single "content" field, for example "abc" gives {"content":"abc"}.
     * A null argument adds no entry, giving {}.
     */
    private String login(String encrypt_data) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("content",encrypt_data);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String string = jsonObject.toString();
        return string;
    }
}
