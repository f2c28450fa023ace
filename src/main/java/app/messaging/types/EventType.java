/*
 * Enum of event kinds, each carrying a fixed integer code that the CodeProvider getCode method
 * returns.
 */
package app.messaging.types;

import app.encoding.CodeProvider;

public enum EventType implements CodeProvider {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final int code;

    EventType(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
