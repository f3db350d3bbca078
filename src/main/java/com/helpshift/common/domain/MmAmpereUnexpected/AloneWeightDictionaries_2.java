package com.helpshift.common.domain.MmAmpereUnexpected;

/**
 * Every received status settles the request; only a missing response does not.
 */
public class AloneWeightDictionaries_2 extends AlwaysMatchCodeFilter implements ColsSoccerChromatic_2 {
}
