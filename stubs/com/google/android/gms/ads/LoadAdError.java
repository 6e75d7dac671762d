// Stand-in for Google Mobile Ads' LoadAdError: the AdError handed to a load callback or AdListener
// whose load failed.
package com.google.android.gms.ads;

/**
 * Adds no response info to AdError.
 */
public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
