/*
 * Dagger component interface, scoped @Singleton and built from AppModule; its three inject methods
 * fill the injected fields of the popup activity, the home activity and the content fragment.
 */
package net.lordavia.ge_coloring_eng.di;

import dagger.Component;

import javax.inject.Singleton;

import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.ContentFragment;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupActivity;

@Singleton @Component(
        modules = {
                AppModule.class
        }
)
public interface ApplicationComponent {
    void inject(PopupActivity object);
    void inject(ContentFragment object);
    void inject(HomeActivity object);
}
