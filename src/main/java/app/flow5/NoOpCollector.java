/*
 * A singleton collector that ignores every emitted value and returns Unit at once, so collecting
 * into it runs the upstream without keeping any values.
 */
package app.flow5;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
