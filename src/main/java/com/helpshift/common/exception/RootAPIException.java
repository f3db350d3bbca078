/*
 * Carries one failure type and an optional cause. The private constructor makes the static wrap
 * methods the only way to create one.
 */
package com.helpshift.common.exception;

/**
 * The one unchecked exception the SDK's calls throw. exceptionType says what went wrong, the cause
 * (if any) is the exception that led to it.
 */
public class RootAPIException extends RuntimeException {

    public final SdItalianRemoving exceptionType;

    private RootAPIException(Exception cause, SdItalianRemoving exceptionType, String message) {
        super(message, cause);
        this.exceptionType = exceptionType;
    }

    public static RootAPIException wrap(Exception e) {
        return wrap(e, null);
    }

    /**
     * A RootAPIException passed in is returned as it is when no other type is given.
     */
    public static RootAPIException wrap(Exception e, SdItalianRemoving exceptionType) {
        // This keeps re-wrapping from nesting. When a type is given, even a RootAPIException is
        // wrapped anew as the cause.
        if (e instanceof RootAPIException && exceptionType == null) {
            return (RootAPIException) e;
        }
        // Example: wrap(null, USER_NOT_FOUND) has the message USER_NOT_FOUND and no cause, and
        // wrap(null, null) has a null message. Otherwise the cause's own message is reused.
        String message = e == null ? (exceptionType == null ? null : exceptionType.toString()) : e.getMessage();
        return new RootAPIException(e, exceptionType, message);
    }

    /**
     * The status the server answered with, or 0 when no server status is known.
     */
    public int getServerStatusCode() {
        // A PlatformException type or a null type gives 0.
        if (exceptionType instanceof NetworkException) {
            return ((NetworkException) exceptionType).serverStatusCode;
        }
        return 0;
    }
}
