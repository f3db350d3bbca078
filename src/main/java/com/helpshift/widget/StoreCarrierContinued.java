/*
 * A required text whose minimum length is set per instance, so blank text always gives EMPTY.
 */
package com.helpshift.widget;

/**
 * The message the user writes, at least the minimum length of a new issue's description.
 */
public class StoreCarrierContinued extends TextWidget {

    public StoreCarrierContinued(int minimumLength) {
        super(true, minimumLength);
    }
}
