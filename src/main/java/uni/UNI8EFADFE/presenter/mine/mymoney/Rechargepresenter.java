/*
 * Loads two paged, time-filtered record lists for one Rechargeview, the charge records through
 * service.rechargeRecirds and a second list through service.all. Both methods build the query
 * string the same way, run the call on a new thread and handle the reply on the main thread.
 * There, AppUtils.code with LEGACY_SUCCESS chooses the success bean, Rechargebean or
 * Allrecordbean, over Errorbean. Failures also reach the view, because each method sends a
 * Gson-built Errorbean to its own error callback, so the two lists report errors separately.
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

import uni.UNI8EFADFE.bean.Allrecordbean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Rechargebean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Rechargeview;

public class Rechargepresenter implements IRechargepresenter {
    /**
     * A single view receives the results of both methods: showData and showDataError for charge
     * records, and showDataAllrecord and showDataAllerror for the other list.
     */
    private Rechargeview rechargeview;
    private Service service;

    public Rechargepresenter(Rechargeview rechargeview) {
        this.rechargeview = rechargeview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(int pageNum,int pageSize,String startTime,String endTime) {
        // The request URL is logged under "jhjsfdsg" before the call; it is built from the same
        // pieces as the request below.
        Log.e("jhjsfdsg","https://api.example/api/v1/app/v2/users/owner/user-charge-records"+"?pageNum="+pageNum + "&pageSize="+pageSize+"&startTime="+startTime+"&endTime="+endTime);
        // Query values are appended as they are, so pageNum 1 and pageSize 10 give
        // "?pageNum=1&pageSize=10" followed by the two times. A null time appears as "null".
        service.rechargeRecirds("https://api.example/api/v1/app/v2/users/owner/user-charge-records"+"?pageNum="+pageNum + "&pageSize="+pageSize+"&startTime="+startTime+"&endTime="+endTime)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once; if reading fails, only the trace is printed
                            // and the view gets no callback.
                            String string = responseBody.string();
                            Log.e("recharge",string);
                            Gson gson=new Gson();
                            // A body whose code is 10000 is parsed as Rechargebean. Anything else
                            // is parsed as Errorbean and sent to showDataError.
                            if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                Rechargebean rechargebean = gson.fromJson(string, Rechargebean.class);
                                rechargeview.showData(rechargebean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                rechargeview.showDataError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is logged and reported to the view as an empty Errorbean.
                        Log.e("recharge",String.valueOf(e.getMessage()));
                        // The Errorbean is built by Gson from "{}", so no field is filled from
                        // JSON, and each field keeps the value that Errorbean itself gives it.
                        rechargeview.showDataError(new Gson().fromJson("{}", Errorbean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }

    @Override
    public void loadAllrecord(int pageNum,int pageSize,String startTime,String endTime) {
        Log.e("jhjsfdsg","https://api.example/api/v1/app/v2/users/owner/user-charge-records"+"?pageNum="+pageNum + "&pageSize="+pageSize+"&startTime="+startTime+"&endTime="+endTime);
        // Uses the same query layout as loadData, but the request goes through service.all to a
        // different address.
        service.all("https://api.example/api/v1/app/v2/users/user-ticket-particulars"+"?pageNum="+pageNum + "&pageSize="+pageSize+"&startTime="+startTime+"&endTime="+endTime)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            // Replies to this list are logged under the same "recharge" tag as
                            // charge-record replies.
                            Log.e("recharge",string);
                            Gson gson=new Gson();
                            // Same success rule: a body whose code is 10000 becomes Allrecordbean,
                            // and every other body becomes Errorbean.
                            if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                                Allrecordbean Allrecordbean = gson.fromJson(string, Allrecordbean.class);
                                rechargeview.showDataAllrecord(Allrecordbean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                                // Errors for this list go only to showDataAllerror, never to
                                // showDataError, so the view can keep the two lists' error states
                                // apart.
                                rechargeview.showDataAllerror(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("recharge",String.valueOf(e.getMessage()));
                        // A transport failure also ends in showDataAllerror, with an Errorbean
                        // that Gson builds from "{}" as in loadData.
                        rechargeview.showDataAllerror(new Gson().fromJson("{}", Errorbean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
