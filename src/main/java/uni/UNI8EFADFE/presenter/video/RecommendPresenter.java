/*
 * Requests one page of recommended videos and passes the decoded reply to a Recommendview.
 * loadDataRecommend puts the page index and size into a query string, sends the full URL through
 * Service.recommend on a new thread and reads the reply on the main thread. A reply reaches
 * showRecommendData only when its data field exists, is not JSON null and the check against
 * AppUtils.LEGACY_SUCCESS passes. Any other well-formed reply reaches showRecommendDataError. Read
 * failures, parse failures and transport errors are only logged.
 */
package uni.UNI8EFADFE.presenter.video;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Recommendbean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Recommendview;

//获取推荐视频数据
public class RecommendPresenter implements IRecommendPresenter {
    /**
     * Receives the decoded page or error on the main thread; set once in the constructor.
     */
    private Recommendview recommendview;
    private Service service;

    public RecommendPresenter(Recommendview recommendview) {
        this.recommendview = recommendview;
        RetrofitUtils instance = RetrofitUtils.getRetrofitUtils();
        service = instance.getService();
    }

    //获取推荐数据
    @Override
    public void loadDataRecommend(int page_index,int page_size){
        Log.e("recommend==", page_index+"====="+page_size);
        // Page values go straight into the query. For example, page_index 2 and page_size 20 give
        // ...?pageNum=2&pageSize=20. No range check is made, so zero or negative values are sent
        // as they are.
        String url="https://video.example/api/v1/app/suggest/query?pageNum="+page_index+"&pageSize="+page_size;
        // The call runs on a new thread and its callbacks arrive on the main thread, so the view
        // may update UI directly.
        service.recommend(url)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once, and the same text feeds the data check and
                            // both Gson parses, since an OkHttp body cannot be read twice.
                            String s = responseBody.string();
                            Gson gson=new Gson();
                            Log.e("recommend==",s);
                            try {
                                JSONObject jsonObject=new JSONObject(s);
                                // A body with no data key throws JSONException here, which is then
                                // passed to onError.
                                String data = jsonObject.getString("data");
                                // getString gives the text "null" when data is JSON null. In that
                                // case the response is passed to showRecommendDataError.
                                if(!data.equals("null")&&data!=null) {
                                    // Success is decided by the reply's code being 10000.
                                    if (AppUtils.code(s, AppUtils.LEGACY_SUCCESS)) {
                                        // An empty list is not the text null. For example, data []
                                        // with a matching code still reaches showRecommendData, so
                                        // the view must cope with a page of zero items.
                                        Recommendbean recommendbean = gson.fromJson(s, Recommendbean.class);
                                        recommendview.showRecommendData(recommendbean);
                                    } else {
                                        Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                        recommendview.showRecommendDataError(errorbean);
                                    }
                                } else {
                                    // A JSON null data goes to the error callback even when the
                                    // code alone would count as success.
                                    Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                    recommendview.showRecommendDataError(errorbean);
                                }
                            } catch (JSONException e) {
                                // Parse failures are passed to onError.
                                onError(e);
                            }
                        } catch (IOException e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors, and the read and parse failures forwarded here, end in
                        // this log line only, so the view is not told that the page failed.
                        Log.e("recommend",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
