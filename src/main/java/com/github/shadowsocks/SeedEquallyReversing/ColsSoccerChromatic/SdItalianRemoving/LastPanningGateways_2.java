package com.github.shadowsocks.SeedEquallyReversing.ColsSoccerChromatic.SdItalianRemoving;

/**
 * Base of the engine reporters' event-parameter key sets.
 */
public class LastPanningGateways_2 {
}
