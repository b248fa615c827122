/*
 * Checks the 我的 tab and the screens it opens, for a guest and for logged-in members whose data the
 * test server seeds. Small static helpers, also used by other test classes, build the usual paths:
 * mine reaches the tab as a consented guest, login signs in by SMS from there, and teenModeOn and
 * watchSeries112 change state that later steps check. Results are read back from the screen, from
 * the SPUtils singleton, and from the server's stored files, as with the avatar bytes fetched by
 * headImage.
 */
package uni.UNI8EFADFE;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import uni.UNI8EFADFE.activity.login.LoginActivity;
import uni.UNI8EFADFE.activity.money.MakecountsActivity;
import uni.UNI8EFADFE.activity.money.MyWalletActivity;
import uni.UNI8EFADFE.activity.money.VipActivity;
import uni.UNI8EFADFE.activity.playvideo.VideoPlayActivity;
import uni.UNI8EFADFE.activity.system.SystemActivity;
import uni.UNI8EFADFE.activity.user.MakeActivity;
import uni.UNI8EFADFE.activity.user.MyShortActivity;
import uni.UNI8EFADFE.activity.user.SelfActivity;
import uni.UNI8EFADFE.bean.ErrorBean;
import uni.UNI8EFADFE.bean.Myselfbean;
import uni.UNI8EFADFE.model.SPUtils;
import uni.UNI8EFADFE.presenter.common.MyselfPresenter;
import uni.UNI8EFADFE.view.Myselfview;

