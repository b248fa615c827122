/*
 * Issues two independent requests for an Exitview. exit_user's reply becomes an ExitUserbean or an
 * Errorbean, and the copywriting-config fetch for a given type becomes an Exittextbean or an
 * Errorbean. Both run on a new thread and call the view on the main thread, with AppUtils.code
 * choosing the success or error callback. The methods share only the service and view fields, so
 * they can be called in either order.
 */
package uni.UNI8EFADFE.presenter.system;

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
import uni.UNI8EFADFE.bean.ExitUserbean;
import uni.UNI8EFADFE.bean.Exittextbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Exitview;

public class Exitpresenter implements IExitpresenter{
    private Service service;
    private Exitview exitview;
    public Exitpresenter(Exitview exitview){
        this.exitview=exitview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    /**
     * exit_user takes no address argument, so its request target comes from the Service
     * declaration rather than from this class. Failures are shown through SysUtils.Error with the
     * given Context and also logged.
     */
    @Override
    public void loadData(Context context) {
        service.exit_user()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String strinfo=body.string();
                            Log.e("exit",strinfo);
                            Gson gson=new Gson();
                            // Any body whose code is 10000 counts as success. Others are parsed as
                            // Errorbean and passed to showExitUserError.
                            if (AppUtils.code(strinfo, AppUtils.LEGACY_SUCCESS)){
                                ExitUserbean exitUserbean=gson.fromJson(strinfo,ExitUserbean.class);
                                exitview.showExitUser(exitUserbean);
                            }else {
                                Errorbean errorbean=gson.fromJson(strinfo,Errorbean.class);
                                exitview.showExitUserError(errorbean);
                            }

                        } catch (IOException e) {
                            // A failed body read here is only printed; neither onError nor any
                            // view callback runs.
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                        Log.e("exit",String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Takes no Context, so its failures can only be logged. The type is appended unchanged, so
     * type T produces a query ending in copywritingType=T.
     */
    @Override
    public void loadDataTxt(String copywritingType) {
        service.exit_txt("https://api.shortvideo.example/api/v1/app/copywriting-config?copywritingType="+copywritingType)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            String strinfo=body.string();
                            Log.e("exit_txt",strinfo);
                            Gson gson=new Gson();
                            if (AppUtils.code(strinfo, AppUtils.LEGACY_SUCCESS)){
                                Exittextbean exittextbean=gson.fromJson(strinfo,Exittextbean.class);
                                exitview.showTxt(exittextbean);
                            }else {
                                Errorbean errorbean=gson.fromJson(strinfo,Errorbean.class);
                                exitview.showTxtError(errorbean);
                            }

                        } catch (IOException e) {
                            // A failed body read is handled like a request error.
                            onError(e);

                        }
                    }

                    // Only logs. It is called both by RxJava for request failures and directly
                    // from onNext when reading the body fails, and neither path notifies the view.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("exit_txt",String.valueOf(e.getMessage()));

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
