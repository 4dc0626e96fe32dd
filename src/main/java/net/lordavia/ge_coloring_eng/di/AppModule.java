/*
 * Declares how Dagger builds the network stack. A logging interceptor goes into an OkHttpClient.
 * That client and a Gson able to read the abstract models feed a Retrofit rooted at EndPoints.API,
 * which yields the AppService that AppClient wraps together with the same Gson. Every provider is
 * @Singleton, so a @Singleton component hands out one of each.
 */
package net.lordavia.ge_coloring_eng.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import dagger.Module;
import dagger.Provides;

import java.lang.reflect.Modifier;

import javax.inject.Singleton;

import net.lordavia.ge_coloring_eng.api.AppClient;
import net.lordavia.ge_coloring_eng.api.AppService;
import net.lordavia.ge_coloring_eng.consts.EndPoints;
import net.lordavia.ge_coloring_eng.models.Content;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network objects of the app. Each provider is called through its AppModule_*Factory.
 */
@Module
public class AppModule {

    /**
     * Reads each abstract model of the models package as the AutoParcel_ class beside it.
     */
    private static final TypeAdapterFactory AUTO_PARCEL_MODELS = new TypeAdapterFactory() {
        @Override
        @SuppressWarnings("unchecked")
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<? super T> raw = type.getRawType();
            // Returning null tells Gson to try its other factories, so concrete classes and types
            // outside the models package are read as usual.
            if (raw.getPackage() != Content.class.getPackage() || !Modifier.isAbstract(raw.getModifiers())) {
                return null;
            }
            try {
                // For an abstract class Foo in the models package, this loads and initialises
                // models.AutoParcel_Foo and reuses Gson's adapter for that class; the cast holds
                // as long as AutoParcel_Foo extends Foo.
                return (TypeAdapter<T>) gson.getAdapter(Class.forName(
                        raw.getPackage().getName() + ".AutoParcel_" + raw.getSimpleName(), true, raw.getClassLoader()));
            } catch (ClassNotFoundException e) {
                // With no AutoParcel_ class beside it, the type also falls back to Gson's other
                // factories.
                return null;
            }
        }
    };

    @Provides @Singleton
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        // BASIC logs only the request and response lines, not headers or bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        return new OkHttpClient.Builder().addInterceptor(interceptor).build();
    }

    @Provides @Singleton
    Gson provideGson() {
        return new GsonBuilder().registerTypeAdapterFactory(AUTO_PARCEL_MODELS).create();
    }

    @Provides @Singleton
    Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // Retrofit needs the base URL to end with a slash, which EndPoints.API does, so the
        // relative paths in AppService append to it.
        return new Retrofit.Builder()
                .baseUrl(EndPoints.API)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides @Singleton
    AppService provideAppService(Retrofit retrofit) {
        return retrofit.create(AppService.class);
    }

    @Provides @Singleton
    AppClient provideAppClient(AppService appService, Gson gson) {
        return new AppClient(appService, gson);
    }
}
