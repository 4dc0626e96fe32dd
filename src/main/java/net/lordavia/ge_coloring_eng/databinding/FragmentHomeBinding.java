/*
 * Wraps an inflated fragment_home root. The constructor walks the view tree once into an 11-slot
 * array, casts each slot to its typed field, tags the root with this binding and asks for a first
 * rebind. The layout has no variables or observed fields, so a rebind only clears the dirty flag
 * and never touches a view.
 */
package net.lordavia.ge_coloring_eng.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.lordavia.ge_coloring_eng.R;

/**
 * Binding for fragment_home: the home grid page with its top buttons, the scrolling grid, the
 * back-to-top button and the spinner. No layout variables are bound.
 */
public class FragmentHomeBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each slot number here must equal the bindings[] index the constructor casts for that id;
        // for example, fab is slot 9 and is read from bindings[9].
        sViewsWithIds.put(R.id.layoutTopBtns, 1);
        sViewsWithIds.put(R.id.fragBtnHome, 2);
        sViewsWithIds.put(R.id.fragBtnMoreApps, 3);
        sViewsWithIds.put(R.id.fragBtnStore, 4);
        sViewsWithIds.put(R.id.fragBtnCoupon, 5);
        sViewsWithIds.put(R.id.fragBtnNotice, 6);
        sViewsWithIds.put(R.id.mainScrollView, 7);
        sViewsWithIds.put(R.id.homeList, 8);
        sViewsWithIds.put(R.id.fab, 9);
        sViewsWithIds.put(R.id.homeProgressbar, 10);
    }
    @NonNull
    public final android.widget.ImageButton fab;
    @NonNull
    public final android.widget.ImageButton fragBtnCoupon;
    @NonNull
    public final android.widget.ImageButton fragBtnHome;
    @NonNull
    public final android.widget.ImageButton fragBtnMoreApps;
    @NonNull
    public final android.widget.ImageButton fragBtnNotice;
    @NonNull
    public final android.widget.ImageButton fragBtnStore;
    @NonNull
    public final android.support.v7.widget.RecyclerView homeList;
    @NonNull
    public final android.widget.ProgressBar homeProgressbar;
    @NonNull
    public final android.widget.LinearLayout layoutTopBtns;
    @NonNull
    public final android.support.v4.widget.NestedScrollView mainScrollView;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll narrows the
     * flag to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is zero because no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // 11 is the root plus the ten mapped ids; a view whose id is missing from the layout
        // leaves its slot null, and its @NonNull field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, the one bind checks.
        this.mboundView0.setTag(null);
        this.layoutTopBtns = (android.widget.LinearLayout) bindings[1];
        this.fragBtnHome = (android.widget.ImageButton) bindings[2];
        this.fragBtnMoreApps = (android.widget.ImageButton) bindings[3];
        this.fragBtnStore = (android.widget.ImageButton) bindings[4];
        this.fragBtnCoupon = (android.widget.ImageButton) bindings[5];
        this.fragBtnNotice = (android.widget.ImageButton) bindings[6];
        this.mainScrollView = (android.support.v4.widget.NestedScrollView) bindings[7];
        this.homeList = (android.support.v7.widget.RecyclerView) bindings[8];
        this.fab = (android.widget.ImageButton) bindings[9];
        this.homeProgressbar = (android.widget.ProgressBar) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the read-and-reset in executeBindings, so a flag set here is
                // either seen there or left for the next rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id without storing anything, and reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException that shows the tag.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
}
