/*
 * Declares the app's HTTP calls for Retrofit, which builds an implementation whose methods each
 * return an RxJava 2 Observable. The Retrofit instance therefore needs an RxJava 2 call adapter,
 * and a request is sent when the Observable is subscribed, and again on each new subscription. A
 * path in an annotation resolves against the Retrofit base URL, while an absolute address passed
 * as @Url replaces the base URL for that call. Several method pairs post to the same path (query
 * and seach, auth_login and yzm_login, myd and payment, result_finish and phone, level and
 * redeem), so a change to that path must be made on both methods of the pair.
 */
package uni.UNI8EFADFE.model;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Retrofit endpoint declarations. Each call of the API is a POST whose body the caller builds, for
 * example with Requestbody; the older screens' calls are at the end. Every reply comes back as a
 * raw ResponseBody, which the caller must parse and close.
 */
public interface Service {


    //api/sys/init
    @POST("api/sys/init")
    Observable<ResponseBody> init(@Body RequestBody params);

    //api/app/series/getChannelV2
    @POST("api/app/series/getChannelV2")
    Observable<ResponseBody> home_tag(@Body RequestBody params);

    //api/app/series/getListByChannelV2
    @POST("api/app/series/getListByChannelV2")
    Observable<ResponseBody> home_channel(@Body RequestBody params);

    //api/app/series/getSeriesNew
    @POST("api/app/series/getSeriesNew")
    Observable<ResponseBody> news(@Body RequestBody params);

    //api/app/user/loginByWx
    @POST("api/app/user/loginByWx")
    Observable<ResponseBody> wechat(@Body RequestBody params);

    //api/app/user/loginByMobile
    @POST("api/app/user/loginByMobile")
    Observable<ResponseBody> auth_login(@Body RequestBody params);


    //api/app/series/getDetailV2
    @POST("api/app/series/getDetailV2")
    Observable<ResponseBody> play_details(@Body RequestBody params);

    //api/app/series/getRelationSeries
    @POST("api/app/series/getRelationSeries")
    Observable<ResponseBody> recommend(@Body RequestBody params);

    //api/app/series/play
    @POST("api/app/series/play")
    Observable<ResponseBody> playurl(@Body RequestBody params);

    //api/app/series/getSuggestV2
    @POST("api/app/series/getSuggestV2")
    Observable<ResponseBody> shorts(@Body RequestBody params);

    //api/app/series/addLike
    @POST("api/app/series/addLike")
    Observable<ResponseBody> addlike(@Body RequestBody params);

    //api/app/series/delLike
    @POST("api/app/series/delLike")
    Observable<ResponseBody> unlike(@Body RequestBody params);

    //api/app/series/addCollect
    @POST("api/app/series/addCollect")
    Observable<ResponseBody> addcollect(@Body RequestBody params);

    //api/app/series/delCollect
    @POST("api/app/series/delCollect")
    Observable<ResponseBody> uncollect(@Body RequestBody params);

    //api/app/series/search
    @POST("api/app/series/search")
    Observable<ResponseBody> query(@Body RequestBody params);

    //api/app/series/search
    @POST("api/app/series/search")
    Observable<ResponseBody> seach(@Body RequestBody params);

    //api/app/series/getSearchHot
    @POST("api/app/series/getSearchHot")
    Observable<ResponseBody> seach_hot(@Body RequestBody params);


    //api/app/user/addSearchHistory
    @POST("api/app/user/addSearchHistory")
    Observable<ResponseBody> add_seach_history(@Body RequestBody params);


    //api/app/user/getSearchHistory
    @POST("api/app/user/getSearchHistory")
    Observable<ResponseBody> seach_history(@Body RequestBody params);


    //api/app/user/clearSearchHistory
    @POST("api/app/user/clearSearchHistory")
    Observable<ResponseBody> delete(@Body RequestBody params);


    //api/app/user/getUserInfo
    @POST("api/app/user/getUserInfo")
    Observable<ResponseBody> mine(@Body RequestBody params);


    //api/app/user/updateHeadImg
    @POST("api/app/user/updateHeadImg")
    Observable<ResponseBody> icon(@Body RequestBody params);


    //api/app/user/updateNickName
    @POST("api/app/user/updateNickName")
    Observable<ResponseBody> nickname(@Body RequestBody params);

    //api/app/user/updateSex
    @POST("api/app/user/updateSex")
    Observable<ResponseBody> sex(@Body RequestBody params);


