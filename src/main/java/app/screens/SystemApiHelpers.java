/*
 * Wraps single platform calls in static methods for audio tracks, the notification manager,
 * permission requests and rationale, media descriptions, text layout direction and network
 * security policy. Apart from noOp, each method forwards to one framework call.
 */
package app.screens;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.MediaDescription;
import android.net.Uri;
import android.security.NetworkSecurityPolicy;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import com.zendetor.wordkuku.MainActivity;

public abstract class SystemApiHelpers {
    public static AudioTrack.Builder applyStreamTransferMode(AudioTrack.Builder builder) {
        // Mode 1 is AudioTrack.MODE_STREAM, so audio data is written to the track while it plays.
        return builder.setTransferMode(1);
    }

    public static void checkCleartextTraffic(NetworkSecurityPolicy policy) {
        policy.isCleartextTrafficPermitted();
    }

    public static Object getNotificationManager(Context context) {
        // Returns the manager typed as Object, so callers must cast it.
        return context.getSystemService(NotificationManager.class);
    }

    public static AudioTrack.Builder newAudioTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static void noOp() {}

    public static void requestPermissions(Activity activity, String[] permissions) {
        // 12345 is the request code that comes back in onRequestPermissionsResult, where it
        // identifies results for this request.
        activity.requestPermissions(permissions, 12345);
    }

    public static void setMediaUri(MediaDescription.Builder builder, Uri uri) {
        builder.setMediaUri(uri);
    }

    public static void setPreferredDevice(AudioTrack track, AudioDeviceInfo info) {
        track.setPreferredDevice(info);
    }

    public static void setTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static boolean shouldShowNotificationRationale(MainActivity activity) {
        // Returns true when the user has denied the notification permission before and the system
        // suggests explaining why it is needed.
        return activity.shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS");
    }
}
