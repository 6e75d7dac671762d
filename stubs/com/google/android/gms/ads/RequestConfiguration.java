// Stand-in for Google Mobile Ads' RequestConfiguration: takes the test device ids the app sets
// before initialising the SDK, and keeps none of them.
package com.google.android.gms.ads;

import java.util.List;

/**
 * Its builder sets nothing but test device ids.
 */
public final class RequestConfiguration {
    RequestConfiguration() {
    }

    public static final class Builder {
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
