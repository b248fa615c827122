/*
 * Builds analytics event payloads and hands them on for reporting. A caller picks an event-name
 * constant declared here and passes it, with a Context, to one of the static reporters. Each
 * reporter puts a fresh Eventpresenter into the shared static field. It then collects the user id,
 * device brand and model, app version name, app name and the current time, and puts them into a
 * JSONObject with fixed platform, language, code and channel values. The event name goes in with
 * an "ar_" prefix, plus any fields that reporter adds. The object is logged and its string form
 * goes to the presenter's loadData.
 */
package uni.UNI8EFADFE.utils;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import uni.UNI8EFADFE.R;
import uni.UNI8EFADFE.presenter.Eventpresenter;
import uni.UNI8EFADFE.presenter.IEventpresenter;
import uni.UNI8EFADFE.view.Eventview;

/**
 * Used mainly as a holder of static event names and static reporting methods; nothing here keeps
 * per-instance state. It implements the Eventview callback, but the reporters build their
 * presenter with no view argument, so no Eventreport instance is linked to a presenter here.
 */
public class Eventreport implements Eventview {

    /**
     * Shared by every reporter. Each call overwrites it with a new Eventpresenter before calling
     * loadData, so after any report it holds the presenter created by the most recent call. Being
     * static, it lives for the whole process.
     */
    private static IEventpresenter eventpresenter;
    ///开屏广告
    public static String open_screen_ad = "open_screen_ad";
    public static String open_screen_ad_show = "open_screen_ad_show";
    public static String open_screen_ad_cancel = "open_screen_ad_cancel";
    //首页
    public static String home_click = "home_click";
    public static String home_show = "home_show";
    public static String home_top_short_id = "home_top_short_id";
    public static String home_search = "home_search";
    public static String home_search_shortid = "home_search_shortid";
    public static String home_hot_short_id = "home_hot_short_id";
    public static String home_hot_short_more = "home_hot_short_more";
    public static String home_hot_short_more_back = "home_hot_short_more_back";
    public static String home_new_short_id = "home_new_short_id";
    public static String home_new_more = "home_new_more";
    public static String home_new_more_shortid = "home_new_more_shortid";
    public static String home_new_more_back = "home_new_more_back";
    public static String home_cityfantasy_short_id = "home_cityfantasy_short_id";
    public static String home_cityfantasy_more = "home_cityfantasy_more";
    public static String home_cityfantasy_more_back = "home_cityfantasy_more_back";
    public static String home_cityemotion_short_id = "home_cityemotion_short_id";
    public static String home_cityemotion_more = "home_cityemotion_more";
    public static String home_cityemotion_more_back = "home_cityemotion_more_back";
    public static String home_want_short_id = "home_want_short_id";
    public static String home_want_more_type = "home_want_more_type";
    public static String home_want_type_more_back = "home_want_type_more_back";
    public static String home_want_more_type_shortid = "home_want_more_type_shortid";
    public static String home_want_type_id = "home_want_type_id";
    public static String home_want_type_more = "home_want_type_more";
    //热播榜
    public static String hot_click = "hot_click";
    public static String hot_show = "hot_show";
    public static String hot_search = "hot_search";
    public static String hot_search_shortid = "hot_search_shortid";
    public static String hot_typeid_shortid = "hot_typeid_shortid";
    public static String hot_typeid_replace = "hot_typeid_replace";
    public static String hot_recommend_shortid = "hot_recommend_shortid";
    public static String hot_recommend_replace = "hot_recommend_replace";
    public static String hot_type_male_shortid = "hot_type_male_shortid";
    public static String hot_type_male_more = "hot_type_male_more";
    public static String hot_type_female_shortid = "hot_type_female_shortid";
    public static String hot_type_female_more = "hot_type_female_more";
    public static String hot_type_moderncity_shortid = "hot_type_moderncity_shortid";
    public static String hot_type_moderncity_more_shortid = "hot_type_moderncity_more_shortid";
    public static String hot_type_moderncity_more = "hot_type_moderncity_more";
    public static String hot_type_moderncity_more_back = "hot_type_moderncity_more_back";
    public static String hot_type_ancient_shortid = "hot_type_ancient_shortid";
    public static String hot_type_ancient_more = "hot_type_ancient_more";
    public static String hot_banner_id = "hot_banner_id";
    //剧场短剧页
    public static String short_id_show = "short_id_show";
    public static String short_video_up = "short_video_up";
    public static String short_video_autoup = "short_video_autoup";
    public static String short_video_down = "short_video_down";
    public static String short_id_play = "short_id_play";
    public static String short_id_stop = "short_id_stop";
    public static String short_id_interval = "short_id_interval";
    public static String short_id_time_5 = "short_id_time_5";
    public static String short_id_back = "short_id_back";
    public static String short_id_progress = "short_id_progress";
    public static String short_id_collect = "short_id_collect";
    public static String short_id_collect_cancel = "short_id_collect_cancel";
    public static String short_id_like = "short_id_like";
    public static String short_id_like_cancel = "short_id_like_cancel";
    public static String short_id_share = "short_id_share";
    public static String short_id_episodeno = "short_id_episodeno";
    public static String short_id_clear_click = "short_id_clear_click";
    public static String short_id_speed_click = "short_id_speed_click";
    public static String short_id_speed_back = "short_id_speed_back";
    /**
     * Here the field name and the value differ: the value keeps the decimal point that a Java
     * identifier cannot hold. This constant is therefore sent as "ar_short_id_speed_0.75", and the
     * 125 and 15 fields below are sent as "ar_short_id_speed_1.25" and "ar_short_id_speed_1.5".
     */
    public static String short_id_speed_075 = "short_id_speed_0.75";
    public static String short_id_speed_1 = "short_id_speed_1";
    public static String short_id_speed_125 = "short_id_speed_1.25";
    public static String short_id_speed_15 = "short_id_speed_1.5";
    public static String short_id_speed_2 = "short_id_speed_2";
    public static String short_id_speed_3 = "short_id_speed_3";
    public static String short_id_episodeno_end_show = "short_id_episodeno_end_show";
    public static String short_id_episodeno_end_short_click = "short_id_episodeno_end_short_click";
    public static String short_id_episodeno_end_short_auto = "short_id_episodeno_end_short_auto";
    public static String short_id_episodeno_end_short_list = "short_id_episodeno_end_short_list";
    public static String short_id_episodeno_end_back = "short_id_episodeno_end_back";
    public static String short_id_time_end = "short_id_time_end";
    public static String short_id_episodeno_popup_show = "short_id_episodeno_popup_show";
    public static String short_id_episodeno_popup_ad = "short_id_episodeno_popup_ad";
    public static String short_id_episodeno_popup_ad_click = "short_id_episodeno_popup_ad_click";
    public static String short_id_episodeno_recharge_show = "short_id_episodeno_recharge_show";
    public static String short_id_episodeno_recharge = "short_id_episodeno_recharge";
    public static String short_id_episodeno_popup_recharge = "short_id_episodeno_popup_recharge";
    public static String short_id_episodeno_popup_recharge_show = "short_id_episodeno_popup_recharge_show";
    public static String short_id_episodeno_popup_back = "short_id_episodeno_popup_back";
    public static String short_id_episodeno_popup_adid_show = "short_id_episodeno_popup_adid_show";
    public static String short_id_episodeno_popup_adid_close = "short_id_episodeno_popup_adid_close";
    public static String short_id_episodeno_popup_adid_confirm = "short_id_episodeno_popup_adid_confirm";
    public static String short_id_episodeno_popup_adid_voice = "short_id_episodeno_popup_adid_voice";
    public static String short_id_episodeno_popup_adid_continue = "short_id_episodeno_popup_adid_continue";
    public static String short_id_episodeno_popup_adid_complete = "short_id_episodeno_popup_adid_complete";


