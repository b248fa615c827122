/*
 * Loads three paged record lists for the sign page (award records, mission records and series
 * thruster records) and passes each one to Signview. Each method puts pageNum and pageSize into
 * the query string of a fixed URL, runs the call on a new thread and handles the reply on the main
 * thread. A reply that passes the AppUtils.code check is parsed by Gson into that list's bean, and
 * anything else into an Errorbean for that list's own error callback. Transport errors are shown
 * through SysUtils.Error with the Context given to that call.
 */
package uni.UNI8EFADFE.presenter.mine.sign;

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
import uni.UNI8EFADFE.bean.Jtxbean;
import uni.UNI8EFADFE.bean.SignRecordbean;
import uni.UNI8EFADFE.bean.TaskRecordbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Signview;

/**
 * @Describe 签到页面的presenter层的实现
 */
public class Signpresenter implements ISignpresenter {
    /**
     * The single view that receives the results and errors of all three lists.
     */
    private Signview signview;
    private Service service;

    public Signpresenter(Signview signview) {
        this.signview = signview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadDataSign(int pageNum, int pageSize,Context context) {
        // For pageNum 1 and pageSize 10 the URL ends in ?pageNum=1&pageSize=10. The numbers are
        // not checked, so zero or negative values are sent as they are.
        String url="https://api.example/api/v1/app/v2/users/owner/award-all-record?pageNum="+pageNum+"&pageSize="+pageSize;
        service.sign_record(url).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    Log.e("signrecord",string);
                    Gson gson=new Gson();
                    // A body whose code is 10000 is parsed as a SignRecordbean. Everything else
                    // goes to showSignError.
                    if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                        SignRecordbean signRecordbean=gson.fromJson(string,SignRecordbean.class);
                        signview.showSignRecord(signRecordbean);
                    }else {
                        Errorbean errorbean=gson.fromJson(string,Errorbean.class);
                        signview.showSignError(errorbean);
                    }
                } catch (IOException e) {
                    // A failed body read is only printed, so Signview receives no callback for
                    // this page.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The Context is captured from this call's arguments and is used only here, for
                // showing the transport error.
                SysUtils.Error(context,String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDataTask(int pageNum, int pageSize,Context context) {
        // Uses the same paging query as loadDataSign, but against the mission records path.
        String url="https://api.example/api/v1/app/v2/user-mission-records?pageNum="+pageNum+"&pageSize="+pageSize;
        service.task_record(url).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    Log.e("taskrecord",string);
                    Gson gson=new Gson();
                    // A body whose code is 10000 selects TaskRecordbean. Otherwise the body goes
                    // to showTaskError.
                    if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                        TaskRecordbean taskRecordbean=gson.fromJson(string,TaskRecordbean.class);
                        signview.showTaskRecoed(taskRecordbean);
                    }else {
                        Errorbean errorbean=gson.fromJson(string,Errorbean.class);
                        signview.showTaskError(errorbean);
                    }
                } catch (IOException e) {
                    // As in loadDataSign, a read failure is only printed and no task callback is
                    // made.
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

    @Override
    public void loadDatajtx(int pageNum, int pageSize, Context context) {
        // The third list uses the same paging query, sent to the series thruster records path.
        String url="https://api.example/api/v1/app/v2/series-thruster-records?pageNum="+pageNum+"&pageSize="+pageSize;
        // This call goes through service.task_record, the same Service method as loadDataTask, so
        // only the URL tells the two requests apart.
        service.task_record(url).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    Log.e("jtxrecord",string);
                    Gson gson=new Gson();
                    // A body whose code is not 10000 is parsed as an Errorbean and sent to
                    // showJTxRecordError.
                    if (AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                        // The reply is parsed as a Jtxbean, not a TaskRecordbean, even though the
                        // request went through task_record.
                        Jtxbean jtxbean=gson.fromJson(string,Jtxbean.class);
                        signview.showJTxRecord(jtxbean);
                    }else {
                        Errorbean errorbean=gson.fromJson(string,Errorbean.class);
                        signview.showJTxRecordError(errorbean);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors for this list are shown the same way as for the other two,
                // through SysUtils.Error with this call's Context.
                SysUtils.Error(context,String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });


    }
}
