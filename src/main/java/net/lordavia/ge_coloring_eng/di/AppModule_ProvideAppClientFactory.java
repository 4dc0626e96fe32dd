/*
 * Supplies an AppClient for Dagger by pulling an AppService and a Gson from their providers on
 * each get call and passing both to AppModule.provideAppClient. The result is passed through
 * checkNotNull, so a null from the module makes get throw instead of handing null to an injection
 * site.
 */
package net.lordavia.ge_coloring_eng.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.lordavia.ge_coloring_eng.api.AppClient;
import net.lordavia.ge_coloring_eng.api.AppService;

public final class AppModule_ProvideAppClientFactory implements Factory<AppClient> {
    private final AppModule module;

    private final Provider<AppService> appServiceProvider;

    private final Provider<Gson> gsonProvider;

    public AppModule_ProvideAppClientFactory(
            AppModule module,
            Provider<AppService> appServiceProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.appServiceProvider = appServiceProvider;
        this.gsonProvider = gsonProvider;
    }

    /**
     * Does no caching: each call invokes the module again, and DaggerApplicationComponent wraps
     * this factory in DoubleCheck to keep one instance.
     */
    @Override
    public AppClient get() {
        return Preconditions.checkNotNull(
                module.provideAppClient(appServiceProvider.get(), gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Lets generated component code build the factory without the constructor.
     */
    public static Factory<AppClient> create(
            AppModule module,
            Provider<AppService> appServiceProvider,
            Provider<Gson> gsonProvider) {
        return new AppModule_ProvideAppClientFactory(module, appServiceProvider, gsonProvider);
    }
}
