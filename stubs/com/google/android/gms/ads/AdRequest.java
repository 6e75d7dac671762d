// Stand-in for Google Mobile Ads' AdRequest: an empty request; the stand-in ad loads need nothing
// from it.
package com.google.android.gms.ads;

/**
 * Its builder offers only build.
 */
public final class AdRequest {

    AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
