/*
 * Fetches the home screen's data from the backend and hands each result to a Homeview. Each load
 * method builds a small JSON request stamped with the current time in milliseconds, encrypts it,
 * and sends it through the shared Retrofit Service on a new thread. On the Android main thread it
 * then decrypts the reply, checks it with AppUtils.code and parses it with Gson into either the
 * success bean or an ErrorBean. Each method reports through its own pair of view callbacks, so
 * several requests can be in flight at once without their replies reaching each other's handlers.
 * The only state is the view and the service, both set at construction.
 */
package uni.UNI8EFADFE.presenter.home;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import uni.UNI8EFADFE.bean.Channelbean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.HomeDetailsbean;
import uni.UNI8EFADFE.bean.Navbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Homeview;

public class Homepresenter implements IHomepresenter {
    /**
     * Every success and error is delivered here. All calls reach it from observer callbacks, which
     * are observed on the main thread.
     */
    private Homeview homeview;
    private Service service;

    /**
     * The view is called from callbacks that can arrive after the request has run on another
     * thread, so it is held for as long as the presenter exists.
     */
    public Homepresenter(Homeview homeview) {
        this.homeview = homeview;
        // One Service instance is reused by all six load methods of this presenter.
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadDataHomeNav(String name) {
        // This is the only home load wrapped with Requestbody.body; the channel and details loads
        // use Requestbody.start. The nav request is posted to service.home_tag.
        RequestBody body = Requestbody.body(home_tag(name));
        Observable<ResponseBody> observable = service.home_tag(body);
        // The request runs on a fresh thread and the observer's callbacks run on the main thread,
        // which is why they can call the view directly.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        Gson gson = new Gson();
                        try {
                            // string() reads the whole body once. An IOException here goes to
                            // showDataNavErrorwuw, apart from the decrypt and parse failures that
                            // the inner try catches.
                            String string = responseBody.string();
                            try {
                                String main = AESDecryption.main(string);
                                Log.e("home_tag",main);
                                // When AppUtils.code accepts the decrypted text, it is parsed as a
                                // Navbean. Otherwise the same text is parsed as an ErrorBean, so
                                // the view receives the server's error fields.
                                boolean b = AppUtils.code(main);
                                if (b){
                                    Navbean navbean = gson.fromJson(main, Navbean.class);
                                    homeview.showDataNav(navbean);
                                }else {
                                    ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                    homeview.showDataNavError(errorBean);
                                }

                            } catch (Exception e) {
                                // A reply that cannot be decrypted or parsed goes to
                                // showDataNavError: the screens answer showDataNavErrorwuw by
                                // asking again at once, which would repeat the same failure.
                                homeview.showDataNavError(new ErrorBean());
                            }
                        } catch (IOException e) {
                            homeview.showDataNavErrorwuw();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("home_tag",String.valueOf(e.getMessage()));
                        // Transport failures take the same showDataNavErrorwuw path as failures to
                        // read the body.
                        homeview.showDataNavErrorwuw();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataChnnalId(String name) {
        // The payload has the same shape as the nav request, a timestamp plus pageKey. It is
        // wrapped with Requestbody.start and, like the nav load, posted to home_tag.
        RequestBody body = Requestbody.start(home_chnnal(name));
        Observable<ResponseBody> observable = service.home_tag(body);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        // One catch covers reading, decrypting, the code check and parsing. Any of
                        // these failures therefore reaches showDataChannelError with an empty
                        // ErrorBean.
                        try {
                            String string = responseBody.string();
                            String main = AESDecryption.main(string);
                            Log.e("channel==",main);
                            boolean b = AppUtils.code(main);
                            Gson gson = new Gson();
                            if (b){
                                Channelbean channelbean = gson.fromJson(main, Channelbean.class);
                                homeview.showDataChannel(channelbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                homeview.showDataChannelError(errorBean);
                            }
                        } catch (Exception e) {
                            homeview.showDataChannelError(new ErrorBean());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // Transport failures are only logged here, and no view callback runs.
                        Log.e("channel==",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same request as loadDataChnnalId but reports through the cnxk callbacks, so both
     * can be loaded side by side on one screen.
     */
    @Override
    public void loadDatacnxk(String name) {
        RequestBody body = Requestbody.start(home_chnnal(name));
        Observable<ResponseBody> observable = service.home_tag(body);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            String main = AESDecryption.main(string);
                            Log.e("channel_cnxk",main);
                            boolean b = AppUtils.code(main);
                            Gson gson = new Gson();
                            if (b){
                                Channelbean channelbean = gson.fromJson(main, Channelbean.class);
                                homeview.showDatacnxk(channelbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                homeview.showDatacnxkError(errorBean);
                            }
                        } catch (Exception e) {
                            homeview.showDatacnxkError(new ErrorBean());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("channel_cnxk",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataDetails(int channelId,int pageIndex,int pageSize) {
        // details is called twice, once for this log and once for the body. Each call reads a new
        // timestamp, so the logged text can differ from the text that is sent.
        Log.e("akhsdgvujdhfsg",details(channelId,pageIndex,pageSize));
        RequestBody body = Requestbody.start(details(channelId,pageIndex,pageSize));
        // The details loads post to home_channel rather than home_tag.
        Observable<ResponseBody> observable = service.home_channel(body);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            String main = AESDecryption.main(string);
                            Log.e("tuijian_____",main);
                            // A reply that AppUtils.code accepts becomes a HomeDetailsbean for
                            // showDataDetails. Otherwise it is parsed as an ErrorBean for
                            // showDataDetailsError.
                            boolean b = AppUtils.code(main);
                            Gson gson = new Gson();
                            if (b){
                                HomeDetailsbean homeDetailsbean = gson.fromJson(main, HomeDetailsbean.class);
                                homeview.showDataDetails(homeDetailsbean);
                            }else {
                                Log.e("tuijian_____","1111111");
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                homeview.showDataDetailsError(errorBean);
                            }
                        } catch (Exception e) {
                            homeview.showDataDetailsError(new ErrorBean());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("tuijian_____",String.valueOf(e.getMessage()));
                        // Network failures reach the same callback as parse failures, each with an
                        // empty ErrorBean, so the argument alone does not tell the view which one
                        // happened.
                        homeview.showDataDetailsError(new ErrorBean());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends the same details request as loadDataDetails but reports through the Two callbacks,
     * letting a second feed on the same screen load on its own.
     */
    @Override
    public void loadDataDetailsTwo(int channelId, int pageIndex, int pageSize) {
        Log.e("akhsdgvujdhfsg",details(channelId,pageIndex,pageSize));
        RequestBody body = Requestbody.start(details(channelId,pageIndex,pageSize));
        Observable<ResponseBody> observable = service.home_channel(body);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            String main = AESDecryption.main(string);
                            Log.e("lunbotu",main);
                            boolean b = AppUtils.code(main);
                            Gson gson = new Gson();
                            if (b){
                                HomeDetailsbean homeDetailsbean = gson.fromJson(main, HomeDetailsbean.class);
                                homeview.showDataDetailsTwo(homeDetailsbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                homeview.showDataDetailsErrorTwo(errorBean);
                            }
                        } catch (Exception e) {
                            homeview.showDataDetailsErrorTwo(new ErrorBean());
                        }
                    }

                    // Transport failures for this feed are not passed to the view.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Same request again, reported through the Three callbacks, for a third independent feed.
     */
    @Override
    public void loadDataDetailsThree(int channelId, int pageIndex, int pageSize) {
        Log.e("akhsdgvujdhfsg",details(channelId,pageIndex,pageSize));
        RequestBody body = Requestbody.start(details(channelId,pageIndex,pageSize));
        Observable<ResponseBody> observable = service.home_channel(body);
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            String main = AESDecryption.main(string);
                            Log.e("details_three",main);
                            boolean b = AppUtils.code(main);
                            Gson gson = new Gson();
                            if (b){
                                HomeDetailsbean homeDetailsbean = gson.fromJson(main, HomeDetailsbean.class);
                                homeview.showDataDetailsThree(homeDetailsbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(main, ErrorBean.class);
                                homeview.showDataDetailsErrorThree(errorBean);
                            }
                        } catch (Exception e) {
                            homeview.showDataDetailsErrorThree(new ErrorBean());
                        }
                    }

                    // Transport failures for this feed are not passed to the view.
                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Returns the encrypted text of an object holding "t" (current millis) and "pageKey" (name).
     * If building or encrypting throws, the trace is printed and null is returned.
     */
    private String home_tag(String name){
        JSONObject object = new JSONObject();
        String main = null;
        try {
            object.put("t",System.currentTimeMillis());
            object.put("pageKey",name);
            main = AESEncryption.main(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return main;
    }
    /**
     * Builds exactly the same payload as home_tag.
     */
    private String home_chnnal(String  name){
        JSONObject object = new JSONObject();
        String main = null;
        try {
            object.put("t",System.currentTimeMillis());
            object.put("pageKey",name);
            main = AESEncryption.main(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return main;
    }
    /**
     * Wraps one channel query in a one-element channelList. For example, details(5, 1, 10)
     * encrypts {"t":<now>,"channelList":[{"channelId":5,"pageIndex":1,"pageSize":10}]}. It returns
     * null if that throws.
     */
    private String details(int channelId,int pageIndex,int pageSize){
        JSONObject object = new JSONObject();
        String main = null;
        try {
            JSONArray array = new JSONArray();
            JSONObject object1 = new JSONObject();
            object1.put("channelId",channelId);
            object1.put("pageIndex",pageIndex);
            object1.put("pageSize",pageSize);
            array.put(object1);
            // t is read at call time, so two payloads built moments apart are not identical.
            object.put("t",System.currentTimeMillis());
            object.put("channelList",array);
            Log.e("sjkfhgf",object.toString());
            main = AESEncryption.main(object.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return main;
    }
}
