/*
 * Requests data through service.hot_details when loadData is called, with the network work on a
 * new thread and the callbacks on the Android main thread. The reply body is read as text and
 * logged under the "hotdetails" tag. A failed request is reported through SysUtils.Error with the
 * Context passed to loadData. The Service is fetched once in the constructor and reused for every
 * call.
 */
package uni.UNI8EFADFE.presenter.hot;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.HotDetailsview;

public class HotDeatilspresenter implements IHotDeatilspresenter {
    private  HotDetailsview hotDetailsview;
    private Service service;

    public HotDeatilspresenter(HotDetailsview hotDetailsview) {
       this.hotDetailsview=hotDetailsview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }


    @Override
    public void loadData(int size, int page, String mkey, Context context) {
        // Subscribing starts the request. subscribeOn keeps the network call off the main thread,
        // and observeOn brings every callback back to the main thread so the callbacks can touch
        // the UI.
        service.hot_details("https://service.example/").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                            try {
                                // string() reads the whole body at once, and a body can be
                                // consumed only once. A read failure lands in the catch below,
                                // where it is only printed.
                                String string = responseBody.string();
                                Log.e("hotdetails",string);
                                Gson gson = new Gson();

                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                    }

                    @Override
                    public void onError(Throwable e) {

                        SysUtils.Error(context,String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
