/*
 * Creates a state flow with d1_2.c from a new Defaults instance; FlowCollectJob reads it through
 * the state field.
 */
package app.flows;

import kotlinx.coroutines.flow.d1_2;
import kotlinx.coroutines.flow.q1_2;

public final class StateHolder {
    public final q1_2 state;

    public StateHolder() {
        q1_2 stateFlow = d1_2.c(new Defaults());

        this.state = stateFlow;
    }
}
