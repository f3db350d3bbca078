package com.helpshift.widget;

/**
 * An option the screen can switch on (an on/off widget like MmAmpereUnexpected).
 */
public class YelpQualityClinical extends MmAmpereUnexpected {
}
