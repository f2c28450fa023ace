/*
 * Holds a clock and a map of per-encoding-type delay settings, and computes when a retry should
 * happen. The constructor rejects null for either field. Equality, hash and text form depend only
 * on these two fields, so instances behave as values.
 */
package app.bridge2;

import app.defaults.ClockSource;
import app.defaults.SchedulerRef;
import app.encoding.EncodingType;

import java.util.Map;

public final class SchedulerConfig {
    public final SchedulerRef clock;
    public final Map values;

    public SchedulerConfig(SchedulerRef schedulerRef, Map map) {
        // The clock is checked first, so if both arguments are null the message is "Null clock".
        if (schedulerRef != null) {
            this.clock = schedulerRef;
            if (map != null) {
                this.values = map;
                return;
            } else {
                throw new NullPointerException("Null values");
            }
        } else {
            throw new NullPointerException("Null clock");
        }
    }

    public final long calculateNextAttemptTime(EncodingType encodingType, long time, int attempt) {
        long remaining = time - ((ClockSource) this.clock).now();
        // Every encoding type passed in must have an entry, because a missing one yields null and
        // the next line throws NullPointerException.
        ConfirmTransferDataHolder confirmTransferDataHolder = (ConfirmTransferDataHolder) this.values.get(encodingType);
        long baseDelay = confirmTransferDataHolder.baseDelay;
        int previousAttempts = attempt - 1;
        long factor = baseDelay > 1L ? baseDelay : 2L;
        // Example: baseDelay 10 and attempt 3 give ln 10000 / ln 20 ≈ 3.07. On attempt 1 the log
        // of 0 is negative infinity, so the ratio is -0.0 and max becomes 1.
        double max = Math.max(1.0d, Math.log(10000.0d) / Math.log(factor * previousAttempts));
        // Continuing the example, 9 * 10 * 3.07 gives 276. The result is raised to at least the
        // time remaining until the target and then capped at maxDelay, so the cap wins.
        return Math.min(Math.max((long) (Math.pow(3.0d, previousAttempts) * baseDelay * max), remaining), confirmTransferDataHolder.maxDelay);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig schedulerConfig = (SchedulerConfig) obj;
        return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
    }

    @Override
    public final int hashCode() {
        // Uses the same two fields as equals, so equal configs always hash alike.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }
}
