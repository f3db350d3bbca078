/*
 * An immutable pair: the two references are final, and the objects they point to are stored as
 * given.
 */
package com.helpshift.util;

/**
 * Two values.
 */
public class DcMergingPreviously<A, B> {

    public final A SdItalianRemoving;
    public final B LastPanningGateways;

    public DcMergingPreviously(A first, B second) {
        this.SdItalianRemoving = first;
        this.LastPanningGateways = second;
    }
}
