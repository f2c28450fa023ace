/*
 * Forwards the payload id to the ResultSink when the status is UNREGISTERED, REGISTERED or
 * REGISTER_ERROR, and returns whether it did so; this handler never claims errors.
 */
package app.events3;

import app.registration.Payload;
import app.registration.RegistrationStatus;
import app.tasks.ResultSink;

public final class UnregisteredHandler implements EventHandler {

    public final ResultSink sink;

    public UnregisteredHandler(ResultSink sink) {
        this.sink = sink;
    }

    @Override
    public boolean handle(Payload payload) {
        // Any other status leaves the sink untouched and returns false.
        boolean dispatched = payload.status == RegistrationStatus.UNREGISTERED
                || payload.status == RegistrationStatus.REGISTERED
                || payload.status == RegistrationStatus.REGISTER_ERROR;
        if (dispatched) {
            sink.dispatch(payload.id);
        }
        return dispatched;
    }

    @Override
    public boolean onError(Exception e) {
        // Returning false leaves the exception unclaimed by this handler.
        return false;
    }
}
