// Stand-in for Google Pay's PaymentsClient: it never pays; only tests build a paid result.
package com.google.android.gms.wallet;

public class PaymentsClient {
    private final Wallet.WalletOptions options;

    PaymentsClient(Wallet.WalletOptions options) {
        this.options = options;
    }

    public Wallet.WalletOptions getApiOptions() {
        return options;
    }
}
