// Stand-in for the splash screen package: its modules need React Native, which does not run here.
package org.devio.rn.splashscreen;

import com.facebook.react.ReactPackage;

public class SplashScreenReactPackage implements ReactPackage {
}
