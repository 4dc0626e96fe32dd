package net.lordavia.ge_coloring_eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.ImageButton;

import java.io.StringReader;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColorBookActivity;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.NoticeFragment;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupConfirmActivity;

import stubserver.StubServer;

public class HomeTest extends HostTest {

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void gridListsFreeDrawingThenTheServersContentsByTheirRules() throws Exception {
        HomeActivity home = home();

        assertEquals(Arrays.asList("FreeDrawing", "D001", "D002", "I001", "I002"), contIds(home));
        assertEquals("N", StartActivity.userData.getSketchPermission());
        assertEquals("N", StartActivity.userData.getToolPermission());
        assertEquals("N", StartActivity.userData.getAdPermission());
    }

    @Test
    public void paidCodesGiveEveryPermission() throws Exception {
        server.stop();
        server = StubServer.start(new StringReader("{\"packages\": {\"net.lordavia.ge_coloring_eng\": {"
                + "\"codes\": {\"allInOneCode\": \"0001\", \"contentsLimitCode\": \"0000\", \"optionLimitCode\": \"0000\","
                + " \"adFreeFl\": \"N\"}, \"contents\": [{\"contId\": \"I001\", \"contType\": \"I\", \"lockFl\": \"Y\","
                + " \"contImgFileSeq\": 1, \"contFileSeq\": 2, \"contFile2Seq\": \"3\", \"preShowFileSeq\": 4}],"
                + " \"popups\": []}}}"));
        HomeActivity home = home();

        cell(home, "I001").itemView.performClick();

        assertEquals("Y", StartActivity.userData.getSketchPermission());
        assertEquals("Y", StartActivity.userData.getToolPermission());
        assertEquals("Y", StartActivity.userData.getAdPermission());
        started(home, ColorBookActivity.class);
    }

    @Test
    public void serverErrorShowsItsMessage() throws Exception {
        server.stop();
        server = StubServer.start(new StringReader("{\"packages\": {}}"));
        home();

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Unknown package: net.lordavia.ge_coloring_eng", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unlockedContentOpensLockedAsksAndYesEndsOnTheStore() throws Exception {
        HomeActivity home = home();

        cell(home, "D001").itemView.performClick();
        assertEquals("D001", ((net.lordavia.ge_coloring_eng.models.Content) parcelled(started(home, ColorBookActivity.class))
                .getParcelableExtra("content")).contId());

        cell(home, "I001").itemView.performClick();
        PopupConfirmActivity confirm = follow(home, PopupConfirmActivity.class).get();
        assertEquals(confirm.getString(R.string.popup_ske_title),
                ((android.widget.TextView) confirm.findViewById(R.id.title_patterns)).getText().toString());
        confirm.findViewById(R.id.btn_yes).performClick();
        assertEquals(300, shadowOf(confirm).getResultCode());

        shadowOf(home).receiveResult(confirm.getIntent(), 300, null);
        advance(10);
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

        for (int i = buttons.length - 1; i >= 0; i--) {
            home.findViewById(buttons[i]).performClick();
            advance(10);
            assertEquals(i, pager.getCurrentItem());
            for (int b = 0; b < buttons.length; b++) {
                int image = shadowOf(((ImageButton) home.findViewById(buttons[b])).getDrawable()).getCreatedFromResId();
                assertEquals(b == i, image == pressed[b]);
            }
        }
        assertTrue(pages(home).getItem(4) instanceof NoticeFragment);

        for (int i = gridButtons.length - 1; i >= 1; i--) {
            home.findViewById(R.id.btnHome).performClick();
            advance(10);
            pages(home).contentFragment.getView().findViewById(gridButtons[i]).performClick();
            advance(10);
            assertEquals(i, pager.getCurrentItem());
        }
    }

    @Test
    public void backAsksBeforeClosing() {
        HomeActivity home = home();

        home.onBackPressed();

        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        advance(10);
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());
    }
}
