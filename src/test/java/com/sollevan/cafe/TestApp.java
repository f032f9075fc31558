package com.sollevan.cafe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.FirebaseApp;
import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.sollevan.cafe.config.module.AppModule;
import com.sollevan.cafe.model.UserResponse;
import com.sollevan.cafe.model.room.RoomManager;
import com.sollevan.cafe.stub.StubServer;
import com.sollevan.cafe.util.ManagerUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/** Runs the app against the stub backend as a user would: the server, waiting for replies, what a screen shows. */
public final class TestApp {

    private static StubServer server;
    private static Application providersOf;

    private TestApp() {
    }

    /**
     * The backend the app talks to: the server that cafe.api.url names (the README's start), else one started here,
     * fresh for each test.
     */
    public static StubServer server() throws IOException {
        createProviders();
        // A test class with a @Config of its own runs in a class loader of its own, with its own copy of this class:
        // it starts a server of its own too, rather than taking another's that it can't reset.
        if (System.getProperty("cafe.api.url") == null || System.getProperty("cafe.stub.started") != null) {
            if (server == null) {
                server = StubServer.start(0);
                System.setProperty("cafe.stub.started", "true");
            }
            server.reset();
            System.setProperty("cafe.api.url", server.url());
            System.setProperty("cafe.maps.url", server.url());
        }
        // Android makes the manifest's content providers when the app starts; Robolectric leaves that to the test.
        // The app's HTTP client records each call in Chuck's provider (AppModule) and fails without it.
        Robolectric.setupContentProvider(ChuckContentProvider.class, "com.sollevan.cafe.chuck.provider");
        return server;
    }

    /**
     * Creates the manifest's content providers, as Android does when it starts the app and Robolectric does not: Chuck's,
     * which the HTTP client's interceptor writes every call to, and the Firebase and WorkManager initialisers.
     */
    @SuppressWarnings("unchecked")
    public static void createProviders() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        if (providersOf == app) {
            return;
        }
        providersOf = app;
        try {
            // FirebaseApp and its messaging's topic store, WorkManager and the cart's database keep their instances in
            // static fields, which outlive each test's application.
            FirebaseApp.clearInstancesForTest();
            Field topics = Class.forName("com.google.firebase.messaging.TopicsStore").getDeclaredField("topicsStoreWeakReference");
            topics.setAccessible(true);
            topics.set(null, null);
            for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
                Field field = WorkManagerImpl.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
            Field database = RoomManager.class.getDeclaredField("INSTANCE");
            database.setAccessible(true);
            database.set(null, null);
            for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(info.name)).create(info);
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    /**
     * Billing set to paid, by the tests alone: the in-process server's payment processor accepts every card and token
     * charge until the next server(). Call after server().
     */
    public static void paid() {
        server.processor((source, cents) -> true);
    }

    /** Runs the steps with HTTPS sent to a refused loopback proxy, so that nothing leaves this machine (Stripe's server). */
    public static <T> T offline(Supplier<T> steps) {
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        try {
            return steps.get();
        } finally {
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }
    }

    /** Runs the main looper until the condition holds, giving the network threads time to answer. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the app did not get there in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The texts of the shown text views under root, in layout order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the view tree into a PNG (the test class needs @GraphicsMode(NATIVE)). */
    public static File screenshot(View root, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Leaves the app signed in as the backend's user with this phone, as the phone sign-in keeps it (the user data),
     * with the cashier role when cashier. Call after server().
     */
    public static void signIn(String phone, boolean cashier) throws IOException {
        String json;
        try (InputStream in = new URL(System.getProperty("cafe.api.url") + "api/v1/clients/" + phone + "/").openStream()) {
            json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
        ManagerUtil managerUtil = new ManagerUtil(new AppModule().provideGson(),
                PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()));
        managerUtil.saveUserData(new AppModule().provideGson().fromJson(json, UserResponse.class));
        managerUtil.setIsCafeOwner(cashier);
    }

    /** What a pull down over a list ends in: the layout calls the refresh listener that the screen set. */
    public static void pullToRefresh(SwipeRefreshLayout swipe) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
    }
}
