/*
 * Fetches one page of ticket consumption records for a time range and hands the parsed result to a
 * Consumptionview. loadData builds the query URL and runs service.consumptionRecirds on a new
 * thread, then handles the reply on the main thread. AppUtils.code with LEGACY_SUCCESS chooses
 * between Consumptionbean and Errorbean, and transport failures are only logged.
 */
package uni.UNI8EFADFE.presenter.mine.mymoney;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.Consumptionbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Consumptionview;

public class Consumptionpresenter implements IConsumptionpresenter {
    /**
     * Set once in the constructor; it receives showData on success and showDataError for any other
     * readable reply.
     */
    private Consumptionview consumptionview;
    private Service service;

    public Consumptionpresenter(Consumptionview consumptionview) {
        this.consumptionview = consumptionview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(int pageNum, int pageSize, String startTime, String endTime) {
        // The four arguments are appended to the query as they are, so pageNum 2 and pageSize 20
        // give a query that starts "?pageNum=2&pageSize=20". A null startTime or endTime appears
        // in the query as the text "null".
        service.consumptionRecirds("https://api.example/api/v1/app/v2/users/owner/user-ticket-records"+"?pageNum="+pageNum + "&pageSize="+pageSize+"&startTime="+startTime+"&endTime="+endTime)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once into a string; if that fails, the IOException
                            // is printed and the view receives nothing.
                            String string = responseBody.string();
                            Log.e("consumption",string);
                            Gson gson=new Gson();
                            // A body whose code is 10000 is parsed as Consumptionbean. Anything
                            // else is parsed as Errorbean and sent to showDataError.
                            if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                Consumptionbean consumptionbean = gson.fromJson(string, Consumptionbean.class);
                                consumptionview.showData(consumptionbean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                consumptionview.showDataError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The throwable is passed to the log, so its stack trace is recorded along
                        // with the message; no view method is called for a failure.
                        Log.e("consumption",String.valueOf(e.getMessage()),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
