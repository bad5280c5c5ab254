// Stand-in for Google's ad SDK, which is not rebuilt here: it lets the splash screen's ad code run.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * This returns an empty request.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
