// Stand-in for the App Center Analytics package: App Center's service is not reached from here.
package com.microsoft.appcenter.reactnative.analytics;

import android.app.Application;

import com.facebook.react.ReactPackage;

public class AppCenterReactNativeAnalyticsPackage implements ReactPackage {
    public AppCenterReactNativeAnalyticsPackage(Application application, String startAutomatically) {
    }
}
