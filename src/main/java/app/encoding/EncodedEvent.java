/*
 * Wraps a MessageWrapper as an event payload. Equality, hashing and the text form also include
 * Priority.DEFAULT, so two events match exactly when their payloads are equal.
 */
package app.encoding;

import app.messaging.types.MessageWrapper;

public final class EncodedEvent {
    public final Object payload;

    public EncodedEvent(MessageWrapper messageWrapper) {
        this.payload = messageWrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EncodedEvent) {
            Object obj2 = ((EncodedEvent) obj).payload;
            // The priority comparison is always true, so equality comes down to payload equality
            // alone.
            return this.payload.equals(obj2) && Priority.DEFAULT.equals(Priority.DEFAULT);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The payload hash is XORed with a fixed constant, multiplied by 1000003, then XORed with
        // the priority hash, so it agrees with equals.
        return ((this.payload.hashCode() ^ 0xd5009d89) * 1000003) ^ Priority.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        return "Event{code=" + null + ", payload=" + this.payload + ", priority=" + String.valueOf(Priority.DEFAULT) + "}";
    }
}
