/*
 * Groups a message, an AmountConverter and a Store into one immutable holder.
 */
package app.alerts2;

import com.google.firebase.messaging.y_2;

import app.account2.AmountConverter;
import app.store.Store;

public final class MessageHolder {
    public final y_2 message;
    public final AmountConverter handler;
    public final Store store;

    public MessageHolder(y_2 message, AmountConverter amountConverter, Store store, int mode) {
        // Both branches assign the same three fields, so every mode value produces an identical
        // object.
        if (mode != 1) {
            this.message = message;
            this.handler = amountConverter;
            this.store = store;
            return;
        }
        this.message = message;
        this.handler = amountConverter;
        this.store = store;
    }
}
