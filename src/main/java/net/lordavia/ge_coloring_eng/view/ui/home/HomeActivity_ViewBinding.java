/*
 * Binds a HomeActivity's layout views to its fields and connects its five top buttons to the
 * activity's click handlers, following Butter Knife's Unbinder contract. The constructor looks up
 * each id under the source view and fails at once if a view is missing or has the wrong type. It
 * also keeps its own references to the clickable views, so unbind can detach their listeners
 * later. unbind may run only once; it nulls every activity field set here and removes every
 * listener attached here.
 */
package net.lordavia.ge_coloring_eng.view.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.view.custom.NonSwipeableViewPager;

public class HomeActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared, which makes a second
     * unbind throw.
     */
    private HomeActivity target;

    /**
     * These are private references to the five clickable views, separate from the activity's typed
     * fields, so unbind can still remove their listeners after those fields are nulled.
     */
    private View btnHome;
    private View btnMoreApps;
    private View btnStore;
    private View btnCoupon;
    private View btnNotice;

    @UiThread
    public HomeActivity_ViewBinding(HomeActivity target) {
        // Searches from the window's decor view, so every id is looked up across the whole
        // activity layout; the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeActivity_ViewBinding(final HomeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the requested
        // class; the quoted string names the field in that error.
        target.main_loading = Utils.findRequiredViewAsType(source, R.id.main_loading, "field 'main_loading'", LinearLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NonSwipeableViewPager.class);

        // Lookup and cast are separate steps here because the same view is both the typed field
        // and the click source; the description names both for the error message.
        View home = Utils.findRequiredView(source, R.id.btnHome, "field 'btnHome' and method 'onHomeButtonClick'");
        target.btnHome = Utils.castView(home, R.id.btnHome, "field 'btnHome'", ImageButton.class);
        btnHome = home;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a burst of taps in one frame reaches onHomeButtonClick once.
        home.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHomeButtonClick(v);
            }
        });

        View moreApps = Utils.findRequiredView(source, R.id.btnMoreApps, "field 'btnMoreApps' and method 'onMoreAppsButtonClick'");
        target.btnMoreApps = Utils.castView(moreApps, R.id.btnMoreApps, "field 'btnMoreApps'", ImageButton.class);
        btnMoreApps = moreApps;
        moreApps.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMoreAppsButtonClick(v);
            }
        });

        View store = Utils.findRequiredView(source, R.id.btnStore, "field 'btnStore' and method 'onStoreButtonClick'");
        target.btnStore = Utils.castView(store, R.id.btnStore, "field 'btnStore'", ImageButton.class);
        btnStore = store;
        store.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onStoreButtonClick(v);
            }
        });

        View coupon = Utils.findRequiredView(source, R.id.btnCoupon, "field 'btnCoupon' and method 'onCouponButtonClick'");
        target.btnCoupon = Utils.castView(coupon, R.id.btnCoupon, "field 'btnCoupon'", ImageButton.class);
        btnCoupon = coupon;
        coupon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCouponButtonClick(v);
            }
        });

        View notice = Utils.findRequiredView(source, R.id.btnNotice, "field 'btnNotice' and method 'onNoticeButtonClick'");
        target.btnNotice = Utils.castView(notice, R.id.btnNotice, "field 'btnNotice'", ImageButton.class);
        btnNotice = notice;
        notice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNoticeButtonClick(v);
            }
        });

        // These views get no listener, so they are not tracked in this class and need no cleanup
        // beyond nulling.
        target.imgTop = Utils.findRequiredViewAsType(source, R.id.image_top, "field 'imgTop'", ImageView.class);
        target.imgTitle = Utils.findRequiredViewAsType(source, R.id.image_title, "field 'imgTitle'", ImageView.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", RelativeLayout.class);
        target.layoutTopBtns = Utils.findRequiredViewAsType(source, R.id.layoutTopBtns, "field 'layoutTopBtns'", LinearLayout.class );
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local before the field is cleared, so the nulling below can
        // still reach the activity.
        HomeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeat call fails at the check above.
        this.target = null;

        target.main_loading = null;
        target.viewPager = null;
        target.btnHome = null;
        target.btnMoreApps = null;
        target.btnStore = null;
        target.btnCoupon = null;
        target.btnNotice = null;
        target.imgTop = null;
        target.imgTitle = null;
        target.layoutTitle = null;
        target.layoutTopBtns = null;

        // Listeners are detached only after the activity fields are nulled; from here on, no click
        // on these views reaches the activity's handlers.
        btnHome.setOnClickListener(null);
        btnHome = null;
        btnMoreApps.setOnClickListener(null);
        btnMoreApps = null;
        btnStore.setOnClickListener(null);
        btnStore = null;
        btnCoupon.setOnClickListener(null);
        btnCoupon = null;
        btnNotice.setOnClickListener(null);
        btnNotice = null;
    }
}
