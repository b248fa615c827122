/*
 * Fetches one banner reply from a fixed address and hands it to a Bannerview. loadData sends the
 * request on a new thread and switches to the Android main thread for the reply. It reads the body
 * as text and calls either showBannerData with a Bennerbean or showBannerError with an Errorbean,
 * depending on the reply's code. Network failures and body read failures both end in onError,
 * which passes the message to SysUtils.Error with the caller's Context and logs it.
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

import uni.UNI8EFADFE.bean.Bennerbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Bannerview;

public class Bannerpresenter implements IBannerpresenter{
    private Bannerview bannerview;
    private Service service;

    public Bannerpresenter(Bannerview bannerview) {
        this.bannerview=bannerview;
        // The Service is taken once, at construction, and reused for every loadData call.
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(Context context) {
        // Each call starts a separate request on its own new thread. observeOn(mainThread) makes
        // the callbacks below run on the UI thread, so they can touch the view.
        service.banner("https://api.example/api/v1/app/users/owner/promoter-level").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                try {
                    // string() reads the whole body and can be called only once. If the read
                    // fails, it is handled the same way as a request error.
                    String string = responseBody.string();
                    Log.e("banner",string);

                    Gson gson=new Gson();
                    // This counts as success when the reply's code is 10000. Any other body is
                    // parsed as an Errorbean.
                    if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                        Bennerbean bennerbean = gson.fromJson(string, Bennerbean.class);
                        bannerview.showBannerData(bennerbean);
                    }else {
                        Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                        bannerview.showBannerError(errorbean);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                    // Calling onError directly sends a failed read to the same message display
                    // that a network error uses.
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // String.valueOf turns a null message into the text "null" instead of passing null
                // on.
                SysUtils.Error(context,String.valueOf(e.getMessage()));
                Log.e("banner",String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });

    }
}
