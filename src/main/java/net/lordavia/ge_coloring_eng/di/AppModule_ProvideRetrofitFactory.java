/*
 * Supplies Retrofit to Dagger: get pulls an OkHttpClient and then a Gson from their providers and
 * hands both to AppModule.provideRetrofit. A null result from the module is rejected with a
 * NullPointerException. Nothing is cached here, so each get calls the module again.
 */
package net.lordavia.ge_coloring_eng.di;

import com.google.gson.Gson;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds Retrofit through AppModule.provideRetrofit.
 */
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final AppModule module;

    private final Provider<OkHttpClient> clientProvider;

    private final Provider<Gson> gsonProvider;

    public AppModule_ProvideRetrofitFactory(
            AppModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        return Preconditions.checkNotNull(
                module.provideRetrofit(clientProvider.get(), gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point for wiring code; it builds the factory exactly as the constructor does.
     */
    public static Factory<Retrofit> create(
            AppModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<Gson> gsonProvider) {
        return new AppModule_ProvideRetrofitFactory(module, clientProvider, gsonProvider);
    }
}
