/*
 * Checks the launch options that the main activity hands to its React root view. These are the
 * component name, fixed configuration strings, the app icon and launch image as Base64 PNG, and a
 * start time. The root view is found as the first child of the activity's content view, where the
 * delegate placed it.
 */
package com.syvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.ViewGroup;

import com.facebook.react.ReactRootView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchOptionsTest {

    private MainActivity activity;

    /**
     * Each call builds a new activity, so preferences written before the call are seen by it.
     */
    private ReactRootView launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ReactRootView) content.getChildAt(0);
    }

    /**
     * Decodes the Base64 text back to PNG bytes and compares pixels, not bytes, with the bitmap
     * decoded from the resource, so differences in re-encoding do not fail the test.
     */
    private static void assertEncodes(int resource, String encoded) {
        byte[] png = Base64.decode(encoded, Base64.DEFAULT);
        Bitmap expected = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), resource);
        assertTrue(expected.sameAs(BitmapFactory.decodeByteArray(png, 0, png.length)));
    }

    @Test
    public void launchOptionsReachTheStorefrontRoot() {
        ReactRootView root = launch();
        assertEquals(activity.getMainComponentName(), root.getJSModuleName());
        Bundle props = root.getAppProperties();
        assertEquals("headoffice-placeholder", props.getString("headoffice_id"));
        assertEquals("deployment-key-placeholder", props.getString("codepush_key"));
        assertEquals("template-placeholder", props.getString("template_version"));
        assertEncodes(R.mipmap.icon, props.getString("app_icon"));
        assertEncodes(R.mipmap.launch, props.getString("app_launch"));
        // Only checks that a time was stamped, since the exact value depends on when the test
        // runs.
        assertTrue(props.getLong("native_side_start_time") > 0);
    }

    @Test
    public void cachedIconIsSentAsStoredAndNullEncodesEmpty() {
        // An icon string stored under this preference key is sent as it is instead of the encoded
        // mipmap; commit writes it before the activity launches.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("appiconmobi2go6", "stored-icon").commit();
        assertEquals("stored-icon", launch().getAppProperties().getString("app_icon"));
        // A null bitmap yields an empty string, not an exception.
        assertEquals("", MainActivity.encodeIcon(null));
    }
}
