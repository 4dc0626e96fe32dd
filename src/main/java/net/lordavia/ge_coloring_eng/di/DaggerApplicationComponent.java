/*
 * Implements ApplicationComponent by wiring the networking graph once at construction. initialize
 * chains the module's factories so that the logging interceptor feeds the OkHttp client, the
 * client and Gson feed Retrofit, Retrofit feeds AppService, and AppService plus Gson feed
 * AppClient. Every provider is wrapped in DoubleCheck, so each object is created on its first
 * request and then reused for the component's lifetime. All three members injectors share the one
 * AppClient provider, so every injected screen receives the same AppClient. Instances come only
 * from Builder, which requires an AppModule.
 */
package net.lordavia.ge_coloring_eng.di;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.lordavia.ge_coloring_eng.api.AppClient;
import net.lordavia.ge_coloring_eng.api.AppService;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity;
import net.lordavia.ge_coloring_eng.view.ui.home.HomeActivity_MembersInjector;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.ContentFragment;
import net.lordavia.ge_coloring_eng.view.ui.home.fragment.ContentFragment_MembersInjector;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupActivity;
import net.lordavia.ge_coloring_eng.view.ui.popup.PopupActivity_MembersInjector;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<AppService> provideAppServiceProvider;

    private Provider<AppClient> provideAppClientProvider;

    private MembersInjector<PopupActivity> popupActivityMembersInjector;

    private MembersInjector<ContentFragment> contentFragmentMembersInjector;

    private MembersInjector<HomeActivity> homeActivityMembersInjector;

    private DaggerApplicationComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The assignments must stay in this order because each factory is created from provider fields
     * set above it; moving the Retrofit line above the OkHttp line, for example, would pass a null
     * provider into create.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.provideHttpLoggingInterceptorProvider =
                DoubleCheck.provider(
                        AppModule_ProvideHttpLoggingInterceptorFactory.create(builder.appModule));

        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        AppModule_ProvideOkHttpClientFactory.create(
                                builder.appModule, provideHttpLoggingInterceptorProvider));

        // The one Gson provider is shared by Retrofit and AppClient, so both use the same Gson
        // instance.
        this.provideGsonProvider =
                DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        AppModule_ProvideRetrofitFactory.create(
                                builder.appModule, provideOkHttpClientProvider, provideGsonProvider));

        this.provideAppServiceProvider =
                DoubleCheck.provider(
                        AppModule_ProvideAppServiceFactory.create(
                                builder.appModule, provideRetrofitProvider));

        this.provideAppClientProvider =
                DoubleCheck.provider(
                        AppModule_ProvideAppClientFactory.create(
                                builder.appModule, provideAppServiceProvider, provideGsonProvider));

        // Must follow provideAppClientProvider, since each injector captures that provider when
        // created.
        this.popupActivityMembersInjector =
                PopupActivity_MembersInjector.create(provideAppClientProvider);

        this.contentFragmentMembersInjector =
                ContentFragment_MembersInjector.create(provideAppClientProvider);

        this.homeActivityMembersInjector =
                HomeActivity_MembersInjector.create(provideAppClientProvider);
    }

    /**
     * Fills the activity's fields at once from the shared singleton providers.
     */
    @Override
    public void inject(PopupActivity object) {
        popupActivityMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(ContentFragment object) {
        contentFragmentMembersInjector.injectMembers(object);
    }

    @Override
    public void inject(HomeActivity object) {
        homeActivityMembersInjector.injectMembers(object);
    }

    /**
     * Its constructor is private, so a Builder is obtained only through
     * DaggerApplicationComponent.builder().
     */
    public static final class Builder {
        private AppModule appModule;

        private Builder() {}

        /**
         * Fails with IllegalStateException naming AppModule if appModule was never set, before any
         * provider is built.
         */
        public ApplicationComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApplicationComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            // Rejects a null module when it is set, not later in build.
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
