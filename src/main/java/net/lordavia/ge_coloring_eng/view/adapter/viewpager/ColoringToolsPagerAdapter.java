/*
 * Supplies the coloring screen's three tool pages, crayon, pattern and sticker, to a ViewPager.
 * The constructor creates each fragment once and wires it to the same ColoringView and
 * ColoringStickerView (crayon also gets the fill image), so every tool draws onto shared views;
 * getItem only hands back these prebuilt instances by position.
 */
package net.lordavia.ge_coloring_eng.view.adapter.viewpager;

import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.widget.ImageView;

import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringStickerView;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.ColoringView;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.tools.CrayonFragment;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.tools.PatternFragment;
import net.lordavia.ge_coloring_eng.view.ui.colorbook.tools.StickerFragment;

public class ColoringToolsPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * Public, so the holder of the adapter can reach each tool page directly; each is created once
     * per adapter.
     */
    public CrayonFragment crayonFragment;
    public PatternFragment patternFragment;
    public StickerFragment stickerFragment;

    public ColoringStickerView coloringStickerView;
    public ColoringView coloringView;

    private ImageView contentFill;

    /**
     * Must match the cases in getItem; raising it without a new case makes the extra positions
     * show the crayon page.
     */
    public static final int COUNT_PAGERS = 3;


    public ColoringToolsPagerAdapter(FragmentManager fm, ColoringStickerView coloringStickerView, ColoringView coloringView, ImageView contentFill)
    {
        super(fm);

        this.coloringStickerView = coloringStickerView;
        this.coloringView = coloringView;
        this.contentFill = contentFill;

        // The views are handed over here, before the pager ever asks for the fragment, so they are
        // in place when its page is first shown.
        crayonFragment = new CrayonFragment();
        crayonFragment.setContentFill(this.contentFill);
        crayonFragment.setColoringView(this.coloringView);
        crayonFragment.setColoringStickerView(this.coloringStickerView);

        patternFragment = new PatternFragment();
        patternFragment.setColoringView(this.coloringView);
        patternFragment.setColoringStickerView(this.coloringStickerView);

        stickerFragment = new StickerFragment();
        stickerFragment.setColoringStickerView(this.coloringStickerView);
        stickerFragment.setColoringView(this.coloringView);
    }

    @Override
    public Fragment getItem(int position)
    {
        // Crayon is the fallback for any position outside 0 to 2.
        Fragment fragment = crayonFragment;

        switch (position)
        {
            case 0: fragment = crayonFragment; break;
            case 1: fragment = patternFragment; break;
            case 2: fragment = stickerFragment; break;
        }

        return fragment;
    }

    @Override
    public int getCount()
    {
        return COUNT_PAGERS;
    }

    /**
     * Nothing to restore: ColorBookActivity builds this adapter and its pages anew on every create.
     */
    @Override
    public Parcelable saveState()
    {
        return null;
    }
}
