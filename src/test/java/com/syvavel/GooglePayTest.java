/*
 * Checks how the main activity turns a payment sheet's result into a JavaScript call on its web
 * view. Each test installs a fresh activity and web view through MainActivity's static setters and
 * feeds a result intent to onActivityResult. It then reads back the URL the web view last loaded,
 * where null means no call was made.
 */
package com.syvavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.google.android.gms.identity.intents.model.UserAddress;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.CardInfo;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentMethodToken;
import com.google.android.gms.wallet.WalletConstants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {
    /**
     * A Stripe card token as JSON. Only its id is expected in the callback; the brand and country
     * come from the card and the address instead.
     */
    private static final String STRIPE_TOKEN = "{\"id\":\"tok_1Abc\",\"type\":\"card\",\"created\":1,\"livemode\":false,\"used\":false,"
            + "\"card\":{\"brand\":\"Visa\",\"last4\":\"4242\",\"exp_month\":8,\"exp_year\":2030}}";
    /**
     * Results for any other request code must be ignored, which the cancel test checks with this
     * code plus one.
     */
    private static final int REQUEST = MainActivity.LOAD_PAYMENT_DATA_REQUEST_CODE;

    private MainActivity activity;
    private WebView webView;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        webView = new WebView(activity);
        // The activity reads the web view and the callback name from static state, so every test
        // sets them again before it runs.
        MainActivity.setWebView(webView);
        MainActivity.setPaymentsCallbackFuncName("onPaid");
    }

    /**
     * Packs the payment data, if there is any, into the intent the sheet would return. It then
     * runs the activity's result handling directly and returns the web view's last loaded URL, or
     * null if it loaded none.
     */
    private String resultUrl(int requestCode, int resultCode, PaymentData paymentData) {
        Intent data = new Intent();
        if (paymentData != null) {
            paymentData.putIntoIntent(data);
        }
        activity.onActivityResult(requestCode, resultCode, data);
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void paidResultCallsTheWebViewWithTheStripeToken() {
        PaymentData paid = new PaymentData(new CardInfo("VISA"), new UserAddress("NZ"),
                new PaymentMethodToken(STRIPE_TOKEN));
        // The token is the JSON's id, the brand is the card network, and the country is the
        // address's country code.
        assertEquals("javascript:onPaid({\"token\":\"tok_1Abc\",\"brand\":\"VISA\",\"country\":\"NZ\"});",
                resultUrl(REQUEST, Activity.RESULT_OK, paid));
        assertSame(activity, MainActivity.getActivity());
        // The payments client must be built for the production environment, not the test one.
        assertEquals(WalletConstants.ENVIRONMENT_PRODUCTION, MainActivity.getPaymentsClient().getApiOptions().environment);
    }

    @Test
    public void missingCardAndAddressAreEmptyAndAnUnparsedTokenMakesNoCall() {
        // With no card info and no address, those fields become empty strings, yet the callback is
        // still made.
        assertEquals("javascript:onPaid({\"token\":\"tok_1Abc\",\"brand\":\"\",\"country\":\"\"});",
                resultUrl(REQUEST, Activity.RESULT_OK, new PaymentData(null, null, new PaymentMethodToken(STRIPE_TOKEN))));
        // A fresh web view has no last URL, so a null here proves that the unparsable token made
        // no call, rather than reading the earlier URL.
        MainActivity.setWebView(webView = new WebView(activity));
        assertNull(resultUrl(REQUEST, Activity.RESULT_OK,
                new PaymentData(new CardInfo("VISA"), new UserAddress("NZ"), new PaymentMethodToken("not a token"))));
    }

    @Test
    public void cancelAndErrorSendAnEmptyObjectAndOtherRequestsNothing() {
        // This runs first, on a fresh web view, so null shows that the foreign request code loaded
        // nothing.
        assertNull(resultUrl(REQUEST + 1, Activity.RESULT_CANCELED, null));
        assertEquals("javascript:onPaid({});", resultUrl(REQUEST, Activity.RESULT_CANCELED, null));
        MainActivity.setWebView(webView = new WebView(activity));
        // Again a fresh view, so the URL comes from the error result and not from the cancel
        // before it.
        assertEquals("javascript:onPaid({});", resultUrl(REQUEST, AutoResolveHelper.RESULT_ERROR, null));
    }
}
