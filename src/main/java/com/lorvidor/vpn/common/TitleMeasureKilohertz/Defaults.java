/*
 * Zero marks an unset value, and the DurationConfig getters replace it with their defaults.
 */
package com.lorvidor.vpn.common.TitleMeasureKilohertz;

public class Defaults {
    public final static int NONE = 0;
}
