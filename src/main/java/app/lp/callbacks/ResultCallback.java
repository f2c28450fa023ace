package app.lp.callbacks;

import com.evdedex.infra.ICallback;

import app.channel.ResultChannel;
import app.result.ResultReceiver;

/**
 * EvdeDex {@link ICallback} that forwards an integer result or an
 * exception to a {@link ResultReceiver}.
 */
public final class ResultCallback implements ICallback {
    /** The downstream receiver to notify on success or failure. */
    public final ResultChannel callback;

    /**
     * Creates a new {@code ResultCallback} wrapping the given
     * {@link ResultReceiver}.
     *
     * @param callback the receiver to forward results to
     */
    public ResultCallback(ResultReceiver callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(final Throwable error) {
        Exception s = (Exception) error;
        ResultReceiver receiver = (ResultReceiver) callback;
        // Forward the failure only if the receiver has not completed yet.
        if (!receiver.isComplete()) {
            receiver.fail(s);
        }
    }

    @Override
    public final void onSuccess(final Object result) {
        Integer status = ((Number) result).intValue();
        // Forward success to the downstream consumer.
        ((ResultReceiver) callback).succeed(status);
    }
}
