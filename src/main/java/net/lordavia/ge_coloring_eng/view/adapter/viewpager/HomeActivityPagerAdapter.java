/*
 * Supplies the five pages of the home screen to a ViewPager: content, more apps, store, coupon and
 * notice. All five fragments are built once in the constructor, with the store and coupon pages
 * given a reference to the content page, and getItem returns them by position.
 */
package net.lordavia.ge_coloring_eng.view.adapter.viewpager;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import net.lordavia.ge_coloring_eng.preference.Preference_AppPrefsEntity;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.ContentFragment;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.CouponFragment;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.MoreAppsFragment;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.NoticeFragment;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.StoreFragment;

public class HomeActivityPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * The one page left public; the store and coupon pages also hold it.
     */
    public ContentFragment contentFragment;
    private NoticeFragment noticeFragment;
    private MoreAppsFragment moreAppsFragment;
    private StoreFragment storeFragment;
    private CouponFragment couponFragment;

    private HomeActivity activity;

    private Preference_AppPrefsEntity entity;

    /**
     * Must equal the number of cases in getItem; extra positions would fall back to the content
     * page.
     */
    public static final int COUNT_PAGERS = 5;


    public HomeActivityPagerAdapter(FragmentManager fm, Preference_AppPrefsEntity entity, HomeActivity activity)
    {
        super(fm);

        this.entity = entity;
        this.activity = activity;

        // Created first because the coupon and store fragments below take it as a constructor
        // argument; moving it after them would pass null.
        contentFragment = new ContentFragment(this.entity, this.activity);
        moreAppsFragment = new MoreAppsFragment(this.activity);
        couponFragment = new CouponFragment(contentFragment);
        storeFragment = new StoreFragment(contentFragment);
        noticeFragment = new NoticeFragment();
    }

    @Override
    public Fragment getItem(int position)
    {
        // Default for any position outside 0 to 4.
        Fragment fragment = contentFragment;

        switch (position)
        {
            case 0: fragment = contentFragment; break;
            case 1: fragment = moreAppsFragment; break;
            case 2: fragment = storeFragment; break;
            case 3: fragment = couponFragment; break;
            case 4: fragment = noticeFragment; break;
        }

        return fragment;
    }

    @Override
    public int getCount()
    {
        return COUNT_PAGERS;
    }

    /**
     * Nothing to restore: HomeActivity builds this adapter and its pages anew on every create.
     */
    @Override
    public Parcelable saveState()
    {
        return null;
    }
}
