/*
 * Wraps an inflated tools_fragment_pattern root. The constructor maps the view tree into a 12-slot
 * array, casts the eraser and ten pattern slots to ImageButton fields and the root to its
 * HorizontalScrollView, tags the root and asks for a first rebind. With nothing to bind, a rebind
 * only clears the dirty flag.
 */
package net.lordavia.ge_coloring_eng.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.lordavia.ge_coloring_eng.R;

/**
 * Binding for tools_fragment_pattern: the eraser and ten pattern buttons inside a
 * HorizontalScrollView. No layout variables are bound.
 */
public class ToolsFragmentPatternBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The eraser is slot 1 and pattern N is slot N plus 1, so pattern10 lands on 11, the last
        // index of the 12-slot array.
        sViewsWithIds.put(R.id.btnPatternEraser, 1);
        sViewsWithIds.put(R.id.pattern1, 2);
        sViewsWithIds.put(R.id.pattern2, 3);
        sViewsWithIds.put(R.id.pattern3, 4);
        sViewsWithIds.put(R.id.pattern4, 5);
        sViewsWithIds.put(R.id.pattern5, 6);
        sViewsWithIds.put(R.id.pattern6, 7);
        sViewsWithIds.put(R.id.pattern7, 8);
        sViewsWithIds.put(R.id.pattern8, 9);
        sViewsWithIds.put(R.id.pattern9, 10);
        sViewsWithIds.put(R.id.pattern10, 11);
    }
    @NonNull
    public final android.widget.ImageButton btnPatternEraser;
    @NonNull
    public final android.widget.ImageButton pattern1;
    /**
     * Fields run in name order, with pattern10 before pattern2; the constructor assigns them in
     * slot order.
     */
    @NonNull
    public final android.widget.ImageButton pattern10;
    @NonNull
    public final android.widget.ImageButton pattern2;
    @NonNull
    public final android.widget.ImageButton pattern3;
    @NonNull
    public final android.widget.ImageButton pattern4;
    @NonNull
    public final android.widget.ImageButton pattern5;
    @NonNull
    public final android.widget.ImageButton pattern6;
    @NonNull
    public final android.widget.ImageButton pattern7;
    @NonNull
    public final android.widget.ImageButton pattern8;
    @NonNull
    public final android.widget.ImageButton pattern9;
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    /**
     * All bits are set at first; invalidateAll in the constructor lowers the flag to 0x1, still
     * nonzero, so the binding reads as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ToolsFragmentPatternBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, hence onFieldChange returns false.
        super(bindingComponent, root, 0);
        // 12 is the root plus eleven mapped ids; an id missing from the layout leaves its slot and
        // field null.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Clears the root's layout tag, the one bind compares.
        this.mboundView0.setTag(null);
        this.btnPatternEraser = (android.widget.ImageButton) bindings[1];
        this.pattern1 = (android.widget.ImageButton) bindings[2];
        this.pattern2 = (android.widget.ImageButton) bindings[3];
        this.pattern3 = (android.widget.ImageButton) bindings[4];
        this.pattern4 = (android.widget.ImageButton) bindings[5];
        this.pattern5 = (android.widget.ImageButton) bindings[6];
        this.pattern6 = (android.widget.ImageButton) bindings[7];
        this.pattern7 = (android.widget.ImageButton) bindings[8];
        this.pattern8 = (android.widget.ImageButton) bindings[9];
        this.pattern9 = (android.widget.ImageButton) bindings[10];
        this.pattern10 = (android.widget.ImageButton) bindings[11];
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind that will run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the read-and-reset in executeBindings, so this flag is
                // either consumed there or kept for the next pass.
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
            // No variable exists, so nothing is stored and every id gets true.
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
            // The value read here is not used, since no view depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ToolsFragmentPatternBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException naming the tag.
        if (!"layout/tools_fragment_pattern_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolsFragmentPatternBinding(bindingComponent, view);
    }
}
