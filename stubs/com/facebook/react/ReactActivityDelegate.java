// Stand-in for React Native's ReactActivityDelegate: starts the React root as the activity's view.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;

public class ReactActivityDelegate {
    private final Activity mActivity;
    private final String mMainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        mActivity = activity;
        mMainComponentName = mainComponentName;
    }

    protected Bundle getLaunchOptions() {
        return null;
    }

    /**
     * Loads even when the component name is null, a case React Native's delegate skips.
     */
    protected void onCreate(Bundle savedInstanceState) {
        ReactRootView rootView = new ReactRootView(mActivity);
        rootView.startReactApplication(
                ((ReactApplication) mActivity.getApplication()).getReactNativeHost().getReactInstanceManager(),
                mMainComponentName, getLaunchOptions());
        mActivity.setContentView(rootView);
    }
}
