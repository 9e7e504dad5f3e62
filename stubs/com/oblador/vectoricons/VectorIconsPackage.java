// Stand-in for the vector icons package: its modules need React Native, which does not run here.
package com.oblador.vectoricons;

import com.facebook.react.ReactPackage;

public class VectorIconsPackage implements ReactPackage {
}
