/*
 * A plain stand-in for the device's step recording service (the Recording API's local client in
 * play-services-fitness, which no registry serves here). It keeps the steps that are fed to it
 * through record() during the run and answers reads from them; subscribing always succeeds. It
 * holds only the members that the app's RecordingClient calls, in a simpler shape than the real
 * client's (no Tasks, no request objects).
 */
package com.google.android.gms.fitness;

import java.util.ArrayList;
import java.util.List;

/**
 * Samples from record() are read back whether or not subscribe() was called, unlike the real
 * Recording API, which collects data only after a subscription.
 */
public final class LocalRecordingClient {
    // Each sample is {epoch milliseconds, steps}.
    private static final List<long[]> SAMPLES = new ArrayList<>();

    /** Feeds steps walked at timeMillis (epoch milliseconds) into the service. */
    public static synchronized void record(long timeMillis, int steps) {
        SAMPLES.add(new long[]{timeMillis, steps});
    }

    /** Starts recording the device's steps. */
    public void subscribe() {
    }

    /** The steps recorded from startMillis (inclusive) to endMillis (exclusive). */
    public int readSteps(long startMillis, long endMillis) {
        long total = 0;
        synchronized (LocalRecordingClient.class) {
            for (long[] sample : SAMPLES) {
                if (sample[0] >= startMillis && sample[0] < endMillis) total += sample[1];
            }
        }
        return (int) total;
    }
}
