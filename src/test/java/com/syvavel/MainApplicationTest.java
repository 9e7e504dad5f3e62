/*
 * Checks the application's React Native host after an activity launch: how its instance manager is
 * configured, and that the OpenSetting module registered in the built context opens the system
 * settings.
 */
package com.syvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;

import com.facebook.react.ReactInstanceManager;
import com.syvavel.OpeningSetting.OpenSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    /**
     * Setting up the activity starts its root view, which builds the React context, so the
     * returned manager already holds one.
     */
    private ReactInstanceManager launch() {
        Robolectric.buildActivity(MainActivity.class).setup();
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        return app.getReactNativeHost().getReactInstanceManager();
    }

    @Test
    public void launchBuildsTheReactContextFromTheHostsPackages() {
        ReactInstanceManager manager = launch();
        // The host must list exactly thirteen packages; adding or removing one changes this count.
        assertEquals(13, manager.getPackages().size());
        assertEquals("assets://index.android.bundle", manager.getJSBundleFile());
        assertEquals("index", manager.getJSMainModuleName());
        assertFalse(manager.getUseDeveloperSupport());
        assertTrue(manager.getCurrentReactContext() != null);
    }

    @Test
    public void openSettingStartsTheSystemSettingsAsANewTask() {
        // The lookup is by the module's class, which is the key the React context registers
        // modules under.
        OpenSetting module = launch().getCurrentReactContext().getNativeModule(OpenSetting.class);
        assertEquals("RNOpenSetting", module.getName());
        module.openSetting();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_SETTINGS, started.getAction());
        // The flag is tested by mask because other flags may be set too; an application context
        // needs a new task to start an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
