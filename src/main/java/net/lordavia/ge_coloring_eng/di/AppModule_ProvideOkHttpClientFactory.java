/*
 * Supplies OkHttpClient to Dagger: get asks the interceptor provider for a logging interceptor,
 * passes it to AppModule.provideOkHttpClient and returns that client. Nothing is cached here, so
 * each get calls the module again and builds a fresh client.
 */
package net.lordavia.ge_coloring_eng.di;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds OkHttpClient through AppModule.provideOkHttpClient.
 */
public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;

    private final Provider<HttpLoggingInterceptor> interceptorProvider;

    public AppModule_ProvideOkHttpClientFactory(
            AppModule module,
            Provider<HttpLoggingInterceptor> interceptorProvider) {
        this.module = module;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
        // module method returns null, so a null client never reaches the object graph.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(interceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(
            AppModule module,
            Provider<HttpLoggingInterceptor> interceptorProvider) {
        return new AppModule_ProvideOkHttpClientFactory(module, interceptorProvider);
    }
}
