/*
 * Immutable value holding a token, its expiration timestamp and a response code, with value-based
 * equality, hashing and a text form. Instances can also be assembled through the builder returned
 * by newBuilder.
 */
package app.token;

import f.TokenResultBuilder;

public final class TokenResult {

    public final String token;
    public final long expirationTimestamp;
    public final ResponseCode responseCode;

    public TokenResult(String token, long expirationTimestamp, ResponseCode responseCode) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
        this.responseCode = responseCode;
    }

    public static TokenResultBuilder newBuilder() {
        TokenResultBuilder builder = new TokenResultBuilder(26);
        // The expiration defaults to 0 until the caller sets it.
        builder.tokenExpirationTimestamp = 0L;
        return builder;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TokenResult) {
            TokenResult other = (TokenResult) o;
            // Token and response code are compared null-safely, so two results with null tokens
            // are equal when the other fields match.
            return (token == null ? other.token == null : token.equals(other.token))
                    && expirationTimestamp == other.expirationTimestamp
                    && (responseCode == null ? other.responseCode == null : responseCode.equals(other.responseCode));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = ((token == null ? 0 : token.hashCode()) ^ 1000003) * 1000003;
        // The long timestamp is folded into an int by XOR of its high and low halves before
        // mixing.
        hash = (hash ^ (int) (expirationTimestamp >>> 32 ^ expirationTimestamp)) * 1000003;
        return hash ^ (responseCode == null ? 0 : responseCode.hashCode());
    }

    @Override
    public final String toString() {
        return "TokenResult{token=" + token + ", tokenExpirationTimestamp=" + expirationTimestamp + ", responseCode=" + responseCode + "}";
    }
}
