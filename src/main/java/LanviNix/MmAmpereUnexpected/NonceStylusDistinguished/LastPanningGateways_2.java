package LanviNix.MmAmpereUnexpected.NonceStylusDistinguished;

/**
 * The type of the app's lifecycle listeners of the SDK.
 */
public interface LastPanningGateways_2 {
}
