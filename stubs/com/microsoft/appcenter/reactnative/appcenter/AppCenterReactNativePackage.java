// Stand-in for the App Center package: App Center's service is not reached from here.
package com.microsoft.appcenter.reactnative.appcenter;

import android.app.Application;

import com.facebook.react.ReactPackage;

public class AppCenterReactNativePackage implements ReactPackage {
    public AppCenterReactNativePackage(Application application) {
    }
}
