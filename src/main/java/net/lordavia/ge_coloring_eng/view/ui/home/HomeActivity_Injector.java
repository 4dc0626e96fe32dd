/*
 * Assigns the activity's preference entity from the preference component singleton when
 * constructed; it keeps no state of its own.
 */
package net.lordavia.ge_coloring_eng.view.ui.home;

import android.support.annotation.NonNull;

import com.skydoves.preferenceroom.PreferenceRoomImpl;

import net.lordavia.ge_coloring_eng.preference.PreferenceComponent_AppPrefsComponent;

public class HomeActivity_Injector implements PreferenceRoomImpl{

    public HomeActivity_Injector(@NonNull HomeActivity activity) {
        activity.entity = PreferenceComponent_AppPrefsComponent.getInstance().AppPrefsEntity();
    }
}
