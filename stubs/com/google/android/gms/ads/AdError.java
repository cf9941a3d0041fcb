// Stand-in for Google Mobile Ads (play-services-ads), which the registry here does not serve.
// An error a load or a show reports; the app only passes it on.
package com.google.android.gms.ads;

public class AdError {
}
