/*
 * Binds the coloring-book screen's views into ColorBookActivity's fields and clears them again. A
 * constructor looks up every view under a root by resource id and assigns it with its expected
 * type; unbind later sets the same fields to null and drops the activity reference. It must run
 * after the activity's layout is in place, because each lookup is required and fails when a view
 * is missing or of another type.
 */
package net.lordavia.ge_coloring_eng.view.ui.colorbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lordavia.ge_coloring_eng.R;
import net.lordavia.ge_coloring_eng.view.custom.NonSwipeableViewPager;

public class ColorBookActivity_ViewBinding implements Unbinder
{
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private ColorBookActivity target;

    @UiThread
    public ColorBookActivity_ViewBinding(ColorBookActivity target)
    {
        // The decor view is the root of the whole window, so views from the content layout are
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ColorBookActivity_ViewBinding(ColorBookActivity target, View source)
    {
        this.target = target;

        // Each quoted field name goes into the error raised when the id is absent or the view's
        // class doesn't match, which points to the failing field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPagerTools, "field 'viewPager'", NonSwipeableViewPager.class);
        target.coloringView = Utils.findRequiredViewAsType(source, R.id.view_draw, "field 'coloringView'", ColoringView.class);
        target.coloringStickerView = Utils.findRequiredViewAsType(source, R.id.view_sticker_draw, "field 'coloringStickerView'", ColoringStickerView.class);
        target.btn_back = Utils.findRequiredViewAsType(source, R.id.btnBack, "field 'btn_back'", ImageButton.class);
        target.btn_storeBook = Utils.findRequiredViewAsType(source, R.id.btnStoreBook, "field 'btn_storeBook'", ImageButton.class);
        target.btn_newSketch = Utils.findRequiredViewAsType(source, R.id.btnNewSketch, "field 'btn_newSketch'", ImageButton.class);
        target.btn_camera = Utils.findRequiredViewAsType(source, R.id.btnCamera, "field 'btn_camera'", ImageButton.class);
        target.btn_crayon = Utils.findRequiredViewAsType(source, R.id.btnCrayon, "field 'btn_crayon'", ImageButton.class);
        target.btn_pattern = Utils.findRequiredViewAsType(source, R.id.btnPattern, "field 'btn_pattern'", ImageButton.class);
        target.btn_sticker = Utils.findRequiredViewAsType(source, R.id.btnSticker, "field 'btn_sticker'", ImageButton.class);
        target.contentFill = Utils.findRequiredViewAsType(source, R.id.contentFill, "field 'contentFill'", ImageView.class);
        target.contentBG = Utils.findRequiredViewAsType(source, R.id.contentBG, "field 'contentBG'", ImageView.class);
        target.contentLine = Utils.findRequiredViewAsType(source, R.id.contentLine, "field 'contentLine'", ImageView.class);
        target.layoutSketchbook = Utils.findRequiredViewAsType(source, R.id.layoutSketchbook, "field 'layoutSketchbook'", ConstraintLayout.class);
        target.layoutContentSketch = Utils.findRequiredViewAsType(source, R.id.layoutContentSketch, "field 'layoutContentSketch'", RelativeLayout.class);
        target.wholeLayout = Utils.findRequiredViewAsType(source, R.id.wholeLayout, "field 'wholeLayout'", LinearLayout.class);
        // The id and field name differ here: the imgSpring view is bound to layoutSpring and must
        // be a RelativeLayout in the layout, or the typed lookup fails.
        target.layoutSpring = Utils.findRequiredViewAsType(source, R.id.imgSpring, "field 'layoutSpring'", RelativeLayout.class);
        target.layoutBelow = Utils.findRequiredViewAsType(source, R.id.layoutBelowBtn, "field 'layoutBelow'", LinearLayout.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTopBtns, "field 'layoutTop'", RelativeLayout.class);
        target.shineCrayon = Utils.findRequiredViewAsType(source, R.id.shineCrayon, "field 'shineCrayon'", ImageView.class);
        target.shinePattern = Utils.findRequiredViewAsType(source, R.id.shinePattern, "field 'shinePattern'", ImageView.class);
        target.shineSticker = Utils.findRequiredViewAsType(source, R.id.shineSticker, "field 'shineSticker'", ImageView.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @Override
    @CallSuper
    public void unbind()
    {
        ColorBookActivity target = this.target;

        // A second unbind finds target null and throws rather than silently clearing nothing.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before the fields so the instance counts as unbound from here on.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a new binding needs a
        // matching line in both places.
        target.viewPager = null;
        target.coloringView = null;
        target.coloringStickerView = null;
        target.btn_back = null;
        target.btn_storeBook = null;
        target.btn_newSketch = null;
        target.btn_camera = null;
        target.btn_crayon = null;
        target.btn_pattern = null;
        target.btn_sticker = null;
        target.contentFill = null;
        target.contentBG = null;
        target.contentLine = null;
        target.layoutSketchbook = null;
        target.layoutContentSketch = null;
        target.wholeLayout = null;
        target.layoutSpring = null;
        target.layoutBelow = null;
        target.layoutTop = null;
        target.shineCrayon = null;
        target.shinePattern = null;
        target.shineSticker = null;
    }
}
