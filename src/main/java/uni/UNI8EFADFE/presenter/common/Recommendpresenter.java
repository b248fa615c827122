/*
 * Requests one page of recommendations for a series and passes the decrypted reply to a
 * Recommendview. loadData uses record() to encrypt the page index, page size and series id
 * together with a timestamp. It sends them to the recommend endpoint on a new thread and observes
 * the result on the main thread. AppUtils.code on the decrypted JSON chooses a Recommendbean for
 * showData or an ErrorBean for showDataError. Read, decrypt and parse failures, like network
 * errors, end in showDataError with an empty ErrorBean.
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
import uni.UNI8EFADFE.bean.Recommendbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Recommendview;

public class Recommendpresenter implements IRecommendpresenter{

    //定义V层接口
    private Recommendview recommendview;
    //定义接口
    private Service service;

    /**
     * The view and the Service fetched from RetrofitUtils are kept for every later loadData call.
     */
    public Recommendpresenter(Recommendview recommendview) {
        this.recommendview=recommendview;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    /*获取数据*/
    @Override
    public void loadData(int pageIndex, int pageSize, int seriesId) {
        /*调用获取请求体方法*/
        RequestBody body= Requestbody.body(record(pageIndex,pageSize,seriesId));
        /*调用retrofit*/
        service.recommend(body)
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
                            //解密
                            String responseBody1 = responseBody.string();
                            // The raw text is read once into responseBody1 first, because an
                            // OkHttp ResponseBody can be consumed only once.
                            String json = AESDecryption.main(responseBody1);
                            Log.e("recommend", json);
                            Gson gson=new Gson();
                            // The flag sends the same decrypted JSON down one of two parse paths,
                            // so only one view callback runs per reply.
                            boolean code = AppUtils.code(json);
                            if (code) {
                                Recommendbean recommendbean = gson.fromJson(json, Recommendbean.class);
                                recommendview.showData(recommendbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(json, ErrorBean.class);
                                recommendview.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            // Read, decrypt or parse failures are passed to onError, which
                            // reports them through showDataError.
                            onError(e);
                        }


                    }
                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are logged and reported to the view.
                        Log.e("recommend", String.valueOf(e.getMessage()));
                        // Gson maps "{}" to an ErrorBean with every field at its default, so on
                        // this path the view gets no server message.
                        recommendview.showDataError(new Gson().fromJson("{}", ErrorBean.class));
                    }

                    @Override
                    public void onComplete() {
                    }
                });



    }

    /*封装数据*/
    private String record(int pageIndex,int pageSize,int seriesId){
        // For example, loadData(1, 10, 5) yields an object with t, pageIndex 1, pageSize 10 and
        // seriesId 5, which is logged and then encrypted. The paging values are passed through
        // without checks.
        JSONObject jsonObject=new JSONObject();
        String str=null;
        try {
            jsonObject.put("t",System.currentTimeMillis());
            jsonObject.put("pageIndex",pageIndex);
            jsonObject.put("pageSize",pageSize);
            jsonObject.put("seriesId",seriesId);
            Log.e("sjkfhgfdsfc", jsonObject.toString());
            str=AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null is returned when put or encryption throws; the exception is only printed.
        return str;

    }
}
