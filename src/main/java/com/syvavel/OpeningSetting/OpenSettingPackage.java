/*
 * Gives React Native one native module, an OpenSetting made with the given context, and no view
 * managers, so that the module can be fetched from the React context once it is built.
 */
package com.syvavel.OpeningSetting;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Collections;
import java.util.List;

/**
 * Package that registers the OpenSetting module, reached from JavaScript as RNOpenSetting.
 */
public class OpenSettingPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new module is made on each call, and the returned list is immutable, so callers cannot
        // add to it.
        return Collections.<NativeModule>singletonList(new OpenSetting(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
