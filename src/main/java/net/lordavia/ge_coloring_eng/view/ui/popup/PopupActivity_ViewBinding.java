/*
 * Finds PopupActivity's cancel button, popup image and progress bar in a view tree and stores them
 * in the activity's fields. Cancel clicks are routed to onClickCancel. unbind reverses all of
 * this, and a second unbind is rejected.
 */
package net.lordavia.ge_coloring_eng.view.ui.popup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lordavia.ge_coloring_eng.R;

public class PopupActivity_ViewBinding implements Unbinder {
  private PopupActivity target;

  private View view2131165241;

  @UiThread
  public PopupActivity_ViewBinding(PopupActivity target) {
    // Searches the window's whole decor view, so it only finds the views once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupActivity_ViewBinding(final PopupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the ID is missing, instead of leaving
    // the field null.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClickCancel'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", ImageButton.class);
    // The button is kept so that unbind can detach its click listener.
    view2131165241 = view;
    // The debouncing listener suppresses rapid repeated taps, so cancel does not call finish
    // several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel(p0);
      }
    });
    target.image_popup = Utils.findRequiredViewAsType(source, R.id.image_popup, "field 'image_popup'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.popup_progressbar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.image_popup = null;
    target.progressBar = null;

    view2131165241.setOnClickListener(null);
    view2131165241 = null;
  }
}
