// Stand-in for the maps package: its modules need React Native, which does not run here.
package com.airbnb.android.react.maps;

import com.facebook.react.ReactPackage;

public class MapsPackage implements ReactPackage {
}
