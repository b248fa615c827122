/*
 * Holds fixed addresses: two API hosts, each ending in a slash so that relative paths resolve
 * under it, and the pages of agreement, privacy and payment text shown to users.
 */
package uni.UNI8EFADFE.model;

public class RetrofitUrl {

    //正式地址
    public static final String BASE_URL = "https://app-api.shortplay.example/";
    /**
     * Host that event reports go to, kept apart from BASE_URL, which serves the other API calls.
     */
    public static final String BASE_URL1 = "https://tj-report.shortplay.example/";

    //服务条款
    public static final String YONG_URL = "https://newoss.shortplay.example/file/copywriting/userAgreement/1012.html";

    //隐私政策
    public static final String YIN_URL = "https://newoss.shortplay.example/file/copywriting/privacyPolicy/1012.html";

    //第三方分享信息列表
    public static final String SF_URL = "https://newoss.shortplay.example/file/copywriting/tripartiteList/1012.html";

    //充值须知
    public static final String CZXZ = "https://newoss.shortplay.example/file/copywriting/rechargeInstructions/1012.html";

    //注销协议
    public static final String ZXXY = "https://newoss.shortplay.example/file/copywriting/cancellationAgreement/1012.html";

    //会员协议
    public static final String VIP_URL = "https://newoss.shortplay.example/file/copywriting/membershipAgreement/1012.html";
    public static final String MODEL = "yyb";

}
