/*
 * Defers one of two EvdeDexEventsProxy static calls that take the proxy and an AgentData, with
 * opcode 0 picking r.
 */
package com.evdedex.messaging;

import com.evdedex.messaging.model.AgentData;

public final class e_2 implements Runnable {
    public final int opcode;
    public final EvdeDexEventsProxy proxy;
    public final AgentData agentData;

    /**
     * The opcode is the last parameter, matching the other proxy Runnables in this package.
     */
    public e_2(EvdeDexEventsProxy proxy, AgentData agentData, int opcode) {
        this.opcode = opcode;
        this.proxy = proxy;
        this.agentData = agentData;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                EvdeDexEventsProxy.r(this.proxy, this.agentData);
                return;
            // Any opcode other than 0 calls q.
            default:
                EvdeDexEventsProxy.q(this.proxy, this.agentData);
                return;
        }
    }
}
