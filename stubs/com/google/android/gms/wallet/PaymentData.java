// Stand-in for Google Pay's PaymentData: what the payment sheet puts into its result intent.
package com.google.android.gms.wallet;

import android.content.Intent;

import com.google.android.gms.identity.intents.model.UserAddress;

import java.io.Serializable;

/**
 * Carries itself in an intent as a Serializable extra under a fixed key, whereas Google Pay's
 * PaymentData is Parcelable.
 */
public final class PaymentData implements Serializable {
    private static final String EXTRA = "com.google.android.gms.wallet.PaymentData";
    private final CardInfo mCardInfo;
    private final UserAddress mShippingAddress;
    private final PaymentMethodToken mPaymentMethodToken;

    public PaymentData(CardInfo cardInfo, UserAddress shippingAddress, PaymentMethodToken paymentMethodToken) {
        mCardInfo = cardInfo;
        mShippingAddress = shippingAddress;
        mPaymentMethodToken = paymentMethodToken;
    }

    public static PaymentData getFromIntent(Intent intent) {
        return intent == null ? null : (PaymentData) intent.getSerializableExtra(EXTRA);
    }

    public void putIntoIntent(Intent intent) {
        intent.putExtra(EXTRA, this);
    }

    public CardInfo getCardInfo() {
        return mCardInfo;
    }

    public UserAddress getShippingAddress() {
        return mShippingAddress;
    }

    public PaymentMethodToken getPaymentMethodToken() {
        return mPaymentMethodToken;
    }
}
