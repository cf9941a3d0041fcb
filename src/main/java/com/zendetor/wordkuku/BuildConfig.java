// Written by hand as Android's build would generate it for a debug build.
package com.zendetor.wordkuku;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
