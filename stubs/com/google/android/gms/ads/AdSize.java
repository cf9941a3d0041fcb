// Stand-in for Google Mobile Ads (play-services-ads), which the registry here does not serve.
// A banner size in dp, with the standard banner and a plain anchored adaptive size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public final class AdSize {
    /** The standard 320x50 dp banner. */
    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidthInPixels(Context context) {
        return Math.round(width * context.getResources().getDisplayMetrics().density);
    }

    public int getHeightInPixels(Context context) {
        return Math.round(height * context.getResources().getDisplayMetrics().density);
    }

    /**
     * The given width with a banner-shaped height (320:50), kept between 50 dp and the smaller of
     * 90 dp and 15% of the screen's portrait height.
     */
    public static AdSize getPortraitAnchoredAdaptiveBannerAdSize(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int portraitHeightDp = Math.round(Math.max(metrics.widthPixels, metrics.heightPixels) / metrics.density);
        int height = Math.round(width * 50f / 320f);
        height = Math.min(height, Math.min(90, portraitHeightDp * 15 / 100));
        height = Math.max(height, 50);
        return new AdSize(width, height);
    }
}
