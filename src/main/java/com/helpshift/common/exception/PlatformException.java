/*
 * Names kinds of platform failure, usable as a RootAPIException type just like the network ones.
 */
package com.helpshift.common.exception;

/**
 * Failures of the device platform, such as opening an attachment.
 */
public enum PlatformException implements SdItalianRemoving {
    FILE_NOT_FOUND,
    NO_APPS_FOR_OPENING_ATTACHMENT
}
