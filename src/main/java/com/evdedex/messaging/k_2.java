/*
 * Defers a call that takes an owner, a value and a string: Messaging$3.a for opcode 0,
 * EvdeDexEventsProxy.e for 1, and EvdeDexEventsProxy.k otherwise.
 */
package com.evdedex.messaging;

public final class k_2 implements Runnable {
    public final int opcode;
    public final Object owner;
    /**
     * Held as Object because it carries an LpError or a TaskType enum from the first constructor,
     * or a String from the second.
     */
    public final Object value;
    public final String text;

    /**
     * Opcode 1 expects the enum to be an LpError, and every other value expects a TaskType.
     */
    public k_2(EvdeDexEventsProxy proxy, Enum value, String text, int opcode) {
        this.opcode = opcode;
        this.owner = proxy;
        this.value = value;
        this.text = text;
    }

    /**
     * Opcode is fixed at 0; note the two strings arrive as text then value, and run() passes them
     * to Messaging$3.a in that same order.
     */
    public k_2(Messaging$3 listener, String text, String value) {
        this.opcode = 0;
        this.owner = listener;
        this.text = text;
        this.value = value;
    }

    @Override
    public final void run() {
        Object value = this.value;
        int opcode = this.opcode;
        String text = this.text;
        Object owner = this.owner;
        switch (opcode) {
            case 0:
                Messaging$3.a((Messaging$3) owner, text, (String) value);
                return;
            case 1:
                // For the proxy cases the value comes before the text in the call, the reverse of
                // the Messaging$3 case.
                EvdeDexEventsProxy.e((EvdeDexEventsProxy) owner, (LpError) value, text);
                return;
            default:
                EvdeDexEventsProxy.k((EvdeDexEventsProxy) owner, (TaskType) value, text);
                return;
        }
    }
}
