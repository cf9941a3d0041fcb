// Stand-in for Google's User Messaging Platform (UMP), which the registry here does not serve.
// Why a consent form operation failed.
package com.google.android.ump;

public class FormError {
    /** Error code values. */
    public @interface ErrorCode {
        int INVALID_OPERATION = 3;
    }

    public final int errorCode;
    public final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
