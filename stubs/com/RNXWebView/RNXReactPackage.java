// Stand-in for the RNX web view package: its modules need React Native, which does not run here.
package com.RNXWebView;

import com.facebook.react.ReactPackage;

public class RNXReactPackage implements ReactPackage {
}
