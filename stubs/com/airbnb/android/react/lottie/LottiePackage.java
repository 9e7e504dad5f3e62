// Stand-in for the Lottie animation package: its modules need React Native, which does not run here.
package com.airbnb.android.react.lottie;

import com.facebook.react.ReactPackage;

public class LottiePackage implements ReactPackage {
}
