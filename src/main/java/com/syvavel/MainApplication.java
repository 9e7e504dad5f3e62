/*
 * Configures React Native for the whole app. The single ReactNativeHost takes its JavaScript
 * bundle location from CodePush and enables developer support only in debug builds. It lists the
 * native packages whose modules JavaScript can call and loads the entry module "index". The
 * CodePush package receives a deployment key read from manifest meta-data. onCreate initialises
 * SoLoader so that native libraries can be loaded before React Native starts.
 */
package com.syvavel;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.RNXWebView.RNXReactPackage;
import com.airbnb.android.react.lottie.LottiePackage;
import com.airbnb.android.react.maps.MapsPackage;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.facebook.soloader.SoLoader;
import com.learnium.RNDeviceInfo.RNDeviceInfo;
import com.lugg.ReactNativeConfig.ReactNativeConfigPackage;
import com.microsoft.appcenter.reactnative.analytics.AppCenterReactNativeAnalyticsPackage;
import com.microsoft.appcenter.reactnative.appcenter.AppCenterReactNativePackage;
import com.microsoft.appcenter.reactnative.crashes.AppCenterReactNativeCrashesPackage;
import com.microsoft.codepush.react.CodePush;
import com.syvavel.OpeningSetting.OpenSettingPackage;
import com.oblador.vectoricons.VectorIconsPackage;

import java.util.Arrays;
import java.util.List;

import org.devio.rn.splashscreen.SplashScreenReactPackage;

public class MainApplication extends Application implements ReactApplication {

  /**
   * Created once with the application; getReactNativeHost always returns this same instance.
   */
  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected String getJSBundleFile() {
      // CodePush decides which bundle file is loaded, so updates it has applied take effect on the
      // next load.
      return CodePush.getJSBundleFile();
    }

    @Override
    public boolean getUseDeveloperSupport() {
      return BuildConfig.DEBUG;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      // The App Center crash and analytics packages each take a behaviour setting read from string
      // resources.
      return Arrays.<ReactPackage>asList(
          new MainReactPackage(),
          new ReactNativeConfigPackage(),
          new VectorIconsPackage(),
          new LottiePackage(),
          new AppCenterReactNativeCrashesPackage(MainApplication.this
            , MainApplication.this.getResources().getString(R.string.appcenterCrashes_whenToSendCrashes)
        ),
          new AppCenterReactNativeAnalyticsPackage(MainApplication.this
            , MainApplication.this.getResources().getString(R.string.appcenterAnalytics_whenToEnableAnalytics)
        ),
          new AppCenterReactNativePackage(MainApplication.this),
          new SplashScreenReactPackage(),
          new MapsPackage(),
          new RNDeviceInfo(),
          new RNXReactPackage(),
          new OpenSettingPackage(),
          new CodePush(getDeploymentKey(), getApplicationContext(), false)
      );
    }

    @Override
    protected String getJSMainModuleName() {
      return "index";
    }

    // Returns null when the key cannot be read. The NullPointerException branch covers a manifest
    // with no meta-data bundle, where metaData is null. Both failures are logged under TAG.
    protected String getDeploymentKey() {
      String key = null;

      try {
        ApplicationInfo appInfo = getPackageManager().getApplicationInfo(
                getPackageName(), PackageManager.GET_META_DATA
        );

        key = appInfo.metaData.getString("CodePushDeploymentKey");
      } catch (PackageManager.NameNotFoundException e) {
        Log.e(TAG, "Failed to load meta-data, NameNotFound: " + e.getMessage());
      } catch (NullPointerException e) {
        Log.e(TAG, "Failed to load meta-data, NullPointer: " + e.getMessage());
      }

      return key;
    }

    public static final String TAG = "StorefrontRN";
  };

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Passing false selects normal native library loading, not exopackage. This must run before
    // any React Native native code is used.
    SoLoader.init(this, /* native exopackage */ false);
  }
}
