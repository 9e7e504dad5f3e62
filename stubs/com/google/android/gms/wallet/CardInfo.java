// Stand-in for Google Pay's CardInfo: the paying card's network.
package com.google.android.gms.wallet;

import java.io.Serializable;

public final class CardInfo implements Serializable {
    private final String mCardNetwork;

    public CardInfo(String cardNetwork) {
        mCardNetwork = cardNetwork;
    }

    public String getCardNetwork() {
        return mCardNetwork;
    }
}
