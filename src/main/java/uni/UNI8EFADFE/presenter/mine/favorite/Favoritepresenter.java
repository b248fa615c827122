/*
 * Reads and saves the user's favorite data for a Favoriteview through two independent requests.
 * loadData fetches from a fixed address and reports a Favoritebean through showFavoriteData or an
 * Errorbean through showFavoriteError. loadDataUpdata posts caller-supplied JSON through
 * Service.favorite_up and reports a Faupbean through showUpdata or an Errorbean through
 * showUpdataError. Both run the request on a new thread and handle the reply on the Android main
 * thread. Both split success from failure by the reply's code and send transport errors to
 * SysUtils.Error with the Context.
 */
package uni.UNI8EFADFE.presenter.mine.favorite;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import uni.UNI8EFADFE.bean.Errorbean;
import uni.UNI8EFADFE.bean.Faupbean;
import uni.UNI8EFADFE.bean.Favoritebean;
import uni.UNI8EFADFE.model.RetrofitUtils;
import uni.UNI8EFADFE.model.Service;
import uni.UNI8EFADFE.utils.AppUtils;
import uni.UNI8EFADFE.utils.SysUtils;
import uni.UNI8EFADFE.view.Favoriteview;

public class Favoritepresenter implements IFavoritepresenter{
    private Favoriteview favoriteview;
    /**
     * Shared by both requests and taken once in the constructor.
     */
    private Service  service;

    public Favoritepresenter(Favoriteview view) {
        this.favoriteview=view;
        service= RetrofitUtils.getRetrofitUtils().getService();
    }

    @Override
    public void loadData(Context context) {
        service.favorite("https://api.example/api/v1/app/users/owner/labels").subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                try {
                    // A failed read here is only printed, so the view receives neither data nor an
                    // error.
                    String string = responseBody.string();
                    Log.e("favorite",string);

                    Gson gson=new Gson();
                    // Success means the reply's code is 10000. Anything else is parsed as an
                    // Errorbean.
                    if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                        Favoritebean favoritebean = gson.fromJson(string, Favoritebean.class);
                        favoriteview.showFavoriteData(favoritebean);
                    }else {
                        Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                        favoriteview.showFavoriteError(errorbean);
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // A null message is shown as the text "null".
                SysUtils.Error(context,String.valueOf(e.getMessage()));
                Log.e("favorite",String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void loadDataUpdata(String json, Context context) {
        // json is sent exactly as given, so a malformed string reaches the server unchanged.
        RequestBody requestBody=RequestBody.create(MediaType.parse("application/json"),json);
        service.favorite_up(requestBody).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ResponseBody responseBody) {
                try {
                    String string = responseBody.string();
                    // Both requests log under the same tag, so log lines alone do not tell a fetch
                    // reply from an update reply.
                    Log.e("favorite",string);

                    Gson gson=new Gson();
                    // The update reuses the code 10000 test. Success goes to showUpdata with a
                    // Faupbean, not to showFavoriteData.
                    if(AppUtils.code(string, AppUtils.LEGACY_SUCCESS)){
                        Faupbean faupbean = gson.fromJson(string, Faupbean.class);
                        favoriteview.showUpdata(faupbean);
                    }else {
                        Errorbean errorbean = gson.fromJson(string, Errorbean.class);
                        favoriteview.showUpdataError(errorbean);
                    }

                } catch (IOException e) {
                    // As in loadData, a read failure gives the view no callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                SysUtils.Error(context,String.valueOf(e.getMessage()));
                Log.e("favorite",String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
