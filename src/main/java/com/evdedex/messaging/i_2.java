/*
 * Routes a database query result, together with an ICallback fixed at construction, to a static
 * handler in Messaging, AmsDialogs or DialogUtils picked by opcode.
 */
package com.evdedex.messaging;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.database.DataBaseCommand;
import com.evdedex.messaging.model.AmsDialogs;
import com.evdedex.messaging.model.Conversation;
import com.evdedex.messaging.model.Dialog;
import com.evdedex.messaging.model.DialogUtils;

public final class i_2 implements DataBaseCommand.QueryCallback {
    public final int opcode;
    public final ICallback callback;

    public i_2(ICallback callback, int opcode) {
        this.opcode = opcode;
        this.callback = callback;
    }

    @Override
    public final void onResult(Object result) {
        // The result type depends on the opcode: Conversation for 0 and 1, Dialog for 2, Long for
        // every other value, so the creator must pair the opcode with what the query yields.
        switch (this.opcode) {
            case 0:
                Messaging.f(this.callback, (Conversation) result);
                return;
            case 1:
                Messaging.h(this.callback, (Conversation) result);
                return;
            // Opcode 2 leaves Messaging and hands the Dialog to AmsDialogs.
            case 2:
                AmsDialogs.f(this.callback, (Dialog) result);
                return;
            // Any opcode above 2 or below 0 lands here and expects a Long.
            default:
                DialogUtils.c(this.callback, (Long) result);
                return;
        }
    }
}