    //推荐短剧页
    public static String recommend_show = "recommend_show";
    public static String recommend_video_up = "recommend_video_up";
    public static String recommend_video_autoup = "recommend_video_autoup";
    public static String recommend_video_down = "recommend_video_down";
    public static String recommend_click = "recommend_click";
    public static String recommend_play = "recommend_play";
    public static String recommend_stop = "recommend_stop";
    public static String recommend_collect = "recommend_collect";
    public static String recommend_collect_cancel = "recommend_collect_cancel";
    public static String recommend_like = "recommend_like";
    public static String recommend_like_cancel = "recommend_like_cancel";
    public static String recommend_share = "recommend_share";
    public static String recommend_search = "recommend_search";
    public static String recommend_search_shortid = "recommend_search_shortid";
    public static String recommend_allshort_id = "recommend_allshort_id";
    public static String recommend_popup1_cancel = "recommend_popup1_cancel";


    //推荐页浮窗广告
    public static String recommend_adid_show = "recommend_adid_show";
    public static String recommend_popup1_short = "recommend_popup1_short";
    public static String recommend_popup1_show = "recommend_popup1_show";
    public static String recommend_adid_click = "recommend_adid_click";

    //我的
    public static String usercenter_show = "usercenter_show";
    public static String usercenter_click = "usercenter_click";
    public static String usercenter_wallet = "usercenter_wallet";
    public static String usercenter_antsticket = "usercenter_antsticket";
    public static String usercenter_antscoin = "usercenter_antscoin";
    public static String usercenter_teenagemode = "usercenter_teenagemode";
    public static String usercenter_promotion = "usercenter_promotion";
    public static String usercenter_preference = "usercenter_preference";
    public static String usercenter_data = "usercenter_data";
    public static String usercenter_customer = "usercenter_customer";
    public static String usercenter_system = "usercenter_system";
    //我的钱包
    public static String usercenter_wallet_cash = "usercenter_wallet_cash";
    public static String usercenter_wallet_cash_amount = "usercenter_wallet_cash_amount";
    public static String usercenter_wallet_cash_bank = "usercenter_wallet_cash_bank";
    public static String usercenter_wallet_cash_confirm = "usercenter_wallet_cash_confirm";
    public static String usercenter_wallet_cash_back = "usercenter_wallet_cash_back";
    public static String usercenter_wallet_cash_bank_confirm = "usercenter_wallet_cash_bank_confirm";
    public static String usercenter_wallet_cash_bank_back = "usercenter_wallet_cash_bank_back";
    public static String usercenter_wallet_antscoin = "usercenter_wallet_antscoin";
    public static String usercenter_wallet_recharge = "usercenter_wallet_recharge";
    public static String usercenter_wallet_spend = "usercenter_wallet_spend";
    public static String usercenter_wallet_spend_back = "usercenter_wallet_spend_back";
    public static String usercenter_wallet_rechargerecord = "usercenter_wallet_rechargerecord";
    public static String usercenter_wallet_rechargerecord_back = "usercenter_wallet_rechargerecord_back";
    public static String usercenter_wallet_reward = "usercenter_wallet_reward";
    public static String usercenter_wallet_reward_promotion = "usercenter_wallet_reward_promotion";
    public static String usercenter_wallet_reward_task = "usercenter_wallet_reward_task";
    public static String usercenter_wallet_reward_signin = "usercenter_wallet_reward_signin";
    public static String usercenter_wallet_reward_back = "usercenter_wallet_reward_back";
    public static String usercenter_wallet_antscoin_back = "usercenter_wallet_antscoin_back";
    public static String usercenter_wallet_back = "usercenter_wallet_back";
    public static String usercenter_wallet_cash_bank_name = "usercenter_wallet_cash_bank_name";
    public static String usercenter_wallet_cash_bank_swift = "usercenter_wallet_cash_bank_swift";
    public static String usercenter_wallet_cash_bank_user = "usercenter_wallet_cash_bank_user";
    public static String usercenter_wallet_cash_bank_account = "usercenter_wallet_cash_bank_account";
    public static String usercenter_wallet_cash_bank_phone = "usercenter_wallet_cash_bank_phone";
    //我的短剧
    public static String usercenter_myshort = "usercenter_myshort";
    public static String usercenter_myshort_collect = "usercenter_myshort_collect";
    public static String usercenter_myshort_collect_shortid = "usercenter_myshort_collect_shortid";
    public static String usercenter_myshort_like = "usercenter_myshort_like";
    public static String usercenter_myshort_history = "usercenter_myshort_history";
    public static String usercenter_myshort_history_shortid = "usercenter_myshort_history_shortid";
    public static String usercenter_myshort_like_shortid = "usercenter_myshort_like_shortid";
    public static String usercenter_myshort_back = "usercenter_myshort_back";
    //蚁票
    public static String usercenter_antsticket_back = "usercenter_antsticket_back";
    //分享用户
    public static String usercenter_share_user = "usercenter_share_user";
    public static String usercenter_share_user_back = "usercenter_share_user_back";
    //分享码
    public static String usercenter_promotion_code = "usercenter_promotion_code";
    public static String usercenter_promotion_code_save = "usercenter_promotion_code_save";
    public static String usercenter_promotion_code_share = "usercenter_promotion_code_share";
    public static String usercenter_promotion_code_back = "usercenter_promotion_code_back";
    public static String usercenter_promotion_back = "usercenter_promotion_back";
    //订阅偏好
    public static String usercenter_preference_confirm = "usercenter_preference_confirm";
    public static String usercenter_preference_back = "usercenter_preference_back";
    public static String usercenter_preference_keyword_id = "usercenter_preference_keyword_id";
    public static String usercenter_preference_keyword_id_cancel = "usercenter_preference_keyword_id_cancel";
    //个人资料
    public static String usercenter_data_name = "usercenter_data_name";
    public static String usercenter_data_name_confirm = "usercenter_data_name_confirm";
    public static String usercenter_data_name_back = "usercenter_data_name_back";
    public static String usercenter_data_gender = "usercenter_data_gender";
    public static String usercenter_data_name_edit = "usercenter_data_name_edit";
    public static String usercenter_data_gender_confirm = "usercenter_data_gender_confirm";
    public static String usercenter_data_gender_cancel = "usercenter_data_gender_cancel";
    public static String usercenter_data_gender_edit = "usercenter_data_gender_edit";
    public static String usercenter_data_back = "usercenter_data_back";
    //系统
    public static String usercenter_system_back = "usercenter_system_back";
    public static String usercenter_system_about = "usercenter_system_about";
    public static String usercenter_system_about_back = "usercenter_system_about_back";
    public static String usercenter_system_about_update = "usercenter_system_about_update";
    public static String usercenter_system_informationlist = "usercenter_system_informationlist";
    public static String usercenter_system_informationlist_back = "usercenter_system_informationlist_back";
    public static String usercenter_system_service = "usercenter_system_service";
    public static String usercenter_system_service_back = "usercenter_system_service_back";
    public static String usercenter_system_accountcancel = "usercenter_system_accountcancel";
    public static String usercenter_system_accountcancel_customer = "usercenter_system_accountcancel_customer";
    public static String usercenter_system_accountcancel_apply = "usercenter_system_accountcancel_apply";
    public static String usercenter_system_accountcancel_back = "usercenter_system_accountcancel_back";
    public static String usercenter_system_accountcancel_confirm = "usercenter_system_accountcancel_confirm";
    public static String usercenter_system_privacypolicy = "usercenter_system_privacypolicy";
    public static String usercenter_system_privacypolicy_back = "usercenter_system_privacypolicy_back";
    //未成年模式
    public static String usercenter_teenagemode_back = "usercenter_teenagemode_back";
    public static String usercenter_teenagemode_password = "usercenter_teenagemode_password";
    /**
     * The value starts with "uc_", not "usercenter_", so it is sent as
     * "ar_uc_teenagemode_password_continue". A filter on the "ar_usercenter_" prefix will not
     * match it.
     */
    public static String uc_teenagemode_password_continue = "uc_teenagemode_password_continue";
    //充值
    public static String usercenter_recharge = "usercenter_recharge";
    public static String usercenter_recharge_back = "usercenter_recharge_back";
    public static String usercenter_recharge_id = "usercenter_recharge_id";
    public static String usercenter_recharge_confirm = "usercenter_recharge_confirm";
    public static String usercenter_recharge_wechat = "usercenter_recharge_wechat";
    public static String usercenter_recharge_alipay = "usercenter_recharge_alipay";
    public static String usercenter_recharge_antscoin = "usercenter_recharge_antscoin";
    public static String usercenter_recharge_wechat_success = "usercenter_recharge_wechat_success";
    public static String usercenter_recharge_alipay_success = "usercenter_recharge_alipay_success";
    public static String usercenter_recharge_antscoin_success = "usercenter_recharge_antscoin_success";
    public static String usercenter_recharge_wechat_cancel = "usercenter_recharge_wechat_cancel";
    public static String usercenter_recharge_alipay_cancel = "usercenter_recharge_alipay_cancel";
    public static String usercenter_recharge_antscoin_cancel = "usercenter_recharge_antscoin_cancel";
    public static String usercenter_recharge_wechat_fail = "usercenter_recharge_wechat_fail";
    public static String usercenter_recharge_alipay_fail = "usercenter_recharge_alipay_fail";
    public static String usercenter_recharge_antscoin_fail = "usercenter_recharge_antscoin_fail";
    public static String usercenter_recharge_agreement = "usercenter_recharge_agreement";
    public static String usercenter_recharge_agreement_back = "usercenter_recharge_agreement_back";
    //登录
    public static String user_app = "user_app";
    /**
     * Although declared among the login names, this value names a teenage-mode password step.
     * Where a constant sits in the class does not change what is sent.
     */
    public static String uc_teenagemode_password_cancel = "uc_teenagemode_password_cancel";
    public static String user_backend_app = "user_backend_app";
    public static String usercenter_login = "usercenter_login";
    public static String usercenter_logout = "usercenter_logout";
    public static String usercenter_logout_confirm = "usercenter_logout_confirm";
    public static String usercenter_logout_cancel = "usercenter_logout_cancel";
    public static String usercenter_login_continue = "usercenter_login_continue";
    public static String usercenter_login_auto_continue = "usercenter_login_auto_continue";
    public static String usercenter_login_agreement = "usercenter_login_agreement";
    public static String usercenter_login_code = "usercenter_login_code";
    public static String usercenter_login_agreement_cancel = "usercenter_login_agreement_cancel";
    public static String usercenter_login_account = "usercenter_login_account";
    public static String usercenter_login_auto = "usercenter_login_auto";
    public static String usercenter_login_auto_replacelogin = "usercenter_login_auto_replacelogin";
    public static String usercenter_login_auto_wx = "usercenter_login_auto_wx";
    public static String usercenter_login_auto_agreement = "usercenter_login_auto_agreement";
    public static String usercenter_login_auto_agreement_cancel = "usercenter_login_auto_agreement_cancel";
    public static String usercenter_login_auto_cm = "usercenter_login_auto_cm";
    public static String usercenter_login_auto_cm_ag = "usercenter_login_auto_cm_ag";
    public static String usercenter_login_auto_cm_pp = "usercenter_login_auto_cm_pp";
    public static String usercenter_login_auto_cm_back = "usercenter_login_auto_cm_back";
    public static String usercenter_login_auto_cm_ag_back = "usercenter_login_auto_cm_ag_back";
    public static String usercenter_login_auto_cm_pp_back = "usercenter_login_auto_cm_pp_back";
    public static String usercenter_login_wx = "usercenter_login_wx";
    //注册
    public static String usercenter_login_privacypolicy = "usercenter_login_privacypolicy";
    public static String usercenter_login_privacypolicy_back = "usercenter_login_privacypolicy_back";
    public static String usercenter_login_useragreement = "usercenter_login_useragreement";
    public static String usercenter_login_useragreement_back = "usercenter_login_useragreement_back";
    //绑定
    public static String uc_data_phonenumber = "uc_data_phonenumber";
    public static String uc_data_phonenumber_back = "uc_data_phonenumber_back";
    public static String uc_data_phonenumber_continue = "uc_data_phonenumber_continue";
    public static String uc_data_phonenumber_code = "uc_data_phonenumber_code";
    public static String uc_data_phonenumber_edit = "uc_data_phonenumber_edit";
    public static String uc_data_phonenumber_code_edit = "uc_data_phonenumber_code_edit";
    public static String uc_data_phonenumber_code_correct = "uc_data_phonenumber_code_correct";
    public static String uc_data_phonenumber_code_error = "uc_data_phonenumber_code_error";
    //启动页
    public static String startpage_agreement_agree = "startpage_agreement_agree";
    public static String startpage_agreement_disagree = "startpage_agreement_disagree";
    //奖励
    public static String reward_click = "reward_click";
    public static String reward_show = "reward_show";
    public static String reward_collect = "reward_collect";
    public static String reward_signin = "reward_signin";
    public static String reward_recharge = "reward_recharge";
    public static String reward_watchtime = "reward_watchtime";
    public static String reward_watchshort = "reward_watchshort";
    public static String reward_collect_success = "reward_collect_success";
    public static String reward_signin_success = "reward_signin_success";
    public static String reward_recharge_success = "reward_recharge_success";
    public static String reward_watchtime_success = "reward_watchtime_success";
    public static String reward_watchshort_success = "reward_watchshort_success";
    public static String reward_signin_fail = "reward_signin_fail";


