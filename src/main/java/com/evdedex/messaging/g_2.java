/*
 * Receives a database query result and passes it as an Integer, together with the Messaging
 * instance and key fixed at construction, to a or m of Messaging.
 */
package com.evdedex.messaging;

import com.evdedex.infra.database.DataBaseCommand;

public final class g_2 implements DataBaseCommand.QueryCallback {
    public final int opcode;
    public final Messaging messaging;
    public final String key;

    /**
     * The opcode is the last parameter; 0 selects a and any other value selects m.
     */
    public g_2(Messaging messaging, String key, int opcode) {
        this.opcode = opcode;
        this.messaging = messaging;
        this.key = key;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.opcode) {
            case 0:
                Messaging.a(this.messaging, this.key, (Integer) result);
                return;
            default:
                // A result that is not an Integer fails this cast with ClassCastException before m
                // is reached.
                Messaging.m(this.messaging, this.key, (Integer) result);
                return;
        }
    }
}
