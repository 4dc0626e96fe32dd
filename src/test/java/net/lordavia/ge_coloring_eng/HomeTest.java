/*
 * Runs the home screen under Robolectric against a stub server whose JSON sets the package's
 * codes, contents and popups; some tests stop it and start one from their own JSON. home builds
 * and sets up a HomeActivity, then advances by 100. The tests check the grid's order and locks,
 * the permissions that StartActivity.userData receives, and pager moves caused by top buttons,
 * grid buttons, popups and results. They also cover the web pages' script bridges, billing results
 * and the stored uuid.
 */
package net.lordavia.ge_coloring_eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.StringReader;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.models.Content;
import net.lordavia.ge_coloring_eng.preference.PreferenceComponent_AppPrefsComponent;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColorBookActivity;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.NoticeFragment;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.StoreFragment;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupActivity;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupConfirmActivity;
import net.lordavia.ge_coloring_eng.view.viewholder.HomeViewHolder;

import stubserver.StubServer;

public class HomeTest extends HostTest {

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        advance(100);
        return home;
    }

    @Test
    public void gridListsFreeDrawingThenTheServersContentsByTheirRules() throws Exception {
        HomeActivity home = home();

        // FreeDrawing comes first, then the stub's contents; with the default codes every
        // permission is "N".
        assertEquals(Arrays.asList("FreeDrawing", "D001", "D002", "I001", "I002"), contIds(home));
        assertEquals("N", StartActivity.userData.getSketchPermission());
        assertEquals("N", StartActivity.userData.getToolPermission());
        assertEquals("N", StartActivity.userData.getAdPermission());

        // a cell that showed a locked sketch greyed, then bound to an unlocked one, shows it plain
        HomeViewHolder locked = cell(home, "I001");
        ImageView image = locked.itemView.findViewById(R.id.item_home_menu_image);
        assertNotNull(image.getColorFilter());
        locked.bindData(content(cell(home, "D001")));
        assertNull(image.getColorFilter());
    }

    @Test
    public void recreatedHomeBuildsItsPagesAgainAndTheOldOneHearsNoMore() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity old = controller.get();
        advance(100);

        // rebuilt recreates the activity, and the clock advances 2500 before the new grid is
        // checked.
        HomeActivity home = rebuilt(controller);
        advance(2500);

        assertEquals(Arrays.asList("FreeDrawing", "D001", "D002", "I001", "I002"), contIds(home));
        // The coupon button on the new content page moves the new pager to page 3 and leaves the
        // old pager on 0, so no listener still points at the old activity.
        pages(home).contentFragment.getView().findViewById(R.id.fragBtnCoupon).performClick();
        advance(50);
        assertEquals(3, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(0, ((ViewPager) old.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void paidCodesGiveEveryPermission() throws Exception {
        // Replaces the stub with codes 0001, 0000 and 0000 and a single locked content, I001.
        server.stop();
        server = StubServer.start(new StringReader("{\"packages\": {\"net.lordavia.ge_coloring_eng\": {"
                + "\"codes\": {\"allInOneCode\": \"0001\", \"contentsLimitCode\": \"0000\", \"optionLimitCode\": \"0000\","
                + " \"adFreeFl\": \"N\"}, \"contents\": [{\"contId\": \"I001\", \"contType\": \"I\", \"lockFl\": \"Y\","
                + " \"contImgFileSeq\": 1, \"contFileSeq\": 2, \"contFile2Seq\": \"3\", \"preShowFileSeq\": 4}],"
                + " \"popups\": []}}}"));
        HomeActivity home = home();

        // With those codes the locked cell opens the sketchbook directly, and every permission
        // reads "Y" after the click.
        cell(home, "I001").itemView.performClick();

        assertEquals("Y", StartActivity.userData.getSketchPermission());
        assertEquals("Y", StartActivity.userData.getToolPermission());
        assertEquals("Y", StartActivity.userData.getAdPermission());
        started(home, ColorBookActivity.class);
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        server.stop();
        // A stub with no packages answers with an error whose message the app toasts; waitFor is
        // needed because the toast appears only after the reply.
        server = StubServer.start(new StringReader("{\"packages\": {}}"));
        home();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unknown package: net.lordavia.ge_coloring_eng", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockedContentOpensLockedAsksAndYesEndsOnTheStore() throws Exception {
        HomeActivity home = home();

        cell(home, "D001").itemView.performClick();
        // The "content" extra is read from the parcelled intent and must still carry D001.
        assertEquals("D001", ((Content) parcelled(started(home, ColorBookActivity.class))
                .getParcelableExtra("content")).contId());

        cell(home, "I001").itemView.performClick();
        // Without paid codes, a locked cell opens the confirm popup with the sketch title instead.
        PopupConfirmActivity confirm = follow(home, PopupConfirmActivity.class).get();
        assertEquals(confirm.getString(R.string.popup_ske_title),
                ((TextView) confirm.findViewById(R.id.title_patterns)).getText().toString());
        confirm.findViewById(R.id.btn_yes).performClick();
        // Yes finishes the popup with 300; when home receives 300 it switches to page 2, the
        // store.
        assertEquals(300, shadowOf(confirm).getResultCode());

        shadowOf(home).receiveResult(confirm.getIntent(), 300, null);
        advance(50);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void topButtonsSelectTheirPagesAndImages() throws Exception {
        HomeActivity home = home();
        ViewPager pager = home.findViewById(R.id.viewPager);
        int[] buttons = {R.id.btnHome, R.id.btnMoreApps, R.id.btnStore, R.id.btnCoupon, R.id.btnNotice};
        int[] pressed = {R.drawable.btn_home_pressed, R.drawable.btn_moreapp_pressed, R.drawable.btn_shop_pressed,
                R.drawable.btn_coupon_pressed, R.drawable.btn_notice_pressed};
        int[] gridButtons = {R.id.fragBtnHome, R.id.fragBtnMoreApps, R.id.fragBtnStore, R.id.fragBtnCoupon,
                R.id.fragBtnNotice};

        // Goes from the last button down, so every click, starting from page 0, moves to a page
        // other than the current one.
        for (int i = buttons.length - 1; i >= 0; i--) {
            home.findViewById(buttons[i]).performClick();
            advance(50);
            assertEquals(i, pager.getCurrentItem());
            // Exactly one top button, the selected one, shows its pressed image.
            for (int b = 0; b < buttons.length; b++) {
                int image = shadowOf(((ImageButton) home.findViewById(buttons[b])).getDrawable()).getCreatedFromResId();
                assertEquals(b == i, image == pressed[b]);
            }
        }
        assertTrue(pages(home).getItem(4) instanceof NoticeFragment);

        long now = SystemClock.uptimeMillis();
        // A leftward drag from x 300 to x 20 that a normal ViewPager would turn into a page
        // change; this pager stays on 0.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            float x = action == MotionEvent.ACTION_DOWN ? 300 : 20;
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + action * 20, action, x, 300, 0));
        }
        advance(500);
        assertEquals(0, pager.getCurrentItem());

        // Grid buttons 4 down to 1, each clicked from page 0 because they live in the content
        // fragment's view; index 0 is left out since its page is already current.
        for (int i = gridButtons.length - 1; i >= 1; i--) {
            home.findViewById(R.id.btnHome).performClick();
            advance(50);
            pages(home).contentFragment.getView().findViewById(gridButtons[i]).performClick();
            advance(50);
            assertEquals(i, pager.getCurrentItem());
        }
    }

    @Test
    public void backAsksBeforeClosing() {
        HomeActivity home = home();

        home.onBackPressed();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The negative button closes the dialog, and the activity keeps running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        advance(50);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }
    @Test
    public void todaysPopupsOpenAndTheirLinksLead() throws Exception {
        // The wrapper is used because this test later pauses and stops the same home and feeds it
        // new intents.
        HomeActivityController controller = new HomeActivityController();
        HomeActivity home = controller.home;
        advance(2500);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);

        // the latest started comes first: the list is opened from its end
        Intent last = started(home, PopupActivity.class);
        Intent first = started(home, PopupActivity.class);
        // Exactly two popups start; FILESEQ 202 opens first and 201 last.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(Arrays.asList("202", "201"), Arrays.asList(first.getStringExtra("FILESEQ"), last.getStringExtra("FILESEQ")));

        PopupActivity site = Robolectric.buildActivity(PopupActivity.class, first).setup().get();
        // Tapping popup 202's image opens its link in an ACTION_VIEW intent; cancel finishes the
        // popup.
        site.findViewById(R.id.image_popup).performClick();
        Intent browser = shadowOf(site).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/coloring", browser.getDataString());
        site.findViewById(R.id.btn_cancel).performClick();
        assertTrue(site.isFinishing());

        PopupActivity moreApps = Robolectric.buildActivity(PopupActivity.class, last).setup().get();
        moreApps.findViewById(R.id.image_popup).performClick();
        // Popup 201's link comes back as a HomeActivity intent; delivered while home is paused, it
        // moves the pager to page 1.
        controller.pause().newIntent(started(moreApps, HomeActivity.class)).resume();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());

        // the same link while the home screen is stopped behind another screen
        advance(50);
        // Back to page 0, so the second delivery, after stop and restart, has something to change.
        home.findViewById(R.id.btnHome).performClick();
        assertEquals(0, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        moreApps.findViewById(R.id.image_popup).performClick();
        controller.pause().stop().newIntent(started(moreApps, HomeActivity.class)).restart().resume();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void redeemedCouponBringsItsContentsHome() throws Exception {
        HomeActivity home = home();
        assertFalse(contIds(home).contains("E001"));
        home.findViewById(R.id.btnCoupon).performClick();
        advance(50);

        // The coupon page's bridge is also registered under the name moreAppsInterface.
        Object bridge = bridge(home, 3, "moreAppsInterface");
        // Redeems the code snowman against the stub by POSTing a form body, as the page would, and
        // expects success.
        HttpURLConnection redeem = (HttpURLConnection) new URL(EndPoints.WEBVIEW_URL + EndPoints.PACKAGE + "/coupon").openConnection();
        redeem.setDoOutput(true);
        redeem.getOutputStream().write("code=snowman".getBytes(StandardCharsets.UTF_8));
        assertTrue(new String(redeem.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("\"success\":true"));
        // Then calls the two bridge methods that the page calls after a redeem.
        call(bridge, "showCouponToast", "Coupon SNOWMAN redeemed");
        call(bridge, "reloadHomeListContents");

        assertEquals("Coupon SNOWMAN redeemed", ShadowToast.getTextOfLatestToast());
        waitFor(() -> ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem() == 0);
        // contIds throws checked exceptions, so the condition wraps them to fit waitFor.
        waitFor(() -> {
            try {
                return contIds(home).contains("E001");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // This coupon brings only E001; E002 stays out.
        assertFalse(contIds(home).contains("E002"));
    }

    @Test
    public void storeResultsReachBillingAndAPurchaseStaysUnpaid() throws Exception {
        HomeActivity home = home();
        home.findViewById(R.id.btnStore).performClick();
        advance(50);
        // Resets the static counter so that only the insert caused by this result is counted.
        StartActivity.insertBillingData = 0;

        Object bridge = bridge(home, 2, "storeInterface");
        call(bridge, "purchase", "all_in_one");
        advance(50);
        Intent purchase = new Intent()
                .putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"all_in_one\",\"purchaseToken\":\"token\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "forged");
        // The billing result arrives through the activity's onActivityResult, with the signature
        // field set to "forged".
        shadowOf(home).callOnActivityResult(32459, Activity.RESULT_OK, purchase);
        advance(50);

        // One insert is counted, yet the product is not owned, the content page is not flagged for
        // reload and the pager stays on the store.
        assertEquals(1, StartActivity.insertBillingData);
        assertFalse(StoreFragment.bp.isPurchased("all_in_one"));
        assertFalse(pages(home).contentFragment.isNeedReload());
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
    }

    @Test
    public void grantedLaunchKeepsOneUuidThatRequestsCarry() throws Exception {
        HomeActivity first = home();
        grid(first);
        // The first launch stores a non-empty uuid, and the stub recorded it among the devices
        // that called.
        String uuid = PreferenceComponent_AppPrefsComponent.getInstance().AppPrefsEntity().getUuid();
        assertFalse(uuid.isEmpty());
        assertTrue(server.devices().contains(uuid));

        // A second launch keeps the same stored value instead of making a new one.
        home();
        assertEquals(uuid, PreferenceComponent_AppPrefsComponent.getInstance().AppPrefsEntity().getUuid());
    }

    @Test
    public void deniedPhoneStateClosesTheScreen() {
        // The permission is denied before launch, and the denied result is then fed in by hand.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        HomeActivity home = home();

        home.onRequestPermissionsResult(0, new String[] {Manifest.permission.READ_PHONE_STATE},
                new int[] {PackageManager.PERMISSION_DENIED});

        assertEquals(home.getString(R.string.permission_read_state_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(home.isFinishing());
        // No uuid is stored when the permission is refused.
        assertEquals("", PreferenceComponent_AppPrefsComponent.getInstance().AppPrefsEntity().getUuid());
    }

    /** The object a page's script reaches under the name, on the given home page. */
    private static Object bridge(HomeActivity home, int page, String name) {
        // The page's fragment view holds the WebView, and its shadow returns the object registered
        // under that name.
        WebView webView = pages(home).getItem(page).getView().findViewById(R.id.webView);
        return shadowOf(webView).getJavascriptInterface(name);
    }

    /** Calls the bridge as the page's script does. */
    private static void call(Object bridge, String name, String... args) throws ReflectiveOperationException {
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, String.class);
        // Looks the method up by name and by the count of String parameters: call(bridge,
        // "purchase", "all_in_one") finds purchase(String).
        Method method = bridge.getClass().getMethod(name, types);
        // The bridge classes are private inner classes, so reflection needs setAccessible to
        // invoke their public methods.
        method.setAccessible(true);
        method.invoke(bridge, (Object[]) args);
    }

    /**
     * Keeps the controller and its activity together and returns itself from each lifecycle step,
     * so calls chain as they do on ActivityController; resume ends a chain.
     */
    private static class HomeActivityController {
        final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        final HomeActivity home = controller.get();

        HomeActivityController() {
            // Runs after the field initialisers, so the activity is already set up when the clock
            // advances.
            advance(100);
        }

        HomeActivityController pause() {
            controller.pause();
            return this;
        }

        HomeActivityController stop() {
            controller.stop();
            return this;
        }

        HomeActivityController restart() {
            controller.restart();
            return this;
        }

        HomeActivityController newIntent(Intent intent) {
            controller.newIntent(intent);
            return this;
        }

        void resume() {
            controller.resume();
        }
    }
}
