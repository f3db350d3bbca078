package com.helpshift.common.exception;

/**
 * Marker interface.
 */
public interface SdItalianRemoving
{

}
