// Stand-in for the Google Mobile Ads SDK's ad request: an empty request, built only to be passed to load.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
