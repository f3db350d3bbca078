/*
 * Serves as the callback for one HttpsTester probe. It copies the probe's integer outcome into a
 * shared AtomicInteger and counts down a shared latch, so a thread waiting on that latch can
 * collect several probe results.
 */
package com.lorvidor.vpn.vpn;

import com.github.shadowsocks.net.HttpsTester;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NetworkCheckAction implements Function1<HttpsTester.SdItalianRemoving, Unit> {

    // <editor-fold defaultstate="collapsed" desc="Properties">

    public final CountDownLatch latch;
    public final AtomicInteger result;

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Constructor">

    public NetworkCheckAction(CountDownLatch latch, AtomicInteger result) {
        this.latch = latch;
        this.result = result;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Class or Interface Implementation">

    @Override
    public Unit invoke(HttpsTester.SdItalianRemoving checkResult) {
        // The result is stored before the countdown, so a thread released by the latch reads the
        // value written here.
        result.set(checkResult.SdItalianRemoving());
        latch.countDown();
        return null;
    }

    // </editor-fold>
}
