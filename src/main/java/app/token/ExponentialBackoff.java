/*
 * Tracks consecutive failed requests and the time before which another request should wait:
 * updateFromStatusCode records each response, and isRequestAllowed checks the current time against
 * the stored end time. Every method that reads or changes the counters is synchronized on the
 * instance.
 */
package app.token;

import f6.BackoffConfig;

import java.util.concurrent.TimeUnit;

public final class ExponentialBackoff {

    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24L);
    public static final long MAX_BACKOFF_MILLIS = TimeUnit.MINUTES.toMillis(30L);

    public final BackoffConfig config;
    public int failureCount;
    public long backoffEndTimeMillis;

    public ExponentialBackoff() {
        if (com.google.android.gms.internal.ads.l_2.L == null) {
            com.google.android.gms.internal.ads.l_2.L = new com.google.android.gms.internal.ads.l_2(null);
        }
        com.google.android.gms.internal.ads.l_2 clock = com.google.android.gms.internal.ads.l_2.L;
        if (BackoffConfig.instance == null) {
            BackoffConfig.instance = new BackoffConfig(clock);
        }
        config = BackoffConfig.instance;
    }

    public final synchronized long computeBackoffMillis(final int responseCode) {
        // Any code other than 429 or 5xx waits a full day; for example 400 returns 86,400,000 ms.
        if (responseCode != 429 && (responseCode < 500 || responseCode >= 600)) {
            return ONE_DAY_MILLIS;
        }
        // Exponential: 2^n plus a random jitter of up to one second
        final double exp = Math.pow(2.0, failureCount);
        // With failureCount 3 this is 8 plus 0 to 999 ms of jitter, capped at 1,800,000 ms.
        return (long) Math.min(exp + (long) (Math.random() * 1000.0), MAX_BACKOFF_MILLIS);
    }

    public final synchronized boolean isRequestAllowed() {
        // After reset the old end time is ignored because failureCount is zero.
        return failureCount == 0 || System.currentTimeMillis() > backoffEndTimeMillis;
    }

    public final synchronized void reset() {
        failureCount = 0;
    }

    public final synchronized void updateFromStatusCode(int responseCode) {
        if (isSuccessCode(responseCode)) {
            reset();
            return;
        }
        // Incremented before computing the delay, so the first failure already uses 2^1.
        failureCount += 1;
        // set the backoff end time
        long backoffMillis = computeBackoffMillis(responseCode);
        backoffEndTimeMillis = System.currentTimeMillis() + backoffMillis;
    }

    // A code is considered a success if it is in range [200, 299], or if it is 404 or 401.
    private boolean isSuccessCode(int responseCode) {
        return (responseCode >= 200 && responseCode < 300)
                || responseCode == 404
                || responseCode == 401;
    }
}
