// Stand-in for Google Mobile Ads (play-services-ads), which the registry here does not serve.
// The error a failed load reports; loads never fail here, so nothing creates one.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
}