    //api/app/user/getView
    @POST("api/app/user/getView")
    Observable<ResponseBody> history(@Body RequestBody params);


    //api/app/user/getLike
    @POST("api/app/user/getLike")
    Observable<ResponseBody> like(@Body RequestBody params);

    //api/app/user/getCollect
    @POST("api/app/user/getCollect")
    Observable<ResponseBody> collect(@Body RequestBody params);


    //api/app/user/getRechargeHistory
    @POST("api/app/user/getRechargeHistory")
    Observable<ResponseBody> invest(@Body RequestBody params);

    //api/app/user/getBeanHistory
    @POST("api/app/user/getBeanHistory")
    Observable<ResponseBody> antbean(@Body RequestBody params);

    //api/app/user/getConsumeHistory
    @POST("api/app/user/getConsumeHistory")
    Observable<ResponseBody> cost(@Body RequestBody params);

    //api/app/user/getWallet
    @POST("api/app/user/getWallet")
    Observable<ResponseBody> mine_money(@Body RequestBody params);

    //api/app/pay/getRedeemMenu
    @POST("api/app/pay/getRedeemMenu")
    Observable<ResponseBody> level(@Body RequestBody params);


    //api/app/user/getPromotionData
    @POST("api/app/user/getPromotionData")
    Observable<ResponseBody> mine_promotion(@Body RequestBody params);


    //api/app/user/getDramaPromoterRecord
    @POST("api/app/user/getDramaPromoterRecord")
    Observable<ResponseBody> jtg(@Body RequestBody params);


    //api/app/user/userWxBind
    @POST("api/app/user/userWxBind")
    Observable<ResponseBody> with_bind(@Body RequestBody params);


    //api/app/user/userWithdrawUnbind
    @POST("api/app/user/userWithdrawUnbind")
    Observable<ResponseBody> with_unbind(@Body RequestBody params);


    //api/app/user/defaultWithdrawPlatform
    @POST("api/app/user/defaultWithdrawPlatform")
    Observable<ResponseBody> with_last(@Body RequestBody params);


    //api/app/user/getWithdrawPlatform
    @POST("api/app/user/getWithdrawPlatform")
    Observable<ResponseBody> with_list(@Body RequestBody params);


    //api/app/user/withdrawVerify
    @POST("api/app/user/withdrawVerify")
    Observable<ResponseBody> with_fqzz(@Body RequestBody params);


    //api/app/user/withdraw
    @POST("api/app/user/withdraw")
    Observable<ResponseBody> with_tx(@Body RequestBody params);


    //api/app/user/getWithdrawList
    @POST("api/app/user/getWithdrawList")
    Observable<ResponseBody> with_record(@Body RequestBody params);

    //api/app/pay/createOrder
    @POST("api/app/pay/createOrder")
    Observable<ResponseBody> order(@Body RequestBody params);


    //api/app/pay/prepay
    @POST("api/app/pay/prepay")
    Observable<ResponseBody> myd(@Body RequestBody params);


    //api/app/pay/payComplete
    @POST("api/app/pay/payComplete")
    Observable<ResponseBody> result_finish(@Body RequestBody params);


    //api/app/pay/getPaymentMenu
    @POST("api/app/pay/getPaymentMenu")
    Observable<ResponseBody> vip(@Body RequestBody params);


    //api/app/pay/prepay
    @POST("api/app/pay/prepay")
    Observable<ResponseBody> payment(@Body RequestBody params);


    //api/app/pay/payComplete
    @POST("api/app/pay/payComplete")
    Observable<ResponseBody> phone(@Body RequestBody params);


    //api/app/user/sendSms
    @POST("api/app/user/sendSms")
    Observable<ResponseBody> hyzm(@Body RequestBody params);


    //api/app/user/loginByMobile
    @POST("api/app/user/loginByMobile")
    Observable<ResponseBody> yzm_login(@Body RequestBody params);

    //api/app/user/logoff
    @POST("api/app/user/logoff")
    Observable<ResponseBody> loginOff(@Body RequestBody params);


    //api/app/pay/getRedeemMenu
    @POST("api/app/pay/getRedeemMenu")
    Observable<ResponseBody> redeem(@Body RequestBody params);

    //api/sys/getLastVersion
    @POST("api/sys/getLastVersion")
    Observable<ResponseBody> vs(@Body RequestBody params);

