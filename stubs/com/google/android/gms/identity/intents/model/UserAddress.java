// Stand-in for Google Pay's UserAddress: the shipping address's country.
package com.google.android.gms.identity.intents.model;

import java.io.Serializable;

public final class UserAddress implements Serializable {
    private final String mCountryCode;

    public UserAddress(String countryCode) {
        mCountryCode = countryCode;
    }

    public String getCountryCode() {
        return mCountryCode;
    }
}
