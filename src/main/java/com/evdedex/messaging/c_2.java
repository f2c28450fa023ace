/*
 * Defers one of three EvdeDexEventsProxy static calls that each take the proxy and a boolean,
 * picked by opcode when run() executes.
 */
package com.evdedex.messaging;

public final class c_2 implements Runnable {
    public final int opcode;
    public final EvdeDexEventsProxy proxy;
    public final boolean flag;

    /**
     * The opcode comes last among the parameters but is stored first; callers must keep this
     * order.
     */
    public c_2(EvdeDexEventsProxy proxy, boolean flag, int opcode) {
        this.opcode = opcode;
        this.proxy = proxy;
        this.flag = flag;
    }

    @Override
    public final void run() {
        int opcode = this.opcode;
        boolean flag = this.flag;
        EvdeDexEventsProxy proxy = this.proxy;
        switch (opcode) {
            case 0:
                EvdeDexEventsProxy.n(proxy, flag);
                return;
            case 1:
                EvdeDexEventsProxy.g(proxy, flag);
                return;
            // Every opcode other than 0 and 1 calls o.
            default:
                EvdeDexEventsProxy.o(proxy, flag);
                return;
        }
    }
}
