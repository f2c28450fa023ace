package app.lp.callbacks;

import com.evdedex.infra.callbacks.InitEvdeDexCallBack;

import java.lang.ref.WeakReference;

import app.init.InitResultHandler;
import app.init.InitStatus;
import app.init.ResultHolder;

/**
 * {@link InitEvdeDexCallBack} implementation that reports the outcome of
 * the SDK initialisation as an {@link InitStatus}.
 *
 * <p>Holds only a {@link WeakReference} to the {@link InitResultHandler}.</p>
 *
 * @see InitResultHandler
 */
public final class WeakInitListener implements InitEvdeDexCallBack {

    public final WeakReference<InitResultHandler> listenerRef;

    /**
     * Constructs a new listener, wrapping the handler of the provided
     * configuration in a {@link WeakReference}.
     *
     * @param config the configuration containing the handler; only a weak
     *               reference to the handler is retained
     */
    public WeakInitListener(final InitConfig config) {
        listenerRef = new WeakReference<>(config.listener);
    }

    /**
     * Called by the LP SDK when SDK initialisation has completed successfully.
     *
     * <p>If the wrapped {@link InitResultHandler} has not been garbage-collected,
     * {@link InitStatus#SUCCEEDED} is passed on.</p>
     */
    @Override
    public final void onInitSucceed() {
        final InitResultHandler listener = listenerRef.get();
        if (listener != null) {
            ((ResultHolder) listener).statusSink.accept(InitStatus.SUCCEEDED);
        }
    }

    /**
     * Called by the LP SDK when SDK initialisation has failed.
     *
     * <p>If the wrapped {@link InitResultHandler} has not been garbage-collected,
     * {@link InitStatus#FAILED} is passed on.</p>
     *
     * @param exception the exception describing the initialisation failure
     */
    @Override
    public final void onInitFailed(Exception exception) {
        final InitResultHandler listener = listenerRef.get();
        if (listener != null) {
            ((ResultHolder) listener).statusSink.accept(InitStatus.FAILED);
        }
    }

}
