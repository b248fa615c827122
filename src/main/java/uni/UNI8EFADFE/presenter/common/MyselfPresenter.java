/*
 * Sends three profile updates, for head image, nickname and sex, each as an encrypted JSON body
 * that holds a timestamp and one field. The decrypted reply goes to a Myselfview. Each loadData
 * method builds its body with the matching private helper, calls its own Service endpoint on a new
 * thread and observes the result on the main thread. All three observers handle replies the same
 * way: AppUtils.code chooses between a Myselfbean for showData and an ErrorBean for showDataError.
 * Every failure ends in showDataError with a fixed message. The view and Service are set once in
 * the constructor and shared by all three requests.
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
import uni.UNI8EFADFE.bean.Myselfbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Myselfview;

public class MyselfPresenter implements IMyselfPresenter{
    //定义v层接口
    private Myselfview myselfview;
    //定义Service对象
    private Service service;
    /**
     * Every update made through this presenter reports to this one view.
     */
    public MyselfPresenter( Myselfview myselfview) {
        this.myselfview=myselfview;
        // The Service from RetrofitUtils is fetched once and shared by the icon, nickname and sex
        // calls.
        service= RetrofitUtils.getRetrofitUtils().getService();
    }
    /*修改用户头像*/
    @Override
    public void loadDataimg(String headImg) {
        // icon(headImg) encrypts an object with t and headImg; org.json's put removes the key when
        // the value is null, so a null headImg is sent as a body holding only t.
        RequestBody body=Requestbody.body(icon(headImg));
        //加载
        service.icon(body)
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
                            Gson gson=new Gson();
                            Log.e("presonal", json);
                            // The same flag split appears in all three observers, so a success
                            // reply to any of the three updates is parsed as a Myselfbean.
                            boolean code = AppUtils.code(json);
                            if (code) {
                                Myselfbean myselfbean=gson.fromJson(json,Myselfbean.class);
                                myselfview.showData(myselfbean);
                            }else {
                                ErrorBean errorBean=gson.fromJson(json,ErrorBean.class);
                                myselfview.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            // Exceptions from reading, decrypting or parsing go to onError,
                            // which reports them through showDataError.
                            onError(e);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged and reported through showDataError, whose
                        // toast needs a message.
                        Log.e("presonal", String.valueOf(e.getMessage()));
                        // Because the JSON literal sets only msg, the other fields of this
                        // ErrorBean keep their Gson defaults.
                        myselfview.showDataError(new Gson().fromJson("{\"msg\":\"服务器似乎出问题了\"}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*修改昵称*/
    @Override
    public void loadDatanickname(String nickName) {
        // nickname(nickName) places the string in the body as given, so an empty nickname is sent
        // unchanged.
        RequestBody body=Requestbody.body(nickname(nickName));
        //加载
        service.nickname(body)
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
                            Gson gson=new Gson();
                            Log.e("presonal", json);
                            boolean code = AppUtils.code(json);
                            if (code) {
                                Myselfbean myselfbean=gson.fromJson(json,Myselfbean.class);
                                myselfview.showData(myselfbean);
                            }else {
                                ErrorBean errorBean=gson.fromJson(json,ErrorBean.class);
                                myselfview.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            // This is a direct call from onNext, so the view gets the same
                            // fixed-message error for a reply it cannot read as for a failed
                            // request.
                            onError(e);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("presonal", String.valueOf(e.getMessage()));
                        myselfview.showDataError(new Gson().fromJson("{\"msg\":\"服务器似乎出问题了\"}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /*修改性别*/
    @Override
    public void loadDatasex(int sex) {
        // The int goes into the JSON as a number; for example, loadDatasex(1) encrypts an object
        // with t and sex set to 1. No range check is made, so any int is sent.
        RequestBody body=Requestbody.body(sex(sex));

        //加载
        service.sex(body)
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
                            Gson gson=new Gson();
                            Log.e("presonal", json);
                            boolean code = AppUtils.code(json);
                            if (code) {
                                Myselfbean myselfbean=gson.fromJson(json,Myselfbean.class);
                                myselfview.showData(myselfbean);
                            }else {
                                ErrorBean errorBean=gson.fromJson(json,ErrorBean.class);
                                myselfview.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }

                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.e("presonal", String.valueOf(e.getMessage()));
                        myselfview.showDataError(new Gson().fromJson("{\"msg\":\"服务器似乎出问题了\"}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * This helper, like the other two, builds the JSON and encrypts the whole string. If either
     * step throws, it prints the stack trace and returns null.
     */
    private String nickname(String nickName){
        String str=null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("nickName",nickName);
            str= AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * put(String, int) stores sex as a JSON number, not as a string.
     */
    private String sex(int sex){
        String str=null;
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("sex",sex);
            str= AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * headImg is sent as a plain string field; its content is whatever the caller passes to
     * loadDataimg.
     */
    private String icon(String headImg){
        String str=null;
        JSONObject jsonObject=new JSONObject();
        try {
            // t is the epoch milliseconds at the moment the helper runs, not the moment the
            // request is sent.
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("headImg",headImg);
            str= AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
}
