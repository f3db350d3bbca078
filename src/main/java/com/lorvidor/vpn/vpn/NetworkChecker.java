/*
 * Checks network reachability and reports an integer state plus the elapsed milliseconds to a
 * callback, where 0 means reachable and any other value is treated as failure. startCheck resets
 * the state and runs runCheck on a background task. runCheck arms readyLatch, starts two delayed
 * HttpsTester probes and a ten-second timeout, then blocks until a probe result or the timeout
 * sets checkResult and releases the latch. deliverResult reports a success at once, but after a
 * failure it runs the whole check once more and reports only the second failure.
 */
package com.lorvidor.vpn.vpn;

import LanviNix.SeedEquallyReversing.SdItalianRemoving.TaskCallback;

import android.app.Activity;
import android.os.CountDownTimer;

import androidx.annotation.WorkerThread;

import com.github.shadowsocks.net.HttpsTester;
import com.bribeza.base.util.BackgroundTasks;
import com.bribeza.base.util.MainHandler;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public class NetworkChecker {

    public interface NetworkCheckCallback {
        void onResult(int netState, long checkTime);
    }
    private static final int SECOND_CHECK_DELAY_MS = 3000;
    private static final int FIRST_CHECK_DELAY_MS = 1000;
    /**
     * Written from the timer, the probe task callbacks and startCheck, and read on the background
     * thread, so it is volatile.
     */
    private volatile int checkResult;
    private static final int TIMEOUT_MS = 10_000;
    private long connectStartTime = 0;
    private boolean isChecking = false;
    private CountDownTimer countDownTimer;
    /**
     * Replaced on every runCheck. Callbacks compare it with the latch they captured, so a late
     * result from an earlier run is dropped.
     */
    private volatile CountDownLatch readyLatch;
    private void startTimeoutTimer() {
        // The countdown runs for 10000 ms. The 2500 ms tick interval is unused because onTick is
        // empty.
        countDownTimer = new CountDownTimer(TIMEOUT_MS, TIMEOUT_MS / 4) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // A timeout counts as failure and releases runCheck even if the probes never
                // answer.
                checkResult = 1;
                readyLatch.countDown();
            }

        };
        countDownTimer.start();
    }

    private void deliverResult(Activity activity, NetworkCheckCallback callback) {
        cancelTimer();
        if (callback == null) {
            return;
        }
        if (checkResult == 0) {
            callback.onResult(checkResult, elapsedMs());
        } else {
            // A failed check is run once more before the failure is reported
            if (isChecking) {
                callback.onResult(checkResult, elapsedMs());
            } else {
                // startCheck resets isChecking to false, so the flag is set only after it returns.
                // That marks the rerun as the last attempt, and its failure is reported.
                startCheck(activity, callback);
                isChecking = true;
            }
        }
    }

    private void startTimeoutOnUi() {
        startTimeoutTimer();
    }

    private long elapsedMs() {
        // Measured from the latest startCheck. A rerun resets connectStartTime, so the second
        // report covers only the second attempt.
        if (connectStartTime > 0) {
            return System.currentTimeMillis() - connectStartTime;
        } else {
            return 0;
        }
    }

    private Integer runCheck(Activity activity) throws Exception {
        // This must be assigned before startBackgroundCheck, which captures the current latch.
        readyLatch = new CountDownLatch(1);
        startBackgroundCheck(activity);
        // CountDownTimer needs a thread with a Looper, so it is started on the UI thread.
        activity.runOnUiThread(() -> startTimeoutOnUi());
        try {
            readyLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // If the wait is interrupted, this returns whatever checkResult holds, which startCheck
        // preset to 1.
        return checkResult;
    }

    @WorkerThread
    private void startBackgroundCheck(Activity activity) {
        CountDownLatch ready = readyLatch;
        BackgroundTasks.getInstance().run(() -> {
            CountDownLatch latch = new CountDownLatch(2);
            AtomicInteger result1 = new AtomicInteger();
            AtomicInteger result2 = new AtomicInteger();
            // The two probes are posted to the main handler at 1 s and 3 s. The worker blocks on a
            // latch of count 2 until both NetworkCheckActions have fired.
            MainHandler.get().postDelayed(()-> HttpsTester.SdItalianRemoving_4.LanviNix(activity, new NetworkCheckAction(latch, result1)), FIRST_CHECK_DELAY_MS);
            MainHandler.get().postDelayed(()-> HttpsTester.SdItalianRemoving_4.LanviNix(activity, new NetworkCheckAction(latch, result2)), SECOND_CHECK_DELAY_MS);
            try {
                latch.await();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Bitwise AND of the two results: with 0/1 values, 1 (failure) comes out only when
            // both probes return 1. For example, 1 & 0 gives 0.
            return result1.get() & result2.get();
        }, new TaskCallback<Integer>() {
            @Override
            public void onError(Throwable t) {
                if (ready != readyLatch) {
                    return;
                }
                checkResult = 1;
                ready.countDown();
            }

            @Override
            public void onSuccess(Integer integer) {
                if (ready != readyLatch) {
                    return;
                }
                checkResult = integer;
                ready.countDown();
            }
        });
    }

    public void cancelTimer() {
        CountDownTimer prevTimer = countDownTimer;
        if (prevTimer != null) {
            prevTimer.cancel();
            countDownTimer = null;
        }
    }

    public void startCheck(Activity activity, NetworkCheckCallback callback) {
        isChecking = false;
        connectStartTime = System.currentTimeMillis();
        // Preset to failure, so any path that ends without a result is reported as failed.
        checkResult = 1;
        cancelTimer();
        // Both outcomes go to deliverResult, which reads the checkResult field rather than the
        // task's return value.
        BackgroundTasks.getInstance().run(() -> runCheck(activity), new TaskCallback<Integer>() {
            @Override
            public void onError(Throwable t) {
                deliverResult(activity, callback);
            }

            @Override
            public void onSuccess(Integer integer) {
                deliverResult(activity, callback);
            }
        });
    }
}
