/*
 * Fetches the owner's wallet from a fixed address and passes the result to a MineMoneyview. The
 * call runs on a new thread and the reply is handled on the main thread. A reply that passes
 * AppUtils.code with LEGACY_SUCCESS becomes a Moneybean for showMoneyData, and any other readable
 * reply becomes an Errorbean for showMoneyError. Unreadable bodies and transport failures both go
 * to SysUtils.Error with the caller's Context.
 */
package uni.UNI8EFADFE.presenter.mine.mymoney;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Moneybean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.MineMoneyview;

public class MineMoneypresenter implements IMineMoneypresenter {
    /**
     * Set once in the constructor; it receives showMoneyData or showMoneyError from the main
     * thread.
     */
    private MineMoneyview mineMoneyview;
    private Service service;

    public MineMoneypresenter(MineMoneyview mineMoneyview) {
        this.mineMoneyview = mineMoneyview;
        service = RetrofitUtils.getRetrofitUtils().getService();
    }


    @Override
    public void loadData(Context context) {
        service.money("https://api.example/api/v1/app/users/owner/wallet")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            // The body is read once; the full text is then logged under "money"
                            // before parsing.
                            String string = responseBody.string();
                            Log.e("money",string);
                            Gson gson=new Gson();
                            // A body whose code is 10000 is parsed as Moneybean. Any other body is
                            // parsed as Errorbean for showMoneyError.
                            if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                            Moneybean moneybean = gson.fromJson(string, Moneybean.class);
                            mineMoneyview.showMoneyData(moneybean);
                            }else{
                                Errorbean errorbean = gson.fromJson(string,Errorbean.class);
                                mineMoneyview.showMoneyError(errorbean);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            // Besides the printed trace, a body that cannot be read is reported
                            // through SysUtils.Error with the same Context that onError uses.
                            SysUtils.Error(context,String.valueOf(e.getMessage()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport failure is reported through SysUtils.Error and then logged;
                        // String.valueOf prints a null message as "null".
                        SysUtils.Error(context,String.valueOf(e.getMessage()));
                        Log.e("money",String.valueOf(e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
}
