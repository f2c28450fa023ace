/*
 * Enum of message kinds, each carrying a fixed integer code that the CodeProvider getCode method
 * returns.
 */
package app.messaging.types;

import app.encoding.CodeProvider;

public enum MessageType2 implements CodeProvider {
    UNKNOWN(0),
    DATA_MESSAGE(1),
    TOPIC(2),
    DISPLAY_NOTIFICATION(3);

    public final int code;

    MessageType2(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
