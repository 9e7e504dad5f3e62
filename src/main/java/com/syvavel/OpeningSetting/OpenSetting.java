/*
 * A React Native native module, exposed to JavaScript as RNOpenSetting, whose single method opens
 * the device's system Settings screen.
 */
package com.syvavel.OpeningSetting;

import android.content.Intent;
import android.provider.Settings;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class OpenSetting extends ReactContextBaseJavaModule {

    private ReactContext reactContext;
    public OpenSetting (ReactApplicationContext context) {
        super(context);
        this.reactContext = context;
    }

    @Override
    public String getName() {
        return "RNOpenSetting";
    }

    /**
     * Invoked from JavaScript; no result or error is passed back to the caller.
     */
    @ReactMethod
    public void openSetting () {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_SETTINGS);
        // Started from a non-activity context, so a new task is required
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Launched through the application context held since construction, not through an
        // activity.
        reactContext.startActivity(intent);
    }
}
