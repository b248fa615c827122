/*
 * Runs the network requests behind a series playback screen and reports each result to a
 * VideoListview. Each public method builds a full URL from the series and video ids, or for ad
 * play a JSON body, and calls one Service method. The call runs on a new thread and its reply is
 * handled on the Android main thread. The reply text is checked against AppUtils.LEGACY_SUCCESS to
 * pick a typed bean or an Errorbean, and each request has its own pair of success and error view
 * methods. Read and parse failures are only printed. Transport errors are shown through
 * SysUtils.Error by the methods that take a Context, and only logged by the others. The view and
 * service are set in the constructor and shared by all requests.
 */
package uni.UNI8EFADFE.presenter.video;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Adplaybean;
import uni.UNI8EFADFE.bean.Collectbean;
import uni.UNI8EFADFE.bean.CurrentItembean;
import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.FuRecordbean;
import uni.UNI8EFADFE.bean.HisUpdatabean;
import uni.UNI8EFADFE.bean.ListVideoBean;
import uni.UNI8EFADFE.bean.Zanbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.VideoListview;

//这个类是用于视频列表的presenter类，实现了一些视频操作的功能

public class VideoListpresenter implements IVideoListpresenter {
    // VideoListview接口，用于处理视频列表的展示
    private VideoListview videoListview;
    // Service接口，用于与服务器进行通信
    private Service service;

    // 构造函数，接收一个VideoListview接口作为参数
    public VideoListpresenter(VideoListview videoListview){
        // The view is stored once and never replaced; every success and error callback in this
        // class goes to it, always on the main thread.
        this.videoListview=videoListview;
        // 获取RetrofitUtils实例
        RetrofitUtils instance = RetrofitUtils.getRetrofitUtils();
        // 获取Service接口实例
        service = instance.getService();
    }

