/*
 * Keeps one process-wide component in a static field: init builds it around the application
 * context and its preference entity, and getInstance returns it afterwards. getInstance returns
 * null before init runs, and a second init replaces both the instance and its entity.
 */
package net.lordavia.ge_coloring_eng.preference;

import android.content.Context;

import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity_Injector;

/**
 * Holds the preference entity; init runs once in ColoringApplication.
 */
public class PreferenceComponent_AppPrefsComponent {
    private static PreferenceComponent_AppPrefsComponent instance;

    private final Preference_AppPrefsEntity appPrefsEntity;

    private PreferenceComponent_AppPrefsComponent(Context context) {
        appPrefsEntity = new Preference_AppPrefsEntity(context);
    }

    public static PreferenceComponent_AppPrefsComponent init(Context context) {
        // The application context is stored instead of the caller's own, so an Activity passed in
        // is not kept alive by this static.
        instance = new PreferenceComponent_AppPrefsComponent(context.getApplicationContext());
        return instance;
    }

    public static PreferenceComponent_AppPrefsComponent getInstance() {
        return instance;
    }

    public Preference_AppPrefsEntity AppPrefsEntity() {
        return appPrefsEntity;
    }

    public void inject(HomeActivity target) {
        new HomeActivity_Injector(target);
    }
}
