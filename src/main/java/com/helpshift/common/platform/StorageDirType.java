/*
 * Three choices of storage for a kept download: internal, external, either.
 */
package com.helpshift.common.platform;

/**
 * Where a downloaded file may be kept.
 */
public enum StorageDirType {
    INTERNAL_ONLY,
    EXTERNAL_ONLY,
    EXTERNAL_OR_INTERNAL
}
