/*
 * Names the kinds of network failure that a RootAPIException can carry as its type.
 */
package com.helpshift.common.exception;

/**
 * Kinds of failed network calls. serverStatusCode is set by the code that raises one.
 */
public enum NetworkException implements SdItalianRemoving {
    NON_RETRIABLE,
    AUTH_TOKEN_NOT_PROVIDED,
    INVALID_AUTH_TOKEN,
    CONVERSATION_ARCHIVED,
    USER_PRE_CONDITION_FAILED,
    USER_NOT_FOUND,
    UNHANDLED_STATUS_CODE,
    TIMESTAMP_CORRECTION_RETRIES_EXHAUSTED;

    /**
     * There is one mutable value per constant, shared by every use of that constant, so the latest
     * raise sets it.
     */
    public int serverStatusCode;
}
