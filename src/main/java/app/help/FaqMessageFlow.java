/*
 * Wraps an upstream flow so that collecting it runs every emitted value through a
 * FaqMessageCollector, which maps the value for the caller's collector. Mode 0 gives the collector
 * mode 0, and any other mode gives it mode 1.
 */
package app.help;

import app.accountclosure.IndexedFlow;
import ba0.u_2;

import app.messaging2.MessageHistoryLoader;

public final class FaqMessageFlow implements kotlinx.coroutines.flow.g_2 {

    public final int mode;

    public final kotlinx.coroutines.flow.g_2 upstream;

    public final MessageHistoryLoader holder;

    public FaqMessageFlow(
            final IndexedFlow flow,
            final MessageHistoryLoader messageHistoryLoader,
            final int mode) {
        this.mode = mode;
        this.upstream = flow;
        this.holder = messageHistoryLoader;
    }

    @Override
    public final Object d(final kotlinx.coroutines.flow.h_2 collector, final fa0.e_2 continuation) {
        final Object unit = u_2.a;
        final int mode = this.mode;
        final kotlinx.coroutines.flow.g_2 upstream = this.upstream;
        final MessageHistoryLoader holder = this.holder;
        switch (mode) {
            default: {
                // For example mode 5 still collects with mode 1. upstream.d may return
                // COROUTINE_SUSPENDED, which is handed back unchanged so the caller suspends too.
                // Otherwise the call ends with u_2.a.
                final Object collected = upstream.d(new FaqMessageCollector(collector, holder, 1), continuation);
                if (collected == ga0.a_2.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return unit;
            }
            case 0: {
                final Object collected2 = upstream.d(new FaqMessageCollector(collector, holder, 0), continuation);
                if (collected2 == ga0.a_2.COROUTINE_SUSPENDED) {
                    return collected2;
                }
                return unit;
            }
        }
    }
}
