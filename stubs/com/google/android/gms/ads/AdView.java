// Stand-in for Google Mobile Ads (play-services-ads), which the registry here does not serve.
// A banner view: loadAd() needs a size and a unit id, as the real one does, and then marks the
// banner loaded on the main looper. It shows no content.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    /** For tests: how many banner loads have completed in this process. */
    public static volatile int loadCount;

    /** For tests: true once a load of this banner has completed. */
    public boolean loaded;

    private AdSize adSize;
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void loadAd(AdRequest adRequest) {
        if (adSize == null || adUnitId == null) {
            throw new IllegalStateException("The ad size and ad unit ID must be set before loadAd is called.");
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            loadCount++;
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }

    /** For tests: set the load count back to 0. */
    public static void resetForTests() {
        loadCount = 0;
    }
}