    /**
     * Sends an event that carries only the common device, app and user fields plus the event name.
     * The Context must be non-null, because it is used to read the version name and the app_name
     * string resource.
     */
    public static void null_type(Context context, String event_name) {
        // A new presenter is created on every call and stored in the shared static field. It is
        // then used at the end of this method to send the payload.
        eventpresenter = new Eventpresenter();
        // Joining with "" turns the value into text. If the lookup returns null, the field holds
        // the literal text "null" instead of being left out.
        String uid = "" + SPUtils.getInstance().getUserId();
        String brand = "" + SysUtils.phoneName();
        String model = "" + SysUtils.phoneModel();
        // Unlike the fields around it, the version is not joined with "". If getVersionname
        // returns null, JSONObject.put with a null value removes the key, so the payload has no
        // app_version.
        String version = SysUtils.getVersionname(context);
        // The display name comes from the app's string resources through the given Context. It
        // therefore follows whatever resource set that Context resolves.
        String name = "" + context.getString(R.string.app_name);
        // Milliseconds since the Unix epoch on the device clock, stored as a decimal string rather
        // than a number.
        String time = "" + System.currentTimeMillis();
        //传值
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", uid);
            jsonObject.put("system_brand", brand);
            jsonObject.put("system_model", model);
            // Platform, language, app code and channel are constant strings. They are sent the
            // same way on every device, whatever its locale or installed build.
            jsonObject.put("system_platform", "android");
            jsonObject.put("system_language", "zh");
            jsonObject.put("app_version", version);
            jsonObject.put("app_code", "21");
            jsonObject.put("app_name", name);
            jsonObject.put("app_time", time);
            // The "ar_" prefix is added here. For example, null_type(context,
            // Eventreport.home_click) sends event_name "ar_home_click". A null event_name would
            // become "ar_null".
            jsonObject.put("event_name", "ar_"+event_name);
            // A second put with the same key replaces the first value. The payload still holds a
            // single event_name.
            jsonObject.put("event_name", "ar_"+event_name);
            jsonObject.put("app_channel", "yyb");
            // The full payload is written to logcat at error level under the tag "null_type". It
            // includes the user id, so the log shows which user raised each event.
            Log.e("null_type",jsonObject.toString());
        } catch (JSONException e) {
            // A JSONException is rethrown unchecked. The calling code then gets an exception
            // instead of a partly built payload, and nothing is sent to the presenter.
            throw new RuntimeException(e);
        }
        // This runs only after the whole object is built. It passes the serialised JSON text, not
        // the JSONObject, to the presenter.
        eventpresenter.loadData(jsonObject.toString());
    }

    /**
     * Same common fields and event name as null_type, plus an "ad_id" field holding the caller's
     * ad identifier. Used for ad shown, clicked and closed events.
     */
    public static void adid(Context context, String event_name, String adid) {
        eventpresenter = new Eventpresenter();
        String uid = "" + SPUtils.getInstance().getUserId();
        String brand = "" + SysUtils.phoneName();
        String model = "" + SysUtils.phoneModel();
        String version = SysUtils.getVersionname(context);
        String name = "" + context.getString(R.string.app_name);
        String time = "" + System.currentTimeMillis();
        //传值
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", uid);
            jsonObject.put("system_brand", brand);
            jsonObject.put("system_model", model);
            jsonObject.put("system_platform", "android");
            jsonObject.put("system_language", "zh");
            jsonObject.put("app_version", version);
            jsonObject.put("app_code", "21");
            jsonObject.put("app_name", name);
            jsonObject.put("app_time", time);
            // Putting the same key again keeps one app_time entry holding the same timestamp.
            jsonObject.put("app_time", time);
            jsonObject.put("event_name", "ar_"+event_name);
            // The ad id is stored as given. If adid is null, put drops the key, and the payload
            // goes out without an ad_id field.
            jsonObject.put("ad_id",adid);
            jsonObject.put("app_channel", "yyb");
            // Logged under the tag "adid" so ad events can be filtered apart from the other
            // reporters' output.
            Log.e("adid",jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(jsonObject.toString());
    }

    /**
     * Replaces the shared presenter and reads the same user, device and app values as the other
     * reporters. It builds no JSON, makes no loadData call, and leaves categoryId and seachId
     * unused. Its only lasting effect is the new presenter left in the static field.
     */
    public static void seach(Context context, String categoryId, String seachId) {
        eventpresenter = new Eventpresenter();
        String uid = "" + SPUtils.getInstance().getUserId();
        String brand = "" + SysUtils.phoneName();
        String model = "" + SysUtils.phoneModel();
        String version = SysUtils.getVersionname(context);
        String name = "" + context.getString(R.string.app_name);
        String time = "" + System.currentTimeMillis();
    }

    /**
     * Sends the common fields and the event name, plus one field whose key is chosen by the
     * caller. Example: classid(context, Eventreport.hot_typeid_shortid, "typeId", "12") adds
     * "typeId":"12" next to event_name "ar_hot_typeid_shortid".
     */
    public static void classid(Context context, String event_name, String title, String id) {
        eventpresenter = new Eventpresenter();
        String uid = "" + SPUtils.getInstance().getUserId();
        String brand = "" + SysUtils.phoneName();
        String model = "" + SysUtils.phoneModel();
        String version = SysUtils.getVersionname(context);
        String name = "" + context.getString(R.string.app_name);
        String time = "" + System.currentTimeMillis();
        //传值
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", uid);
            jsonObject.put("system_brand", brand);
            jsonObject.put("system_model", model);
            jsonObject.put("system_platform", "android");
            jsonObject.put("system_language", "zh");
            jsonObject.put("app_version", version);
            jsonObject.put("app_code", "21");
            jsonObject.put("app_name", name);
            jsonObject.put("app_time", time);
            jsonObject.put("app_time", time);
            jsonObject.put("event_name", "ar_"+event_name);
            // The key is built as "" + title, so a null title gives the key "null" instead of
            // failing. If the title is "userId" or "event_name", this put replaces the common
            // field set earlier. A null id removes the key.
            jsonObject.put(""+title, id);
            jsonObject.put("app_channel", "yyb");
            // Logged under the tag "classid", so these events can be found by that tag in logcat.
            Log.e("classid",jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(jsonObject.toString());
    }

    /**
     * Reports a series-level event with the series id, an optional episode number and the series
     * name, on top of the common fields. Used for player events such as play, stop and episode
     * changes.
     */
    public static void seriveId(Context context, String event_name, String series, String eposideCount, String videoName) {
        eventpresenter = new Eventpresenter();
        String uid = "" + SPUtils.getInstance().getUserId();
        String brand = "" + SysUtils.phoneName();
        String model = "" + SysUtils.phoneModel();
        String version = SysUtils.getVersionname(context);
        String name = "" + context.getString(R.string.app_name);
        String time = "" + System.currentTimeMillis();
        //传值
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", uid);
            jsonObject.put("system_brand", brand);
            jsonObject.put("system_model", model);
            jsonObject.put("system_platform", "android");
            jsonObject.put("system_language", "zh");
            jsonObject.put("app_version", version);
            jsonObject.put("app_code", "21");
            jsonObject.put("app_name", name);
            jsonObject.put("app_time", time);
            jsonObject.put("app_time", time);
            jsonObject.put("event_name", "ar_"+event_name);
            // The series id is sent as the caller's string, unchanged. A null series would drop
            // the "seriesId" key.
            jsonObject.put("seriesId",series);
            jsonObject.put("app_channel", "yyb");
            // An empty episode string leaves "videoEpisodeNum" out of the payload. For example,
            // seriveId(context, short_id_collect, "305", "", "Name") sends seriesId and seriesName
            // but no episode number. eposideCount must not be null, because length() is called on
            // it outside the JSONException handling.
            if(eposideCount.length()>0) {
                jsonObject.put("videoEpisodeNum", eposideCount);
            }
            // Written after the channel and the optional episode number. A null videoName removes
            // the key, so seriesName is absent from the payload.
            jsonObject.put("seriesName", videoName);
            // The log tag here is "sericesid", not the method's own name, so a logcat search must
            // use that exact spelling.
            Log.e("sericesid",jsonObject.toString());
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        eventpresenter.loadData(jsonObject.toString());
    }


    /**
     * Empty implementation of the Eventview callback. No result string reaches this class's code,
     * because the presenters created above are never given this instance.
     */
    @Override
    public void showData(String result) {

    }
}