    //api/app/user/bindMobileByWx
    @POST("api/app/user/bindMobileByWx")
    Observable<ResponseBody> wechat_bind(@Body RequestBody params);

    //api/app/user/getRewardHistory
    @POST("api/app/user/getRewardHistory")
    Observable<ResponseBody> reward(@Body RequestBody params);

    //api/app/series/adReportV2
    @POST("api/app/series/adReportV2")
    Observable<ResponseBody> ad_add(@Body RequestBody params);

    /*
     * The older screens' calls. They send plain JSON (no AES) or nothing, and most name their own
     * absolute address, so they take it as @Url. A fetch with only a query string is a GET; the
     * un- call that names the same address as its counterpart is a DELETE; a call on one record's
     * address with a body is a PUT; the rest are POSTs like the calls above. Where a call names no
     * address, the first commit gives none: it is posted under its method name.
     */
    @GET
    Observable<ResponseBody> version(@Url String url);

    /**
     * Overloads news(RequestBody) above; Java picks by argument type, so a String argument makes a
     * GET to that address instead of a post to getSeriesNew.
     */
    @GET
    Observable<ResponseBody> news(@Url String url);

    /**
     * Same overload pattern as news: a String argument selects this GET, and a RequestBody selects
     * the updateSex POST.
     */
    @GET
    Observable<ResponseBody> sex(@Url String url);

    /**
     * A String argument selects this GET; a RequestBody selects the getRelationSeries POST above.
     */
    @GET
    Observable<ResponseBody> recommend(@Url String url);

    /**
     * The caller builds the whole address, including any query string; Retrofit sends it as given
     * and resolves it against the base URL only when it is relative.
     */
    @GET
    Observable<ResponseBody> invita(@Url String url);

    @GET
    Observable<ResponseBody> finish(@Url String url);

    /**
     * Separate from recommend: its own GET, taking its own address.
     */
    @GET
    Observable<ResponseBody> recommed(@Url String url);

    @GET
    Observable<ResponseBody> home_all_details(@Url String url);

    @GET
    Observable<ResponseBody> home_top_video(@Url String url);

    @GET
    Observable<ResponseBody> home_class(@Url String url);

    @GET
    Observable<ResponseBody> look_video_list(@Url String url);

    @GET
    Observable<ResponseBody> home_all(@Url String url);

    @GET
    Observable<ResponseBody> hot_details(@Url String url);

    @GET
    Observable<ResponseBody> banner(@Url String url);

    /**
     * Reads with a GET at the caller's address, while favorite_up below posts under the fixed
     * relative path favorite_up.
     */
    @GET
    Observable<ResponseBody> favorite(@Url String url);

    /**
     * The path has no leading slash, so it is appended to the base URL's path instead of replacing
     * it; a base ending in /api/ gives .../api/favorite_up.
     */
    @POST("favorite_up")
    Observable<ResponseBody> favorite_up(@Body RequestBody params);

    @GET
    Observable<ResponseBody> gomoney(@Url String url);

    @GET
    Observable<ResponseBody> money(@Url String url);

    @GET
    Observable<ResponseBody> consumptionRecirds(@Url String url);

    @GET
    Observable<ResponseBody> rechargeRecirds(@Url String url);

    @GET
    Observable<ResponseBody> all(@Url String url);

    @POST
    Observable<ResponseBody> advance(@Url String url);

    @GET
    Observable<ResponseBody> result(@Url String url);

    @GET
    Observable<ResponseBody> sign_record(@Url String url);

    @GET
    Observable<ResponseBody> task_record(@Url String url);

    @GET
    Observable<ResponseBody> collect_record(@Url String url);

    @GET
    Observable<ResponseBody> zan_record(@Url String url);

    @GET
    Observable<ResponseBody> history_record(@Url String url);

    @GET
    Observable<ResponseBody> last_record(@Url String url);

    @GET
    Observable<ResponseBody> all_counts(@Url String url);

    @GET
    Observable<ResponseBody> withdrawal(@Url String url);

    @GET
    Observable<ResponseBody> exit_txt(@Url String url);

    /**
     * Takes no arguments, so it always posts an empty body to exit_user under the base URL.
     */
    @POST("exit_user")
    Observable<ResponseBody> exit_user();

    @GET
    Observable<ResponseBody> currentItemType(@Url String url);

