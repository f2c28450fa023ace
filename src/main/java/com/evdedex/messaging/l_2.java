/*
 * Carries no data and only runs a static a() on Messaging$4 for opcode 0, or on Messaging$5 for
 * any other opcode.
 */
package com.evdedex.messaging;

public final class l_2 implements Runnable {
    public final int opcode;

    public l_2(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void run() {
        switch (this.opcode) {
            case 0:
                Messaging$4.a();
                return;
            default:
                Messaging$5.a();
                return;
        }
    }
}
