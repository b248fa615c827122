/*
 * Loads three separate records for a Mineview: a profile record, a money record and a promotion
 * record. Each public load method encrypts a payload holding only the current timestamp, posts it
 * through its own Service call on a new thread, and handles the reply on the main thread. Each
 * reply is decrypted, tested with AppUtils.code, and parsed into its own bean or into an
 * ErrorBean, which goes to the matching view callback. The three loads share only the view and
 * service fields, so they can be issued in any order and their replies may arrive in any order.
 */
package uni.UNI8EFADFE.presenter.mine;

import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import uni.UNI8EFADFE.base.Moneybean;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Minebean;
import uni.UNI8EFADFE.bean.Promotionbean;
import uni.UNI8EFADFE.model.Requestbody;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AESDecryption;
import uni.UNI8EFADFE.utils.AESEncryption;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.view.Mineview;

public class Minepresenter implements IMinepresenter {

    private Mineview mineview;
    private Service service;

    /**
     * The Service is fetched once here and reused by all three loads.
     */
    public Minepresenter(Mineview mineview) {
        this.mineview = mineview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData() {
        // mine() returns null if encryption throws, and that null is handed on to
        // Requestbody.body.
        RequestBody body = Requestbody.body(mine());
        service.mine(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The raw body is kept in a variable so it can be logged before
                            // decryption; OkHttp's ResponseBody.string() consumes the body and can
                            // be read only once.
                            String string = responseBody.string();
                            Log.e("mine==1",string);
                            String message = AESDecryption.main(string);
                            Log.e("mine==",message);
                            Gson gson = new Gson();
                            // AppUtils.code decides the branch: true parses the plaintext as a
                            // Minebean, false as an ErrorBean.
                            boolean code = AppUtils.code(message);
                            if(code){
                                Minebean minebean = gson.fromJson(message, Minebean.class);
                                mineview.showDataMine(minebean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(message, ErrorBean.class);
                                mineview.showDataMineError(errorBean);
                            }

                        } catch (Exception e) {
                            // Read, decryption and parse failures go to onError.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both transport failures and the exceptions routed here from onNext are
                        // logged and then reported through showDataMineErrorwuw, which takes no
                        // argument.
                        Log.e("mine==",String.valueOf(e.getMessage()));
                        mineview.showDataMineErrorwuw();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDataMoney() {
        // Same pattern as loadData with a timestamp-only payload; mine_money() yields null if
        // encryption throws.
        RequestBody body = Requestbody.body(mine_money());
        service.mine_money(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Same read, log, decrypt, check and parse sequence as loadData, with
                        // Moneybean for success and showDataMoney or showDataMoneyError as
                        // callbacks.
                        try {
                            String string = responseBody.string();
                            Log.e("money==1",string);
                            String message = AESDecryption.main(string);
                            Log.e("money==",message);
                            Gson gson = new Gson();
                            boolean code = AppUtils.code(message);
                            if(code){
                                Moneybean moneybean = gson.fromJson(message, Moneybean.class);
                                mineview.showDataMoney(moneybean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(message, ErrorBean.class);
                                mineview.showDataMoneyError(errorBean);
                            }

                        } catch (Exception e) {
                            // This onError only logs, so a read, decryption or parse failure in
                            // this load ends without any view callback.
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("money==",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void loadDatapromotion() {
        // Same pattern again, sent through the mine_promotion endpoint.
        RequestBody body = Requestbody.body(mine_promotion());
        service.mine_promotion(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            String string = responseBody.string();
                            Log.e("promotion==1",string);
                            String message = AESDecryption.main(string);
                            Log.e("promotion==",message);
                            Gson gson = new Gson();
                            // Promotionbean on success and ErrorBean otherwise; as with the money
                            // load, exceptions only reach the log.
                            boolean code = AppUtils.code(message);
                            if(code){
                                Promotionbean promotionbean = gson.fromJson(message, Promotionbean.class);
                                mineview.showDataPromotion(promotionbean);
                            }else {
                                ErrorBean errorBean = gson.fromJson(message, ErrorBean.class);
                                mineview.showDataPromotionError(errorBean);
                            }
                        } catch (Exception e) {
                            onError(e);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("promotion==",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds {"t":<current millis>} and encrypts it; on any exception the stack trace is printed
     * and null is returned.
     */
    private String mine() {
        String ciphertext = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            ciphertext = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }

    /**
     * Builds the same timestamp-only payload as mine(); the body is identical, so only the
     * endpoint it is posted to tells the requests apart.
     */
    private String mine_money() {
        String ciphertext = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            ciphertext = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }

    /**
     * Also timestamp-only; the t value differs per call, so two requests never share the same
     * plaintext.
     */
    private String mine_promotion() {
        String ciphertext = null;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("t", System.currentTimeMillis());
            ciphertext = AESEncryption.main(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ciphertext;
    }
}
