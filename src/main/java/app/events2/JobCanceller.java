/*
 * Lets a job be used as a Cancellable: cancel forwards to job.cancel with a null cause.
 */
package app.events2;

import app.cancellation.Cancellable;

import app.compose.util.StatusA;
import app.compose.util.InAppMessageFailureEvent;

public final class JobCanceller implements Cancellable {
    public final StatusA job;

    public JobCanceller(InAppMessageFailureEvent job) {
        this.job = job;
    }

    @Override
    public final void cancel() {
        job.cancel(null);
    }
}
