/*
 * Gives typed access to the views of the sticker tools layout. The constructor asks the
 * data-binding runtime to map the inflated tree into an array, indexed by the slot numbers
 * registered in the static table, and casts each slot into a final field. The layout declares no
 * variables, so no binding values are ever pushed: executeBindings only clears the dirty flag that
 * invalidateAll sets. Every static inflate and bind overload ends in the constructor, either
 * directly or through DataBindingUtil, and bind rejects any view whose tag does not name this
 * layout.
 */
package net.lordavia.ge_coloring_eng.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.lordavia.ge_coloring_eng.R;

public class ToolsFragmentStickerBinding extends android.databinding.ViewDataBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings returns; index 0 belongs to the
     * root, which has no entry here, so the eleven ids take indexes 1 through 11.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnStickerEraser, 1);
        sViewsWithIds.put(R.id.sticker1, 2);
        sViewsWithIds.put(R.id.sticker2, 3);
        sViewsWithIds.put(R.id.sticker3, 4);
        sViewsWithIds.put(R.id.sticker4, 5);
        sViewsWithIds.put(R.id.sticker5, 6);
        sViewsWithIds.put(R.id.sticker6, 7);
        sViewsWithIds.put(R.id.sticker7, 8);
        sViewsWithIds.put(R.id.sticker8, 9);
        sViewsWithIds.put(R.id.sticker9, 10);
        sViewsWithIds.put(R.id.sticker10, 11);
    }
    @NonNull
    public final android.widget.ImageButton btnStickerEraser;
    @NonNull
    public final android.widget.ImageButton sticker1;
    @NonNull
    public final android.widget.ImageButton sticker10;
    @NonNull
    public final android.widget.ImageButton sticker2;
    @NonNull
    public final android.widget.ImageButton sticker3;
    @NonNull
    public final android.widget.ImageButton sticker4;
    @NonNull
    public final android.widget.ImageButton sticker5;
    @NonNull
    public final android.widget.ImageButton sticker6;
    @NonNull
    public final android.widget.ImageButton sticker7;
    @NonNull
    public final android.widget.ImageButton sticker8;
    @NonNull
    public final android.widget.ImageButton sticker9;
    /**
     * The root HorizontalScrollView, always at index 0 of the mapped array; it is kept private
     * because it has no id of its own.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    /**
     * Holds one dirty bit and is read and written only under synchronized(this); it starts at -1
     * (all bits set) so the binding counts as pending before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolsFragmentStickerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 is the array size: the root plus the eleven views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnStickerEraser = (android.widget.ImageButton) bindings[1];
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Clears the layout tag that bind checks, before setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.sticker1 = (android.widget.ImageButton) bindings[2];
        // Fields are assigned in name order while indexes come from the table, so sticker10 reads
        // index 11, not 3.
        this.sticker10 = (android.widget.ImageButton) bindings[11];
        this.sticker2 = (android.widget.ImageButton) bindings[3];
        this.sticker3 = (android.widget.ImageButton) bindings[4];
        this.sticker4 = (android.widget.ImageButton) bindings[5];
        this.sticker5 = (android.widget.ImageButton) bindings[6];
        this.sticker6 = (android.widget.ImageButton) bindings[7];
        this.sticker7 = (android.widget.ImageButton) bindings[8];
        this.sticker8 = (android.widget.ImageButton) bindings[9];
        this.sticker9 = (android.widget.ImageButton) bindings[10];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction or invalidateAll until executeBindings resets the flags to 0.
     */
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
        // No variables exist in this layout, so every id is accepted without anything being
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the dirty flags under the lock; with no variables there are no view updates
     * to apply afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ToolsFragmentStickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which may attach the inflated tree to root when attachToRoot
     * is true.
     */
    @NonNull
    public static ToolsFragmentStickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ToolsFragmentStickerBinding>inflate(inflater, R.layout.tools_fragment_sticker, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolsFragmentStickerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then binds the detached tree.
     */
    @NonNull
    public static ToolsFragmentStickerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tools_fragment_sticker, null, false), bindingComponent);
    }
    @NonNull
    public static ToolsFragmentStickerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolsFragmentStickerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag is written into the root by the layout; a null tag or a view from
        // another layout ends in a RuntimeException.
        if (!"layout/tools_fragment_sticker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolsFragmentStickerBinding(bindingComponent, view);
    }
}
