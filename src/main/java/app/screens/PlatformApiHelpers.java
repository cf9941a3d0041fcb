/*
 * Wraps single platform calls in static methods for audio capture policy, WindowInsets.Builder
 * inset fields, video codec performance points and a predefined vibration. Each method only
 * forwards its arguments to the builder or constructor.
 */
package app.screens;

import android.graphics.Insets;
import android.media.AudioAttributes;
import android.media.MediaCodecInfo;
import android.os.VibrationEffect;
import android.view.WindowInsets;

public abstract class PlatformApiHelpers {
    public static void applyCapturePolicy(AudioAttributes.Builder builder, int i) {
        builder.setAllowedCapturePolicy(i);
    }

    public static void applyMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void applyStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void applySystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void applyTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static MediaCodecInfo.VideoCapabilities.PerformancePoint createPerformancePoint(int width, int height, int frameRate) {
        // Width and height are in pixels and frameRate is in frames per second, as the platform
        // constructor takes them.
        return new MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
    }

    public static VibrationEffect createPredefinedVibration() {
        // Effect 2 is VibrationEffect.EFFECT_TICK.
        return VibrationEffect.createPredefined(2);
    }
}
