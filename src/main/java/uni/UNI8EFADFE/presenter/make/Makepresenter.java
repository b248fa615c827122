/*
 * Requests one page of data for an invite type and hands the decoded result to a Makeview.
 * loadData builds a timestamped JSON payload through record, encrypts it, and posts it through the
 * Service's jtg call on a new thread. The reply is handled on the Android main thread, where it is
 * decrypted, checked with AppUtils.code, and parsed either as a Jtgbean for showData or as an
 * ErrorBean for showDataError. The presenter keeps the view and service for its lifetime and holds
 * no other state between calls.
 */
package uni.UNI8EFADFE.presenter.make;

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
import uni.UNI8EFADFE.bean.Jtgbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Makeview;

public class Makepresenter implements IMakepresenter {

    private Makeview makeview;
    private Service service;

    /**
     * Takes the view that receives every outcome; the Service is obtained here from
     * RetrofitUtils.getRetrofitUtils() rather than passed in.
     */
    public Makepresenter(Makeview makeview) {
        this.makeview = makeview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(int inviteType, int pageIndex, int pageSize) {
        // If record failed to encrypt it returns null, and that null is what Requestbody.body
        // receives.
        RequestBody body = Requestbody.body(record(inviteType, pageIndex, pageSize));
        service.jtg(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The whole body is read and decrypted before any check, so the
                            // success flag is read from the plaintext JSON.
                            String message = AESDecryption.main(responseBody.string());
                            Log.e("make",message);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(message);
                            if(code){
                                Jtgbean jtgbean = gson.fromJson(message, Jtgbean.class);
                                makeview.showData(jtgbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(message, ErrorBean.class);
                                makeview.showDataError(errorBean);
                            }
                        } catch (Exception e) {
                            // onNext cannot throw checked exceptions, so read, decryption and
                            // parse failures are logged and the view is told.
                            onError(e);
                            // Parsing "{}" gives an ErrorBean with no fields filled from JSON, so
                            // the view gets an error callback without server details.
                            makeview.showDataError(new Gson().fromJson("{}", ErrorBean.class));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null exception message into the text "null",
                        // which Log.e accepts.
                        Log.e("make",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds the plaintext, e.g. {"t":<now millis>,"pageIndex":1,"pageSize":10,"inviteType":2},
     * and encrypts it; any exception prints a trace and leaves the result null.
     */
    private String record(int inviteType, int pageIndex, int pageSize) {
        String ciphertext = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            jsonObject.put("pageIndex", pageIndex);
            jsonObject.put("pageSize", pageSize);//每页多少条
            jsonObject.put("inviteType", inviteType);
            Log.e("record", jsonObject.toString());
            ciphertext = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
}
