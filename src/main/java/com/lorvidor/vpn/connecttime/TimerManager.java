/*
 * Reports a ten-second window to two listener lists after configurable delays. start waits,
 * records the start time and tells the started listeners; finish waits and tells the finished
 * listeners. getRemainingSeconds and isTimeout measure against the recorded start. One instance,
 * with its listener lists and startTime, is shared through getInstance.
 */
package com.lorvidor.vpn.connecttime;

import android.content.Context;
import android.os.Handler;
import android.text.format.DateUtils;

import com.bribeza.base.AtopLegibleTranslates.TaskResult;
import com.bribeza.base.AtopLegibleTranslates.TaskCallback;
import com.bribeza.base.network.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TimerManager {


    private static final long TICK_MILLIS = 1000;
    public static final long LONG_DELAY_MILLIS = 5000;
    public static final long DEFAULT_DELAY_MILLIS = 3000;

    private TimerManager() {

    }

    private List<TaskCallback<Long>> startedListeners = null;
    private List<TaskCallback<Long>> finishedListeners = null;

    private static class Holder {
        private static final TimerManager INSTANCE = new TimerManager();
    }

    public static TimerManager getInstance() {
        return Holder.INSTANCE;
    }

    private long randomDelay(long min, long max) {
        Random random = new Random();
        // Picks a whole number from min to max inclusive and multiplies it by 10, e.g. min 1 and
        // max 3 give 10, 20 or 30; the width of the range must fit in an int.
        long delay = random.nextInt((int) (max - min + 1)) + min;
        delay *= 10;
        return delay;
    }

    private void markStart() {
        startTime = System.currentTimeMillis();
    }

    private void notifyStarted(TaskResult<Long> result) {
        if (startedListeners == null) {
            return;
        }

        for (TaskCallback<Long> startedListener : startedListeners) {
            startedListener.onComplete(result);
        }
    }

    private void notifyFinished(TaskResult<Long> result) {
        if (finishedListeners == null) {
            return;
        }

        for (TaskCallback<Long> finishedListener : finishedListeners) {
            finishedListener.onComplete(result);
        }
    }

    public void finish(Context context, boolean onTimerFinished, long delayInMillis) {
        long delay = delayInMillis;
        // Zero or negative delays fall back to the 3000 ms default.
        if (delay <= 0) {
            delay = DEFAULT_DELAY_MILLIS;
        }

        // new Handler() binds to the calling thread's Looper, so finish and start must be called
        // from a thread that has one, such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Every finish reports result 1 with error code 0; there is no failure path.
                TaskResult<Long> result = new ApiResponse<>();
                result.setResult(1L);
                result.setErrorCode(0);
                notifyFinished(result);
            }
        }, delay);

    }

    public void removeFinishedListener(TaskCallback<Long> finishedListener) {
        if (finishedListeners == null) {
            return;
        }

        finishedListeners.remove(finishedListener);
    }

    public long getRemainingSeconds() {
        // Counts down from 10,000 ms after the last recorded start, e.g. 3,500 ms after it gives
        // 6,500 / 1000 = 6. After 10 seconds the value goes negative, and before any start has run
        // startTime is 0, so the result is a large negative number.
        return (10000 - (System.currentTimeMillis() - startTime)) / 1000;

    }

    public void removeStartedListener(TaskCallback<Long> startedListener) {
        if (startedListeners == null) {
            return;
        }

        startedListeners.remove(startedListener);
    }

    private long startTime;

    public void addStartedListener(TaskCallback<Long> startedListener) {
        if (startedListeners == null) {
            startedListeners = new ArrayList<>();
        }
        startedListeners.add(startedListener);
    }

    public void addFinishedListener(TaskCallback<Long> finishedListener) {
        if (finishedListeners == null) {
            finishedListeners = new ArrayList<>();
        }
        finishedListeners.add(finishedListener);

    }

    public void start(Context context, long delayInMillis) {
        long delay = delayInMillis;
        if (delay <= 0) {
            delay = DEFAULT_DELAY_MILLIS;
        }

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                TaskResult<Long> result = new ApiResponse<>();
                // startTime is recorded when the delayed task runs, not when start is called, so a
                // 3000 ms delay moves the whole window 3 seconds later.
                markStart();
                result.setResult(10L);
                result.setErrorCode(0);
                notifyStarted(result);
            }
        }, delay);

    }

    public boolean isTimeout() {
        // True from 10,000 ms after the recorded start, and also before any start has run, because
        // startTime is then 0.
        return System.currentTimeMillis() - startTime >= 10 * DateUtils.SECOND_IN_MILLIS;
    }
}
