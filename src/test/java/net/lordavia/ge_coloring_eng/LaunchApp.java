package net.lordavia.ge_coloring_eng;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.models.Content;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;
import net.lordavia.ge_coloring_eng.view.viewholder.HomeViewHolder;

/**
 * Launches the app in its host against the server that EndPoints points at (start the stub server
 * first, see README): Robolectric, set up as a device would be, starts StartActivity, goes on into
 * the home screen and prints what the home grid shows and which popups open. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    private static Drawable image(HomeViewHolder cell) {
        return ((ImageView) cell.itemView.findViewById(R.id.item_home_menu_image)).getDrawable();
    }

    @Test
    public void launch() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // the screen's endless animations move the clock only as far as the test advances it
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        System.out.println("Server: " + EndPoints.SERVER);

        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        HostTest.advance(1500);
        HomeActivity home = HostTest.follow(start, HomeActivity.class).get();

        System.out.println("Home grid:");
        List<HomeViewHolder> cells = HostTest.grid(home);
        // the free-drawing cell names no server image; every other cell loads one
        HostTest.waitFor(() -> cells.stream().skip(1).allMatch(cell -> image(cell) instanceof BitmapDrawable));
        for (HomeViewHolder cell : cells) {
            Content content = HostTest.content(cell);
            System.out.printf("  %-12s type=%-5s title=%-8s locked=%-5s image=%s%n", content.contId(), content.contType(),
                    content.contTitle(), content.lockFl(), image(cell) == null ? "none"
                            : image(cell).getIntrinsicWidth() + "x" + image(cell).getIntrinsicHeight());
        }

        HostTest.advance(2500);
        HostTest.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        System.out.println("Popups opened:");
        for (Intent popup; (popup = shadowOf(home).getNextStartedActivity()) != null; ) {
            System.out.println("  image " + popup.getStringExtra("FILESEQ") + ", link " + popup.getStringExtra("LINKURL"));
        }
    }
}
