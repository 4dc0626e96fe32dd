/*
 * Wraps an inflated tools_fragment_crayon root. The constructor maps the view tree once into a
 * 30-slot array, casts each slot to its ImageButton field and the root to its
 * HorizontalScrollView, tags the root with this binding and asks for a first rebind. With no
 * variables and no observed fields, a rebind just clears the dirty flag and sets nothing on the
 * views.
 */
package net.lordavia.ge_coloring_eng.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import net.lordavia.ge_coloring_eng.R;

/**
 * Binding for tools_fragment_crayon: the eraser, the rainbow crayon and 27 crayons inside a
 * HorizontalScrollView. No layout variables are bound.
 */
public class ToolsFragmentCrayonBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings fills slots only from the id table.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The eraser takes slot 1 and the rainbow crayon slot 2, so the numbered crayons start at
        // 3.
        sViewsWithIds.put(R.id.btnEraser, 1);
        sViewsWithIds.put(R.id.crayonRainbow, 2);
        // Crayon N sits at slot N plus 3: crayon0 is 3, and crayon26 is 3 + 26 = 29, the last
        // index of the 30-slot array.
        sViewsWithIds.put(R.id.crayon0, 3);
        sViewsWithIds.put(R.id.crayon1, 4);
        sViewsWithIds.put(R.id.crayon2, 5);
        sViewsWithIds.put(R.id.crayon3, 6);
        sViewsWithIds.put(R.id.crayon4, 7);
        sViewsWithIds.put(R.id.crayon5, 8);
        sViewsWithIds.put(R.id.crayon6, 9);
        sViewsWithIds.put(R.id.crayon7, 10);
        sViewsWithIds.put(R.id.crayon8, 11);
        sViewsWithIds.put(R.id.crayon9, 12);
        sViewsWithIds.put(R.id.crayon10, 13);
        sViewsWithIds.put(R.id.crayon11, 14);
        sViewsWithIds.put(R.id.crayon12, 15);
        sViewsWithIds.put(R.id.crayon13, 16);
        sViewsWithIds.put(R.id.crayon14, 17);
        sViewsWithIds.put(R.id.crayon15, 18);
        sViewsWithIds.put(R.id.crayon16, 19);
        sViewsWithIds.put(R.id.crayon17, 20);
        sViewsWithIds.put(R.id.crayon18, 21);
        sViewsWithIds.put(R.id.crayon19, 22);
        sViewsWithIds.put(R.id.crayon20, 23);
        sViewsWithIds.put(R.id.crayon21, 24);
        sViewsWithIds.put(R.id.crayon22, 25);
        sViewsWithIds.put(R.id.crayon23, 26);
        sViewsWithIds.put(R.id.crayon24, 27);
        sViewsWithIds.put(R.id.crayon25, 28);
        sViewsWithIds.put(R.id.crayon26, 29);
    }
    /**
     * The fields are listed in name order, so crayon10 comes before crayon2; the constructor
     * assigns them in slot order instead.
     */
    @NonNull
    public final android.widget.ImageButton btnEraser;
    @NonNull
    public final android.widget.ImageButton crayon0;
    @NonNull
    public final android.widget.ImageButton crayon1;
    @NonNull
    public final android.widget.ImageButton crayon10;
    @NonNull
    public final android.widget.ImageButton crayon11;
    @NonNull
    public final android.widget.ImageButton crayon12;
    @NonNull
    public final android.widget.ImageButton crayon13;
    @NonNull
    public final android.widget.ImageButton crayon14;
    @NonNull
    public final android.widget.ImageButton crayon15;
    @NonNull
    public final android.widget.ImageButton crayon16;
    @NonNull
    public final android.widget.ImageButton crayon17;
    @NonNull
    public final android.widget.ImageButton crayon18;
    @NonNull
    public final android.widget.ImageButton crayon19;
    @NonNull
    public final android.widget.ImageButton crayon2;
    @NonNull
    public final android.widget.ImageButton crayon20;
    @NonNull
    public final android.widget.ImageButton crayon21;
    @NonNull
    public final android.widget.ImageButton crayon22;
    @NonNull
    public final android.widget.ImageButton crayon23;
    @NonNull
    public final android.widget.ImageButton crayon24;
    @NonNull
    public final android.widget.ImageButton crayon25;
    @NonNull
    public final android.widget.ImageButton crayon26;
    @NonNull
    public final android.widget.ImageButton crayon3;
    @NonNull
    public final android.widget.ImageButton crayon4;
    @NonNull
    public final android.widget.ImageButton crayon5;
    @NonNull
    public final android.widget.ImageButton crayon6;
    @NonNull
    public final android.widget.ImageButton crayon7;
    @NonNull
    public final android.widget.ImageButton crayon8;
    @NonNull
    public final android.widget.ImageButton crayon9;
    @NonNull
    public final android.widget.ImageButton crayonRainbow;
    /**
     * The root is kept private and is used only to clear its tag; callers reach it through
     * getRoot.
     */
    @NonNull
    private final android.widget.HorizontalScrollView mboundView0;
    /**
     * All bits are set at first; the constructor's invalidateAll lowers the flag to 0x1, still
     * nonzero, so a binding reads as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ToolsFragmentCrayonBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which matches onFieldChange answering false for every call.
        super(bindingComponent, root, 0);
        // 30 slots: root 0, eraser 1, rainbow 2, and the 27 crayons in 3 to 29; a crayon id absent
        // from the layout leaves its slot, and its field, null.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.HorizontalScrollView) bindings[0];
        // Clears the root's layout tag, the one bind compares.
        this.mboundView0.setTag(null);
        this.btnEraser = (android.widget.ImageButton) bindings[1];
        this.crayonRainbow = (android.widget.ImageButton) bindings[2];
        // Each cast throws ClassCastException if the layout's view for that id is not an
        // ImageButton.
        this.crayon0 = (android.widget.ImageButton) bindings[3];
        this.crayon1 = (android.widget.ImageButton) bindings[4];
        this.crayon2 = (android.widget.ImageButton) bindings[5];
        this.crayon3 = (android.widget.ImageButton) bindings[6];
        this.crayon4 = (android.widget.ImageButton) bindings[7];
        this.crayon5 = (android.widget.ImageButton) bindings[8];
        this.crayon6 = (android.widget.ImageButton) bindings[9];
        this.crayon7 = (android.widget.ImageButton) bindings[10];
        this.crayon8 = (android.widget.ImageButton) bindings[11];
        this.crayon9 = (android.widget.ImageButton) bindings[12];
        this.crayon10 = (android.widget.ImageButton) bindings[13];
        this.crayon11 = (android.widget.ImageButton) bindings[14];
        this.crayon12 = (android.widget.ImageButton) bindings[15];
        this.crayon13 = (android.widget.ImageButton) bindings[16];
        this.crayon14 = (android.widget.ImageButton) bindings[17];
        this.crayon15 = (android.widget.ImageButton) bindings[18];
        this.crayon16 = (android.widget.ImageButton) bindings[19];
        this.crayon17 = (android.widget.ImageButton) bindings[20];
        this.crayon18 = (android.widget.ImageButton) bindings[21];
        this.crayon19 = (android.widget.ImageButton) bindings[22];
        this.crayon20 = (android.widget.ImageButton) bindings[23];
        this.crayon21 = (android.widget.ImageButton) bindings[24];
        this.crayon22 = (android.widget.ImageButton) bindings[25];
        this.crayon23 = (android.widget.ImageButton) bindings[26];
        this.crayon24 = (android.widget.ImageButton) bindings[27];
        this.crayon25 = (android.widget.ImageButton) bindings[28];
        this.crayon26 = (android.widget.ImageButton) bindings[29];
        // Tags the root with this binding, so the binding can later be found from the view.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, which will run executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock as the read-and-reset in executeBindings, so a flag
                // written here is either consumed there or kept for the next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id; the method reports true for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field was registered, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock; the copy is not used further because no view
            // depends on a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ToolsFragmentCrayonBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws a RuntimeException naming the tag.
        if (!"layout/tools_fragment_crayon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolsFragmentCrayonBinding(bindingComponent, view);
    }
}
