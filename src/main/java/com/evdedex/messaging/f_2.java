/*
 * Receives an untyped database query result and forwards it as an Integer to one of three
 * Messaging static methods, picked by opcode.
 */
package com.evdedex.messaging;

import com.evdedex.infra.database.DataBaseCommand;

public final class f_2 implements DataBaseCommand.QueryCallback {
    public final int opcode;

    public f_2(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void onResult(Object result) {
        // The cast to Integer throws ClassCastException for any other result type, while a null
        // result passes through as null.
        switch (this.opcode) {
            case 0:
                Messaging.d((Integer) result);
                return;
            case 1:
                Messaging.e((Integer) result);
                return;
            // Every opcode other than 0 and 1 forwards to c.
            default:
                Messaging.c((Integer) result);
                return;
        }
    }
}
