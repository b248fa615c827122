/*
 * Fetches one page of hot search entries and passes the decrypted reply to a SeachHotview.
 * loadData uses seachhot() to encrypt pageIndex and pageSize with a timestamp, calls the seach_hot
 * endpoint on a new thread and observes the result on the main thread. AppUtils.code on the
 * decrypted JSON chooses a SeachHotbean for showDataSeach or an ErrorBean for showDataSeachError.
 * The catch block calls the view itself rather than onError. Both failure paths send an empty
 * ErrorBean.
 */
package uni.UNI8EFADFE.presenter.common;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.SeachHotbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.SeachHotview;

public class SeachHotpresenter implements ISeachHotpresenter{
    //定义V层接口
    private SeachHotview seachHotview;
    //定义接口
    private Service service;

    public SeachHotpresenter(SeachHotview seachHotview) {
        this.seachHotview=seachHotview;

        // This Service is fetched once and reused by every loadData call.
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    /*加载数据*/
    @Override
    public void loadData(int pageIndex, int pageSize) {
        // seachhot runs first, so t is the time of this call; for example, loadData(2, 20)
        // encrypts an object with t, pageIndex 2 and pageSize 20.
        RequestBody body=Requestbody.body(seachhot(pageIndex,pageSize));
        service.seach_hot(body)
                //开启子线程
                .subscribeOn(Schedulers.newThread())
                //设置主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String json= AESDecryption.main(responseBody.string());
                            Log.e("seach_hot", json);
                            Gson gson=new Gson();
                            // For each reply, exactly one of showDataSeach or showDataSeachError
                            // runs, chosen by this flag.
                            boolean code = AppUtils.code(json);
                            if (code) {
                                SeachHotbean seachHotbean = gson.fromJson(json, SeachHotbean.class);
                                seachHotview.showDataSeach(seachHotbean);
                            }else {
                                ErrorBean errorBean=gson.fromJson(json,ErrorBean.class);
                                seachHotview.showDataSeachError(errorBean);
                            }
                        } catch (Exception e) {
                            // Failures here are logged and sent to showDataSeachError.
                            Log.e("seach_hot", "seach_hot response failed", e);
                            // Gson maps "{}" to an ErrorBean with default field values, so neither
                            // failure path gives the view a server message.
                            seachHotview.showDataSeachError(new Gson().fromJson("{}", ErrorBean.class));
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged and sent to showDataSeachError.
                        Log.e("seach_hot", "seach_hot request failed", e);
                        // Passing the throwable to Log.e records its full stack trace, not just
                        // the message.
                        seachHotview.showDataSeachError(new Gson().fromJson("{}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /*封装数据*/
    private String seachhot(int pageIndex,int pageSize){
        JSONObject jsonObject=new JSONObject();
        String str=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("pageIndex",pageIndex);
            jsonObject.put("pageSize",pageSize);
            str=AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned when put or encryption throws; the exception is only printed.
        return str;
    }
}
