package uni.UNI8EFADFE.model;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoint declarations. Every call is a POST whose body the caller builds, for example
 * with Requestbody. Every reply comes back as a raw ResponseBody, which the caller must parse and
 * close.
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

}
