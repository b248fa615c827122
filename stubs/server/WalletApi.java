// Stand-in for the app's API server, for the tests and the start command.
package server;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static server.Store.map;

/**
 * Money: the wallet, its four ledgers, promotion figures, withdrawal to WeChat, and VIP / coin
 * plans with orders. The payment provider cannot be had: its stand-in reports every order unpaid,
 * and only ApiServer.markPaid (a test's own call) or paying with beans (蚂蚁豆) pays an order.
 */
final class WalletApi {
    static final int WECHAT_PAY = 5001, ALIPAY = 5002, BEAN_PAY = 5005;
    private static final int WECHAT = 1;
    private final Store store;
    private final AccountApi accounts;

    WalletApi(Store store, AccountApi accounts) {
        this.store = store;
        this.accounts = accounts;
    }

    void register(Map<String, Call.Handler> routes) {
        routes.put("api/app/user/getWallet", this::wallet);
        routes.put("api/app/user/getPromotionData", this::promotion);
        routes.put("api/app/user/getDramaPromoterRecord", this::promoterRecords);
        routes.put("api/app/user/getRechargeHistory", c -> ledger(c, c.user().recharges));
        routes.put("api/app/user/getConsumeHistory", c -> ledger(c, c.user().consumes));
        routes.put("api/app/user/getBeanHistory", c -> ledger(c, c.user().beanLog));
        routes.put("api/app/user/getRewardHistory", c -> ledger(c, c.user().rewards));
        routes.put("api/app/user/getWithdrawPlatform", this::platforms);
        routes.put("api/app/user/userWxBind", this::bindWechat);
        routes.put("api/app/user/userWithdrawUnbind", this::unbind);
        routes.put("api/app/user/defaultWithdrawPlatform", this::defaultPlatform);
        routes.put("api/app/user/withdraw", this::withdraw);
        routes.put("api/app/user/getWithdrawList", this::withdrawals);
        routes.put("api/app/user/withdrawVerify", this::withdrawVerify);
        routes.put("api/app/pay/getPaymentMenu", c -> menu(store.seed.plans));
        routes.put("api/app/pay/getRedeemMenu", c -> menu(store.seed.redeemPlans));
        routes.put("api/app/pay/createOrder", this::createOrder);
        routes.put("api/app/pay/prepay", this::prepay);
        routes.put("api/app/pay/payComplete", this::payComplete);
    }

    /**
     * userWithdrawState: 1 may ask for a withdrawal, 2 a request is being reviewed, 3 a request
     * was approved and waits for the user to confirm it (withdrawVerify).
     */
    private Object wallet(Call c) {
        Store.User u = c.user();
        long left = Math.max(0, u.vipUntil - Store.now());
        return map("coin", u.coins, "bean", u.beans.doubleValue(), "videoCount", u.videoCards,
                "memberExpireDay", (left + Store.DAY - 1) / Store.DAY,
                "memberExpireDate", left == 0 ? "" : LocalDate.ofInstant(Instant.ofEpochMilli(u.vipUntil),
                        ZoneId.systemDefault()).toString(),
                "userWithdrawState", open(u, Store.Withdrawal.APPROVED) != null ? 3
                        : open(u, Store.Withdrawal.REVIEWING) != null ? 2 : 1);
    }

    private static Store.Withdrawal open(Store.User u, int state) {
        for (Store.Withdrawal w : u.withdrawals) if (w.state == state) return w;
        return null;
    }

    /** The promotion page as HTML (content), with the user's figures. */
    private Object promotion(Call c) {
        Store.User u = c.member();
        double earned = 0;
        for (Map<String, Object> r : u.rewards) earned += ((Number) r.get("bean")).doubleValue();
        long first = u.invites.stream().filter(i -> Integer.valueOf(1).equals(i.get("inviteType"))).count();
        String html = "<html><body><h3>推广赚钱</h3><p>邀请好友看剧，好友观看即可获得蚂蚁豆奖励，蚂蚁豆可提现。</p>"
                + "<p>已邀请：" + first + " 人</p><p>团队人数：" + (u.invites.size() - first) + " 人</p>"
                + "<p>累计奖励：" + earned + " 蚂蚁豆</p></body></html>";
        return map("content", html, "inviteCount", first, "teamCount", u.invites.size() - first, "totalBean", earned);
    }

