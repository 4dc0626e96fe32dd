/*
 * Starts the app by building the Dagger graph from an AppModule and setting up the preference
 * component, then lends that graph to other code through a static getter.
 */
package net.lordavia.ge_coloring_eng;

import android.app.Application;

import net.lordavia.ge_coloring_eng.di.AppModule;
import net.lordavia.ge_coloring_eng.di.ApplicationComponent;
import net.lordavia.ge_coloring_eng.di.DaggerApplicationComponent;
import net.lordavia.ge_coloring_eng.preference.PreferenceComponent_AppPrefsComponent;

/**
 * Builds the dependency graph and the preference component once, before any activity starts.
 */
public class ColoringApplication extends Application {

    private static ApplicationComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the preference setup; getComponent returns null until this line has run.
        component = DaggerApplicationComponent.builder().appModule(new AppModule()).build();
        PreferenceComponent_AppPrefsComponent.init(this);
    }

    public static ApplicationComponent getComponent() {
        return component;
    }
}
