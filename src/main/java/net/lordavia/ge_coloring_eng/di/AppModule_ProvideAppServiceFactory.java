/*
 * Lets Dagger obtain the AppService on demand: get asks the Retrofit provider for its instance,
 * passes it to the module's provideAppService, and rejects a null result.
 */
package net.lordavia.ge_coloring_eng.di;

import net.lordavia.ge_coloring_eng.api.AppService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds AppService through AppModule.provideAppService.
 */
public final class AppModule_ProvideAppServiceFactory implements Factory<AppService> {
    private final AppModule module;

    /**
     * Held as a provider, so Retrofit is resolved on each get call rather than when the factory is
     * built.
     */
    private final Provider<Retrofit> retrofitProvider;

    public AppModule_ProvideAppServiceFactory(
            AppModule module,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AppService get() {
        // A null from the module throws NullPointerException with this message instead of reaching
        // the caller.
        return Preconditions.checkNotNull(
                module.provideAppService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppService> create(
            AppModule module,
            Provider<Retrofit> retrofitProvider) {
        return new AppModule_ProvideAppServiceFactory(module, retrofitProvider);
    }
}