    /** inviteType 1: people the user invited; 2: people they in turn invited. */
    private Object promoterRecords(Call c) {
        Store.User u = c.member();
        int type = c.num("inviteType", 1);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> i : Store.newest(u.invites)) {
            if (Integer.valueOf(type).equals(i.get("inviteType"))) {
                all.add(map("userId", i.get("userId"), "recordTime", i.get("recordTime")));
            }
        }
        return new Call.Paged(c.page(all), all.size());
    }

    /** Entries from startTime to stopTime (epoch ms, 0 = open), newest first, paged. */
    private Object ledger(Call c, List<Map<String, Object>> ledger) {
        long start = c.lng("startTime", 0), stop = c.lng("stopTime", 0);
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> e : Store.newest(ledger)) {
            long t = (Long) e.get("createTime");
            if (t >= start && (stop <= 0 || t <= stop)) all.add(e);
        }
        return new Call.Paged(c.page(all), all.size());
    }

    private Object platforms(Call c) {
        Store.User u = c.member();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Seed.Platform p : store.seed.withdrawPlatforms) {
            out.add(map("withdrawPlatform", p.withdrawPlatform, "withdrawPlatformName", p.withdrawPlatformName,
                    "bindState", bound(u, p.withdrawPlatform) ? 1 : 0,
                    "isDefault", Integer.valueOf(p.withdrawPlatform).equals(u.defaultPlatform) ? 1 : 0));
        }
        return out;
    }

    /** Only WeChat can be bound (userWxBind); the app has no Alipay binding. */
    private static boolean bound(Store.User u, int platform) {
        return platform == WECHAT && u.payoutOpenId != null;
    }

    private Seed.Platform platform(Call c) {
        int id = c.num("withdrawPlatform", 0);
        for (Seed.Platform p : store.seed.withdrawPlatforms) if (p.withdrawPlatform == id) return p;
        throw Call.bad("不支持的提现方式");
    }

    private Object bindWechat(Call c) {
        Store.User u = c.member();
        u.payoutOpenId = accounts.wechat(c.str("code"))[0];
        if (u.defaultPlatform == null) u.defaultPlatform = WECHAT;
        return map("withdrawPlatform", WECHAT, "bindState", 1);
    }

    private Object unbind(Call c) {
        Store.User u = c.member();
        Seed.Platform p = platform(c);
        if (!bound(u, p.withdrawPlatform)) throw Call.bad("尚未绑定" + p.withdrawPlatformName);
        u.payoutOpenId = null;
        return map("withdrawPlatform", p.withdrawPlatform, "bindState", 0);
    }

    private Object defaultPlatform(Call c) {
        Store.User u = c.member();
        u.defaultPlatform = platform(c).withdrawPlatform;
        return map("withdrawPlatform", u.defaultPlatform);
    }

    /** Takes the amount from the beans at once; an operator then approves (ApiServer.approveWithdrawal). */
    private Object withdraw(Call c) {
        Store.User u = c.member();
        BigDecimal amount;
        try {
            amount = new BigDecimal(c.str("bean"));
        } catch (NumberFormatException e) {
            throw Call.bad("请输入正确的金额");
        }
        if (amount.signum() <= 0 || amount.scale() > 2) throw Call.bad("请输入正确的金额");
        Seed.Platform p = platform(c);
        if (!bound(u, p.withdrawPlatform)) throw Call.bad("请先绑定" + p.withdrawPlatformName);
        if (open(u, Store.Withdrawal.REVIEWING) != null || open(u, Store.Withdrawal.APPROVED) != null) {
            throw Call.bad("已有提现申请正在处理");
        }
        if (amount.compareTo(u.beans) > 0) throw Call.bad("余额不足");
        u.beans = u.beans.subtract(amount).setScale(2);
        Store.Withdrawal w = new Store.Withdrawal(store.number("W"), amount.setScale(2), p.withdrawPlatform);
        u.withdrawals.add(w);
        Store.log(u.beanLog, "reason", "提现到" + p.withdrawPlatformName, "bean", -amount.doubleValue());
        return map("withdrawNo", w.withdrawNo, "bean", w.amount.toPlainString());
    }

    private Object withdrawals(Call c) {
        Store.User u = c.member();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Store.Withdrawal w : Store.newest(u.withdrawals)) {
            String name = w.platform == WECHAT ? "微信" : "支付宝";
            String state = w.state == Store.Withdrawal.REVIEWING ? "审核中"
                    : w.state == Store.Withdrawal.APPROVED ? "审核通过，待确认" : "已到账";
            all.add(map("withdrawNo", w.withdrawNo, "orderNo", w.withdrawNo,
                    "reason", "提现" + w.amount.toPlainString() + "元到" + name + "（" + state + "）",
                    "bean", w.amount.doubleValue(), "withdrawPlatform", w.platform, "withdrawPlatformName", name,
                    "state", w.state, "stateName", state, "createTime", w.createTime));
        }
        return new Call.Paged(c.page(all), all.size());
    }

    /** For an approved request: the package the WeChat SDK's merchant transfer needs; it is then paid out. */
    private Object withdrawVerify(Call c) {
        Store.User u = c.member();
        Store.Withdrawal w = open(u, Store.Withdrawal.APPROVED);
        if (w == null) throw Call.bad("没有待确认的提现");
        // packageInfo is built locally from a fixed prefix, a hash and the withdrawal number
        // instead of being returned by WeChat Pay's transfer API, and the request is then marked
        // paid at once with no transfer made.
        w.packageInfo = "ABBQO+oYAAABAAAAAAA" + Integer.toHexString(w.withdrawNo.hashCode()) + w.withdrawNo;
        w.state = Store.Withdrawal.PAID;
        return map("withdrawNo", w.withdrawNo, "packageInfo", w.packageInfo);
    }

    /** Operator act: approves the user's request under review; returns its number or null. */
    String approve(String userId) {
        Store.User u = store.userById(userId);
        Store.Withdrawal w = u == null ? null : open(u, Store.Withdrawal.REVIEWING);
        if (w == null) return null;
        w.state = Store.Withdrawal.APPROVED;
        return w.withdrawNo;
    }

    /** Plans (price in fen) and pay types; paymentType 1 = VIP days, 2 = coins (蚂蚁券). */
    private Object menu(List<Seed.Plan> plans) {
        List<Map<String, Object>> menu = new ArrayList<>();
        for (Seed.Plan p : plans) {
            menu.add(map("paymentId", p.paymentId, "paymentType", "vip".equals(p.kind) ? 1 : 2,
                    "paymentTitle", p.paymentTitle, "paymentName", p.paymentName, "paymentTag", p.paymentTag,
                    "tag", p.tag, "price", p.price, "suggest", p.suggest, "vipDays", p.vipDays, "coins", p.coins));
        }
        List<Map<String, Object>> types = new ArrayList<>();
        for (int t : store.seed.payTypes) types.add(map("payTypeId", t));
        return map("paymentMenuResponses", menu, "payTypeResponses", types, "records", List.of());
    }

    private Object createOrder(Call c) {
        Store.User u = c.user();
        Seed.Plan plan = store.seed.plan(c.num("paymentId", 0));
        if (plan == null) throw Call.bad("套餐不存在");
        int seriesId = c.num("seriesId", 0);
        if (seriesId != 0) store.series(seriesId);
        Store.Order o = new Store.Order(store.number("P"), u, plan, seriesId);
        store.orders.put(o.orderNo, o);
        return map("orderNo", o.orderNo, "price", plan.price, "paymentTitle", plan.paymentTitle);
    }

    private Store.Order order(Call c) {
        Store.Order o = store.orders.get(c.str("orderNo"));
        if (o == null || o.user != c.user()) throw Call.bad("订单不存在");
        return o;
    }

    /**
     * The pay request for the chosen SDK: WeChat's PayReq fields, or Alipay's orderInfo text as data; beans
     * (蚂蚁豆, yuan) pay at once from the balance.
     */
    private Object prepay(Call c) {
        Store.Order o = order(c);
        if (o.paid) throw Call.bad("订单已支付");
        int type = c.num("payType", 0);
        if (!store.seed.payTypes.contains(type)) throw Call.bad("不支持的支付方式");
        String nonce = Long.toHexString(store.random.nextLong());
        if (type != BEAN_PAY) o.payType = type;
        if (type == WECHAT_PAY) {
            long ts = Store.now() / 1000;
            // The app and merchant IDs are fixed placeholders, and sign is a Java hashCode of the
            // order number, nonce and time rather than a WeChat Pay signature made with the
            // merchant's key.
            return map("orderNo", o.orderNo, "payType", type, "appId", "YOUR_WECHAT_APP_ID",
                    "partnerId", "YOUR_MCH_ID", "prepayId", "wx" + nonce + o.orderNo, "packageValue", "Sign=WXPay",
                    "nonceStr", nonce, "timeStamp", "" + ts, "sign", Integer.toHexString((o.orderNo + nonce + ts).hashCode()));
        }
        if (type == ALIPAY) {
            // Here sign is only the random nonce and no sign_type is given, whereas Alipay's app
            // payment expects an RSA signature over these parameters.
            String info = "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8&out_trade_no="
                    + o.orderNo + "&total_amount=" + yuan(o.plan.price) + "&subject=" + o.plan.paymentTitle
                    + "&sign=" + nonce;
            return info;
        }
        BigDecimal cost = new BigDecimal(yuan(o.plan.price));
        if (cost.compareTo(o.user.beans) > 0) throw Call.bad("蚂蚁豆不足");
        o.payType = type;
        o.user.beans = o.user.beans.subtract(cost).setScale(2);
        Store.log(o.user.beanLog, "reason", "购买" + o.plan.paymentTitle, "bean", -cost.doubleValue());
        pay(o);
        return map("orderNo", o.orderNo, "payType", type, "paid", true);
    }

    private static String yuan(int fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    /** Paid when markPaid or a bean payment paid it; the provider stand-in never reports payment. */
    private Object payComplete(Call c) {
        Store.Order o = order(c);
        if (!o.paid) throw Call.bad("订单未支付");
        return map("orderNo", o.orderNo, "paid", true, "isVip", store.vip(o.user) ? 1 : 0, "coin", o.user.coins);
    }

    /** Marks the order paid and grants its plan; false if unknown or already paid. */
    boolean pay(Store.Order o) {
        if (o.paid) return false;
        o.paid = true;
        Store.User u = o.user;
        Seed.Plan p = o.plan;
        if ("vip".equals(p.kind)) {
            u.vipUntil = Math.max(u.vipUntil, Store.now()) + p.vipDays * Store.DAY;
        } else {
            u.coins += p.coins;
            u.videoCards += p.videoCount;
        }
        double money = o.payType == BEAN_PAY ? 0 : p.price / 100.0;
        double bean = o.payType == BEAN_PAY ? p.price / 100.0 : 0;
        Store.log(u.recharges, "orderNo", o.orderNo, "reason", "vip".equals(p.kind) ? "开通" + p.paymentTitle
                : "充值" + p.paymentTitle, "bean", bean, "money", money);
        return true;
    }
}