    // 加载用户最后一次观看的视频集数
    @Override
    public void loadDataCurrentItemType(String seriesId){
        // For seriesId "7" the URL ends in /series/7/user-last-watch-episode-num. The id is
        // concatenated as is, so it must be text that is valid inside a URL path.
        service.currentItemType("https://video.example/api/v1/app/series/"+
                        seriesId+"/user-last-watch-episode-num")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    // The Disposable is not kept, so no method here cancels a request; a reply is
                    // delivered whenever it arrives, however long after the call.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // 将服务器返回的JSON数据转换为字符串
                            String s = responseBody.string();
                            Log.e("curren",s);
                            // A new Gson is made per reply; it holds no state between requests.
                            Gson gson=new Gson();
                            // The reply's code 10000 means success, for every request in this
                            // class.
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)){
                                // 如果返回的状态码为10000，则展示结果
                                CurrentItembean currentItembean = gson.fromJson(s, CurrentItembean.class);
                                videoListview.showCurrentItem(currentItembean);
                            }else {
                                // 如果返回的状态码不为10000，则展示错误
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videoListview.showCurrentItemError(errorbean);
                            }
                        } catch (IOException e) {
                            // A read failure is only printed, and the view gets neither callback.
                            // The same holds in every method here.
                            e.printStackTrace();
                        }
                    }

                    // This method has no Context, so a failed request is only logged and the view
                    // receives no callback.
                    @Override
                    public void onError(Throwable e) {
                        // 如果发生错误，则输出错误信息
                        Log.e("curren",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 加载视频列表
    @Override
    public void loadData(String seriesId, Context context){
        // 输出请求URL
        Log.e("url","https://video.example/api/v1/app/series/"+seriesId);
        // The request uses the same URL as the one just logged. For example, seriesId "7" gives
        // .../api/v1/app/series/7 with nothing appended.
        service.video_list("https://video.example/api/v1/app/series/"+seriesId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // 将服务器返回的JSON数据转换为字符串
                            String s = responseBody.string();
                            Gson gson=new Gson();
                            // s is the only read of the body, so the log line and the parse below
                            // both use this one text.
                            Log.e("videolist",s);
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)){
                                // 如果返回的状态码为10000，则展示视频列表
                                ListVideoBean listVideoBean = gson.fromJson(s, ListVideoBean.class);
                                videoListview.showVideoList(listVideoBean);
                            }else {
                                // 如果返回的状态码不为10000，则展示错误
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videoListview.showVideoError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // The Context passed to loadData is captured by this observer and used only
                    // here, to show the failure text through SysUtils.Error.
                    @Override
                    public void onError(Throwable e) {
                        // 如果发生错误，则调用此方法
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                        // 如果完成，则调用此方法

                    }
                });
    }

    // 收藏视频
    @Override
    public void loadCollection(String seriesId, int isFavorite, Context context){
        // 发送收藏请求
        service.collect("https://video.example/api/v1/app/series/"+seriesId+"/user-collect-series",isFavorite)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // 将服务器返回的JSON数据转换为字符串
                            String s = responseBody.string();
                            // For seriesId "7" the request URL ends in
                            // /series/7/user-collect-series, the same URL that unloadCollection
                            // uses.
                            Log.e("collect",s);
                            Gson gson=new Gson();
                            // isFavorite is passed through to collect unchanged. A body whose code
                            // is 10000 goes to showCollect.
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)){
                                // 如果返回的状态码为10000，则展示收藏结果
                                Collectbean collectbean = gson.fromJson(s, Collectbean.class);
                                // Collect and uncollect both decode into Collectbean but report to
                                // different view methods, which is how the view knows which action
                                // a reply belongs to.
                                videoListview.showCollect(collectbean);
                            }else {
                                // 如果返回的状态码不为10000，则展示错误
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videoListview.showCollectError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Transport errors are shown with the captured Context; read and parse
                    // failures above never reach this method.
                    @Override
                    public void onError(Throwable e) {
                        // 如果发生错误，则调用此方法
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 取消收藏视频
    @Override
    public void unloadCollection(String seriesId, int isFavorite, Context context){
        // 发送取消收藏请求
        service.uncollect("https://video.example/api/v1/app/series/"+seriesId+"/user-collect-series",isFavorite)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // 将服务器返回的JSON数据转换为字符串
                            String s = responseBody.string();
                            // The reply is parsed without being logged first, which sets this
                            // request apart from the others in this class.
                            Gson gson=new Gson();
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)){
                                // 如果返回的状态码为10000，则展示取消收藏结果
                                Collectbean collectbean = gson.fromJson(s, Collectbean.class);
                                // The URL and the Collectbean are the same as in loadCollection;
                                // only the Service method, uncollect, and the view callbacks
                                // differ.
                                videoListview.showUnCollect(collectbean);
                            }else {
                                // 如果返回的状态码不为10000，则展示错误
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videoListview.showUnCollectError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 如果发生错误，则调用此方法
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 点赞视频
    @Override
    public void loadZan(String seriesId, int isFavorite, Context context){
        // 发送点赞请求
        service.zan("https://video.example/api/v1/app/series/"+seriesId+"/user-like-series",isFavorite)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // 将服务器返回的JSON数据转换为字符串
                            String s = responseBody.string();
                            // For seriesId "7" the request URL ends in /series/7/user-like-series;
                            // unloadZan targets the same URL through service.unzan.
                            Log.e("zan",s);
                            Gson gson=new Gson();
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)){
                                // 如果返回的状态码为10000，则展示点赞结果
                                Zanbean zanbean = gson.fromJson(s, Zanbean.class);
                                // Like and unlike both decode into Zanbean but report to showZan
                                // and showUnZan respectively, so the view can tell the two apart.
                                videoListview.showZan(zanbean);
                            }else {
                                // 如果返回的状态码不为10000，则展示错误
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videoListview.showZanError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 如果发生错误，则调用此方法
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                        // The error is both shown and logged under the tag zan; unloadZan only
                        // shows it.
                        Log.e("zan",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 取消点赞视频
    @Override
    public void unloadZan(String seriesId, int isFavorite, Context context){
        // 发送取消点赞请求
        service.unzan("https://video.example/api/v1/app/series/"+seriesId+"/user-like-series",isFavorite)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // 将服务器返回的JSON数据转换为字符串
                            String s = responseBody.string();
                            // The tag zan is shared with loadZan, so in the log the two replies
                            // are told apart only by order.
                            Log.e("zan",s);
                            Gson gson=new Gson();
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)){
                                // 如果返回的状态码为10000，则展示取消点赞结果
                                Zanbean zanbean = gson.fromJson(s, Zanbean.class);
                                videoListview.showUnZan(zanbean);
                            }else {
                                // 如果返回的状态码不为10000，则展示错误
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                // An unlike reply that fails the code check goes to
                                // showUnZanError, not to the like error method.
                                videoListview.showUnZanError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 如果发生错误，则调用此方法
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 添加历史记录
    @Override
    public void loadDataHistory(String seriesId,String videoId,Context context){
        // 输出历史记录请求URL
        Log.e("history","https://video.example/api/v1/app/series/"+seriesId+
                "/videos/"+videoId+"/user-watch-video");
        // For seriesId "7" and videoId "42" the URL ends in /series/7/videos/42/user-watch-video.
        // Both ids are concatenated as is.
        service.add_history("https://video.example/api/v1/app/series/"+seriesId+
                        "/videos/"+videoId+"/user-watch-video")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // 将服务器返回的JSON数据转换为字符串
                            String s = responseBody.string();
                            // 输出服务器返回的JSON数据
                            Log.e("history",s);
                            Gson gson=new Gson();
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)){
                                // 如果返回的状态码为10000，则展示更新结果
                                HisUpdatabean hisUpdatabean = gson.fromJson(s, HisUpdatabean.class);
                                // Only a reply that passes the code check is decoded as
                                // HisUpdatabean; the view learns of a failed history update
                                // through showUpdataError.
                                videoListview.showUpdata(hisUpdatabean);
                            }else {
                                // 如果返回的状态码不为10000，则展示错误
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videoListview.showUpdataError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // 如果发生错误，则调用此方法
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 提交付费视频记录
    @Override
    public void loadDataRecord(String seriesId,String videoId){
        // Logs the URL it is about to request. The URL is built like the history one but ends in
        // user-pay-video.
        Log.e("kjshfdbhgfg","https://video.example/api/v1/app/series/"+seriesId+
                "/videos/"+videoId+"/user-pay-video");
        // 发送付费视频记录请求
        service.furecords("https://video.example/api/v1/app/series/"+seriesId+
                "/videos/"+videoId+"/user-pay-video")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // 将服务器返回的JSON数据转换为字符串
                            String s = responseBody.string();
                            // 输出服务器返回的JSON数据
                            Log.e("furecords",s);
                            Gson gson=new Gson();
                            if(AppUtils.code(s, AppUtils.LEGACY_SUCCESS)){
                                // 如果返回的状态码为10000，则展示结果
                                FuRecordbean fuRecordbean = gson.fromJson(s, FuRecordbean.class);
                                videoListview.showFurecord(fuRecordbean);
                            }else {
                                // 如果返回的状态码不为10000，则展示错误
                                Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                videoListview.showFuRecordError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // There is no Context parameter, so failures are logged under furecords and
                    // the view receives no callback.
                    @Override
                    public void onError(Throwable e) {
                        // 如果发生错误，则调用此方法
                        Log.e("furecords",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 广告播放请求
    @Override
    public void loadDataAdplay(String AdId, String SeriesId, ArrayList<String> episodeNumList){
        // 生成请求体
        String body = adplay(AdId,SeriesId,episodeNumList);
        // 输出请求体
        Log.e("adplay",body);
        // 将请求信息转换为RequestBody
        RequestBody body1= Requestbody.body(body);
        // The ids travel in a JSON body built by adplay and wrapped by Requestbody.body, unlike
        // the other requests, which put them in the URL.
        service.ad_play(body1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // 将服务器返回的JSON数据转换为字符串
                            String s = responseBody.string();
                            // 输出服务器返回的JSON数据
                            Log.e("adplay",s);
                            Gson gson=new Gson();
                            try {
                                // s must hold a JSON object; an array or plain text throws
                                // JSONException here.
                                JSONObject jsonObject=new JSONObject(s);
                                // A body with no data key throws JSONException, which is printed
                                // below.
                                String data = jsonObject.getString("data");
                                // This matches the substring "null" anywhere in the data text, not
                                // only a JSON null data. For example, data {"url":null,"id":4}
                                // reaches showAdplayDataError. Only a 10000 reply whose data text
                                // has no "null" in it reaches showAdplayData.
                                if (AppUtils.code(s, AppUtils.LEGACY_SUCCESS) && !data.contains("null")) {
                                    // 如果返回的状态码为10000，则展示结果
                                    Adplaybean adplaybean = gson.fromJson(s, Adplaybean.class);
                                    videoListview.showAdplayData(adplaybean);
                                } else {
                                    // 如果返回的状态码不为10000，则展示错误
                                    Errorbean errorbean = gson.fromJson(s, Errorbean.class);
                                    videoListview.showAdplayDataError(errorbean);
                                }
                            } catch (JSONException e) {
                                // As in the other methods in this class, read and parse failures
                                // here are printed. They reach neither onError nor the view.
                                e.printStackTrace();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Logged only, as in loadDataRecord, because no Context is passed in.
                    @Override
                    public void onError(Throwable e) {
                        // 如果发生错误，则调用此方法
                        Log.e("adplay",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    // 广告请求信息
    private String adplay(String AdId,String SeriesId,ArrayList<String> episodeNumList) {
        // For AdId "a1", SeriesId "7" and a list holding "1" and "2" the body carries adId "a1",
        // seriesId "7" and episodeNumList ["1","2"]. The episode numbers stay JSON strings because
        // the list holds Strings.
        JSONObject obj = new JSONObject();
        try {
            // A null AdId or SeriesId makes put remove that key, so the body then lacks it rather
            // than holding a JSON null.
            obj.put("adId",AdId);
            obj.put("seriesId",SeriesId);
            // The body text is built before the request starts, so later changes to episodeNumList
            // do not affect what is sent.
            JSONArray jsonArray=new JSONArray(episodeNumList);
            obj.put("episodeNumList",jsonArray);
        } catch (JSONException e) {
            // With literal keys and String or array values put has nothing to reject; the catch is
            // there for the checked exception that put declares.
            e.printStackTrace();
        }
        return obj.toString();
    }
}
