/*
 * Lets Dagger obtain the logging interceptor on demand: each get calls
 * provideHttpLoggingInterceptor, which makes a new interceptor at BASIC level, and rejects a null
 * result.
 */
package net.lordavia.ge_coloring_eng.di;

import okhttp3.logging.HttpLoggingInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Builds HttpLoggingInterceptor through AppModule.provideHttpLoggingInterceptor.
 */
public final class AppModule_ProvideHttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    private final AppModule module;

    public AppModule_ProvideHttpLoggingInterceptorFactory(
            AppModule module) {
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        return Preconditions.checkNotNull(
                module.provideHttpLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Wraps the module without building anything; the interceptor is only made when get is called.
     */
    public static Factory<HttpLoggingInterceptor> create(
            AppModule module) {
        return new AppModule_ProvideHttpLoggingInterceptorFactory(module);
    }
}
