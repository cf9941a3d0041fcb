// Stand-in for Google Mobile Ads (play-services-ads), which the registry here does not serve.
// The status handed to OnInitializationCompleteListener; nothing in the app reads it.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
