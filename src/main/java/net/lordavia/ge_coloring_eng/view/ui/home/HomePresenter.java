/*
 * Presenter for the home screen, built on BasePresenter; it logs its creation and can open the
 * popup screen as a new activity from a context the caller supplies.
 */
package net.lordavia.ge_coloring_eng.view.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.lordavia.ge_coloring_eng.compose.BasePresenter;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupActivity;

import timber.log.Timber;

public class HomePresenter extends BasePresenter<HomeActivityView> {

    @Override
    protected void onCreate(@NonNull Context context, @Nullable Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
        Timber.d("initialized HomePresenter");
    }

    public void LogTest () {
        Timber.e("HomePresenter LogTest called!");
    }

    /**
     * Expects an activity context, because the intent carries no new-task flag.
     */
    public void showPopup(Context context){
        Intent i = new Intent(context, PopupActivity.class);
        context.startActivity(i);
    }

}
