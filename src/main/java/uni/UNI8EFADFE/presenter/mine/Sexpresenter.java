/*
 * Loads the sex configuration from a fixed address and passes it to a Sexview. The reply's code
 * decides whether it arrives as a Sexbean through showSexData or as an Errorbean through
 * showSexError. The request runs on a new thread, and its result is handled on the Android main
 * thread. Network errors show their message through SysUtils.Error with the Context.
 */
package uni.UNI8EFADFE.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Sexbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Sexview;

public class Sexpresenter implements ISexpresenter{
    private Sexview sexview;
    private Service service;

    public Sexpresenter(Sexview sexview) {
        this.sexview=sexview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(Context context) {
        // Switching to the main thread before subscribe keeps the view calls on the UI thread.
        service.sex("https://api.example/api/v1/app/capability/sex-config").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                try {
                    // string() reads the whole body once. If it throws, the catch below only
                    // prints the trace and the view gets no callback.
                    String string = responseBody.string();
                    Log.e("sex",string);

                    Gson gson=new Gson();
                    // Success means the reply's code is 10000.
                    if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                        Sexbean sexbean = gson.fromJson(string, Sexbean.class);
                        sexview.showSexData(sexbean);
                    }else {
                        Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                        sexview.showSexError(errorbean);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A null message is shown as the text "null".
                SysUtils.Error(context,String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