/** The 我的 tab: guest and member views, profile edits, my dramas, promotion, its entries. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {
    /** The seed's promoter: VIP, level 2, 剧推星, 23 invitees and a team of 12. */
    static final String PROMOTER = "13900000001";
    /**
     * A relative path, so it resolves against the working directory the tests run in; the same
     * file is both picked as the avatar and compared with what the server stores.
     */
    static final File HEAD = new File("src/test/resources/head.png");

    /** The app from its start, consent given, on the 我的 tab as the device's guest. */
    static Host mine() {
        // Unlike the login screen setup, this stops on the tab and asserts nothing, so tests can
        // check the guest state themselves.
        Host host = new Host();
        host.launch();
        host.click("mShang_sure");
        host.click("mNews_close");
        host.tap("我的");
        return host;
    }

    /** An SMS login from the 我的 tab's login entry. */
    static void login(Host host, String mobile) {
        // For a guest the nickname opens the login screen, so this only works before any login.
        host.tap("mMine_nickname");
        host.type("mLogin_phone", mobile);
        // The code must be requested before lastSms can return it, and the tick comes before the
        // login click.
        host.click("mLogin_hyzm");
        host.type("mLogin_yzm", Host.server().lastSms(mobile));
        host.click("mLogin_xieyi");
        host.click("mLogin_login");
    }

    /** Teen mode on through settings, back on the 我的 tab. */
    static void teenModeOn(Host host) {
        host.click("mMine_setting");
        host.click("mSys_qsnms");
        // Teen mode needs a password typed and then two confirmations before settings can be
        // closed.
        host.type("mYoung_edit", "1234");
        host.click("mOn_sure");
        host.click("mYoung_confirm");
        host.click("mSys_close");
    }

    /** Opens 归途有灯 (series 112), 猜你喜欢's eighth card on the 剧场 tab, in the player. */
    static void watchSeries112(Host host) {
        host.tap("剧场");
        // Items are zero-based, so index 7 is the eighth card.
        host.item("mHome_cnxk", 7);
    }

    static String text(Host host, String id) {
        return ((TextView) host.find(id)).getText().toString();
    }

    static int image(Host host, String id) {
        // Compares resource ids rather than pixels, using the id the shadow records for the
        // drawable.
        return shadowOf(((ImageView) host.find(id)).getDrawable()).getCreatedFromResId();
    }

    static byte[] headImage(String userId, int version) throws Exception {
        // Builds the stored avatar's address from user id and version, so user 7's first upload is
        // read from files/head/7-1; try-with-resources closes the stream after reading.
        try (InputStream in = new URL(Host.server().url() + "files/head/" + userId + "-" + version).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aGuestsLoginEntryAndMemberButtonsOpenLogin() {
        Host host = mine();
        assertEquals("1", SPUtils.getInstance().getGuest());
        for (String entry : new String[]{"mMine_nickname", "mMine_wdqb", "mMine_make"}) {
            // Each member-only entry tapped as a guest must open login, and back must return to
            // MainActivity before the next entry is tried.
            host.tap(entry);
            assertTrue(entry, host.top() instanceof LoginActivity);
            host.back();
            assertTrue(host.top() instanceof MainActivity);
        }
    }

    @Test
    public void aMemberSeesProfileVipPromoterLevelBalancesAndHistory() {
        Host host = mine();
        login(host, PROMOTER);
        assertEquals("剧推官小李", text(host, "mMine_nickname"));
        assertEquals("ID:" + SPUtils.getInstance().getUserId(), text(host, "mMine_userid"));
        assertTrue(host.find("mMine_vip_bs").isShown());
        // The seeded promoter's level is pinned to the vip_three image.
        assertEquals(R.mipmap.vip_three, image(host, "mMine_vip_level"));
        assertTrue(host.find("mMine_jtx").isShown());
        assertEquals("0", text(host, "mMine_myq"));
        assertEquals("0", text(host, "mMine_myd"));
        // The history row stays hidden until something has been watched.
        assertFalse(host.find("mMine_wdzj_recy").isShown());

        watchSeries112(host);
        assertTrue(host.top() instanceof VideoPlayActivity);
        host.back();
        // Tapping the tab again is what refreshes the history here.
        host.tap("我的");
        assertTrue(Host.texts(host.find("mMine_wdzj_recy")).contains("归途有灯"));
        host.item("mMine_wdzj_recy", 0);
        assertTrue(host.top() instanceof VideoPlayActivity);
        // getIntExtra's default of -1 makes a missing seriesId fail as clearly as a wrong one.
        assertEquals(112, host.top().getIntent().getIntExtra("seriesId", -1));
    }

    @Test
    public void choosingTheTabAgainReloadsIt() {
        Host host = mine();
        login(host, "13710000001");
        assertEquals("1.0", text(host, "mMine_myd"));
        host.tap("剧场");
        // The same account changed elsewhere while the tab is away.
        new MyselfPresenter(new Myselfview() {
            @Override
            public void showData(Myselfbean myselfbean) {
            }

            @Override
            public void showDataError(ErrorBean errorBean) {
            }
        }).loadDatanickname("换了名字");
        // Lets the request finish, then shows the tab, which is away, still shows the old name
        // until it is chosen again.
        host.settle();
        assertNotEquals("换了名字", text(host, "mMine_nickname"));
        host.tap("我的");
        assertEquals("换了名字", text(host, "mMine_nickname"));
    }

    @Test
    public void theNicknameMustNotBeEmptyAndTheProfileFollows() {
        Host host = mine();
        login(host, "13710000002");
        host.tap("mMine_nickname");
        assertTrue(host.top() instanceof SelfActivity);
        assertEquals("13710000002", text(host, "mSelf_phone"));
        host.click("mSelf_alter_name");
        // A name of spaces only counts as empty; the dialog stays open so a valid name can be
        // typed in the same dialog.
        host.type("input_edit_text", "   ");
        host.click("confirm_button");
        assertEquals("请输入新昵称", host.toast());
        assertTrue(host.find("input_edit_text").isShown());
        host.type("input_edit_text", "小明");
        host.click("confirm_button");
        assertEquals("修改成功", host.toast());
        assertEquals("小明", text(host, "mSelf_name"));
        host.back();
        // Going back shows the tab already holding the new name.
        assertEquals("小明", text(host, "mMine_nickname"));
    }

    @Test
    public void theSexIsChangedAndKept() {
        Host host = mine();
        login(host, "13710000003");
        host.tap("mMine_nickname");
        // A new account starts with the baomi image.
        assertEquals(R.mipmap.baomi, image(host, "mSelf_sex_img"));
        host.click("mSelf_alter_sex");
        host.click("mSex_girl");
        assertEquals("修改成功", host.toast());
        host.back();
        host.tap("mMine_nickname");
        // The choice is read from a freshly opened profile, so it must have been kept, not only
        // drawn.
        assertEquals(R.mipmap.girl, image(host, "mSelf_sex_img"));
    }

    @Test
    public void anAvatarFromTheGalleryNeedsTheNoticeAndThePermissions() throws Exception {
        Host host = mine();
        login(host, "13710000004");
        host.tap("mMine_nickname");
        host.click("mSelf_pz");
        // The notice must be accepted before the permission request is made.
        host.click("mRead_sure");
        // Refused: a toast, no chooser; asked again on the next tap, without the notice.
        ShadowActivity.PermissionsRequest asked = shadowOf(host.top()).getLastRequestedPermission();
        host.top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        host.settle();
        assertEquals("请同意相关权限，否则功能无法使用", host.toast());
        // The second tap skips the notice and asks for permissions again; host.allow grants them.
        host.click("mSelf_pz");
        host.allow();
        host.click("mPhoto_album");
        host.pick(HEAD);
        assertEquals("修改成功", host.toast());
        // The first upload is version 1 and must match the picked file byte for byte.
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(HEAD.toPath()), headImage(SPUtils.getInstance().getUserId(), 1)));
    }

    @Test
    public void anAvatarFromTheCameraIsUploaded() throws Exception {
        Host host = mine();
        login(host, "13710000005");
        // Granting all three permissions up front means no permission prompt appears, though the
        // notice is still shown.
        shadowOf(host.top().getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.tap("mMine_nickname");
        host.click("mSelf_pz");
        host.click("mRead_sure");
        host.click("mPhoto_camera");
        // The camera path must launch an image capture intent, read from the host's record of
        // external intents.
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, host.external.get(host.external.size() - 1).getAction());
        host.pick(HEAD);
        assertEquals("修改成功", host.toast());
        assertTrue(java.util.Arrays.equals(Files.readAllBytes(HEAD.toPath()), headImage(SPUtils.getInstance().getUserId(), 1)));
    }

    @Test
    public void myDramasListHistoryLikesAndCollectsAndOpenThePlayer() {
        Host host = mine();
        login(host, "13710000006");
        watchSeries112(host);
        // Liking and collecting series 112 puts it in all three lists alongside the watch history.
        host.click("mVideo_zan");
        host.click("mVideo_shoucang");
        host.back();
        host.tap("我的");
        host.click("mMine_wdzj");
        assertTrue(host.top() instanceof MyShortActivity);
        for (String tab : new String[]{"mShort_history", "mShort_like", "mShort_collect"}) {
            host.click(tab);
            RecyclerView list = (RecyclerView) host.find("mShort_recy");
            // Exactly one item per tab, so the tab id is given as the message to show which list
            // differs.
            assertEquals(tab, 1, list.getAdapter().getItemCount());
            assertTrue(tab, Host.texts(list).contains("归途有灯"));
        }
        host.item("mShort_recy", 0);
        assertTrue(host.top() instanceof VideoPlayActivity);
        assertEquals(112, host.top().getIntent().getIntExtra("seriesId", -1));
    }

    @Test
    public void promotionShowsItsPageAndPagesOfInviteRecords() {
        Host host = mine();
        login(host, PROMOTER);
        host.click("mMine_make");
        assertTrue(host.top() instanceof MakeActivity);
        // The page is loaded from data rather than a URL, so the invite count is searched in that
        // data.
        assertTrue(shadowOf((WebView) host.find("mMake_web")).getLastLoadDataWithBaseURL().data.contains("已邀请：23 人"));
        host.click("mMake_invate");
        assertTrue(host.top() instanceof MakecountsActivity);
        RecyclerView list = (RecyclerView) host.find("recycler_view");
        // The invite list shows 20 of the promoter's 23 records until it is scrolled to its end,
        // which loads the last 3.
        assertEquals(20, rows(host, list, false));
        assertEquals(23, rows(host, list, true));
        host.click("mInvate_jtx");
        // The team tab gives a list to be read afresh, with 10 of its 12 records before scrolling.
        list = (RecyclerView) host.find("recycler_view");
        assertEquals(10, rows(host, list, false));
        assertEquals(12, rows(host, list, true));
        host.click("mMake_ljyq");
        assertTrue(host.top() instanceof MakeActivity);
    }

    /** The records shown, after scrolling to the end of the list if asked. */
    private static int rows(Host host, RecyclerView list, boolean scroll) {
        // An unattached RecyclerView lays out no rows, so it is measured and laid out at a fixed
        // 1080 by 1200 before scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        if (scroll) {
            // A scroll far beyond any content reaches the end of the list; settle then lets the
            // next page arrive.
            list.scrollBy(0, 100000);
            host.settle();
        }
        // Counts the adapter's data records, not its view items.
        return ((uni.UNI8EFADFE.recycleview.BaseRecyclerAdapter<?>) list.getAdapter()).getDataCount();
    }

    @Test
    public void walletRechargeAndSettingsOpenAndTeenModeHidesAndRefusesMoney() {
        Host host = mine();
        // Recharge opens for a guest without asking for login, unlike the wallet.
        host.click("mMine_cz");
        assertTrue(host.top() instanceof VipActivity);
        // Finished directly and settled so the test is back on MainActivity before logging in.
        host.top().finish();
        host.settle();
        login(host, "13710000007");
        host.click("mMine_wdqb");
        assertTrue(host.top() instanceof MyWalletActivity);
        host.back();
        host.click("mMine_setting");
        assertTrue(host.top() instanceof SystemActivity);
        host.back();

        teenModeOn(host);
        // Teen mode hides both money entries.
        assertEquals(View.GONE, host.find("mMine_wdqb").getVisibility());
        assertEquals(View.GONE, host.find("mMine_cz").getVisibility());
        // Even so, a click on the wallet entry is refused with a toast and leaves MainActivity on
        // top.
        host.click("mMine_wdqb");
        assertEquals("青少年模式已开启", host.toast());
        assertTrue(host.top() instanceof MainActivity);
    }
}
