package app.settings;

/**
 * Discards the result, for callers that need no follow-up.
 */
public final class NoOpConsentCallback implements k5.a_2 {

    @Override
    public final void a(f4.f_2 e){}
}