    @GET
    Observable<ResponseBody> video_list(@Url String url);

    /**
     * Overloads collect(RequestBody); Retrofit appends isFavorite to the caller's address, so an
     * address u with isFavorite 1 becomes u?isFavorite=1, or u&isFavorite=1 when u already has a
     * query.
     */
    @POST
    Observable<ResponseBody> collect(@Url String url, @Query("isFavorite") int isFavorite);

    /**
     * A DELETE built from the same kind of address and flag as collect, with no body; it overloads
     * uncollect(RequestBody).
     */
    @DELETE
    Observable<ResponseBody> uncollect(@Url String url, @Query("isFavorite") int isFavorite);

    /**
     * Same shape as collect: a POST to the caller's address, with isFavorite appended as a query
     * parameter.
     */
    @POST
    Observable<ResponseBody> zan(@Url String url, @Query("isFavorite") int isFavorite);

    /**
     * The DELETE counterpart of zan, built the way uncollect mirrors collect.
     */
    @DELETE
    Observable<ResponseBody> unzan(@Url String url, @Query("isFavorite") int isFavorite);

    /**
     * A POST with an empty body; the caller's address carries every input.
     */
    @POST
    Observable<ResponseBody> add_history(@Url String url);

    @POST
    Observable<ResponseBody> furecords(@Url String url);

    /**
     * Posts a body the caller builds under the relative path ad_play; the content type comes from
     * that RequestBody, so Requestbody.body gives application/json.
     */
    @POST("ad_play")
    Observable<ResponseBody> ad_play(@Body RequestBody params);

    @PUT
    Observable<ResponseBody> updataCard(@Url String url, @Body RequestBody params);

    @POST("idCard")
    Observable<ResponseBody> idCard(@Body RequestBody params);

    @Multipart
    @POST("image_shangchuan")
    Observable<ResponseBody> image_shangchuan(@Part MultipartBody.Part file, @Part MultipartBody.Part uploadType);

    @POST("date_sb")
    Observable<ResponseBody> date_sb(@Body RequestBody params);

    @POST("exit")
    Observable<ResponseBody> exit(@Body RequestBody params);

    @POST("poster")
    Observable<ResponseBody> poster(@Body RequestBody params);

    @POST("find_phone")
    Observable<ResponseBody> find_phone(@Body RequestBody params);

    @POST("new_phone")
    Observable<ResponseBody> new_phone(@Body RequestBody params);

    /**
     * Posts to the relative path yzmlogin, not to the loginByMobile path that yzm_login and
     * auth_login use.
     */
    @POST("yzmlogin")
    Observable<ResponseBody> yzmlogin(@Body RequestBody params);

    @POST("we")
    Observable<ResponseBody> we(@Body RequestBody params);

    /**
     * Relative path we_bind, kept separate from wechat_bind, which posts to
     * api/app/user/bindMobileByWx.
     */
    @POST("we_bind")
    Observable<ResponseBody> we_bind(@Body RequestBody params);

    @POST("withMoney")
    Observable<ResponseBody> withMoney(@Body RequestBody params);

    @POST("antpay")
    Observable<ResponseBody> antpay(@Body RequestBody params);

    /**
     * Relative path createOrder under the base URL, apart from order, which posts to
     * api/app/pay/createOrder.
     */
    @POST("createOrder")
    Observable<ResponseBody> createOrder(@Body RequestBody params);

    @POST("start")
    Observable<ResponseBody> start(@Body RequestBody params);

    /**
     * Each argument-free call from here down sends a POST with an empty body to its relative path.
     */
    @POST("zxing")
    Observable<ResponseBody> zxing();

    @POST("sign_list")
    Observable<ResponseBody> sign_list();

    @POST("sign_type")
    Observable<ResponseBody> sign_type();

    @POST("sign_in")
    Observable<ResponseBody> sign_in();

    @POST("mission_time")
    Observable<ResponseBody> mission_time();

    @POST("unlock")
    Observable<ResponseBody> unlock(@Body RequestBody params);

    /**
     * Takes one whole RequestBody, unlike image_shangchuan, which sends separate multipart parts.
     */
    @POST("upload")
    Observable<ResponseBody> upload(@Body RequestBody params);

    /** An event report, to the report host RetrofitUrl.BASE_URL1. */
    @POST
    Observable<ResponseBody> report(@Url String url, @Body RequestBody params);

}
