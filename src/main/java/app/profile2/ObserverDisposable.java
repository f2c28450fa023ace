/*
 * Detaches a result listener from its observer on dispose. kind is stored, but every branch of
 * dispose performs the same removal after casting observer to BiometricsListenerRegistry.
 */
package app.profile2;

import app.biometrics.BiometricsListenerRegistry;
import app.biometrics.SchemaHost;
import app.cards.ui.DisposeHandle;
import app.function.Callback1;

public final class ObserverDisposable implements DisposeHandle {
    public final int kind;
    public final SchemaHost observer;
    public final Callback1 listener;

    public ObserverDisposable(SchemaHost observer, Callback1 listener, int kind) {
        this.kind = kind;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        SchemaHost observer = this.observer;
        Callback1 listener = this.listener;

        // Because all three branches are identical, kind does not change the outcome. An observer
        // of any other SchemaHost type makes the cast throw ClassCastException.
        switch (kind) {
            case 0:
                ((BiometricsListenerRegistry) observer).removeResultListener(listener);
                return;
            case 1:
                ((BiometricsListenerRegistry) observer).removeResultListener(listener);
                return;
            default:
                ((BiometricsListenerRegistry) observer).removeResultListener(listener);
                return;
        }
    }
}
