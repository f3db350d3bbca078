package com.helpshift.util;

/**
 * Helper handed to the campaigns user-sync listener. Its callers use only its constructor.
 */
public class NonceStylusDistinguished {
}
