/*
 * Immutable holder for one MessagePayload reference, with a public integer constant DEFAULT_VALUE
 * of zero.
 */
package app.messaging.types;

import app.listen.ListenerHolder;

public final class MessageWrapper {
    public final MessagePayload payload;

    public static final int DEFAULT_VALUE=0;

    static {
        new ListenerHolder(11, 0);
    }

    public MessageWrapper(MessagePayload payload) {
        this.payload = payload;
    }
}
