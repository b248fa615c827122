/*
 * Sends a login-off request whose encrypted body holds only a timestamp, and hands the decrypted
 * reply to a LoginOffview. loadData builds the body with off(), runs the call on a new thread and
 * observes it on Android's main thread, so the view callbacks run on that thread. In onNext,
 * AppUtils.code on the decrypted JSON decides whether the text is parsed as an Offbean for
 * showDataLogin or as an ErrorBean for showDataLoginError.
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
import uni.UNI8EFADFE.bean.Offbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.LoginOffview;

public class LoginOffpresenter implements ILoginOffpresenter{
    //定义v层接口
    private LoginOffview loginOffview;
    //定义Service对象
    private Service service;
    /**
     * Both fields are set once here, and every loadData call reuses this Service and reports to
     * this view.
     */
    public LoginOffpresenter(LoginOffview loginOffview) {
        this.loginOffview=loginOffview;
        //初始化Service对象，通过RetrofitUtils生成
        service= RetrofitUtils.getRetrofitUtils().getService();
    }
    /*加载数据*/
    @Override
    public void loadData() {
        // off() runs before the request is built, so the timestamp is taken when loadData is
        // called.
        RequestBody body= Requestbody.body(off());
        //加载
        service.loginOff(body)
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
                            //解密 json
                            String json= AESDecryption.main(responseBody.string());
                            Log.e("off_", json);
                            Gson gson=new Gson();
                            // Exactly one of the two view callbacks runs for each reply, chosen by
                            // this flag.
                            boolean code = AppUtils.code(json);
                            if (code) {
                                Offbean offbean=gson.fromJson(json,Offbean.class);
                                loginOffview.showDataLogin(offbean);
                            }else {
                                ErrorBean errorBean=gson.fromJson(json,ErrorBean.class);
                                loginOffview.showDataLoginError(errorBean);
                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures go to onError.
                            onError(e);
                        }


                    }

                    @Override
                    public void onError(Throwable e) {
                        // This handler only logs, and no LoginOffview callback runs on this path;
                        // String.valueOf turns a missing message into the text "null" instead of
                        // passing null to Log.e.
                        Log.e("off_", String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*封装数据*/
    private String off(){
        // The plain JSON is an object with t set to the current epoch milliseconds, which
        // AESEncryption turns into the body string; if put or encryption throws, the stack trace
        // is printed and null is returned.
        JSONObject jsonObject=new JSONObject();
        String str=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            str= AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

}
