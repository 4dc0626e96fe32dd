/*
 * Drives the launch path: StartActivity finishes within 1.5 s of looper time, and the HomeActivity
 * it started shows its loading overlay at first and hides it after 2.5 s more.
 */
package net.lordavia.ge_coloring_eng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;

public class LaunchTest extends HostTest {

    @Test
    public void startLeadsToHomeWhoseLoadingOverlayGoes() throws Exception {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        advance(1500);
        assertTrue(start.isFinishing());

        // follow passes the intent through a Parcel first, so the home screen only sees extras
        // that survive parcelling.
        HomeActivity home = follow(start, HomeActivity.class).get();
        View loading = home.findViewById(R.id.main_loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        advance(2500);
        assertEquals(View.GONE, loading.getVisibility());
    }
}
