/*
 * Loads one page of data from the shorts endpoint and reports it to Shortview. loadData encrypts
 * the paging payload from shorts, posts it on a new thread, and handles the decrypted reply on the
 * main thread. Success goes to showData, server-declared or unreadable failures go to
 * showDataError, and transport failures go to showDataErrorwuw.
 */
package uni.UNI8EFADFE.presenter;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Shortbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Shortview;

public class Shortpresenter implements IShortpresenter {
    private Shortview shortview;
    private Service service;

    public Shortpresenter(Shortview shortview) {
        this.shortview = shortview;
        RetrofitUtils instance = RetrofitUtils.getRetrofitUtils();
        service = instance.getService();
    }

    /**
     * The page argument is sent unchanged as pageIndex; no offset is added here.
     */
    @Override
    public void loadData(int page, int pageSize) {
        RequestBody body = Requestbody.body(shorts(page, pageSize));
        service.shorts(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            string=AESDecryption.main(string);
                            Gson gson = new Gson();
                            Log.e("shorts==", string);
                            // A false result still carries a parsable reply, which becomes an
                            // ErrorBean for showDataError.
                            boolean code = AppUtils.code(string);
                            if (code) {
                                Shortbean bean = gson.fromJson(string, Shortbean.class);
                                shortview.showData(bean);
                            } else {
                                ErrorBean bean = gson.fromJson(string, ErrorBean.class);
                                shortview.showDataError(bean);
                            }
                        } catch (Exception e) {
                            // A reply that cannot be read or parsed goes to showDataError, not to
                            // showDataErrorwuw, whose RemFragment handler requests the page again.
                            e.printStackTrace();
                            shortview.showDataError(new ErrorBean());
                        }
                    }

                    // Only failures that reach the RxJava error channel, such as network errors,
                    // land here, because exceptions inside onNext are caught there and never call
                    // this method.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("shorts==", String.valueOf(e.getMessage()));
                        shortview.showDataErrorwuw();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds and encrypts the paging payload, with t as the current milliseconds and a fixed
     * pageKey constant. For example, shorts(2, 10) encrypts t, pageIndex 2, pageSize 10 and the
     * pageKey. On any exception the trace is printed and null is passed on to Requestbody.body.
     */
    private String shorts(int page, int pageSize) {
        JSONObject jsonObject = new JSONObject();
        String enBeforeText = null;
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("pageIndex", page);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("pageKey", "193ff00f60bc407b");
            enBeforeText = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return enBeforeText;
    }
}
