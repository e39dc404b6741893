/*
 * Robolectric tests that build MainActivity, get its "OpenApp" plugin and call openMensualidades
 * with a fresh PluginCall. They then check the intent recorded by the shadow application and how
 * the call was settled, in three cases: an installed launcher activity, a missing package, and
 * unresolvable starts failing.
 */
package com.parking.pagos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.getcapacitor.PluginCall;
import com.parking.pagos.plugins.OpenAppPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application application = RuntimeEnvironment.getApplication();

    private PluginCall openMensualidades() {
        // setup() drives the activity through creation, where plugins are registered, so getPlugin
        // can find "OpenApp" afterwards.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PluginCall call = new PluginCall();
        ((OpenAppPlugin) activity.getPlugin("OpenApp")).openMensualidades(call);
        return call;
    }

    @Test
    public void opensInstalledApp() {
        ComponentName app = new ComponentName("com.parking.mensualidades.v2", "Main");
        ShadowPackageManager packageManager = shadowOf(application.getPackageManager());
        // The activity plus a MAIN/LAUNCHER filter make the package manager report this package as
        // installed and launchable.
        packageManager.addActivityIfNotPresent(app);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(app, launcher);

        PluginCall call = openMensualidades();
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(app, started.getComponent());
        // Compares the whole flag set, so any flag besides FLAG_ACTIVITY_NEW_TASK fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
        assertEquals("{\"ok\":true,\"message\":\"App opened\"}", call.resolved.toString());
    }

    @Test
    public void opensWebPortalWhenAppIsMissing() {
        PluginCall call = openMensualidades();
        assertEquals("https://portal-web.example", shadowOf(application).getNextStartedActivity().getDataString());
        assertEquals("{\"ok\":true,\"message\":\"App not installed, opened web\"}", call.resolved.toString());
    }

    @Test
    public void rejectsWhenNothingCanOpen() {
        // With checks on, starting an unresolved intent throws, so even the web fallback fails and
        // the call must reject with the view action's text.
        shadowOf(application).checkActivities(true);
        assertEquals("Error opening app: " + Intent.ACTION_VIEW, openMensualidades().rejected);
    }
}
