/*
 * Uploads a local file as a multipart request and reports the result to an Updataview. loadData
 * wraps the file at the given path as a "file" part named after the file, and adds an "uploadType"
 * form field fixed at "1001". It sends both through Service.image_shangchuan on a new thread. The
 * reply is handled on the Android main thread and becomes an Updatabean or an Errorbean, depending
 * on its code. Transport failures go to showUpdataHttperror, and messages containing 413 are
 * replaced by a short fixed text.
 */
package uni.UNI8EFADFE.presenter.mine;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Updatabean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Updataview;

public class Updatepresenter implements IUpdatepresenter{
    private Updataview updataview;
    private Service service;

    public Updatepresenter(Updataview updataview) {
        this.updataview=updataview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(String url, Context context) {
            // File only wraps the path. The file's contents are read when OkHttp writes the
            // request body, not at this line.
            File file=new File(url);
            RequestBody requestBody=RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // uploadType is sent as the literal "1001" for every upload.
            MultipartBody.Part filepart= MultipartBody.Part.createFormData("uploadType","1001");
            MultipartBody.Part part=MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            service.image_shangchuan(part,filepart).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                    try {
                        String string = responseBody.string();
                        Log.e("updata",string);

                        Gson gson=new Gson();
                        // Success means the reply's code is 10000. Otherwise the body is parsed as
                        // an Errorbean.
                        if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                            Updatabean updatabean = gson.fromJson(string, Updatabean.class);
                            updataview.showUpdata(updatabean);
                        }else {
                            Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                            updataview.showUpdataError(errorbean);
                        }

                    } catch (IOException e) {
                        // A failed body read is only printed, and no view method is called for it.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    String message = e.getMessage();
                    // HTTP 413: the uploaded image is too large
                    if(message != null && message.contains("413")){
                        updataview.showUpdataHttperror("图片太大");
                    }else {
                        updataview.showUpdataHttperror(String.valueOf(message));
                    }
                    Log.e("updata",String.valueOf(message));
                }

                @Override
                public void onComplete() {

                }
            });
    }
}
