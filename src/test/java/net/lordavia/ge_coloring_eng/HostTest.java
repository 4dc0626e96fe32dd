package net.lordavia.ge_coloring_eng;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

import butterknife.internal.DebouncingOnClickListener;

import net.lordavia.ge_coloring_eng.event.RxUpdateEvent;
import net.lordavia.ge_coloring_eng.models.Content;
import net.lordavia.ge_coloring_eng.view.adapter.viewpager.HomeActivityPagerAdapter;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;
import net.lordavia.ge_coloring_eng.view.viewholder.HomeViewHolder;

import stubserver.StubServer;

/**
 * The host as a device sets it up: sounds that play, the phone-state permission granted, and the
 * stub server running in-process on the address the app calls.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class HostTest {
    protected StubServer server;

    @Before
    public void startHost() throws Exception {
        // each test is a fresh process: no home screen of an earlier test hears the app's events
        setStatic(RxUpdateEvent.class, "instance", null);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(600_000, 0));
        // the screen's endless animations move the clock only as far as the test advances it
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        server = StubServer.start();
    }

    @After
    public void stopHost() {
        // what the app posted last (Butter Knife's click re-enabling among it) runs before the next test
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    private static void setStatic(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper until the condition holds, while the app's requests are answered. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            advance(16);
        }
    }

    protected static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The next activity the given one started, of the given type, as a device hands it over. */
    protected static Intent started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " but got " + intent);
        }
        return intent;
    }

    /**
     * Starts the activity that the given one started last. Like a device, it hands the intent over
     * as a parcel.
     */
    protected static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, parcelled(started(from, type))).setup();
    }

    /** Saves the activity's state, destroys it and builds it anew from that state, as Android does. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T rebuilt(ActivityController<T> controller) {
        Bundle saved = new Bundle();
        controller.pause().saveInstanceState(saved).stop().destroy();
        return Robolectric.buildActivity((Class<T>) controller.get().getClass(), controller.getIntent()).setup(saved).get();
    }

    protected static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    protected static HomeActivityPagerAdapter pages(HomeActivity home) {
        return (HomeActivityPagerAdapter) ((ViewPager) home.findViewById(R.id.viewPager)).getAdapter();
    }

    /** The grid's cells, once the content list has filled it. */
    protected static List<HomeViewHolder> grid(HomeActivity home) throws InterruptedException {
        waitFor(() -> pages(home).contentFragment.getView() != null);
        RecyclerView list = pages(home).contentFragment.getView().findViewById(R.id.homeList);
        waitFor(() -> list.getAdapter().getItemCount() > 1
                && list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1) != null);
        List<HomeViewHolder> cells = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            cells.add((HomeViewHolder) list.findViewHolderForAdapterPosition(i));
        }
        return cells;
    }

    protected static Content content(HomeViewHolder cell) throws ReflectiveOperationException {
        Field field = HomeViewHolder.class.getDeclaredField("content");
        field.setAccessible(true);
        return (Content) field.get(cell);
    }

    protected static List<String> contIds(HomeActivity home) throws Exception {
        List<String> ids = new ArrayList<>();
        for (HomeViewHolder cell : grid(home)) {
            ids.add(content(cell).contId());
        }
        return ids;
    }

    protected static HomeViewHolder cell(HomeActivity home, String contId) throws Exception {
        for (HomeViewHolder cell : grid(home)) {
            if (content(cell).contId().equals(contId)) {
                return cell;
            }
        }
        throw new AssertionError("no cell " + contId);
    }
}
