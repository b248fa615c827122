/*
 * Loads data from a fixed address through service.gomoney and passes the result to a GoMoneyview.
 * The call runs on a new thread and its callbacks run on the main thread. A reply that passes
 * AppUtils.code with LEGACY_SUCCESS becomes a GoMoneybean for showDataGoMoney, and any other
 * readable reply becomes an Errorbean for showDataError.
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

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.GoMoneybean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.GoMoneyview;

public class GoMoneypresenter implements IGoMoneypresenter {
    /**
     * Set once in the constructor and used only from the main-thread callbacks.
     */
    private GoMoneyview goMoneyview;
    private Service service;

    public GoMoneypresenter(GoMoneyview goMoneyview) {
        this.goMoneyview = goMoneyview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(Context context) {
        service.gomoney("https://api.example/api/v1/app/users/owner/bankcard").subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body can be read only once; if reading fails, the trace is
                            // printed and no view method runs.
                            String string = responseBody.string();
                            Log.e("gomoney",string);
                            Gson gson=new Gson();
                            // A body whose code is 10000 becomes GoMoneybean. Otherwise it is
                            // parsed as Errorbean for showDataError.
                            if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                GoMoneybean goMoneybean = gson.fromJson(string, GoMoneybean.class);
                                goMoneyview.showDataGoMoney(goMoneybean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                goMoneyview.showDataError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is first reported through SysUtils.Error with the Context
                        // given to loadData and then logged under "gomoney". String.valueOf prints
                        // a null message as "null", and the Context is held by this observer until
                        // the call ends.
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                        Log.e("gomoney",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
