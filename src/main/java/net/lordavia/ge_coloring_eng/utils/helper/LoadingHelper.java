/*
 * Shows a loading dialog that the user cannot cancel and keeps it in a static field, so any caller
 * can close it through progressOFF without holding a reference.
 */
package net.lordavia.ge_coloring_eng.utils.helper;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.TextView;

import net.lordavia.ge_coloring_eng.R;

/**
 * One loading dialog at a time.
 */
public class LoadingHelper {
    private static Dialog dialog;

    /**
     * An empty message keeps the dialog's own text.
     */
    public static void progressON(Activity activity, String message) {
        // Closes any dialog left from an earlier call first, so two calls in a row leave only one
        // dialog on screen.
        progressOFF();
        dialog = new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_loading);
        if (!TextUtils.isEmpty(message)) {
            ((TextView) dialog.findViewById(R.id.loading_message)).setText(message);
        }
        dialog.show();
    }

    public static void progressOFF() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
