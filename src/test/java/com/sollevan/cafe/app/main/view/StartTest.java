package com.sollevan.cafe.app.main.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.sollevan.cafe.CafeApplication;
import com.sollevan.cafe.TestApp;
import com.sollevan.cafe.TestOrders;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * The app's start as Android makes it: CafeApplication, then the launcher activity, filled from the backend.
 * The README's start command runs this against the stub server it started, printing what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {

    @Rule
    public final TestRule clock = TestOrders.clockRestored();

    @Test
    public void launcherShowsTheMainScreenFilledFromTheBackend() throws Exception {
        TestApp.server();
        TestOrders.clockAt(15);
        assertTrue(RuntimeEnvironment.getApplication() instanceof CafeApplication);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(activity.presenter);
        View root = activity.getWindow().getDecorView();
        TestApp.waitUntil(() -> TestApp.visibleTexts(root).size() > 3);

        List<String> texts = TestApp.visibleTexts(root);
        File png = TestApp.screenshot(root, "start-screen");
        System.out.println("First screen: " + texts);
        System.out.println("Screenshot: " + png.getAbsolutePath());
        // The greeting of the hour, then the backend's first cafe of the chain.
        assertEquals(Arrays.asList("Good afternoon", "Sollevan Coffee Brooklyn Heights", "60 Henry St"), texts.subList(0, 3));
    }
}
