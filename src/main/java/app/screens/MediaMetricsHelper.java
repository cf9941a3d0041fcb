/*
 * Static pass-through helpers for Android's media metrics builders and for PackageManager checksum
 * requests. Each method forwards its arguments to one platform call, so callers reach these APIs
 * through this one class.
 */
package app.screens;

import android.content.pm.PackageManager;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.TrackChangeEvent;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

@SuppressWarnings("all")
public abstract class MediaMetricsHelper {
    public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
        return new PlaybackMetrics.Builder();
    }

    public static void requestChecksums(PackageManager packageManager, String str, ArrayList arrayList, PackageManager.OnChecksumsReadyListener listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        // includeSplits is false, so split APKs are left out; 8 is passed as the required checksum
        // mask, and results arrive through the listener. NameNotFoundException is thrown if the
        // package is not installed.
        packageManager.requestChecksums(str, false, 8, arrayList, listener);
    }

    public static void setAudioSampleRate(TrackChangeEvent.Builder builder, int i) {
        builder.setAudioSampleRate(i);
    }

    public static void setLanguage(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguage(str);
    }

    public static void setLanguageRegion(TrackChangeEvent.Builder builder, String str) {
        builder.setLanguageRegion(str);
    }

    public static void setMediaDurationMillis(PlaybackMetrics.Builder builder, long j) {
        builder.setMediaDurationMillis(j);
    }

    public static void setPlaybackType(PlaybackMetrics.Builder builder, int i) {
        builder.setPlaybackType(i);
    }

    public static void setStreamType(PlaybackMetrics.Builder builder, int i) {
        builder.setStreamType(i);
    }
}
