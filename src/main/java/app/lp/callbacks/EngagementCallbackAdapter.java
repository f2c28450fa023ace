package app.lp.callbacks;

import com.evdedex.monitoring.sdk.callbacks.EngagementCallback;
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType;
import com.evdedex.monitoring.sdk.responses.LPEngagementResponse;

import app.channel.ResultChannel;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.TextDecoder;
import app.result.ResultReceiver;

/**
 * Adapter that lets a {@link ResultReceiver} be used as a EvdeDex
 * {@link EngagementCallback}.
 *
 * <p>The engagement response is forwarded to the wrapped receiver on success;
 * failures are forwarded as {@link Exception} values.
 */
public final class EngagementCallbackAdapter implements EngagementCallback {

    public final ResultChannel callback;

    /**
     * Creates a new {@code EngagementCallbackAdapter} backed by the supplied
     * channel.
     *
     * @param listener the channel to deliver engagement results to
     */
    public EngagementCallbackAdapter(final ResultChannel listener) {
        this.callback = listener;
    }

    /**
     * Called by the LP SDK when engagement handling fails.
     * Wraps the original exception in a new {@link Exception} whose message
     * contains the error type and forwards it to the wrapped receiver.
     *
     * @param type the kind of monitoring error
     * @param e    the underlying exception describing the engagement failure
     */
    @Override
    public final void onError(MonitoringErrorType type, Exception e) {
        // Forward the failure only if the receiver has not completed yet.
        if (!((ResultReceiver) callback).isComplete()) {
            final Exception connectorError;
            int seed;
            connectorError = new Exception(ReflectiveUtils.decode("", (short) (SeedSourceF.getSeed() ^ 0xffffefba)) + type + TextDecoder.decode("", (short) (~-14243 & (seed = SeedSourceD.getSeed()) | ~seed & ~0x37a2)), e);
            ((ResultReceiver) callback).fail(connectorError);
        }
    }

    /**
     * Called by the LP SDK when an engagement response is received.
     * Forwards the response to the wrapped receiver.
     *
     * @param lpEngagementResponse the engagement response
     */
    @Override
    public final void onSuccess(LPEngagementResponse lpEngagementResponse) {
        ((ResultReceiver) callback).succeed(lpEngagementResponse);
    }
}
