/*
 * Builds the app-wide objects for a Dagger component: the application Context, default
 * SharedPreferences, a SettingsManager, one Gson, one OkHttpClient, two Retrofit instances told
 * apart by @Named, an ApiManager made from both, Room access, and lists and maps read from
 * ManagerUtil. Dagger fills each method's parameters from the other methods here or from other
 * bindings in the component, so CafeApplication feeds Context and preferences, Gson and the client
 * feed both Retrofits, and both Retrofits feed ApiManager. Every method except provideContext is
 * @Singleton, so it runs at most once per component and its result is reused for each later
 * injection.
 */
package com.sollevan.cafe.config.module;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sollevan.cafe.CafeApplication;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.CardObj;
import com.sollevan.cafe.model.Product;
import com.sollevan.cafe.model.room.RoomManager;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.model.room.dao.CardProductDao;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;
import com.sollevan.cafe.util.SettingsManager;
import com.sollevan.cafe.util.UserAgentInterceptor;
import com.readystatesoftware.chuck.ChuckInterceptor;

import dagger.Provides;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Module om alle manglande ting ein treng for å kome seg til ApiManager
 */
@dagger.Module
public class AppModule {
    /**
     * Returns the application-wide context rather than the CafeApplication object itself; it has
     * no scope, so it is called again whenever a Context is injected.
     */
    @Provides
    public Context provideContext(CafeApplication application) {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    public SettingsManager provideSettingsManager(SharedPreferences preferences, Context context) {
        return new SettingsManager(preferences, context);
    }

    /**
     * One Gson serves both Retrofit converters and ApiManager. The naming policy lower-cases field
     * names and puts an underscore before each former capital, so a field openingHours reads and
     * writes the JSON key opening_hours; setLenient lets parsing accept some malformed JSON
     * instead of throwing.
     */
    @Singleton
    @Provides
    public Gson provideGson() {
        GsonBuilder builder = new GsonBuilder();
        builder.setLenient()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);
        return builder.create();
    }

    @Singleton
    @Provides
    public SharedPreferences provideSharedPreferences(CafeApplication application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    /**
     * Application interceptors run in the order they are added, each wrapping the next, so the
     * logging interceptor records a request before the token step adds Authorization, and that
     * header is absent from its request log.
     */
    @Singleton
    @Provides
    public OkHttpClient provideOkHttpClient(Context context, ManagerUtil managerUtil, UserAgentInterceptor agentInterceptor) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        //legg ved Authorization-header når brukaren har eit token
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .addInterceptor(new ChuckInterceptor(context))
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(agentInterceptor)
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    // The token is read on each request, so a login or logout applies to the next
                    // call without rebuilding this singleton client.
                    String token = managerUtil.getUserToken();
                    // Only a null token skips the header, and the original request then proceeds
                    // unchanged.
                    if (token != null) {
                        Request request = original.newBuilder()
                                .addHeader("Authorization", token)
                                .build();
                        return chain.proceed(request);
                    } else {
                        return chain.proceed(original);
                    }
                })
                .addInterceptor(new ChuckInterceptor(context))
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);

        // The built client has a 30 second connect timeout and 15 second read and write timeouts,
        // and it retries after a connection failure without the caller seeing it; later changes
        // must go through newBuilder, as provideRetrofit2 does.
        return client.build();
    }

    /**
     * The base URL is the cafe.api.url system property when set, else the built-in default; the
     * RxJava2 adapter lets service methods return RxJava 2 types.
     */
    @Singleton
    @Named("sollevan")
    @Provides
    public Retrofit provideRetrofit(Gson gson, OkHttpClient client) {
        // Main API client. The name "sollevan" keeps it apart from the maps client, since both
        // have type Retrofit.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cafe.api.url", "https://api.brewhouse.example"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }
    /**
     * newBuilder copies the shared client's settings and interceptors and appends one more, which
     * therefore runs after the token step and strips Authorization from the request it passes on;
     * the shared client itself is unchanged. The base URL comes from cafe.maps.url when set.
     */
    @Singleton
    @Named("google")
    @Provides
    public Retrofit provideRetrofit2(Gson gson, OkHttpClient client) {
        // This uses the same Gson and a client derived from the one above, so logging also
        // applies to requests to maps.googleapis.com, but the Authorization header is dropped.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cafe.maps.url", "https://maps.googleapis.com"))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client.newBuilder()
                        .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                                .removeHeader("Authorization")
                                .build()))
                        .build())
                .build();
    }

    @Singleton
    @Provides
    public ApiManager provideApiManager(Context context, @Named("sollevan") Retrofit retrofit,@Named("google") Retrofit retrofit2, Gson gson, ManagerUtil managerUtil) {
        // retrofit must be the "sollevan" instance and retrofit2 the "google" one. Both have the
        // same type, so a swap still compiles.
        return new ApiManager(context, retrofit, retrofit2, gson, managerUtil);
    }

    @Singleton
    @Named("localBookmarks")
    @Provides
    public List<Cafe> provideLocalBookmarks(ManagerUtil managerUtil) {
        return managerUtil.getLocalBookmarks();
    }

    @Singleton
    @Named("sentBookmarks")
    @Provides
    public List<Cafe> provideSentBookmarks(ManagerUtil managerUtil) {
        return managerUtil.getSentBookmarks();
    }

    /**
     * Read once from ManagerUtil and shared by every injection of the deletedBookmarks List<Long>.
     */
    @Singleton
    @Named("deletedBookmarks")
    @Provides
    public List<Long> provideDeletedBookmarks(ManagerUtil managerUtil) {
        return managerUtil.getDeletedBookmarks();
    }

    /**
     * Read once, so every injection of this nested map gets the same object.
     */
    @Singleton
    @Provides
    public Map<Long, Map<Product, Integer>> provideBuyProducts(ManagerUtil managerUtil) { return managerUtil.getBuyProducts();}

    //GREIER FOR ROOM
    @Singleton
    @Provides
    public RoomManager provideRoomManager(Context context) {
        // There is one RoomManager per component, so the DAO and the repository below are built on
        // the same instance.
        return RoomManager.getDatabase(context);
    }
    @Singleton
    @Provides
    public CardProductDao provideCardProductDao(RoomManager roomManager) {
        return roomManager.getCardProduct();
    }

    @Singleton
    @Provides
    public RoomRepository provideRoomRepository(RoomManager roomManager) {
        return new RoomRepository(roomManager);
    }
    //SLUTT PÅ GREIER FOR ROOM

    @Singleton
    @Provides
    public List<CardObj> provideCardObjs(ManagerUtil managerUtil) {
        // Read once and shared by every injection of List<CardObj>.
        return managerUtil.getCards();
    }

}
