/*
 * Defers one of two EvdeDexEventsProxy static calls that take the proxy and an LPConversationData,
 * with opcode 0 picking s.
 */
package com.evdedex.messaging;

import com.evdedex.api.sdk.LPConversationData;

public final class d_2 implements Runnable {
    public final int opcode;
    public final EvdeDexEventsProxy proxy;
    public final LPConversationData conversationData;

    /**
     * The opcode is the last parameter; the conversation data is passed on unchanged and may be
     * whatever the caller supplied.
     */
    public d_2(EvdeDexEventsProxy proxy, LPConversationData conversationData, int opcode) {
        this.opcode = opcode;
        this.proxy = proxy;
        this.conversationData = conversationData;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                EvdeDexEventsProxy.s(this.proxy, this.conversationData);
                return;
            // Any opcode other than 0 calls c.
            default:
                EvdeDexEventsProxy.c(this.proxy, this.conversationData);
                return;
        }
    }
}
