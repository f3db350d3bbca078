// Stand-in for the engine's service interface (the binder the app gets when it connects).
package com.github.shadowsocks.aidl;

public interface LastPanningGateways_2 {

    /** The service state as an index into BaseService.State.values(). */
    int getState();
}
