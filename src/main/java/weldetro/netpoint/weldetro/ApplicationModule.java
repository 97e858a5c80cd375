/*
 * Supplies the objects shared across the app: one preferences file behind the settings and session
 * handlers, and a Retrofit client for the practice API whose HTTP requests all pass through the
 * bearer-token interceptor. The interceptor is bound both as its class and as
 * IBearerTokenRequestInterceptor, and both providers return the same singleton. A token set
 * through the interface is therefore the one the HTTP client adds.
 */
package weldetro.netpoint.weldetro;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import weldetro.netpoint.weldetro.api.BearerTokenRequestInterceptor;
import weldetro.netpoint.weldetro.api.IBearerTokenRequestInterceptor;
import weldetro.netpoint.weldetro.api.WeldeTroV4Api;
import weldetro.netpoint.weldetro.sessions.MiscSettingsHandler;
import weldetro.netpoint.weldetro.sessions.OrthoSessionHandler;
import weldetro.netpoint.weldetro.sessions.PatientSessionHandler;

/**
 * Every object here is one per application. All settings share one preferences file, so clearing
 * it clears the sessions too.
 */
@Module
public class ApplicationModule {
    /**
     * The system property weldetro.api.url replaces this, so that runs and tests can use a server
     * on this machine.
     */
    public static final String API_BASE_URL = "https://api.dental-portal.example/api/weldetro/";

    private static final String PREFERENCES_NAME = "weldetro";

    /**
     * WeldeTroApplication passes the Application itself, so this context lives as long as the
     * graph does.
     */
    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences() {
        // MODE_PRIVATE keeps the file readable by this app only.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    MiscSettingsHandler provideMiscSettingsHandler(SharedPreferences sharedPreferences) {
        return new MiscSettingsHandler(context, sharedPreferences);
    }

    @Provides
    @Singleton
    OrthoSessionHandler provideOrthoSessionHandler(SharedPreferences sharedPreferences) {
        return new OrthoSessionHandler(sharedPreferences);
    }

    @Provides
    @Singleton
    PatientSessionHandler providePatientSessionHandler(SharedPreferences sharedPreferences) {
        return new PatientSessionHandler(sharedPreferences);
    }

    @Provides
    @Singleton
    BearerTokenRequestInterceptor provideBearerTokenRequestInterceptor() {
        return new BearerTokenRequestInterceptor();
    }

    @Provides
    @Singleton
    IBearerTokenRequestInterceptor provideRequestInterceptor(BearerTokenRequestInterceptor interceptor) {
        return interceptor;
    }

    /**
     * Callbacks run on the main thread, as they do on a phone.
     */
    @Provides
    @Singleton
    WeldeTroV4Api provideWeldeTroV4Api(BearerTokenRequestInterceptor interceptor) {
        // The interceptor runs on every request of this client and adds a header only while a
        // token is set.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(System.getProperty("weldetro.api.url", API_BASE_URL))
                .client(client)
                .callbackExecutor(ContextCompat.getMainExecutor(context))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WeldeTroV4Api.class);
    }
}
