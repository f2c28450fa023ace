/*
 * Runs one of two store operations on a shared TaskState, chosen by mode. Mode 0 clears the
 * state's sink. Any other mode asks the tracker's dispatcher whether to proceed. If the answer is
 * true, it commits a codec-produced string on the store reached through the tracker's module, and
 * lookup or commit errors are caught rather than thrown.
 */
package app.predicate;

import app.di3.DefaultTracker;
import app.di3.ServiceModule;
import app.lang.Failure;
import app.lang.UnitValue;
import app.reactive.Operation;
import app.reflect2.AppBootstrap;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.storage.KeyValueStore;
import app.util3.Objects2;

import com.google.android.gms.internal.measurement.f3_2;

public final class CacheRunnable implements Operation {
    public final int mode;
    public final TaskState state;

    public CacheRunnable(TaskState taskState, int i) {
        this.mode = i;
        this.state = taskState;
    }

    @Override // app.reactive.Operation
    public final void run() {
        // Only 0 clears; every other value takes the default branch.
        int i = this.mode;
        TaskState taskState = this.state;
        int nextInt = PcgRandom.getInt();
        int nextInt2 = PcgRandom.getInt();
        String errorMessage = IntegrityChecker.decodeString("", (short) ((nextInt | 0xffff8262) & (~nextInt | ~-32158)),
                (short) (~-5367 & nextInt2 | ~nextInt2 & ~0x14f6));
        switch (i) {
            case 0:
                Objects2.checkNotNull(taskState, errorMessage);
                taskState.sink.clear();
                return;
            default:
                Objects2.checkNotNull(taskState, errorMessage);
                // The tracker must be a DefaultTracker, or this cast throws ClassCastException.
                // The ServiceModule cast sits inside the try below, so its failure is caught
                // instead.
                DefaultTracker loaderProvider = (DefaultTracker) taskState.tracker;
                // The dispatcher's result is cast to Boolean; when it is false, nothing is
                // committed.
                if (((Boolean) loaderProvider.dispatcher.invoke()).booleanValue()) {
                    Object result;
                    // Labeled blocks carry the error flow: break commit skips the error handling
                    // after a successful commit, and break lookup jumps to it when reaching the
                    // store throws.
                    commit: {
                        Throwable exception;
                        lookup: {
                            KeyValueStore keyValueStore;
                            try {
                                keyValueStore = ((ServiceModule) loaderProvider.module).holder.store;
                            } catch (Throwable lookupError) {
                                exception = lookupError;
                                break lookup;
                            }
                            int nextInt3 = RandomSource2.nextInt();
                            int nextInt4 = RandomSource2.nextInt();
                            String subResult = AppBootstrap.decodeStringTable("",
                                    (short) ((nextInt3 | 0xfffffb41) & (~nextInt3 | ~-1215)),
                                    (short) (~-5171 & nextInt4 | ~nextInt4 & ~0x1432));
                            try {
                                keyValueStore.commit(subResult);
                                result = UnitValue.INSTANCE;
                                break commit;
                            } catch (Throwable commitError) {
                                exception = commitError;
                            }
                        }
                        // Lookup and commit errors both reach this line; a successful commit skips
                        // it and leaves UnitValue.INSTANCE as the result.
                        result = f3_2.h0(exception);
                    }
                    boolean failed = result instanceof Failure;
                }
                return;
        }
    }
}
