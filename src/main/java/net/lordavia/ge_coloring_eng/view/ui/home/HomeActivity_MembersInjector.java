/*
 * Supplies HomeActivity's AppClient field from a provider. The constructor and create only hold
 * that provider, and each injectMembers call asks it for a client, so any reuse of one instance
 * depends on the provider. A null activity raises NullPointerException rather than being skipped.
 */
package net.lordavia.ge_coloring_eng.view.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.lordavia.ge_coloring_eng.api.AppClient;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
    private final Provider<AppClient> appClientProvider;

    public HomeActivity_MembersInjector(Provider<AppClient> appClientProvider) {
        this.appClientProvider = appClientProvider;
    }

    public static MembersInjector<HomeActivity> create(Provider<AppClient> appClientProvider) {
        return new HomeActivity_MembersInjector(appClientProvider);
    }

    @Override
    public void injectMembers(HomeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.appClient = this.appClientProvider.get();
        }
    }
}
