// Stand-in for Google's User Messaging Platform (UMP), which the registry here does not serve.
// The parameters of a consent info update; none are used here.
package com.google.android.ump;

public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public Builder() {
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
