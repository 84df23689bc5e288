package com.dranenor.gunapp.flashlight.gunsoundwithshake.gunshot.weaponssounds.realgunsound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

/**
 * Starts the app as a device would: media plays, the network is on or off (-Donline=true|false),
 * the manifest's launcher activity opens, and each screen it opens is opened in turn once its
 * delayed work has run. Prints the screens reached. Not a test: run it with
 * mvn -q test -Dtest=StartRunner -Dsurefire.failIfNoSpecifiedTests=false -Donline=true
 */
@RunWith(RobolectricTestRunner.class)
public class StartRunner {
    @Test
    public void start() throws Exception {
        // Runs online when the property is absent. Any value other than "true", in any case, means
        // offline.
        boolean online = Boolean.parseBoolean(System.getProperty("online", "true"));
        // Every data source is given a 100 ms length with no preparation delay, so each sound the
        // app plays finds media info.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(online
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        StringBuilder screens = new StringBuilder(online ? "online: " : "offline: ");
        // Stops when a screen starts nothing within its ten seconds, or starts an intent that
        // names no component.
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Each screen is built with the intent that started it, so its extras arrive.
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            screens.append(type.getSimpleName());
            // Ten seconds of looper time lets timers and other delayed work start the next screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            intent = shadowOf(screen).getNextStartedActivity();
            screens.append(intent != null ? " -> " : "");
        }
        System.out.println(screens);
    }
}
