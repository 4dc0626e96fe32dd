/*
 * Stores HomeViewHolder's image and layout views from the item view in the holder's fields; unbind
 * clears them. If either ID is missing, binding fails instead of leaving the field null.
 */
package net.lordavia.ge_coloring_eng.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.lordavia.ge_coloring_eng.R;

public class HomeViewHolder_ViewBinding implements Unbinder {
  private HomeViewHolder target;

  @UiThread
  public HomeViewHolder_ViewBinding(HomeViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.item_home_menu_image, "field 'imageView'", ImageView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.item_layout, "field 'layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeViewHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of silently nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.layout = null;
  }
}
