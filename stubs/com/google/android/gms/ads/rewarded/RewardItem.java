// Stand-in for Google Mobile Ads (play-services-ads), which the registry here does not serve.
// The reward a rewarded ad grants.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();
}
