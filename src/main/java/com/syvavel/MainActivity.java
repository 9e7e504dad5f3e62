/*
 * A React Native host activity that also finishes a Google Pay request and reports the outcome to
 * a WebView. onCreate stores the instance and a payments client in statics, and getActivity and
 * getPaymentsClient hand them out. setWebView and setPaymentsCallbackFuncName must be called
 * before a payment result arrives, because onActivityResult reads both. The result becomes a JSON
 * object that is passed to the named JavaScript function, or an empty object on cancel or error.
 * The React delegate builds launch props from manifest meta-data and from Base64 PNG icons cached
 * in default shared preferences.
 */
package com.syvavel;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.stripe.android.model.Token;

import java.io.ByteArrayOutputStream;
import java.util.Date;

import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends ReactActivity {


    private Date appStartDate = null;
    @Override
    protected void onCreate(Bundle saveInstanceState){
        super.onCreate(saveInstanceState);
        // Kept in a static so code without an activity reference can reach it through getActivity;
        // it always holds the most recently created instance.
        mCurrentActivity = this;
        // The test wallet environment is used only in debug builds; the static client is replaced
        // each time onCreate runs.
        mPaymentsClient = Wallet.getPaymentsClient(this,
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(BuildConfig.DEBUG ? WalletConstants.ENVIRONMENT_TEST : WalletConstants.ENVIRONMENT_PRODUCTION)
                        .build());
    }

    private static Activity mCurrentActivity = null;

    public static Activity getActivity() {
        return mCurrentActivity;
    }

    private static WebView mWebView = null;
    public static void setWebView (WebView webView) {
        mWebView = webView;
    }

    public static PaymentsClient getPaymentsClient () {
        return mPaymentsClient;
    }

    private static PaymentsClient mPaymentsClient;
    /**
     * Read each time a payment result is delivered, so it must be set before the payment sheet
     * returns.
     */
    private static String mPaymentsCallbackFuncName;
    public static void setPaymentsCallbackFuncName (String funcName) {
        mPaymentsCallbackFuncName = funcName;
    }

    /**
     * Request code for google payment
     */
    public static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 100010;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // Only the payment request code is handled here; the result code then decides which
            // message the WebView receives.
            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        PaymentData paymentData = PaymentData.getFromIntent(data);

                        // Sending Token Information Via WebView
                        CardInfo cardInfo = paymentData.getCardInfo();
                        UserAddress address = paymentData.getShippingAddress();
                        PaymentMethodToken token = paymentData.getPaymentMethodToken();
                        // The wallet token string is parsed as a Stripe token; when that yields
                        // null, neither a success nor an error callback is sent.
                        Token stripeToken = Token.fromString(token.getToken());
                        if (stripeToken != null) {
                            try {
                                JSONObject message = new JSONObject();
                                message.put("token", stripeToken.getId());
                                // An absent card info or shipping address becomes an empty string,
                                // so all three keys are always present, e.g.
                                // {"token":"tok_1","brand":"","country":""} when both are missing.
                                String brand = cardInfo != null ? cardInfo.getCardNetwork() : "";
                                String country = address != null ? address.getCountryCode() : "" ;
                                message.put("brand", brand);
                                message.put("country", country);
                                String messageJsonStr = message.toString();
                                Log.d("storefront.googlepay", messageJsonStr);
                                webViewCallback(mPaymentsCallbackFuncName, messageJsonStr);
                            } catch (JSONException e) {
                                // A JSON failure is reported the same way as a cancelled or failed
                                // payment.
                                errorWebViewCallback();
                            }
                        }
                        break;
                    case Activity.RESULT_CANCELED:
                        // Cancellation sends the same empty object as an error, so the JavaScript
                        // side cannot tell the two apart.
                        errorWebViewCallback();

                        break;
                    case AutoResolveHelper.RESULT_ERROR:
                        // Handle error
                        errorWebViewCallback();

                        break;
                    // Any other result code sends no callback, so the page keeps waiting.
                    default:
                        // Do nothing.
                }
                break;
            default:
                // Other request codes are ignored.
        }
    }

    /**
     * send result json string to the webview.
     *
     * @param funcName name of the JavaScript callback function
     * @param message JSON string passed to the callback
     */
    private void webViewCallback(String funcName, String message) {
        // The call is built as a javascript: URL, so message must be a valid JavaScript
        // expression; a JSON object literal is one. With funcName "onPay" and "{}" the URL is
        // javascript:onPay({});.
        mWebView.loadUrl("javascript:" + funcName + "(" + message + ");");
    }

    /**
     * send a error result to the webview.
     */
    private void errorWebViewCallback() {
        // An object with no token key is the failure signal the page receives.
        webViewCallback(mPaymentsCallbackFuncName, "{}");
    }

  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "Mobi2GoStorefrontRN";
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    // The custom delegate is returned so its launch options reach the root component as initial
    // props.
    return new MyReactDelegate(this, getMainComponentName());
  }

  class MyReactDelegate extends ReactActivityDelegate {
    public MyReactDelegate(Activity activity, @Nullable String mainComponentName) {
      super(activity, mainComponentName);
    }

    @Override
    @Nullable
    protected Bundle getLaunchOptions() {
      // Taken before the meta-data and icon work, so native_side_start_time marks the start of
      // this call in milliseconds since the epoch.
      Date nativeTime = new Date();
      Bundle initialProperties = new Bundle();
      
      try {
        // Retrieve Meta-data from AndroidManifest.xml
        ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainActivity.this);

        String appIcon;
        // Changing this key forces the icon to be re-encoded on the next launch, because the old
        // entry is no longer found.
        String appIconName = "appicon" + "mobi2go6";
        if (!preferences.contains(appIconName)) {
          // The first launch encodes and stores the icon, and commit writes synchronously; later
          // launches read the cached string instead of compressing the bitmap again.
          appIcon = encodeIcon(getResources().getDrawable(R.mipmap.icon));
          SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
          editor.putString(appIconName, appIcon);
          editor.commit();
        } else {
          appIcon = preferences.getString(appIconName, null);
        }

        String appLaunch;
        String appLaunchName = "applaunch" + "mobi2go6";
        if (!preferences.contains(appLaunchName)) {
          appLaunch = encodeIcon(getResources().getDrawable(R.mipmap.launch));
          SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainActivity.this).edit();
          editor.putString(appLaunchName, appLaunch);
          editor.commit();
        } else {
          appLaunch = preferences.getString(appLaunchName, null);
        }

        // Each value comes from manifest meta-data; a key that is absent yields a null prop.
        initialProperties.putString("headoffice_id", appInfo.metaData.getString("com.mobi2go.headofficeid"));
        initialProperties.putString("codepush_key", appInfo.metaData.getString("CodePushDeploymentKey"));
        initialProperties.putString("template_version", appInfo.metaData.getString("com.mobi2go.templateversion"));
        initialProperties.putString("app_icon", appIcon);
        initialProperties.putString("app_launch", appLaunch);
        initialProperties.putLong("native_side_start_time", nativeTime.getTime());
      } catch (PackageManager.NameNotFoundException e) {
        // The package lookup is the first step in the try block, so on this path the bundle is
        // returned without any props.
        Log.d("StorefrontApp", "Can not get package name.");
      }

      return initialProperties;
    }
  }

  /**
   * Compresses the bitmap as PNG, which is lossless and ignores the quality argument.
   * Base64.DEFAULT inserts line breaks in the output. A null drawable gives an empty string, and
   * any drawable that is not a BitmapDrawable throws ClassCastException at the cast.
   */
  public static String encodeIcon(Drawable icon) {
    String encodeIcon = "";
    if (icon != null) {
      BitmapDrawable drawable = (BitmapDrawable) icon;
      Bitmap bitmap = drawable.getBitmap();
      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
      byte[] b = baos.toByteArray();
      encodeIcon = Base64.encodeToString(b, Base64.DEFAULT);
    }
    return encodeIcon;
  }
}
