/*
 * Loads one page of records limited to a time window and passes the parsed result to a
 * Withdrawalview. loadData builds the query, runs the request on a new thread and delivers to the
 * view on the main thread. Replies that pass AppUtils.code become a Withdrawalbean; all others
 * become an Errorbean.
 */
package uni.UNI8EFADFE.presenter.record;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Withdrawalbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Withdrawalview;

public class Withdrawalpresenter implements IWithdrawalpresenter {
    private Service service;
    private Withdrawalview withdrawalview;
    public Withdrawalpresenter(Withdrawalview withdrawalview){
        this.withdrawalview=withdrawalview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }
    /**
     * All four values are concatenated into the query as given. A null startTime yields
     * startTime=null in the address, and pageNum=1 with pageSize=20 yields pageNum=1&pageSize=20
     * ahead of the time bounds.
     */
    @Override
    public void loadData(int pageNum,int pageSize,String startTime,String endTime) {
        service.withdrawal("https://api.shortvideo.example/api/v1/app/v2/users/owner/user-view-bean-records?pageNum="+pageNum+"&pageSize="+pageSize+"&startTime="+startTime+"&endTime="+endTime)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // The body is consumed by this read, so its text is kept and reused
                            // for both the code check and the parse.
                            String strinfo=body.string();
                            Log.e("withdra",strinfo);
                            Gson gson=new Gson();
                            // Bodies whose code is 10000 are parsed as Withdrawalbean. All others
                            // are parsed as Errorbean.
                            if (AppUtils.code(strinfo, AppUtils.LEGACY_SUCCESS)){
                                Withdrawalbean withdrawalbean=gson.fromJson(strinfo,Withdrawalbean.class);
                                withdrawalview.showWithdrawalData(withdrawalbean);
                            }else {
                                Errorbean errorbean=gson.fromJson(strinfo,Errorbean.class);
                                withdrawalview.showWithdrawalError(errorbean);
                            }

                        } catch (IOException e) {
                            // A failed read is only printed; the view gets no callback on this
                            // path, so it must not wait for one.
                            e.printStackTrace();

                        }
                    }

                    // Request failures are logged with their stack trace and never reach the view
                    // or SysUtils.Error, unlike the record presenter's error path.
                    @Override
                    public void onError(Throwable e) {
                        Log.e("withdra",String.valueOf(e.getMessage()),e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
