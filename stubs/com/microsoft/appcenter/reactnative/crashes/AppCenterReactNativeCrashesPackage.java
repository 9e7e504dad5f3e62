// Stand-in for the App Center Crashes package: App Center's service is not reached from here.
package com.microsoft.appcenter.reactnative.crashes;

import android.app.Application;

import com.facebook.react.ReactPackage;

public class AppCenterReactNativeCrashesPackage implements ReactPackage {
    public AppCenterReactNativeCrashesPackage(Application application, String whenToSendCrashes) {
    }
}
