/*
 * Holds one events object, which EmitContinuation sends each event into.
 */
package app.bridge;

import kotlinx.coroutines.flow.c1_2;
import kotlinx.coroutines.flow.d1_2;

public final class EventBus {
    public final c1_2 events = d1_2.b(0, 0, null, 7);
}
