/*
 * Runs two independent requests, and each reports to its own pair of Copywritingview callbacks.
 * The call is made on a new thread and its reply is read on the main thread. A reply carrying the
 * older success code is parsed into its bean; any other reply text is parsed as an Errorbean.
 * Network and read failures also end in the error callback, so the view hears back in every case
 * that reaches onNext or onError.
 */
package uni.UNI8EFADFE.presenter.mine.vip;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.Copywritingbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Zxingbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Copywritingview;

/**
 * Loads a copywriting text by type (the copywriting-config request system.Exitpresenter also
 * uses) and the user's promotion QR code, each to its own pair of view callbacks.
 */
public class Copywritingpresenter implements ICopywritingpresenter {
    private Copywritingview copywritingview;
    private Service service;

    public Copywritingpresenter(Copywritingview copywritingview) {
        this.copywritingview = copywritingview;
        // Taken once, so this presenter keeps the client current at construction.
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadCopywriting(int type) {
        // exit_txt is given a complete address rather than a path; the type is appended as the
        // copywritingType query value, e.g. 10086 gives copywritingType=10086.
        service.exit_txt("https://api.shortvideo.example/api/v1/app/copywriting-config?copywritingType=" + type)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String strinfo = body.string();
                            Log.e("copywriting", strinfo);
                            Gson gson = new Gson();
                            // Success is judged on the raw text before any parsing, the same as in
                            // the other older requests.
                            if (AppUtils.code(strinfo, AppUtils.LEGACY_SUCCESS)) {
                                copywritingview.showCopywritingData(gson.fromJson(strinfo, Copywritingbean.class));
                            } else {
                                copywritingview.showCopywritingDataError(gson.fromJson(strinfo, Errorbean.class));
                            }
                        } catch (IOException e) {
                            // A failed body read falls through to onError, so the view still gets
                            // an error callback.
                            e.printStackTrace();
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("copywriting", "" + e.getMessage());
                        // Parsing "{}" yields an Errorbean with every field at its default, so the
                        // view learns of the failure but gets no message text.
                        copywritingview.showCopywritingDataError(new Gson().fromJson("{}", Errorbean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataZxing() {
        // Unlike loadCopywriting, this uses a Service method with its own path, on the shared base
        // address.
        service.zxing()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String strinfo = body.string();
                            Log.e("zxing", strinfo);
                            Gson gson = new Gson();
                            // Same success test as loadCopywriting; on success the view gets a
                            // Zxingbean holding the QR code image URL.
                            if (AppUtils.code(strinfo, AppUtils.LEGACY_SUCCESS)) {
                                copywritingview.showDataZing(gson.fromJson(strinfo, Zxingbean.class));
                            } else {
                                copywritingview.showDataZingError(gson.fromJson(strinfo, Errorbean.class));
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("zxing", "" + e.getMessage());
                        // Unlike loadCopywriting, this failure gives the view a fixed message that
                        // it can show.
                        copywritingview.showDataZingError(new Gson().fromJson("{\"message\":\"服务器似乎出问题了\"}", Errorbean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
