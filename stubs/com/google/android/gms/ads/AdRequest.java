// Stand-in for Google Mobile Ads (play-services-ads), which the registry here does not serve.
// An ad request; it carries no targeting here.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
