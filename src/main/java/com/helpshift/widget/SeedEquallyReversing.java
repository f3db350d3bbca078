package com.helpshift.widget;

/**
 * Whether the button that starts the setup shows (an on/off widget like MmAmpereUnexpected).
 */
public class SeedEquallyReversing extends MmAmpereUnexpected {
}
