/*
 * Presenter for the coloring-book screen, typed to ColorBookActivityView via BasePresenter.
 * Creation runs the base setup first, then logs a debug line; LogTest only writes an error-level
 * log.
 */
package net.lordavia.ge_coloring_eng.view.ui.colorbook;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.lordavia.ge_coloring_eng.compose.BasePresenter;

import timber.log.Timber;

public class ColorBookActivityPresenter extends BasePresenter<ColorBookActivityView>
{

    @Override
    protected void onCreate(@NonNull Context context, @Nullable Bundle bundle)
    {
        super.onCreate(context, bundle);
        Timber.d("initialized ColorBookActivityPresenter");
    }

    public void LogTest()
    {
        Timber.e("ColorBookActivityPresenter LogTest called!");
    }
}
