/*
 * Inherits all behaviour of the NON_RETRIABLE guard and adds none.
 */
package com.helpshift.common.domain.SeedEquallyReversing;

/**
 * The NON_RETRIABLE guard of message sends.
 */
public class PsGallonHorizontal_2 extends LanviNix_2 {

    public PsGallonHorizontal_2(SeedEquallyReversing network) {
        super(network);
    }
}
